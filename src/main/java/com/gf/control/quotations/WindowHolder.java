package com.gf.control.quotations;

/**
 * Holds one final reference to a QuotationWindow and nothing else.
 */
final class WindowHolder {

  final QuotationWindow window;

  WindowHolder(QuotationWindow window) {
    this.window = window;
  }

}
