/*
 * Message with four optional string fields, enableBalance through assetValue, each tracked by one
 * presence bit in bitField from 0x01 to 0x08. Instances come from
 * AssetResponseBuilder.buildPartial or from parseFrom, which has no presence check to fail because
 * no field is required. Each value is held as an Object that is either a String or a ByteString,
 * and the getters and the serializer convert it lazily. The descriptor and accessor table are read
 * from Registry.codecSlot28 and decoderSlot29.
 */
package app.registry;

import java.io.IOException;

public final class AssetResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance; the static block at the end of the class sets its fields to empty
   * strings.
   */
  private static final AssetResponse defaultInstance = new AssetResponse(true);
  int bitField;
  Object enableBalance;
  Object currentBalance;
  Object marketValue;
  Object assetValue;
  /**
   * -1 means not yet computed, 1 means true; no code here ever stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is the cached byte count.
   */
  private int memoizedSerializedSize = -1;

  AssetResponse(AssetResponseBuilder builder) {
    super(builder);
  }

  private AssetResponse(boolean noInit) {
  }

  public static AssetResponse getDefaultInstance() {
    return defaultInstance;
  }

  public AssetResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.enableBalance = "";
    this.currentBalance = "";
    this.marketValue = "";
    this.assetValue = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot28;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot29;
  }

  public static AssetResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Returns buildPartial directly. Because isInitialized is always true for this type, build
    // would not reject anything either.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static AssetResponseBuilder newBuilder() {
    return AssetResponseBuilder.create();
  }

  public AssetResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static AssetResponseBuilder newBuilder(AssetResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public AssetResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected AssetResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Encodes a String to UTF-8 once and keeps the ByteString in the field for later size and write
   * passes. The same pattern is used for all four fields.
   */
  private com.google.protobuf.ByteString getEnableBalanceBytes() {
    Object ref = this.enableBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enableBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnableBalance() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Bytes from parsing are decoded on each call and cached as a String only when they are valid
   * UTF-8.
   */
  public String getEnableBalance() {
    Object ref = this.enableBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enableBalance = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getCurrentBalanceBytes() {
    Object ref = this.currentBalance;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.currentBalance = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasCurrentBalance() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getCurrentBalance() {
    Object ref = this.currentBalance;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.currentBalance = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMarketValueBytes() {
    Object ref = this.marketValue;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.marketValue = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasMarketValue() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getMarketValue() {
    Object ref = this.marketValue;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.marketValue = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getAssetValueBytes() {
    Object ref = this.assetValue;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.assetValue = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasAssetValue() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getAssetValue() {
    Object ref = this.assetValue;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.assetValue = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Memoizes the size first; that pass also caches the UTF-8 bytes that the writes below reuse.
    this.getSerializedSize();
    // Each field is written under its field number only when its bit is set; unset fields produce
    // no bytes.
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getEnableBalanceBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getCurrentBalanceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getMarketValueBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getAssetValueBytes());
    }

    // Unknown fields from parsing are written last, so they are preserved through a round trip.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // With no required fields there is nothing to test, so the first call stores 1 and every call
    // returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    // With only marketValue set to "12.5", the size is 1 tag byte + 1 length byte + 4 data bytes =
    // 6, plus any unknown fields.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getEnableBalanceBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getCurrentBalanceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getMarketValueBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getAssetValueBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    // Later calls return this cached value without recomputing it.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance exists, so its getters return "" rather than null.
    defaultInstance.initFields();
  }
}
