/*
 * Mutable builder for UserInfo that gathers the five string fields and their presence bits. Values
 * arrive through the setters, by merging another UserInfo, or by reading protobuf wire-format tags
 * from a CodedInputStream. buildPartial copies the current values and bits into a new UserInfo
 * without any checks, while build also requires all five fields to be present. Setters and merges
 * call the base builder's onChanged hook and buildPartial calls onBuilt. The descriptor and
 * accessor table come from DependencyRegistry.
 */
package app;

import java.io.IOException;

public final class UserInfoBuilder extends com.google.protobuf.GeneratedMessage.Builder<UserInfoBuilder> {
  /**
   * Uses the same layout as UserInfo.bitField (0x01 for clientId up to 0x10 for suffix), which
   * lets buildPartial copy the bits directly.
   */
  private int bitField;
  /**
   * Each value holds a String after a setter or getter has run, and a ByteString right after
   * parsing.
   */
  private Object clientId = "";
  private Object stockName = "";
  private Object stockCode = "";
  private Object prefix = "";
  private Object suffix = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return DependencyRegistry.codecSlot1;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DependencyRegistry.decoderSlot2;
  }

  private UserInfoBuilder() {
  }

  static UserInfoBuilder create() {
    return new UserInfoBuilder();
  }

  @Override
  public UserInfoBuilder clear() {
    // Resets the base builder's state first, then returns each field to empty and drops its
    // presence bit.
    super.clear();
    this.clientId = "";
    this.bitField &= ~0x00000001;
    this.stockName = "";
    this.bitField &= ~0x00000002;
    this.stockCode = "";
    this.bitField &= ~0x00000004;
    this.prefix = "";
    this.bitField &= ~0x00000008;
    this.suffix = "";
    this.bitField &= ~0x00000010;
    return this;
  }

  @Override
  public UserInfoBuilder clone() {
    // Clones by taking a partial snapshot and merging it into a fresh builder. The merge copies
    // only fields whose bit is set, so unset fields stay unset in the clone.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return UserInfo.getDescriptor();
  }

  public UserInfo getDefaultInstanceForType() {
    return UserInfo.getDefaultInstance();
  }

  /**
   * Throws the base builder's unchecked UninitializedMessageException when any of the five fields
   * is missing. Use buildPartial to get an incomplete message.
   */
  public UserInfo build() {
    UserInfo result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public UserInfo buildPartial() {
    // Every value is copied whether or not it is present, and the result's bits are rebuilt from
    // this builder's bits. With only clientId and suffix set, bitField 0x11 gives tobitField 0x11.
    // The builder's own fields are left unchanged.
    UserInfo result = new UserInfo(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.clientId = this.clientId;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.prefix = this.prefix;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.suffix = this.suffix;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public UserInfoBuilder mergeFrom(com.google.protobuf.Message other) {
    // A UserInfo takes the typed merge below; any other message type goes to the base class's
    // descriptor-driven merge.
    if(other instanceof UserInfo) {
      return this.mergeFrom((UserInfo)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public UserInfoBuilder mergeFrom(UserInfo other) {
    // The shared default instance has no fields set, so merging it is skipped. This is an identity
    // check: a distinct empty message still goes through the checks below, with the same result.
    if(other == UserInfo.getDefaultInstance()) {
      return this;
    }

    // Only fields present in other overwrite this builder's values; an absent field leaves the
    // current value and bit alone. Going through the setter also sets the bit and fires onChanged.
    if(other.hasClientId()) {
      this.setClientId(other.getClientId());
    }

    if(other.hasStockName()) {
      this.setStockName(other.getStockName());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasPrefix()) {
      this.setPrefix(other.getPrefix());
    }

    if(other.hasSuffix()) {
      this.setSuffix(other.getSuffix());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Applies the same required-field rule as UserInfo.isInitialized, but without caching, because
    // the builder's fields can still change.
    if(!this.hasClientId()) {
      return false;
    }

    if(!this.hasStockName()) {
      return false;
    }

    if(!this.hasStockCode()) {
      return false;
    }

    if(!this.hasPrefix()) {
      return false;
    }

    if(!this.hasSuffix()) {
      return false;
    }

    return true;
  }

  @Override
  public UserInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated merges accumulate them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag packs the field number and wire type as (number << 3) | type. The cases below are
      // the length-delimited fields 1 to 5; for example, 26 = (3 << 3) | 2 is stockCode. readTag
      // returns 0 at the end of input.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Stored as a raw ByteString and converted to a String on the first getter call. A
        // repeated tag overwrites the earlier value.
        this.clientId = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.stockName = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.stockCode = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.prefix = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.suffix = input.readBytes();
        break;
      }
      default:
        // Unrecognized fields are kept in unknownFields. A false return ends parsing, and the
        // unknown fields gathered so far are still saved.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasClientId() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Decodes the bytes and always caches the resulting String. UserInfo.getClientId, by contrast,
   * caches only valid UTF-8.
   */
  public String getClientId() {
    Object ref = this.clientId;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.clientId = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Null is rejected with a NullPointerException. An empty string is accepted and still marks the
   * field present, which satisfies isInitialized.
   */
  public UserInfoBuilder setClientId(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.clientId = value;
    this.onChanged();
    return this;
  }

  /**
   * Drops the presence bit and resets the value to the default instance's value, the empty string
   * set by UserInfo's static block.
   */
  public UserInfoBuilder clearClientId() {
    this.bitField &= ~0x00000001;
    this.clientId = UserInfo.getDefaultInstance().getClientId();
    this.onChanged();
    return this;
  }

  public boolean hasStockName() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public UserInfoBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public UserInfoBuilder clearStockName() {
    this.bitField &= ~0x00000002;
    this.stockName = UserInfo.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockCode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Same contract as setClientId, using bit 0x04.
   */
  public UserInfoBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public UserInfoBuilder clearStockCode() {
    this.bitField &= ~0x00000004;
    this.stockCode = UserInfo.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasPrefix() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getPrefix() {
    Object ref = this.prefix;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.prefix = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public UserInfoBuilder setPrefix(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.prefix = value;
    this.onChanged();
    return this;
  }

  public UserInfoBuilder clearPrefix() {
    this.bitField &= ~0x00000008;
    this.prefix = UserInfo.getDefaultInstance().getPrefix();
    this.onChanged();
    return this;
  }

  public boolean hasSuffix() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getSuffix() {
    Object ref = this.suffix;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.suffix = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public UserInfoBuilder setSuffix(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.suffix = value;
    this.onChanged();
    return this;
  }

  /**
   * Works like the other clear methods. After any clear, build fails until that field is set
   * again.
   */
  public UserInfoBuilder clearSuffix() {
    this.bitField &= ~0x00000010;
    this.suffix = UserInfo.getDefaultInstance().getSuffix();
    this.onChanged();
    return this;
  }

}
