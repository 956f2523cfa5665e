/*
 * Collects the four optional string fields of an HkQuotaResponse and their presence bits, then
 * copies them into a new message in buildPartial. Values arrive through the setters, through
 * mergeFrom with another message, where only fields present there overwrite this builder's, or
 * through wire parsing, which stores raw ByteStrings under tags 10, 18, 26 and 34. clear and the
 * per-field clear methods reset a value to the empty string and drop its bit, so the field is then
 * left out of the serialized form.
 */
package app.registry;

import java.io.IOException;

public final class HkQuotaResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<HkQuotaResponseBuilder> {
  private int bitField;
  /**
   * String or ByteString, as in the message; each field starts empty and absent.
   */
  private Object totalQuota = "";
  private Object surplusQuota = "";
  private Object hkquotaStatus = "";
  private Object statusName = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot74;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot75;
  }

  private HkQuotaResponseBuilder() {
  }

  static HkQuotaResponseBuilder create() {
    return new HkQuotaResponseBuilder();
  }

  @Override
  public HkQuotaResponseBuilder clear() {
    super.clear();
    this.totalQuota = "";
    // Each value is reset together with its bit, so a cleared field is not written out.
    this.bitField &= ~0x00000001;
    this.surplusQuota = "";
    this.bitField &= ~0x00000002;
    this.hkquotaStatus = "";
    this.bitField &= ~0x00000004;
    this.statusName = "";
    this.bitField &= ~0x00000008;
    return this;
  }

  @Override
  public HkQuotaResponseBuilder clone() {
    // Round-trips through buildPartial, which carries values and bits, so the clone has the same
    // fields and presence.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return HkQuotaResponse.getDescriptor();
  }

  public HkQuotaResponse getDefaultInstanceForType() {
    return HkQuotaResponse.getDefaultInstance();
  }

  public HkQuotaResponse build() {
    HkQuotaResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public HkQuotaResponse buildPartial() {
    HkQuotaResponse result = new HkQuotaResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Bit positions match the message's, so each bit is carried over unchanged; example: bits 0x5
    // give a message where hasTotalQuota and hasHkquotaStatus are true and the other two false.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // Values are copied regardless of their bit; the bit alone decides whether the message reports
    // and writes them.
    result.totalQuota = this.totalQuota;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.surplusQuota = this.surplusQuota;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.hkquotaStatus = this.hkquotaStatus;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.statusName = this.statusName;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public HkQuotaResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof HkQuotaResponse) {
      return this.mergeFrom((HkQuotaResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HkQuotaResponseBuilder mergeFrom(HkQuotaResponse other) {
    // The default instance has no fields set, so merging it is skipped.
    if(other == HkQuotaResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasTotalQuota()) {
      // Goes through the getter, which decodes stored bytes, and the setter, which sets the bit; a
      // present empty string in other therefore becomes present here.
      this.setTotalQuota(other.getTotalQuota());
    }

    if(other.hasSurplusQuota()) {
      this.setSurplusQuota(other.getSurplusQuota());
    }

    if(other.hasHkquotaStatus()) {
      this.setHkquotaStatus(other.getHkquotaStatus());
    }

    if(other.hasStatusName()) {
      this.setStatusName(other.getStatusName());
    }

    // Unknown fields from other are merged as well.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public HkQuotaResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type (field number
      // times 8 plus 2); a repeated tag overwrites the earlier value.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Bytes are stored undecoded and turned into a String only when a getter reads them.
        this.totalQuota = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.surplusQuota = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.hkquotaStatus = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.statusName = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags go into unknownFields; a false return means an end-group tag and ends
        // parsing.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasTotalQuota() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getTotalQuota() {
    Object ref = this.totalQuota;
    // Unlike the message's getter, this one caches the decoded String even when the bytes are not
    // valid UTF-8.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.totalQuota = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public HkQuotaResponseBuilder setTotalQuota(String value) {
    // A null value is refused, leaving field and bit unchanged.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.totalQuota = value;
    this.onChanged();
    return this;
  }

  public HkQuotaResponseBuilder clearTotalQuota() {
    this.bitField &= ~0x00000001;
    // The default instance's value is the empty string, so this matches what clear does for this
    // field.
    this.totalQuota = HkQuotaResponse.getDefaultInstance().getTotalQuota();
    this.onChanged();
    return this;
  }

  public boolean hasSurplusQuota() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getSurplusQuota() {
    Object ref = this.surplusQuota;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.surplusQuota = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Setting marks the field present even for an empty string.
   */
  public HkQuotaResponseBuilder setSurplusQuota(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.surplusQuota = value;
    this.onChanged();
    return this;
  }

  public HkQuotaResponseBuilder clearSurplusQuota() {
    // Without the bit the field is left out of the built message's output.
    this.bitField &= ~0x00000002;
    this.surplusQuota = HkQuotaResponse.getDefaultInstance().getSurplusQuota();
    this.onChanged();
    return this;
  }

  public boolean hasHkquotaStatus() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getHkquotaStatus() {
    Object ref = this.hkquotaStatus;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.hkquotaStatus = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public HkQuotaResponseBuilder setHkquotaStatus(String value) {
    // Null is refused before the bit is set.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.hkquotaStatus = value;
    this.onChanged();
    return this;
  }

  public HkQuotaResponseBuilder clearHkquotaStatus() {
    this.bitField &= ~0x00000004;
    // Restores the empty default and leaves the field absent.
    this.hkquotaStatus = HkQuotaResponse.getDefaultInstance().getHkquotaStatus();
    this.onChanged();
    return this;
  }

  public boolean hasStatusName() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStatusName() {
    // Bytes from parsing are decoded and cached as a String on first read.
    Object ref = this.statusName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.statusName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public HkQuotaResponseBuilder setStatusName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.statusName = value;
    this.onChanged();
    return this;
  }

  public HkQuotaResponseBuilder clearStatusName() {
    this.bitField &= ~0x00000008;
    // Same reset as clear, limited to this field.
    this.statusName = HkQuotaResponse.getDefaultInstance().getStatusName();
    this.onChanged();
    return this;
  }

}
