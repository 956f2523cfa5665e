/*
 * An immutable protobuf message with five string fields (version, exchangeType, spreadType,
 * positionStr, requestNum), none of them required. It is produced by
 * SpreadPriceRequestBuilder.buildPartial, which fills the package-private fields and bitField
 * directly, or is parsed from wire data through parseFrom. Each string field is held as Object so
 * it can be either a decoded String or an encoded ByteString. Public getters prefer the String
 * form and the private getXBytes helpers prefer the ByteString form, each caching its conversion.
 * To serialise, writeTo first calls getSerializedSize, which memoises the size and leaves present
 * fields in ByteString form, then emits each present field in number order followed by the unknown
 * fields.
 */
package app.registry;

import java.io.IOException;

public final class SpreadPriceRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * A shared default instance built without a builder. Its fields are filled only by initFields in
   * the static block at the end of the class, and the builder's mergeFrom compares against it by
   * identity to skip merging.
   */
  private static final SpreadPriceRequest defaultInstance = new SpreadPriceRequest(true);
  /**
   * Presence bits 0x1 to 0x10 for fields 1 to 5 in declaration order; buildPartial copies them
   * from the builder.
   */
  int bitField;
  Object version;
  Object exchangeType;
  Object spreadType;
  Object positionStr;
  Object requestNum;
  /**
   * -1 means not yet computed; otherwise the value is 1 for initialized or 0 for not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds -1 until getSerializedSize first runs and is never reset, so it relies on the fields not
   * changing once the message has been handed out.
   */
  private int memoizedSerializedSize = -1;

  SpreadPriceRequest(SpreadPriceRequestBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance. It bypasses the builder, so the fields stay null until
   * initFields runs.
   */
  private SpreadPriceRequest(boolean noInit) {
  }

  public static SpreadPriceRequest getDefaultInstance() {
    return defaultInstance;
  }

  public SpreadPriceRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.version = "";
    this.exchangeType = "";
    this.spreadType = "";
    this.positionStr = "";
    this.requestNum = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot80;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot81;
  }

  /**
   * Uses buildPartial, so no initialization check is made; isInitialized always returns true for
   * this message anyway.
   */
  public static SpreadPriceRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static SpreadPriceRequestBuilder newBuilder() {
    return SpreadPriceRequestBuilder.create();
  }

  public SpreadPriceRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static SpreadPriceRequestBuilder newBuilder(SpreadPriceRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public SpreadPriceRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * The parent is not attached, so the returned builder behaves like one from newBuilder().
   */
  @Override
  protected SpreadPriceRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Encodes a String field to UTF-8 once and stores the ByteString back, so the size pass and the
   * write pass reuse the same bytes.
   */
  private com.google.protobuf.ByteString getVersionBytes() {
    Object ref = this.version;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.version = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasVersion() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the ByteString
   * stays in place, so writeTo re-emits exactly the bytes that were parsed, while the caller still
   * receives the decoded text.
   */
  public String getVersion() {
    Object ref = this.version;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.version = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeTypeBytes() {
    Object ref = this.exchangeType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSpreadTypeBytes() {
    Object ref = this.spreadType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.spreadType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSpreadType() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getSpreadType() {
    Object ref = this.spreadType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.spreadType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getPositionStrBytes() {
    Object ref = this.positionStr;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.positionStr = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.positionStr = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getRequestNumBytes() {
    Object ref = this.requestNum;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.requestNum = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getRequestNum() {
    Object ref = this.requestNum;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.requestNum = value;
      }

      return value;
    }
  }

  /**
   * Computing the size first memoises it and, through the getXBytes helpers, converts each present
   * field to a ByteString that the writes below reuse.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getVersionBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getSpreadTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getRequestNumBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  /**
   * No field is required, so the first call records 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Each present field costs its tag, a length varint and the bytes. For a version of "1.0", that
   * is 1 + 1 + 3 = 5 bytes; absent fields add nothing.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getVersionBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getSpreadTypeBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getRequestNumBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance has been assigned. It gives the default instance an empty string
    // in all five fields, with no presence bits set.
    defaultInstance.initFields();
  }
}
