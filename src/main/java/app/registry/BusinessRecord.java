/*
 * Holds one record of thirty-two optional string fields and converts it to and from the protocol
 * buffer wire format. A builder fills the package-private fields and the presence mask `bitField`;
 * a record read from a stream also goes through that builder, via `parseFrom`. Each value field
 * holds either a `String` or a UTF-8 `ByteString`, and the accessors swap that form in place.
 * `getSerializedSize` sums the encoded length of every present field and caches it. `writeTo`
 * calls it first, so the cached byte form is ready, then emits the present fields in field-number
 * order, followed by any unknown fields.
 */
package app.registry;

import java.io.IOException;

/**
 * Reflection-based operations of the base message class get their field layout from
 * `getDescriptor` and `internalGetFieldAccessorTable`. The typed accessors below read the fields
 * directly.
 */
public final class BusinessRecord extends com.google.protobuf.GeneratedMessage implements BusinessRecordOrBuilder {
  /**
   * Shared empty record. The static block at the end runs after this initializer and sets every
   * field to "". Its `bitField` stays 0, so every `has` method on it returns false and every
   * getter returns "".
   */
  private static final BusinessRecord defaultInstance = new BusinessRecord(true);
  /**
   * Presence mask: bit `1 << (n - 1)` marks field number n as set, so field 1 is 0x00000001 and
   * field 32 is 0x80000000. Exactly 32 fields use all 32 bits of the int. A field whose bit is
   * clear is skipped by `writeTo` and `getSerializedSize`, whatever value it holds.
   */
  int bitField;
  /**
   * This and each following `Object` field holds either a `String` or a `ByteString` with the same
   * text. The getter and the private bytes accessor replace one form with the other, so code
   * reading these fields directly must handle both types.
   */
  Object initDate;
  Object entrustDate;
  Object businessFlag;
  Object businessName;
  Object businessType;
  Object businessTypeName;
  Object exchangeType;
  Object exchangeName;
  Object stockAccount;
  Object seatNo;
  Object stockCode;
  Object stockName;
  Object entrustBs;
  Object bsName;
  Object businessPrice;
  Object occurAmount;
  Object businessBalance;
  Object occurBalance;
  Object postBalance;
  Object postAmount;
  Object entrustNo;
  Object businessNo;
  Object reportTime;
  Object businessTime;
  Object fare0;
  Object fare1;
  Object fare2;
  Object fare3;
  Object farex;
  Object remark;
  Object reportNo;
  Object positionStr;
  /**
   * Cached result of `isInitialized`: -1 means not yet computed, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached result of `getSerializedSize`, with -1 meaning not yet computed. Once it is set, later
   * changes to the fields are not reflected in the size.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Used when a builder produces a record. The field values and `bitField` are package-private, so
   * code in `app.registry` can assign them after this call.
   */
  BusinessRecord(BusinessRecordBuilder builder) {
    super(builder);
  }

  /**
   * Used only for `defaultInstance`. It leaves every value field null until the static block calls
   * `initFields`.
   */
  private BusinessRecord(boolean noInit) {
  }

  public static BusinessRecord getDefaultInstance() {
    return defaultInstance;
  }

  public BusinessRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Sets all thirty-two value fields to the empty string but leaves `bitField` untouched, so
   * values become non-null without being marked present. Only the static block calls it.
   */
  private void initFields() {
    this.initDate = "";
    this.entrustDate = "";
    this.businessFlag = "";
    this.businessName = "";
    this.businessType = "";
    this.businessTypeName = "";
    this.exchangeType = "";
    this.exchangeName = "";
    this.stockAccount = "";
    this.seatNo = "";
    this.stockCode = "";
    this.stockName = "";
    this.entrustBs = "";
    this.bsName = "";
    this.businessPrice = "";
    this.occurAmount = "";
    this.businessBalance = "";
    this.occurBalance = "";
    this.postBalance = "";
    this.postAmount = "";
    this.entrustNo = "";
    this.businessNo = "";
    this.reportTime = "";
    this.businessTime = "";
    this.fare0 = "";
    this.fare1 = "";
    this.fare2 = "";
    this.fare3 = "";
    this.farex = "";
    this.remark = "";
    this.reportNo = "";
    this.positionStr = "";
  }

  /**
   * The record's descriptor lives in the `Registry` slot returned here; the same object serves
   * every instance.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot53;
  }

  /**
   * Returns the table the base class uses to reach fields reflectively; it must match the
   * descriptor above.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot54;
  }

  /**
   * Reads fields from the stream into a fresh builder and returns the partial build, so no
   * required-field check is made on the result. I/O errors from the stream propagate as
   * `IOException`.
   */
  public static BusinessRecord parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static BusinessRecordBuilder newBuilder() {
    return BusinessRecordBuilder.create();
  }

  public BusinessRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts a builder already holding a copy of the prototype's state, so changes made on the
   * builder do not touch the prototype.
   */
  public static BusinessRecordBuilder newBuilder(BusinessRecord prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BusinessRecordBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * The parent handed in by the base class is not passed on; the result is the same as
   * `newBuilder()`.
   */
  @Override
  protected BusinessRecordBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Converts a `String` value to UTF-8 bytes once and stores the `ByteString` back in the field.
   * Repeated `getSerializedSize` and `writeTo` passes then reuse the same bytes instead of
   * encoding again.
   */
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

  /**
   * True when bit 0x00000001 is set; field 1 has a one-byte tag.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * A `String` is returned as is. A `ByteString` is decoded as UTF-8, and the `String` is stored
   * back only when the bytes are valid UTF-8. Invalid bytes stay as a `ByteString`, so
   * serialization still emits the original bytes, while this call returns text in which the
   * malformed sequences are replaced. Each later call decodes them again.
   */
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

  /**
   * Same lazy UTF-8 caching as `getInitDateBytes`, for field 2.
   */
  private com.google.protobuf.ByteString getEntrustDateBytes() {
    Object ref = this.entrustDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000002, field number 2.
   */
  public boolean hasEntrustDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustDate() {
    Object ref = this.entrustDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustDate = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessFlag` as UTF-8 bytes for writing as field 3.
   */
  private com.google.protobuf.ByteString getBusinessFlagBytes() {
    Object ref = this.businessFlag;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessFlag = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000004, field number 3.
   */
  public boolean hasBusinessFlag() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getBusinessFlag() {
    Object ref = this.businessFlag;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessFlag = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessName` as UTF-8 bytes for writing as field 4.
   */
  private com.google.protobuf.ByteString getBusinessNameBytes() {
    Object ref = this.businessName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000008, field number 4.
   */
  public boolean hasBusinessName() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getBusinessName() {
    Object ref = this.businessName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessName = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessType` as UTF-8 bytes for writing as field 5.
   */
  private com.google.protobuf.ByteString getBusinessTypeBytes() {
    Object ref = this.businessType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000010, field number 5.
   */
  public boolean hasBusinessType() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getBusinessType() {
    Object ref = this.businessType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessType = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessTypeName` as UTF-8 bytes for writing as field 6.
   */
  private com.google.protobuf.ByteString getBusinessTypeNameBytes() {
    Object ref = this.businessTypeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessTypeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000020, field number 6.
   */
  public boolean hasBusinessTypeName() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getBusinessTypeName() {
    Object ref = this.businessTypeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessTypeName = value;
      }

      return value;
    }
  }

  /**
   * Caches `exchangeType` as UTF-8 bytes for writing as field 7.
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

  /**
   * Bit 0x00000040, field number 7.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  /**
   * Caches `exchangeName` as UTF-8 bytes for writing as field 8.
   */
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
   * Bit 0x00000080, field number 8.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  /**
   * Caches `stockAccount` as UTF-8 bytes for writing as field 9.
   */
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
   * Bit 0x00000100, field number 9.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000100) == 0x00000100;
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
   * Caches `seatNo` as UTF-8 bytes for writing as field 10.
   */
  private com.google.protobuf.ByteString getSeatNoBytes() {
    Object ref = this.seatNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.seatNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00000200, field number 10.
   */
  public boolean hasSeatNo() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getSeatNo() {
    Object ref = this.seatNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.seatNo = value;
      }

      return value;
    }
  }

  /**
   * Caches `stockCode` as UTF-8 bytes for writing as field 11.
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

  /**
   * Bit 0x00000400, field number 11.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000400) == 0x00000400;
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

  /**
   * Caches `stockName` as UTF-8 bytes for writing as field 12.
   */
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

  /**
   * Bit 0x00000800, field number 12.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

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

  /**
   * Caches `entrustBs` as UTF-8 bytes for writing as field 13.
   */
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

  /**
   * Bit 0x00001000, field number 13.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00001000) == 0x00001000;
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

  /**
   * Caches `bsName` as UTF-8 bytes for writing as field 14.
   */
  private com.google.protobuf.ByteString getBsNameBytes() {
    Object ref = this.bsName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.bsName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00002000, field number 14.
   */
  public boolean hasBsName() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getBsName() {
    Object ref = this.bsName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.bsName = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessPrice` as UTF-8 bytes for writing as field 15, the last field number whose tag
   * fits in one byte.
   */
  private com.google.protobuf.ByteString getBusinessPriceBytes() {
    Object ref = this.businessPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00004000, field number 15.
   */
  public boolean hasBusinessPrice() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getBusinessPrice() {
    Object ref = this.businessPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessPrice = value;
      }

      return value;
    }
  }

  /**
   * Caches `occurAmount` as UTF-8 bytes for writing as field 16. From here on each tag takes two
   * bytes, because (16 << 3) | 2 = 130 exceeds the one-byte varint limit of 127.
   */
  private com.google.protobuf.ByteString getOccurAmountBytes() {
    Object ref = this.occurAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.occurAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00008000, field number 16.
   */
  public boolean hasOccurAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getOccurAmount() {
    Object ref = this.occurAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.occurAmount = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessBalance` as UTF-8 bytes for writing as field 17.
   */
  private com.google.protobuf.ByteString getBusinessBalanceBytes() {
    Object ref = this.businessBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00010000, field number 17.
   */
  public boolean hasBusinessBalance() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getBusinessBalance() {
    Object ref = this.businessBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessBalance = value;
      }

      return value;
    }
  }

  /**
   * Caches `occurBalance` as UTF-8 bytes for writing as field 18.
   */
  private com.google.protobuf.ByteString getOccurBalanceBytes() {
    Object ref = this.occurBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.occurBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00020000, field number 18.
   */
  public boolean hasOccurBalance() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getOccurBalance() {
    Object ref = this.occurBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.occurBalance = value;
      }

      return value;
    }
  }

  /**
   * Caches `postBalance` as UTF-8 bytes for writing as field 19.
   */
  private com.google.protobuf.ByteString getPostBalanceBytes() {
    Object ref = this.postBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.postBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00040000, field number 19.
   */
  public boolean hasPostBalance() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getPostBalance() {
    Object ref = this.postBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.postBalance = value;
      }

      return value;
    }
  }

  /**
   * Caches `postAmount` as UTF-8 bytes for writing as field 20.
   */
  private com.google.protobuf.ByteString getPostAmountBytes() {
    Object ref = this.postAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.postAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00080000, field number 20.
   */
  public boolean hasPostAmount() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getPostAmount() {
    Object ref = this.postAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.postAmount = value;
      }

      return value;
    }
  }

  /**
   * Caches `entrustNo` as UTF-8 bytes for writing as field 21.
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

  /**
   * Bit 0x00100000, field number 21.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessNo` as UTF-8 bytes for writing as field 22.
   */
  private com.google.protobuf.ByteString getBusinessNoBytes() {
    Object ref = this.businessNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00200000, field number 22.
   */
  public boolean hasBusinessNo() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getBusinessNo() {
    Object ref = this.businessNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessNo = value;
      }

      return value;
    }
  }

  /**
   * Caches `reportTime` as UTF-8 bytes for writing as field 23.
   */
  private com.google.protobuf.ByteString getReportTimeBytes() {
    Object ref = this.reportTime;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.reportTime = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00400000, field number 23.
   */
  public boolean hasReportTime() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getReportTime() {
    Object ref = this.reportTime;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.reportTime = value;
      }

      return value;
    }
  }

  /**
   * Caches `businessTime` as UTF-8 bytes for writing as field 24.
   */
  private com.google.protobuf.ByteString getBusinessTimeBytes() {
    Object ref = this.businessTime;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessTime = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x00800000, field number 24.
   */
  public boolean hasBusinessTime() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getBusinessTime() {
    Object ref = this.businessTime;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessTime = value;
      }

      return value;
    }
  }

  /**
   * Caches `fare0` as UTF-8 bytes for writing as field 25.
   */
  private com.google.protobuf.ByteString getFare0Bytes() {
    Object ref = this.fare0;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fare0 = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x01000000, field number 25.
   */
  public boolean hasFare0() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getFare0() {
    Object ref = this.fare0;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fare0 = value;
      }

      return value;
    }
  }

  /**
   * Caches `fare1` as UTF-8 bytes for writing as field 26.
   */
  private com.google.protobuf.ByteString getFare1Bytes() {
    Object ref = this.fare1;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fare1 = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x02000000, field number 26.
   */
  public boolean hasFare1() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getFare1() {
    Object ref = this.fare1;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fare1 = value;
      }

      return value;
    }
  }

  /**
   * Caches `fare2` as UTF-8 bytes for writing as field 27.
   */
  private com.google.protobuf.ByteString getFare2Bytes() {
    Object ref = this.fare2;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fare2 = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x04000000, field number 27.
   */
  public boolean hasFare2() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  public String getFare2() {
    Object ref = this.fare2;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fare2 = value;
      }

      return value;
    }
  }

  /**
   * Caches `fare3` as UTF-8 bytes for writing as field 28.
   */
  private com.google.protobuf.ByteString getFare3Bytes() {
    Object ref = this.fare3;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fare3 = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x08000000, field number 28.
   */
  public boolean hasFare3() {
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  public String getFare3() {
    Object ref = this.fare3;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fare3 = value;
      }

      return value;
    }
  }

  /**
   * Caches `farex` as UTF-8 bytes for writing as field 29.
   */
  private com.google.protobuf.ByteString getFarexBytes() {
    Object ref = this.farex;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.farex = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x10000000, field number 29.
   */
  public boolean hasFarex() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getFarex() {
    Object ref = this.farex;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.farex = value;
      }

      return value;
    }
  }

  /**
   * Caches `remark` as UTF-8 bytes for writing as field 30.
   */
  private com.google.protobuf.ByteString getRemarkBytes() {
    Object ref = this.remark;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.remark = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x20000000, field number 30.
   */
  public boolean hasRemark() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  public String getRemark() {
    Object ref = this.remark;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.remark = value;
      }

      return value;
    }
  }

  /**
   * Caches `reportNo` as UTF-8 bytes for writing as field 31.
   */
  private com.google.protobuf.ByteString getReportNoBytes() {
    Object ref = this.reportNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.reportNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 0x40000000, field number 31.
   */
  public boolean hasReportNo() {
    return (this.bitField & 0x40000000) == 0x40000000;
  }

  public String getReportNo() {
    Object ref = this.reportNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.reportNo = value;
      }

      return value;
    }
  }

  /**
   * Caches `positionStr` as UTF-8 bytes for writing as field 32, the last field. Its tag, (32 <<
   * 3) | 2 = 258, takes two varint bytes.
   */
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

  /**
   * Bit 0x80000000 is the int sign bit, so both sides of the comparison equal -2147483648 when the
   * bit is set; the equality test still gives the right answer.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x80000000) == 0x80000000;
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

  /**
   * Emits each present field as a length-delimited field, in ascending field-number order, so the
   * output matches the size `getSerializedSize` reports. Absent fields produce no bytes at all,
   * not even an empty string.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // The size pass runs first for its side effects: it fills the size cache and converts every
    // present `String` value to its cached `ByteString`, so the writes below reuse those bytes.
    this.getSerializedSize();
    // Each check tests one bit of `bitField`. A present empty string is still written as a tag
    // plus a zero length byte.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getEntrustDateBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getBusinessFlagBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getBusinessNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getBusinessTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getBusinessTypeNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      output.writeBytes(10, this.getSeatNoBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getStockNameBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      output.writeBytes(13, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      output.writeBytes(14, this.getBsNameBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      output.writeBytes(15, this.getBusinessPriceBytes());
    }

    if((this.bitField & 0x00008000) == 0x00008000) {
      output.writeBytes(16, this.getOccurAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      output.writeBytes(17, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      output.writeBytes(18, this.getOccurBalanceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      output.writeBytes(19, this.getPostBalanceBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      output.writeBytes(20, this.getPostAmountBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      output.writeBytes(21, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      output.writeBytes(22, this.getBusinessNoBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      output.writeBytes(23, this.getReportTimeBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      output.writeBytes(24, this.getBusinessTimeBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      output.writeBytes(25, this.getFare0Bytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      output.writeBytes(26, this.getFare1Bytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      output.writeBytes(27, this.getFare2Bytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      output.writeBytes(28, this.getFare3Bytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      output.writeBytes(29, this.getFarexBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      output.writeBytes(30, this.getRemarkBytes());
    }

    if((this.bitField & 0x40000000) == 0x40000000) {
      output.writeBytes(31, this.getReportNoBytes());
    }

    // Field 32 relies on the sign-bit comparison noted at `hasPositionStr`.
    if((this.bitField & 0x80000000) == 0x80000000) {
      output.writeBytes(32, this.getPositionStrBytes());
    }

    // Unknown fields kept from parsing are appended after field 32, so they survive a
    // read-then-write round trip.
    this.getUnknownFields().writeTo(output);
  }

  /**
   * The record has no required fields, so the first call caches 1 and every call returns true. The
   * -1 check only skips the store on later calls.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Sums the encoded length of every present field plus the unknown fields, then caches the total.
   * A later change to the fields would leave the cached total stale.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // A cached value short-circuits the whole pass. An empty record still computes 0 here and
    // caches it, because -1, not 0, marks the cache as unset.
    if(size != -1) {
      return size;
    }

    // Each string field costs tag bytes + length varint + UTF-8 bytes. For example, with only an
    // 8-character ASCII `initDate` and a 3-character `occurAmount` set: field 1 adds 1 + 1 + 8 =
    // 10, field 16 adds 2 + 1 + 3 = 6, so the total is 16 plus the unknown fields.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getEntrustDateBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getBusinessFlagBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getBusinessNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getBusinessTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getBusinessTypeNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getSeatNoBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getStockNameBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, this.getBsNameBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getBusinessPriceBytes());
    }

    // From field 16 on, `computeBytesSize` counts a two-byte tag.
    if((this.bitField & 0x00008000) == 0x00008000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, this.getOccurAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, this.getOccurBalanceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, this.getPostBalanceBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, this.getPostAmountBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, this.getBusinessNoBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, this.getReportTimeBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, this.getBusinessTimeBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, this.getFare0Bytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(26, this.getFare1Bytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(27, this.getFare2Bytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(28, this.getFare3Bytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(29, this.getFarexBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, this.getRemarkBytes());
    }

    if((this.bitField & 0x40000000) == 0x40000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(31, this.getReportNoBytes());
    }

    // Each size accessor call here also swaps a `String` value for its `ByteString`, which
    // `writeTo` then reuses.
    if((this.bitField & 0x80000000) == 0x80000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(32, this.getPositionStrBytes());
    }

    // Unknown fields are counted so the total matches the bytes `writeTo` emits after field 32.
    size += this.getUnknownFields().getSerializedSize();
    // The total is cached only after every field has been counted, so an exception thrown during
    // the sum leaves the cache at -1.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after the `defaultInstance` initializer above, so the instance exists before its fields
    // are set to "". No other instance goes through `initFields`.
    defaultInstance.initFields();
  }
}
