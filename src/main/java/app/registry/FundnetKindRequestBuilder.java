/*
 * Mutable builder for FundnetKindRequest, holding a nested app.UserInfo and a fundnet kind string,
 * with presence bits 0x1 and 0x2 in bitField. setUserInfo replaces the nested message, while
 * mergeUserInfo and the stream parser combine new data with a UserInfo already present, following
 * protobuf's rule that repeated embedded messages merge. The string field follows the same set,
 * clear and lazy-decode pattern as the other builders in this package. buildPartial hands values
 * and bits to a new message, and build adds an initialization check that always passes. Merging
 * from a FundnetKindRequest copies only fields the source marks present.
 */
package app.registry;

import java.io.IOException;

public final class FundnetKindRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<FundnetKindRequestBuilder> {
  private int bitField;
  /**
   * Starts as UserInfo's default instance; mergeUserInfo compares against it by identity to decide
   * between replacing and merging.
   */
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  private Object fundnetKind = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot11;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot12;
  }

  /**
   * Private; create, reached through FundnetKindRequest.newBuilder, is the way to get an instance.
   */
  private FundnetKindRequestBuilder() {
  }

  static FundnetKindRequestBuilder create() {
    return new FundnetKindRequestBuilder();
  }

  @Override
  public FundnetKindRequestBuilder clear() {
    super.clear();
    // Resets the nested message to UserInfo's default instance, so a later mergeUserInfo simply
    // takes its argument.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.fundnetKind = "";
    this.bitField &= ~0x00000002;
    return this;
  }

  @Override
  public FundnetKindRequestBuilder clone() {
    // Builds a snapshot and merges it into a fresh builder; the nested UserInfo goes through
    // mergeUserInfo there.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return FundnetKindRequest.getDescriptor();
  }

  public FundnetKindRequest getDefaultInstanceForType() {
    return FundnetKindRequest.getDefaultInstance();
  }

  public FundnetKindRequest build() {
    FundnetKindRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public FundnetKindRequest buildPartial() {
    FundnetKindRequest result = new FundnetKindRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Values below are copied regardless of their bits, so an unset userInfo still passes the
    // default instance into the message.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // The nested message is shared by reference, not copied; it is an immutable message.
    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.fundnetKind = this.fundnetKind;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public FundnetKindRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Same-type messages use the typed overload; any other Message goes to the library's
    // descriptor-based merge.
    if(other instanceof FundnetKindRequest) {
      return this.mergeFrom((FundnetKindRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public FundnetKindRequestBuilder mergeFrom(FundnetKindRequest other) {
    // Identity check only; other empty instances fall through and merge nothing but their unknown
    // fields.
    if(other == FundnetKindRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      // Merges rather than replaces, so fields of an existing UserInfo that the source leaves
      // unset survive.
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasFundnetKind()) {
      this.setFundnetKind(other.getFundnetKind());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public FundnetKindRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields so parsing accumulates them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at end of input; unknown fields are saved before returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1, length-delimited; when a UserInfo is already present, the incoming
      // bytes are merged over a copy of it, so a field 1 split across several occurrences combines
      // instead of the last one winning.
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        // buildPartial skips any required-field check on the nested message, and setUserInfo marks
        // field 1 present.
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      // Tag 18 is field 2, length-delimited (2 << 3 | 2); the raw bytes are decoded later by
      // getFundnetKind.
      case 18: {
        this.bitField |= 0x00000002;
        this.fundnetKind = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags go into unknownFields; false signals an end-group tag, which ends this
        // message.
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

  public FundnetKindRequestBuilder setUserInfo(app.UserInfo value) {
    // Null is rejected before any change, so bit and value stay as they were.
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public FundnetKindRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Merges field by field only when a non-default UserInfo is already set; for example, with the
    // bit unset or the held value being the shared default instance, value is taken as is, with no
    // copy.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public FundnetKindRequestBuilder clearUserInfo() {
    // Restores the default instance so the identity test in mergeUserInfo treats the field as
    // empty again.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasFundnetKind() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getFundnetKind() {
    Object ref = this.fundnetKind;
    if(!(ref instanceof String)) {
      // Decodes without a UTF-8 check and caches the String for later reads.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fundnetKind = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public FundnetKindRequestBuilder setFundnetKind(String value) {
    // Rejects null before touching bitField or the value.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.fundnetKind = value;
    this.onChanged();
    return this;
  }

  public FundnetKindRequestBuilder clearFundnetKind() {
    this.bitField &= ~0x00000002;
    // Takes the default instance's value, "" once its static block has run.
    this.fundnetKind = FundnetKindRequest.getDefaultInstance().getFundnetKind();
    this.onChanged();
    return this;
  }

}
