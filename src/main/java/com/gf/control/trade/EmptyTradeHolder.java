/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.gf.control.trade;

class EmptyTradeHolder {
}
