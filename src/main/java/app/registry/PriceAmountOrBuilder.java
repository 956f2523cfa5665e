package app.registry;

/**
 * Implemented by PriceAmount. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface PriceAmountOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
