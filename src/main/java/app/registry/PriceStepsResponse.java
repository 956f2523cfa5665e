/*
 * Holds a read-only list of PriceRangeRequest entries as a protobuf message, with each entry
 * encoded under field number 1. Instances come either from PriceStepsResponseBuilder.buildPartial,
 * which hands over its list, or from parseFrom, which runs the builder's stream merge. The first
 * call to isInitialized or getSerializedSize stores its result in the instance, and later calls
 * return that stored value.
 */
package app.registry;

import java.io.IOException;

public final class PriceStepsResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty message. The no-init constructor leaves its list null, so the static block at the
   * end fills it with the empty list.
   */
  private static final PriceStepsResponse defaultInstance = new PriceStepsResponse(true);
  int bitField;
  java.util.List<PriceRangeRequest> priceSteps;
  /**
   * A value of -1 in either cache means not yet computed. The message is not changed after
   * building, so the first result holds for its whole lifetime.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  PriceStepsResponse(PriceStepsResponseBuilder builder) {
    super(builder);
  }

  private PriceStepsResponse(boolean noInit) {
  }

  public static PriceStepsResponse getDefaultInstance() {
    return defaultInstance;
  }

  public PriceStepsResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.priceSteps = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot84;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot85;
  }

  public static PriceStepsResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so no initialization check runs on the parsed result. An IOException from
    // the stream passes straight out.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static PriceStepsResponseBuilder newBuilder() {
    return PriceStepsResponseBuilder.create();
  }

  public PriceStepsResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static PriceStepsResponseBuilder newBuilder(PriceStepsResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PriceStepsResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected PriceStepsResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<PriceRangeRequest> getPriceStepsList() {
    // Returns the stored list object itself, not a copy.
    return this.priceSteps;
  }

  public int getPriceStepsCount() {
    return this.priceSteps.size();
  }

  public PriceRangeRequest getPriceSteps(int index) {
    return this.priceSteps.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes and caches the total size before writing. The returned value is not used here.
    this.getSerializedSize();
    for(int i = 0; i < this.priceSteps.size(); ++i) {
      output.writeMessage(1, this.priceSteps.get(i));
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
    for(int i = 0; i < this.priceSteps.size(); ++i) {
      // Each entry costs one tag byte, a varint length and its body. An entry with a 20-byte body
      // adds 1 + 1 + 20 = 22.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.priceSteps.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
