/*
 * Holds the thirty-one string fields of an ExchangeUnitResponse while it is being put together,
 * then produces the message through build or buildPartial. Values arrive in three ways: from
 * setters, by merging another message, or by parsing protobuf wire data. Each field is stored as
 * an Object. It is a String after a setter and a ByteString after parsing, and a getter turns a
 * ByteString into a String once and keeps the result. One int, bitField, records which fields have
 * been set, with one bit per field in declaration order, and buildPartial copies that record into
 * the message. Setting, clearing, merging and parsing all update a value and its bit together.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeUnitResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<ExchangeUnitResponseBuilder> {
  /**
   * Presence mask. Bit n, counting from 0, is set when the n-th string field below (counting from
   * 0) has a value. For example, stockCode is the sixth field, so its bit is 1 << 5 = 0x00000020.
   * Only bits 0 to 30 are ever set, so the sign bit stays clear.
   */
  private int bitField;
  /**
   * Every value field starts as the empty String. It may later hold a String, from a setter or a
   * cached getter conversion, or a ByteString, from parsing a CodedInputStream. Code that reads
   * these fields directly must handle both types.
   */
  private Object branchNo = "";
  private Object fundAccount = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object stockType = "";
  private Object stockTypeName = "";
  private Object moneyType = "";
  private Object moneyName = "";
  private Object lastPrice = "";
  private Object upPrice = "";
  private Object downPrice = "";
  private Object costPrice = "";
  private Object highAmount = "";
  private Object lowAmount = "";
  private Object enableAmount = "";
  private Object transmitAmount = "";
  private Object enableBalance = "";
  private Object stockInterest = "";
  private Object noticeNo = "";
  private Object noticeInfo = "";
  private Object delistFlag = "";
  private Object delistFlagName = "";
  private Object delistDate = "";
  private Object parValue = "";
  private Object errorNo = "";
  private Object errorInfo = "";
  private Object buyUnit = "";
  private Object sellUnit = "";

  /**
   * Static access to the message descriptor kept in Registry, for callers that have no builder
   * instance.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot88;
  }

  /**
   * Supplies the accessor table from Registry that the protobuf base class uses to get and set
   * fields by descriptor.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot89;
  }

  /**
   * Private, so instances come only from create, which clone also uses to get a fresh builder.
   */
  private ExchangeUnitResponseBuilder() {
  }

  /**
   * Returns an empty builder: every field is the empty String and bitField is 0.
   */
  static ExchangeUnitResponseBuilder create() {
    return new ExchangeUnitResponseBuilder();
  }

  /**
   * Lets the base class reset its own state, such as unknown fields, then resets every field to
   * the empty String and clears its presence bit. Returns this for chaining.
   */
  @Override
  public ExchangeUnitResponseBuilder clear() {
    super.clear();
    // Each pair of steps resets one value and clears its matching bit, so a later has call reports
    // false and buildPartial does not mark the field present.
    this.branchNo = "";
    this.bitField &= ~0x00000001;
    this.fundAccount = "";
    this.bitField &= ~0x00000002;
    this.exchangeType = "";
    this.bitField &= ~0x00000004;
    this.exchangeName = "";
    this.bitField &= ~0x00000008;
    this.stockAccount = "";
    this.bitField &= ~0x00000010;
    this.stockCode = "";
    this.bitField &= ~0x00000020;
    this.stockName = "";
    this.bitField &= ~0x00000040;
    this.stockType = "";
    this.bitField &= ~0x00000080;
    this.stockTypeName = "";
    this.bitField &= ~0x00000100;
    this.moneyType = "";
    this.bitField &= ~0x00000200;
    this.moneyName = "";
    this.bitField &= ~0x00000400;
    this.lastPrice = "";
    this.bitField &= ~0x00000800;
    this.upPrice = "";
    this.bitField &= ~0x00001000;
    this.downPrice = "";
    this.bitField &= ~0x00002000;
    this.costPrice = "";
    this.bitField &= ~0x00004000;
    this.highAmount = "";
    this.bitField &= ~0x00008000;
    this.lowAmount = "";
    this.bitField &= ~0x00010000;
    this.enableAmount = "";
    this.bitField &= ~0x00020000;
    this.transmitAmount = "";
    this.bitField &= ~0x00040000;
    this.enableBalance = "";
    this.bitField &= ~0x00080000;
    this.stockInterest = "";
    this.bitField &= ~0x00100000;
    this.noticeNo = "";
    this.bitField &= ~0x00200000;
    this.noticeInfo = "";
    this.bitField &= ~0x00400000;
    this.delistFlag = "";
    this.bitField &= ~0x00800000;
    this.delistFlagName = "";
    this.bitField &= ~0x01000000;
    this.delistDate = "";
    this.bitField &= ~0x02000000;
    this.parValue = "";
    this.bitField &= ~0x04000000;
    this.errorNo = "";
    this.bitField &= ~0x08000000;
    this.errorInfo = "";
    this.bitField &= ~0x10000000;
    this.buyUnit = "";
    this.bitField &= ~0x20000000;
    // sellUnit owns the highest used bit. After this last pair, bitField is 0, because only bits 0
    // to 30 are ever set.
    this.sellUnit = "";
    this.bitField &= ~0x40000000;
    return this;
  }

  /**
   * Copies this builder by taking a snapshot with buildPartial and merging it into a new builder.
   * mergeFrom copies only fields whose bits are set, so an unset field in the copy holds the empty
   * String, not whatever value this builder kept under a cleared bit. Taking the snapshot also
   * calls onBuilt on this builder.
   */
  @Override
  public ExchangeUnitResponseBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  /**
   * Returns the descriptor through ExchangeUnitResponse, for the base class's reflective handling.
   */
  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return ExchangeUnitResponse.getDescriptor();
  }

  /**
   * Returns the shared default instance. mergeFrom compares against this exact object to skip a
   * merge.
   */
  public ExchangeUnitResponse getDefaultInstanceForType() {
    return ExchangeUnitResponse.getDefaultInstance();
  }

  /**
   * The builder's own isInitialized always returns true, but this check asks the built message
   * instead. If the message answers false, the exception from newUninitializedMessageException is
   * thrown and nothing is returned.
   */
  public ExchangeUnitResponse build() {
    ExchangeUnitResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Creates the message and gives it every current value, set or not, along with the presence
   * bits. The builder keeps its values and stays usable afterwards. Message and builder then share
   * the same String or ByteString objects; both types are immutable.
   */
  public ExchangeUnitResponse buildPartial() {
    ExchangeUnitResponse result = new ExchangeUnitResponse(this);
    // Reads the mask once; each test below copies one bit into tobitField. For a builder with only
    // branchNo and stockCode set, bitField is 0x00000021, and the result also gets 0x00000021.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The value is copied whatever the bit says; only the bit decides whether the field counts as
    // present.
    result.branchNo = this.branchNo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.fundAccount = this.fundAccount;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.stockType = this.stockType;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.stockTypeName = this.stockTypeName;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.moneyType = this.moneyType;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.moneyName = this.moneyName;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.lastPrice = this.lastPrice;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.upPrice = this.upPrice;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.downPrice = this.downPrice;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.costPrice = this.costPrice;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.highAmount = this.highAmount;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.lowAmount = this.lowAmount;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.enableAmount = this.enableAmount;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.transmitAmount = this.transmitAmount;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.enableBalance = this.enableBalance;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.stockInterest = this.stockInterest;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.noticeNo = this.noticeNo;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.noticeInfo = this.noticeInfo;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.delistFlag = this.delistFlag;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.delistFlagName = this.delistFlagName;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.delistDate = this.delistDate;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.parValue = this.parValue;
    if((frombitField & 0x08000000) == 0x08000000) {
      tobitField |= 0x08000000;
    }

    result.errorNo = this.errorNo;
    if((frombitField & 0x10000000) == 0x10000000) {
      tobitField |= 0x10000000;
    }

    result.errorInfo = this.errorInfo;
    if((frombitField & 0x20000000) == 0x20000000) {
      tobitField |= 0x20000000;
    }

    result.buyUnit = this.buyUnit;
    if((frombitField & 0x40000000) == 0x40000000) {
      tobitField |= 0x40000000;
    }

    // sellUnit's bit, 0x40000000, is the last one tested, so the copied mask equals bitField
    // limited to bits 0 to 30.
    result.sellUnit = this.sellUnit;
    result.bitField = tobitField;
    // onBuilt tells the protobuf base class that a message has been produced from this builder.
    this.onBuilt();
    return result;
  }

  /**
   * An ExchangeUnitResponse takes the typed, field-by-field merge below. Any other Message goes to
   * the base class's descriptor-driven merge.
   */
  @Override
  public ExchangeUnitResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof ExchangeUnitResponse) {
      return this.mergeFrom((ExchangeUnitResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * For each field the other message reports as present, overwrites the current value here; fields
   * it lacks stay untouched. Unknown fields are merged last. The setters used here set the bits
   * and call onChanged, and they throw NullPointerException if a getter of the other message
   * returns null.
   */
  public ExchangeUnitResponseBuilder mergeFrom(ExchangeUnitResponse other) {
    // Identity test: merging the shared default instance returns at once, without touching values
    // or unknown fields.
    if(other == ExchangeUnitResponse.getDefaultInstance()) {
      return this;
    }

    // Fields are merged in declaration order, each behind the other message's has test, so an
    // absent field never overwrites a value held here.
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

    if(other.hasStockType()) {
      this.setStockType(other.getStockType());
    }

    if(other.hasStockTypeName()) {
      this.setStockTypeName(other.getStockTypeName());
    }

    if(other.hasMoneyType()) {
      this.setMoneyType(other.getMoneyType());
    }

    if(other.hasMoneyName()) {
      this.setMoneyName(other.getMoneyName());
    }

    if(other.hasLastPrice()) {
      this.setLastPrice(other.getLastPrice());
    }

    if(other.hasUpPrice()) {
      this.setUpPrice(other.getUpPrice());
    }

    if(other.hasDownPrice()) {
      this.setDownPrice(other.getDownPrice());
    }

    if(other.hasCostPrice()) {
      this.setCostPrice(other.getCostPrice());
    }

    if(other.hasHighAmount()) {
      this.setHighAmount(other.getHighAmount());
    }

    if(other.hasLowAmount()) {
      this.setLowAmount(other.getLowAmount());
    }

    if(other.hasEnableAmount()) {
      this.setEnableAmount(other.getEnableAmount());
    }

    if(other.hasTransmitAmount()) {
      this.setTransmitAmount(other.getTransmitAmount());
    }

    if(other.hasEnableBalance()) {
      this.setEnableBalance(other.getEnableBalance());
    }

    if(other.hasStockInterest()) {
      this.setStockInterest(other.getStockInterest());
    }

    if(other.hasNoticeNo()) {
      this.setNoticeNo(other.getNoticeNo());
    }

    if(other.hasNoticeInfo()) {
      this.setNoticeInfo(other.getNoticeInfo());
    }

    if(other.hasDelistFlag()) {
      this.setDelistFlag(other.getDelistFlag());
    }

    if(other.hasDelistFlagName()) {
      this.setDelistFlagName(other.getDelistFlagName());
    }

    if(other.hasDelistDate()) {
      this.setDelistDate(other.getDelistDate());
    }

    if(other.hasParValue()) {
      this.setParValue(other.getParValue());
    }

    if(other.hasErrorNo()) {
      this.setErrorNo(other.getErrorNo());
    }

    if(other.hasErrorInfo()) {
      this.setErrorInfo(other.getErrorInfo());
    }

    if(other.hasBuyUnit()) {
      this.setBuyUnit(other.getBuyUnit());
    }

    // sellUnit is the last field; after it, all thirty-one fields have been considered.
    if(other.hasSellUnit()) {
      this.setSellUnit(other.getSellUnit());
    }

    // Unknown fields from the other message are added to this builder's own instead of replacing
    // them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Always true, because the builder checks no field here; build asks the built message instead.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses wire data into this builder until the input ends or parseUnknownField asks to stop.
   * Each known tag sets its bit and stores the raw ByteString, leaving UTF-8 decoding to the
   * getter. A field seen twice keeps the last value read. An IOException from the stream
   * propagates, and fields already read stay in the builder.
   */
  @Override
  public ExchangeUnitResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's existing unknown fields, so unrecognised data already held is kept
    // and new unknown data is appended to it.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // readTag returns 0 when the input is exhausted, which the first case handles.
      int tag = input.readTag();
      switch(tag) {
      // End of input: store the gathered unknown fields and call onChanged once for the whole
      // parse.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Every case below
      // follows the same rule, tag = field * 8 + 2, and field n uses bit 1 << (n - 1).
      case 10: {
        // The bit is set directly, with no onChanged for each field, because onChanged runs once
        // when parsing ends.
        this.bitField |= 0x00000001;
        this.branchNo = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.fundAccount = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.exchangeType = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.exchangeName = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.stockAccount = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.stockCode = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.stockName = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.stockType = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.stockTypeName = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.moneyType = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.moneyName = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.lastPrice = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.upPrice = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.downPrice = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.costPrice = input.readBytes();
        break;
      }
      // Tag 130 = 16 * 8 + 2 is field 16, the first tag too large for a single varint byte.
      // readTag still returns the full value, so the case matches.
      case 130: {
        this.bitField |= 0x00008000;
        this.highAmount = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.lowAmount = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.enableAmount = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.transmitAmount = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.enableBalance = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.stockInterest = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.noticeNo = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.noticeInfo = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.delistFlag = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.delistFlagName = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.delistDate = input.readBytes();
        break;
      }
      case 218: {
        this.bitField |= 0x04000000;
        this.parValue = input.readBytes();
        break;
      }
      case 226: {
        this.bitField |= 0x08000000;
        this.errorNo = input.readBytes();
        break;
      }
      case 234: {
        this.bitField |= 0x10000000;
        this.errorInfo = input.readBytes();
        break;
      }
      case 242: {
        this.bitField |= 0x20000000;
        this.buyUnit = input.readBytes();
        break;
      }
      // Tag 250 = 31 * 8 + 2 is field 31, the last one, mapped to bit 0x40000000.
      case 250: {
        this.bitField |= 0x40000000;
        this.sellUnit = input.readBytes();
        break;
      }
      // Any other tag goes to parseUnknownField, including the field numbers above with a
      // different wire type, and unknownFields records it.
      default:
        // A false return ends parsing here just as end of input does, keeping everything read so
        // far.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  /**
   * Tests bit 0x00000001. The has methods read only bitField, so a value equal to the empty String
   * still counts as present after a setter call.
   */
  public boolean hasBranchNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns the value as a String. If parsing left a ByteString, it is decoded as UTF-8 and the
   * String is stored back, so later calls skip the conversion. This swap does not touch the bit
   * and does not call onChanged.
   */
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

  /**
   * Sets branchNo and marks it present. A null is refused with NullPointerException before any
   * state changes, so a rejected call leaves bitField as it was.
   */
  public ExchangeUnitResponseBuilder setBranchNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.branchNo = value;
    // onChanged tells the protobuf base class that the builder's content changed.
    this.onChanged();
    return this;
  }

  /**
   * Clears the bit and resets the value to whatever the default instance reports for branchNo,
   * then signals the change.
   */
  public ExchangeUnitResponseBuilder clearBranchNo() {
    this.bitField &= ~0x00000001;
    this.branchNo = ExchangeUnitResponse.getDefaultInstance().getBranchNo();
    this.onChanged();
    return this;
  }

  /**
   * fundAccount uses bit 0x00000002 and tag 18 = 2 * 8 + 2. Its getter, setter and clearer work as
   * branchNo's do.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000002) == 0x00000002;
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

  public ExchangeUnitResponseBuilder setFundAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.fundAccount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearFundAccount() {
    this.bitField &= ~0x00000002;
    this.fundAccount = ExchangeUnitResponse.getDefaultInstance().getFundAccount();
    this.onChanged();
    return this;
  }

  /**
   * exchangeType uses bit 0x00000004 and tag 26 = 3 * 8 + 2. It is decoded and cached on first
   * get, and set refuses null.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public ExchangeUnitResponseBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearExchangeType() {
    this.bitField &= ~0x00000004;
    this.exchangeType = ExchangeUnitResponse.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  /**
   * exchangeName uses bit 0x00000008 and tag 34 = 4 * 8 + 2. clearExchangeName restores the
   * default instance's value and clears this bit.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public ExchangeUnitResponseBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearExchangeName() {
    this.bitField &= ~0x00000008;
    this.exchangeName = ExchangeUnitResponse.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  /**
   * stockAccount uses bit 0x00000010 and tag 42 = 5 * 8 + 2, with the same lazy String caching in
   * its getter.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public ExchangeUnitResponseBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockAccount() {
    this.bitField &= ~0x00000010;
    this.stockAccount = ExchangeUnitResponse.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  /**
   * stockCode uses bit 0x00000020 and tag 50 = 6 * 8 + 2. It is the example bit in the bitField
   * note above.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockCode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockCode() {
    this.bitField &= ~0x00000020;
    this.stockCode = ExchangeUnitResponse.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  /**
   * stockName uses bit 0x00000040 and tag 58 = 7 * 8 + 2. Setting it marks it present even when
   * the value is empty.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public ExchangeUnitResponseBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockName() {
    this.bitField &= ~0x00000040;
    this.stockName = ExchangeUnitResponse.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * stockType uses bit 0x00000080 and tag 66 = 8 * 8 + 2, the last bit of the mask's lowest byte.
   */
  public boolean hasStockType() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getStockType() {
    Object ref = this.stockType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setStockType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.stockType = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockType() {
    this.bitField &= ~0x00000080;
    this.stockType = ExchangeUnitResponse.getDefaultInstance().getStockType();
    this.onChanged();
    return this;
  }

  /**
   * stockTypeName uses bit 0x00000100 and tag 74 = 9 * 8 + 2, the first bit of the second byte of
   * the mask.
   */
  public boolean hasStockTypeName() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getStockTypeName() {
    Object ref = this.stockTypeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockTypeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setStockTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.stockTypeName = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockTypeName() {
    this.bitField &= ~0x00000100;
    this.stockTypeName = ExchangeUnitResponse.getDefaultInstance().getStockTypeName();
    this.onChanged();
    return this;
  }

  /**
   * moneyType uses bit 0x00000200 and tag 82 = 10 * 8 + 2. Its getter converts a parsed ByteString
   * once and keeps the String.
   */
  public boolean hasMoneyType() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getMoneyType() {
    Object ref = this.moneyType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.moneyType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setMoneyType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.moneyType = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearMoneyType() {
    this.bitField &= ~0x00000200;
    this.moneyType = ExchangeUnitResponse.getDefaultInstance().getMoneyType();
    this.onChanged();
    return this;
  }

  /**
   * moneyName uses bit 0x00000400 and tag 90 = 11 * 8 + 2. Null is refused by the setter before
   * anything changes.
   */
  public boolean hasMoneyName() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  public String getMoneyName() {
    Object ref = this.moneyName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.moneyName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setMoneyName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.moneyName = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearMoneyName() {
    this.bitField &= ~0x00000400;
    this.moneyName = ExchangeUnitResponse.getDefaultInstance().getMoneyName();
    this.onChanged();
    return this;
  }

  /**
   * lastPrice uses bit 0x00000800 and tag 98 = 12 * 8 + 2. The value is held as text and never
   * parsed as a number here.
   */
  public boolean hasLastPrice() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getLastPrice() {
    Object ref = this.lastPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.lastPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setLastPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.lastPrice = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearLastPrice() {
    this.bitField &= ~0x00000800;
    this.lastPrice = ExchangeUnitResponse.getDefaultInstance().getLastPrice();
    this.onChanged();
    return this;
  }

  /**
   * upPrice uses bit 0x00001000 and tag 106 = 13 * 8 + 2, stored as text like the other price
   * fields.
   */
  public boolean hasUpPrice() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getUpPrice() {
    Object ref = this.upPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.upPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setUpPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.upPrice = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearUpPrice() {
    this.bitField &= ~0x00001000;
    this.upPrice = ExchangeUnitResponse.getDefaultInstance().getUpPrice();
    this.onChanged();
    return this;
  }

  /**
   * downPrice uses bit 0x00002000 and tag 114 = 14 * 8 + 2. Clearing it restores the default
   * instance's value.
   */
  public boolean hasDownPrice() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getDownPrice() {
    Object ref = this.downPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.downPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setDownPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.downPrice = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearDownPrice() {
    this.bitField &= ~0x00002000;
    this.downPrice = ExchangeUnitResponse.getDefaultInstance().getDownPrice();
    this.onChanged();
    return this;
  }

  /**
   * costPrice uses bit 0x00004000 and tag 122 = 15 * 8 + 2, the last tag that fits in one varint
   * byte.
   */
  public boolean hasCostPrice() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getCostPrice() {
    Object ref = this.costPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.costPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setCostPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.costPrice = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearCostPrice() {
    this.bitField &= ~0x00004000;
    this.costPrice = ExchangeUnitResponse.getDefaultInstance().getCostPrice();
    this.onChanged();
    return this;
  }

  /**
   * highAmount uses bit 0x00008000 and tag 130 = 16 * 8 + 2, which the parser reads as a two-byte
   * varint.
   */
  public boolean hasHighAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getHighAmount() {
    Object ref = this.highAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.highAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setHighAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.highAmount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearHighAmount() {
    this.bitField &= ~0x00008000;
    this.highAmount = ExchangeUnitResponse.getDefaultInstance().getHighAmount();
    this.onChanged();
    return this;
  }

  /**
   * lowAmount uses bit 0x00010000 and tag 138 = 17 * 8 + 2, the first bit of the third byte of the
   * mask.
   */
  public boolean hasLowAmount() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getLowAmount() {
    Object ref = this.lowAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.lowAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setLowAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.lowAmount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearLowAmount() {
    this.bitField &= ~0x00010000;
    this.lowAmount = ExchangeUnitResponse.getDefaultInstance().getLowAmount();
    this.onChanged();
    return this;
  }

  /**
   * enableAmount uses bit 0x00020000 and tag 146 = 18 * 8 + 2. Its getter caches the decoded
   * String back into the field.
   */
  public boolean hasEnableAmount() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getEnableAmount() {
    Object ref = this.enableAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enableAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setEnableAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.enableAmount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearEnableAmount() {
    this.bitField &= ~0x00020000;
    this.enableAmount = ExchangeUnitResponse.getDefaultInstance().getEnableAmount();
    this.onChanged();
    return this;
  }

  /**
   * transmitAmount uses bit 0x00040000 and tag 154 = 19 * 8 + 2. It is merged only when the other
   * message reports it present.
   */
  public boolean hasTransmitAmount() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getTransmitAmount() {
    Object ref = this.transmitAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.transmitAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setTransmitAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.transmitAmount = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearTransmitAmount() {
    this.bitField &= ~0x00040000;
    this.transmitAmount = ExchangeUnitResponse.getDefaultInstance().getTransmitAmount();
    this.onChanged();
    return this;
  }

  /**
   * enableBalance uses bit 0x00080000 and tag 162 = 20 * 8 + 2, with text storage and lazy
   * decoding like every field here.
   */
  public boolean hasEnableBalance() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getEnableBalance() {
    Object ref = this.enableBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enableBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setEnableBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.enableBalance = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearEnableBalance() {
    this.bitField &= ~0x00080000;
    this.enableBalance = ExchangeUnitResponse.getDefaultInstance().getEnableBalance();
    this.onChanged();
    return this;
  }

  /**
   * stockInterest uses bit 0x00100000 and tag 170 = 21 * 8 + 2. The setter refuses null and calls
   * onChanged after storing.
   */
  public boolean hasStockInterest() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getStockInterest() {
    Object ref = this.stockInterest;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockInterest = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setStockInterest(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.stockInterest = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearStockInterest() {
    this.bitField &= ~0x00100000;
    this.stockInterest = ExchangeUnitResponse.getDefaultInstance().getStockInterest();
    this.onChanged();
    return this;
  }

  /**
   * noticeNo uses bit 0x00200000 and tag 178 = 22 * 8 + 2. The has test reads only the bit, never
   * the value.
   */
  public boolean hasNoticeNo() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getNoticeNo() {
    Object ref = this.noticeNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.noticeNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setNoticeNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.noticeNo = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearNoticeNo() {
    this.bitField &= ~0x00200000;
    this.noticeNo = ExchangeUnitResponse.getDefaultInstance().getNoticeNo();
    this.onChanged();
    return this;
  }

  /**
   * noticeInfo uses bit 0x00400000 and tag 186 = 23 * 8 + 2. Clearing it resets both the value and
   * this bit.
   */
  public boolean hasNoticeInfo() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getNoticeInfo() {
    Object ref = this.noticeInfo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.noticeInfo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setNoticeInfo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.noticeInfo = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearNoticeInfo() {
    this.bitField &= ~0x00400000;
    this.noticeInfo = ExchangeUnitResponse.getDefaultInstance().getNoticeInfo();
    this.onChanged();
    return this;
  }

  /**
   * delistFlag uses bit 0x00800000 and tag 194 = 24 * 8 + 2, the last bit of the third byte of the
   * mask.
   */
  public boolean hasDelistFlag() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getDelistFlag() {
    Object ref = this.delistFlag;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.delistFlag = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setDelistFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.delistFlag = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearDelistFlag() {
    this.bitField &= ~0x00800000;
    this.delistFlag = ExchangeUnitResponse.getDefaultInstance().getDelistFlag();
    this.onChanged();
    return this;
  }

  /**
   * delistFlagName uses bit 0x01000000 and tag 202 = 25 * 8 + 2, the first bit of the mask's
   * highest byte.
   */
  public boolean hasDelistFlagName() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getDelistFlagName() {
    Object ref = this.delistFlagName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.delistFlagName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setDelistFlagName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.delistFlagName = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearDelistFlagName() {
    this.bitField &= ~0x01000000;
    this.delistFlagName = ExchangeUnitResponse.getDefaultInstance().getDelistFlagName();
    this.onChanged();
    return this;
  }

  /**
   * delistDate uses bit 0x02000000 and tag 210 = 26 * 8 + 2. It is kept as text; no date parsing
   * happens in this builder.
   */
  public boolean hasDelistDate() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getDelistDate() {
    Object ref = this.delistDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.delistDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setDelistDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.delistDate = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearDelistDate() {
    this.bitField &= ~0x02000000;
    this.delistDate = ExchangeUnitResponse.getDefaultInstance().getDelistDate();
    this.onChanged();
    return this;
  }

  /**
   * parValue uses bit 0x04000000 and tag 218 = 27 * 8 + 2. Its getter converts a ByteString only
   * on first access.
   */
  public boolean hasParValue() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  public String getParValue() {
    Object ref = this.parValue;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.parValue = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setParValue(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.parValue = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearParValue() {
    this.bitField &= ~0x04000000;
    this.parValue = ExchangeUnitResponse.getDefaultInstance().getParValue();
    this.onChanged();
    return this;
  }

  /**
   * errorNo uses bit 0x08000000 and tag 226 = 28 * 8 + 2, stored as text like the others.
   */
  public boolean hasErrorNo() {
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  public String getErrorNo() {
    Object ref = this.errorNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.errorNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setErrorNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x08000000;
    this.errorNo = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearErrorNo() {
    this.bitField &= ~0x08000000;
    this.errorNo = ExchangeUnitResponse.getDefaultInstance().getErrorNo();
    this.onChanged();
    return this;
  }

  /**
   * errorInfo uses bit 0x10000000 and tag 234 = 29 * 8 + 2. Merging overwrites it only when the
   * other message has it set.
   */
  public boolean hasErrorInfo() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getErrorInfo() {
    Object ref = this.errorInfo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.errorInfo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setErrorInfo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x10000000;
    this.errorInfo = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearErrorInfo() {
    this.bitField &= ~0x10000000;
    this.errorInfo = ExchangeUnitResponse.getDefaultInstance().getErrorInfo();
    this.onChanged();
    return this;
  }

  /**
   * buyUnit uses bit 0x20000000 and tag 242 = 30 * 8 + 2, the second-highest bit in use.
   */
  public boolean hasBuyUnit() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  public String getBuyUnit() {
    Object ref = this.buyUnit;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.buyUnit = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setBuyUnit(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x20000000;
    this.buyUnit = value;
    this.onChanged();
    return this;
  }

  public ExchangeUnitResponseBuilder clearBuyUnit() {
    this.bitField &= ~0x20000000;
    this.buyUnit = ExchangeUnitResponse.getDefaultInstance().getBuyUnit();
    this.onChanged();
    return this;
  }

  /**
   * sellUnit uses bit 0x40000000 and tag 250 = 31 * 8 + 2, the highest bit in use. The sign bit
   * 0x80000000 is never set by any method here.
   */
  public boolean hasSellUnit() {
    return (this.bitField & 0x40000000) == 0x40000000;
  }

  public String getSellUnit() {
    Object ref = this.sellUnit;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.sellUnit = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeUnitResponseBuilder setSellUnit(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x40000000;
    this.sellUnit = value;
    this.onChanged();
    return this;
  }

  /**
   * Clearing the highest used bit with ~0x40000000 leaves every other field's bit and value
   * unchanged.
   */
  public ExchangeUnitResponseBuilder clearSellUnit() {
    this.bitField &= ~0x40000000;
    this.sellUnit = ExchangeUnitResponse.getDefaultInstance().getSellUnit();
    this.onChanged();
    return this;
  }

}
