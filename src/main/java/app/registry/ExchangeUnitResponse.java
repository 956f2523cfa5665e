/*
 * Defines an immutable protobuf message with 31 optional string fields, numbered 1 to 31 in
 * declaration order, each with a presence bit in bitField equal to 1 << (field number - 1). Every
 * field is an Object holding either a String or a UTF-8 ByteString: the public getters turn bytes
 * into a String and cache it when the bytes are valid UTF-8, while the private byte accessors turn
 * a String into bytes and cache those for writeTo and getSerializedSize. The fields are
 * package-private and parseFrom routes through ExchangeUnitResponseBuilder. The serialized size
 * and the initialization result are memoized per instance.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeUnitResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared instance whose bitField stays 0, so every has method returns false on it; the static
   * block gives its fields values.
   */
  private static final ExchangeUnitResponse defaultInstance = new ExchangeUnitResponse(true);
  /**
   * Uses 31 of the 32 bits, 0x1 for field 1 up to 0x40000000 for field 31; only the sign bit is
   * free.
   */
  int bitField;
  /**
   * Each field holds a String or a ByteString and may switch between the two when read or
   * serialized, so package code reading a field directly must handle both types.
   */
  Object branchNo;
  Object fundAccount;
  Object exchangeType;
  Object exchangeName;
  Object stockAccount;
  Object stockCode;
  Object stockName;
  Object stockType;
  Object stockTypeName;
  Object moneyType;
  Object moneyName;
  Object lastPrice;
  Object upPrice;
  Object downPrice;
  Object costPrice;
  Object highAmount;
  Object lowAmount;
  Object enableAmount;
  Object transmitAmount;
  Object enableBalance;
  Object stockInterest;
  Object noticeNo;
  Object noticeInfo;
  Object delistFlag;
  Object delistFlagName;
  Object delistDate;
  Object parValue;
  Object errorNo;
  Object errorInfo;
  Object buyUnit;
  Object sellUnit;
  /**
   * -1 marks not computed for both caches; neither is ever reset, so field values must not change
   * after the first isInitialized or getSerializedSize call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Hands the builder to the protobuf base class; this constructor assigns none of the fields
   * itself.
   */
  ExchangeUnitResponse(ExchangeUnitResponseBuilder builder) {
    super(builder);
  }

  /**
   * Reached only from the defaultInstance initializer; the fields stay null until initFields runs.
   */
  private ExchangeUnitResponse(boolean noInit) {
  }

  public static ExchangeUnitResponse getDefaultInstance() {
    return defaultInstance;
  }

  public ExchangeUnitResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Every field of the default instance gets a String, so its getters return without any decoding.
   */
  private void initFields() {
    this.branchNo = "";
    this.fundAccount = "";
    this.exchangeType = "";
    this.exchangeName = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.stockName = "";
    this.stockType = "";
    this.stockTypeName = "";
    this.moneyType = "";
    this.moneyName = "";
    this.lastPrice = "";
    this.upPrice = "";
    this.downPrice = "";
    this.costPrice = "";
    this.highAmount = "";
    this.lowAmount = "";
    this.enableAmount = "";
    this.transmitAmount = "";
    this.enableBalance = "";
    this.stockInterest = "";
    this.noticeNo = "";
    this.noticeInfo = "";
    this.delistFlag = "";
    this.delistFlagName = "";
    this.delistDate = "";
    this.parValue = "";
    this.errorNo = "";
    this.errorInfo = "";
    this.buyUnit = "";
    this.sellUnit = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot88;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot89;
  }

  /**
   * Builds with buildPartial, so no initialization check is applied to the parsed message.
   */
  public static ExchangeUnitResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static ExchangeUnitResponseBuilder newBuilder() {
    return ExchangeUnitResponseBuilder.create();
  }

  public ExchangeUnitResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the prototype into a fresh builder; toBuilder uses this to give an editable copy of the
   * current message.
   */
  public static ExchangeUnitResponseBuilder newBuilder(ExchangeUnitResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ExchangeUnitResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * The parent argument is not used; a plain builder is returned.
   */
  @Override
  protected ExchangeUnitResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Used by writeTo and getSerializedSize. A String is encoded to UTF-8 once and the ByteString
   * replaces it in the field, so the size pass and the write pass share the same bytes. Example: a
   * 6-character ASCII value becomes a 6-byte ByteString.
   */
  private com.google.protobuf.ByteString getBranchNoBytes() {
    Object ref = this.branchNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.branchNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x1 is field 1 (1 << 0). The getter returns the stored value whether or not this bit is
   * set, so callers check presence here.
   */
  public boolean hasBranchNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * A ByteString is decoded and cached as a String only if isValidUtf8 passes. Malformed bytes
   * stay as bytes, so re-serialization writes them unchanged, and each call decodes them again,
   * with replacement characters in the returned String.
   */
  public String getBranchNo() {
    Object ref = this.branchNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.branchNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getFundAccountBytes() {
    Object ref = this.fundAccount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fundAccount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x2 marks field 2, written with tag byte 18 (2 << 3 | 2). An 8-byte value costs 1 tag + 1
   * length + 8 = 10 bytes in getSerializedSize.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getFundAccount() {
    Object ref = this.fundAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fundAccount = value;
      }

      return value;
    }
  }

  /**
   * Field 3, tag 26, bit 0x4. Once this call has cached bytes, a later getExchangeType decodes
   * them and, if valid, swaps the field back to a String.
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

  private com.google.protobuf.ByteString getExchangeNameBytes() {
    Object ref = this.exchangeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x8 (1 << 3) is field 4, tag 34 on the wire.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getExchangeName() {
    Object ref = this.exchangeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeName = value;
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

  /**
   * Bit 0x10 (1 << 4) is field 5, tag 42. Presence is independent of content: with the bit off the
   * getter still returns whatever value the field holds.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  /**
   * Field 6, tag 50, bit 0x20. Example: a 6-character ASCII code encodes to 6 bytes, so the field
   * adds 1 + 1 + 6 = 8 bytes to the size.
   */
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
    return (this.bitField & 0x00000020) == 0x00000020;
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

  private com.google.protobuf.ByteString getStockNameBytes() {
    Object ref = this.stockName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockName() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  /**
   * Field 7, bit 0x40. Non-ASCII text takes more bytes than characters: 4 characters of three-byte
   * UTF-8 are 12 bytes, and a value over 127 bytes needs a two-byte length prefix.
   */
  public String getStockName() {
    Object ref = this.stockName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockTypeBytes() {
    Object ref = this.stockType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x80 (1 << 7) is field 8, tag 66.
   */
  public boolean hasStockType() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getStockType() {
    Object ref = this.stockType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockType = value;
      }

      return value;
    }
  }

  /**
   * Field 9, tag 74, bit 0x100; the same String-to-bytes caching as the other byte accessors.
   */
  private com.google.protobuf.ByteString getStockTypeNameBytes() {
    Object ref = this.stockTypeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockTypeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockTypeName() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getStockTypeName() {
    Object ref = this.stockTypeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockTypeName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMoneyTypeBytes() {
    Object ref = this.moneyType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.moneyType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x200 is field 10; its tag 82 still fits in one byte.
   */
  public boolean hasMoneyType() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getMoneyType() {
    Object ref = this.moneyType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.moneyType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMoneyNameBytes() {
    Object ref = this.moneyName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.moneyName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasMoneyName() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  /**
   * Field 11, bit 0x400; decoding and caching follow the same UTF-8 validity rule as getBranchNo.
   */
  public String getMoneyName() {
    Object ref = this.moneyName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.moneyName = value;
      }

      return value;
    }
  }

  /**
   * Field 12, tag 98, bit 0x800. The value travels as text exactly as stored, not as a number: a
   * 5-character value adds 1 + 1 + 5 = 7 bytes.
   */
  private com.google.protobuf.ByteString getLastPriceBytes() {
    Object ref = this.lastPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.lastPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasLastPrice() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getLastPrice() {
    Object ref = this.lastPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.lastPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getUpPriceBytes() {
    Object ref = this.upPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.upPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x1000 (1 << 12) is field 13, tag 106.
   */
  public boolean hasUpPrice() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getUpPrice() {
    Object ref = this.upPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.upPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getDownPriceBytes() {
    Object ref = this.downPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.downPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasDownPrice() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  /**
   * Field 14, bit 0x2000; returns the stored text as is, with no numeric parsing.
   */
  public String getDownPrice() {
    Object ref = this.downPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.downPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getCostPriceBytes() {
    Object ref = this.costPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.costPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x4000 is field 15, the last one whose tag (15 << 3 | 2 = 122) fits in a single byte.
   */
  public boolean hasCostPrice() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getCostPrice() {
    Object ref = this.costPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.costPrice = value;
      }

      return value;
    }
  }

  /**
   * From field 16 on, the tag 16 << 3 | 2 = 130 exceeds 127 and takes two varint bytes, so a
   * 3-byte value in this field costs 2 + 1 + 3 = 6 bytes.
   */
  private com.google.protobuf.ByteString getHighAmountBytes() {
    Object ref = this.highAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.highAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasHighAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getHighAmount() {
    Object ref = this.highAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.highAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getLowAmountBytes() {
    Object ref = this.lowAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.lowAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x10000 (1 << 16) is field 17, tag 138 in two varint bytes.
   */
  public boolean hasLowAmount() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getLowAmount() {
    Object ref = this.lowAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.lowAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEnableAmountBytes() {
    Object ref = this.enableAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enableAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnableAmount() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  /**
   * Field 18, bit 0x20000; malformed UTF-8 here stays as bytes and is decoded again on each call.
   */
  public String getEnableAmount() {
    Object ref = this.enableAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enableAmount = value;
      }

      return value;
    }
  }

  /**
   * Field 19, tag 154, bit 0x40000; writeTo emits the bytes cached by this call.
   */
  private com.google.protobuf.ByteString getTransmitAmountBytes() {
    Object ref = this.transmitAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.transmitAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasTransmitAmount() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getTransmitAmount() {
    Object ref = this.transmitAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.transmitAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEnableBalanceBytes() {
    Object ref = this.enableBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enableBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x80000 (1 << 19) is field 20, tag 162.
   */
  public boolean hasEnableBalance() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getEnableBalance() {
    Object ref = this.enableBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enableBalance = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockInterestBytes() {
    Object ref = this.stockInterest;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockInterest = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockInterest() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  /**
   * Field 21, bit 0x100000; returns text, so any numeric reading is left to the caller.
   */
  public String getStockInterest() {
    Object ref = this.stockInterest;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockInterest = value;
      }

      return value;
    }
  }

  /**
   * Field 22, tag 170, bit 0x200000; converts and caches a String value as bytes on first
   * serialization.
   */
  private com.google.protobuf.ByteString getNoticeNoBytes() {
    Object ref = this.noticeNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.noticeNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasNoticeNo() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getNoticeNo() {
    Object ref = this.noticeNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.noticeNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getNoticeInfoBytes() {
    Object ref = this.noticeInfo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.noticeInfo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x400000 (1 << 22) is field 23, tag 186.
   */
  public boolean hasNoticeInfo() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getNoticeInfo() {
    Object ref = this.noticeInfo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.noticeInfo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getDelistFlagBytes() {
    Object ref = this.delistFlag;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.delistFlag = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasDelistFlag() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  /**
   * Field 24, bit 0x800000; the stored value comes back as a String whatever its content.
   */
  public String getDelistFlag() {
    Object ref = this.delistFlag;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.delistFlag = value;
      }

      return value;
    }
  }

  /**
   * Field 25, tag 202, bit 0x1000000; the first bit above the low three bytes of bitField.
   */
  private com.google.protobuf.ByteString getDelistFlagNameBytes() {
    Object ref = this.delistFlagName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.delistFlagName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasDelistFlagName() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getDelistFlagName() {
    Object ref = this.delistFlagName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.delistFlagName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getDelistDateBytes() {
    Object ref = this.delistDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.delistDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x2000000 is field 26, tag 210; the value is kept as text and no date parsing happens
   * here.
   */
  public boolean hasDelistDate() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getDelistDate() {
    Object ref = this.delistDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.delistDate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getParValueBytes() {
    Object ref = this.parValue;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.parValue = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasParValue() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  /**
   * Field 27, bit 0x4000000; same decode-and-cache rule as the other getters.
   */
  public String getParValue() {
    Object ref = this.parValue;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.parValue = value;
      }

      return value;
    }
  }

  /**
   * Field 28, tag 226, bit 0x8000000; a value longer than 127 bytes gets a two-byte length prefix
   * in addition to the two-byte tag.
   */
  private com.google.protobuf.ByteString getErrorNoBytes() {
    Object ref = this.errorNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.errorNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasErrorNo() {
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  public String getErrorNo() {
    Object ref = this.errorNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.errorNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getErrorInfoBytes() {
    Object ref = this.errorInfo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.errorInfo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x10000000 (1 << 28) is field 29, tag 234.
   */
  public boolean hasErrorInfo() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getErrorInfo() {
    Object ref = this.errorInfo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.errorInfo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBuyUnitBytes() {
    Object ref = this.buyUnit;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.buyUnit = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBuyUnit() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  /**
   * Field 30, bit 0x20000000; returns the stored text or its decoded bytes.
   */
  public String getBuyUnit() {
    Object ref = this.buyUnit;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.buyUnit = value;
      }

      return value;
    }
  }

  /**
   * Field 31 uses bit 0x40000000 = 1 << 30, the highest non-sign bit; its tag 31 << 3 | 2 = 250 is
   * the largest here and still two bytes.
   */
  private com.google.protobuf.ByteString getSellUnitBytes() {
    Object ref = this.sellUnit;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.sellUnit = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSellUnit() {
    return (this.bitField & 0x40000000) == 0x40000000;
  }

  public String getSellUnit() {
    Object ref = this.sellUnit;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.sellUnit = value;
      }

      return value;
    }
  }

  /**
   * Writes present fields in ascending field-number order, 1 through 31, then the unknown fields.
   * getSerializedSize runs first, so every present String field is already converted to bytes and
   * the size cached; the write pass then reuses those ByteStrings.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    // Only fields whose bit is set are written; a value held without its bit is never serialized.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getStockTypeBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getStockTypeNameBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      output.writeBytes(10, this.getMoneyTypeBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getMoneyNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      output.writeBytes(13, this.getUpPriceBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      output.writeBytes(14, this.getDownPriceBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      output.writeBytes(15, this.getCostPriceBytes());
    }

    // Field 16 is the first written with a two-byte tag.
    if((this.bitField & 0x00008000) == 0x00008000) {
      output.writeBytes(16, this.getHighAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      output.writeBytes(17, this.getLowAmountBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      output.writeBytes(18, this.getEnableAmountBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      output.writeBytes(19, this.getTransmitAmountBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      output.writeBytes(20, this.getEnableBalanceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      output.writeBytes(21, this.getStockInterestBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      output.writeBytes(22, this.getNoticeNoBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      output.writeBytes(23, this.getNoticeInfoBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      output.writeBytes(24, this.getDelistFlagBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      output.writeBytes(25, this.getDelistFlagNameBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      output.writeBytes(26, this.getDelistDateBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      output.writeBytes(27, this.getParValueBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      output.writeBytes(28, this.getErrorNoBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      output.writeBytes(29, this.getErrorInfoBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      output.writeBytes(30, this.getBuyUnitBytes());
    }

    // Last known field, guarded by bit 0x40000000.
    if((this.bitField & 0x40000000) == 0x40000000) {
      output.writeBytes(31, this.getSellUnitBytes());
    }

    // Unknown fields kept from parsing go after all known ones, so a parse-then-write round trip
    // keeps them.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the first call caches 1 and every call returns true.
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    // Once computed the total is returned from the cache, which is never invalidated.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    // Each present field adds computeBytesSize(n, bytes): tag length, length-prefix length and
    // payload. Example: only fields 1 and 16 present, 3 bytes each, gives (1 + 1 + 3) + (2 + 1 +
    // 3) = 11, plus unknown fields.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getStockTypeBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getStockTypeNameBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getMoneyTypeBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getMoneyNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.getUpPriceBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, this.getDownPriceBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getCostPriceBytes());
    }

    // From here to field 31 each present field adds one more tag byte than fields 1 to 15.
    if((this.bitField & 0x00008000) == 0x00008000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, this.getHighAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, this.getLowAmountBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, this.getEnableAmountBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, this.getTransmitAmountBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, this.getEnableBalanceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, this.getStockInterestBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, this.getNoticeNoBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, this.getNoticeInfoBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, this.getDelistFlagBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, this.getDelistFlagNameBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(26, this.getDelistDateBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(27, this.getParValueBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(28, this.getErrorNoBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(29, this.getErrorInfoBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, this.getBuyUnitBytes());
    }

    if((this.bitField & 0x40000000) == 0x40000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(31, this.getSellUnitBytes());
    }

    // Unknown fields are counted too, matching what writeTo appends.
    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Static initializers run in textual order, so this runs after defaultInstance is assigned and
    // before getDefaultInstance can hand it out.
    defaultInstance.initFields();
  }
}
