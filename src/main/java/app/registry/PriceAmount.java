/*
 * Protobuf message holding two string fields, price as field 1 and amount as field 2, each flagged
 * present by bit 1 or 2 of bitField. It is made from a PriceAmountBuilder and takes its descriptor
 * and accessor table from the Registry slots filled for message index 0. Each string is kept as a
 * String or a UTF-8 ByteString, converted on demand and cached back. getSerializedSize computes
 * and memoizes the wire size, which writeTo triggers before writing.
 */
package app.registry;

import java.io.IOException;

public final class PriceAmount extends com.google.protobuf.GeneratedMessage implements PriceAmountOrBuilder {
  /**
   * Created by the private constructor; the static block at the end fills its fields.
   */
  private static final PriceAmount defaultInstance = new PriceAmount(true);
  /**
   * Bit 1 marks price as present and bit 2 amount; with bitField 2 only field 2 is written.
   */
  int bitField;
  // String fields hold either a String or its com.google.protobuf.ByteString byte form.
  Object price;
  Object amount;
  /**
   * -1 means not yet computed. After the first call to isInitialized() it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize() first runs, then the memoized total.
   */
  private int memoizedSerializedSize = -1;

  PriceAmount(PriceAmountBuilder builder) {
    super(builder);
  }

  private PriceAmount(boolean noInit) {
  }

  public static PriceAmount getDefaultInstance() {
    return defaultInstance;
  }

  public PriceAmount getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Protobuf defaults returned by defaultInstance's getters: both fields empty.
   */
  private void initFields() {
    this.price = "";
    this.amount = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot27;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot67;
  }

  public static PriceAmountBuilder newBuilder() {
    return PriceAmountBuilder.create();
  }

  public PriceAmountBuilder newBuilderForType() {
    return newBuilder();
  }

  public static PriceAmountBuilder newBuilder(PriceAmount prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PriceAmountBuilder toBuilder() {
    return newBuilder(this);
  }

  protected PriceAmountBuilder newBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return this.newBuilder(parent);
  }

  /**
   * Encodes a String once to UTF-8 and stores the bytes, which writeTo and getSerializedSize then
   * reuse; getAmountBytes does the same for amount.
   */
  private com.google.protobuf.ByteString getPriceBytes() {
    Object ref = this.price;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.price = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasPrice() {
    return (this.bitField & 1) == 1;
  }

  /**
   * Caches the decoded String only if the bytes are valid UTF-8, keeping the original bytes
   * otherwise so they are written back unchanged; getAmount follows the same rule.
   */
  public String getPrice() {
    Object ref = this.price;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.price = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getAmountBytes() {
    Object ref = this.amount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.amount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasAmount() {
    return (this.bitField & 2) == 2;
  }

  public String getAmount() {
    Object ref = this.amount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.amount = value;
      }

      return value;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Run first so the size is memoized and both strings are in byte form before writing.
    this.getSerializedSize();
    if((this.bitField & 1) == 1) {
      output.writeBytes(1, this.getPriceBytes());
    }

    if((this.bitField & 2) == 2) {
      output.writeBytes(2, this.getAmountBytes());
    }

    // Unknown fields from parsing go out after the known ones.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    } else {
      // No required fields, so this always reports true.
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public int getSerializedSize() {
    // Example: price "12.5" and amount "100" cost 1+1+4 and 1+1+3 bytes, 11 in total before
    // unknown fields, and 11 is returned on every later call.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    } else {
      size = 0;
      if((this.bitField & 1) == 1) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getPriceBytes());
      }

      if((this.bitField & 2) == 2) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getAmountBytes());
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
  }

  static {
    // Must follow the defaultInstance initializer above, which Java guarantees by running static
    // initializers in textual order.
    defaultInstance.initFields();
  }
}
