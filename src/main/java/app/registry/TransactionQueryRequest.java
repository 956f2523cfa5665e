/*
 * Immutable message carrying a query with one nested UserInfo and eight string fields, numbered 1
 * to 9 on the wire. Presence of each field is one bit in bitField, from 0x001 for userInfo up to
 * 0x100 for enEntrustProp. writeTo and getSerializedSize emit only fields whose bit is set, in
 * field-number order. String fields hold either a String or a protobuf ByteString and convert
 * lazily in both directions, caching the converted form in the field. Instances come from
 * TransactionQueryRequestBuilder, from parseFrom, or from the default instance that initFields
 * fills with empty values.
 */
package app.registry;

import java.io.IOException;

public final class TransactionQueryRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Built without setup, so its fields are null until the static block at the end runs initFields.
   */
  private static final TransactionQueryRequest defaultInstance = new TransactionQueryRequest(true);
  /**
   * Bit layout: 0x001 userInfo, 0x002 queryType, 0x004 exchangeType, 0x008 stockAccount, 0x010
   * stockCode, 0x020 serialNo, 0x040 requestNum, 0x080 positionStr, 0x100 enEntrustProp.
   */
  int bitField;
  app.UserInfo userInfo;
  /**
   * This and the seven string fields after it hold a String or a ByteString; the accessors swap
   * one form for the other and cache it in the field.
   */
  Object queryType;
  Object exchangeType;
  Object stockAccount;
  Object stockCode;
  Object serialNo;
  Object requestNum;
  Object positionStr;
  Object enEntrustProp;
  /**
   * -1 until isInitialized first runs, then 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs, then the cached byte count.
   */
  private int memoizedSerializedSize = -1;

  TransactionQueryRequest(TransactionQueryRequestBuilder builder) {
    super(builder);
  }

  private TransactionQueryRequest(boolean noInit) {
  }

  public static TransactionQueryRequest getDefaultInstance() {
    return defaultInstance;
  }

  public TransactionQueryRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Only the default instance comes through here: the nested UserInfo becomes UserInfo's default
   * and every string becomes empty.
   */
  private void initFields() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.queryType = "";
    this.exchangeType = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.serialNo = "";
    this.requestNum = "";
    this.positionStr = "";
    this.enEntrustProp = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot23;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot24;
  }

  public static TransactionQueryRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so no initialization check runs on the parsed result.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static TransactionQueryRequestBuilder newBuilder() {
    return TransactionQueryRequestBuilder.create();
  }

  public TransactionQueryRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TransactionQueryRequestBuilder newBuilder(TransactionQueryRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TransactionQueryRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected TransactionQueryRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    // Field 1, bit 0x001. getUserInfo still returns a stored value when this is false.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  private com.google.protobuf.ByteString getQueryTypeBytes() {
    // Encodes a String to UTF-8 once and stores the ByteString in its place, so a following
    // getSerializedSize and writeTo reuse the same bytes.
    Object ref = this.queryType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.queryType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasQueryType() {
    // Field 2, bit 0x002.
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getQueryType() {
    // A ByteString is decoded on every call until it proves to be valid UTF-8, and only then is
    // the String cached. Invalid bytes stay stored as read, so serializing writes the original
    // bytes rather than decoded text with replacement characters.
    Object ref = this.queryType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.queryType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeTypeBytes() {
    // Once this runs the field holds a ByteString, so the next getExchangeType decodes again and,
    // if the bytes are valid, switches the field back to a String.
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
    // Field 3, bit 0x004.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockAccountBytes() {
    Object ref = this.stockAccount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockAccount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockAccount() {
    // Field 4, bit 0x008.
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockAccount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockCodeBytes() {
    Object ref = this.stockCode;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockCode = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockCode() {
    // Field 5, bit 0x010.
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockCode = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSerialNoBytes() {
    Object ref = this.serialNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.serialNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSerialNo() {
    // Field 6, bit 0x020.
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getSerialNo() {
    Object ref = this.serialNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.serialNo = value;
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
    // Field 7, bit 0x040.
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getRequestNum() {
    Object ref = this.requestNum;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.requestNum = value;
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
    // Field 8, bit 0x080.
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.positionStr = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEnEntrustPropBytes() {
    Object ref = this.enEntrustProp;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enEntrustProp = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnEntrustProp() {
    // Field 9, bit 0x100.
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getEnEntrustProp() {
    Object ref = this.enEntrustProp;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      // If the stored bytes are one valid two-byte UTF-8 sequence, the one-character String is
      // cached. If they are a lone continuation byte, the decoded replacement text is returned but
      // the bytes are kept.
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enEntrustProp = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computing the size first also turns each set string into its cached ByteString, so the
    // writes below reuse those bytes and the memoized sizes.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      // userInfo goes out as a length-prefixed nested message under field 1.
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      // Fields are written in ascending number order, each only when its bit is set; a cleared bit
      // means nothing is written, not an empty value.
      output.writeBytes(2, this.getQueryTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getSerialNoBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getRequestNumBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getEnEntrustPropBytes());
    }

    // Unknown fields are appended after all known ones.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    // No field is checked, so the first call caches 1 and returns true.
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    // Returns the cached total after the first call, which relies on the message not changing.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    // Example: with bitField 0x012, only queryType and stockCode count. Values of 1 and 6 bytes
    // add 1 + 1 + 1 and 1 + 1 + 6, giving 11 plus unknown fields.
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getQueryTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getSerialNoBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getRequestNumBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getEnEntrustPropBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned, filling its fields so the shared default never
    // exposes nulls.
    defaultInstance.initFields();
  }
}
