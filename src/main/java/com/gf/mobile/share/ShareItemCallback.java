/*
 * Receives the grid position of the share item the user tapped.
 */
package com.gf.mobile.share;

public abstract interface ShareItemCallback
{
  public abstract void onItemSelected(int position);
}
