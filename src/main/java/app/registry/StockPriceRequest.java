/*
 * Holds one built price request, made of a UserInfo sub-message and four text fields, each with a
 * presence bit in bitField, and writes the present fields in protobuf wire format. Instances come
 * from StockPriceRequestBuilder.buildPartial or from parseFrom, which runs the builder's stream
 * merge. toBuilder goes the other way by merging this message into a fresh builder. Text fields
 * are stored as String or ByteString and switch form on demand: getters cache the decoded String,
 * and the private byte accessors cache the encoded bytes that getSerializedSize and writeTo need.
 * The serialized size and the initialization result are each computed once and memoized.
 */
package app.registry;

import java.io.IOException;

public final class StockPriceRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance. It is built with the no-init constructor, filled with defaults by the
   * static block at the end of the class, and compared by reference in the builder's mergeFrom.
   */
  private static final StockPriceRequest defaultInstance = new StockPriceRequest(true);
  int bitField;
  app.UserInfo userInfo;
  Object entrustProp;
  Object exchangeType;
  Object stockAccount;
  Object stockCode;
  /**
   * -1 means not yet computed, and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The cached size relies on the fields not changing after the message
   * is built.
   */
  private int memoizedSerializedSize = -1;

  StockPriceRequest(StockPriceRequestBuilder builder) {
    super(builder);
  }

  /**
   * The flag only selects this overload. Nothing is set here, so the fields stay null until
   * initFields runs.
   */
  private StockPriceRequest(boolean noInit) {
  }

  public static StockPriceRequest getDefaultInstance() {
    return defaultInstance;
  }

  public StockPriceRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Gives the default instance its default values. Instances made by the builder skip this,
   * because buildPartial assigns every field directly.
   */
  private void initFields() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.entrustProp = "";
    this.exchangeType = "";
    this.stockAccount = "";
    this.stockCode = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot86;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot87;
  }

  public static StockPriceRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so parsing never throws over initialization. The builder's loop stops at
    // end of input or at an end-group tag.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static StockPriceRequestBuilder newBuilder() {
    return StockPriceRequestBuilder.create();
  }

  public StockPriceRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static StockPriceRequestBuilder newBuilder(StockPriceRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public StockPriceRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected StockPriceRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // The parent argument is ignored, and the returned builder is not linked to it.
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  /**
   * Encodes the String form once and caches the ByteString in its place, so repeated size and
   * write calls reuse the same bytes.
   */
  private com.google.protobuf.ByteString getEntrustPropBytes() {
    Object ref = this.entrustProp;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustProp = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustProp() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
      // bytes stay in the field, so writeTo emits them unchanged and each later call decodes them
      // again.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustProp = value;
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

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computing the size first fills the memoized size and swaps the string fields to their byte
    // form before anything is written.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Field numbers follow the wire layout: userInfo 1, entrustProp 2, exchangeType 3,
      // stockAccount 4, stockCode 5.
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getEntrustPropBytes());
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

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // No field is checked, so the first call stores 1 and every call returns true.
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
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      // Each present text field costs a tag, a length prefix and its bytes. For example, a 6-byte
      // value in field 2 adds 1 + 1 + 6 = 8.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getEntrustPropBytes());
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

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is created, because that field's initializer comes first in
    // textual order.
    defaultInstance.initFields();
  }
}
