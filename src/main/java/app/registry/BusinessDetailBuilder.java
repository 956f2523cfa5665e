/*
 * Builds BusinessDetail messages with the protobuf library. Thirty optional string fields are each
 * held as either a String or a ByteString, and each has one presence bit in bitField. Values come
 * in through the typed setters, through mergeFrom from another BusinessDetail or any Message, or
 * through mergeFrom reading the wire format tag by tag. Parsed bytes stay as ByteString until a
 * getter decodes them as UTF-8 and caches the String. buildPartial copies every value and the set
 * presence bits into a new BusinessDetail, and build adds an initialization check. clear and the
 * per-field clear methods drop bits and reset values, so one builder can be reused.
 */
package app.registry;

import java.io.IOException;

public final class BusinessDetailBuilder extends com.google.protobuf.GeneratedMessage.Builder<BusinessDetailBuilder> implements BusinessDetailOrBuilder {
  /**
   * Presence bits: field number n uses bit n-1, so initDate is 0x00000001 and businessName is
   * 0x20000000. Only bits 0 to 29 are used. Setters and the stream parser set bits, clear and the
   * clearX methods drop them, and buildPartial copies them into the message.
   */
  private int bitField;
  /**
   * Each value field is typed Object because it holds a String (from a setter or clear) or a
   * ByteString (from the stream parser); the matching getter turns a ByteString into a String once
   * and stores it back. Every field starts as the empty string with its presence bit off.
   */
  private Object initDate = "";
  private Object serialNo = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object entrustBs = "";
  private Object bsName = "";
  private Object businessPrice = "";
  private Object businessTime = "";
  private Object businessStatus = "";
  private Object businessStatusName = "";
  private Object businessTimes = "";
  private Object entrustNo = "";
  private Object reportNo = "";
  private Object occurAmount = "";
  private Object postBalance = "";
  private Object businessBalance = "";
  private Object occurBalance = "";
  private Object postAmount = "";
  private Object fare0 = "";
  private Object fare1 = "";
  private Object fare2 = "";
  private Object fare3 = "";
  private Object farex = "";
  private Object remark = "";
  private Object positionStr = "";
  private Object businessFlag = "";
  private Object businessName = "";

  /**
   * Returns the message descriptor kept in a static field of Registry. Callers can use it without
   * an instance.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot59;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot60;
  }

  /**
   * The constructor is private, so code outside the class gets instances only through the
   * package-private create().
   */
  private BusinessDetailBuilder() {
  }

  static BusinessDetailBuilder create() {
    return new BusinessDetailBuilder();
  }

  @Override
  public BusinessDetailBuilder clear() {
    super.clear();
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.serialNo = "";
    this.bitField &= ~0x00000002;
    this.exchangeType = "";
    this.bitField &= ~0x00000004;
    this.exchangeName = "";
    this.bitField &= ~0x00000008;
    this.stockAccount = "";
    this.bitField &= ~0x00000010;
    this.stockCode = "";
    this.bitField &= ~0x00000020;
    this.stockName = "";
    this.bitField &= ~0x00000040;
    this.entrustBs = "";
    this.bitField &= ~0x00000080;
    this.bsName = "";
    this.bitField &= ~0x00000100;
    this.businessPrice = "";
    this.bitField &= ~0x00000200;
    this.businessTime = "";
    this.bitField &= ~0x00000400;
    this.businessStatus = "";
    this.bitField &= ~0x00000800;
    this.businessStatusName = "";
    this.bitField &= ~0x00001000;
    this.businessTimes = "";
    this.bitField &= ~0x00002000;
    this.entrustNo = "";
    this.bitField &= ~0x00004000;
    this.reportNo = "";
    this.bitField &= ~0x00008000;
    this.occurAmount = "";
    this.bitField &= ~0x00010000;
    this.postBalance = "";
    this.bitField &= ~0x00020000;
    this.businessBalance = "";
    this.bitField &= ~0x00040000;
    this.occurBalance = "";
    this.bitField &= ~0x00080000;
    this.postAmount = "";
    this.bitField &= ~0x00100000;
    this.fare0 = "";
    this.bitField &= ~0x00200000;
    this.fare1 = "";
    this.bitField &= ~0x00400000;
    this.fare2 = "";
    this.bitField &= ~0x00800000;
    this.fare3 = "";
    this.bitField &= ~0x01000000;
    this.farex = "";
    this.bitField &= ~0x02000000;
    this.remark = "";
    this.bitField &= ~0x04000000;
    this.positionStr = "";
    this.bitField &= ~0x08000000;
    this.businessFlag = "";
    this.bitField &= ~0x10000000;
    this.businessName = "";
    this.bitField &= ~0x20000000;
    return this;
  }

  @Override
  public BusinessDetailBuilder clone() {
    // Makes a copy by taking a partial message and merging it into a fresh builder. Because
    // mergeFrom copies only fields whose presence bit is set, a field that was never set stays
    // empty in the copy and its has-method still returns false. The buildPartial step also calls
    // onBuilt on this builder.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return BusinessDetail.getDescriptor();
  }

  public BusinessDetail getDefaultInstanceForType() {
    return BusinessDetail.getDefaultInstance();
  }

  /**
   * Same as buildPartial, but rejects a result whose own isInitialized check fails by throwing the
   * library's UninitializedMessageException. The builder itself is left unchanged in that case.
   */
  public BusinessDetail build() {
    BusinessDetail result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public BusinessDetail buildPartial() {
    // frombitField is a snapshot of the builder's bits. Each presence bit is copied only when set,
    // but every value reference is copied whether or not its bit is set, so an unparsed ByteString
    // passes to the message unchanged. Example: after only setStockCode("X"), frombitField is
    // 0x20, tobitField ends as 0x20, and result.stockCode is "X" while the other fields carry this
    // builder's current values.
    BusinessDetail result = new BusinessDetail(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.serialNo = this.serialNo;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.exchangeName = this.exchangeName;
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

    result.stockName = this.stockName;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.bsName = this.bsName;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.businessPrice = this.businessPrice;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.businessTime = this.businessTime;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.businessStatus = this.businessStatus;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.businessStatusName = this.businessStatusName;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.businessTimes = this.businessTimes;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.reportNo = this.reportNo;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.occurAmount = this.occurAmount;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.postBalance = this.postBalance;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.businessBalance = this.businessBalance;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.occurBalance = this.occurBalance;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.postAmount = this.postAmount;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.fare0 = this.fare0;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.fare1 = this.fare1;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.fare2 = this.fare2;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.fare3 = this.fare3;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.farex = this.farex;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.remark = this.remark;
    if((frombitField & 0x08000000) == 0x08000000) {
      tobitField |= 0x08000000;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x10000000) == 0x10000000) {
      tobitField |= 0x10000000;
    }

    result.businessFlag = this.businessFlag;
    if((frombitField & 0x20000000) == 0x20000000) {
      tobitField |= 0x20000000;
    }

    result.businessName = this.businessName;
    // The message's bits are assigned once, after every field has been copied, so they reflect
    // exactly the snapshot taken at the start.
    result.bitField = tobitField;
    // Tells the base builder that a message has been produced from its current state.
    this.onBuilt();
    return result;
  }

  @Override
  public BusinessDetailBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof BusinessDetail) {
      return this.mergeFrom((BusinessDetail)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BusinessDetailBuilder mergeFrom(BusinessDetail other) {
    // Uses an identity check against the shared default instance so that merging it returns at
    // once instead of testing thirty fields.
    if(other == BusinessDetail.getDefaultInstance()) {
      return this;
    }

    // Each field is copied only if the source reports it present, so absent fields leave this
    // builder's value and bit alone. Present ones overwrite, even with an empty string. Example:
    // merging a message with only remark set to "a" changes remark and sets bit 0x04000000, and
    // nothing else. Going through the setters means each copy also sets the bit and calls
    // onChanged.
    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    if(other.hasSerialNo()) {
      this.setSerialNo(other.getSerialNo());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasExchangeName()) {
      this.setExchangeName(other.getExchangeName());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasStockName()) {
      this.setStockName(other.getStockName());
    }

    if(other.hasEntrustBs()) {
      this.setEntrustBs(other.getEntrustBs());
    }

    if(other.hasBsName()) {
      this.setBsName(other.getBsName());
    }

    if(other.hasBusinessPrice()) {
      this.setBusinessPrice(other.getBusinessPrice());
    }

    if(other.hasBusinessTime()) {
      this.setBusinessTime(other.getBusinessTime());
    }

    if(other.hasBusinessStatus()) {
      this.setBusinessStatus(other.getBusinessStatus());
    }

    if(other.hasBusinessStatusName()) {
      this.setBusinessStatusName(other.getBusinessStatusName());
    }

    if(other.hasBusinessTimes()) {
      this.setBusinessTimes(other.getBusinessTimes());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasReportNo()) {
      this.setReportNo(other.getReportNo());
    }

    if(other.hasOccurAmount()) {
      this.setOccurAmount(other.getOccurAmount());
    }

    if(other.hasPostBalance()) {
      this.setPostBalance(other.getPostBalance());
    }

    if(other.hasBusinessBalance()) {
      this.setBusinessBalance(other.getBusinessBalance());
    }

    if(other.hasOccurBalance()) {
      this.setOccurBalance(other.getOccurBalance());
    }

    if(other.hasPostAmount()) {
      this.setPostAmount(other.getPostAmount());
    }

    if(other.hasFare0()) {
      this.setFare0(other.getFare0());
    }

    if(other.hasFare1()) {
      this.setFare1(other.getFare1());
    }

    if(other.hasFare2()) {
      this.setFare2(other.getFare2());
    }

    if(other.hasFare3()) {
      this.setFare3(other.getFare3());
    }

    if(other.hasFarex()) {
      this.setFarex(other.getFarex());
    }

    if(other.hasRemark()) {
      this.setRemark(other.getRemark());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasBusinessFlag()) {
      this.setBusinessFlag(other.getBusinessFlag());
    }

    if(other.hasBusinessName()) {
      this.setBusinessName(other.getBusinessName());
    }

    // Unknown fields from the source are merged last, and they are combined with, not substituted
    // for, those this builder already holds.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public BusinessDetailBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's current unknown fields so that those from earlier merges survive
    // this parse.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // readTag returns 0 when the input is exhausted, which is what ends the loop normally.
      int tag = input.readTag();
      switch(tag) {
      // Normal end of input: the collected unknown fields are installed and the change is reported
      // before returning.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // A tag is the field number shifted left by three, ORed with the wire type. 10 is field 1
      // with wire type 2 (length-delimited), so initDate is read as raw bytes.
      case 10: {
        // The bit is raised first, and then the raw bytes are stored as a ByteString. UTF-8
        // decoding waits until getInitDate is called.
        this.bitField |= 0x00000001;
        this.initDate = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.serialNo = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.exchangeType = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.exchangeName = input.readBytes();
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
        this.stockName = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.entrustBs = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.bsName = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.businessPrice = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.businessTime = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.businessStatus = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.businessStatusName = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.businessTimes = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.entrustNo = input.readBytes();
        break;
      }
      // Tags from field 16 upward take two varint bytes on the wire: 130 = 16 << 3 | 2. readTag
      // still returns them as a plain int, so the switch matches them like the others.
      case 130: {
        this.bitField |= 0x00008000;
        this.reportNo = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.occurAmount = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.postBalance = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.businessBalance = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.occurBalance = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.postAmount = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.fare0 = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.fare1 = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.fare2 = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.fare3 = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.farex = input.readBytes();
        break;
      }
      case 218: {
        this.bitField |= 0x04000000;
        this.remark = input.readBytes();
        break;
      }
      case 226: {
        this.bitField |= 0x08000000;
        this.positionStr = input.readBytes();
        break;
      }
      case 234: {
        this.bitField |= 0x10000000;
        this.businessFlag = input.readBytes();
        break;
      }
      // 242 = 30 << 3 | 2, the highest tag this parser knows; it fills the last presence bit,
      // 0x20000000.
      case 242: {
        this.bitField |= 0x20000000;
        this.businessName = input.readBytes();
        break;
      }
      // Any other tag goes to parseUnknownField, which keeps the field in unknownFields and
      // returns false on an end-group tag. That false result ends the merge the same way as the
      // zero tag.
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  /**
   * initDate is field 1, bit 0x00000001. The bit is set by setInitDate, by the parser on tag 10,
   * and by mergeFrom when the source has the field.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * If the stored value is still a ByteString from parsing, it is decoded as UTF-8 (malformed
   * sequences become replacement characters) and written back. Later calls and buildPartial then
   * see the String. This write means a getter call changes the builder's field object though not
   * its bits.
   */
  public String getInitDate() {
    Object ref = this.initDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.initDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * A null value throws NullPointerException before the bit or the value changes, so a failed call
   * leaves the builder as it was. On success the bit is set and onChanged reports the edit to the
   * base builder.
   */
  public BusinessDetailBuilder setInitDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Drops the presence bit and puts back whatever the default instance returns for this field.
   * After that hasInitDate is false and getInitDate returns that default value.
   */
  public BusinessDetailBuilder clearInitDate() {
    this.bitField &= ~0x00000001;
    this.initDate = BusinessDetail.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

  /**
   * serialNo is field 2, bit 0x00000002, filled by the parser on tag 18 (2 << 3 | 2).
   */
  public boolean hasSerialNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getSerialNo() {
    Object ref = this.serialNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.serialNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setSerialNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.serialNo = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearSerialNo() {
    this.bitField &= ~0x00000002;
    this.serialNo = BusinessDetail.getDefaultInstance().getSerialNo();
    this.onChanged();
    return this;
  }

  /**
   * exchangeType is field 3, so its bit is 1 << 2 = 0x00000004 and its tag is 26.
   */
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

  public BusinessDetailBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearExchangeType() {
    this.bitField &= ~0x00000004;
    this.exchangeType = BusinessDetail.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  /**
   * exchangeName is field 4, bit 0x00000008, with tag 34 = 4 * 8 + 2.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getExchangeName() {
    Object ref = this.exchangeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearExchangeName() {
    this.bitField &= ~0x00000008;
    this.exchangeName = BusinessDetail.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  /**
   * stockAccount is field 5, bit 0x00000010, parsed from tag 42.
   */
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

  public BusinessDetailBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearStockAccount() {
    this.bitField &= ~0x00000010;
    this.stockAccount = BusinessDetail.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  /**
   * stockCode is field 6, bit 0x00000020, parsed from tag 50. This is the bit traced in the
   * buildPartial example.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  /**
   * Same lazy decode-and-cache as getInitDate: the first call after parsing replaces the
   * ByteString in stockCode with the decoded String.
   */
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

  public BusinessDetailBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearStockCode() {
    this.bitField &= ~0x00000020;
    this.stockCode = BusinessDetail.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  /**
   * stockName is field 7, bit 0x00000040, parsed from tag 58.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearStockName() {
    this.bitField &= ~0x00000040;
    this.stockName = BusinessDetail.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * entrustBs is field 8, bit 0x00000080, parsed from tag 66. This is the last bit in the lowest
   * byte of bitField.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getEntrustBs() {
    Object ref = this.entrustBs;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustBs = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Rejects null like the other setters. An empty string is accepted and still marks the field
   * present.
   */
  public BusinessDetailBuilder setEntrustBs(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearEntrustBs() {
    this.bitField &= ~0x00000080;
    this.entrustBs = BusinessDetail.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  /**
   * bsName is field 9, bit 0x00000100, parsed from tag 74.
   */
  public boolean hasBsName() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getBsName() {
    Object ref = this.bsName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.bsName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.bsName = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBsName() {
    this.bitField &= ~0x00000100;
    this.bsName = BusinessDetail.getDefaultInstance().getBsName();
    this.onChanged();
    return this;
  }

  /**
   * businessPrice is field 10, bit 0x00000200, parsed from tag 82 = 10 << 3 | 2. The value is kept
   * as text, not as a number.
   */
  public boolean hasBusinessPrice() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getBusinessPrice() {
    Object ref = this.businessPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.businessPrice = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessPrice() {
    this.bitField &= ~0x00000200;
    this.businessPrice = BusinessDetail.getDefaultInstance().getBusinessPrice();
    this.onChanged();
    return this;
  }

  /**
   * businessTime is field 11, bit 0x00000400, parsed from tag 90.
   */
  public boolean hasBusinessTime() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  public String getBusinessTime() {
    Object ref = this.businessTime;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessTime = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.businessTime = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessTime() {
    this.bitField &= ~0x00000400;
    this.businessTime = BusinessDetail.getDefaultInstance().getBusinessTime();
    this.onChanged();
    return this;
  }

  /**
   * businessStatus is field 12, bit 0x00000800, parsed from tag 98.
   */
  public boolean hasBusinessStatus() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getBusinessStatus() {
    Object ref = this.businessStatus;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessStatus = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessStatus(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.businessStatus = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessStatus() {
    this.bitField &= ~0x00000800;
    this.businessStatus = BusinessDetail.getDefaultInstance().getBusinessStatus();
    this.onChanged();
    return this;
  }

  /**
   * businessStatusName is field 13, bit 0x00001000, parsed from tag 106.
   */
  public boolean hasBusinessStatusName() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getBusinessStatusName() {
    Object ref = this.businessStatusName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessStatusName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessStatusName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.businessStatusName = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessStatusName() {
    this.bitField &= ~0x00001000;
    this.businessStatusName = BusinessDetail.getDefaultInstance().getBusinessStatusName();
    this.onChanged();
    return this;
  }

  /**
   * businessTimes is field 14, bit 0x00002000, parsed from tag 114. It has its own bit, separate
   * from businessTime's 0x00000400.
   */
  public boolean hasBusinessTimes() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getBusinessTimes() {
    Object ref = this.businessTimes;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessTimes = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessTimes(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.businessTimes = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessTimes() {
    this.bitField &= ~0x00002000;
    this.businessTimes = BusinessDetail.getDefaultInstance().getBusinessTimes();
    this.onChanged();
    return this;
  }

  /**
   * entrustNo is field 15, bit 0x00004000, parsed from tag 122, the last tag that fits in one
   * varint byte.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearEntrustNo() {
    this.bitField &= ~0x00004000;
    this.entrustNo = BusinessDetail.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  /**
   * reportNo is field 16, bit 0x00008000, parsed from tag 130, the first two-byte tag.
   */
  public boolean hasReportNo() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getReportNo() {
    Object ref = this.reportNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.reportNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setReportNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.reportNo = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearReportNo() {
    this.bitField &= ~0x00008000;
    this.reportNo = BusinessDetail.getDefaultInstance().getReportNo();
    this.onChanged();
    return this;
  }

  /**
   * occurAmount is field 17, bit 0x00010000, parsed from tag 138.
   */
  public boolean hasOccurAmount() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getOccurAmount() {
    Object ref = this.occurAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.occurAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setOccurAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.occurAmount = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearOccurAmount() {
    this.bitField &= ~0x00010000;
    this.occurAmount = BusinessDetail.getDefaultInstance().getOccurAmount();
    this.onChanged();
    return this;
  }

  /**
   * postBalance is field 18, bit 0x00020000, parsed from tag 146.
   */
  public boolean hasPostBalance() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getPostBalance() {
    Object ref = this.postBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.postBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setPostBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.postBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearPostBalance() {
    this.bitField &= ~0x00020000;
    this.postBalance = BusinessDetail.getDefaultInstance().getPostBalance();
    this.onChanged();
    return this;
  }

  /**
   * businessBalance is field 19, bit 0x00040000, parsed from tag 154.
   */
  public boolean hasBusinessBalance() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getBusinessBalance() {
    Object ref = this.businessBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.businessBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessBalance() {
    this.bitField &= ~0x00040000;
    this.businessBalance = BusinessDetail.getDefaultInstance().getBusinessBalance();
    this.onChanged();
    return this;
  }

  /**
   * occurBalance is field 20, bit 0x00080000, parsed from tag 162.
   */
  public boolean hasOccurBalance() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getOccurBalance() {
    Object ref = this.occurBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.occurBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setOccurBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.occurBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearOccurBalance() {
    this.bitField &= ~0x00080000;
    this.occurBalance = BusinessDetail.getDefaultInstance().getOccurBalance();
    this.onChanged();
    return this;
  }

  /**
   * postAmount is field 21, bit 0x00100000, parsed from tag 170.
   */
  public boolean hasPostAmount() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getPostAmount() {
    Object ref = this.postAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.postAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setPostAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.postAmount = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearPostAmount() {
    this.bitField &= ~0x00100000;
    this.postAmount = BusinessDetail.getDefaultInstance().getPostAmount();
    this.onChanged();
    return this;
  }

  /**
   * fare0 is field 22, bit 0x00200000, parsed from tag 178.
   */
  public boolean hasFare0() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getFare0() {
    Object ref = this.fare0;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fare0 = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setFare0(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.fare0 = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearFare0() {
    this.bitField &= ~0x00200000;
    this.fare0 = BusinessDetail.getDefaultInstance().getFare0();
    this.onChanged();
    return this;
  }

  /**
   * fare1 is field 23, bit 0x00400000, parsed from tag 186.
   */
  public boolean hasFare1() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getFare1() {
    Object ref = this.fare1;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fare1 = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setFare1(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.fare1 = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearFare1() {
    this.bitField &= ~0x00400000;
    this.fare1 = BusinessDetail.getDefaultInstance().getFare1();
    this.onChanged();
    return this;
  }

  /**
   * fare2 is field 24, bit 0x00800000, parsed from tag 194.
   */
  public boolean hasFare2() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getFare2() {
    Object ref = this.fare2;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fare2 = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setFare2(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.fare2 = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearFare2() {
    this.bitField &= ~0x00800000;
    this.fare2 = BusinessDetail.getDefaultInstance().getFare2();
    this.onChanged();
    return this;
  }

  /**
   * fare3 is field 25, bit 0x01000000, parsed from tag 202.
   */
  public boolean hasFare3() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getFare3() {
    Object ref = this.fare3;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fare3 = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setFare3(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.fare3 = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearFare3() {
    this.bitField &= ~0x01000000;
    this.fare3 = BusinessDetail.getDefaultInstance().getFare3();
    this.onChanged();
    return this;
  }

  /**
   * farex is field 26, bit 0x02000000, parsed from tag 210. It is kept apart from the numbered
   * fare fields by its own bit.
   */
  public boolean hasFarex() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getFarex() {
    Object ref = this.farex;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.farex = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setFarex(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.farex = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearFarex() {
    this.bitField &= ~0x02000000;
    this.farex = BusinessDetail.getDefaultInstance().getFarex();
    this.onChanged();
    return this;
  }

  /**
   * remark is field 27, bit 0x04000000, parsed from tag 218.
   */
  public boolean hasRemark() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  public String getRemark() {
    Object ref = this.remark;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.remark = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setRemark(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.remark = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearRemark() {
    this.bitField &= ~0x04000000;
    this.remark = BusinessDetail.getDefaultInstance().getRemark();
    this.onChanged();
    return this;
  }

  /**
   * positionStr is field 28, bit 0x08000000, parsed from tag 226.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x08000000) == 0x08000000;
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

  public BusinessDetailBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x08000000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearPositionStr() {
    this.bitField &= ~0x08000000;
    this.positionStr = BusinessDetail.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

  /**
   * businessFlag is field 29, bit 0x10000000, parsed from tag 234.
   */
  public boolean hasBusinessFlag() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getBusinessFlag() {
    Object ref = this.businessFlag;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessFlag = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessDetailBuilder setBusinessFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x10000000;
    this.businessFlag = value;
    this.onChanged();
    return this;
  }

  public BusinessDetailBuilder clearBusinessFlag() {
    this.bitField &= ~0x10000000;
    this.businessFlag = BusinessDetail.getDefaultInstance().getBusinessFlag();
    this.onChanged();
    return this;
  }

  /**
   * businessName is field 30 and holds the highest used bit, 0x20000000 (1 << 29). Bits 30 and 31
   * of bitField are never set or read by this builder.
   */
  public boolean hasBusinessName() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  public String getBusinessName() {
    Object ref = this.businessName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * As with every setter, the null check comes before any state change, and the chained return
   * allows calls such as setBusinessFlag(a).setBusinessName(b).
   */
  public BusinessDetailBuilder setBusinessName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x20000000;
    this.businessName = value;
    this.onChanged();
    return this;
  }

  /**
   * Clearing here leaves the other 29 fields and their bits as they are. Only clear() resets them
   * all at once.
   */
  public BusinessDetailBuilder clearBusinessName() {
    this.bitField &= ~0x20000000;
    this.businessName = BusinessDetail.getDefaultInstance().getBusinessName();
    this.onChanged();
    return this;
  }

}
