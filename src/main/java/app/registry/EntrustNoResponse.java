/*
 * Immutable protobuf message carrying one optional string, the entrust number, as field 1, with
 * bit 0x1 of bitField marking it present. The value is kept as either a String or UTF-8 bytes.
 * getEntrustNo decodes and caches a String when the bytes are valid, and getEntrustNoBytes encodes
 * and caches the bytes for sizing and writing. Only a present field is sized and written, followed
 * by any unknown fields kept from parsing.
 */
package app.registry;

import java.io.IOException;

public final class EntrustNoResponse extends com.google.protobuf.GeneratedMessage {
  private static final EntrustNoResponse defaultInstance = new EntrustNoResponse(true);
  int bitField;
  Object entrustNo;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  EntrustNoResponse(EntrustNoResponseBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance; fields stay unset until the static block runs initFields.
   */
  private EntrustNoResponse(boolean noInit) {
  }

  public static EntrustNoResponse getDefaultInstance() {
    return defaultInstance;
  }

  public EntrustNoResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.entrustNo = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot9;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot10;
  }

  public static EntrustNoResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Parses through a new builder and skips the initialization check, which would pass anyway.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EntrustNoResponseBuilder newBuilder() {
    return EntrustNoResponseBuilder.create();
  }

  public EntrustNoResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EntrustNoResponseBuilder newBuilder(EntrustNoResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EntrustNoResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EntrustNoResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getEntrustNoBytes() {
    Object ref = this.entrustNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Invalid UTF-8 keeps the raw bytes, so they are written back unchanged.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache first; the bytes encoded there are reused below.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getEntrustNoBytes());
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
    // Cached size from an earlier call; -1 means not yet computed.
    if(size != -1) {
      return size;
    }

    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // With entrustNo "42" this adds 1 tag byte, 1 length byte and 2 data bytes: 4.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getEntrustNoBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
