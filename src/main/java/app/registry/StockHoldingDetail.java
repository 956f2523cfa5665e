/*
 * Holds a protobuf message of thirty optional string fields, numbered 1 to 30, and computes its
 * encoded size and writes it in the protobuf wire format. Each field is an Object holding either a
 * String or a ByteString; the public getters turn stored bytes into a String, and the private byte
 * getters turn a stored String into UTF-8 bytes, each storing the converted form back into the
 * field. One int, bitField, records presence: bit n marks field n+1, and only marked fields are
 * counted by getSerializedSize and written by writeTo. writeTo calls getSerializedSize first, and
 * the size is memoized, so field values and bits must not change once either has run. Instances
 * come from the builder constructor, from parseFrom through the builder, or as the shared default
 * instance, whose strings are filled with empty text by the static block at the end.
 */
package app.registry;

import java.io.IOException;

public final class StockHoldingDetail extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared default, made by the constructor that sets no fields, so its thirty references are null
   * until the static block at the end runs initFields; Java runs that block after this initializer
   * because it comes later in the class text.
   */
  private static final StockHoldingDetail defaultInstance = new StockHoldingDetail(true);
  /**
   * Presence mask: bit n (value 1 << n) is set when field number n+1 is present, e.g. 0x00000010
   * is bit 4 and marks field 5, stockCode. Only bits 0 to 29 are tested here, and the default
   * instance leaves the mask at zero, so every has method returns false on it.
   */
  int bitField;
  /**
   * Each of the thirty fields from here holds either a String or a ByteString, and the getters
   * swap one form for the other and store it back, so code that reads a field directly must handle
   * both types.
   */
  Object fundAccount;
  Object exchangeType;
  Object exchangeName;
  Object stockAccount;
  Object stockCode;
  Object stockName;
  Object stockType;
  Object stockTypeName;
  Object holdAmount;
  Object currentAmount;
  Object enableAmount;
  Object realBuyAmount;
  Object realSellAmount;
  Object uncomeBuyAmount;
  Object uncomeSellAmount;
  Object entrustSellAmount;
  Object lastPrice;
  Object costPrice;
  Object keepCostPrice;
  Object incomeBalance;
  Object marketValue;
  Object avBuyPrice;
  Object avIncomeBalance;
  Object costBalance;
  Object positionStr;
  Object delistFlag;
  Object delistFlagName;
  Object delistDate;
  Object parValue;
  Object profitRatio;
  /**
   * Memo for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Memo for getSerializedSize; -1 means not yet computed, which no real size can equal because
   * sizes are never negative. It is never reset, so a field or bit changed after the first size
   * computation or writeTo leaves a stale total.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Only the superclass constructor runs here; this constructor itself sets no field value and no
   * presence bit.
   */
  StockHoldingDetail(StockHoldingDetailBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance; the flag is never read, and every field reference stays
   * null until initFields is called.
   */
  private StockHoldingDetail(boolean noInit) {
  }

  /**
   * Returns the single shared instance whose fields read as empty strings and whose presence bits
   * are all clear.
   */
  public static StockHoldingDetail getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Instance form of getDefaultInstance, returning the same shared object, so a caller holding any
   * message of this type can reach the empty one.
   */
  public StockHoldingDetail getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Sets all thirty fields to the empty String but leaves bitField at zero, so values read as
   * empty while every has method reports absence; only the static block calls it.
   */
  private void initFields() {
    this.fundAccount = "";
    this.exchangeType = "";
    this.exchangeName = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.stockName = "";
    this.stockType = "";
    this.stockTypeName = "";
    this.holdAmount = "";
    this.currentAmount = "";
    this.enableAmount = "";
    this.realBuyAmount = "";
    this.realSellAmount = "";
    this.uncomeBuyAmount = "";
    this.uncomeSellAmount = "";
    this.entrustSellAmount = "";
    this.lastPrice = "";
    this.costPrice = "";
    this.keepCostPrice = "";
    this.incomeBalance = "";
    this.marketValue = "";
    this.avBuyPrice = "";
    this.avIncomeBalance = "";
    this.costBalance = "";
    this.positionStr = "";
    this.delistFlag = "";
    this.delistFlagName = "";
    this.delistDate = "";
    this.parValue = "";
    this.profitRatio = "";
  }

  /**
   * Returns the message descriptor kept in a static field of Registry; this class does not build
   * it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot41;
  }

  /**
   * Supplies the field accessor table from Registry, which GeneratedMessage uses for access to
   * fields by descriptor.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot42;
  }

  /**
   * Merges the stream into a fresh builder and calls buildPartial, which skips the initialization
   * check; isInitialized here always returns true, so that check would pass anyway. Read errors
   * propagate as IOException.
   */
  public static StockHoldingDetail parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  /**
   * Every builder path starts here, from the static create factory on StockHoldingDetailBuilder.
   */
  public static StockHoldingDetailBuilder newBuilder() {
    return StockHoldingDetailBuilder.create();
  }

  /**
   * Returns an empty builder, not one preloaded with this message's values; toBuilder gives the
   * preloaded form.
   */
  public StockHoldingDetailBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the prototype's values into a new builder through mergeFrom.
   */
  public static StockHoldingDetailBuilder newBuilder(StockHoldingDetail prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Starts a builder holding this message's current values, so a modified copy can be built from
   * it.
   */
  public StockHoldingDetailBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Called by GeneratedMessage when a builder with a parent is wanted; the parent argument is not
   * passed on, so the result is a plain builder with no parent link.
   */
  @Override
  protected StockHoldingDetailBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Returns field 1 as UTF-8 bytes for sizing and writing. A stored String is encoded once and the
   * ByteString replaces it in the field, so getSerializedSize and writeTo reuse the same bytes;
   * the next getFundAccount call turns it back into a String when the bytes are valid UTF-8.
   */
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
   * Bit 0 (0x00000001) marks field 1; presence comes only from this bit, not from whether the
   * stored text is empty.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns field 1 as text, even when hasFundAccount is false, in which case the default instance
   * gives the empty string. Stored bytes are decoded as UTF-8 and the String is stored back only
   * when the bytes are valid, so malformed input is decoded again on each call.
   */
  public String getFundAccount() {
    Object ref = this.fundAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Storing back only valid text keeps malformed bytes in the field, so a later write
      // reproduces them exactly instead of re-encoding a decoded form with substituted characters.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fundAccount = value;
      }

      return value;
    }
  }

  /**
   * Same String-to-bytes caching as getFundAccountBytes, for field 2.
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
   * Bit 1 (0x00000002) marks field 2.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Field 2 as text, decoded and stored back by the same rule as getFundAccount.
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
   * Bit 2 (0x00000004) marks field 3.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  /**
   * Field 3 as text; stored bytes become a cached String only when they are valid UTF-8.
   */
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
   * Bit 3 (0x00000008) marks field 4.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  /**
   * Field 4 as text, using the same decode-then-cache rule.
   */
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

  /**
   * Bit 4 (0x00000010) marks field 5.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  /**
   * Field 5 as text; absent or not, the stored value is returned.
   */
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

  /**
   * Bit 5 (0x00000020) marks field 6.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  /**
   * Field 6 as text, with the same conditional caching of decoded bytes.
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
   * Bit 6 (0x00000040) marks field 7.
   */
  public boolean hasStockType() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  /**
   * Field 7 as text; for the default instance this is the empty string set by initFields.
   */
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

  /**
   * Bit 7 (0x00000080) marks field 8, the last field whose mask fits in the lowest byte.
   */
  public boolean hasStockTypeName() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  /**
   * Field 8 as text, decoded by the same rule.
   */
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

  private com.google.protobuf.ByteString getHoldAmountBytes() {
    Object ref = this.holdAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.holdAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 8 (0x00000100) marks field 9.
   */
  public boolean hasHoldAmount() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  /**
   * Field 9 as text; the cached form flips back to bytes the next time it is sized or written.
   */
  public String getHoldAmount() {
    Object ref = this.holdAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.holdAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getCurrentAmountBytes() {
    Object ref = this.currentAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.currentAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 9 (0x00000200) marks field 10, stored as plain text like every other field here.
   */
  public boolean hasCurrentAmount() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  /**
   * Field 10 as text, using the shared decode-then-cache rule.
   */
  public String getCurrentAmount() {
    Object ref = this.currentAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.currentAmount = value;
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

  /**
   * Bit 10 (0x00000400) marks field 11.
   */
  public boolean hasEnableAmount() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  /**
   * Field 11 as text.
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

  private com.google.protobuf.ByteString getRealBuyAmountBytes() {
    Object ref = this.realBuyAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.realBuyAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 11 (0x00000800) marks field 12.
   */
  public boolean hasRealBuyAmount() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  /**
   * Field 12 as text, cached only when the bytes decode cleanly.
   */
  public String getRealBuyAmount() {
    Object ref = this.realBuyAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.realBuyAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRealSellAmountBytes() {
    Object ref = this.realSellAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.realSellAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 12 (0x00001000) marks field 13.
   */
  public boolean hasRealSellAmount() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  /**
   * Field 13 as text.
   */
  public String getRealSellAmount() {
    Object ref = this.realSellAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.realSellAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getUncomeBuyAmountBytes() {
    Object ref = this.uncomeBuyAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.uncomeBuyAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 13 (0x00002000) marks field 14.
   */
  public boolean hasUncomeBuyAmount() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  /**
   * Field 14 as text, by the same rule as getFundAccount.
   */
  public String getUncomeBuyAmount() {
    Object ref = this.uncomeBuyAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.uncomeBuyAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getUncomeSellAmountBytes() {
    Object ref = this.uncomeSellAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.uncomeSellAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 14 (0x00004000) marks field 15, the highest field number whose tag fits in one byte.
   */
  public boolean hasUncomeSellAmount() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  /**
   * Field 15 as text.
   */
  public String getUncomeSellAmount() {
    Object ref = this.uncomeSellAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.uncomeSellAmount = value;
      }

      return value;
    }
  }

  /**
   * Converts field 16 to bytes and stores them, like the other byte getters.
   */
  private com.google.protobuf.ByteString getEntrustSellAmountBytes() {
    Object ref = this.entrustSellAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustSellAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 15 (0x00008000) marks field 16.
   */
  public boolean hasEntrustSellAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  /**
   * Field 16 as text.
   */
  public String getEntrustSellAmount() {
    Object ref = this.entrustSellAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustSellAmount = value;
      }

      return value;
    }
  }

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

  /**
   * Bit 16 (0x00010000) marks field 17.
   */
  public boolean hasLastPrice() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  /**
   * Field 17 as text, decoded and conditionally cached.
   */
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
   * Bit 17 (0x00020000) marks field 18.
   */
  public boolean hasCostPrice() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  /**
   * Field 18 as text.
   */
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

  private com.google.protobuf.ByteString getKeepCostPriceBytes() {
    Object ref = this.keepCostPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.keepCostPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 18 (0x00040000) marks field 19.
   */
  public boolean hasKeepCostPrice() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  /**
   * Field 19 as text.
   */
  public String getKeepCostPrice() {
    Object ref = this.keepCostPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.keepCostPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getIncomeBalanceBytes() {
    Object ref = this.incomeBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.incomeBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 19 (0x00080000) marks field 20.
   */
  public boolean hasIncomeBalance() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  /**
   * Field 20 as text, cached as a String when valid UTF-8.
   */
  public String getIncomeBalance() {
    Object ref = this.incomeBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.incomeBalance = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMarketValueBytes() {
    Object ref = this.marketValue;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.marketValue = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 20 (0x00100000) marks field 21.
   */
  public boolean hasMarketValue() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  /**
   * Field 21 as text.
   */
  public String getMarketValue() {
    Object ref = this.marketValue;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.marketValue = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getAvBuyPriceBytes() {
    Object ref = this.avBuyPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.avBuyPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 21 (0x00200000) marks field 22.
   */
  public boolean hasAvBuyPrice() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  /**
   * Field 22 as text.
   */
  public String getAvBuyPrice() {
    Object ref = this.avBuyPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.avBuyPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getAvIncomeBalanceBytes() {
    Object ref = this.avIncomeBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.avIncomeBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 22 (0x00400000) marks field 23.
   */
  public boolean hasAvIncomeBalance() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  /**
   * Field 23 as text, using the same decode rule.
   */
  public String getAvIncomeBalance() {
    Object ref = this.avIncomeBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.avIncomeBalance = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getCostBalanceBytes() {
    Object ref = this.costBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.costBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 23 (0x00800000) marks field 24.
   */
  public boolean hasCostBalance() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  /**
   * Field 24 as text.
   */
  public String getCostBalance() {
    Object ref = this.costBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.costBalance = value;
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

  /**
   * Bit 24 (0x01000000) marks field 25.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  /**
   * Field 25 as text; the stored value is returned whether or not bit 24 is set.
   */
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

  /**
   * Bit 25 (0x02000000) marks field 26.
   */
  public boolean hasDelistFlag() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  /**
   * Field 26 as text.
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

  /**
   * Bit 26 (0x04000000) marks field 27.
   */
  public boolean hasDelistFlagName() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  /**
   * Field 27 as text, decoded and conditionally cached.
   */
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
   * Bit 27 (0x08000000) marks field 28.
   */
  public boolean hasDelistDate() {
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  /**
   * Field 28 as text.
   */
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

  /**
   * Bit 28 (0x10000000) marks field 29.
   */
  public boolean hasParValue() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  /**
   * Field 29 as text.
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
   * Byte form of field 30, the last field; same caching as the other byte getters.
   */
  private com.google.protobuf.ByteString getProfitRatioBytes() {
    Object ref = this.profitRatio;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.profitRatio = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Bit 29 (0x20000000) marks field 30; bits 30 and 31 of the mask are never tested.
   */
  public boolean hasProfitRatio() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  /**
   * Field 30 as text, by the same rule as the other getters.
   */
  public String getProfitRatio() {
    Object ref = this.profitRatio;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.profitRatio = value;
      }

      return value;
    }
  }

  /**
   * Writes each present field as a length-delimited entry in ascending field-number order, then
   * the message's unknown fields.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // The return value is discarded; the call fills the size memo and leaves every present field
    // holding its UTF-8 bytes, so the byte getters below return those cached bytes.
    this.getSerializedSize();
    // A clear bit means nothing is written for that field, not even an empty string.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getStockTypeBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getStockTypeNameBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getHoldAmountBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      output.writeBytes(10, this.getCurrentAmountBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getEnableAmountBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getRealBuyAmountBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      output.writeBytes(13, this.getRealSellAmountBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      output.writeBytes(14, this.getUncomeBuyAmountBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      output.writeBytes(15, this.getUncomeSellAmountBytes());
    }

    // From field 16 on, the tag (16 << 3 | 2 = 130) exceeds 127 and needs two varint bytes instead
    // of one.
    if((this.bitField & 0x00008000) == 0x00008000) {
      output.writeBytes(16, this.getEntrustSellAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      output.writeBytes(17, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      output.writeBytes(18, this.getCostPriceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      output.writeBytes(19, this.getKeepCostPriceBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      output.writeBytes(20, this.getIncomeBalanceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      output.writeBytes(21, this.getMarketValueBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      output.writeBytes(22, this.getAvBuyPriceBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      output.writeBytes(23, this.getAvIncomeBalanceBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      output.writeBytes(24, this.getCostBalanceBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      output.writeBytes(25, this.getPositionStrBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      output.writeBytes(26, this.getDelistFlagBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      output.writeBytes(27, this.getDelistFlagNameBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      output.writeBytes(28, this.getDelistDateBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      output.writeBytes(29, this.getParValueBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      output.writeBytes(30, this.getProfitRatioBytes());
    }

    // Unknown fields go out after all known ones, matching the order getSerializedSize counts them
    // in.
    this.getUnknownFields().writeTo(output);
  }

  /**
   * No field is checked, so the result is always true; the first call sets the memo to 1 and later
   * calls return from it.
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
   * Sums computeBytesSize over present fields plus unknown fields and caches the total. Each entry
   * costs tag varint + length varint + data: field 1 holding "ABC" gives 1 + 1 + 3 = 5 bytes, and
   * the same text in field 16 gives 2 + 1 + 3 = 6. No bits set and no unknown fields gives 0.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    // Calling the byte getter here also leaves the field holding its UTF-8 form, which writeTo
    // then reuses without encoding again.
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getStockTypeBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getStockTypeNameBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getHoldAmountBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getCurrentAmountBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getEnableAmountBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getRealBuyAmountBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.getRealSellAmountBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, this.getUncomeBuyAmountBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getUncomeSellAmountBytes());
    }

    // Fields 16 to 30 each add one byte more than the same text would in fields 1 to 15, because
    // of their two-byte tags.
    if((this.bitField & 0x00008000) == 0x00008000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, this.getEntrustSellAmountBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, this.getCostPriceBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, this.getKeepCostPriceBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, this.getIncomeBalanceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, this.getMarketValueBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, this.getAvBuyPriceBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, this.getAvIncomeBalanceBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, this.getCostBalanceBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, this.getPositionStrBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(26, this.getDelistFlagBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(27, this.getDelistFlagNameBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(28, this.getDelistDateBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(29, this.getParValueBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, this.getProfitRatioBytes());
    }

    // Unknown fields add their own encoded size so the total matches exactly what writeTo emits.
    size += this.getUnknownFields().getSerializedSize();
    // Stored only after the full sum; from here on calls return this value without reading the
    // fields again.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance exists, since its initializer comes earlier in the text, and
    // gives its fields empty strings so its getters return "" instead of failing on a null
    // reference.
    defaultInstance.initFields();
  }
}
