/*
 * A mutable builder for SpreadPriceRequest that holds the five string fields and a bitField of
 * presence bits. It is fed by the setters, by mergeFrom of another message, or by parsing wire
 * data tag by tag. buildPartial hands the current field objects and bits to a new
 * SpreadPriceRequest. build adds an initialization check that always passes, because no field is
 * required. String fields hold either a String or the ByteString read from the wire, and the
 * getters decode and cache on demand.
 */
package app.registry;

import java.io.IOException;

public final class SpreadPriceRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<SpreadPriceRequestBuilder> {
  /**
   * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark version, exchangeType, spreadType, positionStr and
   * requestNum as set; clear and the clearX methods remove them.
   */
  private int bitField;
  private Object version = "";
  private Object exchangeType = "";
  private Object spreadType = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot80;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot81;
  }

  private SpreadPriceRequestBuilder() {
  }

  static SpreadPriceRequestBuilder create() {
    return new SpreadPriceRequestBuilder();
  }

  /**
   * Returns every field to an empty string and drops each presence bit, so all hasX methods report
   * false afterwards.
   */
  @Override
  public SpreadPriceRequestBuilder clear() {
    super.clear();
    this.version = "";
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.spreadType = "";
    this.bitField &= ~0x00000004;
    this.positionStr = "";
    this.bitField &= ~0x00000008;
    this.requestNum = "";
    this.bitField &= ~0x00000010;
    return this;
  }

  /**
   * Copies the builder through a partial snapshot merged into a fresh builder; only fields whose
   * has-check passes are carried over.
   */
  @Override
  public SpreadPriceRequestBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return SpreadPriceRequest.getDescriptor();
  }

  public SpreadPriceRequest getDefaultInstanceForType() {
    return SpreadPriceRequest.getDefaultInstance();
  }

  /**
   * The check relies on SpreadPriceRequest.isInitialized, which always returns true, so build
   * never throws at this point.
   */
  public SpreadPriceRequest build() {
    SpreadPriceRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public SpreadPriceRequest buildPartial() {
    SpreadPriceRequest result = new SpreadPriceRequest(this);
    // Bits are copied one-for-one. For example, a builder with version and positionStr set (0x1 |
    // 0x8 = 0x9) produces a message whose bitField is 0x9. Values are copied regardless of their
    // bit, so unset fields pass along their current value, which is the empty string unless
    // something was set and then cleared.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.version = this.version;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.spreadType = this.spreadType;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.requestNum = this.requestNum;
    result.bitField = tobitField;
    // onBuilt runs only after the result is fully assigned; the field objects are shared with the
    // message by reference.
    this.onBuilt();
    return result;
  }

  @Override
  public SpreadPriceRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof SpreadPriceRequest) {
      return this.mergeFrom((SpreadPriceRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public SpreadPriceRequestBuilder mergeFrom(SpreadPriceRequest other) {
    // An identity check against the default instance skips the merge entirely. For any other
    // message, each field whose has-check passes overwrites this builder's value, and unknown
    // fields are merged last.
    if(other == SpreadPriceRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasVersion()) {
      this.setVersion(other.getVersion());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasSpreadType()) {
      this.setSpreadType(other.getSpreadType());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * No field is required, so the builder always reports itself ready to build.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public SpreadPriceRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeds the set with the builder's existing unknown fields so that earlier unrecognised data
    // is kept.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2; for example, 42 >> 3 = 5
      // and 42 & 7 = 2. The bytes are stored raw and decoded by the getter on first read.
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 marks the end of input. Unknown fields are stored, and onChanged fires once for the
      // whole parse.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        this.version = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.spreadType = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.positionStr = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.requestNum = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags go into unknownFields, and a false return from parseUnknownField ends
        // the parse like tag 0.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasVersion() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getVersion() {
    Object ref = this.version;
    // Decodes a parsed ByteString once and keeps the String. A later buildPartial therefore passes
    // the String to the message, which re-encodes it in getVersionBytes when serialising.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.version = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SpreadPriceRequestBuilder setVersion(String value) {
    // Rejecting null keeps a null value from ever being stored behind a set presence bit; each
    // setter below does the same.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.version = value;
    this.onChanged();
    return this;
  }

  public SpreadPriceRequestBuilder clearVersion() {
    this.bitField &= ~0x00000001;
    // Takes the value from the default instance, whose fields initFields sets to the empty string.
    this.version = SpreadPriceRequest.getDefaultInstance().getVersion();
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

  public SpreadPriceRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public SpreadPriceRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = SpreadPriceRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasSpreadType() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getSpreadType() {
    Object ref = this.spreadType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.spreadType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SpreadPriceRequestBuilder setSpreadType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.spreadType = value;
    this.onChanged();
    return this;
  }

  public SpreadPriceRequestBuilder clearSpreadType() {
    this.bitField &= ~0x00000004;
    this.spreadType = SpreadPriceRequest.getDefaultInstance().getSpreadType();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  /**
   * Any value, even an empty string, marks the field present, so the built message carries bit 0x8
   * and writes field 4.
   */
  public SpreadPriceRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public SpreadPriceRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000008;
    this.positionStr = SpreadPriceRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getRequestNum() {
    Object ref = this.requestNum;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.requestNum = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SpreadPriceRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  /**
   * Clearing drops bit 0x10, so a message built afterwards leaves field 5 out of its size and its
   * output.
   */
  public SpreadPriceRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000010;
    this.requestNum = SpreadPriceRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
