/*
 * Builds StockHoldingsRequest messages one field at a time or from protobuf wire data. The message
 * has seven fields: a nested user-info message and six strings. Each field has a presence bit in
 * bitField; setters and parsing set the bit and the clear methods reset it. buildPartial copies
 * every field value, plus the presence bits, into a new message, and build adds the initialization
 * check on top. Both mergeFrom overloads that take a message end in the typed mergeFrom, which
 * copies only the fields the source marks present. The stream mergeFrom dispatches on each tag and
 * keeps unknown tags. String fields hold either a String or the raw ByteString read from the wire,
 * and each is turned into a String on its first get.
 */
package app.registry;

import java.io.IOException;

public final class StockHoldingsRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<StockHoldingsRequestBuilder> {
  /**
   * Presence bits: 0x1 userInfo, 0x2 exchangeType, 0x4 stockAccount, 0x8 stockCode, 0x10
   * queryMode, 0x20 positionStr, 0x40 requestNum; a field's value can be non-default while its bit
   * is clear only through direct assignment, never through the public setters.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * Typed as Object so parsing can store the ByteString from readBytes and skip decoding until the
   * getter asks for a String.
   */
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object queryMode = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot43;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot44;
  }

  private StockHoldingsRequestBuilder() {
  }

  /**
   * The constructor is private, so this factory is the only way to get a fresh builder; the
   * message's newBuilder methods and clone rely on it.
   */
  static StockHoldingsRequestBuilder create() {
    return new StockHoldingsRequestBuilder();
  }

  @Override
  public StockHoldingsRequestBuilder clear() {
    // super.clear resets the inherited state such as unknown fields; each field below then returns
    // to its default with its presence bit cleared, so has* methods report false afterwards.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.stockAccount = "";
    this.bitField &= ~0x00000004;
    this.stockCode = "";
    this.bitField &= ~0x00000008;
    this.queryMode = "";
    this.bitField &= ~0x00000010;
    this.positionStr = "";
    this.bitField &= ~0x00000020;
    this.requestNum = "";
    this.bitField &= ~0x00000040;
    return this;
  }

  @Override
  public StockHoldingsRequestBuilder clone() {
    // Clones by building a snapshot and merging it into a new builder, so only fields whose bits
    // are set carry over and the two builders share no mutable state beyond the immutable values.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return StockHoldingsRequest.getDescriptor();
  }

  public StockHoldingsRequest getDefaultInstanceForType() {
    return StockHoldingsRequest.getDefaultInstance();
  }

  /**
   * Since isInitialized here always returns true and the message declares no required fields in
   * this code, the exception path is not reached in practice.
   */
  public StockHoldingsRequest build() {
    StockHoldingsRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Copies every value whether or not its bit is set, then transfers the bits one by one; for
   * example, with only exchangeType and stockCode set, bitField is 0x2|0x8 = 0xA and the result's
   * bitField becomes 0xA.
   */
  public StockHoldingsRequest buildPartial() {
    StockHoldingsRequest result = new StockHoldingsRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // Assigned unconditionally, so an unset userInfo still gives the message the default instance
    // rather than null.
    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.queryMode = this.queryMode;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.requestNum = this.requestNum;
    // The presence bits are written last, after all values, so the message reports exactly the
    // fields that were set on this builder.
    result.bitField = tobitField;
    // Notifies the base builder that a message was produced from the current state.
    this.onBuilt();
    return result;
  }

  @Override
  public StockHoldingsRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Messages of the same concrete type take the typed field-by-field path; any other Message
    // falls back to the base class's reflective merge.
    if(other instanceof StockHoldingsRequest) {
      return this.mergeFrom((StockHoldingsRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StockHoldingsRequestBuilder mergeFrom(StockHoldingsRequest other) {
    // Merging the shared default instance would change nothing, so identity against it is a cheap
    // early exit.
    if(other == StockHoldingsRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      // The nested message is merged rather than replaced, so sub-fields set here but absent in
      // other survive.
      this.mergeUserInfo(other.getUserInfo());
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

    if(other.hasQueryMode()) {
      this.setQueryMode(other.getQueryMode());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    // Unknown fields from other are appended, so they are written out again when this builder's
    // result is serialized.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public StockHoldingsRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing a second stream adds to them instead
    // of discarding them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at end of input; the collected unknown fields are stored before
      // returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tags are fieldNumber << 3 | wireType, and every field here is length-delimited (wire type
      // 2); so 10 is field 1, 18 is field 2, and so on up to 58 for field 7.
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        // If user info was already present, the incoming bytes are merged into a copy of it,
        // matching protobuf's rule that a repeated nested message in the stream merges rather than
        // overwrites.
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        // setUserInfo also sets presence bit 0x1, unlike the string cases below, which set their
        // bit directly.
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        // The raw ByteString is kept undecoded; getExchangeType turns it into a String on first
        // access.
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.stockAccount = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.stockCode = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.queryMode = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.positionStr = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.requestNum = input.readBytes();
        break;
      }
      default:
        // parseUnknownField stores unrecognized fields in unknownFields and returns false on an
        // end-group tag, which ends this message.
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

  /**
   * Null is rejected up front so that getUserInfo never returns null.
   */
  public StockHoldingsRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder mergeUserInfo(app.UserInfo value) {
    // A real merge is done only if a non-default value is already present; otherwise the incoming
    // value is adopted as is, which avoids building a copy of an empty message.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  /**
   * Reverts to the default instance rather than null, keeping getUserInfo non-null.
   */
  public StockHoldingsRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(!(ref instanceof String)) {
      // The ByteString decodes as UTF-8 and the String replaces it in the field, so later calls
      // return the cached String without decoding again.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingsRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    // The default comes from the message's default instance, so the builder and message agree on
    // the unset value.
    this.exchangeType = StockHoldingsRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingsRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000004;
    this.stockAccount = StockHoldingsRequest.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public StockHoldingsRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000008;
    this.stockCode = StockHoldingsRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasQueryMode() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getQueryMode() {
    Object ref = this.queryMode;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.queryMode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingsRequestBuilder setQueryMode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.queryMode = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearQueryMode() {
    this.bitField &= ~0x00000010;
    this.queryMode = StockHoldingsRequest.getDefaultInstance().getQueryMode();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.positionStr = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockHoldingsRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000020;
    this.positionStr = StockHoldingsRequest.getDefaultInstance().getPositionStr();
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

  public StockHoldingsRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  public StockHoldingsRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000040;
    this.requestNum = StockHoldingsRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
