/*
 * Resolves layout, view-id and style resources by name at run time in the context's own package,
 * using Resources.getIdentifier, which returns 0 when no resource of that name and type exists.
 */
package com.gf.mobile.share;

import android.content.Context;

public class ResourceLookup
{
  public static int getLayoutId(Context context, String name)
  {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  public static int getViewId(Context context, String name)
  {
    return context.getResources().getIdentifier(name, "id", context.getPackageName());
  }

  public static int getStyleId(Context context, String name)
  {
    return context.getResources().getIdentifier(name, "style", context.getPackageName());
  }
}
