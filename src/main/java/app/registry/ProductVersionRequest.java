/*
 * A protobuf message with two optional string fields, version (field 1) and exchangeType (field
 * 2), whose presence is tracked by bits 0x1 and 0x2. Each value is held as an Object that is
 * either a String or a ByteString. Reads convert it to a String and writes convert it to UTF-8
 * bytes, and the converted form is cached back into the field so repeated calls skip the work.
 * writeTo and getSerializedSize emit only the fields whose presence bit is set, in field-number
 * order, followed by any unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class ProductVersionRequest extends com.google.protobuf.GeneratedMessage {
  private static final ProductVersionRequest defaultInstance = new ProductVersionRequest(true);
  int bitField;
  /**
   * Holds either a String or a ByteString. The getters cast to one of the two, so any other type
   * would fail with ClassCastException.
   */
  Object version;
  Object exchangeType;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  ProductVersionRequest(ProductVersionRequestBuilder builder) {
    super(builder);
  }

  private ProductVersionRequest(boolean noInit) {
  }

  public static ProductVersionRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ProductVersionRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    // Empty strings are what the getters return when a field is unset. The default instance gets
    // them from the static block.
    this.version = "";
    this.exchangeType = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot30;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot31;
  }

  public static ProductVersionRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static ProductVersionRequestBuilder newBuilder() {
    return ProductVersionRequestBuilder.create();
  }

  public ProductVersionRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ProductVersionRequestBuilder newBuilder(ProductVersionRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ProductVersionRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected ProductVersionRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getVersionBytes() {
    Object ref = this.version;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      // Caching the bytes lets size computation and writing reuse a single encoding.
      this.version = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasVersion() {
    // Presence is the bit alone. A field explicitly set to "" reports true, while the unset
    // default, also "", reports false.
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getVersion() {
    Object ref = this.version;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String. Invalid bytes stay as a ByteString so they encode
      // back unchanged, and each read decodes them again.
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

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    // An unset field is skipped whatever its value, and a set field is written even when it is the
    // empty string.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getVersionBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is required, so the check always succeeds and is stored as 1.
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
      // For a version of "1.2" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getVersionBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Stored so that the call at the start of writeTo, and any later call, returns at once.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
