/*
 * Handles a tap on a share-sheet cell: it reports the position to the optional callback, then
 * closes the dialog and returns focus to the grid.
 */
package com.gf.mobile.share;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

final class ShareItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ShareItemCallback callback;
  final Dialog dialog;
  final GridView grid;

  ShareItemClickListener(ShareItemCallback callback, Dialog dlg, GridView grid)
  {
    this.callback = callback;
    this.dialog = dlg;
    this.grid = grid;
  }

  public void onItemClick(AdapterView adapterView, View view, int position, long id) {
    // A null callback is allowed; the dialog still closes.
    if (this.callback != null) {
      this.callback.onItemSelected(position);
    }
    this.dialog.dismiss();
    this.grid.requestFocus();
  }
}
