package app.registry;

/**
 * Implemented by PriceAmount. It declares nothing beyond com.b.a.ee.
 */
public interface PriceAmountOrBuilder extends com.b.a.ee {
}
