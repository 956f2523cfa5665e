/*
 * Collects the one optional string field of EnableBalanceResponse from setters, from another
 * message or from wire data, and copies it into a new message in buildPartial. Bit 0x1 of bitField
 * tracks whether the field was set and is passed to the message as its presence bit. The value
 * itself is passed in whichever form, String or ByteString, the builder holds at the time. build
 * adds an initialization check, which for this type always passes.
 */
package app.registry;

import java.io.IOException;

public final class EnableBalanceResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<EnableBalanceResponseBuilder> {
  private int bitField;
  /**
   * Holds a String or a ByteString. Wire parsing stores the raw bytes, and getEnableBalance swaps
   * in the decoded text.
   */
  private Object enableBalance = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot13;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot14;
  }

  private EnableBalanceResponseBuilder() {
  }

  static EnableBalanceResponseBuilder create() {
    return new EnableBalanceResponseBuilder();
  }

  @Override
  public EnableBalanceResponseBuilder clear() {
    super.clear();
    this.enableBalance = "";
    // Resets both the value and the presence bit, so a cleared builder produces a message that
    // reports no value.
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public EnableBalanceResponseBuilder clone() {
    // Goes through a built message, so the clone starts with this builder's value, presence bit
    // and unknown fields.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EnableBalanceResponse.getDescriptor();
  }

  public EnableBalanceResponse getDefaultInstanceForType() {
    return EnableBalanceResponse.getDefaultInstance();
  }

  public EnableBalanceResponse build() {
    EnableBalanceResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EnableBalanceResponse buildPartial() {
    EnableBalanceResponse result = new EnableBalanceResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Only the presence bit is carried over. The message starts from a fresh bitField with nothing
    // else set.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.enableBalance = this.enableBalance;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public EnableBalanceResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EnableBalanceResponse) {
      return this.mergeFrom((EnableBalanceResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EnableBalanceResponseBuilder mergeFrom(EnableBalanceResponse other) {
    // An identity check against the default instance skips a merge that could change nothing.
    if(other == EnableBalanceResponse.getDefaultInstance()) {
      return this;
    }

    // A value replaces this builder's only when the other message has it set, so merging an unset
    // message keeps the current value.
    if(other.hasEnableBalance()) {
      this.setEnableBalance(other.getEnableBalance());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EnableBalanceResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // Tag 10 is field 1 with wire type 2. The bytes are stored undecoded and the presence bit
        // is set, so a later value for the same field replaces an earlier one.
        this.bitField |= 0x00000001;
        this.enableBalance = input.readBytes();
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

  public boolean hasEnableBalance() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getEnableBalance() {
    Object ref = this.enableBalance;
    // Unlike the message's getter, this stores the decoded text whatever the bytes contain, so a
    // later build carries this String instead of the bytes.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enableBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EnableBalanceResponseBuilder setEnableBalance(String value) {
    // Null is refused. The presence bit is set even when the value equals the default.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.enableBalance = value;
    this.onChanged();
    return this;
  }

  public EnableBalanceResponseBuilder clearEnableBalance() {
    this.bitField &= ~0x00000001;
    // Takes the default text from the default instance rather than repeating it here.
    this.enableBalance = EnableBalanceResponse.getDefaultInstance().getEnableBalance();
    this.onChanged();
    return this;
  }

}
