/*
 * Collects field values for an EntrustListRequest and tracks in its own bitField which of the
 * eight fields have been set, using the same bit layout as the message. Values arrive through the
 * setters, mergeUserInfo, mergeFrom of another message, or mergeFrom of a coded stream. The stream
 * version maps wire tags to fields and keeps unrecognized ones in the unknown-field set. Each
 * mutation sets or clears a bit and calls onChanged. buildPartial copies the values and bits into
 * a new message and calls onBuilt, and build adds an initialization check that always passes for
 * this type.
 */
package app.registry;

import java.io.IOException;

public final class EntrustListRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustListRequestBuilder> {
  /**
   * Same bit positions as EntrustListRequest.bitField, which lets buildPartial copy the bits one
   * for one.
   */
  private int bitField;
  /**
   * Starting values match the message defaults; clear and the clear methods restore these values.
   */
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object queryKind = "";
  private Object entrustNo = "";
  private Object enEntrustProp = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot17;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot18;
  }

  private EntrustListRequestBuilder() {
  }

  /**
   * Only factory for builders; the constructor is private and EntrustListRequest.newBuilder calls
   * this.
   */
  static EntrustListRequestBuilder create() {
    return new EntrustListRequestBuilder();
  }

  /**
   * super.clear resets the unknown fields. Each field then goes back to its default with its
   * presence bit cleared.
   */
  @Override
  public EntrustListRequestBuilder clear() {
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.stockAccount = "";
    this.bitField &= ~0x00000004;
    this.queryKind = "";
    this.bitField &= ~0x00000008;
    this.entrustNo = "";
    this.bitField &= ~0x00000010;
    this.enEntrustProp = "";
    this.bitField &= ~0x00000020;
    this.positionStr = "";
    this.bitField &= ~0x00000040;
    this.requestNum = "";
    this.bitField &= ~0x00000080;
    return this;
  }

  @Override
  public EntrustListRequestBuilder clone() {
    // Snapshots the current state through buildPartial, which also calls onBuilt on this builder,
    // and merges it into a fresh builder. Absent fields need no copying because the fresh builder
    // already holds the defaults.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustListRequest.getDescriptor();
  }

  public EntrustListRequest getDefaultInstanceForType() {
    return EntrustListRequest.getDefaultInstance();
  }

  public EntrustListRequest build() {
    EntrustListRequest result = this.buildPartial();
    // The message's isInitialized always returns true, so this exception is never thrown for this
    // type.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EntrustListRequest buildPartial() {
    // The constructor passes this builder to the base class; values and bits are assigned right
    // after.
    EntrustListRequest result = new EntrustListRequest(this);
    // Bits are copied one at a time into a fresh int, so only the eight known bits reach the
    // result.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The value is copied whether or not its bit is set; the bit alone decides whether the message
    // reports and writes the field.
    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    // Passes on whichever form is stored, String or ByteString; the message converts it later when
    // asked.
    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.queryKind = this.queryKind;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.enEntrustProp = this.enEntrustProp;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.requestNum = this.requestNum;
    result.bitField = tobitField;
    // Notifies the base class that a message was produced from this builder.
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustListRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Messages of this exact type take the field-by-field path; any other message goes through the
    // base class's descriptor-driven merge.
    if(other instanceof EntrustListRequest) {
      return this.mergeFrom((EntrustListRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustListRequestBuilder mergeFrom(EntrustListRequest other) {
    // Identity check against the default instance: nothing in it is present, so there is nothing
    // to merge.
    if(other == EntrustListRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      // The nested message is merged field by field, while the string fields below simply
      // overwrite.
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasExchangeType()) {
      // The other message's getter returns decoded text, so a value that was stored as invalid
      // UTF-8 bytes arrives here as text rather than as the original bytes.
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasQueryKind()) {
      this.setQueryKind(other.getQueryKind());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasEnEntrustProp()) {
      this.setEnEntrustProp(other.getEnEntrustProp());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    // Unknown fields from the other message are added to this builder's own.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so this builder is always ready to build.
    return true;
  }

  @Override
  public EntrustListRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so parsing adds to them rather than replacing
    // them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is the field number shifted left by 3, OR-ed with the wire type. For example, 10 =
      // (1<<3)|2 is field 1 length-delimited and 66 = (8<<3)|2 is field 8. readTag returns 0 at
      // the end of input.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // When userInfo is already present, its values seed the sub-builder, so a repeated field 1
        // merges into them instead of replacing them.
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        // setUserInfo also sets bit 0x01, which this case does not set itself.
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      case 18: {
        // The raw ByteString is stored without any UTF-8 check; decoding waits until a getter asks
        // for a String.
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.stockAccount = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.queryKind = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.entrustNo = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.enEntrustProp = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.positionStr = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.requestNum = input.readBytes();
        break;
      }
      // parseUnknownField returns false on an end-group tag, which ends this parse the same way
      // tag 0 does.
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  /**
   * Rejects null and replaces the whole nested message, setting its presence bit.
   */
  public EntrustListRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  /**
   * If userInfo is set and is not the default instance, value's present fields are merged over a
   * copy of it. Otherwise value is taken as is, since there is nothing to keep.
   */
  public EntrustListRequestBuilder mergeUserInfo(app.UserInfo value) {
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  /**
   * Resets userInfo to its default and clears bit 0x01.
   */
  public EntrustListRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Unlike the message getter, this one always caches the decoded String, even for invalid UTF-8.
   * A later buildPartial then passes along the String, and serialization re-encodes the decoded
   * text.
   */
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

  /**
   * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
   */
  public EntrustListRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  /**
   * Takes the default instance's value, the empty string set by initFields.
   */
  public EntrustListRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = EntrustListRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets field 3 and its bit 0x04; null is rejected first.
   */
  public EntrustListRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustListRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000004;
    this.stockAccount = EntrustListRequest.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasQueryKind() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getQueryKind() {
    Object ref = this.queryKind;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.queryKind = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets field 4 and its bit 0x08; null is rejected first.
   */
  public EntrustListRequestBuilder setQueryKind(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.queryKind = value;
    this.onChanged();
    return this;
  }

  public EntrustListRequestBuilder clearQueryKind() {
    this.bitField &= ~0x00000008;
    this.queryKind = EntrustListRequest.getDefaultInstance().getQueryKind();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets field 5 and its bit 0x10; null is rejected first.
   */
  public EntrustListRequestBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustListRequestBuilder clearEntrustNo() {
    this.bitField &= ~0x00000010;
    this.entrustNo = EntrustListRequest.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  public boolean hasEnEntrustProp() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getEnEntrustProp() {
    Object ref = this.enEntrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enEntrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets field 6 and its bit 0x20; null is rejected first.
   */
  public EntrustListRequestBuilder setEnEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.enEntrustProp = value;
    this.onChanged();
    return this;
  }

  public EntrustListRequestBuilder clearEnEntrustProp() {
    this.bitField &= ~0x00000020;
    this.enEntrustProp = EntrustListRequest.getDefaultInstance().getEnEntrustProp();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  /**
   * Sets field 7 and its bit 0x40; null is rejected first.
   */
  public EntrustListRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public EntrustListRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000040;
    this.positionStr = EntrustListRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  /**
   * Decodes and caches the String the same way as getExchangeType.
   */
  public String getRequestNum() {
    Object ref = this.requestNum;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.requestNum = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets field 8 and its bit 0x80; null is rejected first.
   */
  public EntrustListRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 0x80 and restores the empty default taken from the default instance.
   */
  public EntrustListRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000080;
    this.requestNum = EntrustListRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
