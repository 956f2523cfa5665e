/*
 * Collects the 27 string fields of an EntrustRecord message and turns them into an EntrustRecord
 * through build or buildPartial. Fields can be filled by the setters, by merging another message,
 * or by parsing protobuf wire input. Each value is held as an Object that is either a String set
 * by a caller or a ByteString read from the wire, and one shared int of presence bits records
 * which fields have been assigned. The setters, clearers, parser and buildPartial all read and
 * write that same bit layout. Getters decode a ByteString to a String on first access and store
 * the result back, and every mutator returns this so calls can be chained.
 */
package app.registry;

import java.io.IOException;

/**
 * Mutable counterpart of EntrustRecord on top of GeneratedMessage.Builder; the self-typed generic
 * parameter lets inherited methods return EntrustRecordBuilder, so chains keep this type.
 */
public final class EntrustRecordBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustRecordBuilder> implements EntrustRecordOrBuilder {
  /**
   * Presence bits, one per field in declaration order, from bit 0 (0x00000001) for initDate up to
   * bit 26 (0x04000000) for entrustTime. A set bit means the field was explicitly assigned, even
   * to the empty string, and that is how hasX tells an explicit "" apart from a field never set.
   */
  private int bitField;
  /**
   * Every field starts as the empty string with its bit clear. After parsing it may hold a raw
   * ByteString until its getter runs, so code that reads these fields directly, as buildPartial
   * does, can see either type.
   */
  private Object initDate = "";
  private Object entrustNo = "";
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
  private Object entrustStatus = "";
  private Object entrustStatusName = "";
  private Object exchangeRate = "";
  private Object maxPriceLevels = "";
  private Object maxPriceLevelsName = "";
  private Object tradeTimeType = "";
  private Object tradeTimeTypeName = "";
  private Object positionStr = "";
  private Object entrustTime = "";

  /**
   * Static access to the message Descriptor kept in Registry.codecSlot47, which the protobuf
   * library's reflective code uses to learn this message's field layout.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot47;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot48;
  }

  /**
   * Private, so instances come only from create.
   */
  private EntrustRecordBuilder() {
  }

  /**
   * Returns an empty builder: each field holds "" and no presence bit is set.
   */
  static EntrustRecordBuilder create() {
    return new EntrustRecordBuilder();
  }

  @Override
  public EntrustRecordBuilder clear() {
    // super.clear runs first so that inherited builder state is reset as well, before each of the
    // 27 fields is put back to "" and its bit cleared; afterwards every hasX returns false.
    super.clear();
    // Each pair resets the value and clears the matching bit. If only the value were reset, hasX
    // would still report true, and buildPartial would still mark the field present in the message.
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.entrustNo = "";
    this.bitField &= ~0x00000002;
    this.branchNo = "";
    this.bitField &= ~0x00000004;
    this.fundAccount = "";
    this.bitField &= ~0x00000008;
    this.exchangeType = "";
    this.bitField &= ~0x00000010;
    this.exchangeName = "";
    this.bitField &= ~0x00000020;
    this.stockAccount = "";
    this.bitField &= ~0x00000040;
    this.stockCode = "";
    this.bitField &= ~0x00000080;
    this.stockName = "";
    this.bitField &= ~0x00000100;
    this.entrustBs = "";
    this.bitField &= ~0x00000200;
    this.bsName = "";
    this.bitField &= ~0x00000400;
    this.entrustType = "";
    this.bitField &= ~0x00000800;
    this.entrustName = "";
    this.bitField &= ~0x00001000;
    this.entrustProp = "";
    this.bitField &= ~0x00002000;
    this.propName = "";
    this.bitField &= ~0x00004000;
    this.entrustPrice = "";
    this.bitField &= ~0x00008000;
    this.entrustAmount = "";
    this.bitField &= ~0x00010000;
    this.businessAmount = "";
    this.bitField &= ~0x00020000;
    this.entrustStatus = "";
    this.bitField &= ~0x00040000;
    this.entrustStatusName = "";
    this.bitField &= ~0x00080000;
    this.exchangeRate = "";
    this.bitField &= ~0x00100000;
    this.maxPriceLevels = "";
    this.bitField &= ~0x00200000;
    this.maxPriceLevelsName = "";
    this.bitField &= ~0x00400000;
    this.tradeTimeType = "";
    this.bitField &= ~0x00800000;
    this.tradeTimeTypeName = "";
    this.bitField &= ~0x01000000;
    this.positionStr = "";
    this.bitField &= ~0x02000000;
    this.entrustTime = "";
    // entrustTime owns the highest bit in use, 0x04000000 (1 << 26); the int still has room for
    // more fields above it.
    this.bitField &= ~0x04000000;
    return this;
  }

  @Override
  public EntrustRecordBuilder clone() {
    // Snapshots this builder into a message with buildPartial and merges it into a fresh builder.
    // mergeFrom copies only fields whose bit is set, so presence carries over exactly and unset
    // fields in the clone hold their initial "". The buildPartial call also triggers onBuilt on
    // this builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustRecord.getDescriptor();
  }

  public EntrustRecord getDefaultInstanceForType() {
    return EntrustRecord.getDefaultInstance();
  }

  /**
   * Builds through buildPartial and then asks the resulting message whether it is initialized; it
   * throws the exception made by newUninitializedMessageException only when that check fails, so
   * build differs from buildPartial in that check alone.
   */
  public EntrustRecord build() {
    EntrustRecord result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EntrustRecord buildPartial() {
    // The new message receives this builder in its constructor, and each field value and presence
    // bit is then copied into it below.
    EntrustRecord result = new EntrustRecord(this);
    // The bits are read once into a local so every test below sees one snapshot; tobitField starts
    // at 0, so a bit reaches the message only when its own test passes.
    int frombitField = this.bitField;
    int tobitField = 0;
    // Presence bits sit at the same positions in builder and message, so each test copies one bit
    // unchanged: with this.bitField 0x00008001 (initDate and entrustPrice set), tobitField ends as
    // 0x00008001.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The value is copied whether or not its bit is set, and by reference, so the message may
    // receive a String or a still undecoded ByteString; an unset field passes on whatever it
    // currently holds.
    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.branchNo = this.branchNo;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.fundAccount = this.fundAccount;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.bsName = this.bsName;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.entrustType = this.entrustType;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.entrustName = this.entrustName;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.entrustProp = this.entrustProp;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.propName = this.propName;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    // entrustPrice is the sixteenth field and so uses bit 15, 0x00008000, matching wire tag 130 in
    // the parser.
    result.entrustPrice = this.entrustPrice;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.entrustAmount = this.entrustAmount;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.businessAmount = this.businessAmount;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.entrustStatus = this.entrustStatus;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.entrustStatusName = this.entrustStatusName;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.exchangeRate = this.exchangeRate;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.maxPriceLevels = this.maxPriceLevels;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.maxPriceLevelsName = this.maxPriceLevelsName;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.tradeTimeType = this.tradeTimeType;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.tradeTimeTypeName = this.tradeTimeTypeName;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.entrustTime = this.entrustTime;
    // The presence bits are written to the message in one assignment after all values are in
    // place.
    result.bitField = tobitField;
    // onBuilt notifies the base builder that a message was produced; the builder itself stays
    // usable and can be changed and built again.
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustRecordBuilder mergeFrom(com.google.protobuf.Message other) {
    // An EntrustRecord takes the typed field-by-field merge below; any other Message goes to the
    // superclass's descriptor-driven merge, which depends on the accessor table above.
    if(other instanceof EntrustRecord) {
      return this.mergeFrom((EntrustRecord)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustRecordBuilder mergeFrom(EntrustRecord other) {
    // Identity check against the shared default instance: merging it would change nothing, so the
    // method returns at once and even skips the unknown-field merge.
    if(other == EntrustRecord.getDefaultInstance()) {
      return this;
    }

    // Only fields that other has set are copied, and each one overwrites what this builder holds,
    // while fields set here but unset in other stay. Example: with stockCode "A" set here and only
    // stockName set in other, both stockCode "A" and other's stockName are present afterwards.
    if(other.hasInitDate()) {
      // Going through the setter, not the raw field, sets the presence bit and calls onChanged;
      // because the setter takes a String, a merged value is always stored here in String form.
      this.setInitDate(other.getInitDate());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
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

    // Same rule for the price: a value set in other replaces the local one, and an unset one
    // leaves the local price and its bit as they were.
    if(other.hasEntrustPrice()) {
      this.setEntrustPrice(other.getEntrustPrice());
    }

    if(other.hasEntrustAmount()) {
      this.setEntrustAmount(other.getEntrustAmount());
    }

    if(other.hasBusinessAmount()) {
      this.setBusinessAmount(other.getBusinessAmount());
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

    // Last known field; after it only unknown fields remain to be carried over.
    if(other.hasEntrustTime()) {
      this.setEntrustTime(other.getEntrustTime());
    }

    // other's unknown fields are combined with those already held here rather than replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Reports true unconditionally: the builder checks no field of its own before building.
    return true;
  }

  @Override
  public EntrustRecordBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // The unknown-field builder starts from the unknown fields already held, so parsing adds to
    // them instead of dropping them; the result is written back only when parsing ends through one
    // of the returns.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // readTag returns 0 at the end of input; any other tag packs (field number << 3) | wire
      // type.
      int tag = input.readTag();
      switch(tag) {
      // End of input: the collected unknown fields are stored and onChanged is called once for the
      // whole parse, since the case branches assign fields directly and skip the setters'
      // notifications.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. Each later case
      // adds 8 for the next field number, up to 218 = (27 << 3) | 2 for entrustTime.
      case 10: {
        // The bit is set and the raw ByteString stored without UTF-8 decoding, which waits until
        // getInitDate is called. If the same tag appears twice, the later value replaces the
        // earlier one.
        this.bitField |= 0x00000001;
        this.initDate = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustNo = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.branchNo = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.fundAccount = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.exchangeType = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.exchangeName = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.stockAccount = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.stockCode = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.stockName = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.entrustBs = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.bsName = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.entrustType = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.entrustName = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.entrustProp = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.propName = input.readBytes();
        break;
      }
      // 130 = (16 << 3) | 2, so this case handles the sixteenth field, entrustPrice, with bit
      // 0x00008000.
      case 130: {
        this.bitField |= 0x00008000;
        this.entrustPrice = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.entrustAmount = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.businessAmount = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.entrustStatus = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.entrustStatusName = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.exchangeRate = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.maxPriceLevels = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.maxPriceLevelsName = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.tradeTimeType = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.tradeTimeTypeName = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.positionStr = input.readBytes();
        break;
      }
      // Highest known tag; a field number above 27, or a known number arriving with another wire
      // type, produces a different tag and falls to default.
      case 218: {
        this.bitField |= 0x04000000;
        this.entrustTime = input.readBytes();
        break;
      }
      default:
        // parseUnknownField records the field in unknownFields and returns true so the loop
        // continues; it returns false on a tag that closes an enclosing group, and parsing then
        // stops just as it does at end of input.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  /**
   * True only while bit 0 is set, so a field explicitly set to "" reports true while one never set
   * reads "" and reports false.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns a String for either storage form: a ByteString left by the parser is decoded as UTF-8
   * and written back, so later calls return the cached String without decoding again.
   */
  public String getInitDate() {
    Object ref = this.initDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      // Replacing the ByteString with its decoded String changes neither the presence bit nor
      // calls onChanged, because the field's content is the same.
      this.initDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Throws NullPointerException before touching any state, so a rejected call leaves bit and value
   * as they were; otherwise it sets bit 0, stores the String and notifies the base builder through
   * onChanged.
   */
  public EntrustRecordBuilder setInitDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 0 and takes the value from the default instance's getter; after this hasInitDate is
   * false and buildPartial leaves the field unmarked in the message.
   */
  public EntrustRecordBuilder clearInitDate() {
    this.bitField &= ~0x00000001;
    this.initDate = EntrustRecord.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

  /**
   * Bit 1 (0x00000002) marks entrustNo; setEntrustNo, mergeFrom and the parser on tag 18 all set
   * it.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Same lazy decoding as getInitDate: the first call after parsing turns the ByteString into a
   * String and caches it in the field.
   */
  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * A null argument is rejected before any change; a non-null one is stored and marked present
   * even if it equals the current value.
   */
  public EntrustRecordBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustNo() {
    this.bitField &= ~0x00000002;
    this.entrustNo = EntrustRecord.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 2 (0x00000004) tracks branchNo, set by the parser on tag 26.
   */
  public boolean hasBranchNo() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public EntrustRecordBuilder setBranchNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.branchNo = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearBranchNo() {
    this.bitField &= ~0x00000004;
    this.branchNo = EntrustRecord.getDefaultInstance().getBranchNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 3 (0x00000008) tracks fundAccount, filled from wire tag 34.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public EntrustRecordBuilder setFundAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.fundAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearFundAccount() {
    this.bitField &= ~0x00000008;
    this.fundAccount = EntrustRecord.getDefaultInstance().getFundAccount();
    this.onChanged();
    return this;
  }

  /**
   * Bit 4 (0x00000010) tracks exchangeType, filled from wire tag 42.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public EntrustRecordBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearExchangeType() {
    this.bitField &= ~0x00000010;
    this.exchangeType = EntrustRecord.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeName() {
    return (this.bitField & 0x00000020) == 0x00000020;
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

  /**
   * Sets bit 5 and replaces any ByteString still held from parsing with the given String.
   */
  public EntrustRecordBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearExchangeName() {
    this.bitField &= ~0x00000020;
    this.exchangeName = EntrustRecord.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public EntrustRecordBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  /**
   * Clearing affects only this field's bit 6 and value; other fields and their bits stay
   * untouched.
   */
  public EntrustRecordBuilder clearStockAccount() {
    this.bitField &= ~0x00000040;
    this.stockAccount = EntrustRecord.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  public EntrustRecordBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearStockCode() {
    this.bitField &= ~0x00000080;
    this.stockCode = EntrustRecord.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasStockName() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  /**
   * Decoding uses UTF-8 for any text from the wire, including characters outside ASCII, and the
   * decoded String is kept for later calls.
   */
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

  public EntrustRecordBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearStockName() {
    this.bitField &= ~0x00000100;
    this.stockName = EntrustRecord.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 9 (0x00000200) tracks entrustBs, filled from wire tag 82.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00000200) == 0x00000200;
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

  public EntrustRecordBuilder setEntrustBs(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustBs() {
    this.bitField &= ~0x00000200;
    this.entrustBs = EntrustRecord.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  public boolean hasBsName() {
    return (this.bitField & 0x00000400) == 0x00000400;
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

  public EntrustRecordBuilder setBsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.bsName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearBsName() {
    this.bitField &= ~0x00000400;
    this.bsName = EntrustRecord.getDefaultInstance().getBsName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustType() {
    return (this.bitField & 0x00000800) == 0x00000800;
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

  /**
   * Stores the type as given; no check on its content is made here beyond rejecting null.
   */
  public EntrustRecordBuilder setEntrustType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.entrustType = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustType() {
    this.bitField &= ~0x00000800;
    this.entrustType = EntrustRecord.getDefaultInstance().getEntrustType();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustName() {
    return (this.bitField & 0x00001000) == 0x00001000;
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

  public EntrustRecordBuilder setEntrustName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.entrustName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustName() {
    this.bitField &= ~0x00001000;
    this.entrustName = EntrustRecord.getDefaultInstance().getEntrustName();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustProp() {
    return (this.bitField & 0x00002000) == 0x00002000;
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

  public EntrustRecordBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustProp() {
    this.bitField &= ~0x00002000;
    this.entrustProp = EntrustRecord.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

  public boolean hasPropName() {
    return (this.bitField & 0x00004000) == 0x00004000;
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

  public EntrustRecordBuilder setPropName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.propName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearPropName() {
    this.bitField &= ~0x00004000;
    this.propName = EntrustRecord.getDefaultInstance().getPropName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 15 (0x00008000); an explicitly set empty price still reports true here.
   */
  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  /**
   * The price is kept and returned as text; no numeric parsing or formatting happens in this
   * builder.
   */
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

  public EntrustRecordBuilder setEntrustPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.entrustPrice = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustPrice() {
    this.bitField &= ~0x00008000;
    this.entrustPrice = EntrustRecord.getDefaultInstance().getEntrustPrice();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustAmount() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  /**
   * Like the price, the amount is held as a String exactly as set or as read from the wire.
   */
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

  public EntrustRecordBuilder setEntrustAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.entrustAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustAmount() {
    this.bitField &= ~0x00010000;
    this.entrustAmount = EntrustRecord.getDefaultInstance().getEntrustAmount();
    this.onChanged();
    return this;
  }

  public boolean hasBusinessAmount() {
    return (this.bitField & 0x00020000) == 0x00020000;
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

  /**
   * Sets bit 17 (0x00020000) after the null check; businessAmount is text and is not compared with
   * entrustAmount.
   */
  public EntrustRecordBuilder setBusinessAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.businessAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearBusinessAmount() {
    this.bitField &= ~0x00020000;
    this.businessAmount = EntrustRecord.getDefaultInstance().getBusinessAmount();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustStatus() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getEntrustStatus() {
    Object ref = this.entrustStatus;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustStatus = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustRecordBuilder setEntrustStatus(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.entrustStatus = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustStatus() {
    this.bitField &= ~0x00040000;
    this.entrustStatus = EntrustRecord.getDefaultInstance().getEntrustStatus();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustStatusName() {
    return (this.bitField & 0x00080000) == 0x00080000;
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

  public EntrustRecordBuilder setEntrustStatusName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.entrustStatusName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearEntrustStatusName() {
    this.bitField &= ~0x00080000;
    this.entrustStatusName = EntrustRecord.getDefaultInstance().getEntrustStatusName();
    this.onChanged();
    return this;
  }

  /**
   * The rate is text as well; any conversion to a number happens outside this builder.
   */
  public boolean hasExchangeRate() {
    return (this.bitField & 0x00100000) == 0x00100000;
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

  public EntrustRecordBuilder setExchangeRate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.exchangeRate = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearExchangeRate() {
    this.bitField &= ~0x00100000;
    this.exchangeRate = EntrustRecord.getDefaultInstance().getExchangeRate();
    this.onChanged();
    return this;
  }

  public boolean hasMaxPriceLevels() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  /**
   * Returned as a String even though the name suggests a count; no numeric interpretation is done
   * here.
   */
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

  public EntrustRecordBuilder setMaxPriceLevels(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.maxPriceLevels = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearMaxPriceLevels() {
    this.bitField &= ~0x00200000;
    this.maxPriceLevels = EntrustRecord.getDefaultInstance().getMaxPriceLevels();
    this.onChanged();
    return this;
  }

  public boolean hasMaxPriceLevelsName() {
    return (this.bitField & 0x00400000) == 0x00400000;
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

  public EntrustRecordBuilder setMaxPriceLevelsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.maxPriceLevelsName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearMaxPriceLevelsName() {
    this.bitField &= ~0x00400000;
    this.maxPriceLevelsName = EntrustRecord.getDefaultInstance().getMaxPriceLevelsName();
    this.onChanged();
    return this;
  }

  public boolean hasTradeTimeType() {
    return (this.bitField & 0x00800000) == 0x00800000;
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

  /**
   * Sets bit 23 (0x00800000), the same bit the parser sets on tag 194.
   */
  public EntrustRecordBuilder setTradeTimeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.tradeTimeType = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearTradeTimeType() {
    this.bitField &= ~0x00800000;
    this.tradeTimeType = EntrustRecord.getDefaultInstance().getTradeTimeType();
    this.onChanged();
    return this;
  }

  public boolean hasTradeTimeTypeName() {
    return (this.bitField & 0x01000000) == 0x01000000;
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

  public EntrustRecordBuilder setTradeTimeTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.tradeTimeTypeName = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearTradeTimeTypeName() {
    this.bitField &= ~0x01000000;
    this.tradeTimeTypeName = EntrustRecord.getDefaultInstance().getTradeTimeTypeName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 25 (0x02000000) tracks positionStr, filled from wire tag 210.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x02000000) == 0x02000000;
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

  public EntrustRecordBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public EntrustRecordBuilder clearPositionStr() {
    this.bitField &= ~0x02000000;
    this.positionStr = EntrustRecord.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  /**
   * Bit 26 (0x04000000), the highest bit in use, tracks entrustTime from wire tag 218.
   */
  public boolean hasEntrustTime() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  /**
   * As with the other getters, a ByteString from parsing is decoded once and the String replaces
   * it in the field.
   */
  public String getEntrustTime() {
    Object ref = this.entrustTime;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustTime = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * After the null check, sets bit 26 and stores the String, so buildPartial will mark entrustTime
   * present in the message.
   */
  public EntrustRecordBuilder setEntrustTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.entrustTime = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 26 and restores the default instance's value, after which hasEntrustTime returns
   * false.
   */
  public EntrustRecordBuilder clearEntrustTime() {
    this.bitField &= ~0x04000000;
    this.entrustTime = EntrustRecord.getDefaultInstance().getEntrustTime();
    this.onChanged();
    return this;
  }

}
