/*
 * Immutable message with two optional string fields. It is produced either by
 * OrderResultResponseBuilder, which writes the package-private fields directly, or by parseFrom,
 * which parses a stream through a fresh builder. Each field holds either a String or its UTF-8
 * ByteString and switches between them on demand: getters cache the String, and the private byte
 * accessors cache the encoding used for serialising. Presence is read from bitField (0x01
 * entrustNo, 0x02 initDate), and both the validity check and the size are memoized on first use.
 */
package app.registry;

import java.io.IOException;

public final class OrderResultResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance built without a builder. The static block at the end sets its strings,
   * and its bitField stays 0, so it reports no field as present.
   */
  private static final OrderResultResponse defaultInstance = new OrderResultResponse(true);
  int bitField;
  Object entrustNo;
  Object initDate;
  /**
   * Memo for isInitialized: -1 until first checked, then 1. memoizedSerializedSize uses -1 the
   * same way, meaning not yet computed.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  OrderResultResponse(OrderResultResponseBuilder builder) {
    super(builder);
  }

  private OrderResultResponse(boolean noInit) {
  }

  public static OrderResultResponse getDefaultInstance() {
    return defaultInstance;
  }

  public OrderResultResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.entrustNo = "";
    this.initDate = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot5;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot6;
  }

  public static OrderResultResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so the parsed result gets no initialization check.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static OrderResultResponseBuilder newBuilder() {
    return OrderResultResponseBuilder.create();
  }

  public OrderResultResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static OrderResultResponseBuilder newBuilder(OrderResultResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public OrderResultResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected OrderResultResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Encodes a String once and stores the ByteString back in the field, so getSerializedSize and
   * writeTo do not encode it again.
   */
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
      // The String is cached only when the bytes are valid UTF-8. Invalid bytes stay as the
      // original ByteString, so serialising writes them back unchanged rather than the decoded
      // replacement text.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getInitDateBytes() {
    Object ref = this.initDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.initDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasInitDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getInitDate() {
    Object ref = this.initDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.initDate = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so the size is memoized and both fields are already converted to ByteString.
    // Field numbers 1 and 2 match the builder's parse tags 10 and 18.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getInitDateBytes());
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

    // Each present field costs a tag byte, a length varint and its bytes. For example, entrustNo
    // "12345" alone gives 1 + 1 + 5 = 7, before unknown fields are added.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getInitDateBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
