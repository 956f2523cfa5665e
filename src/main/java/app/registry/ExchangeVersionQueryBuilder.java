/*
 * Mutable builder for ExchangeVersionQuery. Setters, clear methods and the stream parser record
 * values in version and exchangeType and set or clear bits 0x1 and 0x2 in bitField. buildPartial
 * copies values and bits into a new message, and build adds the initialization check, which always
 * passes because the message's isInitialized returns true. Merging from another message copies
 * only the fields that message marks present, so its unset fields never overwrite values already
 * held here. Parsing reads tag by tag until end of input or an end-group tag, and keeps
 * unrecognised fields in the unknown-field set.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeVersionQueryBuilder extends com.google.protobuf.GeneratedMessage.Builder<ExchangeVersionQueryBuilder> {
  private int bitField;
  /**
   * Holds a String from setters or a ByteString from parsing; getVersion replaces the latter with
   * its decoded String.
   */
  private Object version = "";
  private Object exchangeType = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot76;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot77;
  }

  /**
   * Private, so instances are made through create, which ExchangeVersionQuery.newBuilder calls.
   */
  private ExchangeVersionQueryBuilder() {
  }

  static ExchangeVersionQueryBuilder create() {
    return new ExchangeVersionQueryBuilder();
  }

  @Override
  public ExchangeVersionQueryBuilder clear() {
    super.clear();
    // Values go back to empty strings and both presence bits are cleared, so a following
    // buildPartial gives a message with the same field content as the default instance.
    this.version = "";
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    return this;
  }

  @Override
  public ExchangeVersionQueryBuilder clone() {
    // Copies by building a snapshot message and merging it into a fresh builder, so present fields
    // and unknown fields carry over.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return ExchangeVersionQuery.getDescriptor();
  }

  public ExchangeVersionQuery getDefaultInstanceForType() {
    return ExchangeVersionQuery.getDefaultInstance();
  }

  public ExchangeVersionQuery build() {
    ExchangeVersionQuery result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public ExchangeVersionQuery buildPartial() {
    ExchangeVersionQuery result = new ExchangeVersionQuery(this);
    // Bits are copied one by one into a fresh mask, while values are copied whether or not their
    // bit is set, so a cleared field still passes "" to the message.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The message shares the builder's String or ByteString object; both are immutable, and later
    // setter calls replace the builder's reference without touching the message.
    result.version = this.version;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public ExchangeVersionQueryBuilder mergeFrom(com.google.protobuf.Message other) {
    // Same-type messages go to the typed overload below; any other Message is handed to the
    // library's descriptor-based merge.
    if(other instanceof ExchangeVersionQuery) {
      return this.mergeFrom((ExchangeVersionQuery)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ExchangeVersionQueryBuilder mergeFrom(ExchangeVersionQuery other) {
    // Identity check against the default instance; any other instance with no fields set falls
    // through and contributes only its unknown fields.
    if(other == ExchangeVersionQuery.getDefaultInstance()) {
      return this;
    }

    if(other.hasVersion()) {
      // Goes through the setter, so the bit is set and the value arrives as a String decoded by
      // the message's getter.
      this.setVersion(other.getVersion());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ExchangeVersionQueryBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so repeated merges accumulate them instead of
    // replacing them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at end of input; the collected unknown fields are stored before
      // returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the bytes stay undecoded until getVersion
      // runs, and a repeated field 1 overwrites the earlier value.
      case 10: {
        this.bitField |= 0x00000001;
        this.version = input.readBytes();
        break;
      }
      // Tag 18 is field 2, length-delimited (2 << 3 | 2).
      case 18: {
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      default:
        // parseUnknownField keeps any tag it does not recognise and returns false on an end-group
        // tag, which ends this message's parse.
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
    if(!(ref instanceof String)) {
      // Decodes without a UTF-8 validity check and stores the String, so later reads return this
      // decoded text.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.version = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public ExchangeVersionQueryBuilder setVersion(String value) {
    // Null is rejected before any state changes, so a failed call leaves the bit and the value as
    // they were.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.version = value;
    this.onChanged();
    return this;
  }

  public ExchangeVersionQueryBuilder clearVersion() {
    this.bitField &= ~0x00000001;
    // Takes the default instance's value, which its static block sets to "".
    this.version = ExchangeVersionQuery.getDefaultInstance().getVersion();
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

  public ExchangeVersionQueryBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public ExchangeVersionQueryBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = ExchangeVersionQuery.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

}
