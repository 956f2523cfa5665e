/*
 * Collects the fields of a StockPriceRequest (a UserInfo sub-message and four text fields) and
 * produces the message through buildPartial or build. bitField records which fields were set.
 * Setters, mergeUserInfo and the stream parser raise a bit, clear methods drop it, and
 * buildPartial hands both bits and values to the new message. Values can come from setters, from
 * merging another StockPriceRequest (only its present fields), or from mergeFrom(CodedInputStream,
 * ...), which decodes wire tags and keeps unknown fields. Text values stay as raw ByteString after
 * parsing until a getter decodes and caches them.
 */
package app.registry;

import java.io.IOException;

public final class StockPriceRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<StockPriceRequestBuilder> {
  /**
   * Presence bits: 0x01 userInfo, 0x02 entrustProp, 0x04 exchangeType, 0x08 stockAccount, 0x10
   * stockCode. This is the same layout StockPriceRequest uses.
   */
  private int bitField;
  /**
   * Starts at the shared UserInfo default, so getUserInfo on a fresh or cleared builder returns
   * that instance rather than null.
   */
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  private Object entrustProp = "";
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot86;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot87;
  }

  private StockPriceRequestBuilder() {
  }

  static StockPriceRequestBuilder create() {
    return new StockPriceRequestBuilder();
  }

  @Override
  public StockPriceRequestBuilder clear() {
    // After the base state is reset, each field returns to its default and its bit is cleared,
    // leaving all five presence bits at 0.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.entrustProp = "";
    this.bitField &= ~0x00000002;
    this.exchangeType = "";
    this.bitField &= ~0x00000004;
    this.stockAccount = "";
    this.bitField &= ~0x00000008;
    this.stockCode = "";
    this.bitField &= ~0x00000010;
    return this;
  }

  @Override
  public StockPriceRequestBuilder clone() {
    // The copy is made through a built message, so only present fields and unknown fields carry
    // over.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return StockPriceRequest.getDescriptor();
  }

  public StockPriceRequest getDefaultInstanceForType() {
    return StockPriceRequest.getDefaultInstance();
  }

  public StockPriceRequest build() {
    StockPriceRequest result = this.buildPartial();
    // This check cannot fail, because StockPriceRequest.isInitialized always returns true. build
    // therefore returns exactly what buildPartial gives.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public StockPriceRequest buildPartial() {
    StockPriceRequest result = new StockPriceRequest(this);
    int frombitField = this.bitField;
    // The result's bitField is rebuilt bit by bit, while the values are copied whether set or not.
    // For example, bitField 0x12 (entrustProp and stockCode) gives the message 0x12, so writeTo
    // emits only those two fields plus any unknown fields.
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustProp = this.entrustProp;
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
    // The message receives the same value objects, including any ByteString from parsing, and
    // decodes them itself when read.
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public StockPriceRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof StockPriceRequest) {
      return this.mergeFrom((StockPriceRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StockPriceRequestBuilder mergeFrom(StockPriceRequest other) {
    // The shared default has nothing set, so merging it is skipped by a reference check.
    if(other == StockPriceRequest.getDefaultInstance()) {
      return this;
    }

    // userInfo merges into any existing value, while the text fields replace the current values.
    // Only fields present in other are touched.
    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasEntrustProp()) {
      this.setEntrustProp(other.getEntrustProp());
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

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public StockPriceRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields so that parsing adds to them. The combined set is
    // stored on exit.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Field 1, length-delimited. Merging the existing userInfo into the sub-builder first means
      // a second occurrence in the input combines with the first instead of overwriting it.
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      // Tags 18, 26, 34 and 42 are fields 2 to 5 with wire type 2 (for example, 26 = 3 << 3 | 2).
      // The value is kept as bytes and decoded later by the getter.
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustProp = input.readBytes();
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
      default:
        // An unknown tag is stored. A false result, from an end-group tag, ends parsing the same
        // way as tag 0.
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

  public StockPriceRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Combines field by field only when a non-default userInfo is already set. A builder with no
    // userInfo, or only the default, takes value as it is.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasEntrustProp() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    // Decodes parsed bytes as UTF-8 and caches the String, so the field holds a String from then
    // on. No validity check is made here.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockPriceRequestBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder clearEntrustProp() {
    this.bitField &= ~0x00000002;
    // Takes the value of the message's default instance, which that class's static block filled
    // in.
    this.entrustProp = StockPriceRequest.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public StockPriceRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000004;
    this.exchangeType = StockPriceRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public StockPriceRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000008;
    this.stockAccount = StockPriceRequest.getDefaultInstance().getStockAccount();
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

  public StockPriceRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public StockPriceRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000010;
    this.stockCode = StockPriceRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

}
