package com.gf.control.quotations;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the F10 page's links inside the quotation window's WebView and hides the progress bar
 * once a page has loaded; the page then needs no reload until the stock changes.
 */
final class QuotationWebViewClient extends WebViewClient {

  private final QuotationWindow window;

  QuotationWebViewClient(QuotationWindow window) {
    this.window = window;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    window.progressBar.setVisibility(View.GONE);
    window.webNeedsRefresh = false;
    super.onPageFinished(view, url);
  }

}
