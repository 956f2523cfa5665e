/*
 * Accumulates the fields of a TransactionQueryRequest and turns them into a message through
 * buildPartial or build. The fields are a nested UserInfo and eight strings. Each field has a
 * presence bit in bitField: the setters, merges and stream parsing set it, and the clear methods
 * reset it. buildPartial then carries both the values and the bits into the message. Values arrive
 * through typed setters, through mergeFrom with another message, or through mergeFrom with a
 * CodedInputStream. Strings read from a stream stay as ByteString until a getter decodes them.
 */
package app.registry;

import java.io.IOException;

public final class TransactionQueryRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<TransactionQueryRequestBuilder> {
  /**
   * Presence bits in field order: 0x1 is userInfo, 0x2 is queryType, and each later field doubles
   * the mask up to 0x100 for enEntrustProp. A field whose bit is clear still holds its default
   * value, so only this mask tells a set value from a default one.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * Each string field is an Object because it holds either a String from a setter or a ByteString
   * read from the wire. Its getter decodes a ByteString as UTF-8 once and stores the String back.
   */
  private Object queryType = "";
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object serialNo = "";
  private Object requestNum = "";
  private Object positionStr = "";
  private Object enEntrustProp = "";

  /**
   * Returns the descriptor held in a static field of Registry.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot23;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // The base builder's reflective field access reads this table from Registry.
    return Registry.decoderSlot24;
  }

  /**
   * Private, so new builders come only from create().
   */
  private TransactionQueryRequestBuilder() {
  }

  static TransactionQueryRequestBuilder create() {
    return new TransactionQueryRequestBuilder();
  }

  @Override
  public TransactionQueryRequestBuilder clear() {
    // Every field returns to its default and loses its bit, so a cleared builder holds no set
    // fields. super.clear runs first to reset the state kept by the base builder.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.queryType = "";
    this.bitField &= ~0x00000002;
    this.exchangeType = "";
    this.bitField &= ~0x00000004;
    this.stockAccount = "";
    this.bitField &= ~0x00000008;
    this.stockCode = "";
    this.bitField &= ~0x00000010;
    this.serialNo = "";
    this.bitField &= ~0x00000020;
    this.requestNum = "";
    this.bitField &= ~0x00000040;
    this.positionStr = "";
    this.bitField &= ~0x00000080;
    this.enEntrustProp = "";
    this.bitField &= ~0x00000100;
    return this;
  }

  @Override
  public TransactionQueryRequestBuilder clone() {
    // Copies by building a snapshot and merging it into a fresh builder. Only fields whose
    // has-method is true are carried over, since mergeFrom checks each one.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return TransactionQueryRequest.getDescriptor();
  }

  public TransactionQueryRequest getDefaultInstanceForType() {
    return TransactionQueryRequest.getDefaultInstance();
  }

  public TransactionQueryRequest build() {
    // Differs from buildPartial only by the isInitialized check on the result, which throws
    // UninitializedMessageException when the check fails.
    TransactionQueryRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public TransactionQueryRequest buildPartial() {
    // The message is built around this builder, and the values are then written straight into its
    // package-visible fields.
    TransactionQueryRequest result = new TransactionQueryRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Each value is copied whether or not its bit is set, so an unset field carries its default,
    // and each bit is copied one by one. Example: after setStockCode alone, bitField is 0x10, so
    // tobitField ends as 0x10 and the message reports only stockCode as present.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    // Strings pass over in whatever form they hold, String or ByteString, so the message may still
    // hold undecoded bytes.
    result.queryType = this.queryType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.serialNo = this.serialNo;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.requestNum = this.requestNum;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.enEntrustProp = this.enEntrustProp;
    result.bitField = tobitField;
    // Tells the base builder that a message was produced from its current state.
    this.onBuilt();
    return result;
  }

  @Override
  public TransactionQueryRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // A message of this exact type takes the field-by-field merge below. Any other Message goes to
    // the base class's descriptor-driven merge.
    if(other instanceof TransactionQueryRequest) {
      return this.mergeFrom((TransactionQueryRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TransactionQueryRequestBuilder mergeFrom(TransactionQueryRequest other) {
    // Merging the shared default instance would change nothing, so an identity check skips the
    // work.
    if(other == TransactionQueryRequest.getDefaultInstance()) {
      return this;
    }

    // userInfo is merged into any value already here rather than replaced. Each string that other
    // has set overwrites the one here, and fields other lacks leave this builder unchanged.
    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasQueryType()) {
      this.setQueryType(other.getQueryType());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasSerialNo()) {
      this.setSerialNo(other.getSerialNo());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasEnEntrustProp()) {
      this.setEnEntrustProp(other.getEnEntrustProp());
    }

    // Fields this type does not define are carried along into this builder.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Returns true unconditionally, so no field has to be set for the builder to count as
    // initialized.
    return true;
  }

  @Override
  public TransactionQueryRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing more input keeps what earlier input
    // left there.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is (fieldNumber << 3) | wireType, and every field here is length-delimited (type 2).
      // Example: field 1 gives 8 | 2 = 10, field 3 gives 24 | 2 = 26, and field 9 gives 72 | 2 =
      // 74.
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 marks the end of the input. The unknown fields collected so far are stored, and
      // onChanged is called once for the whole parse rather than once per field.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // A userInfo already set seeds the sub-builder before the nested bytes are read. Repeated
        // occurrences of field 1 therefore merge into one value instead of the last replacing the
        // others.
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      case 18: {
        // The bit is set and the raw bytes stored directly, without UTF-8 decoding and without a
        // per-field onChanged. getQueryType decodes them on its first call.
        this.bitField |= 0x00000002;
        this.queryType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.exchangeType = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.stockAccount = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.stockCode = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.serialNo = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.requestNum = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.positionStr = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.enEntrustProp = input.readBytes();
        break;
      }
      default:
        // parseUnknownField stores unrecognised tags in unknownFields. When it returns false, as
        // it does on an end-group tag, parsing of this message stops the same way tag 0 stops it.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  public TransactionQueryRequestBuilder setUserInfo(app.UserInfo value) {
    // Null is rejected here, so this setter never leaves userInfo null.
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Merges only when a value was set and is not the shared default; otherwise value replaces the
    // field. Example: with userInfo unset, mergeUserInfo(x) stores x itself. With it set to y, the
    // result is y overlaid by each field that x has set.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearUserInfo() {
    // Resets to UserInfo's default instance rather than null, so getUserInfo still returns an
    // object after clearing.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasQueryType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getQueryType() {
    // Decodes lazily and caches the String in the field, so later calls skip the decode. The cast
    // relies on the field only ever holding a String or a ByteString.
    Object ref = this.queryType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.queryType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setQueryType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.queryType = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearQueryType() {
    this.bitField &= ~0x00000002;
    // Restores the value the default message reports, so a cleared field reads exactly like one
    // that was never set.
    this.queryType = TransactionQueryRequest.getDefaultInstance().getQueryType();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getExchangeType() {
    // Uses the same decode-once-and-cache step as getQueryType.
    Object ref = this.exchangeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000004;
    this.exchangeType = TransactionQueryRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getStockAccount() {
    // A ByteString from parsing is decoded here on first read, and the String replaces it in the
    // field.
    Object ref = this.stockAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000008;
    this.stockAccount = TransactionQueryRequest.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockCode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000010;
    this.stockCode = TransactionQueryRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasSerialNo() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getSerialNo() {
    // After the first call the field holds a String, so later calls return it without decoding.
    Object ref = this.serialNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.serialNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setSerialNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.serialNo = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearSerialNo() {
    this.bitField &= ~0x00000020;
    this.serialNo = TransactionQueryRequest.getDefaultInstance().getSerialNo();
    this.onChanged();
    return this;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getRequestNum() {
    Object ref = this.requestNum;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.requestNum = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000040;
    this.requestNum = TransactionQueryRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getPositionStr() {
    // Decodes a parsed ByteString as UTF-8 and keeps the result in the field.
    Object ref = this.positionStr;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.positionStr = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000080;
    this.positionStr = TransactionQueryRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasEnEntrustProp() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getEnEntrustProp() {
    // Same lazy decoding as the other string getters.
    Object ref = this.enEntrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enEntrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public TransactionQueryRequestBuilder setEnEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    // 0x100 is the last presence bit, for the ninth field.
    this.bitField |= 0x00000100;
    this.enEntrustProp = value;
    this.onChanged();
    return this;
  }

  public TransactionQueryRequestBuilder clearEnEntrustProp() {
    this.bitField &= ~0x00000100;
    // Clearing drops bit 0x100 and takes the default message's value, which is what buildPartial
    // copies for an unset field.
    this.enEntrustProp = TransactionQueryRequest.getDefaultInstance().getEnEntrustProp();
    this.onChanged();
    return this;
  }

}
