/*
 * Caches a grid cell's label and icon views; ShareGridAdapter stores it in the cell's tag.
 */
package com.gf.mobile.share;

import android.widget.ImageView;
import android.widget.TextView;

class ShareItemHolder
{
  TextView label;
  ImageView icon;
  final ShareGridAdapter adapter;

  ShareItemHolder(ShareGridAdapter adapter)
  {
    this.adapter = adapter;
  }
}
