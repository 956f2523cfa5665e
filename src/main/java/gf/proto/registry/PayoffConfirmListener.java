package gf.proto.registry;

/**
 * Marker interface that adds no members beyond com.google.protobuf.MessageOrBuilder.
 */
public interface PayoffConfirmListener extends com.google.protobuf.MessageOrBuilder {
}
