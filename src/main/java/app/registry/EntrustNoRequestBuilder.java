/*
 * Mutable builder for EntrustNoRequest, holding the same two optional fields and presence bits
 * that buildPartial copies into a new message. Setters mark a field present, and the clear methods
 * reset it to its default and drop the bit. Merging follows protobuf rules: a UserInfo already
 * present is merged field by field with the incoming one, while the entrust number is simply
 * replaced. Stream parsing applies the same rules to each record read and keeps unrecognized
 * fields.
 */
package app.registry;

import java.io.IOException;

public final class EntrustNoRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustNoRequestBuilder> {
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  private Object entrustNo = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot7;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot8;
  }

  private EntrustNoRequestBuilder() {
  }

  static EntrustNoRequestBuilder create() {
    return new EntrustNoRequestBuilder();
  }

  @Override
  public EntrustNoRequestBuilder clear() {
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.entrustNo = "";
    this.bitField &= ~0x00000002;
    return this;
  }

  @Override
  public EntrustNoRequestBuilder clone() {
    // Copies via a built message; the clone then holds the same UserInfo and entrustNo references,
    // which setters replace rather than modify.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustNoRequest.getDescriptor();
  }

  public EntrustNoRequest getDefaultInstanceForType() {
    return EntrustNoRequest.getDefaultInstance();
  }

  public EntrustNoRequest build() {
    EntrustNoRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public EntrustNoRequest buildPartial() {
    EntrustNoRequest result = new EntrustNoRequest(this);
    // Presence bits are carried over one by one, while values are copied even when unset, so the
    // message holds the builder's defaults for absent fields.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustNo = this.entrustNo;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustNoRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EntrustNoRequest) {
      return this.mergeFrom((EntrustNoRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustNoRequestBuilder mergeFrom(EntrustNoRequest other) {
    if(other == EntrustNoRequest.getDefaultInstance()) {
      return this;
    }

    // Only fields marked present in the other message take effect, so an unset field there never
    // overwrites a set one here.
    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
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
  public EntrustNoRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        // Seeding the sub-builder with the current UserInfo makes a repeated field-1 record merge
        // into the earlier one instead of replacing it, as protobuf requires for embedded
        // messages.
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      // Tag 18 is field 2, length-delimited; the raw bytes are stored and only decoded when
      // getEntrustNo is called.
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustNo = input.readBytes();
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

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  public EntrustNoRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public EntrustNoRequestBuilder mergeUserInfo(app.UserInfo value) {
    // A present, non-default UserInfo is merged into a copy through its own builder; otherwise
    // value replaces it outright, so an unset field simply takes value.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public EntrustNoRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      // Decodes stored bytes once and keeps the String, so later calls and buildPartial use the
      // decoded form.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustNoRequestBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustNoRequestBuilder clearEntrustNo() {
    this.bitField &= ~0x00000002;
    // Resets to the default instance's value, the empty string set in its initFields.
    this.entrustNo = EntrustNoRequest.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

}
