/*
 * Collects values for a DeliverRequest, tracking which fields are set with the same bit layout as
 * the message, and either builds a message from them or fills them from a protobuf byte stream.
 * Setters reject null, set a presence bit and call onChanged; clear methods drop the bit and
 * restore the empty default. buildPartial passes the current field references and bits to a new
 * DeliverRequest, while mergeFrom(DeliverRequest) copies only the other message's present fields
 * and merges the nested user record instead of replacing it. The stream reader loops over tags
 * until end of input or an unparseable tag, storing raw bytes for text fields and keeping
 * unrecognized fields.
 */
package app.registry;

import java.io.IOException;

public final class DeliverRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<DeliverRequestBuilder> {
  /**
   * Uses the same bit positions as DeliverRequest.bitField (0x1 for userInfo, 0x2 to 0x200 for the
   * text fields), so buildPartial can copy them one for one.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * Each text field starts as an empty String; stream parsing stores a ByteString instead, and the
   * getters convert it back to a String.
   */
  private Object startDate = "";
  private Object endDate = "";
  private Object deliverType = "";
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object moneyType = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot55;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot56;
  }

  /**
   * Private so that instances are made only by create, which DeliverRequest.newBuilder calls.
   */
  private DeliverRequestBuilder() {
  }

  static DeliverRequestBuilder create() {
    return new DeliverRequestBuilder();
  }

  @Override
  public DeliverRequestBuilder clear() {
    // super.clear resets the state kept by the library base class; the lines below reset every
    // field to its empty default and drop its presence bit.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.startDate = "";
    this.bitField &= ~0x00000002;
    this.endDate = "";
    this.bitField &= ~0x00000004;
    this.deliverType = "";
    this.bitField &= ~0x00000008;
    this.exchangeType = "";
    this.bitField &= ~0x00000010;
    this.stockAccount = "";
    this.bitField &= ~0x00000020;
    this.stockCode = "";
    this.bitField &= ~0x00000040;
    this.moneyType = "";
    this.bitField &= ~0x00000080;
    this.positionStr = "";
    this.bitField &= ~0x00000100;
    this.requestNum = "";
    this.bitField &= ~0x00000200;
    return this;
  }

  @Override
  public DeliverRequestBuilder clone() {
    // Copies by building a partial message and merging it into a new builder, so only fields with
    // set bits reach the copy.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return DeliverRequest.getDescriptor();
  }

  public DeliverRequest getDefaultInstanceForType() {
    return DeliverRequest.getDefaultInstance();
  }

  /**
   * DeliverRequest.isInitialized always returns true, so this never throws for this message and
   * returns the same result as buildPartial.
   */
  public DeliverRequest build() {
    DeliverRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public DeliverRequest buildPartial() {
    // The constructor only links the builder to the message; every field and the bits are assigned
    // below.
    DeliverRequest result = new DeliverRequest(this);
    // Each set bit is carried across unchanged; field values are copied whether or not their bit
    // is set, so an unset field passes its empty default to the message.
    int frombitField = this.bitField;
    int tobitField = 0;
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

    result.deliverType = this.deliverType;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.moneyType = this.moneyType;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.requestNum = this.requestNum;
    // Bits are assigned last, after all field values, so the message's has-methods report exactly
    // the fields set on this builder.
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public DeliverRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // A DeliverRequest takes the typed path below; any other message type is handed to the base
    // class's generic merge.
    if(other instanceof DeliverRequest) {
      return this.mergeFrom((DeliverRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public DeliverRequestBuilder mergeFrom(DeliverRequest other) {
    // The default instance has no bits set, so merging it could change nothing; the identity check
    // skips the work.
    if(other == DeliverRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      // Merged rather than replaced, so nested fields already set here survive unless the incoming
      // record sets them too.
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasStartDate()) {
      // Text fields are overwritten, not combined: the incoming value replaces any value held
      // here.
      this.setStartDate(other.getStartDate());
    }

    if(other.hasEndDate()) {
      this.setEndDate(other.getEndDate());
    }

    if(other.hasDeliverType()) {
      this.setDeliverType(other.getDeliverType());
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

    if(other.hasMoneyType()) {
      this.setMoneyType(other.getMoneyType());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    // Unknown fields of the other message are added to those already held, so neither set is lost.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so a builder is always ready to build.
    return true;
  }

  @Override
  public DeliverRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated merges from several streams keep
    // all of them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Each tag is field number shifted left by 3 plus the wire type; readTag returns 0 at end of
      // input, which ends the loop.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // 10 = (1<<3)|2, field 1 length-delimited; an existing userInfo is loaded into the
      // sub-builder first so the incoming fields merge into it.
      case 10: {
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      // 18 = (2<<3)|2; the raw bytes are stored and turned into text only when a getter is called.
      case 18: {
        this.bitField |= 0x00000002;
        this.startDate = input.readBytes();
        break;
      }
      // 26 is field 3; the remaining cases follow the same rule, up to 82 = (10<<3)|2 for field
      // 10.
      case 26: {
        this.bitField |= 0x00000004;
        this.endDate = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.deliverType = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.exchangeType = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.stockAccount = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.stockCode = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.moneyType = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.positionStr = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.requestNum = input.readBytes();
        break;
      }
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message; otherwise
        // the field is kept in unknownFields and the loop continues.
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
   * Replaces any existing userInfo outright, unlike mergeUserInfo.
   */
  public DeliverRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Merges only when a non-default userInfo is already set; otherwise the incoming value is
    // stored directly, so with no prior userInfo the passed object itself is kept.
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
   * Restores the shared default UserInfo rather than null, so getUserInfo still returns a usable
   * value.
   */
  public DeliverRequestBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasStartDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Unlike the message getter, this decodes bytes as UTF-8 and always stores the String back,
   * without checking validity.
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
   * Null is rejected so that buildPartial never hands a null text field to the message.
   */
  public DeliverRequestBuilder setStartDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.startDate = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearStartDate() {
    this.bitField &= ~0x00000002;
    // The default instance's value is the empty string set by initFields.
    this.startDate = DeliverRequest.getDefaultInstance().getStartDate();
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

  public DeliverRequestBuilder setEndDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.endDate = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearEndDate() {
    this.bitField &= ~0x00000004;
    // Restores the empty default for field 3; the remaining clear methods do the same for their
    // fields.
    this.endDate = DeliverRequest.getDefaultInstance().getEndDate();
    this.onChanged();
    return this;
  }

  public boolean hasDeliverType() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getDeliverType() {
    Object ref = this.deliverType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.deliverType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public DeliverRequestBuilder setDeliverType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.deliverType = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearDeliverType() {
    this.bitField &= ~0x00000008;
    this.deliverType = DeliverRequest.getDefaultInstance().getDeliverType();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public DeliverRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000010;
    this.exchangeType = DeliverRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000020) == 0x00000020;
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

  public DeliverRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000020;
    this.stockAccount = DeliverRequest.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public DeliverRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000040;
    this.stockCode = DeliverRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasMoneyType() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getMoneyType() {
    Object ref = this.moneyType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.moneyType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public DeliverRequestBuilder setMoneyType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.moneyType = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearMoneyType() {
    this.bitField &= ~0x00000080;
    this.moneyType = DeliverRequest.getDefaultInstance().getMoneyType();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000100) == 0x00000100;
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

  public DeliverRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000100;
    this.positionStr = DeliverRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  public boolean hasRequestNum() {
    return (this.bitField & 0x00000200) == 0x00000200;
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
   * Like the other setters, sets the field's bit (0x200 here) before storing the value and
   * notifies the base class through onChanged.
   */
  public DeliverRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  public DeliverRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000200;
    // Resets field 10 to the default's empty string with its bit cleared, so the next build omits
    // it from serialization.
    this.requestNum = DeliverRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
