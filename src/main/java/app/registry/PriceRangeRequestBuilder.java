/*
 * Mutable builder behind PriceRangeRequest, holding spread type, begin, end and step price, and a
 * position string, each with a presence bit in bitField. Setters, clearers, mergeFrom with a
 * message and mergeFrom with a CodedInputStream all update bit and value together; buildPartial
 * then copies both into a new message, and build adds an initialisation check. PriceRangeRequest's
 * newBuilder, toBuilder and parseFrom all obtain their builder from create(). Raw wire bytes are
 * kept as ByteString until a getter decodes them.
 */
package app.registry;

import java.io.IOException;

public final class PriceRangeRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<PriceRangeRequestBuilder> {
  /**
   * Bits are 0x1 spreadType, 0x2 beginPrice, 0x4 endPrice, 0x8 stepPrice and 0x10 positionStr; for
   * example, with all five set the value is 0x1F, and clearStepPrice leaves 0x1F & ~0x8 = 0x17.
   */
  private int bitField;
  /**
   * Each field holds a String or a ByteString, starting at "", which is what an unset field
   * reports.
   */
  private Object spreadType = "";
  private Object beginPrice = "";
  private Object endPrice = "";
  private Object stepPrice = "";
  private Object positionStr = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot82;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot83;
  }

  private PriceRangeRequestBuilder() {
  }

  static PriceRangeRequestBuilder create() {
    return new PriceRangeRequestBuilder();
  }

  @Override
  public PriceRangeRequestBuilder clear() {
    // The base class drops unknown fields; the five fields are then reset to "" with their bits
    // cleared, so every has* method returns false.
    super.clear();
    this.spreadType = "";
    this.bitField &= ~0x00000001;
    this.beginPrice = "";
    this.bitField &= ~0x00000002;
    this.endPrice = "";
    this.bitField &= ~0x00000004;
    this.stepPrice = "";
    this.bitField &= ~0x00000008;
    this.positionStr = "";
    this.bitField &= ~0x00000010;
    return this;
  }

  @Override
  public PriceRangeRequestBuilder clone() {
    // Works through a snapshot: buildPartial captures the state, and mergeFrom copies present
    // fields and unknown fields into a new builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return PriceRangeRequest.getDescriptor();
  }

  public PriceRangeRequest getDefaultInstanceForType() {
    return PriceRangeRequest.getDefaultInstance();
  }

  public PriceRangeRequest build() {
    PriceRangeRequest result = this.buildPartial();
    // PriceRangeRequest.isInitialized checks no field, so any mix of set and unset fields passes
    // this check.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public PriceRangeRequest buildPartial() {
    // The message's package-private fields are assigned directly after the constructor hands this
    // builder to the base class.
    PriceRangeRequest result = new PriceRangeRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Bits are copied one by one onto the same positions, while values move over regardless, so an
    // unset field carries "".
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.spreadType = this.spreadType;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.beginPrice = this.beginPrice;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.endPrice = this.endPrice;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.stepPrice = this.stepPrice;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.positionStr = this.positionStr;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public PriceRangeRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // The typed overload below handles PriceRangeRequest; other Message types use the base class's
    // descriptor-driven merge.
    if(other instanceof PriceRangeRequest) {
      return this.mergeFrom((PriceRangeRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PriceRangeRequestBuilder mergeFrom(PriceRangeRequest other) {
    // Reference check against the shared default instance, which has nothing to merge.
    if(other == PriceRangeRequest.getDefaultInstance()) {
      return this;
    }

    // Only fields present in the other message overwrite values here; absent ones leave this
    // builder's values untouched.
    if(other.hasSpreadType()) {
      this.setSpreadType(other.getSpreadType());
    }

    if(other.hasBeginPrice()) {
      this.setBeginPrice(other.getBeginPrice());
    }

    if(other.hasEndPrice()) {
      this.setEndPrice(other.getEndPrice());
    }

    if(other.hasStepPrice()) {
      this.setStepPrice(other.getStepPrice());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PriceRangeRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so parsing adds to them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at end of input, which finishes the merge.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tags are (field << 3) | 2, the length-delimited wire type: 10, 18, 26, 34 and 42 are
      // fields 1 to 5, so 42 = (5 << 3) | 2 is positionStr. A field repeated in the stream keeps
      // its last value.
      case 10: {
        this.bitField |= 0x00000001;
        this.spreadType = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.beginPrice = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.endPrice = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.stepPrice = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.positionStr = input.readBytes();
        break;
      }
      default:
        // A false result from parseUnknownField also ends parsing; otherwise the unrecognised
        // field is kept in unknownFields.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasSpreadType() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getSpreadType() {
    Object ref = this.spreadType;
    if(!(ref instanceof String)) {
      // Decodes without the validity check that the message getters make and replaces the bytes
      // with the String, so later reads skip decoding.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.spreadType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceRangeRequestBuilder setSpreadType(String value) {
    // Null is refused before the bit is set, so the builder is left unchanged when the call fails.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.spreadType = value;
    this.onChanged();
    return this;
  }

  public PriceRangeRequestBuilder clearSpreadType() {
    this.bitField &= ~0x00000001;
    // Takes the default instance's value, which is "" once that instance's fields are initialised.
    this.spreadType = PriceRangeRequest.getDefaultInstance().getSpreadType();
    this.onChanged();
    return this;
  }

  public boolean hasBeginPrice() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getBeginPrice() {
    Object ref = this.beginPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.beginPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceRangeRequestBuilder setBeginPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.beginPrice = value;
    this.onChanged();
    return this;
  }

  public PriceRangeRequestBuilder clearBeginPrice() {
    this.bitField &= ~0x00000002;
    this.beginPrice = PriceRangeRequest.getDefaultInstance().getBeginPrice();
    this.onChanged();
    return this;
  }

  public boolean hasEndPrice() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getEndPrice() {
    Object ref = this.endPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.endPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceRangeRequestBuilder setEndPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.endPrice = value;
    this.onChanged();
    return this;
  }

  public PriceRangeRequestBuilder clearEndPrice() {
    this.bitField &= ~0x00000004;
    this.endPrice = PriceRangeRequest.getDefaultInstance().getEndPrice();
    this.onChanged();
    return this;
  }

  public boolean hasStepPrice() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStepPrice() {
    Object ref = this.stepPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stepPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceRangeRequestBuilder setStepPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stepPrice = value;
    this.onChanged();
    return this;
  }

  public PriceRangeRequestBuilder clearStepPrice() {
    this.bitField &= ~0x00000008;
    this.stepPrice = PriceRangeRequest.getDefaultInstance().getStepPrice();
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

  public PriceRangeRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public PriceRangeRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000010;
    // As with the other clearers, the presence bit is cleared first, so hasPositionStr reports
    // false even though the field still holds "".
    this.positionStr = PriceRangeRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

}
