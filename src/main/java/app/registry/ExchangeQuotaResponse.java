/*
 * Defines an immutable protobuf message that pairs an optional ExchangeRate sub-message (field 1)
 * with an optional HkQuotaResponse sub-message (field 2). Instances come from
 * ExchangeQuotaResponseBuilder, whose buildPartial copies both values and their presence bits into
 * the package-private fields, or from parseFrom, which runs the builder's stream parser. Presence
 * lives in bitField, 0x1 for the rate and 0x2 for the quota. writeTo and getSerializedSize emit a
 * field only when its bit is set, and the size is cached after the first computation.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeQuotaResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared instance built without a builder; its bitField stays 0, so both has methods report
   * false on it, and the static block fills its fields.
   */
  private static final ExchangeQuotaResponse defaultInstance = new ExchangeQuotaResponse(true);
  int bitField;
  ExchangeRate exchangeRate;
  HkQuotaResponse quota;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  ExchangeQuotaResponse(ExchangeQuotaResponseBuilder builder) {
    super(builder);
  }

  /**
   * Reached only from the defaultInstance initializer; the fields stay null until initFields runs.
   */
  private ExchangeQuotaResponse(boolean noInit) {
  }

  public static ExchangeQuotaResponse getDefaultInstance() {
    return defaultInstance;
  }

  public ExchangeQuotaResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.exchangeRate = ExchangeRate.getDefaultInstance();
    this.quota = HkQuotaResponse.getDefaultInstance();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot32;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot33;
  }

  /**
   * Builds with buildPartial, so no initialization check is applied; the builder keeps tags other
   * than 10 and 18 as unknown fields.
   */
  public static ExchangeQuotaResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static ExchangeQuotaResponseBuilder newBuilder() {
    return ExchangeQuotaResponseBuilder.create();
  }

  public ExchangeQuotaResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ExchangeQuotaResponseBuilder newBuilder(ExchangeQuotaResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ExchangeQuotaResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected ExchangeQuotaResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasExchangeRate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public ExchangeRate getExchangeRate() {
    return this.exchangeRate;
  }

  public boolean hasQuota() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public HkQuotaResponse getQuota() {
    return this.quota;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing, so a later getSerializedSize returns the memoized value
    // without recomputing.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, this.exchangeRate);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeMessage(2, this.quota);
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    // -1 means not yet computed; there are no required fields, so the first call stores 1 and
    // every call returns true.
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    // Filled once and never reset: each present sub-message adds its tag, length prefix and body,
    // then the unknown fields are added.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.exchangeRate);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.quota);
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance exists, so its getters return the sub-messages' own default
    // instances instead of null.
    defaultInstance.initFields();
  }
}
