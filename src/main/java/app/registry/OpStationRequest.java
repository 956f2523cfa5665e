/*
 * Holds a protobuf message of seven optional string fields numbered 1 to 7, with presence bits
 * 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in bitField in the same order. Each field holds either a
 * String or a ByteString: the public getters decode bytes into text and cache it when the bytes
 * are valid UTF-8, while the private Bytes getters encode text for getSerializedSize and writeTo
 * and cache the bytes. parseFrom and toBuilder both go through OpStationRequestBuilder. The
 * serialized size is computed once and reused, and writeTo emits the set fields in number order
 * and then the unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class OpStationRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance; its seven fields are set to empty strings by the static block.
   */
  private static final OpStationRequest defaultInstance = new OpStationRequest(true);
  int bitField;
  /**
   * Each of these seven holds a String or a ByteString, swapped by the getters below.
   */
  Object opBranchNo;
  Object opStation;
  Object beginDate;
  Object endDate;
  Object exchangeType;
  Object positionStr;
  Object requestNum;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 marks a size not yet computed.
   */
  private int memoizedSerializedSize = -1;

  OpStationRequest(OpStationRequestBuilder builder) {
    super(builder);
  }

  private OpStationRequest(boolean noInit) {
  }

  public static OpStationRequest getDefaultInstance() {
    return defaultInstance;
  }

  public OpStationRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.opBranchNo = "";
    this.opStation = "";
    this.beginDate = "";
    this.endDate = "";
    this.exchangeType = "";
    this.positionStr = "";
    this.requestNum = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot34;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot35;
  }

  public static OpStationRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial skips the initialization check; isInitialized returns true here anyway.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static OpStationRequestBuilder newBuilder() {
    return OpStationRequestBuilder.create();
  }

  public OpStationRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static OpStationRequestBuilder newBuilder(OpStationRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public OpStationRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected OpStationRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getOpBranchNoBytes() {
    Object ref = this.opBranchNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Caching the encoded bytes lets the size pass and the write pass share one encoding.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.opBranchNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasOpBranchNo() {
    // Presence is tracked apart from the value, so a set empty string still counts as present.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getOpBranchNo() {
    Object ref = this.opBranchNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Bytes that are not valid UTF-8 are left in place, so writeTo still emits them unchanged;
      // the decoded text is returned either way.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.opBranchNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getOpStationBytes() {
    Object ref = this.opStation;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.opStation = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasOpStation() {
    // Bit 0x2 goes with field 2.
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getOpStation() {
    Object ref = this.opStation;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Only a clean UTF-8 decode replaces the stored bytes.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.opStation = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBeginDateBytes() {
    Object ref = this.beginDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.beginDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBeginDate() {
    // Bit 0x4 goes with field 3.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getBeginDate() {
    Object ref = this.beginDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Same caching rule as the other text getters.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.beginDate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEndDateBytes() {
    Object ref = this.endDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.endDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEndDate() {
    // Bit 0x8 goes with field 4.
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getEndDate() {
    Object ref = this.endDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Invalid UTF-8 stays stored as bytes.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.endDate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeTypeBytes() {
    Object ref = this.exchangeType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasExchangeType() {
    // Bit 0x10 goes with field 5; in general field n uses the mask 1 shifted left by n minus 1.
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Cached only when the bytes decode cleanly.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getPositionStrBytes() {
    Object ref = this.positionStr;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.positionStr = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasPositionStr() {
    // Bit 0x20 goes with field 6.
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Same caching rule as the other text getters.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.positionStr = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRequestNumBytes() {
    Object ref = this.requestNum;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.requestNum = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasRequestNum() {
    // Bit 0x40, the highest bit this class tests, goes with field 7.
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getRequestNum() {
    Object ref = this.requestNum;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Invalid UTF-8 is left as bytes for writeTo.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.requestNum = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value is not used here.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Only fields whose bit is set are written, in field-number order; an unset field takes no
      // bytes.
      output.writeBytes(1, this.getOpBranchNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getOpStationBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getBeginDateBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getEndDateBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getRequestNumBytes());
    }

    // Unknown fields kept from parsing go out after the seven known ones.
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
      // Example: a present opBranchNo of "8" costs 1 tag byte, 1 length byte and 1 data byte, 3 in
      // all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getOpBranchNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getOpStationBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getBeginDateBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      // Each Bytes getter caches its encoding, so writeTo reuses the bytes measured here.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getEndDateBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      // Example: all seven fields present with 10-byte values give 7 times 12, 84 bytes, before
      // unknown fields are added.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getRequestNumBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Cached for later calls, including the one at the start of writeTo.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Sets the default instance's fields to empty strings, which the private constructor leaves
    // unset.
    defaultInstance.initFields();
  }
}
