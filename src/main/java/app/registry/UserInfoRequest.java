/*
 * Holds an optional nested UserInfo as field 1, with its presence bit in bitField. Instances come
 * from UserInfoRequestBuilder.buildPartial or from parsing, and a shared default instance stands
 * for the empty message. writeTo emits the field only when its bit is set. Both the serialized
 * size and the initialization result are memoized on first use, which relies on the fields not
 * changing afterwards.
 */
package app.registry;

import java.io.IOException;

public final class UserInfoRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Built with the no-init constructor, so its userInfo is only filled in by the static block at
   * the end.
   */
  private static final UserInfoRequest defaultInstance = new UserInfoRequest(true);
  int bitField;
  app.UserInfo userInfo;
  /**
   * -1 means not yet computed. isInitialized stores 1 on its first call, and getSerializedSize
   * stores the computed byte count.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  UserInfoRequest(UserInfoRequestBuilder builder) {
    super(builder);
  }

  private UserInfoRequest(boolean noInit) {
  }

  public static UserInfoRequest getDefaultInstance() {
    return defaultInstance;
  }

  public UserInfoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.userInfo = app.UserInfo.getDefaultInstance();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot65;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot66;
  }

  public static UserInfoRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial skips the initialization check, so any well-formed input parses into a message.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static UserInfoRequestBuilder newBuilder() {
    return UserInfoRequestBuilder.create();
  }

  public UserInfoRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static UserInfoRequestBuilder newBuilder(UserInfoRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public UserInfoRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected UserInfoRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills memoizedSerializedSize before any bytes are written.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, this.userInfo);
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.userInfo);
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned, so the default instance's getUserInfo returns
    // UserInfo's default instead of null.
    defaultInstance.initFields();
  }
}
