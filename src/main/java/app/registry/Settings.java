/*
 * An immutable protobuf message with a nested user-info message and nine string fields, where
 * presence is tracked in one int, bitField. Instances come either from SettingsBuilder or from
 * parseFrom, which decodes wire data through a builder and rejects the result if any required
 * field is absent. Each string field holds a String or a ByteString and is converted lazily in
 * whichever direction the caller needs, caching the result. writeTo and getSerializedSize emit
 * only fields whose bit is set, with the serialized size and the required-field check both
 * memoized. A single default instance, filled in by a static block, backs getDefaultInstance.
 */
package app.registry;

import java.io.IOException;

public final class Settings extends com.google.protobuf.GeneratedMessage {
  /**
   * Built with the constructor that skips the builder, then given its default field values by the
   * static block at the end of the class.
   */
  private static final Settings defaultInstance = new Settings(true);
  /**
   * Presence flags: bits 0x001 through 0x200 match userInfo, then the nine string fields in
   * declaration order. Package-private so the builder can set it directly.
   */
  int bitField;
  app.UserInfo userInfo;
  /**
   * String fields are typed Object because each holds either a String or a ByteString; getters
   * convert between the two on demand.
   */
  Object exchangeType;
  Object stockAccount;
  Object stockCode;
  Object entrustPrice;
  Object entrustAmount;
  Object entrustProp;
  Object entrustBs;
  Object maxPriceLevels;
  Object tradeTimeType;
  /**
   * Caches: -1 means not yet computed. For memoizedIsInitialized, 0 means false and 1 means true;
   * memoizedSerializedSize holds the byte count once known.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * The builder assigns the field values and bitField directly after this constructor returns; the
   * constructor itself only passes the builder to the superclass.
   */
  Settings(SettingsBuilder builder) {
    super(builder);
  }

  /**
   * Used once, for the default instance; the boolean is only there to give it a different
   * signature from the builder constructor.
   */
  private Settings(boolean noInit) {
  }

  public static Settings getDefaultInstance() {
    return defaultInstance;
  }

  public Settings getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Gives the default instance empty strings and the default UserInfo so its getters never return
   * null.
   */
  private void initFields() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.exchangeType = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.entrustPrice = "";
    this.entrustAmount = "";
    this.entrustProp = "";
    this.entrustBs = "";
    this.maxPriceLevels = "";
    this.tradeTimeType = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot3;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot4;
  }

  /**
   * Uses buildPartial rather than build so that a missing required field surfaces as
   * InvalidProtocolBufferException, the parser's exception type, instead of
   * UninitializedMessageException.
   */
  public static Settings parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    Settings result = newBuilder().mergeFrom(input).buildPartial();
    if(!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public static SettingsBuilder newBuilder() {
    return SettingsBuilder.create();
  }

  public SettingsBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Seeds a new builder with every field the prototype has set, via the builder's merge.
   */
  public static SettingsBuilder newBuilder(Settings prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public SettingsBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Ignores the parent argument and returns an ordinary builder.
   */
  @Override
  protected SettingsBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns the stored reference whether or not hasUserInfo is true; check presence first to tell
   * an unset field from a set one.
   */
  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  /**
   * Encodes a String to UTF-8 once and caches the ByteString in place, so repeated size and write
   * passes reuse the same bytes.
   */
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
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Decodes bytes to a String, but caches the String only when the bytes are valid UTF-8. Invalid
   * input stays a ByteString, so writing it back reproduces the original bytes rather than a lossy
   * re-encoding.
   */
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
    return (this.bitField & 0x00000004) == 0x00000004;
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
    return (this.bitField & 0x00000008) == 0x00000008;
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

  private com.google.protobuf.ByteString getEntrustPriceBytes() {
    Object ref = this.entrustPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getEntrustPrice() {
    Object ref = this.entrustPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustAmountBytes() {
    Object ref = this.entrustAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustAmount() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getEntrustAmount() {
    Object ref = this.entrustAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustAmount = value;
      }

      return value;
    }
  }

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
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustProp = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustBsBytes() {
    Object ref = this.entrustBs;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustBs = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustBs() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getEntrustBs() {
    Object ref = this.entrustBs;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustBs = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMaxPriceLevelsBytes() {
    Object ref = this.maxPriceLevels;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.maxPriceLevels = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasMaxPriceLevels() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  /**
   * maxPriceLevels follows the same lazy conversion, but isInitialized does not require it.
   */
  public String getMaxPriceLevels() {
    Object ref = this.maxPriceLevels;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.maxPriceLevels = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getTradeTimeTypeBytes() {
    Object ref = this.tradeTimeType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.tradeTimeType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasTradeTimeType() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  /**
   * tradeTimeType is also optional and is written with field number 15, not 10.
   */
  public String getTradeTimeType() {
    Object ref = this.tradeTimeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.tradeTimeType = value;
      }

      return value;
    }
  }

  /**
   * Calls getSerializedSize first so the sizes are computed and cached before any bytes are
   * written. Each field is then written only if its presence bit is set, in ascending field-number
   * order.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getMaxPriceLevelsBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      // Field number 15, so numbers 10 through 14 are never written by this message.
      output.writeBytes(15, this.getTradeTimeTypeBytes());
    }

    // Unknown fields kept from parsing are written last, so data this class does not model still
    // round-trips.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // Eight fields are required: userInfo and the seven string fields from exchangeType to
    // entrustBs. The first one missing stores 0 and returns false; maxPriceLevels and
    // tradeTimeType are never checked, and neither is userInfo's own initialization.
    if(!this.hasUserInfo()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasExchangeType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasStockAccount()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasStockCode()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasEntrustPrice()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasEntrustAmount()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasEntrustProp()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasEntrustBs()) {
      this.memoizedIsInitialized = 0;
      return false;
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
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getMaxPriceLevelsBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getTradeTimeTypeBytes());
    }

    // Includes unknown fields so the total matches exactly what writeTo emits.
    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after the defaultInstance initializer above, so the instance exists when its defaults
    // are filled in.
    defaultInstance.initFields();
  }
}
