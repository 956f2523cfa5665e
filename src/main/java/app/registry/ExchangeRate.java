/*
 * Protobuf message with three string fields and one 64-bit integer field, numbered 1 to 4, whose
 * presence is tracked by bits 1, 2, 4 and 8 of bitField. Non-default instances are made from an
 * ExchangeRateBuilder, and parseFrom fills one such builder from the input. The descriptor and
 * accessor table come from the slots DescriptorAssigner stores in Registry for message index 6.
 * Strings switch lazily between String and ByteString form and are cached back into the field, and
 * writeTo relies on getSerializedSize to memoize the size first.
 */
package app.registry;

import java.io.IOException;

public final class ExchangeRate extends com.google.protobuf.GeneratedMessage implements ExchangeRateOrBuilder {
  /**
   * Built with the private constructor, so its fields stay at Java defaults until the static block
   * at the end calls initFields(); Java runs the two static initializers in textual order.
   */
  private static final ExchangeRate defaultInstance = new ExchangeRate(true);
  /**
   * Presence bits: 1 buyExchangeRate, 2 sellExchangeRate, 4 middleExchangeRate, 8 validDate. A
   * clear bit makes writeTo and getSerializedSize skip that field even if it holds a value; for
   * example, bitField 9 emits only fields 1 and 4.
   */
  int bitField;
  // String fields hold either a String or its com.google.protobuf.ByteString byte form.
  Object buyExchangeRate;
  Object sellExchangeRate;
  Object middleExchangeRate;
  long validDate;
  /**
   * -1 means not yet computed. After the first call to isInitialized() it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Otherwise it holds the total from the first call to getSerializedSize().
   */
  private int memoizedSerializedSize = -1;

  ExchangeRate(ExchangeRateBuilder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance; the boolean is ignored and only tells this constructor apart
   * from the builder one.
   */
  private ExchangeRate(boolean noInit) {
  }

  public static ExchangeRate getDefaultInstance() {
    return defaultInstance;
  }

  public ExchangeRate getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Sets the protobuf defaults, empty strings and 0, which the getters on defaultInstance return;
   * it runs only from the static block.
   */
  private void initFields() {
    this.buyExchangeRate = "";
    this.sellExchangeRate = "";
    this.middleExchangeRate = "";
    this.validDate = 0L;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot78;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot79;
  }

  public static ExchangeRate parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial is used, so no initialization check runs on the parsed result. Failures surface
    // as InvalidProtocolBufferException.
    return ((ExchangeRateBuilder) newBuilder().mergeFrom(input)).buildPartial();
  }

  public static ExchangeRateBuilder newBuilder() {
    return ExchangeRateBuilder.create();
  }

  public ExchangeRateBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ExchangeRateBuilder newBuilder(ExchangeRate prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ExchangeRateBuilder toBuilder() {
    return newBuilder(this);
  }

  protected ExchangeRateBuilder newBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return this.newBuilder(parent);
  }

  /**
   * Converts a String value to UTF-8 bytes once and stores the bytes back, so later size and write
   * calls reuse them; getSellExchangeRateBytes and getMiddleExchangeRateBytes work the same way.
   */
  private com.google.protobuf.ByteString getBuyExchangeRateBytes() {
    Object ref = this.buyExchangeRate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.buyExchangeRate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasBuyExchangeRate() {
    return (this.bitField & 1) == 1;
  }

  /**
   * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
   * Invalid bytes stay as they are, so they are decoded again on each call and written back
   * unchanged; the sell and middle getters follow the same rule.
   */
  public String getBuyExchangeRate() {
    Object ref = this.buyExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.buyExchangeRate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSellExchangeRateBytes() {
    Object ref = this.sellExchangeRate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.sellExchangeRate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSellExchangeRate() {
    return (this.bitField & 2) == 2;
  }

  public String getSellExchangeRate() {
    Object ref = this.sellExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.sellExchangeRate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMiddleExchangeRateBytes() {
    Object ref = this.middleExchangeRate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.middleExchangeRate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasMiddleExchangeRate() {
    return (this.bitField & 4) == 4;
  }

  public String getMiddleExchangeRate() {
    Object ref = this.middleExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.middleExchangeRate = value;
      }

      return value;
    }
  }

  public boolean hasValidDate() {
    return (this.bitField & 8) == 8;
  }

  public long getValidDate() {
    return this.validDate;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called for its side effects: it memoizes the size and turns the String fields into
    // ByteStrings before the bytes are written.
    this.getSerializedSize();
    if((this.bitField & 1) == 1) {
      output.writeBytes(1, this.getBuyExchangeRateBytes());
    }

    if((this.bitField & 2) == 2) {
      output.writeBytes(2, this.getSellExchangeRateBytes());
    }

    if((this.bitField & 4) == 4) {
      output.writeBytes(3, this.getMiddleExchangeRateBytes());
    }

    if((this.bitField & 8) == 8) {
      output.writeInt64(4, this.validDate);
    }

    // Unknown fields kept from parsing are written last, so data this class does not recognize
    // survives a round trip.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    } else {
      // No field is required, so the first call stores 1 and every call returns true.
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public int getSerializedSize() {
    // Example: with only buyExchangeRate set to "7.1", field 1 costs one tag byte, one length byte
    // and three data bytes, 5 in all, plus the unknown-fields size.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    } else {
      size = 0;
      if((this.bitField & 1) == 1) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getBuyExchangeRateBytes());
      }

      if((this.bitField & 2) == 2) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getSellExchangeRateBytes());
      }

      if((this.bitField & 4) == 4) {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getMiddleExchangeRateBytes());
      }

      if((this.bitField & 8) == 8) {
        size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.validDate);
      }

      size += this.getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
  }

  static {
    // Runs after defaultInstance is created above, so initFields() always has an instance to fill.
    defaultInstance.initFields();
  }
}
