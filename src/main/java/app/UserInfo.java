/*
 * Message with five required string fields, each marked present by one bit in bitField, from
 * clientId at 0x01 to suffix at 0x10. Instances come from UserInfoBuilder.buildPartial, which
 * copies values and bits in, or from parseFrom, which reads a stream through a fresh builder and
 * rejects the result unless all five fields are present. Each field is held as an Object that is
 * either a String or a ByteString, and the getters and the serializer convert it lazily in
 * whichever direction they need. The serialized size and the initialization check are memoized per
 * instance.
 */
package app;

import java.io.IOException;

public final class UserInfo extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance. The no-init constructor leaves its fields null, and the static block at
   * the end of the class fills them with empty strings.
   */
  private static final UserInfo defaultInstance = new UserInfo(true);
  /**
   * Presence bits, one per field. A clear bit means the field was never set, even though the
   * stored value may be an empty string.
   */
  int bitField;
  Object clientId;
  Object stockName;
  Object stockCode;
  Object prefix;
  Object suffix;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is the byte count already returned by
   * getSerializedSize.
   */
  private int memoizedSerializedSize = -1;

  UserInfo(UserInfoBuilder builder) {
    super(builder);
  }

  private UserInfo(boolean noInit) {
  }

  public static UserInfo getDefaultInstance() {
    return defaultInstance;
  }

  public UserInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.clientId = "";
    this.stockName = "";
    this.stockCode = "";
    this.prefix = "";
    this.suffix = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return DependencyRegistry.codecSlot1;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return DependencyRegistry.decoderSlot2;
  }

  /**
   * This uses buildPartial rather than build, so a missing required field surfaces as the checked
   * InvalidProtocolBufferException instead of the unchecked exception that build would throw.
   */
  public static UserInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    UserInfo result = newBuilder().mergeFrom(input).buildPartial();
    if(!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public static UserInfoBuilder newBuilder() {
    return UserInfoBuilder.create();
  }

  public UserInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public static UserInfoBuilder newBuilder(UserInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public UserInfoBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected UserInfoBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Encodes a String value to UTF-8 once and replaces the field with the ByteString, so later size
   * and write passes reuse the bytes. The same pattern repeats for the other four fields.
   */
  private com.google.protobuf.ByteString getClientIdBytes() {
    Object ref = this.clientId;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.clientId = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasClientId() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * When the field holds bytes, as it does after parsing, this decodes them. The String is cached
   * only if the bytes are valid UTF-8, so invalid input is decoded again on every call and the
   * original bytes stay in place for writeTo.
   */
  public String getClientId() {
    Object ref = this.clientId;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.clientId = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockNameBytes() {
    Object ref = this.stockName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockName() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockCodeBytes() {
    Object ref = this.stockCode;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockCode = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockCode = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getPrefixBytes() {
    Object ref = this.prefix;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.prefix = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasPrefix() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getPrefix() {
    Object ref = this.prefix;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.prefix = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSuffixBytes() {
    Object ref = this.suffix;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.suffix = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSuffix() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getSuffix() {
    Object ref = this.suffix;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.suffix = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes and memoizes the size first. That pass also turns String fields into ByteStrings,
    // so the byte getters below return values already cached.
    this.getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set. An unset
    // field produces no bytes even though its value is an empty string.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getClientIdBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getPrefixBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getSuffixBytes());
    }

    // Unknown fields kept from parsing are written after the known ones, so they survive a parse
    // and re-serialize round trip.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // All five fields are required. The first missing one caches 0 and returns false, and the
    // cached result is returned for the rest of the instance's life.
    if(!this.hasClientId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasStockName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasStockCode()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasPrefix()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if(!this.hasSuffix()) {
      this.memoizedIsInitialized = 0;
      return false;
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

    // Each present field costs one tag byte, a varint length and its UTF-8 bytes; a clientId of
    // "AB" alone adds 1 + 1 + 2 = 4.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getClientIdBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getStockNameBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getPrefixBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getSuffixBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Later calls return this cached value without recomputing it.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is constructed above, giving it empty-string values so its
    // getters return "" rather than null.
    defaultInstance.initFields();
  }
}
