/*
 * Accumulates five optional string fields and turns them into TradeFlagRequest messages. Each
 * field owns one bit in bitField, which its setter or stream parsing sets and clear or its own
 * clear method removes. buildPartial copies both bits and values into the message, so the
 * message's presence matches the builder's. Values are held as Object: a String after a setter, or
 * a protobuf ByteString read straight from the wire until a getter decodes it once and caches the
 * String. The typed mergeFrom overlays only fields the source marks present, and clone goes
 * through buildPartial and mergeFrom.
 */
package app.registry;

import java.io.IOException;

public final class TradeFlagRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<TradeFlagRequestBuilder> {
  /**
   * Presence bits: 0x01 initDate, 0x02 exchangeType, 0x04 tradeFlag, 0x08 settleFlag, 0x10
   * positionStr; the has methods read only these bits, never the values.
   */
  private int bitField;
  /**
   * Each of the five value fields holds a String or a ByteString; the empty string is the starting
   * value before any set or parse.
   */
  private Object initDate = "";
  private Object exchangeType = "";
  private Object tradeFlag = "";
  private Object settleFlag = "";
  private Object positionStr = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot36;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot37;
  }

  private TradeFlagRequestBuilder() {
  }

  static TradeFlagRequestBuilder create() {
    return new TradeFlagRequestBuilder();
  }

  @Override
  public TradeFlagRequestBuilder clear() {
    // Clears the superclass state, including unknown fields, then empties each value and drops its
    // bit, so every has method returns false afterwards.
    super.clear();
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.tradeFlag = "";
    this.bitField &= ~0x00000004;
    this.settleFlag = "";
    this.bitField &= ~0x00000008;
    this.positionStr = "";
    this.bitField &= ~0x00000010;
    return this;
  }

  @Override
  public TradeFlagRequestBuilder clone() {
    // Copies by building a message from the current state and merging it into a fresh builder. The
    // copy holds the fields whose bits are set plus unknown fields, and unset fields come back
    // empty.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return TradeFlagRequest.getDescriptor();
  }

  public TradeFlagRequest getDefaultInstanceForType() {
    return TradeFlagRequest.getDefaultInstance();
  }

  public TradeFlagRequest build() {
    TradeFlagRequest result = this.buildPartial();
    // Throws the library's uninitialized-message exception if the built message reports itself not
    // initialized; buildPartial skips this check.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public TradeFlagRequest buildPartial() {
    TradeFlagRequest result = new TradeFlagRequest(this);
    // Bits are copied one by one into a fresh mask, while all five values are copied whether set
    // or not. Example: with bitField 0x05, meaning initDate and tradeFlag are set, the result's
    // bitField is also 0x05.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.tradeFlag = this.tradeFlag;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.settleFlag = this.settleFlag;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.positionStr = this.positionStr;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public TradeFlagRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Takes the typed field-by-field path for a TradeFlagRequest; any other message goes to the
    // library's generic merge.
    if(other instanceof TradeFlagRequest) {
      return this.mergeFrom((TradeFlagRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TradeFlagRequestBuilder mergeFrom(TradeFlagRequest other) {
    // Merging the shared default instance would change nothing, so it returns early on an identity
    // match.
    if(other == TradeFlagRequest.getDefaultInstance()) {
      return this;
    }

    // Only fields present in other overwrite values here, and absent ones keep this builder's
    // value and bit. Each setter call also sets the bit and reports a change.
    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasTradeFlag()) {
      this.setTradeFlag(other.getTradeFlag());
    }

    if(other.hasSettleFlag()) {
      this.setSettleFlag(other.getSettleFlag());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    // Unknown fields from other are added to the ones held here, not substituted for them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TradeFlagRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeds the collector with the unknown fields already held, so parsing appends to them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is the field number shifted left by three plus 2 for length-delimited data: 10 is
      // field 1, 18 field 2, 26 field 3, 34 field 4 and 42 field 5.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        // Tag 0 marks the end of input; the collected unknown fields are stored before returning.
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // The raw bytes are stored as a ByteString and decoded to text only when a getter asks. A
        // field seen twice keeps the last value.
        this.initDate = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.tradeFlag = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.settleFlag = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.positionStr = input.readBytes();
        break;
      }
      default:
        // Unrecognized tags are kept in unknownFields; a false return, as for an end-group tag,
        // ends parsing at this point.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getInitDate() {
    // On first read a ByteString is decoded as UTF-8 and the String is written back, so later
    // reads and merges skip decoding.
    Object ref = this.initDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.initDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TradeFlagRequestBuilder setInitDate(String value) {
    // Null is refused; clearInitDate is the way to unset the field.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  public TradeFlagRequestBuilder clearInitDate() {
    this.bitField &= ~0x00000001;
    // Resets to the value the shared default instance reports, matching what a fresh builder would
    // read back.
    this.initDate = TradeFlagRequest.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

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

  public TradeFlagRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public TradeFlagRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = TradeFlagRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasTradeFlag() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getTradeFlag() {
    Object ref = this.tradeFlag;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.tradeFlag = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TradeFlagRequestBuilder setTradeFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.tradeFlag = value;
    this.onChanged();
    return this;
  }

  public TradeFlagRequestBuilder clearTradeFlag() {
    this.bitField &= ~0x00000004;
    this.tradeFlag = TradeFlagRequest.getDefaultInstance().getTradeFlag();
    this.onChanged();
    return this;
  }

  public boolean hasSettleFlag() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getSettleFlag() {
    Object ref = this.settleFlag;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.settleFlag = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TradeFlagRequestBuilder setSettleFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.settleFlag = value;
    this.onChanged();
    return this;
  }

  public TradeFlagRequestBuilder clearSettleFlag() {
    this.bitField &= ~0x00000008;
    this.settleFlag = TradeFlagRequest.getDefaultInstance().getSettleFlag();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public TradeFlagRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public TradeFlagRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000010;
    this.positionStr = TradeFlagRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

}
