/*
 * Holds a request message with one nested user-info message and seven string fields, written in
 * the protocol-buffers wire format as fields 1 to 8. Instances come from EntrustListRequestBuilder
 * through the package-private constructor, and buildPartial then fills in the values and presence
 * bits. Each string field is stored as either a String or a ByteString, and is converted in
 * whichever direction a caller needs, with the converted form cached in the field.
 * getSerializedSize memoizes its total, and writeTo calls it before writing anything.
 */
package app.registry;

import java.io.IOException;

public final class EntrustListRequest extends com.google.protobuf.GeneratedMessage {
  /**
   * Shared default instance, built with the no-init constructor; its fields stay null until the
   * static block at the end runs initFields. The builder's mergeFrom tests identity against it to
   * skip merging.
   */
  private static final EntrustListRequest defaultInstance = new EntrustListRequest(true);
  /**
   * Presence bits: 0x01 userInfo, 0x02 exchangeType, 0x04 stockAccount, 0x08 queryKind, 0x10
   * entrustNo, 0x20 enEntrustProp, 0x40 positionStr, 0x80 requestNum. A clear bit means the field
   * is reported absent and is not written, whatever value the field holds.
   */
  int bitField;
  app.UserInfo userInfo;
  /**
   * This and the following string fields hold either a String or a ByteString, never both at once.
   */
  Object exchangeType;
  Object stockAccount;
  Object queryKind;
  Object entrustNo;
  Object enEntrustProp;
  Object positionStr;
  Object requestNum;
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that the cached total is returned and is never
   * reset in this class.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Only sets up the base class; buildPartial assigns every field and bitField right after this
   * returns.
   */
  EntrustListRequest(EntrustListRequestBuilder builder) {
    super(builder);
  }

  /**
   * Used only for the default instance, whose fields are filled by initFields from the static
   * block.
   */
  private EntrustListRequest(boolean noInit) {
  }

  public static EntrustListRequest getDefaultInstance() {
    return defaultInstance;
  }

  public EntrustListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Gives the default instance the same values the builder starts with: the user-info default
   * instance and empty strings.
   */
  private void initFields() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.exchangeType = "";
    this.stockAccount = "";
    this.queryKind = "";
    this.entrustNo = "";
    this.enEntrustProp = "";
    this.positionStr = "";
    this.requestNum = "";
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot17;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot18;
  }

  /**
   * Uses buildPartial, so no initialization check is made on the parsed result.
   */
  public static EntrustListRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static EntrustListRequestBuilder newBuilder() {
    return EntrustListRequestBuilder.create();
  }

  public EntrustListRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies only the fields present in the prototype, plus its unknown fields.
   */
  public static EntrustListRequestBuilder newBuilder(EntrustListRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public EntrustListRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * The parent argument is ignored; a plain unattached builder is returned.
   */
  @Override
  protected EntrustListRequestBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  /**
   * Encodes a String value to UTF-8 once and stores the ByteString back in the field, so repeated
   * size and write passes reuse the same bytes.
   */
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

  /**
   * Decodes stored bytes, but caches the String only when the bytes are valid UTF-8. Invalid bytes
   * therefore stay as a ByteString, are decoded again on each call, and are written back unchanged
   * by writeTo.
   */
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

  /**
   * Same encode-and-cache step as getExchangeTypeBytes, for field 3.
   */
  private com.google.protobuf.ByteString getStockAccountBytes() {
    Object ref = this.stockAccount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockAccount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  /**
   * Same decode rule as getExchangeType: the String is cached only for valid UTF-8.
   */
  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockAccount = value;
      }

      return value;
    }
  }

  /**
   * Field 4's bytes, cached after the first encode.
   */
  private com.google.protobuf.ByteString getQueryKindBytes() {
    Object ref = this.queryKind;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.queryKind = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasQueryKind() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getQueryKind() {
    Object ref = this.queryKind;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.queryKind = value;
      }

      return value;
    }
  }

  /**
   * Field 5's bytes, cached after the first encode.
   */
  private com.google.protobuf.ByteString getEntrustNoBytes() {
    Object ref = this.entrustNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  /**
   * Field 6's bytes, cached after the first encode.
   */
  private com.google.protobuf.ByteString getEnEntrustPropBytes() {
    Object ref = this.enEntrustProp;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.enEntrustProp = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  public boolean hasEnEntrustProp() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getEnEntrustProp() {
    Object ref = this.enEntrustProp;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.enEntrustProp = value;
      }

      return value;
    }
  }

  /**
   * Field 7's bytes, cached after the first encode.
   */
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
    return (this.bitField & 0x00000040) == 0x00000040;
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

  /**
   * Field 8's bytes, cached after the first encode.
   */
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
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  /**
   * Same decode rule as the other getters; invalid UTF-8 keeps the original bytes in the field.
   */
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
   * Fills the size caches of this message and of userInfo before writeMessage needs userInfo's
   * length prefix. Fields are then written in field-number order, and only those whose bit is set.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeMessage(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getQueryKindBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getEnEntrustPropBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getRequestNumBytes());
    }

    // Unknown fields kept from parsing are written last, so fields this class does not recognize
    // survive a parse-and-write round trip.
    this.getUnknownFields().writeTo(output);
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true.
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
   * Each present field adds its tag, length prefix and payload. For example, exchangeType "SH"
   * adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    // computeMessageSize counts userInfo's tag and length prefix as well as its own serialized
    // size.
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.userInfo);
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getQueryKindBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getEnEntrustPropBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getPositionStrBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getRequestNumBytes());
    }

    // Unknown fields count toward the total, matching what writeTo emits.
    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance is assigned, because static initializers run in textual order, so
    // initFields sees a constructed object.
    defaultInstance.initFields();
  }
}
