/*
 * Carries one optional string, field 1, and encodes it with the Protocol Buffers runtime. The
 * value is kept as an Object that holds either a String or a ByteString. getEnableBalance turns
 * bytes into text, and getEnableBalanceBytes turns text into UTF-8 bytes; each stores its result
 * back in the field so later calls skip the conversion. Bit 0x1 of bitField says whether the field
 * was set, and writeTo and getSerializedSize both leave the field out when that bit is clear.
 * writeTo calls getSerializedSize first, so the memoized size is in place before writing.
 */
package app.registry;

import java.io.IOException;

public final class EnableBalanceResponse extends com.google.protobuf.GeneratedMessage {
  private static final EnableBalanceResponse defaultInstance = new EnableBalanceResponse(true);
  int bitField;
  /**
   * Holds either a String or a ByteString, and the getters below swap the stored form on demand.
   */
  Object enableBalance;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  EnableBalanceResponse(EnableBalanceResponseBuilder builder) {
    super(builder);
  }

  private EnableBalanceResponse(boolean noInit) {
  }

  public static EnableBalanceResponse getDefaultInstance() {
    return defaultInstance;
  }

  public EnableBalanceResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.enableBalance = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot13;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot14;
  }

  public static EnableBalanceResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EnableBalanceResponseBuilder newBuilder() {
    return EnableBalanceResponseBuilder.create();
  }

  public EnableBalanceResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EnableBalanceResponseBuilder newBuilder(EnableBalanceResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EnableBalanceResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EnableBalanceResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getEnableBalanceBytes() {
    Object ref = this.enableBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Caches the bytes, so getSerializedSize and the writeTo that follows it encode the string
      // only once.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enableBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnableBalance() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEnableBalance() {
    Object ref = this.enableBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as text. Invalid bytes stay as they were read, so writeTo
      // re-emits them unchanged instead of the replacement characters toStringUtf8 produces.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enableBalance = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    // When the presence bit is clear, the field is left out even though a value is held.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getEnableBalanceBytes());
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
    if((this.bitField & 0x00000001) == 0x00000001) {
      // For example, a value of 4 ASCII characters adds 1 tag byte, 1 length byte and 4 data
      // bytes, 6 in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getEnableBalanceBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Gives the default instance its default text. Its bitField stays 0, so hasEnableBalance
    // returns false on it.
    defaultInstance.initFields();
  }
}
