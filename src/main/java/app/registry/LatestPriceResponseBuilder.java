/*
 * Builds LatestPriceResponse messages holding one optional string field and its presence bit 0x1.
 * The value comes from setEnableAmount, from mergeFrom with another message when that message has
 * the field, or from parsing tag 10, which stores the raw ByteString. buildPartial copies value
 * and bit into a fresh message, and clearing restores the empty string and drops the bit.
 */
package app.registry;

import java.io.IOException;

public final class LatestPriceResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<LatestPriceResponseBuilder> {
  private int bitField;
  /**
   * String or ByteString; it starts empty and absent.
   */
  private Object enableAmount = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot1;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot2;
  }

  private LatestPriceResponseBuilder() {
  }

  static LatestPriceResponseBuilder create() {
    return new LatestPriceResponseBuilder();
  }

  @Override
  public LatestPriceResponseBuilder clear() {
    super.clear();
    this.enableAmount = "";
    // The bit is dropped with the value so the field is not written.
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public LatestPriceResponseBuilder clone() {
    // Round-trips through buildPartial, which carries the value and its bit.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return LatestPriceResponse.getDescriptor();
  }

  public LatestPriceResponse getDefaultInstanceForType() {
    return LatestPriceResponse.getDefaultInstance();
  }

  public LatestPriceResponse build() {
    LatestPriceResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public LatestPriceResponse buildPartial() {
    LatestPriceResponse result = new LatestPriceResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // The bit carries over only when the field was set; the value is copied either way.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.enableAmount = this.enableAmount;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public LatestPriceResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof LatestPriceResponse) {
      return this.mergeFrom((LatestPriceResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public LatestPriceResponseBuilder mergeFrom(LatestPriceResponse other) {
    // The default instance has nothing set, so merging it is skipped.
    if(other == LatestPriceResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasEnableAmount()) {
      // Only a present field overrides this builder's value; the setter also sets the bit.
      this.setEnableAmount(other.getEnableAmount());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public LatestPriceResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tag 10 is field 1 with the length-delimited wire type, and 0 means end of input; a
      // repeated tag overwrites the earlier value.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Stored as raw bytes and decoded only when read.
        this.enableAmount = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags are kept in unknownFields; a false return means an end-group tag and
        // ends parsing.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasEnableAmount() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEnableAmount() {
    Object ref = this.enableAmount;
    if(!(ref instanceof String)) {
      // Caches the decoded String even when the bytes are not valid UTF-8.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enableAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public LatestPriceResponseBuilder setEnableAmount(String value) {
    // Null is refused, leaving value and bit unchanged.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.enableAmount = value;
    this.onChanged();
    return this;
  }

  public LatestPriceResponseBuilder clearEnableAmount() {
    this.bitField &= ~0x00000001;
    // The default instance's value is the empty string.
    this.enableAmount = LatestPriceResponse.getDefaultInstance().getEnableAmount();
    this.onChanged();
    return this;
  }

}
