package app.registry;

/**
 * Declares no members of its own. Everything comes from com.google.protobuf.MessageOrBuilder.
 */
public interface BusinessDetailOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
