/*
 * Immutable protobuf message with one repeated field, field 1, a list of EntrustOrder messages.
 * Instances come from EntrustListResponseBuilder.buildPartial, which hands over the builder's
 * list, or from parseFrom, which runs the builder's stream merge. The shared default instance gets
 * an empty list in the static block at the end. Writing first computes and caches the byte size,
 * then emits each order as a length-delimited field 1 and appends any unknown fields kept from
 * parsing.
 */
package app.registry;

import java.io.IOException;

public final class EntrustListResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Built with the no-init constructor, so entrusts stays null until the static block calls
   * initFields.
   */
  private static final EntrustListResponse defaultInstance = new EntrustListResponse(true);
  int bitField;
  java.util.List<EntrustOrder> entrusts;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize fills it once and relies on the message not
   * changing after it is built.
   */
  private int memoizedSerializedSize = -1;

  EntrustListResponse(EntrustListResponseBuilder builder) {
    super(builder);
  }

  private EntrustListResponse(boolean noInit) {
  }

  public static EntrustListResponse getDefaultInstance() {
    return defaultInstance;
  }

  public EntrustListResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.entrusts = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot19;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot20;
  }

  public static EntrustListResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so no initialization check runs; isInitialized would return true anyway.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EntrustListResponseBuilder newBuilder() {
    return EntrustListResponseBuilder.create();
  }

  public EntrustListResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EntrustListResponseBuilder newBuilder(EntrustListResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EntrustListResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EntrustListResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<EntrustOrder> getEntrustsList() {
    return this.entrusts;
  }

  public int getEntrustsCount() {
    return this.entrusts.size();
  }

  public EntrustOrder getEntrusts(int index) {
    return this.entrusts.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called to fill the size cache before writing, so sizes needed for the length prefixes are
    // computed once.
    this.getSerializedSize();
    for(int i = 0; i < this.entrusts.size(); ++i) {
      output.writeMessage(1, this.entrusts.get(i));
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
    for(int i = 0; i < this.entrusts.size(); ++i) {
      // Each order costs one tag byte for field 1, a varint length and its body, so a 5-byte order
      // adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.entrusts.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
