/*
 * Collects two optional text fields, price and amount, and assembles them into a PriceAmount
 * through buildPartial; build adds an initialisation check on top of it. Each field's presence is
 * tracked in bitField separately from its value, and every setter, clearer, merge and the stream
 * parser keep bit and value in step. Values read from the wire stay as raw ByteString until a
 * getter decodes them and caches the String.
 */
package app.registry;

import java.io.IOException;

public final class PriceAmountBuilder extends com.google.protobuf.GeneratedMessage.Builder<PriceAmountBuilder> implements PriceAmountOrBuilder {
  /**
   * Presence bits, 0x1 for price and 0x2 for amount; after both setters it is 0x3, and clearPrice
   * then leaves 0x3 & ~0x1 = 0x2.
   */
  private int bitField;
  /**
   * Holds either a String or a ByteString; "" is what an unset field reports.
   */
  private Object price = "";
  private Object amount = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot27;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot67;
  }

  private PriceAmountBuilder() {
  }

  static PriceAmountBuilder create() {
    return new PriceAmountBuilder();
  }

  @Override
  public PriceAmountBuilder clear() {
    super.clear();
    this.price = "";
    this.bitField &= ~0x00000001;
    this.amount = "";
    this.bitField &= ~0x00000002;
    return this;
  }

  @Override
  public PriceAmountBuilder clone() {
    // Copies through a snapshot: buildPartial captures the current state, and mergeFrom copies
    // only the fields marked present, plus unknown fields, into a fresh builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return PriceAmount.getDescriptor();
  }

  public PriceAmount getDefaultInstanceForType() {
    return PriceAmount.getDefaultInstance();
  }

  public PriceAmount build() {
    PriceAmount result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public PriceAmount buildPartial() {
    PriceAmount result = new PriceAmount(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // Values are copied whether or not their bit is set, so an unset field carries "" into the
    // message.
    result.price = this.price;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.amount = this.amount;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public PriceAmountBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof PriceAmount) {
      return this.mergeFrom((PriceAmount)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PriceAmountBuilder mergeFrom(PriceAmount other) {
    // Reference comparison with the shared default instance, which has nothing to merge.
    if(other == PriceAmount.getDefaultInstance()) {
      return this;
    }

    // Only fields present in the other message overwrite values here; absent ones leave this
    // builder's values as they are.
    if(other.hasPrice()) {
      this.setPrice(other.getPrice());
    }

    if(other.hasAmount()) {
      this.setAmount(other.getAmount());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PriceAmountBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so parsing adds to them instead of replacing
    // them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type; the bytes are stored
      // undecoded, and a field repeated in the stream keeps its last occurrence.
      case 10: {
        this.bitField |= 0x00000001;
        this.price = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.amount = input.readBytes();
        break;
      }
      default:
        // A false result from parseUnknownField also ends parsing; otherwise the unrecognised
        // field stays in unknownFields.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasPrice() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getPrice() {
    Object ref = this.price;
    if(!(ref instanceof String)) {
      // Decoding replaces the stored bytes with the String, so later calls skip the conversion.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.price = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceAmountBuilder setPrice(String value) {
    // Rejecting null keeps the field a String or a ByteString.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.price = value;
    this.onChanged();
    return this;
  }

  public PriceAmountBuilder clearPrice() {
    this.bitField &= ~0x00000001;
    // Takes the default instance's value, which is "" once that instance's fields are initialised.
    this.price = PriceAmount.getDefaultInstance().getPrice();
    this.onChanged();
    return this;
  }

  public boolean hasAmount() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getAmount() {
    Object ref = this.amount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.amount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceAmountBuilder setAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.amount = value;
    this.onChanged();
    return this;
  }

  public PriceAmountBuilder clearAmount() {
    this.bitField &= ~0x00000002;
    this.amount = PriceAmount.getDefaultInstance().getAmount();
    this.onChanged();
    return this;
  }

}
