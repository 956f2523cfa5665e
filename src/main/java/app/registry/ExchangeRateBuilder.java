/*
 * Mutable builder for ExchangeRate with three string fields and one long, whose presence bits are
 * 0x1 buy, 0x2 sell, 0x4 middle and 0x8 validDate. The string fields are typed Object so they can
 * hold either a String from a setter or a ByteString read from the wire, and each getter decodes a
 * ByteString on first access and keeps the decoded String. buildPartial hands these references and
 * the set bits to a new ExchangeRate, while the merge and parse methods fill the builder from
 * another message or from a CodedInputStream.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeRateBuilder extends com.google.protobuf.GeneratedMessage.Builder<ExchangeRateBuilder> implements ExchangeRateOrBuilder {
  private int bitField;
  /**
   * Holds a String or a protobuf ByteString; the stream parser stores ByteString and the getter
   * replaces it with the decoded String.
   */
  private Object buyExchangeRate = "";
  private Object sellExchangeRate = "";
  private Object middleExchangeRate = "";
  /**
   * Presence is tracked by bit 0x8, not by the value, so 0 can be a set value.
   */
  private long validDate;

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot78;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot79;
  }

  private ExchangeRateBuilder() {
  }

  static ExchangeRateBuilder create() {
    return new ExchangeRateBuilder();
  }

  /**
   * super.clear also drops unknown fields; every value is reset and all four presence bits are
   * cleared.
   */
  @Override
  public ExchangeRateBuilder clear() {
    super.clear();
    this.buyExchangeRate = "";
    this.bitField &= ~0x00000001;
    this.sellExchangeRate = "";
    this.bitField &= ~0x00000002;
    this.middleExchangeRate = "";
    this.bitField &= ~0x00000004;
    this.validDate = 0L;
    this.bitField &= ~0x00000008;
    return this;
  }

  @Override
  public ExchangeRateBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return ExchangeRate.getDescriptor();
  }

  public ExchangeRate getDefaultInstanceForType() {
    return ExchangeRate.getDefaultInstance();
  }

  public ExchangeRate build() {
    ExchangeRate result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public ExchangeRate buildPartial() {
    ExchangeRate result = new ExchangeRate(this);
    // Each value is copied whatever its bit says, in whichever form it holds now, so bytes from
    // parsing reach the message undecoded; only the set bits move into the result's bitField.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.buyExchangeRate = this.buyExchangeRate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.sellExchangeRate = this.sellExchangeRate;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.middleExchangeRate = this.middleExchangeRate;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.validDate = this.validDate;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  /**
   * ExchangeRate takes the typed merge; any other message type uses the base class's
   * descriptor-driven merge.
   */
  @Override
  public ExchangeRateBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof ExchangeRate) {
      return this.mergeFrom((ExchangeRate)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ExchangeRateBuilder mergeFrom(ExchangeRate other) {
    // Merging the shared default is a no-op. Each field set in other overwrites this builder's
    // value, taken through other's getters; fields unset in other leave this builder alone.
    // Example: this has buy 7.10, other has only sell 7.20, result buy 7.10, sell 7.20, bits 0x3.
    if(other == ExchangeRate.getDefaultInstance()) {
      return this;
    }

    if(other.hasBuyExchangeRate()) {
      this.setBuyExchangeRate(other.getBuyExchangeRate());
    }

    if(other.hasSellExchangeRate()) {
      this.setSellExchangeRate(other.getSellExchangeRate());
    }

    if(other.hasMiddleExchangeRate()) {
      this.setMiddleExchangeRate(other.getMiddleExchangeRate());
    }

    if(other.hasValidDate()) {
      this.setValidDate(other.getValidDate());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ExchangeRateBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the existing unknown fields so a second parse keeps the ones gathered before.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tags are field << 3 | wire type: 10, 18 and 26 are fields 1 to 3 as length-delimited
      // bytes, and 32 is field 4 as a varint. A field that appears twice keeps the last value
      // read.
      case 10: {
        this.bitField |= 0x00000001;
        this.buyExchangeRate = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.sellExchangeRate = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.middleExchangeRate = input.readBytes();
        break;
      }
      case 32: {
        this.bitField |= 0x00000008;
        // readInt64 reads a varint, so a negative validDate takes ten bytes on the wire.
        this.validDate = input.readInt64();
        break;
      }
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasBuyExchangeRate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getBuyExchangeRate() {
    // A ByteString is decoded as UTF-8 once and the String is written back into the field, so
    // later calls return it directly.
    Object ref = this.buyExchangeRate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.buyExchangeRate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Null is rejected before the bit or value is touched, so a failed call leaves the builder
   * unchanged.
   */
  public ExchangeRateBuilder setBuyExchangeRate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.buyExchangeRate = value;
    this.onChanged();
    return this;
  }

  public ExchangeRateBuilder clearBuyExchangeRate() {
    this.bitField &= ~0x00000001;
    // Takes the default instance's value rather than a literal, so a cleared field reads the same
    // as one never set.
    this.buyExchangeRate = ExchangeRate.getDefaultInstance().getBuyExchangeRate();
    this.onChanged();
    return this;
  }

  public boolean hasSellExchangeRate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getSellExchangeRate() {
    Object ref = this.sellExchangeRate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.sellExchangeRate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Marks bit 0x2 together with the value; the parser sets the same bit for tag 18.
   */
  public ExchangeRateBuilder setSellExchangeRate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.sellExchangeRate = value;
    this.onChanged();
    return this;
  }

  public ExchangeRateBuilder clearSellExchangeRate() {
    this.bitField &= ~0x00000002;
    this.sellExchangeRate = ExchangeRate.getDefaultInstance().getSellExchangeRate();
    this.onChanged();
    return this;
  }

  public boolean hasMiddleExchangeRate() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getMiddleExchangeRate() {
    Object ref = this.middleExchangeRate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.middleExchangeRate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Marks bit 0x4 together with the value; the parser sets the same bit for tag 26.
   */
  public ExchangeRateBuilder setMiddleExchangeRate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.middleExchangeRate = value;
    this.onChanged();
    return this;
  }

  public ExchangeRateBuilder clearMiddleExchangeRate() {
    this.bitField &= ~0x00000004;
    this.middleExchangeRate = ExchangeRate.getDefaultInstance().getMiddleExchangeRate();
    this.onChanged();
    return this;
  }

  public boolean hasValidDate() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public long getValidDate() {
    return this.validDate;
  }

  /**
   * Any long is accepted, including 0 and negatives; the bit records presence, so setValidDate(0)
   * still makes hasValidDate true.
   */
  public ExchangeRateBuilder setValidDate(long value) {
    this.bitField |= 0x00000008;
    this.validDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Zeroes the value along with bit 0x8, the same reset clear() performs.
   */
  public ExchangeRateBuilder clearValidDate() {
    this.bitField &= ~0x00000008;
    this.validDate = 0L;
    this.onChanged();
    return this;
  }

}
