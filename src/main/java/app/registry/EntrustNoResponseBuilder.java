/*
 * Mutable builder for EntrustNoResponse that holds the entrust number and its presence bit until
 * buildPartial copies both into a new message. Values arrive through setEntrustNo, through
 * mergeFrom of another response, which replaces the number when the other has it, or from a byte
 * stream where each field-1 record overwrites the previous one. clear and clearEntrustNo both
 * reset the value to the empty string and drop the bit; only clearEntrustNo calls onChanged.
 */
package app.registry;

import java.io.IOException;

public final class EntrustNoResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustNoResponseBuilder> {
  private int bitField;
  private Object entrustNo = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot9;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot10;
  }

  private EntrustNoResponseBuilder() {
  }

  static EntrustNoResponseBuilder create() {
    return new EntrustNoResponseBuilder();
  }

  @Override
  public EntrustNoResponseBuilder clear() {
    super.clear();
    this.entrustNo = "";
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public EntrustNoResponseBuilder clone() {
    // Goes through buildPartial, so the clone starts with the same value and presence bit.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustNoResponse.getDescriptor();
  }

  public EntrustNoResponse getDefaultInstanceForType() {
    return EntrustNoResponse.getDefaultInstance();
  }

  public EntrustNoResponse build() {
    EntrustNoResponse result = this.buildPartial();
    // Not taken: isInitialized always returns true since there are no required fields.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EntrustNoResponse buildPartial() {
    EntrustNoResponse result = new EntrustNoResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.entrustNo = this.entrustNo;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustNoResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EntrustNoResponse) {
      return this.mergeFrom((EntrustNoResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustNoResponseBuilder mergeFrom(EntrustNoResponse other) {
    // The shared default instance has nothing set, so merging it is skipped.
    if(other == EntrustNoResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EntrustNoResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 signals end of input; unknown fields gathered so far are stored before returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1, length-delimited; the raw bytes are stored and decoded later by
      // getEntrustNo.
      case 10: {
        this.bitField |= 0x00000001;
        this.entrustNo = input.readBytes();
        break;
      }
      default:
        // A false result means an end-group tag, which ends this message's data.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      // The decoded String replaces the bytes, so a later buildPartial hands the message a String.
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustNoResponseBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustNoResponseBuilder clearEntrustNo() {
    this.bitField &= ~0x00000001;
    this.entrustNo = EntrustNoResponse.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

}
