package app.registry;

/**
 * Implemented by ExchangeRate. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface ExchangeRateOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
