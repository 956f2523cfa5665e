/*
 * Immutable protobuf message pairing a nested app.UserInfo message (field 1) with an optional
 * string fundnet kind (field 2), with presence kept in bitField bits 0x1 and 0x2.
 * FundnetKindRequestBuilder.buildPartial assigns the fields directly, and the shared default
 * instance gets UserInfo's default instance and "" from the static block. The string field
 * switches lazily between String and ByteString, while the nested message is written and sized
 * through the library's message helpers. writeTo emits set fields in field order followed by
 * retained unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class FundnetKindRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Assigned before the static block sets its fields; bitField stays 0, so both has methods return
   * false.
   */
  private static final FundnetKindRequest defaultInstance = new FundnetKindRequest(true);
  int bitField;
  app.UserInfo userInfo;
  Object fundnetKind;
  private byte memoizedIsInitialized = -1;
  /**
   * Set by getSerializedSize and never reset; -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;

  FundnetKindRequest(FundnetKindRequestBuilder builder) {
    super(builder);
  }

  private FundnetKindRequest(boolean noInit) {
  }

  public static FundnetKindRequest getDefaultInstance() {
    return defaultInstance;
  }

  public FundnetKindRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    // UserInfo's default instance stands in for an absent nested message, so getUserInfo on the
    // default instance does not return null.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.fundnetKind = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot11;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot12;
  }

  /**
   * Returns buildPartial without an initialization check; isInitialized here always returns true
   * regardless.
   */
  public static FundnetKindRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static FundnetKindRequestBuilder newBuilder() {
    return FundnetKindRequestBuilder.create();
  }

  public FundnetKindRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static FundnetKindRequestBuilder newBuilder(FundnetKindRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public FundnetKindRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected FundnetKindRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns the stored reference even when hasUserInfo is false, so check hasUserInfo to tell an
   * unset field from a default-valued one.
   */
  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  private com.google.protobuf.ByteString getFundnetKindBytes() {
    Object ref = this.fundnetKind;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Encodes once and stores the ByteString so later size and write passes reuse it.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fundnetKind = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasFundnetKind() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getFundnetKind() {
    Object ref = this.fundnetKind;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Bytes that are not valid UTF-8 stay as a ByteString, so they are re-sent unchanged; each
      // call then decodes them again.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fundnetKind = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes and caches the size first; this also caches fundnetKind's ByteString form for the
    // write below.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      // Writes the tag, the nested message's length, then its bytes, so the nested size must be
      // obtainable.
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getFundnetKindBytes());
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
      // Includes tag and length prefix: a UserInfo of 7 bytes adds 1 + 1 + 7 = 9.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getFundnetKindBytes());
    }

    // Unknown fields add their size because writeTo writes them back unchanged.
    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned, giving it a default UserInfo and an empty kind.
    defaultInstance.initFields();
  }
}
