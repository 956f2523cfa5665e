/*
 * Collects the thirty text fields of a StockHoldingDetail message in mutable form and turns them
 * into an immutable StockHoldingDetail through build or buildPartial. Values arrive by three
 * paths: the per-field setters, mergeFrom with another message, or mergeFrom with a
 * CodedInputStream that decodes the protobuf wire format. All three record presence in the shared
 * bitField, one bit per field, and buildPartial copies both the values and those bits into the
 * result. Each field slot holds either a String or a ByteString read from the wire. The getters
 * turn a ByteString into UTF-8 text on first access and cache the String back into the slot.
 */
package app.registry;

import java.io.IOException;

/**
 * Self-typed builder: the type parameter lets the inherited chaining methods of the protobuf base
 * builder return StockHoldingDetailBuilder instead of the base type.
 */
public final class StockHoldingDetailBuilder extends com.google.protobuf.GeneratedMessage.Builder<StockHoldingDetailBuilder> {
  /**
   * Presence mask: bit n, counting from 0, is set when field n+1 has been assigned. So fundAccount
   * uses 0x00000001 and profitRatio, the thirtieth field, uses 0x20000000 (1 << 29); bits 30 and
   * 31 are not used by any method here.
   */
  private int bitField;
  /**
   * Each slot is typed Object because it holds either a String (from a setter, a clear or a
   * getter's cached conversion) or a ByteString read by the stream parser. Every slot starts as
   * the empty String with its presence bit clear.
   */
  private Object fundAccount = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object stockType = "";
  private Object stockTypeName = "";
  private Object holdAmount = "";
  private Object currentAmount = "";
  private Object enableAmount = "";
  private Object realBuyAmount = "";
  private Object realSellAmount = "";
  private Object uncomeBuyAmount = "";
  private Object uncomeSellAmount = "";
  private Object entrustSellAmount = "";
  private Object lastPrice = "";
  private Object costPrice = "";
  private Object keepCostPrice = "";
  private Object incomeBalance = "";
  private Object marketValue = "";
  private Object avBuyPrice = "";
  private Object avIncomeBalance = "";
  private Object costBalance = "";
  private Object positionStr = "";
  private Object delistFlag = "";
  private Object delistFlagName = "";
  private Object delistDate = "";
  private Object parValue = "";
  private Object profitRatio = "";

  /**
   * Static descriptor lookup that returns Registry.codecSlot41; the instance method
   * getDescriptorForType asks StockHoldingDetail instead.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot41;
  }

  /**
   * Supplies Registry.decoderSlot42 as the table the base builder uses for reflective,
   * descriptor-driven field access.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot42;
  }

  /**
   * Private, so instances outside this class come only from the package-private create() factory.
   */
  private StockHoldingDetailBuilder() {
  }

  /**
   * Package-private factory; clone also goes through it, so every new builder starts with empty
   * slots and bitField zero.
   */
  static StockHoldingDetailBuilder create() {
    return new StockHoldingDetailBuilder();
  }

  /**
   * Resets the base builder through super.clear(), then sets every slot back to the empty String
   * and clears its presence bit. Unlike the per-field clear methods, it writes a literal empty
   * String rather than reading the default instance, and it does not call onChanged itself.
   */
  @Override
  public StockHoldingDetailBuilder clear() {
    super.clear();
    this.fundAccount = "";
    // Each mask clears exactly one bit: ~0x00000001 is all ones except bit 0, so a bitField of
    // 0x00000003 becomes 0x00000002.
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.exchangeName = "";
    this.bitField &= ~0x00000004;
    this.stockAccount = "";
    this.bitField &= ~0x00000008;
    this.stockCode = "";
    this.bitField &= ~0x00000010;
    this.stockName = "";
    this.bitField &= ~0x00000020;
    this.stockType = "";
    this.bitField &= ~0x00000040;
    this.stockTypeName = "";
    this.bitField &= ~0x00000080;
    this.holdAmount = "";
    this.bitField &= ~0x00000100;
    this.currentAmount = "";
    this.bitField &= ~0x00000200;
    this.enableAmount = "";
    this.bitField &= ~0x00000400;
    this.realBuyAmount = "";
    this.bitField &= ~0x00000800;
    this.realSellAmount = "";
    this.bitField &= ~0x00001000;
    this.uncomeBuyAmount = "";
    this.bitField &= ~0x00002000;
    this.uncomeSellAmount = "";
    this.bitField &= ~0x00004000;
    this.entrustSellAmount = "";
    this.bitField &= ~0x00008000;
    this.lastPrice = "";
    this.bitField &= ~0x00010000;
    this.costPrice = "";
    this.bitField &= ~0x00020000;
    this.keepCostPrice = "";
    this.bitField &= ~0x00040000;
    this.incomeBalance = "";
    this.bitField &= ~0x00080000;
    this.marketValue = "";
    this.bitField &= ~0x00100000;
    this.avBuyPrice = "";
    this.bitField &= ~0x00200000;
    this.avIncomeBalance = "";
    this.bitField &= ~0x00400000;
    this.costBalance = "";
    this.bitField &= ~0x00800000;
    this.positionStr = "";
    this.bitField &= ~0x01000000;
    this.delistFlag = "";
    this.bitField &= ~0x02000000;
    this.delistFlagName = "";
    this.bitField &= ~0x04000000;
    this.delistDate = "";
    this.bitField &= ~0x08000000;
    this.parValue = "";
    this.bitField &= ~0x10000000;
    this.profitRatio = "";
    // The last mask is bit 29; after this line every presence bit this class uses is zero.
    this.bitField &= ~0x20000000;
    return this;
  }

  /**
   * Copies by taking a buildPartial snapshot and merging it into a fresh builder from create(), so
   * the copy and this builder can be changed independently afterwards. As a side effect,
   * buildPartial also runs onBuilt on this builder.
   */
  @Override
  public StockHoldingDetailBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  /**
   * Instance form of the descriptor lookup, answered by the message class rather than by Registry.
   */
  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return StockHoldingDetail.getDescriptor();
  }

  /**
   * The clearX methods read their reset values from this default instance.
   */
  public StockHoldingDetail getDefaultInstanceForType() {
    return StockHoldingDetail.getDefaultInstance();
  }

  /**
   * Runs buildPartial, then rejects a result whose isInitialized reports false by throwing the
   * exception built by newUninitializedMessageException.
   */
  public StockHoldingDetail build() {
    StockHoldingDetail result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Copies every slot into a new StockHoldingDetail and translates the presence bits one by one
   * into tobitField. The message receives the same object references, so a slot that still holds a
   * ByteString stays undecoded in the message. Values are copied whether or not their bit is set;
   * only the bits decide what the message treats as present.
   */
  public StockHoldingDetail buildPartial() {
    // The message is created from this builder, and its slots and mask are then filled in directly
    // below.
    StockHoldingDetail result = new StockHoldingDetail(this);
    // Reads the mask once into a local, so all thirty tests below see the same snapshot.
    int frombitField = this.bitField;
    // Starts empty; each matching test sets the same bit position in the message's mask. For
    // example, frombitField 0x00000011 (fundAccount and stockCode set) yields tobitField
    // 0x00000011.
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The value is copied unconditionally; the test above decides only the presence bit for the
    // same field.
    result.fundAccount = this.fundAccount;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.stockType = this.stockType;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.stockTypeName = this.stockTypeName;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.holdAmount = this.holdAmount;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.currentAmount = this.currentAmount;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.enableAmount = this.enableAmount;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.realBuyAmount = this.realBuyAmount;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.realSellAmount = this.realSellAmount;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.uncomeBuyAmount = this.uncomeBuyAmount;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.uncomeSellAmount = this.uncomeSellAmount;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.entrustSellAmount = this.entrustSellAmount;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.lastPrice = this.lastPrice;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.costPrice = this.costPrice;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.keepCostPrice = this.keepCostPrice;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.incomeBalance = this.incomeBalance;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.marketValue = this.marketValue;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.avBuyPrice = this.avBuyPrice;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.avIncomeBalance = this.avIncomeBalance;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.costBalance = this.costBalance;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.delistFlag = this.delistFlag;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.delistFlagName = this.delistFlagName;
    if((frombitField & 0x08000000) == 0x08000000) {
      tobitField |= 0x08000000;
    }

    result.delistDate = this.delistDate;
    if((frombitField & 0x10000000) == 0x10000000) {
      tobitField |= 0x10000000;
    }

    result.parValue = this.parValue;
    if((frombitField & 0x20000000) == 0x20000000) {
      tobitField |= 0x20000000;
    }

    result.profitRatio = this.profitRatio;
    // Assigned once, after all thirty tests, so the message gets the complete mask in one write.
    result.bitField = tobitField;
    // Signals the base builder that a message has been produced from it, after the result is fully
    // populated.
    this.onBuilt();
    return result;
  }

  /**
   * Dispatches on the runtime type. A StockHoldingDetail takes the field-by-field path below; any
   * other Message is handed to the base class's generic merge.
   */
  @Override
  public StockHoldingDetailBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof StockHoldingDetail) {
      return this.mergeFrom((StockHoldingDetail)other);
    } else {
      // The base class handles any Message that is not a StockHoldingDetail; this builder is still
      // returned so calls can be chained.
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Overwrites only the fields that the other message reports as present; fields it lacks keep
   * this builder's current values and bits. Each copy goes through the setter, so each one sets
   * its presence bit and calls onChanged.
   */
  public StockHoldingDetailBuilder mergeFrom(StockHoldingDetail other) {
    // Identity check against the shared default instance: merging that instance would change
    // nothing, so the thirty tests are skipped. An equal but distinct empty message still runs
    // through all of them.
    if(other == StockHoldingDetail.getDefaultInstance()) {
      return this;
    }

    // Example: if other has only stockCode set to "ABC", only setStockCode runs, bitField gains
    // 0x00000010, and fundAccount here keeps its earlier value and bit.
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

    if(other.hasHoldAmount()) {
      this.setHoldAmount(other.getHoldAmount());
    }

    if(other.hasCurrentAmount()) {
      this.setCurrentAmount(other.getCurrentAmount());
    }

    if(other.hasEnableAmount()) {
      this.setEnableAmount(other.getEnableAmount());
    }

    if(other.hasRealBuyAmount()) {
      this.setRealBuyAmount(other.getRealBuyAmount());
    }

    if(other.hasRealSellAmount()) {
      this.setRealSellAmount(other.getRealSellAmount());
    }

    if(other.hasUncomeBuyAmount()) {
      this.setUncomeBuyAmount(other.getUncomeBuyAmount());
    }

    if(other.hasUncomeSellAmount()) {
      this.setUncomeSellAmount(other.getUncomeSellAmount());
    }

    if(other.hasEntrustSellAmount()) {
      this.setEntrustSellAmount(other.getEntrustSellAmount());
    }

    if(other.hasLastPrice()) {
      this.setLastPrice(other.getLastPrice());
    }

    if(other.hasCostPrice()) {
      this.setCostPrice(other.getCostPrice());
    }

    if(other.hasKeepCostPrice()) {
      this.setKeepCostPrice(other.getKeepCostPrice());
    }

    if(other.hasIncomeBalance()) {
      this.setIncomeBalance(other.getIncomeBalance());
    }

    if(other.hasMarketValue()) {
      this.setMarketValue(other.getMarketValue());
    }

    if(other.hasAvBuyPrice()) {
      this.setAvBuyPrice(other.getAvBuyPrice());
    }

    if(other.hasAvIncomeBalance()) {
      this.setAvIncomeBalance(other.getAvIncomeBalance());
    }

    if(other.hasCostBalance()) {
      this.setCostBalance(other.getCostBalance());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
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

    if(other.hasProfitRatio()) {
      this.setProfitRatio(other.getProfitRatio());
    }

    // Unknown fields from the other message are merged last, after all known fields. This step
    // runs even when other has no known field set.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Reports true unconditionally, so this builder places no requirement on which of its fields are
   * set.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Reads tag and value pairs on top of this builder's existing values, until tag 0 or until
   * parseUnknownField declines a tag. Fields read here overwrite earlier values and set presence
   * bits directly, without calling onChanged for each field. Each tag is the field number times 8
   * plus wire type 2 (length-delimited), so field 1 arrives as 10 and field 30 as 242.
   */
  @Override
  public StockHoldingDetailBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields, so unrecognized data from earlier merges is kept and
    // new unknown data is added to it.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    // Leaves only through the two return paths or an exception. An IOException from the stream
    // propagates with the fields read so far already stored in this builder, but the unknown
    // fields collected in this call are not installed.
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at the end of input, which ends the message normally.
      case 0:
        // Installs the accumulated unknown fields and notifies the base builder once for the whole
        // parse.
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Field 1: tag 10 = (1 << 3) | 2. The raw bytes are kept as a ByteString and decoded to text
      // only when getFundAccount is first called.
      case 10: {
        this.bitField |= 0x00000001;
        this.fundAccount = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.exchangeName = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.stockAccount = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.stockCode = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.stockName = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.stockType = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.stockTypeName = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.holdAmount = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.currentAmount = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.enableAmount = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.realBuyAmount = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.realSellAmount = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.uncomeBuyAmount = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.uncomeSellAmount = input.readBytes();
        break;
      }
      // Field 16: tag 130 = (16 << 3) | 2. From this field on, the tag takes two varint bytes on
      // the wire, but readTag returns the decoded int, so the case labels are plain numbers.
      case 130: {
        this.bitField |= 0x00008000;
        this.entrustSellAmount = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.lastPrice = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.costPrice = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.keepCostPrice = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.incomeBalance = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.marketValue = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.avBuyPrice = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.avIncomeBalance = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.costBalance = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.positionStr = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.delistFlag = input.readBytes();
        break;
      }
      case 218: {
        this.bitField |= 0x04000000;
        this.delistFlagName = input.readBytes();
        break;
      }
      case 226: {
        this.bitField |= 0x08000000;
        this.delistDate = input.readBytes();
        break;
      }
      case 234: {
        this.bitField |= 0x10000000;
        this.parValue = input.readBytes();
        break;
      }
      // Field 30, the last known field: tag 242 = (30 << 3) | 2, presence bit 0x20000000.
      case 242: {
        this.bitField |= 0x20000000;
        this.profitRatio = input.readBytes();
        break;
      }
      // Any other tag goes to parseUnknownField, which records it in unknownFields. This includes
      // a known field number sent with a different wire type, such as field 1 as a varint (tag 8).
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          // A false return ends parsing the same way as tag 0, so the unknown fields gathered so
          // far are kept.
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  /**
   * Presence test for field 1. It is true after setFundAccount (even with an empty String) or
   * after tag 10 is read, and false after clearFundAccount or clear().
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns text and decodes lazily: a ByteString from the parser is converted once with
   * toStringUtf8, and the String is written back to the slot, so later calls take the cast branch.
   * Reading never changes the presence bit.
   */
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

  /**
   * Rejects null with NullPointerException before touching any state, so a failed call leaves both
   * the value and the bit unchanged. The empty String is accepted and still marks the field as
   * present.
   */
  public StockHoldingDetailBuilder setFundAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.fundAccount = value;
    // Notifies the base builder after each single set, unlike the stream parser, which notifies
    // once at the end.
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 0 and takes the reset value from the default instance rather than from a literal,
   * so the reset value follows the message's own default.
   */
  public StockHoldingDetailBuilder clearFundAccount() {
    this.bitField &= ~0x00000001;
    this.fundAccount = StockHoldingDetail.getDefaultInstance().getFundAccount();
    this.onChanged();
    return this;
  }

  /**
   * Field 2, bit 0x00000002, read from tag 18. Every accessor group below follows the same has,
   * get, set and clear pattern as fundAccount, each with its own bit.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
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

  public StockHoldingDetailBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = StockHoldingDetail.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  /**
   * Field 3, bit 0x00000004, tag 26. With bitField 0x00000005, this method and hasFundAccount
   * return true while hasExchangeType returns false.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public StockHoldingDetailBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearExchangeName() {
    this.bitField &= ~0x00000004;
    this.exchangeName = StockHoldingDetail.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  /**
   * Field 4, bit 0x00000008, tag 34. Clearing this field turns a bitField of 0x0000000F into
   * 0x00000007.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public StockHoldingDetailBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearStockAccount() {
    this.bitField &= ~0x00000008;
    this.stockAccount = StockHoldingDetail.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  /**
   * Field 5, bit 0x00000010, tag 42.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  /**
   * After a parse this slot may hold a ByteString. The first call here replaces it with the
   * decoded String, and buildPartial then passes that String on instead.
   */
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

  public StockHoldingDetailBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearStockCode() {
    this.bitField &= ~0x00000010;
    this.stockCode = StockHoldingDetail.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  /**
   * Field 6, bit 0x00000020, tag 50.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000020) == 0x00000020;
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

  public StockHoldingDetailBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearStockName() {
    this.bitField &= ~0x00000020;
    this.stockName = StockHoldingDetail.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * Field 7, bit 0x00000040, tag 58.
   */
  public boolean hasStockType() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public StockHoldingDetailBuilder setStockType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockType = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearStockType() {
    this.bitField &= ~0x00000040;
    this.stockType = StockHoldingDetail.getDefaultInstance().getStockType();
    this.onChanged();
    return this;
  }

  /**
   * Field 8, bit 0x00000080, tag 66; this is the last bit of the low byte of the mask.
   */
  public boolean hasStockTypeName() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  public StockHoldingDetailBuilder setStockTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.stockTypeName = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearStockTypeName() {
    this.bitField &= ~0x00000080;
    this.stockTypeName = StockHoldingDetail.getDefaultInstance().getStockTypeName();
    this.onChanged();
    return this;
  }

  /**
   * Field 9, bit 0x00000100, tag 74. The amount is kept as text; nothing in this builder parses or
   * checks it as a number.
   */
  public boolean hasHoldAmount() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getHoldAmount() {
    Object ref = this.holdAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.holdAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setHoldAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.holdAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearHoldAmount() {
    this.bitField &= ~0x00000100;
    this.holdAmount = StockHoldingDetail.getDefaultInstance().getHoldAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 10, bit 0x00000200, tag 82.
   */
  public boolean hasCurrentAmount() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getCurrentAmount() {
    Object ref = this.currentAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.currentAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setCurrentAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.currentAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearCurrentAmount() {
    this.bitField &= ~0x00000200;
    this.currentAmount = StockHoldingDetail.getDefaultInstance().getCurrentAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 11, bit 0x00000400, tag 90.
   */
  public boolean hasEnableAmount() {
    return (this.bitField & 0x00000400) == 0x00000400;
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

  public StockHoldingDetailBuilder setEnableAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.enableAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearEnableAmount() {
    this.bitField &= ~0x00000400;
    this.enableAmount = StockHoldingDetail.getDefaultInstance().getEnableAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 12, bit 0x00000800, tag 98.
   */
  public boolean hasRealBuyAmount() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getRealBuyAmount() {
    Object ref = this.realBuyAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.realBuyAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setRealBuyAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.realBuyAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearRealBuyAmount() {
    this.bitField &= ~0x00000800;
    this.realBuyAmount = StockHoldingDetail.getDefaultInstance().getRealBuyAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 13, bit 0x00001000, tag 106.
   */
  public boolean hasRealSellAmount() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getRealSellAmount() {
    Object ref = this.realSellAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.realSellAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setRealSellAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.realSellAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearRealSellAmount() {
    this.bitField &= ~0x00001000;
    this.realSellAmount = StockHoldingDetail.getDefaultInstance().getRealSellAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 14, bit 0x00002000, tag 114.
   */
  public boolean hasUncomeBuyAmount() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getUncomeBuyAmount() {
    Object ref = this.uncomeBuyAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.uncomeBuyAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setUncomeBuyAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.uncomeBuyAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearUncomeBuyAmount() {
    this.bitField &= ~0x00002000;
    this.uncomeBuyAmount = StockHoldingDetail.getDefaultInstance().getUncomeBuyAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 15, bit 0x00004000, tag 122.
   */
  public boolean hasUncomeSellAmount() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getUncomeSellAmount() {
    Object ref = this.uncomeSellAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.uncomeSellAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setUncomeSellAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.uncomeSellAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearUncomeSellAmount() {
    this.bitField &= ~0x00004000;
    this.uncomeSellAmount = StockHoldingDetail.getDefaultInstance().getUncomeSellAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 16, bit 0x00008000, tag 130; this is the highest bit of the low 16 bits of the mask.
   */
  public boolean hasEntrustSellAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getEntrustSellAmount() {
    Object ref = this.entrustSellAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustSellAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Any non-null text is accepted, including values that are not numbers; the presence bit is set
   * before onChanged runs.
   */
  public StockHoldingDetailBuilder setEntrustSellAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.entrustSellAmount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearEntrustSellAmount() {
    this.bitField &= ~0x00008000;
    this.entrustSellAmount = StockHoldingDetail.getDefaultInstance().getEntrustSellAmount();
    this.onChanged();
    return this;
  }

  /**
   * Field 17, bit 0x00010000, tag 138. Prices are stored as strings like the other fields, with no
   * numeric conversion.
   */
  public boolean hasLastPrice() {
    return (this.bitField & 0x00010000) == 0x00010000;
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

  public StockHoldingDetailBuilder setLastPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.lastPrice = value;
    this.onChanged();
    return this;
  }

  /**
   * After this call hasLastPrice returns false, and getLastPrice returns the default instance's
   * value rather than the last set price.
   */
  public StockHoldingDetailBuilder clearLastPrice() {
    this.bitField &= ~0x00010000;
    this.lastPrice = StockHoldingDetail.getDefaultInstance().getLastPrice();
    this.onChanged();
    return this;
  }

  /**
   * Field 18, bit 0x00020000, tag 146.
   */
  public boolean hasCostPrice() {
    return (this.bitField & 0x00020000) == 0x00020000;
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

  public StockHoldingDetailBuilder setCostPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.costPrice = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearCostPrice() {
    this.bitField &= ~0x00020000;
    this.costPrice = StockHoldingDetail.getDefaultInstance().getCostPrice();
    this.onChanged();
    return this;
  }

  /**
   * Field 19, bit 0x00040000, tag 154.
   */
  public boolean hasKeepCostPrice() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getKeepCostPrice() {
    Object ref = this.keepCostPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.keepCostPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setKeepCostPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.keepCostPrice = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearKeepCostPrice() {
    this.bitField &= ~0x00040000;
    this.keepCostPrice = StockHoldingDetail.getDefaultInstance().getKeepCostPrice();
    this.onChanged();
    return this;
  }

  /**
   * Field 20, bit 0x00080000, tag 162.
   */
  public boolean hasIncomeBalance() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getIncomeBalance() {
    Object ref = this.incomeBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.incomeBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setIncomeBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.incomeBalance = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearIncomeBalance() {
    this.bitField &= ~0x00080000;
    this.incomeBalance = StockHoldingDetail.getDefaultInstance().getIncomeBalance();
    this.onChanged();
    return this;
  }

  /**
   * Field 21, bit 0x00100000, tag 170.
   */
  public boolean hasMarketValue() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getMarketValue() {
    Object ref = this.marketValue;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.marketValue = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * A null value throws before the mask changes, so a bitField without 0x00100000 still lacks that
   * bit after the failed call.
   */
  public StockHoldingDetailBuilder setMarketValue(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.marketValue = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearMarketValue() {
    this.bitField &= ~0x00100000;
    this.marketValue = StockHoldingDetail.getDefaultInstance().getMarketValue();
    this.onChanged();
    return this;
  }

  /**
   * Field 22, bit 0x00200000, tag 178.
   */
  public boolean hasAvBuyPrice() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getAvBuyPrice() {
    Object ref = this.avBuyPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.avBuyPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setAvBuyPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.avBuyPrice = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearAvBuyPrice() {
    this.bitField &= ~0x00200000;
    this.avBuyPrice = StockHoldingDetail.getDefaultInstance().getAvBuyPrice();
    this.onChanged();
    return this;
  }

  /**
   * Field 23, bit 0x00400000, tag 186.
   */
  public boolean hasAvIncomeBalance() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getAvIncomeBalance() {
    Object ref = this.avIncomeBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.avIncomeBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setAvIncomeBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.avIncomeBalance = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearAvIncomeBalance() {
    this.bitField &= ~0x00400000;
    this.avIncomeBalance = StockHoldingDetail.getDefaultInstance().getAvIncomeBalance();
    this.onChanged();
    return this;
  }

  /**
   * Field 24, bit 0x00800000, tag 194.
   */
  public boolean hasCostBalance() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getCostBalance() {
    Object ref = this.costBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.costBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingDetailBuilder setCostBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.costBalance = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearCostBalance() {
    this.bitField &= ~0x00800000;
    this.costBalance = StockHoldingDetail.getDefaultInstance().getCostBalance();
    this.onChanged();
    return this;
  }

  /**
   * Field 25, bit 0x01000000, tag 202.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x01000000) == 0x01000000;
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

  public StockHoldingDetailBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 24 only; every other field's value and presence stay as they were.
   */
  public StockHoldingDetailBuilder clearPositionStr() {
    this.bitField &= ~0x01000000;
    this.positionStr = StockHoldingDetail.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  /**
   * Field 26, bit 0x02000000, tag 210.
   */
  public boolean hasDelistFlag() {
    return (this.bitField & 0x02000000) == 0x02000000;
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

  public StockHoldingDetailBuilder setDelistFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.delistFlag = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearDelistFlag() {
    this.bitField &= ~0x02000000;
    this.delistFlag = StockHoldingDetail.getDefaultInstance().getDelistFlag();
    this.onChanged();
    return this;
  }

  /**
   * Field 27, bit 0x04000000, tag 218.
   */
  public boolean hasDelistFlagName() {
    return (this.bitField & 0x04000000) == 0x04000000;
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

  public StockHoldingDetailBuilder setDelistFlagName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.delistFlagName = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearDelistFlagName() {
    this.bitField &= ~0x04000000;
    this.delistFlagName = StockHoldingDetail.getDefaultInstance().getDelistFlagName();
    this.onChanged();
    return this;
  }

  /**
   * Field 28, bit 0x08000000, tag 226.
   */
  public boolean hasDelistDate() {
    return (this.bitField & 0x08000000) == 0x08000000;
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

  /**
   * The date is stored as given, with no format check; an empty String still counts as present.
   */
  public StockHoldingDetailBuilder setDelistDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x08000000;
    this.delistDate = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearDelistDate() {
    this.bitField &= ~0x08000000;
    this.delistDate = StockHoldingDetail.getDefaultInstance().getDelistDate();
    this.onChanged();
    return this;
  }

  /**
   * Field 29, bit 0x10000000, tag 234.
   */
  public boolean hasParValue() {
    return (this.bitField & 0x10000000) == 0x10000000;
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

  public StockHoldingDetailBuilder setParValue(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x10000000;
    this.parValue = value;
    this.onChanged();
    return this;
  }

  public StockHoldingDetailBuilder clearParValue() {
    this.bitField &= ~0x10000000;
    this.parValue = StockHoldingDetail.getDefaultInstance().getParValue();
    this.onChanged();
    return this;
  }

  /**
   * Field 30, bit 0x20000000, tag 242; this is the highest presence bit the builder uses.
   */
  public boolean hasProfitRatio() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  /**
   * As in the other getters, a ByteString left by the parser is decoded on the first call and
   * cached, so repeated calls return the same String object.
   */
  public String getProfitRatio() {
    Object ref = this.profitRatio;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.profitRatio = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets bit 29. A bitField of 0x00000001 becomes 0x20000001, so both hasFundAccount and
   * hasProfitRatio then return true.
   */
  public StockHoldingDetailBuilder setProfitRatio(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x20000000;
    this.profitRatio = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 29, turning 0x20000001 back into 0x00000001, and restores the default instance's
   * value before notifying.
   */
  public StockHoldingDetailBuilder clearProfitRatio() {
    this.bitField &= ~0x20000000;
    this.profitRatio = StockHoldingDetail.getDefaultInstance().getProfitRatio();
    this.onChanged();
    return this;
  }

}
