/*
 * Mutable builder for HistoryBusinessRequest, holding the same UserInfo and seven string fields
 * and a bitField with the same bit layout. Setters reject null, store the value, set its bit and
 * call onChanged; the clear methods reset both value and bit. mergeFrom(CodedInputStream) decodes
 * wire tags into these fields, and mergeFrom(HistoryBusinessRequest) copies only the fields the
 * other message has. buildPartial copies the current values and bits into a new message; build
 * adds an initialization check. Builders are made only through create(), which
 * HistoryBusinessRequest.newBuilder calls.
 */
package app.registry;

import java.io.IOException;

public final class HistoryBusinessRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<HistoryBusinessRequestBuilder> {
  /**
   * Same bit layout as the message: 0x01 userInfo through 0x80 requestNum, in field order.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * These hold a String after a setter or a ByteString straight from parsing; the getters turn
   * them back into Strings.
   */
  private Object startDate = "";
  private Object endDate = "";
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot61;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot62;
  }

  private HistoryBusinessRequestBuilder() {
  }

  static HistoryBusinessRequestBuilder create() {
    return new HistoryBusinessRequestBuilder();
  }

  @Override
  public HistoryBusinessRequestBuilder clear() {
    // super.clear resets the unknown fields. Each field then goes back to its empty value with its
    // bit cleared.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.startDate = "";
    this.bitField &= ~0x00000002;
    this.endDate = "";
    this.bitField &= ~0x00000004;
    this.exchangeType = "";
    this.bitField &= ~0x00000008;
    this.stockAccount = "";
    this.bitField &= ~0x00000010;
    this.stockCode = "";
    this.bitField &= ~0x00000020;
    this.positionStr = "";
    this.bitField &= ~0x00000040;
    this.requestNum = "";
    this.bitField &= ~0x00000080;
    return this;
  }

  @Override
  public HistoryBusinessRequestBuilder clone() {
    // Copies by building a message and merging it into a fresh create() builder. The copy gets the
    // present fields and the unknown fields, and later setter calls on either builder do not touch
    // the other.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return HistoryBusinessRequest.getDescriptor();
  }

  public HistoryBusinessRequest getDefaultInstanceForType() {
    return HistoryBusinessRequest.getDefaultInstance();
  }

  /**
   * isInitialized in HistoryBusinessRequest always ends up true, so the exception is never thrown
   * and build returns the same result as buildPartial.
   */
  public HistoryBusinessRequest build() {
    HistoryBusinessRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Values are copied whether or not their bit is set; only the bits decide hasX and what gets
   * serialized. The builder stays usable afterwards, and later setters only replace its own
   * references.
   */
  public HistoryBusinessRequest buildPartial() {
    HistoryBusinessRequest result = new HistoryBusinessRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Example: if only setStockCode was called, frombitField is 0x20, tobitField ends at 0x20, and
    // the result reports only hasStockCode as true.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.startDate = this.startDate;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.endDate = this.endDate;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.requestNum = this.requestNum;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public HistoryBusinessRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Messages of other types go through the library's descriptor-based merge.
    if(other instanceof HistoryBusinessRequest) {
      return this.mergeFrom((HistoryBusinessRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HistoryBusinessRequestBuilder mergeFrom(HistoryBusinessRequest other) {
    // Merging the default instance would add nothing, so it returns at once.
    if(other == HistoryBusinessRequest.getDefaultInstance()) {
      return this;
    }

    // The submessage is combined field by field through mergeUserInfo. The string fields below
    // overwrite instead. The other message's getters decode its bytes, so the merged strings are
    // stored as Strings.
    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasStartDate()) {
      this.setStartDate(other.getStartDate());
    }

    if(other.hasEndDate()) {
      this.setEndDate(other.getEndDate());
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

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    // The other message's unknown fields are combined with this builder's.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public HistoryBusinessRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields the builder already has, so repeated merges add to them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is field number shifted left 3, ORed with the wire type. Every field here is
      // length-delimited (type 2), so field 1 gives 10, field 2 gives 18, and so on up to field 8,
      // which gives 66.
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 means the input is used up. The collected unknown fields are stored before
      // returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // If field 1 appears again, the new data is merged into the existing userInfo instead of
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
      case 18: {
        this.bitField |= 0x00000002;
        // Raw bytes are kept as a ByteString; decoding to a String waits until a getter is called.
        this.startDate = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.endDate = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.exchangeType = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.stockAccount = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.stockCode = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.positionStr = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.requestNum = input.readBytes();
        break;
      }
      // parseUnknownField stores any other field in unknownFields and keeps the loop going. It
      // returns false on an end-group tag, which ends this message.
      default:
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
   * Replaces the whole submessage; mergeUserInfo combines instead.
   */
  public HistoryBusinessRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  /**
   * If a non-default userInfo is already present, a UserInfo builder merges value into it, so
   * fields set in value win and the rest are kept. Otherwise value is taken as it is.
   */
  public HistoryBusinessRequestBuilder mergeUserInfo(app.UserInfo value) {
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
   * Restores the default instance and clears bit 0x01.
   */
  public HistoryBusinessRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasStartDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Unlike the message getter, this stores the decoded String without checking that the bytes were
   * valid UTF-8.
   */
  public String getStartDate() {
    Object ref = this.startDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.startDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * An empty string is accepted and still marks the field present. It is then written as field 2
   * with zero length, which takes 2 bytes.
   */
  public HistoryBusinessRequestBuilder setStartDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.startDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Resets to the default instance's empty string and clears bit 0x02.
   */
  public HistoryBusinessRequestBuilder clearStartDate() {
    this.bitField &= ~0x00000002;
    this.startDate = HistoryBusinessRequest.getDefaultInstance().getStartDate();
    this.onChanged();
    return this;
  }

  public boolean hasEndDate() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getEndDate() {
    Object ref = this.endDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.endDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Sets bit 0x04; field 3 on the wire.
   */
  public HistoryBusinessRequestBuilder setEndDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.endDate = value;
    this.onChanged();
    return this;
  }

  public HistoryBusinessRequestBuilder clearEndDate() {
    this.bitField &= ~0x00000004;
    this.endDate = HistoryBusinessRequest.getDefaultInstance().getEndDate();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  /**
   * Sets bit 0x08; field 4 on the wire.
   */
  public HistoryBusinessRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public HistoryBusinessRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000008;
    this.exchangeType = HistoryBusinessRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  /**
   * Sets bit 0x10; field 5 on the wire.
   */
  public HistoryBusinessRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public HistoryBusinessRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000010;
    this.stockAccount = HistoryBusinessRequest.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000020) == 0x00000020;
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

  /**
   * Sets bit 0x20; field 6 on the wire.
   */
  public HistoryBusinessRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public HistoryBusinessRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000020;
    this.stockCode = HistoryBusinessRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  /**
   * Sets bit 0x40; field 7 on the wire.
   */
  public HistoryBusinessRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public HistoryBusinessRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000040;
    this.positionStr = HistoryBusinessRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  /**
   * Sets bit 0x80; field 8 on the wire.
   */
  public HistoryBusinessRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  /**
   * Resets to the empty string and clears bit 0x80, so requestNum is no longer written.
   */
  public HistoryBusinessRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000080;
    this.requestNum = HistoryBusinessRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
