/*
 * Holds one built trade-flag request made of five text fields, each with a presence bit in
 * bitField, and serializes the present fields in protobuf wire format. Instances come from
 * TradeFlagRequestBuilder through the package-private constructor, or from parseFrom, which merges
 * a stream into a new builder and calls buildPartial. toBuilder copies this message back into a
 * fresh builder. Each text field holds a String or a ByteString and switches between them: getters
 * cache the decoded String when the bytes are valid UTF-8, and the private byte accessors cache
 * the encoding used by getSerializedSize and writeTo. Size and initialization results are memoized
 * after the first call.
 */
package app.registry;

import java.io.IOException;

public final class TradeFlagRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared empty instance, created without field values and filled by the static block at the end
   * of the class.
   */
  private static final TradeFlagRequest defaultInstance = new TradeFlagRequest(true);
  /**
   * Presence bits: 0x01 initDate, 0x02 exchangeType, 0x04 tradeFlag, 0x08 settleFlag, 0x10
   * positionStr. These match field numbers 1 to 5 in writeTo.
   */
  int bitField;
  /**
   * Each text field is a String or a ByteString, depending on which accessor last replaced it.
   */
  Object initDate;
  Object exchangeType;
  Object tradeFlag;
  Object settleFlag;
  Object positionStr;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  TradeFlagRequest(TradeFlagRequestBuilder builder) {
    super(builder);
  }

  /**
   * The flag only selects this overload. Nothing is assigned here, so the fields stay null until
   * initFields runs.
   */
  private TradeFlagRequest(boolean noInit) {
  }

  public static TradeFlagRequest getDefaultInstance() {
    return defaultInstance;
  }

  public TradeFlagRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Only the default instance goes through this method. Instances built from a builder get their
   * values from it directly.
   */
  private void initFields() {
    this.initDate = "";
    this.exchangeType = "";
    this.tradeFlag = "";
    this.settleFlag = "";
    this.positionStr = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot36;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot37;
  }

  public static TradeFlagRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // buildPartial skips the initialization check, which could not fail here anyway because
    // isInitialized always returns true.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static TradeFlagRequestBuilder newBuilder() {
    return TradeFlagRequestBuilder.create();
  }

  public TradeFlagRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TradeFlagRequestBuilder newBuilder(TradeFlagRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TradeFlagRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected TradeFlagRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // The parent argument is ignored, and an unlinked builder is returned.
    return newBuilder();
  }

  private com.google.protobuf.ByteString getInitDateBytes() {
    Object ref = this.initDate;
    com.google.protobuf.ByteString bytes;
    // On the first call for a String value, this encodes it and replaces it with the bytes, so
    // later size and write calls reuse them.
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.initDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getInitDate() {
    Object ref = this.initDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Invalid UTF-8 is returned decoded but not cached, so the raw bytes stay in the field and
      // are written back unchanged.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.initDate = value;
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

  private com.google.protobuf.ByteString getTradeFlagBytes() {
    Object ref = this.tradeFlag;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.tradeFlag = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasTradeFlag() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getTradeFlag() {
    Object ref = this.tradeFlag;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.tradeFlag = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getSettleFlagBytes() {
    Object ref = this.settleFlag;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.settleFlag = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasSettleFlag() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getSettleFlag() {
    Object ref = this.settleFlag;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.settleFlag = value;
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
    // Called for its side effects: it fills the size cache and converts each String field to
    // cached bytes before writing starts.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getTradeFlagBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getSettleFlagBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getPositionStrBytes());
    }

    // Unknown fields captured during parsing are written after the known ones, so they survive a
    // parse-and-write round trip.
    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No field is checked, so the cached answer is always 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    // Fields without their presence bit add nothing. For example, with only positionStr set to a
    // 10-byte value, the size is 1 tag byte + 1 length byte + 10 = 12, plus any unknown-field
    // bytes.
    size = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getTradeFlagBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getSettleFlagBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getPositionStrBytes());
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Placed after the defaultInstance initializer, so the instance exists when its defaults are
    // assigned.
    defaultInstance.initFields();
  }
}
