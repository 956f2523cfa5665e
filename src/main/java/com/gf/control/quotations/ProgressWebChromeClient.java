/*
 * Shows WebView page-load progress on the quotation window's progressBar and answers JavaScript
 * alerts without showing them.
 */
package com.gf.control.quotations;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressWebChromeClient extends WebChromeClient {

  private final QuotationWindow window;

  ProgressWebChromeClient(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // Confirming and returning true tells the WebView the alert was handled, so no dialog appears
    // and the page script goes on at once.
    result.confirm(); 
    return true;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) { 
    window.progressBar.setProgress(newProgress);
    window.progressBar.postInvalidate();
    super.onProgressChanged(view, newProgress);
  }

}
