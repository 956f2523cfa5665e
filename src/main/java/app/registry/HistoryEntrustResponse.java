/*
 * Holds a protobuf message whose only content is a repeated field 1 of EntrustRecord messages,
 * plus any unknown fields kept from parsing. Instances come from HistoryEntrustResponseBuilder:
 * parseFrom feeds a CodedInputStream into a fresh builder and returns its buildPartial result, and
 * toBuilder merges this message into a new builder. Serialization runs through getSerializedSize,
 * which caches its total, and writeTo, which emits each record in list order and then the unknown
 * fields. The descriptor and accessor table are static slots held by Registry.
 */
package app.registry;

import java.io.IOException;

public final class HistoryEntrustResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * The shared empty instance; the private constructor sets no fields, so its list is only
   * assigned by the static block at the end of the class.
   */
  private static final HistoryEntrustResponse defaultInstance = new HistoryEntrustResponse(true);
  int bitField;
  /**
   * Assigned straight from the builder's list in buildPartial, so the message and the builder can
   * hold the same list object.
   */
  java.util.List<EntrustRecord> historyEntrusts;
  /**
   * -1 means not yet computed, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  HistoryEntrustResponse(HistoryEntrustResponseBuilder builder) {
    super(builder);
  }

  private HistoryEntrustResponse(boolean noInit) {
  }

  public static HistoryEntrustResponse getDefaultInstance() {
    return defaultInstance;
  }

  public HistoryEntrustResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.historyEntrusts = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot51;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot52;
  }

  public static HistoryEntrustResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial skips the initialization check; here isInitialized would return true in any
    // case.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static HistoryEntrustResponseBuilder newBuilder() {
    return HistoryEntrustResponseBuilder.create();
  }

  public HistoryEntrustResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static HistoryEntrustResponseBuilder newBuilder(HistoryEntrustResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public HistoryEntrustResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected HistoryEntrustResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<EntrustRecord> getHistoryEntrustsList() {
    return this.historyEntrusts;
  }

  public int getHistoryEntrustsCount() {
    return this.historyEntrusts.size();
  }

  public EntrustRecord getHistoryEntrusts(int index) {
    return this.historyEntrusts.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value is not used here.
    this.getSerializedSize();
    for(int i = 0; i < this.historyEntrusts.size(); ++i) {
      // Each record is written as a length-delimited field 1, so an empty list writes nothing but
      // the unknown fields.
      output.writeMessage(1, this.historyEntrusts.get(i));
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
    // Computed once and reused, which relies on the message not changing after it is built.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.historyEntrusts.size(); ++i) {
      // Example: a record whose own size is 20 bytes costs 1 tag byte, 1 length byte and 20 data
      // bytes, 22 in all.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.historyEntrusts.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Gives the default instance its empty list, which the private constructor leaves unset.
    defaultInstance.initFields();
  }
}
