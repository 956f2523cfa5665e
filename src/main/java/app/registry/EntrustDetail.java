/*
 * Represents one record of 24 optional string fields, numbered 1 to 24 on the wire, and encodes it
 * with the Protocol Buffers runtime. Every field follows the same pattern. Its Object holds a
 * String or a ByteString. A private getXBytes turns text into UTF-8 bytes and caches them, and a
 * public getX turns bytes back into text and caches it when the bytes are valid UTF-8. A hasX
 * tests one bit of bitField, and field n uses bit 1 << (n - 1). getSerializedSize sums the set
 * fields and memoizes the total; writeTo calls it first, then emits the set fields in field-number
 * order, followed by any unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class EntrustDetail extends com.google.protobuf.GeneratedMessage {
  private static final EntrustDetail defaultInstance = new EntrustDetail(true);
  /**
   * Bits 0x1 through 0x800000 are the presence flags of the 24 fields, in declaration order. No
   * higher bit is tested anywhere in this class.
   */
  int bitField;
  /**
   * Each of the 24 fields below holds a String or a ByteString, switched by its getters. In the
   * default instance they all start as Strings from initFields.
   */
  Object initDate;
  Object entrustNo;
  Object branchNo;
  Object fundAccount;
  Object exchangeType;
  Object exchangeName;
  Object stockAccount;
  Object stockCode;
  Object stockName;
  Object entrustBs;
  Object bsName;
  Object entrustProp;
  Object propName;
  Object entrustPrice;
  Object entrustAmount;
  Object businessPrice;
  Object businessAmount;
  Object businessBalance;
  Object businessId;
  Object realType;
  Object realTypeName;
  Object realStatus;
  Object statusName;
  Object positionStr;
  /**
   * -1 means not yet checked. The only other value ever stored is 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means no size has been computed yet. After the first computation the cached total is
   * returned unchanged.
   */
  private int memoizedSerializedSize = -1;

  EntrustDetail(EntrustDetailBuilder builder) {
    super(builder);
  }

  /**
   * Leaves every field null. Only the default instance is built this way, and the static block
   * then fills it.
   */
  private EntrustDetail(boolean noInit) {
  }

  public static EntrustDetail getDefaultInstance() {
    return defaultInstance;
  }

  public EntrustDetail getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Sets every field to its default text but sets no presence bit, so every has method returns
   * false on the default instance.
   */
  private void initFields() {
    this.initDate = "";
    this.entrustNo = "";
    this.branchNo = "";
    this.fundAccount = "";
    this.exchangeType = "";
    this.exchangeName = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.stockName = "";
    this.entrustBs = "";
    this.bsName = "";
    this.entrustProp = "";
    this.propName = "";
    this.entrustPrice = "";
    this.entrustAmount = "";
    this.businessPrice = "";
    this.businessAmount = "";
    this.businessBalance = "";
    this.businessId = "";
    this.realType = "";
    this.realTypeName = "";
    this.realStatus = "";
    this.statusName = "";
    this.positionStr = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot21;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot22;
  }

  public static EntrustDetail parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, and since isInitialized returns true, skipping the check does not change
    // the result.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EntrustDetailBuilder newBuilder() {
    return EntrustDetailBuilder.create();
  }

  public EntrustDetailBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EntrustDetailBuilder newBuilder(EntrustDetail prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EntrustDetailBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EntrustDetailBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // The parent argument is ignored, so a builder made here does not report changes to any
    // enclosing builder.
    return newBuilder();
  }

  private com.google.protobuf.ByteString getInitDateBytes() {
    Object ref = this.initDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Encodes once and caches the bytes, so getSerializedSize and writeTo, which both call this,
      // share a single conversion.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.initDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasInitDate() {
    // 0x00000001 is 1 << 0, the presence bit of field 1. writeTo and getSerializedSize test the
    // same mask before touching the value.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getInitDate() {
    Object ref = this.initDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Only valid UTF-8 replaces the cached bytes. Invalid input keeps its raw bytes for writeTo
      // instead of the replacement characters toStringUtf8 yields, and such a field is decoded
      // again on every call.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.initDate = value;
      }

      return value;
    }
  }

  /**
   * After this runs, the field holds bytes until getEntrustNo puts text back. For valid text,
   * either form gives the same encoded output.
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
    // 0x00000002 is 1 << 1, the presence bit of field 2.
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Returns the text directly when it is already decoded. Otherwise it decodes the bytes, so the
   * first call after parsing, or after getEntrustNoBytes, does the work.
   */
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

  public boolean hasBranchNo() {
    // 0x00000004 is 1 << 2, the presence bit of field 3.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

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

  public boolean hasFundAccount() {
    // 0x00000008 is 1 << 3, the presence bit of field 4.
    return (this.bitField & 0x00000008) == 0x00000008;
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
    // 0x00000010 is 16, or 1 << 4, the flag of field 5. The masks are written in hex, so 0x10 is
    // sixteen, not ten.
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public boolean hasExchangeName() {
    // 0x00000020 is 32, or 1 << 5, the presence bit of field 6.
    return (this.bitField & 0x00000020) == 0x00000020;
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

  public boolean hasStockAccount() {
    // 0x00000040 is 64, or 1 << 6, the presence bit of field 7.
    return (this.bitField & 0x00000040) == 0x00000040;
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
    // 0x00000080 is 128, or 1 << 7, the presence bit of field 8.
    return (this.bitField & 0x00000080) == 0x00000080;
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
    // 0x00000100 is 256, or 1 << 8, the presence bit of field 9.
    return (this.bitField & 0x00000100) == 0x00000100;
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
    // 0x00000200 is 512, or 1 << 9, the presence bit of field 10.
    return (this.bitField & 0x00000200) == 0x00000200;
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

  public boolean hasBsName() {
    // 0x00000400 is 1 << 10, the presence bit of field 11.
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  /**
   * Calling this between getSerializedSize and writeTo swaps the cache back to text, so writeTo
   * encodes the field again. For valid UTF-8 the bytes written are the same.
   */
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
    // 0x00000800 is 1 << 11, the presence bit of field 12.
    return (this.bitField & 0x00000800) == 0x00000800;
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

  private com.google.protobuf.ByteString getPropNameBytes() {
    Object ref = this.propName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.propName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasPropName() {
    // 0x00001000 is 1 << 12, the presence bit of field 13.
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getPropName() {
    Object ref = this.propName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.propName = value;
      }

      return value;
    }
  }

  /**
   * The cast in the else branch relies on the field holding only a String or a ByteString. Any
   * other type would throw ClassCastException.
   */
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
    // 0x00002000 is 1 << 13, the presence bit of field 14.
    return (this.bitField & 0x00002000) == 0x00002000;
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
    // 0x00004000 is 1 << 14, the presence bit of field 15.
    return (this.bitField & 0x00004000) == 0x00004000;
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

  public boolean hasBusinessPrice() {
    // 0x00008000 is 32768, or 1 << 15, the presence bit of field 16.
    return (this.bitField & 0x00008000) == 0x00008000;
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

  private com.google.protobuf.ByteString getBusinessAmountBytes() {
    Object ref = this.businessAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBusinessAmount() {
    // 0x00010000 is 1 << 16, the presence bit of field 17.
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  /**
   * When the cached ByteString holds invalid UTF-8, this returns a String with replacement
   * characters, while the field keeps the original bytes.
   */
  public String getBusinessAmount() {
    Object ref = this.businessAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessAmount = value;
      }

      return value;
    }
  }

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

  public boolean hasBusinessBalance() {
    // 0x00020000 is 1 << 17, the presence bit of field 18.
    return (this.bitField & 0x00020000) == 0x00020000;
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

  private com.google.protobuf.ByteString getBusinessIdBytes() {
    Object ref = this.businessId;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessId = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBusinessId() {
    // 0x00040000 is 1 << 18, the presence bit of field 19.
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getBusinessId() {
    Object ref = this.businessId;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessId = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRealTypeBytes() {
    Object ref = this.realType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.realType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasRealType() {
    // 0x00080000 is 1 << 19, the presence bit of field 20.
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getRealType() {
    Object ref = this.realType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.realType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRealTypeNameBytes() {
    Object ref = this.realTypeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.realTypeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasRealTypeName() {
    // 0x00100000 is 1 << 20, the presence bit of field 21.
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getRealTypeName() {
    Object ref = this.realTypeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.realTypeName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRealStatusBytes() {
    Object ref = this.realStatus;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.realStatus = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasRealStatus() {
    // 0x00200000 is 1 << 21, the presence bit of field 22.
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getRealStatus() {
    Object ref = this.realStatus;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.realStatus = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStatusNameBytes() {
    Object ref = this.statusName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.statusName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStatusName() {
    // 0x00400000 is 1 << 22, the presence bit of field 23.
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getStatusName() {
    Object ref = this.statusName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.statusName = value;
      }

      return value;
    }
  }

  /**
   * A direct call converts the field even when its presence bit is clear, but writeTo and
   * getSerializedSize call this only when bit 0x00800000 is set.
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

  public boolean hasPositionStr() {
    // 0x00800000 is 1 << 23, the presence bit of field 24 and the highest bit this class uses.
    return (this.bitField & 0x00800000) == 0x00800000;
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

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so the memoized size exists. Each getXBytes call below also leaves its field
    // cached as bytes.
    this.getSerializedSize();
    // Fields are written only when their bit is set, in ascending field number from 1 to 24. An
    // unset field adds nothing to the output.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      // Field 10 still fits a one-byte tag, since (10 << 3) | 2 = 82, which is below 128.
      output.writeBytes(10, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getBsNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      output.writeBytes(13, this.getPropNameBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      output.writeBytes(14, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      output.writeBytes(15, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00008000) == 0x00008000) {
      // Field 16's tag is (16 << 3) | 2 = 130, which is above 127, so the tag takes two varint
      // bytes from here on.
      output.writeBytes(16, this.getBusinessPriceBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      output.writeBytes(17, this.getBusinessAmountBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      output.writeBytes(18, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      output.writeBytes(19, this.getBusinessIdBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      output.writeBytes(20, this.getRealTypeBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      output.writeBytes(21, this.getRealTypeNameBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      output.writeBytes(22, this.getRealStatusBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      output.writeBytes(23, this.getStatusNameBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      output.writeBytes(24, this.getPositionStrBytes());
    }

    // Unknown fields kept from parsing go last, after every known field.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so there is nothing to test and true is memoized.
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
      // For example, an 8-byte value adds 1 tag byte, 1 length byte and 8 data bytes, 10 in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getBsNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.getPropNameBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00008000) == 0x00008000) {
      // From field 16 on, the tag takes two bytes, so an 8-byte value here adds 2 + 1 + 8 = 11.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, this.getBusinessPriceBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, this.getBusinessAmountBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, this.getBusinessIdBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, this.getRealTypeBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, this.getRealTypeNameBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, this.getRealStatusBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, this.getStatusNameBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      // Field 24's tag is (24 << 3) | 2 = 194, which takes two bytes. A 200-byte value also needs
      // a two-byte length, since 200 > 127, so it adds 2 + 2 + 200 = 204.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, this.getPositionStrBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Later calls return this stored total, so the encoded content of the fields must not change
    // after this point.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned, so the default's fields hold text rather than null
    // before any getter can reach them.
    defaultInstance.initFields();
  }
}
