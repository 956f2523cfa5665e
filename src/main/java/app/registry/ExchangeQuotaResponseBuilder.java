/*
 * Mutable builder for ExchangeQuotaResponse that holds the two sub-messages and a bitField of
 * presence bits (0x1 rate, 0x2 quota) until buildPartial snapshots them into a new message. Values
 * arrive through setters, through mergeFrom from another message, or through mergeFrom on a
 * CodedInputStream, which reads tags in a loop and folds repeated sub-message occurrences
 * together. The merge methods combine a present, non-default sub-message with the incoming one
 * instead of replacing it. Mutations call onChanged and each build calls onBuilt, the base
 * builder's notification hooks.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeQuotaResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<ExchangeQuotaResponseBuilder> {
  private int bitField;
  /**
   * Start at the sub-messages' default instances, so the getters never return null even before
   * anything is set.
   */
  private ExchangeRate exchangeRate = ExchangeRate.getDefaultInstance();
  private HkQuotaResponse quota = HkQuotaResponse.getDefaultInstance();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot32;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot33;
  }

  private ExchangeQuotaResponseBuilder() {
  }

  static ExchangeQuotaResponseBuilder create() {
    return new ExchangeQuotaResponseBuilder();
  }

  /**
   * super.clear also discards unknown fields; each sub-message goes back to its default and loses
   * its presence bit.
   */
  @Override
  public ExchangeQuotaResponseBuilder clear() {
    super.clear();
    this.exchangeRate = ExchangeRate.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.quota = HkQuotaResponse.getDefaultInstance();
    this.bitField &= ~0x00000002;
    return this;
  }

  /**
   * Copies by building a partial message and merging it into a fresh builder; because that builder
   * has no bits set, the sub-message objects are shared rather than duplicated.
   */
  @Override
  public ExchangeQuotaResponseBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return ExchangeQuotaResponse.getDescriptor();
  }

  public ExchangeQuotaResponse getDefaultInstanceForType() {
    return ExchangeQuotaResponse.getDefaultInstance();
  }

  public ExchangeQuotaResponse build() {
    ExchangeQuotaResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Values are copied even when their bit is off; only the bits decide what has methods and
   * serialization see. Example: bitField 0x2 yields hasQuota true and hasExchangeRate false, with
   * the rate field still holding the builder's current object.
   */
  public ExchangeQuotaResponse buildPartial() {
    ExchangeQuotaResponse result = new ExchangeQuotaResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.exchangeRate = this.exchangeRate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.quota = this.quota;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  /**
   * ExchangeQuotaResponse takes the typed path; any other message type falls back to the base
   * class's descriptor-driven merge.
   */
  @Override
  public ExchangeQuotaResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof ExchangeQuotaResponse) {
      return this.mergeFrom((ExchangeQuotaResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ExchangeQuotaResponseBuilder mergeFrom(ExchangeQuotaResponse other) {
    // Identity check against the shared default, which has no fields set, so merging it would
    // change nothing.
    if(other == ExchangeQuotaResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasExchangeRate()) {
      this.mergeExchangeRate(other.getExchangeRate());
    }

    if(other.hasQuota()) {
      this.mergeQuota(other.getQuota());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ExchangeQuotaResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields so parsing adds to them instead of dropping ones
    // gathered earlier.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 means end of input: the collected unknown fields are stored and the builder is
      // returned.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Seeding the
      // sub-builder from the current rate makes a second occurrence of field 1 merge into the
      // first instead of replacing it.
      case 10: {
        ExchangeRateBuilder subBuilder = ExchangeRate.newBuilder();
        if(this.hasExchangeRate()) {
          subBuilder.mergeFrom(this.getExchangeRate());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setExchangeRate(subBuilder.buildPartial());
        break;
      }
      // Tag 18 is field 2, length-delimited (2 << 3 | 2), with the same merge-on-repeat rule for
      // the quota.
      case 18: {
        HkQuotaResponseBuilder subBuilder = HkQuotaResponse.newBuilder();
        if(this.hasQuota()) {
          subBuilder.mergeFrom(this.getQuota());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setQuota(subBuilder.buildPartial());
        break;
      }
      default:
        // Unrecognised tags are kept in unknownFields; a false return (an end-group tag) ends this
        // message's parse.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasExchangeRate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public ExchangeRate getExchangeRate() {
    return this.exchangeRate;
  }

  public ExchangeQuotaResponseBuilder setExchangeRate(ExchangeRate value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.exchangeRate = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public ExchangeQuotaResponseBuilder mergeExchangeRate(ExchangeRate value) {
    // Merges only when a rate is already present and is not the shared default: value is merged
    // over a builder seeded from the current rate, so fields set in value win and fields set only
    // in the current rate survive. Example: current buy 7.10, value sell 7.20 gives buy 7.10 and
    // sell 7.20. Otherwise value replaces the field outright.
    if((this.bitField & 0x00000001) == 0x00000001 && this.exchangeRate != ExchangeRate.getDefaultInstance()) {
      this.exchangeRate = ExchangeRate.newBuilder(this.exchangeRate).mergeFrom(value).buildPartial();
    } else {
      this.exchangeRate = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public ExchangeQuotaResponseBuilder clearExchangeRate() {
    this.exchangeRate = ExchangeRate.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasQuota() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public HkQuotaResponse getQuota() {
    return this.quota;
  }

  public ExchangeQuotaResponseBuilder setQuota(HkQuotaResponse value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.quota = value;
    this.bitField |= 0x00000002;
    this.onChanged();
    return this;
  }

  public ExchangeQuotaResponseBuilder mergeQuota(HkQuotaResponse value) {
    // Same rule as mergeExchangeRate, gated on bit 0x2 and the quota's default instance.
    if((this.bitField & 0x00000002) == 0x00000002 && this.quota != HkQuotaResponse.getDefaultInstance()) {
      this.quota = HkQuotaResponse.newBuilder(this.quota).mergeFrom(value).buildPartial();
    } else {
      this.quota = value;
    }

    this.bitField |= 0x00000002;
    this.onChanged();
    return this;
  }

  /**
   * Restores the default quota and drops bit 0x2, so hasQuota turns false and writeTo skips field
   * 2.
   */
  public ExchangeQuotaResponseBuilder clearQuota() {
    this.quota = HkQuotaResponse.getDefaultInstance();
    this.bitField &= ~0x00000002;
    this.onChanged();
    return this;
  }

}
