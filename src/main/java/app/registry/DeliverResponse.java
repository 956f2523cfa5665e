/*
 * Holds a list of BusinessRecord messages as repeated field 1 and encodes it with the Protocol
 * Buffers runtime. An instance comes either from DeliverResponseBuilder, which passes its list in
 * at build time, or from the shared default instance, whose list is set to an empty list by the
 * static initializer. getSerializedSize computes the encoded length and keeps it. writeTo calls
 * getSerializedSize first, then emits each record under field 1, followed by any unknown fields
 * kept from parsing.
 */
package app.registry;

import java.io.IOException;

public final class DeliverResponse extends com.google.protobuf.GeneratedMessage {
  private static final DeliverResponse defaultInstance = new DeliverResponse(true);
  /**
   * No bit of this is read in this class, and the builder's buildPartial stores 0 here.
   */
  int bitField;
  java.util.List<BusinessRecord> historyDelivers;
  /**
   * -1 means not yet checked. The only other value ever stored is 1, meaning initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed yet. Once set, the value is returned as is, so the
   * list must not change after the first size computation.
   */
  private int memoizedSerializedSize = -1;

  DeliverResponse(DeliverResponseBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance. Its list stays null until the static block runs
   * initFields.
   */
  private DeliverResponse(boolean noInit) {
  }

  public static DeliverResponse getDefaultInstance() {
    return defaultInstance;
  }

  public DeliverResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.historyDelivers = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot57;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot58;
  }

  public static DeliverResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial rather than build. Because isInitialized returns true, skipping the check
    // gives the same result.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static DeliverResponseBuilder newBuilder() {
    return DeliverResponseBuilder.create();
  }

  public DeliverResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static DeliverResponseBuilder newBuilder(DeliverResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public DeliverResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected DeliverResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // The parent argument is ignored, so a builder made this way does not report changes to any
    // enclosing builder.
    return newBuilder();
  }

  public java.util.List<BusinessRecord> getHistoryDeliversList() {
    return this.historyDelivers;
  }

  public int getHistoryDeliversCount() {
    return this.historyDelivers.size();
  }

  public BusinessRecord getHistoryDelivers(int index) {
    return this.historyDelivers.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so that the size of every nested record is computed and memoized before
    // writeMessage needs it for the length prefix.
    this.getSerializedSize();
    for(int i = 0; i < this.historyDelivers.size(); ++i) {
      output.writeMessage(1, this.historyDelivers.get(i));
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.historyDelivers.size(); ++i) {
      // Each element adds a tag byte, a varint length and its body. For example, a record whose
      // encoded size is 5 adds 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.historyDelivers.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned. It gives the default an empty list, so the getters
    // and the size loop on it never meet null.
    defaultInstance.initFields();
  }
}
