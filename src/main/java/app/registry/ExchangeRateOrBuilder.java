package app.registry;

/**
 * Implemented by ExchangeRate. It declares nothing beyond com.b.a.ee.
 */
public interface ExchangeRateOrBuilder extends com.b.a.ee {
}
