/*
 * Builds and shows a bottom-anchored share sheet: a grid of icon-and-label cells inflated from
 * layouts looked up by name. Tapping a cell reports its position to the callback and closes the
 * dialog. Tapping the popup background dismisses it, and tapping outside cancels it.
 */
package com.gf.mobile.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

public class ShareDialog
{
  /**
   * labels and icons are read at the same positions, so icons must be at least as long as labels.
   * The returned dialog is already showing.
   */
  public static Dialog showDialog(final Context context, final ShareItemCallback callback, DialogInterface.OnCancelListener cancelListener, String[] labels, int[] icons)
  {
    int themeId = ResourceLookup.getStyleId(context, "MMTheme.DataSheet");
    final Dialog dlg = new Dialog(context, themeId);
    LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    LinearLayout layout = (LinearLayout)inflater.inflate(ResourceLookup.getLayoutId(context,"alert_dialog_menu_grid_layout"), null);
    // A very large minimum width stretches the layout to the full width the window allows.
    layout.setMinimumWidth(10000);

    GridView grid = (GridView)layout.findViewById(ResourceLookup.getViewId(context,"grid"));
    grid.setAdapter(new ShareGridAdapter(context, labels, icons));
    grid.setOnItemClickListener(new ShareItemClickListener(callback, dlg, grid));
    LinearLayout linearLayout = (LinearLayout)layout.findViewById(ResourceLookup.getViewId(context,"popup_layout"));
    linearLayout.setOnClickListener(new DismissClickListener(dlg));

    Window window = dlg.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.x = 0;
    params.y = -1000;
    // 80 is Gravity.BOTTOM, which pins the sheet to the bottom edge; the x and y offsets are
    // applied relative to that gravity.
    params.gravity = 80;
    dlg.onWindowAttributesChanged(params);
    // An outside tap cancels and so runs cancelListener, while the background listener calls
    // dismiss, which does not run it.
    dlg.setCanceledOnTouchOutside(true);
    if (cancelListener != null) {
      dlg.setOnCancelListener(cancelListener);
    }
    dlg.setContentView(layout);
    dlg.show();
    return dlg;
  }
}
