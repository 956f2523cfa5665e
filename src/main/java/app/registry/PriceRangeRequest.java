/*
 * Immutable message for five optional text fields: spread type, begin, end and step price, and a
 * position string. It is filled in by PriceRangeRequestBuilder.buildPartial, and presence is
 * tracked per field in bitField. Each field holds a String or a ByteString and flips form on
 * demand: public getters decode and cache valid UTF-8, and the private getXBytes methods encode
 * and cache bytes for sizing and writing. writeTo first runs getSerializedSize, whose result is
 * memoised, then writes set fields in number order followed by unknown fields. A shared default
 * instance with empty strings and no bits set is created at class load.
 */
package app.registry;

import java.io.IOException;

public final class PriceRangeRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Made with the no-op constructor; its fields stay null until the static block at the end runs
   * initFields, which happens after this initialiser because static initialisers run in textual
   * order.
   */
  private static final PriceRangeRequest defaultInstance = new PriceRangeRequest(true);
  /**
   * Bits are 0x1 spreadType, 0x2 beginPrice, 0x4 endPrice, 0x8 stepPrice and 0x10 positionStr; for
   * example, begin, end and step set gives 0x2 | 0x4 | 0x8 = 0xE.
   */
  int bitField;
  Object spreadType;
  Object beginPrice;
  Object endPrice;
  Object stepPrice;
  Object positionStr;
  /**
   * -1 means not yet evaluated; the first isInitialized call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize; the cached value is then returned on every later call.
   */
  private int memoizedSerializedSize = -1;

  PriceRangeRequest(PriceRangeRequestBuilder builder) {
    super(builder);
  }

  private PriceRangeRequest(boolean noInit) {
  }

  public static PriceRangeRequest getDefaultInstance() {
    return defaultInstance;
  }

  public PriceRangeRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Only the default instance runs this; messages from the builder get every field assigned in
   * buildPartial instead.
   */
  private void initFields() {
    this.spreadType = "";
    this.beginPrice = "";
    this.endPrice = "";
    this.stepPrice = "";
    this.positionStr = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot82;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot83;
  }

  public static PriceRangeRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial rather than build, so the result is returned without the isInitialized
    // check.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static PriceRangeRequestBuilder newBuilder() {
    return PriceRangeRequestBuilder.create();
  }

  public PriceRangeRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static PriceRangeRequestBuilder newBuilder(PriceRangeRequest prototype) {
    // The new builder receives only the prototype's present fields and its unknown fields.
    return newBuilder().mergeFrom(prototype);
  }

  public PriceRangeRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected PriceRangeRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  private com.google.protobuf.ByteString getSpreadTypeBytes() {
    Object ref = this.spreadType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      // The UTF-8 encoding replaces the String, so later sizing and writing reuse the same bytes.
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.spreadType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSpreadType() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getSpreadType() {
    Object ref = this.spreadType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // A String is cached only for valid UTF-8; invalid bytes are kept as they are, so
      // re-serialising writes the original bytes rather than a lossy re-encoding, and each call
      // decodes them again.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.spreadType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBeginPriceBytes() {
    Object ref = this.beginPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.beginPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBeginPrice() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getBeginPrice() {
    Object ref = this.beginPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.beginPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEndPriceBytes() {
    Object ref = this.endPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.endPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEndPrice() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getEndPrice() {
    Object ref = this.endPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.endPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStepPriceBytes() {
    Object ref = this.stepPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stepPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStepPrice() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStepPrice() {
    Object ref = this.stepPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stepPrice = value;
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
    return (this.bitField & 0x00000010) == 0x00000010;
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

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Run for its side effects: it fixes the memoised size and turns String fields into ByteString
    // through getXBytes, so the writes below reuse those bytes.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getSpreadTypeBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getBeginPriceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getEndPriceBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getStepPriceBytes());
    }

    // Field 5 is written last among the known fields, with unknown fields appended after it.
    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getPositionStrBytes());
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    // Any value other than -1 is a cached answer; since only 1 is ever stored, the result is true.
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
      // Each term is tag, length prefix and payload; for example, a beginPrice of "10.5" adds 1 +
      // 1 + 4 = 6 bytes.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getSpreadTypeBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getBeginPriceBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getEndPriceBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getStepPriceBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getPositionStrBytes());
    }

    // Unknown fields kept from parsing are included in the size.
    size += this.getUnknownFields().getSerializedSize();
    // Caching is valid because the shown code never changes a field's content after construction,
    // only its String or ByteString form.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
