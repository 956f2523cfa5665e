/*
 * Collects the six fields of a StockOrderRequest (a UserInfo sub-message and five text fields) in
 * mutable state and turns them into a message through buildPartial or build. Each field has a
 * presence bit in bitField. Setters, mergeUserInfo and the stream parser raise a bit, clear
 * methods drop it, and buildPartial copies both the bits and the values into the new message.
 * Input can come from the typed setters, from merging another StockOrderRequest (only its present
 * fields), or from parsing wire-format bytes in mergeFrom(CodedInputStream, ...), which keeps
 * fields it does not recognise as unknown fields. Text fields hold either a String or a ByteString
 * until a getter converts the value and caches the String form.
 */
package app.registry;

import java.io.IOException;

public final class StockOrderRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<StockOrderRequestBuilder> {
  /**
   * Presence bits in declaration order: 0x01 userInfo, 0x02 exchangeType, 0x04 stockAccount, 0x08
   * stockCode, 0x10 entrustPrice, 0x20 entrustProp. A value whose bit is clear is not reported by
   * its has-method and is skipped when the built message is merged elsewhere.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * The text fields are typed Object because each holds a String after a setter call or a raw
   * ByteString straight from parsing. The getters convert the ByteString lazily.
   */
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object entrustPrice = "";
  private Object entrustProp = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot90;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot91;
  }

  private StockOrderRequestBuilder() {
  }

  static StockOrderRequestBuilder create() {
    return new StockOrderRequestBuilder();
  }

  @Override
  public StockOrderRequestBuilder clear() {
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    // Each value goes back to its default and its presence bit is cleared, so after clear() none
    // of these six has-methods returns true.
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.stockAccount = "";
    this.bitField &= ~0x00000004;
    this.stockCode = "";
    this.bitField &= ~0x00000008;
    this.entrustPrice = "";
    this.bitField &= ~0x00000010;
    this.entrustProp = "";
    this.bitField &= ~0x00000020;
    return this;
  }

  @Override
  public StockOrderRequestBuilder clone() {
    // The copy is made through a built message. mergeFrom carries over only fields whose presence
    // bit is set, plus unknown fields, so unset fields in the copy keep their defaults.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return StockOrderRequest.getDescriptor();
  }

  public StockOrderRequest getDefaultInstanceForType() {
    return StockOrderRequest.getDefaultInstance();
  }

  /**
   * Gives the same result as buildPartial, but throws an uninitialized-message exception when the
   * result reports that it is not initialized.
   */
  public StockOrderRequest build() {
    StockOrderRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * The new message takes every value as it stands, set or not, while its bitField receives only
   * the presence bits, copied one by one. For example, a builder with bitField 0x05 (userInfo and
   * stockAccount set) yields a message with bitField 0x05.
   */
  public StockOrderRequest buildPartial() {
    StockOrderRequest result = new StockOrderRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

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

    result.entrustPrice = this.entrustPrice;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.entrustProp = this.entrustProp;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public StockOrderRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Another StockOrderRequest takes the typed, presence-aware path below. Any other message type
    // falls back to the base class's generic merge.
    if(other instanceof StockOrderRequest) {
      return this.mergeFrom((StockOrderRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StockOrderRequestBuilder mergeFrom(StockOrderRequest other) {
    // Merging the shared default instance would change nothing, so the method returns early. The
    // check compares references, so a separate empty message still goes through the field checks.
    if(other == StockOrderRequest.getDefaultInstance()) {
      return this;
    }

    // Only fields present in other are applied. userInfo is merged field by field into any
    // existing value, while each text field overwrites the current one.
    if(other.hasUserInfo()) {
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

    if(other.hasEntrustPrice()) {
      this.setEntrustPrice(other.getEntrustPrice());
    }

    if(other.hasEntrustProp()) {
      this.setEntrustProp(other.getEntrustProp());
    }

    // Unknown fields from other are added to this builder's own, so data this type does not
    // declare survives the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Always true, so build() is never blocked on this builder's side.
    return true;
  }

  @Override
  public StockOrderRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing adds to them rather than replacing
    // them. The set is written back on both exit paths.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Each tag is the field number shifted left by three, with the wire type in the low three
      // bits. readTag returns 0 when the input is exhausted.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2). An existing userInfo is loaded into the
      // sub-builder first, so a repeated occurrence in the input merges into it instead of
      // replacing it.
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      // Tags 18, 26, 34, 42 and 50 are fields 2 to 6, each length-delimited. The raw bytes are
      // stored and the presence bit set, leaving UTF-8 decoding to the getter.
      case 18: {
        this.bitField |= 0x00000002;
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
        this.entrustPrice = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.entrustProp = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags are stored in unknownFields. parseUnknownField returns false on an
        // end-group tag, which ends this message the same way as end of input.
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

  public StockOrderRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder mergeUserInfo(app.UserInfo value) {
    // A field-level merge happens only when a userInfo is already set and is not the shared
    // default. Otherwise value simply replaces it. In both cases the presence bit ends up set.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearUserInfo() {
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
    // A ByteString from parsing is decoded as UTF-8 and the String is cached in its place, so
    // later calls skip the conversion. No UTF-8 validity check is made here.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockOrderRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    // Resets to the value held by the message's default instance rather than to a literal, so the
    // builder's default tracks the message's.
    this.exchangeType = StockOrderRequest.getDefaultInstance().getExchangeType();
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

  public StockOrderRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000004;
    this.stockAccount = StockOrderRequest.getDefaultInstance().getStockAccount();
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

  public StockOrderRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000008;
    this.stockCode = StockOrderRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getEntrustPrice() {
    Object ref = this.entrustPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockOrderRequestBuilder setEntrustPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.entrustPrice = value;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearEntrustPrice() {
    this.bitField &= ~0x00000010;
    this.entrustPrice = StockOrderRequest.getDefaultInstance().getEntrustPrice();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustProp() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockOrderRequestBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public StockOrderRequestBuilder clearEntrustProp() {
    this.bitField &= ~0x00000020;
    this.entrustProp = StockOrderRequest.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

}
