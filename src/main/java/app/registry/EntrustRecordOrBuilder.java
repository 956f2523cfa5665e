package app.registry;

/**
 * Declares no members of its own. Everything comes from com.google.protobuf.MessageOrBuilder.
 */
public interface EntrustRecordOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
