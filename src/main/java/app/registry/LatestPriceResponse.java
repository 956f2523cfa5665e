/*
 * Holds a protobuf message with one optional string field, field 1, whose presence is bit 0x1 of
 * bitField. The value is stored as a String or a ByteString and converted lazily in either
 * direction, with the converted form cached back into the field. LatestPriceResponseBuilder
 * creates instances, and parseFrom goes through it; writeTo emits the field only when its bit is
 * set, followed by any unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class LatestPriceResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance; its field is set to the empty string by the static block.
   */
  private static final LatestPriceResponse defaultInstance = new LatestPriceResponse(true);
  int bitField;
  /**
   * String or ByteString, depending on whether it was set as text or parsed.
   */
  Object enableAmount;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  LatestPriceResponse(LatestPriceResponseBuilder builder) {
    super(builder);
  }

  private LatestPriceResponse(boolean noInit) {
  }

  public static LatestPriceResponse getDefaultInstance() {
    return defaultInstance;
  }

  public LatestPriceResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.enableAmount = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot1;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot2;
  }

  public static LatestPriceResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial adds no check, and this message has no required fields.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static LatestPriceResponseBuilder newBuilder() {
    return LatestPriceResponseBuilder.create();
  }

  public LatestPriceResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static LatestPriceResponseBuilder newBuilder(LatestPriceResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public LatestPriceResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected LatestPriceResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getEnableAmountBytes() {
    Object ref = this.enableAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      // Keeping the bytes means the size pass and the write pass encode the text once.
      this.enableAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnableAmount() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEnableAmount() {
    Object ref = this.enableAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Bytes that are not valid UTF-8 stay stored as bytes, so writeTo reproduces them exactly.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enableAmount = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the value itself is not needed here.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getEnableAmountBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so the check succeeds and is cached.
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
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Example: a present value "12.5" costs 1 tag byte, 1 length byte and 4 data bytes, 6 in
      // all; an absent one costs nothing.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getEnableAmountBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Gives the default instance its empty value, which the private constructor leaves unset.
    defaultInstance.initFields();
  }
}
