/*
 * Collects the nine fields of a HistoryEntrustRequest in mutable state, filled by setters, by
 * merges from another message, or by decoding tags from a coded input stream. It then copies that
 * state into a new message with buildPartial or build. The builder mirrors the message's layout: a
 * bit mask records which fields were set, and text fields hold a String or a ByteString. Each
 * setter, merge and clear reports the change through onChanged, and buildPartial calls onBuilt
 * after copying. Setters replace references rather than editing values, so a built message is
 * unaffected by later builder changes.
 */
package app.registry;

import java.io.IOException;

public final class HistoryEntrustRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<HistoryEntrustRequestBuilder> {
  /**
   * One bit per field, with the same layout as HistoryEntrustRequest.bitField: 0x1 for userInfo up
   * to 0x100 for positionStr.
   */
  private int bitField;
  /**
   * Fields start at the same values as the default message, so an untouched builder builds an
   * empty message with no bits set.
   */
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  private Object beginDate = "";
  private Object endDate = "";
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object enEntrustProp = "";
  private Object requestNum = "";
  private Object positionStr = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot49;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot50;
  }

  /**
   * Instances come from create(), which HistoryEntrustRequest.newBuilder() calls.
   */
  private HistoryEntrustRequestBuilder() {
  }

  static HistoryEntrustRequestBuilder create() {
    return new HistoryEntrustRequestBuilder();
  }

  @Override
  public HistoryEntrustRequestBuilder clear() {
    // The base clear runs first and resets its own state, such as unknown fields. Each field then
    // returns to its default and loses its bit.
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.beginDate = "";
    this.bitField &= ~0x00000002;
    this.endDate = "";
    this.bitField &= ~0x00000004;
    this.exchangeType = "";
    this.bitField &= ~0x00000008;
    this.stockAccount = "";
    this.bitField &= ~0x00000010;
    this.stockCode = "";
    this.bitField &= ~0x00000020;
    this.enEntrustProp = "";
    this.bitField &= ~0x00000040;
    this.requestNum = "";
    this.bitField &= ~0x00000080;
    this.positionStr = "";
    this.bitField &= ~0x00000100;
    return this;
  }

  @Override
  public HistoryEntrustRequestBuilder clone() {
    // Copies by building a message and merging it into a fresh builder, so set fields and unknown
    // fields carry over. Unset fields already hold defaults on both sides. This also calls onBuilt
    // on this builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return HistoryEntrustRequest.getDescriptor();
  }

  public HistoryEntrustRequest getDefaultInstanceForType() {
    return HistoryEntrustRequest.getDefaultInstance();
  }

  /**
   * The message's isInitialized always returns true, so this throw is never reached for this type
   * and the result equals buildPartial's.
   */
  public HistoryEntrustRequest build() {
    HistoryEntrustRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public HistoryEntrustRequest buildPartial() {
    // Field values are copied whether or not their bit is set, but only set bits go into the new
    // mask. Example: a builder mask of 0x22 (beginDate 0x2 and stockCode 0x20) gives the result
    // mask 0x22, so hasStockCode is true and hasEndDate is false while endDate still reads "".
    HistoryEntrustRequest result = new HistoryEntrustRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.beginDate = this.beginDate;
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

    result.enEntrustProp = this.enEntrustProp;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.requestNum = this.requestNum;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.positionStr = this.positionStr;
    result.bitField = tobitField;
    // Tells the base builder that a message was produced from the current state.
    this.onBuilt();
    return result;
  }

  @Override
  public HistoryEntrustRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // A message of another type goes through the base builder's generic merge; this type takes the
    // typed path below.
    if(other instanceof HistoryEntrustRequest) {
      return this.mergeFrom((HistoryEntrustRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HistoryEntrustRequestBuilder mergeFrom(HistoryEntrustRequest other) {
    // Identity check against the shared default: it has no bits set, so merging it would change
    // nothing.
    if(other == HistoryEntrustRequest.getDefaultInstance()) {
      return this;
    }

    // userInfo is merged field by field through mergeUserInfo, while the text fields below replace
    // the current value; only fields set in other are touched.
    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasBeginDate()) {
      // The getter hands over a decoded String, and setBeginDate sets bit 0x2 here.
      this.setBeginDate(other.getBeginDate());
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

    if(other.hasEnEntrustProp()) {
      this.setEnEntrustProp(other.getEnEntrustProp());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    // Unknown fields from other are added to those already held.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so any builder state counts as complete.
    return true;
  }

  @Override
  public HistoryEntrustRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated stream merges keep earlier unknown
    // data.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Each tag packs field number and wire type as number * 8 + type. Every case below uses wire
      // type 2 (length-delimited), so 10 is field 1, 18 is field 2, and 74 = 9 * 8 + 2 is field 9.
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 marks the end of input.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // A repeated field 1 merges into the current userInfo instead of replacing it, because the
        // sub-builder is seeded from that value before reading.
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        // setUserInfo sets bit 0x1 and reports the change.
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      case 18: {
        // Text fields are stored as raw bytes with no UTF-8 check, and a later occurrence of the
        // same tag replaces the earlier one.
        this.bitField |= 0x00000002;
        this.beginDate = input.readBytes();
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
        this.enEntrustProp = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.requestNum = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.positionStr = input.readBytes();
        break;
      }
      default:
        // Other tags are kept in unknownFields. parseUnknownField returns false on an end-group
        // tag, which ends this message's read the same way tag 0 does.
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
   * Rejecting null keeps userInfo non-null, which getSerializedSize and writeTo depend on when bit
   * 0x1 is set.
   */
  public HistoryEntrustRequestBuilder setUserInfo(app.UserInfo value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder mergeUserInfo(app.UserInfo value) {
    // Merges into the current value only when one is set and it is not the shared default;
    // otherwise value is stored as it is. Example: with no userInfo set, mergeUserInfo(x) stores x
    // itself and sets bit 0x1.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearUserInfo() {
    // Puts back the default UserInfo, so getUserInfo still returns a non-null message after
    // clearing.
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasBeginDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Unlike the message getter, this stores the decoded String even when the bytes are not valid
   * UTF-8, so a later build carries the decoded text, not the original bytes.
   */
  public String getBeginDate() {
    Object ref = this.beginDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.beginDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public HistoryEntrustRequestBuilder setBeginDate(String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.beginDate = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearBeginDate() {
    this.bitField &= ~0x00000002;
    // Resets to the default message's value, which initFields makes the empty string.
    this.beginDate = HistoryEntrustRequest.getDefaultInstance().getBeginDate();
    this.onChanged();
    return this;
  }

  public boolean hasEndDate() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  /**
   * Same decode-and-store rule as getBeginDate, applied to endDate.
   */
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
   * Same null rule as setBeginDate; this one sets bit 0x4.
   */
  public HistoryEntrustRequestBuilder setEndDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.endDate = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearEndDate() {
    this.bitField &= ~0x00000004;
    this.endDate = HistoryEntrustRequest.getDefaultInstance().getEndDate();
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

  public HistoryEntrustRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000008;
    this.exchangeType = HistoryEntrustRequest.getDefaultInstance().getExchangeType();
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

  public HistoryEntrustRequestBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearStockAccount() {
    this.bitField &= ~0x00000010;
    this.stockAccount = HistoryEntrustRequest.getDefaultInstance().getStockAccount();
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

  public HistoryEntrustRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000020;
    this.stockCode = HistoryEntrustRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasEnEntrustProp() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getEnEntrustProp() {
    Object ref = this.enEntrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.enEntrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public HistoryEntrustRequestBuilder setEnEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.enEntrustProp = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearEnEntrustProp() {
    this.bitField &= ~0x00000040;
    this.enEntrustProp = HistoryEntrustRequest.getDefaultInstance().getEnEntrustProp();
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

  public HistoryEntrustRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000080;
    this.requestNum = HistoryEntrustRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

  public boolean hasPositionStr() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  /**
   * Same decode-and-store rule as getBeginDate, applied to the last field.
   */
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
   * Same null rule as setBeginDate; this one sets bit 0x100, the highest bit in the mask.
   */
  public HistoryEntrustRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public HistoryEntrustRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000100;
    // Like the other clear* methods, this reads the default message's empty value rather than
    // writing a literal.
    this.positionStr = HistoryEntrustRequest.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

}
