/*
 * Weibo SDK callback that ShareManager.authorizeWeibo registers; when invoked it shows a short
 * toast on the manager's current activity.
 */
package com.gf.mobile.share;

import android.widget.Toast;

class ShareCancelListener
  implements com.sina.weibo.sdk.api.a.e
{
  final ShareManager manager;

  ShareCancelListener(ShareManager manager)
  {
    this.manager = manager;
  }

  public void a()
  {
    Toast.makeText(this.manager.activity, "取消下载", Toast.LENGTH_SHORT).show();
  }
}
