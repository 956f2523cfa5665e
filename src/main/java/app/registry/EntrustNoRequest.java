/*
 * Immutable protobuf message with two optional fields: field 1, a UserInfo message, and field 2,
 * the entrust number as a string. Bit 0x1 of bitField marks UserInfo as set and bit 0x2 the
 * entrust number, and only set fields are sized and written. The entrust number is held either as
 * a String or as raw UTF-8 bytes and is converted lazily in whichever direction a caller needs,
 * with the result cached back in the field.
 */
package app.registry;

import java.io.IOException;

public final class EntrustNoRequest extends com.google.protobuf.GeneratedMessage {
  private static final EntrustNoRequest defaultInstance = new EntrustNoRequest(true);
  int bitField;
  app.UserInfo userInfo;
  /**
   * Holds a String or a ByteString; getEntrustNo and getEntrustNoBytes swap it to the form last
   * asked for.
   */
  Object entrustNo;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  EntrustNoRequest(EntrustNoRequestBuilder builder) {
    super(builder);
  }

  private EntrustNoRequest(boolean noInit) {
  }

  public static EntrustNoRequest getDefaultInstance() {
    return defaultInstance;
  }

  public EntrustNoRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    // The default instance still reports both fields unset, because its bitField stays 0.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.entrustNo = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot7;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot8;
  }

  public static EntrustNoRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EntrustNoRequestBuilder newBuilder() {
    return EntrustNoRequestBuilder.create();
  }

  public EntrustNoRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static EntrustNoRequestBuilder newBuilder(EntrustNoRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EntrustNoRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EntrustNoRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  private com.google.protobuf.ByteString getEntrustNoBytes() {
    Object ref = this.entrustNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // Encodes once and caches the bytes, so getSerializedSize and writeTo reuse them instead of
      // encoding twice.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Bytes that are not valid UTF-8 are left in place, so writing the message again emits the
      // original bytes rather than a lossy decoding; each call then decodes anew.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache first, which also caches the entrust number bytes used below.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getEntrustNoBytes());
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

    if((this.bitField & 0x00000002) == 0x00000002) {
      // For entrustNo "A1" this adds tag byte 18, length byte 2 and two data bytes: 4 in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getEntrustNoBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
