/*
 * An immutable protobuf message carrying one quote: ten optional string fields (numbers 1 to 8, 11
 * and 12) and two repeated PriceAmount lists, buyOffers (field 9) and saleOffers (field 10). Each
 * string field's presence is a bit in bitField at position field number minus one, so stockName
 * uses 0x400. The lists have no bit and count as present when non-empty. Each string is stored as
 * a String or a ByteString, converted on demand, and cached back in converted form. writeTo and
 * getSerializedSize walk the fields in ascending number order under the same presence tests, so
 * the cached size matches the bytes written.
 */
package app.registry;

import java.io.IOException;

public final class QuoteResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty quote. The no-init constructor leaves its fields null, and initFields in the
   * static block fills them before the class finishes initializing.
   */
  private static final QuoteResponse defaultInstance = new QuoteResponse(true);
  /**
   * Bits 0x1 to 0x80 mark fields 1 to 8, and bits 0x400 and 0x800 mark fields 11 and 12. Bits
   * 0x100 and 0x200 are not tested anywhere in this class.
   */
  int bitField;
  /**
   * Each string field holds either a String or a ByteString. The getters cast to one of the two,
   * so any other type would fail with ClassCastException.
   */
  Object exchangeIndex;
  Object lastPrice;
  Object openPrice;
  Object closePrice;
  Object highPrice;
  Object lowPrice;
  Object businessBalance;
  Object businessAmount;
  /**
   * Both lists are written in order, one field-9 or field-10 entry per element.
   */
  java.util.List<PriceAmount> buyOffers;
  java.util.List<PriceAmount> saleOffers;
  Object stockName;
  Object nominalPrice;
  /**
   * A value of -1 means not yet computed. Caching is valid because the message is not changed
   * after construction.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  QuoteResponse(QuoteResponseBuilder builder) {
    super(builder);
  }

  private QuoteResponse(boolean noInit) {
  }

  public static QuoteResponse getDefaultInstance() {
    return defaultInstance;
  }

  public QuoteResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Every string field defaults to the empty string and both lists to the immutable empty list.
   * The default instance's bitField stays 0, so every has method on it reports false.
   */
  private void initFields() {
    this.exchangeIndex = "";
    this.lastPrice = "";
    this.openPrice = "";
    this.closePrice = "";
    this.highPrice = "";
    this.lowPrice = "";
    this.businessBalance = "";
    this.businessAmount = "";
    this.buyOffers = java.util.Collections.emptyList();
    this.saleOffers = java.util.Collections.emptyList();
    this.stockName = "";
    this.nominalPrice = "";
  }

  /**
   * The descriptor and the accessor table are static fields of Registry. The reflection-based
   * field access of GeneratedMessage resolves fields through them.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot70;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot71;
  }

  public static QuoteResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Parses through a new builder and buildPartial, so the result skips the initialization check.
    // An IOException from the stream passes straight out.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static QuoteResponseBuilder newBuilder() {
    return QuoteResponseBuilder.create();
  }

  public QuoteResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static QuoteResponseBuilder newBuilder(QuoteResponse prototype) {
    // Copies a prototype by merging it into an empty builder.
    return newBuilder().mergeFrom(prototype);
  }

  public QuoteResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected QuoteResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Encodes the String once and replaces it with the bytes, so getSerializedSize and writeTo reuse
   * the same ByteString.
   */
  private com.google.protobuf.ByteString getExchangeIndexBytes() {
    Object ref = this.exchangeIndex;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeIndex = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Presence is the bit alone. A field set to "" reports true, while the unset default, also "",
   * reports false.
   */
  public boolean hasExchangeIndex() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getExchangeIndex() {
    Object ref = this.exchangeIndex;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // The String is cached only if the bytes are valid UTF-8. Otherwise the ByteString stays, so
      // the original bytes are written back unchanged, and each call decodes them again.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeIndex = value;
      }

      return value;
    }
  }

  /**
   * After this call the field holds bytes until getLastPrice decodes it back to a String. The two
   * forms can alternate across calls without changing the value.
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
    return (this.bitField & 0x00000002) == 0x00000002;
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

  private com.google.protobuf.ByteString getOpenPriceBytes() {
    Object ref = this.openPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.openPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasOpenPrice() {
    // Field 3 uses bit 0x4 = 1 << 2.
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getOpenPrice() {
    Object ref = this.openPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.openPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getClosePriceBytes() {
    Object ref = this.closePrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.closePrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasClosePrice() {
    // Field 4 uses bit 0x8.
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getClosePrice() {
    Object ref = this.closePrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.closePrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getHighPriceBytes() {
    Object ref = this.highPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.highPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasHighPrice() {
    // Field 5 uses bit 0x10.
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getHighPrice() {
    Object ref = this.highPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.highPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getLowPriceBytes() {
    Object ref = this.lowPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.lowPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasLowPrice() {
    // Field 6 uses bit 0x20.
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getLowPrice() {
    Object ref = this.lowPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.lowPrice = value;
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
    // Field 7 uses bit 0x40.
    return (this.bitField & 0x00000040) == 0x00000040;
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
    // Field 8 uses bit 0x80, the last bit before the two list fields.
    return (this.bitField & 0x00000080) == 0x00000080;
  }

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

  /**
   * Returns the stored list object itself, not a copy.
   */
  public java.util.List<PriceAmount> getBuyOffersList() {
    return this.buyOffers;
  }

  public int getBuyOffersCount() {
    return this.buyOffers.size();
  }

  /**
   * An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
   */
  public PriceAmount getBuyOffers(int index) {
    return this.buyOffers.get(index);
  }

  public java.util.List<PriceAmount> getSaleOffersList() {
    return this.saleOffers;
  }

  public int getSaleOffersCount() {
    return this.saleOffers.size();
  }

  /**
   * The same bounds rule applies here as for getBuyOffers, checked against the sale list.
   */
  public PriceAmount getSaleOffers(int index) {
    return this.saleOffers.get(index);
  }

  /**
   * The cached ByteString is what writeTo emits for field 11.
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

  public boolean hasStockName() {
    // Field 11 uses bit index 10, that is, the field number minus one, which gives 0x400.
    return (this.bitField & 0x00000400) == 0x00000400;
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

  private com.google.protobuf.ByteString getNominalPriceBytes() {
    Object ref = this.nominalPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.nominalPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasNominalPrice() {
    // Field 12 uses bit 0x800 = 1 << 11.
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getNominalPrice() {
    Object ref = this.nominalPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.nominalPrice = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computing the full size first also computes each PriceAmount's size, which writeMessage
    // needs for the length prefix. The returned value itself is not used.
    this.getSerializedSize();
    // Fields are written in ascending field number, each only when its presence bit is set.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getExchangeIndexBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getOpenPriceBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getClosePriceBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getHighPriceBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getLowPriceBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getBusinessAmountBytes());
    }

    // Each buy offer is written as its own field-9 entry, and an empty list writes nothing.
    for(int i = 0; i < this.buyOffers.size(); ++i) {
      output.writeMessage(9, this.buyOffers.get(i));
    }

    // Sale offers follow all buy offers, so on the wire field 10 comes after field 9 whatever
    // order they were added in.
    for(int i = 0; i < this.saleOffers.size(); ++i) {
      output.writeMessage(10, this.saleOffers.get(i));
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getNominalPriceBytes());
    }

    // Unknown fields kept from parsing are appended last, so they survive a parse and re-encode.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so the check is stored as passed on the first call.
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
    // Mirrors the tests in writeTo exactly. For lastPrice "10.5", the field-2 term is 1 + 1 + 4 =
    // 6 bytes.
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getExchangeIndexBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getLastPriceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getOpenPriceBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getClosePriceBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getHighPriceBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getLowPriceBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getBusinessBalanceBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getBusinessAmountBytes());
    }

    for(int i = 0; i < this.buyOffers.size(); ++i) {
      // A PriceAmount with a 12-byte body adds 1 tag byte, 1 length byte and 12 data bytes, 14 in
      // all.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(9, this.buyOffers.get(i));
    }

    for(int i = 0; i < this.saleOffers.size(); ++i) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(10, this.saleOffers.get(i));
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      // String fields 11 and 12 are counted after both lists, matching where writeTo places them.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getNominalPriceBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Stored so that later calls, including the one in writeTo, return at once.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned and fills its fields before the class becomes usable.
    defaultInstance.initFields();
  }
}
