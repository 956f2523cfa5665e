/*
 * Builds BusinessRecord protocol buffer messages from thirty-two optional string fields, each
 * paired with one bit of a single int presence mask. Fields are filled through setters, by merging
 * another message, or by parsing the wire format. Parsing stores raw ByteString values, and each
 * getter decodes its field to a UTF-8 String on first read, caching the result in the same Object
 * slot. buildPartial copies every value and the presence bits into a new BusinessRecord, and build
 * adds an initialization check on that result. Setters, clears and typed merges call onChanged per
 * field, while the parser calls it once when it stops.
 */
package app.registry;

import java.io.IOException;

public final class BusinessRecordBuilder extends com.google.protobuf.GeneratedMessage.Builder<BusinessRecordBuilder> implements BusinessRecordOrBuilder {
  /**
   * Presence mask: bit n (1 << n) is set when the field in declaration position n + 1 has been
   * set, merged or parsed. The thirty-two fields use every bit of the int, including the sign bit
   * 0x80000000 for positionStr, so this int has no spare bit for another field.
   */
  private int bitField;
  /**
   * Each value is typed Object so it can hold either a String (from a setter, a clear or an
   * earlier getter call) or a ByteString (from parsing). Starting at "" means a fresh builder
   * returns empty strings with no bit set.
   */
  private Object initDate = "";
  private Object entrustDate = "";
  private Object businessFlag = "";
  private Object businessName = "";
  private Object businessType = "";
  private Object businessTypeName = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object seatNo = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object entrustBs = "";
  private Object bsName = "";
  private Object businessPrice = "";
  private Object occurAmount = "";
  private Object businessBalance = "";
  private Object occurBalance = "";
  private Object postBalance = "";
  private Object postAmount = "";
  private Object entrustNo = "";
  private Object businessNo = "";
  private Object reportTime = "";
  private Object businessTime = "";
  private Object fare0 = "";
  private Object fare1 = "";
  private Object fare2 = "";
  private Object fare3 = "";
  private Object farex = "";
  private Object remark = "";
  private Object reportNo = "";
  /**
   * Last field, tracked by bit 0x80000000. Setting it makes bitField negative, so every check
   * masks the value and compares for equality rather than testing for a positive number.
   */
  private Object positionStr = "";

  /**
   * Returns the message descriptor held by Registry in codecSlot53; getDescriptorForType instead
   * asks BusinessRecord for its descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot53;
  }

  /**
   * Supplies the base builder with the accessor table held in Registry.decoderSlot54, which the
   * base class uses for reflective field access such as the generic merge path.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot54;
  }

  /**
   * Private, so instances come only from create(), which clone also uses.
   */
  private BusinessRecordBuilder() {
  }

  /**
   * Returns an empty builder: every field is "" and bitField is 0.
   */
  static BusinessRecordBuilder create() {
    return new BusinessRecordBuilder();
  }

  /**
   * Returns the builder to its empty state: the base class state is reset first, then each field
   * gets "" and its bit is cleared. Unlike the per-field clear methods, the value here is the
   * literal "" rather than one read from the default instance.
   */
  @Override
  public BusinessRecordBuilder clear() {
    super.clear();
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.entrustDate = "";
    this.bitField &= ~0x00000002;
    this.businessFlag = "";
    this.bitField &= ~0x00000004;
    this.businessName = "";
    this.bitField &= ~0x00000008;
    this.businessType = "";
    this.bitField &= ~0x00000010;
    this.businessTypeName = "";
    this.bitField &= ~0x00000020;
    this.exchangeType = "";
    this.bitField &= ~0x00000040;
    this.exchangeName = "";
    this.bitField &= ~0x00000080;
    this.stockAccount = "";
    this.bitField &= ~0x00000100;
    this.seatNo = "";
    this.bitField &= ~0x00000200;
    this.stockCode = "";
    this.bitField &= ~0x00000400;
    this.stockName = "";
    this.bitField &= ~0x00000800;
    this.entrustBs = "";
    this.bitField &= ~0x00001000;
    this.bsName = "";
    this.bitField &= ~0x00002000;
    this.businessPrice = "";
    this.bitField &= ~0x00004000;
    this.occurAmount = "";
    this.bitField &= ~0x00008000;
    this.businessBalance = "";
    this.bitField &= ~0x00010000;
    this.occurBalance = "";
    this.bitField &= ~0x00020000;
    this.postBalance = "";
    this.bitField &= ~0x00040000;
    this.postAmount = "";
    this.bitField &= ~0x00080000;
    this.entrustNo = "";
    this.bitField &= ~0x00100000;
    this.businessNo = "";
    this.bitField &= ~0x00200000;
    this.reportTime = "";
    this.bitField &= ~0x00400000;
    this.businessTime = "";
    this.bitField &= ~0x00800000;
    this.fare0 = "";
    this.bitField &= ~0x01000000;
    this.fare1 = "";
    this.bitField &= ~0x02000000;
    this.fare2 = "";
    this.bitField &= ~0x04000000;
    this.fare3 = "";
    this.bitField &= ~0x08000000;
    this.farex = "";
    this.bitField &= ~0x10000000;
    this.remark = "";
    this.bitField &= ~0x20000000;
    this.reportNo = "";
    this.bitField &= ~0x40000000;
    this.positionStr = "";
    // ~0x80000000 is 0x7FFFFFFF, so this step also removes the sign bit, leaving bitField at 0
    // once all fields are cleared.
    this.bitField &= ~0x80000000;
    return this;
  }

  /**
   * Builds a partial message from the current state and merges it into a new builder, so the clone
   * receives whatever fields the merge finds present. The buildPartial call also triggers onBuilt
   * on this builder.
   */
  @Override
  public BusinessRecordBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  /**
   * Asks BusinessRecord for the descriptor rather than reading Registry directly like the static
   * getDescriptor.
   */
  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return BusinessRecord.getDescriptor();
  }

  public BusinessRecord getDefaultInstanceForType() {
    return BusinessRecord.getDefaultInstance();
  }

  /**
   * Calls buildPartial and then asks the result whether it is initialized, throwing the base
   * class's uninitialized-message exception if not. The builder's own isInitialized always returns
   * true, but this check runs on the built message.
   */
  public BusinessRecord build() {
    BusinessRecord result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Creates the message from this builder, then copies all thirty-two values and their presence
   * bits. Each value is copied whether or not its bit is set, so the message holds exactly what
   * the builder holds. Example: with only initDate and businessFlag set, bitField is 0x00000005,
   * only the first and third tests pass, and the result's mask is 0x00000005 while every other
   * field carries its "" value.
   */
  public BusinessRecord buildPartial() {
    BusinessRecord result = new BusinessRecord(this);
    // The mask is read once into a local, and the result's mask is rebuilt bit by bit in
    // tobitField rather than copied wholesale.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    // Only the reference is passed on; String and ByteString are immutable, so builder and message
    // can share the same objects safely after later setter calls replace the builder's slot.
    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustDate = this.entrustDate;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.businessFlag = this.businessFlag;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.businessName = this.businessName;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.businessType = this.businessType;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.businessTypeName = this.businessTypeName;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.seatNo = this.seatNo;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.bsName = this.bsName;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.businessPrice = this.businessPrice;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.occurAmount = this.occurAmount;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.businessBalance = this.businessBalance;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.occurBalance = this.occurBalance;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.postBalance = this.postBalance;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.postAmount = this.postAmount;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.businessNo = this.businessNo;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.reportTime = this.reportTime;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.businessTime = this.businessTime;
    if((frombitField & 0x01000000) == 0x01000000) {
      tobitField |= 0x01000000;
    }

    result.fare0 = this.fare0;
    if((frombitField & 0x02000000) == 0x02000000) {
      tobitField |= 0x02000000;
    }

    result.fare1 = this.fare1;
    if((frombitField & 0x04000000) == 0x04000000) {
      tobitField |= 0x04000000;
    }

    result.fare2 = this.fare2;
    if((frombitField & 0x08000000) == 0x08000000) {
      tobitField |= 0x08000000;
    }

    result.fare3 = this.fare3;
    if((frombitField & 0x10000000) == 0x10000000) {
      tobitField |= 0x10000000;
    }

    result.farex = this.farex;
    if((frombitField & 0x20000000) == 0x20000000) {
      tobitField |= 0x20000000;
    }

    result.remark = this.remark;
    if((frombitField & 0x40000000) == 0x40000000) {
      tobitField |= 0x40000000;
    }

    result.reportNo = this.reportNo;
    // With the top bit, both sides of the comparison are negative ints, but equality still holds
    // exactly when the bit is set.
    if((frombitField & 0x80000000) == 0x80000000) {
      tobitField |= 0x80000000;
    }

    result.positionStr = this.positionStr;
    // The mask is assigned only after every value has been copied, so the result's presence bits
    // always match the values it holds.
    result.bitField = tobitField;
    // Notifies the base builder that a message was produced, after the result is complete.
    this.onBuilt();
    return result;
  }

  /**
   * Dispatches on runtime type: a BusinessRecord takes the typed field-by-field merge below, and
   * any other message goes to the base class's generic, descriptor-driven merge.
   */
  @Override
  public BusinessRecordBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof BusinessRecord) {
      return this.mergeFrom((BusinessRecord)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Overwrites this builder's value for each field the other message reports as present and leaves
   * the rest untouched, so a merge never makes a field unset. Each copy goes through the public
   * setter, which sets the bit and calls onChanged. Merging the shared default instance returns at
   * once, skipping all checks and the unknown-field merge.
   */
  public BusinessRecordBuilder mergeFrom(BusinessRecord other) {
    // An identity comparison, not equals: another empty BusinessRecord still runs through every
    // check, which then copies nothing.
    if(other == BusinessRecord.getDefaultInstance()) {
      return this;
    }

    // Example: if other has only initDate present as "A" and this builder holds initDate "B" and
    // entrustDate "C", after the merge initDate is "A" and entrustDate stays "C".
    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    if(other.hasEntrustDate()) {
      this.setEntrustDate(other.getEntrustDate());
    }

    if(other.hasBusinessFlag()) {
      this.setBusinessFlag(other.getBusinessFlag());
    }

    if(other.hasBusinessName()) {
      this.setBusinessName(other.getBusinessName());
    }

    if(other.hasBusinessType()) {
      this.setBusinessType(other.getBusinessType());
    }

    if(other.hasBusinessTypeName()) {
      this.setBusinessTypeName(other.getBusinessTypeName());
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

    if(other.hasSeatNo()) {
      this.setSeatNo(other.getSeatNo());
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

    if(other.hasOccurAmount()) {
      this.setOccurAmount(other.getOccurAmount());
    }

    if(other.hasBusinessBalance()) {
      this.setBusinessBalance(other.getBusinessBalance());
    }

    if(other.hasOccurBalance()) {
      this.setOccurBalance(other.getOccurBalance());
    }

    if(other.hasPostBalance()) {
      this.setPostBalance(other.getPostBalance());
    }

    if(other.hasPostAmount()) {
      this.setPostAmount(other.getPostAmount());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasBusinessNo()) {
      this.setBusinessNo(other.getBusinessNo());
    }

    if(other.hasReportTime()) {
      this.setReportTime(other.getReportTime());
    }

    if(other.hasBusinessTime()) {
      this.setBusinessTime(other.getBusinessTime());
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

    if(other.hasReportNo()) {
      this.setReportNo(other.getReportNo());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    // Unknown fields from the other message are merged with those already held rather than
    // replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * The builder imposes no required-field rule, so any state counts as complete; build still
   * consults the built message's own check.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Reads tags until the input ends or parseUnknownField reports a stop. Each known tag sets its
   * bit and stores the raw bytes as a ByteString, and decoding to String waits until a getter is
   * called. A field that appears twice keeps the later value. Unknown tags are collected into a
   * builder seeded with the current unknown fields and stored when the loop ends.
   */
  @Override
  public BusinessRecordBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the existing unknown fields, so parsing adds to them instead of discarding them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // A tag is (field number << 3) | wire type; every case below uses wire type 2,
      // length-delimited, which fits string fields.
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 at the end of input. This is the normal exit, and together with the
      // default branch it is the only place where the collected unknown fields are stored and
      // onChanged is called.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // 10 = (1 << 3) | 2: field 1, stored in initDate under bit 0x00000001.
      case 10: {
        this.bitField |= 0x00000001;
        this.initDate = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustDate = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.businessFlag = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.businessName = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.businessType = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.businessTypeName = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.exchangeType = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.exchangeName = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.stockAccount = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.seatNo = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.stockCode = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.stockName = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.entrustBs = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.bsName = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.businessPrice = input.readBytes();
        break;
      }
      // 130 = (16 << 3) | 2: field 16, bit 0x00008000 = 1 << 15. From this field on, the tag is at
      // least 128 and takes two varint bytes on the wire.
      case 130: {
        this.bitField |= 0x00008000;
        this.occurAmount = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.businessBalance = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.occurBalance = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.postBalance = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.postAmount = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.entrustNo = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.businessNo = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.reportTime = input.readBytes();
        break;
      }
      case 194: {
        this.bitField |= 0x00800000;
        this.businessTime = input.readBytes();
        break;
      }
      case 202: {
        this.bitField |= 0x01000000;
        this.fare0 = input.readBytes();
        break;
      }
      case 210: {
        this.bitField |= 0x02000000;
        this.fare1 = input.readBytes();
        break;
      }
      case 218: {
        this.bitField |= 0x04000000;
        this.fare2 = input.readBytes();
        break;
      }
      case 226: {
        this.bitField |= 0x08000000;
        this.fare3 = input.readBytes();
        break;
      }
      case 234: {
        this.bitField |= 0x10000000;
        this.farex = input.readBytes();
        break;
      }
      case 242: {
        this.bitField |= 0x20000000;
        this.remark = input.readBytes();
        break;
      }
      case 250: {
        this.bitField |= 0x40000000;
        this.reportNo = input.readBytes();
        break;
      }
      // 258 = (32 << 3) | 2: field 32, the last one, on the sign bit 0x80000000.
      case 258: {
        this.bitField |= 0x80000000;
        this.positionStr = input.readBytes();
        break;
      }
      // parseUnknownField records the field in unknownFields and returns true, or returns false on
      // an end-group tag, which ends this message. In that case the collected unknown fields are
      // stored before returning.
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
   * True only after a setter, merge or parse sets bit 0x00000001. A value set to "" still counts
   * as present, which is how an explicit empty string is told apart from an unset field.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * When parsing left a ByteString here, it is decoded as UTF-8 once and the String written back,
   * so later calls take the cast branch. The cast path assumes the slot only ever holds a String
   * or a ByteString.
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
   * Rejects null before touching any state, so a failed call leaves both the bit and the old value
   * as they were. Otherwise it sets the bit, stores the value, calls onChanged and returns this
   * for chaining.
   */
  public BusinessRecordBuilder setInitDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Clears bit 0x00000001 and restores the value from BusinessRecord's default instance rather
   * than a literal, so hasInitDate becomes false and getInitDate returns that default.
   */
  public BusinessRecordBuilder clearInitDate() {
    this.bitField &= ~0x00000001;
    this.initDate = BusinessRecord.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000002 = 1 << 1, set by setEntrustDate, a merge, or parsing tag 18 = (2 << 3) | 2.
   */
  public boolean hasEntrustDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * Same lazy decode as getInitDate: the first call after parsing replaces the ByteString in
   * entrustDate with its String form.
   */
  public String getEntrustDate() {
    Object ref = this.entrustDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Example: setEntrustDate("x") on an empty builder turns bitField from 0 into 0x00000002 and
   * stores "x".
   */
  public BusinessRecordBuilder setEntrustDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Clearing only bit 0x00000002 leaves every other field's presence unchanged.
   */
  public BusinessRecordBuilder clearEntrustDate() {
    this.bitField &= ~0x00000002;
    this.entrustDate = BusinessRecord.getDefaultInstance().getEntrustDate();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000004 = 1 << 2, field 3, parsed from tag 26 = (3 << 3) | 2.
   */
  public boolean hasBusinessFlag() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public BusinessRecordBuilder setBusinessFlag(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.businessFlag = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessFlag() {
    this.bitField &= ~0x00000004;
    this.businessFlag = BusinessRecord.getDefaultInstance().getBusinessFlag();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000008 = 1 << 3, field 4, parsed from tag 34 = (4 << 3) | 2.
   */
  public boolean hasBusinessName() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public BusinessRecordBuilder setBusinessName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.businessName = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessName() {
    this.bitField &= ~0x00000008;
    this.businessName = BusinessRecord.getDefaultInstance().getBusinessName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000010 = 1 << 4, field 5, parsed from tag 42 = (5 << 3) | 2.
   */
  public boolean hasBusinessType() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getBusinessType() {
    Object ref = this.businessType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessRecordBuilder setBusinessType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.businessType = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessType() {
    this.bitField &= ~0x00000010;
    this.businessType = BusinessRecord.getDefaultInstance().getBusinessType();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000020 = 1 << 5, field 6, parsed from tag 50 = (6 << 3) | 2.
   */
  public boolean hasBusinessTypeName() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getBusinessTypeName() {
    Object ref = this.businessTypeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessTypeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessRecordBuilder setBusinessTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.businessTypeName = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessTypeName() {
    this.bitField &= ~0x00000020;
    this.businessTypeName = BusinessRecord.getDefaultInstance().getBusinessTypeName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000040 = 1 << 6, field 7, parsed from tag 58 = (7 << 3) | 2.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public BusinessRecordBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearExchangeType() {
    this.bitField &= ~0x00000040;
    this.exchangeType = BusinessRecord.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000080 = 1 << 7, field 8, parsed from tag 66 = (8 << 3) | 2.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000080) == 0x00000080;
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

  public BusinessRecordBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearExchangeName() {
    this.bitField &= ~0x00000080;
    this.exchangeName = BusinessRecord.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000100 = 1 << 8, field 9, parsed from tag 74 = (9 << 3) | 2.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000100) == 0x00000100;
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

  public BusinessRecordBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearStockAccount() {
    this.bitField &= ~0x00000100;
    this.stockAccount = BusinessRecord.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000200 = 1 << 9, field 10, parsed from tag 82 = (10 << 3) | 2.
   */
  public boolean hasSeatNo() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getSeatNo() {
    Object ref = this.seatNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.seatNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessRecordBuilder setSeatNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.seatNo = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearSeatNo() {
    this.bitField &= ~0x00000200;
    this.seatNo = BusinessRecord.getDefaultInstance().getSeatNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000400 = 1 << 10, field 11, parsed from tag 90 = (11 << 3) | 2.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000400) == 0x00000400;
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

  public BusinessRecordBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearStockCode() {
    this.bitField &= ~0x00000400;
    this.stockCode = BusinessRecord.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00000800 = 1 << 11, field 12, parsed from tag 98 = (12 << 3) | 2.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000800) == 0x00000800;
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

  public BusinessRecordBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearStockName() {
    this.bitField &= ~0x00000800;
    this.stockName = BusinessRecord.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00001000 = 1 << 12, field 13, parsed from tag 106 = (13 << 3) | 2.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00001000) == 0x00001000;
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

  public BusinessRecordBuilder setEntrustBs(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearEntrustBs() {
    this.bitField &= ~0x00001000;
    this.entrustBs = BusinessRecord.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00002000 = 1 << 13, field 14, parsed from tag 114 = (14 << 3) | 2.
   */
  public boolean hasBsName() {
    return (this.bitField & 0x00002000) == 0x00002000;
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

  public BusinessRecordBuilder setBsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.bsName = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBsName() {
    this.bitField &= ~0x00002000;
    this.bsName = BusinessRecord.getDefaultInstance().getBsName();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00004000 = 1 << 14, field 15, parsed from tag 122 = (15 << 3) | 2, the last tag that
   * fits in one byte.
   */
  public boolean hasBusinessPrice() {
    return (this.bitField & 0x00004000) == 0x00004000;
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

  public BusinessRecordBuilder setBusinessPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.businessPrice = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessPrice() {
    this.bitField &= ~0x00004000;
    this.businessPrice = BusinessRecord.getDefaultInstance().getBusinessPrice();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00008000 = 1 << 15, field 16, parsed from tag 130 = (16 << 3) | 2.
   */
  public boolean hasOccurAmount() {
    return (this.bitField & 0x00008000) == 0x00008000;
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

  public BusinessRecordBuilder setOccurAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.occurAmount = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearOccurAmount() {
    this.bitField &= ~0x00008000;
    this.occurAmount = BusinessRecord.getDefaultInstance().getOccurAmount();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00010000 = 1 << 16, field 17, parsed from tag 138 = (17 << 3) | 2.
   */
  public boolean hasBusinessBalance() {
    return (this.bitField & 0x00010000) == 0x00010000;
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

  public BusinessRecordBuilder setBusinessBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.businessBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessBalance() {
    this.bitField &= ~0x00010000;
    this.businessBalance = BusinessRecord.getDefaultInstance().getBusinessBalance();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00020000 = 1 << 17, field 18, parsed from tag 146 = (18 << 3) | 2.
   */
  public boolean hasOccurBalance() {
    return (this.bitField & 0x00020000) == 0x00020000;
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

  public BusinessRecordBuilder setOccurBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.occurBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearOccurBalance() {
    this.bitField &= ~0x00020000;
    this.occurBalance = BusinessRecord.getDefaultInstance().getOccurBalance();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00040000 = 1 << 18, field 19, parsed from tag 154 = (19 << 3) | 2.
   */
  public boolean hasPostBalance() {
    return (this.bitField & 0x00040000) == 0x00040000;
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

  public BusinessRecordBuilder setPostBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.postBalance = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearPostBalance() {
    this.bitField &= ~0x00040000;
    this.postBalance = BusinessRecord.getDefaultInstance().getPostBalance();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00080000 = 1 << 19, field 20, parsed from tag 162 = (20 << 3) | 2.
   */
  public boolean hasPostAmount() {
    return (this.bitField & 0x00080000) == 0x00080000;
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

  public BusinessRecordBuilder setPostAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.postAmount = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearPostAmount() {
    this.bitField &= ~0x00080000;
    this.postAmount = BusinessRecord.getDefaultInstance().getPostAmount();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00100000 = 1 << 20, field 21, parsed from tag 170 = (21 << 3) | 2.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00100000) == 0x00100000;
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

  public BusinessRecordBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearEntrustNo() {
    this.bitField &= ~0x00100000;
    this.entrustNo = BusinessRecord.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00200000 = 1 << 21, field 22, parsed from tag 178 = (22 << 3) | 2.
   */
  public boolean hasBusinessNo() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getBusinessNo() {
    Object ref = this.businessNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessRecordBuilder setBusinessNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.businessNo = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessNo() {
    this.bitField &= ~0x00200000;
    this.businessNo = BusinessRecord.getDefaultInstance().getBusinessNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00400000 = 1 << 22, field 23, parsed from tag 186 = (23 << 3) | 2.
   */
  public boolean hasReportTime() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getReportTime() {
    Object ref = this.reportTime;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.reportTime = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public BusinessRecordBuilder setReportTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.reportTime = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearReportTime() {
    this.bitField &= ~0x00400000;
    this.reportTime = BusinessRecord.getDefaultInstance().getReportTime();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x00800000 = 1 << 23, field 24, parsed from tag 194 = (24 << 3) | 2.
   */
  public boolean hasBusinessTime() {
    return (this.bitField & 0x00800000) == 0x00800000;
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

  public BusinessRecordBuilder setBusinessTime(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.businessTime = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearBusinessTime() {
    this.bitField &= ~0x00800000;
    this.businessTime = BusinessRecord.getDefaultInstance().getBusinessTime();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x01000000 = 1 << 24, field 25, parsed from tag 202 = (25 << 3) | 2.
   */
  public boolean hasFare0() {
    return (this.bitField & 0x01000000) == 0x01000000;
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

  public BusinessRecordBuilder setFare0(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x01000000;
    this.fare0 = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearFare0() {
    this.bitField &= ~0x01000000;
    this.fare0 = BusinessRecord.getDefaultInstance().getFare0();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x02000000 = 1 << 25, field 26, parsed from tag 210 = (26 << 3) | 2.
   */
  public boolean hasFare1() {
    return (this.bitField & 0x02000000) == 0x02000000;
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

  public BusinessRecordBuilder setFare1(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x02000000;
    this.fare1 = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearFare1() {
    this.bitField &= ~0x02000000;
    this.fare1 = BusinessRecord.getDefaultInstance().getFare1();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x04000000 = 1 << 26, field 27, parsed from tag 218 = (27 << 3) | 2.
   */
  public boolean hasFare2() {
    return (this.bitField & 0x04000000) == 0x04000000;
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

  public BusinessRecordBuilder setFare2(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x04000000;
    this.fare2 = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearFare2() {
    this.bitField &= ~0x04000000;
    this.fare2 = BusinessRecord.getDefaultInstance().getFare2();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x08000000 = 1 << 27, field 28, parsed from tag 226 = (28 << 3) | 2.
   */
  public boolean hasFare3() {
    return (this.bitField & 0x08000000) == 0x08000000;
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

  public BusinessRecordBuilder setFare3(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x08000000;
    this.fare3 = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearFare3() {
    this.bitField &= ~0x08000000;
    this.fare3 = BusinessRecord.getDefaultInstance().getFare3();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x10000000 = 1 << 28, field 29, parsed from tag 234 = (29 << 3) | 2.
   */
  public boolean hasFarex() {
    return (this.bitField & 0x10000000) == 0x10000000;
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

  public BusinessRecordBuilder setFarex(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x10000000;
    this.farex = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearFarex() {
    this.bitField &= ~0x10000000;
    this.farex = BusinessRecord.getDefaultInstance().getFarex();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x20000000 = 1 << 29, field 30, parsed from tag 242 = (30 << 3) | 2.
   */
  public boolean hasRemark() {
    return (this.bitField & 0x20000000) == 0x20000000;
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

  public BusinessRecordBuilder setRemark(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x20000000;
    this.remark = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearRemark() {
    this.bitField &= ~0x20000000;
    this.remark = BusinessRecord.getDefaultInstance().getRemark();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x40000000 = 1 << 30, field 31, parsed from tag 250 = (31 << 3) | 2, the highest bit that
   * keeps bitField positive.
   */
  public boolean hasReportNo() {
    return (this.bitField & 0x40000000) == 0x40000000;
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

  /**
   * Example: starting from a builder where only reportNo is set, bitField is 0x40000000; a
   * following setPositionStr turns it into 0xC0000000, a negative int.
   */
  public BusinessRecordBuilder setReportNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x40000000;
    this.reportNo = value;
    this.onChanged();
    return this;
  }

  public BusinessRecordBuilder clearReportNo() {
    this.bitField &= ~0x40000000;
    this.reportNo = BusinessRecord.getDefaultInstance().getReportNo();
    this.onChanged();
    return this;
  }

  /**
   * Bit 0x80000000 = 1 << 31, field 32, parsed from tag 258 = (32 << 3) | 2. Because this is the
   * sign bit, the test compares for equality rather than checking whether the masked value is
   * positive.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x80000000) == 0x80000000;
  }

  /**
   * Decoded from a ByteString only on first access after parsing, like every other getter; the
   * decoded String then replaces the bytes in positionStr.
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
   * As with every setter, the value is stored as given, with no length or content check beyond
   * rejecting null.
   */
  public BusinessRecordBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x80000000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  /**
   * ~0x80000000 is 0x7FFFFFFF, so only the sign bit goes and the other thirty-one presence bits
   * are kept.
   */
  public BusinessRecordBuilder clearPositionStr() {
    this.bitField &= ~0x80000000;
    this.positionStr = BusinessRecord.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

}
