/*
 * Mutable builder for AssetResponse that collects the four string fields and their presence bits
 * from setters, from merging another AssetResponse, or from a CodedInputStream. buildPartial
 * copies the values and bits into a new AssetResponse. Since nothing is required, build returns
 * the same result with no extra failure. Setters, clears and stream merges fire onChanged,
 * buildPartial fires onBuilt, and the descriptor and accessor table come from Registry.
 */
package app.registry;

import java.io.IOException;

public final class AssetResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<AssetResponseBuilder> {
  /**
   * Uses the same bit layout as AssetResponse.bitField, from 0x01 for enableBalance to 0x08 for
   * assetValue.
   */
  private int bitField;
  private Object enableBalance = "";
  private Object currentBalance = "";
  private Object marketValue = "";
  private Object assetValue = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot28;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot29;
  }

  private AssetResponseBuilder() {
  }

  static AssetResponseBuilder create() {
    return new AssetResponseBuilder();
  }

  @Override
  public AssetResponseBuilder clear() {
    // Resets the base builder's state, then empties each field and drops its bit.
    super.clear();
    this.enableBalance = "";
    this.bitField &= ~0x00000001;
    this.currentBalance = "";
    this.bitField &= ~0x00000002;
    this.marketValue = "";
    this.bitField &= ~0x00000004;
    this.assetValue = "";
    this.bitField &= ~0x00000008;
    return this;
  }

  @Override
  public AssetResponseBuilder clone() {
    // Copies through a partial snapshot; only fields with their bit set are carried over by the
    // merge.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return AssetResponse.getDescriptor();
  }

  public AssetResponse getDefaultInstanceForType() {
    return AssetResponse.getDefaultInstance();
  }

  /**
   * The check cannot fail here, because AssetResponse.isInitialized always returns true.
   */
  public AssetResponse build() {
    AssetResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public AssetResponse buildPartial() {
    // All four values are copied regardless of presence, and the result's bits mirror this
    // builder's bits.
    AssetResponse result = new AssetResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.enableBalance = this.enableBalance;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.currentBalance = this.currentBalance;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.marketValue = this.marketValue;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.assetValue = this.assetValue;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public AssetResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    // An AssetResponse takes the typed merge; any other message falls back to the base class's
    // descriptor-driven merge.
    if(other instanceof AssetResponse) {
      return this.mergeFrom((AssetResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public AssetResponseBuilder mergeFrom(AssetResponse other) {
    // The default instance has no fields set, so merging it is skipped.
    if(other == AssetResponse.getDefaultInstance()) {
      return this;
    }

    // Only present fields overwrite values here; the setters also set the matching bit.
    if(other.hasEnableBalance()) {
      this.setEnableBalance(other.getEnableBalance());
    }

    if(other.hasCurrentBalance()) {
      this.setCurrentBalance(other.getCurrentBalance());
    }

    if(other.hasMarketValue()) {
      this.setMarketValue(other.getMarketValue());
    }

    if(other.hasAssetValue()) {
      this.setAssetValue(other.getAssetValue());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so a builder in any state can be built.
    return true;
  }

  @Override
  public AssetResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so successive merges accumulate them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, since (n << 3) | 2 gives 10 for
      // n = 1. Any other tag, including 42 for a field 5, is kept as unknown. 0 marks the end of
      // input.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Raw bytes are stored and decoded on the first getter call; a repeated tag replaces the
        // earlier value.
        this.enableBalance = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.currentBalance = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.marketValue = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.assetValue = input.readBytes();
        break;
      }
      default:
        // A false return stops parsing, and the unknown fields gathered so far are still saved.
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

  /**
   * Decodes parsed bytes and always caches the String, whether or not the bytes are valid UTF-8.
   */
  public String getEnableBalance() {
    Object ref = this.enableBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enableBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Null is rejected; an empty string is stored and still marks the field present.
   */
  public AssetResponseBuilder setEnableBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.enableBalance = value;
    this.onChanged();
    return this;
  }

  /**
   * Drops the bit and restores the default instance's empty string.
   */
  public AssetResponseBuilder clearEnableBalance() {
    this.bitField &= ~0x00000001;
    this.enableBalance = AssetResponse.getDefaultInstance().getEnableBalance();
    this.onChanged();
    return this;
  }

  public boolean hasCurrentBalance() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getCurrentBalance() {
    Object ref = this.currentBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.currentBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public AssetResponseBuilder setCurrentBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.currentBalance = value;
    this.onChanged();
    return this;
  }

  public AssetResponseBuilder clearCurrentBalance() {
    this.bitField &= ~0x00000002;
    this.currentBalance = AssetResponse.getDefaultInstance().getCurrentBalance();
    this.onChanged();
    return this;
  }

  public boolean hasMarketValue() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getMarketValue() {
    Object ref = this.marketValue;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.marketValue = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public AssetResponseBuilder setMarketValue(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.marketValue = value;
    this.onChanged();
    return this;
  }

  public AssetResponseBuilder clearMarketValue() {
    this.bitField &= ~0x00000004;
    this.marketValue = AssetResponse.getDefaultInstance().getMarketValue();
    this.onChanged();
    return this;
  }

  public boolean hasAssetValue() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getAssetValue() {
    Object ref = this.assetValue;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.assetValue = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public AssetResponseBuilder setAssetValue(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.assetValue = value;
    this.onChanged();
    return this;
  }

  /**
   * Same as the other clear methods: afterwards the field is absent and writeTo omits it.
   */
  public AssetResponseBuilder clearAssetValue() {
    this.bitField &= ~0x00000008;
    this.assetValue = AssetResponse.getDefaultInstance().getAssetValue();
    this.onChanged();
    return this;
  }

}
