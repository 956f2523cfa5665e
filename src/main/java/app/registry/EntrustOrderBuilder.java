/*
 * Builds EntrustOrder messages with 33 optional string fields, which can be set one at a time
 * through setters, copied from another message by mergeFrom, or parsed from the protobuf wire
 * format. Each field is held as an Object that is either a String or a protobuf ByteString,
 * together with a presence bit. Fields 1 to 32 use bits 0 to 31 of bitField, and the 33rd field
 * uses bit 0 of bitField1. Setters and the parser turn bits on, and the clear methods turn them
 * off. buildPartial copies the values and both masks into a new EntrustOrder. Getters decode a
 * ByteString into a String on first read and store the String in its place.
 */
package app.registry;

import java.io.IOException;

public final class EntrustOrderBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustOrderBuilder> {
  /**
   * Presence bits for the first 32 fields in declaration order: bit k stands for the field
   * declared k+1th. For example, stockCode is the 12th field, so it owns bit 11, which is
   * 0x00000800.
   */
  private int bitField;
  /**
   * Only bit 0 is used, and it belongs to cancelInfo, the 33rd field, which does not fit in the 32
   * bits of bitField.
   */
  private int bitField1;
  /**
   * Each value field holds either a String, from a setter or a decoding getter, or a ByteString,
   * from the parser. They start as "" with their bit clear, so a fresh builder reports every field
   * absent and returns "" from every getter.
   */
  private Object initDate = "";
  private Object entrustNo = "";
  private Object opEntrustWay = "";
  private Object opEntrustWayName = "";
  private Object currDate = "";
  private Object currTime = "";
  private Object branchNo = "";
  private Object fundAccount = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object entrustBs = "";
  private Object bsName = "";
  private Object entrustType = "";
  private Object entrustName = "";
  private Object entrustProp = "";
  private Object propName = "";
  private Object entrustPrice = "";
  private Object entrustAmount = "";
  private Object businessAmount = "";
  private Object reportNo = "";
  private Object reportTime = "";
  private Object entrustStatus = "";
  private Object entrustStatusName = "";
  private Object exchangeRate = "";
  private Object maxPriceLevels = "";
  private Object maxPriceLevelsName = "";
  private Object tradeTimeType = "";
  private Object tradeTimeTypeName = "";
  private Object positionStr = "";
  private Object cancelInfo = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    // Returns the descriptor stored in Registry. getDescriptorForType instead asks EntrustOrder
    // for its descriptor.
    return Registry.codecSlot15;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Supplies the accessor table that the library's reflection-based field access uses for this
    // builder.
    return Registry.decoderSlot16;
  }

  /**
   * Private, so new builders come only from create().
   */
  private EntrustOrderBuilder() {
  }

  static EntrustOrderBuilder create() {
    return new EntrustOrderBuilder();
  }

  /**
   * Resets all 33 fields to "" and drops their presence bits, after super.clear() resets the state
   * held by the library base class. Unlike the per-field clear methods, this writes "" directly
   * instead of reading the default instance.
   */
  @Override
  public EntrustOrderBuilder clear() {
    super.clear();
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.entrustNo = "";
    this.bitField &= ~0x00000002;
    this.opEntrustWay = "";
    this.bitField &= ~0x00000004;
    this.opEntrustWayName = "";
    this.bitField &= ~0x00000008;
    this.currDate = "";
    this.bitField &= ~0x00000010;
    this.currTime = "";
    this.bitField &= ~0x00000020;
    this.branchNo = "";
    this.bitField &= ~0x00000040;
    this.fundAccount = "";
    this.bitField &= ~0x00000080;
    this.exchangeType = "";
    this.bitField &= ~0x00000100;
    this.exchangeName = "";
    this.bitField &= ~0x00000200;
    this.stockAccount = "";
    this.bitField &= ~0x00000400;
    this.stockCode = "";
    this.bitField &= ~0x00000800;
    this.stockName = "";
    this.bitField &= ~0x00001000;
    this.entrustBs = "";
    this.bitField &= ~0x00002000;
    this.bsName = "";
    this.bitField &= ~0x00004000;
    this.entrustType = "";
    this.bitField &= ~0x00008000;
    this.entrustName = "";
    this.bitField &= ~0x00010000;
    this.entrustProp = "";
    this.bitField &= ~0x00020000;
    this.propName = "";
    this.bitField &= ~0x00040000;
    this.entrustPrice = "";
    this.bitField &= ~0x00080000;
    this.entrustAmount = "";
    this.bitField &= ~0x00100000;
    this.businessAmount = "";
    this.bitField &= ~0x00200000;
    this.reportNo = "";
    this.bitField &= ~0x00400000;
    this.reportTime = "";
    this.bitField &= ~0x00800000;
    this.entrustStatus = "";
    this.bitField &= ~0x01000000;
    this.entrustStatusName = "";
    this.bitField &= ~0x02000000;
    this.exchangeRate = "";
    this.bitField &= ~0x04000000;
    this.maxPriceLevels = "";
    this.bitField &= ~0x08000000;
    this.maxPriceLevelsName = "";
    this.bitField &= ~0x10000000;
    this.tradeTimeType = "";
    this.bitField &= ~0x20000000;
    this.tradeTimeTypeName = "";
    this.bitField &= ~0x40000000;
    // positionStr's bit is 0x80000000, the sign bit. Its complement is 0x7FFFFFFF, so the AND
    // clears only that bit even though the constant is negative as an int.
    this.positionStr = "";
    this.bitField &= ~0x80000000;
    // cancelInfo is the only field whose bit sits in bitField1.
    this.cancelInfo = "";
    this.bitField1 &= ~0x00000001;
    return this;
  }

  @Override
  public EntrustOrderBuilder clone() {
    // Snapshots this builder with buildPartial, then merges the snapshot into a fresh builder.
    // Only fields whose presence bit is set are carried over through the setters. The copy refers
    // to the same immutable String or ByteString objects as this builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustOrder.getDescriptor();
  }

  public EntrustOrder getDefaultInstanceForType() {
    return EntrustOrder.getDefaultInstance();
  }

  /**
   * Delegates to buildPartial, then asks the result whether it is initialized. If not, it throws
   * the exception that the library builds for an incomplete message, so a caller that wants
   * partial data must use buildPartial instead.
   */
  public EntrustOrder build() {
    EntrustOrder result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Builds without any initialization check. Every value is copied whether or not its bit is set,
   * and each bit is copied only if set, so the result's masks equal the builder's. For example, a
   * builder with only initDate and stockCode set has bitField 0x00000801, and the result gets
   * 0x00000801 too; its other values are whatever this builder holds, "" after clear().
   */
  public EntrustOrder buildPartial() {
    EntrustOrder result = new EntrustOrder(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    int frombitField1 = this.bitField1;
    int tobitField1 = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The value is copied unconditionally; only the presence bit depends on the test above.
    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.opEntrustWay = this.opEntrustWay;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.opEntrustWayName = this.opEntrustWayName;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.currDate = this.currDate;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.currTime = this.currTime;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.branchNo = this.branchNo;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.fundAccount = this.fundAccount;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.bsName = this.bsName;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.entrustType = this.entrustType;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.entrustName = this.entrustName;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.entrustProp = this.entrustProp;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.propName = this.propName;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.entrustPrice = this.entrustPrice;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.entrustAmount = this.entrustAmount;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.businessAmount = this.businessAmount;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.reportNo = this.reportNo;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.reportTime = this.reportTime;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.entrustStatus = this.entrustStatus;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.entrustStatusName = this.entrustStatusName;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.exchangeRate = this.exchangeRate;
    if((frombitField & 0x08000000) == 0x08000000) {
      tobitField |= 0x08000000;
    }

    result.maxPriceLevels = this.maxPriceLevels;
    if((frombitField & 0x10000000) == 0x10000000) {
      tobitField |= 0x10000000;
    }

    result.maxPriceLevelsName = this.maxPriceLevelsName;
    if((frombitField & 0x20000000) == 0x20000000) {
      tobitField |= 0x20000000;
    }

    result.tradeTimeType = this.tradeTimeType;
    if((frombitField & 0x40000000) == 0x40000000) {
      tobitField |= 0x40000000;
    }

    result.tradeTimeTypeName = this.tradeTimeTypeName;
    // The test also works for the sign bit: when bit 31 is set, x & 0x80000000 evaluates to the
    // same negative int 0x80000000, so the comparison holds.
    if((frombitField & 0x80000000) == 0x80000000) {
      tobitField |= 0x80000000;
    }

    result.positionStr = this.positionStr;
    if((frombitField1 & 0x00000001) == 0x00000001) {
      tobitField1 |= 0x00000001;
    }

    result.cancelInfo = this.cancelInfo;
    // The collected masks are stored only after all 33 values have been copied into the result.
    result.bitField = tobitField;
    result.bitField1 = tobitField1;
    // onBuilt is the library hook that tells the base class a message has been produced from this
    // builder.
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustOrderBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EntrustOrder) {
      return this.mergeFrom((EntrustOrder)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Overlays other onto this builder. Each field that other reports present replaces this
   * builder's value; absent fields leave this builder untouched. For example, if this builder has
   * stockCode "A" and other has only entrustNo "7", the result has both, and stockCode stays "A".
   * The shared default instance is recognised by reference and skipped.
   */
  public EntrustOrderBuilder mergeFrom(EntrustOrder other) {
    if(other == EntrustOrder.getDefaultInstance()) {
      return this;
    }

    // Copies go through the setters, so each one sets the presence bit and calls onChanged, just
    // as a caller's own set would.
    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasOpEntrustWay()) {
      this.setOpEntrustWay(other.getOpEntrustWay());
    }

    if(other.hasOpEntrustWayName()) {
      this.setOpEntrustWayName(other.getOpEntrustWayName());
    }

    if(other.hasCurrDate()) {
      this.setCurrDate(other.getCurrDate());
    }

    if(other.hasCurrTime()) {
      this.setCurrTime(other.getCurrTime());
    }

    if(other.hasBranchNo()) {
      this.setBranchNo(other.getBranchNo());
    }

    if(other.hasFundAccount()) {
      this.setFundAccount(other.getFundAccount());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasExchangeName()) {
      this.setExchangeName(other.getExchangeName());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasStockName()) {
      this.setStockName(other.getStockName());
    }

    if(other.hasEntrustBs()) {
      this.setEntrustBs(other.getEntrustBs());
    }

    if(other.hasBsName()) {
      this.setBsName(other.getBsName());
    }

    if(other.hasEntrustType()) {
      this.setEntrustType(other.getEntrustType());
    }

    if(other.hasEntrustName()) {
      this.setEntrustName(other.getEntrustName());
    }

    if(other.hasEntrustProp()) {
      this.setEntrustProp(other.getEntrustProp());
    }

    if(other.hasPropName()) {
      this.setPropName(other.getPropName());
    }

    if(other.hasEntrustPrice()) {
      this.setEntrustPrice(other.getEntrustPrice());
    }

    if(other.hasEntrustAmount()) {
      this.setEntrustAmount(other.getEntrustAmount());
    }

    if(other.hasBusinessAmount()) {
      this.setBusinessAmount(other.getBusinessAmount());
    }

    if(other.hasReportNo()) {
      this.setReportNo(other.getReportNo());
    }

    if(other.hasReportTime()) {
      this.setReportTime(other.getReportTime());
    }

    if(other.hasEntrustStatus()) {
      this.setEntrustStatus(other.getEntrustStatus());
    }

    if(other.hasEntrustStatusName()) {
      this.setEntrustStatusName(other.getEntrustStatusName());
    }

    if(other.hasExchangeRate()) {
      this.setExchangeRate(other.getExchangeRate());
    }

    if(other.hasMaxPriceLevels()) {
      this.setMaxPriceLevels(other.getMaxPriceLevels());
    }

    if(other.hasMaxPriceLevelsName()) {
      this.setMaxPriceLevelsName(other.getMaxPriceLevelsName());
    }

    if(other.hasTradeTimeType()) {
      this.setTradeTimeType(other.getTradeTimeType());
    }

    if(other.hasTradeTimeTypeName()) {
      this.setTradeTimeTypeName(other.getTradeTimeTypeName());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasCancelInfo()) {
      this.setCancelInfo(other.getCancelInfo());
    }

    // Unknown fields are merged last, after the 33 known fields have been copied.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Reports initialized unconditionally; this builder performs no field check of its own.
    return true;
  }

  @Override
  public EntrustOrderBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at the end of input. The accumulated unknown fields are installed and
      // the base class is notified before returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // The bit is set and the raw ByteString is stored undecoded; the getter decodes it to
        // UTF-8 only when read. If the same tag appears twice, the later value overwrites the
        // earlier one.
        this.bitField |= 0x00000001;
        this.initDate = input.readBytes();
        break;
      }
      // 18 = 2<<3|2, field 2, entrustNo.
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustNo = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.opEntrustWay = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.opEntrustWayName = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.currDate = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.currTime = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.branchNo = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.fundAccount = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.exchangeType = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.exchangeName = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.stockAccount = input.readBytes();
        break;
      }
      // 98 = 12<<3|2, field 12, stockCode, whose bit is 0x800.
      case 98: {
        this.bitField |= 0x00000800;
        this.stockCode = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.stockName = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.entrustBs = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.bsName = input.readBytes();
        break;
      }
      // 130 = 16<<3|2, field 16, entrustType, bit 0x8000.
      case 130: {
        this.bitField |= 0x00008000;
        this.entrustType = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.entrustName = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.entrustProp = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.propName = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.entrustPrice = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.entrustAmount = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.businessAmount = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.reportNo = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.reportTime = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.entrustStatus = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.entrustStatusName = input.readBytes();
        break;
      }
      case 218: {
        this.bitField |= 0x04000000;
        this.exchangeRate = input.readBytes();
        break;
      }
      case 226: {
        this.bitField |= 0x08000000;
        this.maxPriceLevels = input.readBytes();
        break;
      }
      case 234: {
        this.bitField |= 0x10000000;
        this.maxPriceLevelsName = input.readBytes();
        break;
      }
      case 242: {
        this.bitField |= 0x20000000;
        this.tradeTimeType = input.readBytes();
        break;
      }
      case 250: {
        this.bitField |= 0x40000000;
        this.tradeTimeTypeName = input.readBytes();
        break;
      }
      // 258 = 32<<3|2, field 32, positionStr, which owns the sign bit of bitField.
      case 258: {
        this.bitField |= 0x80000000;
        this.positionStr = input.readBytes();
        break;
      }
      // 266 = 33<<3|2, field 33, cancelInfo, whose bit lives in bitField1 instead.
      case 266: {
        this.bitField1 |= 0x00000001;
        this.cancelInfo = input.readBytes();
        break;
      }
      // Any other tag lands here, including a known field number sent with a different wire type,
      // such as 8 = 1<<3|0. The library keeps it in unknownFields. A false return means the tag
      // closed a group, which ends this message, so parsing stops there as it does at tag 0.
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasInitDate() {
    // initDate is field 1 with bit 0x1. It is set by setInitDate, by mergeFrom, or by parsing tag
    // 10.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getInitDate() {
    // Holds a ByteString after parsing and a String after a set or an earlier read.
    Object ref = this.initDate;
    if(!(ref instanceof String)) {
      // Decodes the bytes once with toStringUtf8 and writes the String back into the field, so
      // later reads skip decoding. The presence bit is not touched by reading.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.initDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setInitDate(String value) {
    // A null argument throws before anything changes, leaving both the bit and the old value
    // intact. An empty string is accepted and still marks the field present.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    // onChanged tells the base class this builder was modified.
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearInitDate() {
    // Drops the bit and restores the value from the default EntrustOrder's getter. Afterward
    // hasInitDate is false, and a later buildPartial copies that default value.
    this.bitField &= ~0x00000001;
    this.initDate = EntrustOrder.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustNo() {
    // entrustNo is field 2 with bit 0x2, read from tag 18.
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    // Same lazy decode as getInitDate: the first read replaces the ByteString with its decoded
    // String.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustNo(String value) {
    // Rejects null before the bit or value changes.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustNo() {
    // Clearing resets only bit 0x2; other fields keep their values and bits.
    this.bitField &= ~0x00000002;
    this.entrustNo = EntrustOrder.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  public boolean hasOpEntrustWay() {
    // opEntrustWay is field 3, bit 0x4, tag 26.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getOpEntrustWay() {
    Object ref = this.opEntrustWay;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.opEntrustWay = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets bit 0x4 and notifies the base class. The String is stored as given, with no decoding
   * step.
   */
  public EntrustOrderBuilder setOpEntrustWay(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.opEntrustWay = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearOpEntrustWay() {
    this.bitField &= ~0x00000004;
    this.opEntrustWay = EntrustOrder.getDefaultInstance().getOpEntrustWay();
    this.onChanged();
    return this;
  }

  public boolean hasOpEntrustWayName() {
    // opEntrustWayName is field 4, bit 0x8, tag 34.
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getOpEntrustWayName() {
    Object ref = this.opEntrustWayName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.opEntrustWayName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setOpEntrustWayName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.opEntrustWayName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearOpEntrustWayName() {
    // Only bit 0x8 is cleared; the value comes from the default instance.
    this.bitField &= ~0x00000008;
    this.opEntrustWayName = EntrustOrder.getDefaultInstance().getOpEntrustWayName();
    this.onChanged();
    return this;
  }

  public boolean hasCurrDate() {
    // currDate is field 5, bit 0x10, tag 42.
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getCurrDate() {
    Object ref = this.currDate;
    // A value taken from the parser is still bytes here until this first read decodes it.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.currDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setCurrDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.currDate = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearCurrDate() {
    this.bitField &= ~0x00000010;
    this.currDate = EntrustOrder.getDefaultInstance().getCurrDate();
    this.onChanged();
    return this;
  }

  public boolean hasCurrTime() {
    // currTime is field 6, bit 0x20, tag 50.
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getCurrTime() {
    Object ref = this.currTime;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.currTime = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setCurrTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.currTime = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearCurrTime() {
    this.bitField &= ~0x00000020;
    this.currTime = EntrustOrder.getDefaultInstance().getCurrTime();
    this.onChanged();
    return this;
  }

  public boolean hasBranchNo() {
    // branchNo is field 7, bit 0x40, tag 58.
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getBranchNo() {
    Object ref = this.branchNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.branchNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setBranchNo(String value) {
    // Null throws; any other String, including "", sets bit 0x40.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.branchNo = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearBranchNo() {
    this.bitField &= ~0x00000040;
    this.branchNo = EntrustOrder.getDefaultInstance().getBranchNo();
    this.onChanged();
    return this;
  }

  public boolean hasFundAccount() {
    // fundAccount is field 8, bit 0x80, tag 66.
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getFundAccount() {
    Object ref = this.fundAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fundAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setFundAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.fundAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearFundAccount() {
    this.bitField &= ~0x00000080;
    this.fundAccount = EntrustOrder.getDefaultInstance().getFundAccount();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    // exchangeType is field 9, bit 0x100, tag 74; it is the first field whose bit lies in the
    // second byte of bitField.
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearExchangeType() {
    this.bitField &= ~0x00000100;
    this.exchangeType = EntrustOrder.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeName() {
    // exchangeName is field 10, bit 0x200, tag 82.
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getExchangeName() {
    Object ref = this.exchangeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearExchangeName() {
    this.bitField &= ~0x00000200;
    this.exchangeName = EntrustOrder.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    // stockAccount is field 11, bit 0x400, tag 90.
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearStockAccount() {
    this.bitField &= ~0x00000400;
    this.stockAccount = EntrustOrder.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    // stockCode is field 12, bit 0x800, tag 98.
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    // Decoded once, then cached as a String in the same field.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockCode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearStockCode() {
    // Drops bit 0x800; buildPartial will then leave that bit clear in the message.
    this.bitField &= ~0x00000800;
    this.stockCode = EntrustOrder.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasStockName() {
    // stockName is field 13, bit 0x1000, tag 106.
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearStockName() {
    this.bitField &= ~0x00001000;
    this.stockName = EntrustOrder.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustBs() {
    // entrustBs is field 14, bit 0x2000, tag 114.
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getEntrustBs() {
    Object ref = this.entrustBs;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustBs = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustBs(String value) {
    // Null is rejected before the mask is touched.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustBs() {
    this.bitField &= ~0x00002000;
    this.entrustBs = EntrustOrder.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  public boolean hasBsName() {
    // bsName is field 15, bit 0x4000, tag 122.
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getBsName() {
    Object ref = this.bsName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.bsName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setBsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.bsName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearBsName() {
    this.bitField &= ~0x00004000;
    this.bsName = EntrustOrder.getDefaultInstance().getBsName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustType() {
    // entrustType is field 16, bit 0x8000, tag 130, the highest bit in the lower half of bitField.
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getEntrustType() {
    Object ref = this.entrustType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.entrustType = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustType() {
    this.bitField &= ~0x00008000;
    this.entrustType = EntrustOrder.getDefaultInstance().getEntrustType();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustName() {
    // entrustName is field 17, bit 0x10000, tag 138.
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getEntrustName() {
    Object ref = this.entrustName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.entrustName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustName() {
    this.bitField &= ~0x00010000;
    this.entrustName = EntrustOrder.getDefaultInstance().getEntrustName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustProp() {
    // entrustProp is field 18, bit 0x20000, tag 146.
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustProp() {
    this.bitField &= ~0x00020000;
    this.entrustProp = EntrustOrder.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

  public boolean hasPropName() {
    // propName is field 19, bit 0x40000, tag 154.
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getPropName() {
    Object ref = this.propName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.propName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setPropName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.propName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearPropName() {
    this.bitField &= ~0x00040000;
    this.propName = EntrustOrder.getDefaultInstance().getPropName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustPrice() {
    // entrustPrice is field 20, bit 0x80000, tag 162. The value is kept as text, like every field
    // in this builder.
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getEntrustPrice() {
    Object ref = this.entrustPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustPrice(String value) {
    // Stored exactly as passed; no parsing or checking of the text.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.entrustPrice = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustPrice() {
    this.bitField &= ~0x00080000;
    this.entrustPrice = EntrustOrder.getDefaultInstance().getEntrustPrice();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustAmount() {
    // entrustAmount is field 21, bit 0x100000, tag 170.
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getEntrustAmount() {
    Object ref = this.entrustAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.entrustAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustAmount() {
    this.bitField &= ~0x00100000;
    this.entrustAmount = EntrustOrder.getDefaultInstance().getEntrustAmount();
    this.onChanged();
    return this;
  }

  public boolean hasBusinessAmount() {
    // businessAmount is field 22, bit 0x200000, tag 178.
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getBusinessAmount() {
    Object ref = this.businessAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setBusinessAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.businessAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearBusinessAmount() {
    this.bitField &= ~0x00200000;
    this.businessAmount = EntrustOrder.getDefaultInstance().getBusinessAmount();
    this.onChanged();
    return this;
  }

  public boolean hasReportNo() {
    // reportNo is field 23, bit 0x400000, tag 186.
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getReportNo() {
    Object ref = this.reportNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.reportNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setReportNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.reportNo = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearReportNo() {
    this.bitField &= ~0x00400000;
    this.reportNo = EntrustOrder.getDefaultInstance().getReportNo();
    this.onChanged();
    return this;
  }

  public boolean hasReportTime() {
    // reportTime is field 24, bit 0x800000, tag 194.
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getReportTime() {
    Object ref = this.reportTime;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.reportTime = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setReportTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.reportTime = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearReportTime() {
    this.bitField &= ~0x00800000;
    this.reportTime = EntrustOrder.getDefaultInstance().getReportTime();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustStatus() {
    // entrustStatus is field 25, bit 0x1000000, tag 202.
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getEntrustStatus() {
    Object ref = this.entrustStatus;
    // The first read after parsing decodes and caches; later reads return the cached String.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustStatus = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustStatus(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.entrustStatus = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustStatus() {
    this.bitField &= ~0x01000000;
    this.entrustStatus = EntrustOrder.getDefaultInstance().getEntrustStatus();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustStatusName() {
    // entrustStatusName is field 26, bit 0x2000000, tag 210.
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getEntrustStatusName() {
    Object ref = this.entrustStatusName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustStatusName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setEntrustStatusName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.entrustStatusName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearEntrustStatusName() {
    this.bitField &= ~0x02000000;
    this.entrustStatusName = EntrustOrder.getDefaultInstance().getEntrustStatusName();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeRate() {
    // exchangeRate is field 27, bit 0x4000000, tag 218.
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  public String getExchangeRate() {
    Object ref = this.exchangeRate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeRate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setExchangeRate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.exchangeRate = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearExchangeRate() {
    this.bitField &= ~0x04000000;
    this.exchangeRate = EntrustOrder.getDefaultInstance().getExchangeRate();
    this.onChanged();
    return this;
  }

  public boolean hasMaxPriceLevels() {
    // maxPriceLevels is field 28, bit 0x8000000, tag 226.
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  public String getMaxPriceLevels() {
    Object ref = this.maxPriceLevels;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.maxPriceLevels = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setMaxPriceLevels(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x08000000;
    this.maxPriceLevels = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearMaxPriceLevels() {
    this.bitField &= ~0x08000000;
    this.maxPriceLevels = EntrustOrder.getDefaultInstance().getMaxPriceLevels();
    this.onChanged();
    return this;
  }

  public boolean hasMaxPriceLevelsName() {
    // maxPriceLevelsName is field 29, bit 0x10000000, tag 234.
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getMaxPriceLevelsName() {
    Object ref = this.maxPriceLevelsName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.maxPriceLevelsName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setMaxPriceLevelsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x10000000;
    this.maxPriceLevelsName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearMaxPriceLevelsName() {
    this.bitField &= ~0x10000000;
    this.maxPriceLevelsName = EntrustOrder.getDefaultInstance().getMaxPriceLevelsName();
    this.onChanged();
    return this;
  }

  public boolean hasTradeTimeType() {
    // tradeTimeType is field 30, bit 0x20000000, tag 242.
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  public String getTradeTimeType() {
    Object ref = this.tradeTimeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.tradeTimeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setTradeTimeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x20000000;
    this.tradeTimeType = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearTradeTimeType() {
    this.bitField &= ~0x20000000;
    this.tradeTimeType = EntrustOrder.getDefaultInstance().getTradeTimeType();
    this.onChanged();
    return this;
  }

  public boolean hasTradeTimeTypeName() {
    // tradeTimeTypeName is field 31, bit 0x40000000, tag 250, the highest non-sign bit.
    return (this.bitField & 0x40000000) == 0x40000000;
  }

  public String getTradeTimeTypeName() {
    Object ref = this.tradeTimeTypeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.tradeTimeTypeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setTradeTimeTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x40000000;
    this.tradeTimeTypeName = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearTradeTimeTypeName() {
    this.bitField &= ~0x40000000;
    this.tradeTimeTypeName = EntrustOrder.getDefaultInstance().getTradeTimeTypeName();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    // positionStr is field 32 and uses the sign bit 0x80000000. The equality test still holds
    // because both sides are the same negative int.
    return (this.bitField & 0x80000000) == 0x80000000;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.positionStr = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    // ORing in 0x80000000 makes bitField negative, which is expected; all mask tests compare bits,
    // not signs.
    this.bitField |= 0x80000000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearPositionStr() {
    // The complement of 0x80000000 is 0x7FFFFFFF, so only the sign bit is cleared.
    this.bitField &= ~0x80000000;
    this.positionStr = EntrustOrder.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasCancelInfo() {
    // cancelInfo is field 33, tag 266, and the only field tracked in bitField1, at bit 0x1.
    return (this.bitField1 & 0x00000001) == 0x00000001;
  }

  public String getCancelInfo() {
    // Same decode-and-cache rule as the other 32 getters, applied to cancelInfo.
    Object ref = this.cancelInfo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.cancelInfo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustOrderBuilder setCancelInfo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    // Updates bitField1, not bitField, so positionStr's sign bit is unaffected.
    this.bitField1 |= 0x00000001;
    this.cancelInfo = value;
    this.onChanged();
    return this;
  }

  public EntrustOrderBuilder clearCancelInfo() {
    // Clears bit 0 of bitField1 and restores the default instance's value, so hasCancelInfo
    // returns false afterward.
    this.bitField1 &= ~0x00000001;
    this.cancelInfo = EntrustOrder.getDefaultInstance().getCancelInfo();
    this.onChanged();
    return this;
  }

}
