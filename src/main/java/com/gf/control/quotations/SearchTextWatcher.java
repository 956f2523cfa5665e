/*
 * Drives live search from the search input. Each edit stores the text as the window's keyword and
 * posts searchRunnable, then shows or hides closeButton.
 */
package com.gf.control.quotations;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gf.views.animation.AnimationUtil;

class SearchTextWatcher implements TextWatcher {

  private final SearchStockWindow window;

  SearchTextWatcher(SearchStockWindow window) {
    this.window = window;
  }

  @Override
  public void afterTextChanged(Editable e) {
      // Android calls onTextChanged before afterTextChanged, so keyword already holds the new text
      // when this runnable is posted.
      window.searchHandler.post(window.searchRunnable);

    // The button slides in over 200 ms only when it is INVISIBLE; a non-empty edit while it is
    // already visible leaves it untouched.
    if (e.toString().length() > 0 && window.closeButton.getVisibility() == View.INVISIBLE) {
      window.closeButton.setAnimation(AnimationUtil.createSlideAnimation(200L, window.closeButton));
      window.closeButton.setVisibility(View.VISIBLE);
    }
    else if (e.toString().length() == 0) {
      window.closeButton.clearAnimation();
      window.closeButton.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Do nothing.
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    window.keyword = s;
  }

}
