/*
 * Receives the push broadcast that FlipNavigationPage registers for and, when the action matches,
 * turns the page's tip on and stores that state.
 */
package com.gf.views.coustomviews;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ImPushReceiver extends BroadcastReceiver{
  final FlipNavigationPage page;
  /**
   * The same action string as the filter built in registerPushReceiver.
   */
  final String action;
  ImPushReceiver(FlipNavigationPage page){
    this.page = page;
    action = "com.gf.messaging.IMPUSH";
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String tempAction = intent.getAction();
    Log.v("ImPushReceiver",tempAction);
    if(tempAction.equals(action)){
      page.setTipVisible(true);
    }
  }
}
