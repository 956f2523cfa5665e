/*
 * Accumulates seven optional string fields and turns them into an OpStationRequest, filled in by
 * setter calls, by merging another message or by parsing the protobuf wire format. Each field owns
 * one bit of bitField that says whether it was assigned: setters and the parser raise it, the
 * clear methods lower it, and buildPartial copies bits and values into the new message. Values are
 * kept as Object so a field can hold either a String from a setter or the raw ByteString read by
 * the parser, which its getter decodes on first access. The constructor is private, so the
 * package-private create is the only way to get an instance.
 */
package app.registry;

import java.io.IOException;

public final class OpStationRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<OpStationRequestBuilder> {
  /**
   * Presence bits: 0x01 opBranchNo, 0x02 opStation, 0x04 beginDate, 0x08 endDate, 0x10
   * exchangeType, 0x20 positionStr, 0x40 requestNum. A clear bit means unset, even though the
   * field still holds a non-null value.
   */
  private int bitField;
  /**
   * Holds a String or a ByteString, and the getter swaps a ByteString for its decoded String. The
   * six fields below work the same way.
   */
  private Object opBranchNo = "";
  private Object opStation = "";
  private Object beginDate = "";
  private Object endDate = "";
  private Object exchangeType = "";
  private Object positionStr = "";
  private Object requestNum = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot34;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot35;
  }

  private OpStationRequestBuilder() {
  }

  static OpStationRequestBuilder create() {
    return new OpStationRequestBuilder();
  }

  @Override
  public OpStationRequestBuilder clear() {
    // The superclass first clears its own state, including unknown fields. Then each field is
    // reset to empty and its presence bit lowered.
    super.clear();
    this.opBranchNo = "";
    this.bitField &= ~0x00000001;
    this.opStation = "";
    this.bitField &= ~0x00000002;
    this.beginDate = "";
    this.bitField &= ~0x00000004;
    this.endDate = "";
    this.bitField &= ~0x00000008;
    this.exchangeType = "";
    this.bitField &= ~0x00000010;
    this.positionStr = "";
    this.bitField &= ~0x00000020;
    this.requestNum = "";
    this.bitField &= ~0x00000040;
    return this;
  }

  @Override
  public OpStationRequestBuilder clone() {
    // Copies by building a message and merging it into a fresh builder. The merge carries only the
    // fields the message reports as present, so in the copy an unset field starts again from the
    // initial empty value.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return OpStationRequest.getDescriptor();
  }

  public OpStationRequest getDefaultInstanceForType() {
    return OpStationRequest.getDefaultInstance();
  }

  public OpStationRequest build() {
    // Same as buildPartial, but throws if the built message reports itself as not initialized.
    OpStationRequest result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public OpStationRequest buildPartial() {
    // Every value reference is handed over whatever its bit, so an unset field passes its empty
    // default, while only set bits reach the message's bitField. String and ByteString are
    // immutable, so sharing them is harmless: later setter calls on this builder replace only its
    // own references and leave the built message as it was.
    OpStationRequest result = new OpStationRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Both sides use the same bit layout, so each test copies one bit unchanged. For example,
    // bitField 0x05 (opBranchNo and beginDate set) yields tobitField 0x05.
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.opBranchNo = this.opBranchNo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.opStation = this.opStation;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.beginDate = this.beginDate;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.endDate = this.endDate;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.positionStr = this.positionStr;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.requestNum = this.requestNum;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public OpStationRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Messages of this exact type take the field-by-field path below. Any other Message goes
    // through the superclass's descriptor-based merge.
    if(other instanceof OpStationRequest) {
      return this.mergeFrom((OpStationRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public OpStationRequestBuilder mergeFrom(OpStationRequest other) {
    // The shared default instance is detected by identity, and merging it changes nothing.
    // Otherwise each field present in other overwrites this builder's value through its setter,
    // which also raises the bit. Absent fields keep their current value, and unknown fields are
    // merged rather than replaced.
    if(other == OpStationRequest.getDefaultInstance()) {
      return this;
    }

    if(other.hasOpBranchNo()) {
      this.setOpBranchNo(other.getOpBranchNo());
    }

    if(other.hasOpStation()) {
      this.setOpStation(other.getOpStation());
    }

    if(other.hasBeginDate()) {
      this.setBeginDate(other.getBeginDate());
    }

    if(other.hasEndDate()) {
      this.setEndDate(other.getEndDate());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    if(other.hasRequestNum()) {
      this.setRequestNum(other.getRequestNum());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public OpStationRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's existing unknown fields, so parsing adds to them instead of
    // dropping them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    // Reads tags until the input ends. A tag is (field number << 3) | wire type, so 10, 18, 26,
    // 34, 42, 50 and 58 are fields 1 to 7 with wire type 2 (length-delimited); for example 58 = (7
    // << 3) | 2 for requestNum. A field seen twice keeps its last value.
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // Tag 0 signals end of input: the gathered unknown fields are stored and the change is
      // reported once.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Stored as raw bytes; the getter decodes them on first access.
        this.opBranchNo = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.opStation = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.beginDate = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.endDate = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.exchangeType = input.readBytes();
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
        // parseUnknownField keeps an unrecognised field in unknownFields. It returns false on an
        // end-group tag, which finishes this message the same way as end of input.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasOpBranchNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getOpBranchNo() {
    // A ByteString from the parser is decoded as UTF-8 once and the String is written back, so
    // later calls return it directly. The other six getters behave the same way.
    Object ref = this.opBranchNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.opBranchNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public OpStationRequestBuilder setOpBranchNo(String value) {
    // Null is refused here because, once stored, it would make the getter cast null to ByteString
    // and fail when decoding it.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.opBranchNo = value;
    // onChanged lets the base builder notify any parent builder of the edit.
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearOpBranchNo() {
    // Lowers the bit and restores the value the default message reports for this field.
    // hasOpBranchNo then turns false, while getOpBranchNo still returns a non-null string.
    this.bitField &= ~0x00000001;
    this.opBranchNo = OpStationRequest.getDefaultInstance().getOpBranchNo();
    this.onChanged();
    return this;
  }

  public boolean hasOpStation() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getOpStation() {
    Object ref = this.opStation;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.opStation = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public OpStationRequestBuilder setOpStation(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.opStation = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearOpStation() {
    this.bitField &= ~0x00000002;
    this.opStation = OpStationRequest.getDefaultInstance().getOpStation();
    this.onChanged();
    return this;
  }

  public boolean hasBeginDate() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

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

  public OpStationRequestBuilder setBeginDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.beginDate = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearBeginDate() {
    this.bitField &= ~0x00000004;
    this.beginDate = OpStationRequest.getDefaultInstance().getBeginDate();
    this.onChanged();
    return this;
  }

  public boolean hasEndDate() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public OpStationRequestBuilder setEndDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.endDate = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearEndDate() {
    this.bitField &= ~0x00000008;
    this.endDate = OpStationRequest.getDefaultInstance().getEndDate();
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

  public OpStationRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000010;
    this.exchangeType = OpStationRequest.getDefaultInstance().getExchangeType();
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

  public OpStationRequestBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearPositionStr() {
    this.bitField &= ~0x00000020;
    this.positionStr = OpStationRequest.getDefaultInstance().getPositionStr();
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

  public OpStationRequestBuilder setRequestNum(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    // 0x40 is the highest bit used, so all seven presence flags fit in the low seven bits of
    // bitField.
    this.bitField |= 0x00000040;
    this.requestNum = value;
    this.onChanged();
    return this;
  }

  public OpStationRequestBuilder clearRequestNum() {
    this.bitField &= ~0x00000040;
    this.requestNum = OpStationRequest.getDefaultInstance().getRequestNum();
    this.onChanged();
    return this;
  }

}
