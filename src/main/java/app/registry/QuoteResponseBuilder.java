/*
 * Holds the editable field values for a QuoteResponse message and turns them into an immutable
 * QuoteResponse, either through the setters or by decoding protobuf wire data in
 * mergeFrom(CodedInputStream, ...). A single int, bitField, records which of the ten string fields
 * are present. Its two list bits instead record whether the builder owns a private mutable copy of
 * buyOffers or saleOffers. Each string field holds either a String or a protobuf ByteString and is
 * converted to a String the first time it is read. buildPartial copies the values and presence
 * bits into a new QuoteResponse and freezes the lists it hands over. mergeFrom overlays only the
 * fields that the other message has set.
 */
package app.registry;

import java.io.IOException;

public final class QuoteResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<QuoteResponseBuilder> {
  /**
   * Presence and ownership flags: bits 0x001 to 0x080, 0x400 and 0x800 mark the ten string fields
   * as set. Bit 0x100 means buyOffers is a private ArrayList owned by this builder, and bit 0x200
   * means the same for saleOffers.
   */
  private int bitField;
  /**
   * Each string field holds a String after a setter or getter and a ByteString after wire parsing,
   * so every reader must test the type before casting.
   */
  private Object exchangeIndex = "";
  private Object lastPrice = "";
  private Object openPrice = "";
  private Object closePrice = "";
  private Object highPrice = "";
  private Object lowPrice = "";
  private Object businessBalance = "";
  private Object businessAmount = "";
  /**
   * Starts as the shared immutable empty list. ensureBuyOffersIsMutable swaps in an ArrayList copy
   * before the first write, so a list borrowed from a message is never modified in place.
   */
  private java.util.List<PriceAmount> buyOffers = java.util.Collections.emptyList();
  private java.util.List<PriceAmount> saleOffers = java.util.Collections.emptyList();
  private Object stockName = "";
  private Object nominalPrice = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot70;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot71;
  }

  private QuoteResponseBuilder() {
  }

  /**
   * Only way to get an instance, since the constructor is private; QuoteResponse is expected to
   * hand builders out through this.
   */
  static QuoteResponseBuilder create() {
    return new QuoteResponseBuilder();
  }

  @Override
  public QuoteResponseBuilder clear() {
    super.clear();
    this.exchangeIndex = "";
    this.bitField &= ~0x00000001;
    this.lastPrice = "";
    this.bitField &= ~0x00000002;
    this.openPrice = "";
    this.bitField &= ~0x00000004;
    this.closePrice = "";
    this.bitField &= ~0x00000008;
    this.highPrice = "";
    this.bitField &= ~0x00000010;
    this.lowPrice = "";
    this.bitField &= ~0x00000020;
    this.businessBalance = "";
    this.bitField &= ~0x00000040;
    this.businessAmount = "";
    this.bitField &= ~0x00000080;
    this.buyOffers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000100;
    this.saleOffers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000200;
    this.stockName = "";
    this.bitField &= ~0x00000400;
    this.nominalPrice = "";
    this.bitField &= ~0x00000800;
    return this;
  }

  @Override
  public QuoteResponseBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return QuoteResponse.getDescriptor();
  }

  public QuoteResponse getDefaultInstanceForType() {
    return QuoteResponse.getDefaultInstance();
  }

  /**
   * Delegates to buildPartial and then throws if the message reports missing required fields. What
   * counts as missing is decided by QuoteResponse.isInitialized, not by this builder.
   */
  public QuoteResponse build() {
    QuoteResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Builds the message by reference: the field objects themselves go to the result, and only the
   * presence bits are re-collected into a separate int.
   */
  public QuoteResponse buildPartial() {
    QuoteResponse result = new QuoteResponse(this);
    // frombitField is a snapshot taken before the list bits are changed below. tobitField gathers
    // only the string-field bits, so the result never carries the 0x100 or 0x200 ownership flags.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.exchangeIndex = this.exchangeIndex;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.lastPrice = this.lastPrice;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.openPrice = this.openPrice;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.closePrice = this.closePrice;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.highPrice = this.highPrice;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.lowPrice = this.lowPrice;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.businessBalance = this.businessBalance;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.businessAmount = this.businessAmount;
    // Wraps the builder's own ArrayList as unmodifiable and clears the ownership bit, so the
    // message and builder now share a read-only view. Any later addBuyOffers then copies first
    // rather than changing the list the built message sees.
    if((this.bitField & 0x00000100) == 0x00000100) {
      this.buyOffers = java.util.Collections.unmodifiableList(this.buyOffers);
      this.bitField &= ~0x00000100;
    }

    result.buyOffers = this.buyOffers;
    if((this.bitField & 0x00000200) == 0x00000200) {
      this.saleOffers = java.util.Collections.unmodifiableList(this.saleOffers);
      this.bitField &= ~0x00000200;
    }

    result.saleOffers = this.saleOffers;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.nominalPrice = this.nominalPrice;
    // The message receives only the presence mask for the string fields; its lists carry their
    // contents without a flag.
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public QuoteResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof QuoteResponse) {
      return this.mergeFrom((QuoteResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Overlays other onto this builder. Each string field that other has set replaces the local
   * value, fields other lacks are left alone, and both lists are appended rather than replaced.
   */
  public QuoteResponseBuilder mergeFrom(QuoteResponse other) {
    // Uses an identity check: merging the shared default instance changes nothing, so it returns
    // at once without calling onChanged.
    if(other == QuoteResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasExchangeIndex()) {
      this.setExchangeIndex(other.getExchangeIndex());
    }

    if(other.hasLastPrice()) {
      this.setLastPrice(other.getLastPrice());
    }

    if(other.hasOpenPrice()) {
      this.setOpenPrice(other.getOpenPrice());
    }

    if(other.hasClosePrice()) {
      this.setClosePrice(other.getClosePrice());
    }

    if(other.hasHighPrice()) {
      this.setHighPrice(other.getHighPrice());
    }

    if(other.hasLowPrice()) {
      this.setLowPrice(other.getLowPrice());
    }

    if(other.hasBusinessBalance()) {
      this.setBusinessBalance(other.getBusinessBalance());
    }

    if(other.hasBusinessAmount()) {
      this.setBusinessAmount(other.getBusinessAmount());
    }

    // When the local list is empty it simply adopts other's list and clears the ownership bit, so
    // nothing is copied until a later edit. Otherwise it copies if needed and appends: local [a]
    // merged with other [b, c] gives [a, b, c].
    if(!other.buyOffers.isEmpty()) {
      if(this.buyOffers.isEmpty()) {
        this.buyOffers = other.buyOffers;
        this.bitField &= ~0x00000100;
      } else {
        this.ensureBuyOffersIsMutable();
        this.buyOffers.addAll(other.buyOffers);
      }

      this.onChanged();
    }

    if(!other.saleOffers.isEmpty()) {
      if(this.saleOffers.isEmpty()) {
        this.saleOffers = other.saleOffers;
        this.bitField &= ~0x00000200;
      } else {
        this.ensureSaleOffersIsMutable();
        this.saleOffers.addAll(other.saleOffers);
      }

      this.onChanged();
    }

    if(other.hasStockName()) {
      this.setStockName(other.getStockName());
    }

    if(other.hasNominalPrice()) {
      this.setNominalPrice(other.getNominalPrice());
    }

    // Unknown fields from other are merged too, so data this builder cannot interpret still
    // survives the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public QuoteResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's existing unknown fields, so unrecognised data from earlier merges
    // is kept alongside any found in this input.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // A tag of 0 means the input is exhausted; the collected unknown fields are stored before
      // returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Each tag is the field number shifted left by three, ORed with wire type 2
      // (length-delimited). For example, 10 = (1 << 3) | 2 is field 1 and 18 = (2 << 3) | 2 is
      // field 2; the bytes are stored undecoded and turned into a String on first get.
      case 10: {
        this.bitField |= 0x00000001;
        this.exchangeIndex = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.lastPrice = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.openPrice = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.closePrice = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.highPrice = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.lowPrice = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.businessBalance = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.businessAmount = input.readBytes();
        break;
      }
      // Tag 74 = (9 << 3) | 2 is one element of buyOffers. Every occurrence is parsed into a new
      // PriceAmount and appended, so repeated tags build the list in wire order.
      case 74: {
        PriceAmountBuilder subBuilder = PriceAmount.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addBuyOffers(subBuilder.buildPartial());
        break;
      }
      case 82: {
        PriceAmountBuilder subBuilder = PriceAmount.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addSaleOffers(subBuilder.buildPartial());
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.stockName = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.nominalPrice = input.readBytes();
        break;
      }
      // Unrecognised tags are saved into unknownFields. parseUnknownField returns false on an
      // end-group tag, which ends this message the same way tag 0 does.
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasExchangeIndex() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Decodes a ByteString as UTF-8 on first read and caches the String back into the field, so
   * later reads skip the conversion. No validity check is made before caching.
   */
  public String getExchangeIndex() {
    Object ref = this.exchangeIndex;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeIndex = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Rejects null, because an empty string rather than null is the unset value. Sets the presence
   * bit so the value is copied by buildPartial and counted by hasExchangeIndex.
   */
  public QuoteResponseBuilder setExchangeIndex(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.exchangeIndex = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears the presence bit and takes the default value from QuoteResponse's default instance
   * rather than a literal, so the builder matches whatever that instance reports.
   */
  public QuoteResponseBuilder clearExchangeIndex() {
    this.bitField &= ~0x00000001;
    this.exchangeIndex = QuoteResponse.getDefaultInstance().getExchangeIndex();
    this.onChanged();
    return this;
  }

  public boolean hasLastPrice() {
    return (this.bitField & 0x00000002) == 0x00000002;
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

  public QuoteResponseBuilder setLastPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.lastPrice = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearLastPrice() {
    this.bitField &= ~0x00000002;
    this.lastPrice = QuoteResponse.getDefaultInstance().getLastPrice();
    this.onChanged();
    return this;
  }

  public boolean hasOpenPrice() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getOpenPrice() {
    Object ref = this.openPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.openPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public QuoteResponseBuilder setOpenPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.openPrice = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearOpenPrice() {
    this.bitField &= ~0x00000004;
    this.openPrice = QuoteResponse.getDefaultInstance().getOpenPrice();
    this.onChanged();
    return this;
  }

  public boolean hasClosePrice() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getClosePrice() {
    Object ref = this.closePrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.closePrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public QuoteResponseBuilder setClosePrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.closePrice = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearClosePrice() {
    this.bitField &= ~0x00000008;
    this.closePrice = QuoteResponse.getDefaultInstance().getClosePrice();
    this.onChanged();
    return this;
  }

  public boolean hasHighPrice() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getHighPrice() {
    Object ref = this.highPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.highPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public QuoteResponseBuilder setHighPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.highPrice = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearHighPrice() {
    this.bitField &= ~0x00000010;
    this.highPrice = QuoteResponse.getDefaultInstance().getHighPrice();
    this.onChanged();
    return this;
  }

  public boolean hasLowPrice() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getLowPrice() {
    Object ref = this.lowPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.lowPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public QuoteResponseBuilder setLowPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.lowPrice = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearLowPrice() {
    this.bitField &= ~0x00000020;
    this.lowPrice = QuoteResponse.getDefaultInstance().getLowPrice();
    this.onChanged();
    return this;
  }

  public boolean hasBusinessBalance() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getBusinessBalance() {
    Object ref = this.businessBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public QuoteResponseBuilder setBusinessBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.businessBalance = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearBusinessBalance() {
    this.bitField &= ~0x00000040;
    this.businessBalance = QuoteResponse.getDefaultInstance().getBusinessBalance();
    this.onChanged();
    return this;
  }

  public boolean hasBusinessAmount() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  public QuoteResponseBuilder setBusinessAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.businessAmount = value;
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder clearBusinessAmount() {
    this.bitField &= ~0x00000080;
    this.businessAmount = QuoteResponse.getDefaultInstance().getBusinessAmount();
    this.onChanged();
    return this;
  }

  /**
   * Copies the current list into a new ArrayList only when this builder does not yet own it; the
   * ownership bit then makes later calls a no-op until buildPartial or clear hands ownership away.
   */
  private void ensureBuyOffersIsMutable() {
    if((this.bitField & 0x00000100) != 0x00000100) {
      this.buyOffers = new java.util.ArrayList<PriceAmount>(this.buyOffers);
      this.bitField |= 0x00000100;
    }
  }

  /**
   * Returns a read-only view over the live list, so callers see later additions but cannot change
   * the list through it.
   */
  public java.util.List<PriceAmount> getBuyOffersList() {
    return java.util.Collections.unmodifiableList(this.buyOffers);
  }

  public int getBuyOffersCount() {
    return this.buyOffers.size();
  }

  /**
   * Reads the list directly, so an index outside 0 to size-1 throws from the list itself.
   */
  public PriceAmount getBuyOffers(int index) {
    return this.buyOffers.get(index);
  }

  /**
   * Replacing an element needs a mutable list, so the copy happens first; an out-of-range index
   * then throws from ArrayList.set.
   */
  public QuoteResponseBuilder setBuyOffers(int index, PriceAmount value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureBuyOffersIsMutable();
    this.buyOffers.set(index, value);
    this.onChanged();
    return this;
  }

  public QuoteResponseBuilder addBuyOffers(PriceAmount value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureBuyOffersIsMutable();
    this.buyOffers.add(value);
    this.onChanged();
    return this;
  }

  /**
   * Dropping the ownership bit together with the list reference means the next add copies from the
   * empty list instead of writing into the immutable one.
   */
  public QuoteResponseBuilder clearBuyOffers() {
    this.buyOffers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000100;
    this.onChanged();
    return this;
  }

  /**
   * Same copy-on-first-write scheme as ensureBuyOffersIsMutable, using bit 0x200 for the sale
   * list.
   */
  private void ensureSaleOffersIsMutable() {
    if((this.bitField & 0x00000200) != 0x00000200) {
      this.saleOffers = new java.util.ArrayList<PriceAmount>(this.saleOffers);
      this.bitField |= 0x00000200;
    }
  }

  public java.util.List<PriceAmount> getSaleOffersList() {
    return java.util.Collections.unmodifiableList(this.saleOffers);
  }

  public int getSaleOffersCount() {
    return this.saleOffers.size();
  }

  public PriceAmount getSaleOffers(int index) {
    return this.saleOffers.get(index);
  }

  public QuoteResponseBuilder setSaleOffers(int index, PriceAmount value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureSaleOffersIsMutable();
    this.saleOffers.set(index, value);
    this.onChanged();
    return this;
  }

  /**
   * Rejects null elements because buildPartial passes the list on without checking its contents.
   */
  public QuoteResponseBuilder addSaleOffers(PriceAmount value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureSaleOffersIsMutable();
    this.saleOffers.add(value);
    this.onChanged();
    return this;
  }

  /**
   * Like clearBuyOffers, resets to the shared empty list and drops ownership so the next add
   * starts a fresh ArrayList.
   */
  public QuoteResponseBuilder clearSaleOffers() {
    this.saleOffers = java.util.Collections.emptyList();
    this.bitField &= ~0x00000200;
    this.onChanged();
    return this;
  }

  public boolean hasStockName() {
    return (this.bitField & 0x00000400) == 0x00000400;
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

  public QuoteResponseBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  /**
   * Reverts stockName to the default instance's value and drops bit 0x400 so buildPartial marks it
   * as unset.
   */
  public QuoteResponseBuilder clearStockName() {
    this.bitField &= ~0x00000400;
    this.stockName = QuoteResponse.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  public boolean hasNominalPrice() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getNominalPrice() {
    Object ref = this.nominalPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.nominalPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * The last string field; bit 0x800 is the highest presence bit this builder uses.
   */
  public QuoteResponseBuilder setNominalPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.nominalPrice = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 0x800 and restores the default, leaving every other field untouched.
   */
  public QuoteResponseBuilder clearNominalPrice() {
    this.bitField &= ~0x00000800;
    this.nominalPrice = QuoteResponse.getDefaultInstance().getNominalPrice();
    this.onChanged();
    return this;
  }

}
