/*
 * Builds UserInfoRequest messages, tracking the single UserInfo field and its presence bit 0x1 in
 * bitField. Values come in through setUserInfo, through mergeUserInfo, by merging another
 * UserInfoRequest, or by parsing a CodedInputStream. When parsing, tag 10 (field 1,
 * length-delimited) is the nested message and other tags become unknown fields. buildPartial
 * copies the value and the bit into a new message. build adds an isInitialized check, which never
 * fails because UserInfoRequest.isInitialized always returns true.
 */
package app.registry;

import java.io.IOException;

public final class UserInfoRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<UserInfoRequestBuilder> {
  private int bitField;
  /**
   * Starts at the default instance, so getUserInfo returns an object even before anything is set.
   */
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot65;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot66;
  }

  private UserInfoRequestBuilder() {
  }

  static UserInfoRequestBuilder create() {
    return new UserInfoRequestBuilder();
  }

  @Override
  public UserInfoRequestBuilder clear() {
    // Clearing restores the default instance and drops bit 0x1; super.clear resets the base
    // builder's own state.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public UserInfoRequestBuilder clone() {
    // Copies through a built snapshot; userInfo is carried over only if its bit is set.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return UserInfoRequest.getDescriptor();
  }

  public UserInfoRequest getDefaultInstanceForType() {
    return UserInfoRequest.getDefaultInstance();
  }

  public UserInfoRequest build() {
    UserInfoRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public UserInfoRequest buildPartial() {
    // userInfo is copied even when unset, so the message then holds the default instance with bit
    // 0x1 clear.
    UserInfoRequest result = new UserInfoRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public UserInfoRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof UserInfoRequest) {
      return this.mergeFrom((UserInfoRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public UserInfoRequestBuilder mergeFrom(UserInfoRequest other) {
    // Merging the shared default instance would change nothing, so an identity check returns
    // early.
    if(other == UserInfoRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public UserInfoRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so repeated parses keep them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // End of input: stores the unknown fields and calls onChanged once.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // An existing userInfo seeds the sub-builder, so a repeated field 1 merges into the
        // current value instead of replacing it.
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      default:
        // Unrecognised tags are kept as unknown fields. A false return, as on an end-group tag,
        // ends parsing like tag 0 does.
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

  public UserInfoRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public UserInfoRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Example: with the bit clear, value is stored as given. With a non-default value y already
    // set, y is overlaid by the fields set in value.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public UserInfoRequestBuilder clearUserInfo() {
    // Uses the default instance rather than null, so getUserInfo stays non-null after clearing.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
