/*
 * Collects the two string fields of an OrderResultResponse from setters, from another message or
 * from the wire format, and hands them to a new message in buildPartial. bitField bit 0x01 marks
 * entrustNo as set and 0x02 marks initDate. Values are held as a String or an undecoded
 * ByteString, and buildPartial assigns the builder's references straight to the message's
 * package-private fields. Instances come only from create, which the message's newBuilder calls.
 */
package app.registry;

import java.io.IOException;

public final class OrderResultResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<OrderResultResponseBuilder> {
  /**
   * Presence bits: 0x01 entrustNo, 0x02 initDate. A clear bit means unset, even though the field
   * still holds a non-null value.
   */
  private int bitField;
  private Object entrustNo = "";
  private Object initDate = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot5;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot6;
  }

  private OrderResultResponseBuilder() {
  }

  static OrderResultResponseBuilder create() {
    return new OrderResultResponseBuilder();
  }

  @Override
  public OrderResultResponseBuilder clear() {
    super.clear();
    this.entrustNo = "";
    this.bitField &= ~0x00000001;
    this.initDate = "";
    this.bitField &= ~0x00000002;
    return this;
  }

  @Override
  public OrderResultResponseBuilder clone() {
    // Copies by building a message and merging it into a fresh builder. Only fields the message
    // reports as present carry over.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return OrderResultResponse.getDescriptor();
  }

  public OrderResultResponse getDefaultInstanceForType() {
    return OrderResultResponse.getDefaultInstance();
  }

  public OrderResultResponse build() {
    OrderResultResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public OrderResultResponse buildPartial() {
    // Both references are handed over whatever their bits, so an unset field passes its empty
    // value. The copied bits decide what the message reports as present and what writeTo emits.
    OrderResultResponse result = new OrderResultResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.initDate = this.initDate;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public OrderResultResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof OrderResultResponse) {
      return this.mergeFrom((OrderResultResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public OrderResultResponseBuilder mergeFrom(OrderResultResponse other) {
    // Merging the shared default instance is detected by identity and changes nothing. Otherwise
    // each present field overwrites this builder's value through its setter, and unknown fields
    // are merged in.
    if(other == OrderResultResponse.getDefaultInstance()) {
      return this;
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public OrderResultResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Tags 10 = (1 << 3) | 2 and 18 = (2 << 3) | 2 are fields 1 and 2 with wire type 2, matching
      // the numbers the message writes. Tag 0 ends the input, and a repeated field keeps its last
      // value.
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        this.bitField |= 0x00000001;
        // Kept as raw bytes; getEntrustNo decodes them and caches the String on first access.
        this.entrustNo = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.initDate = input.readBytes();
        break;
      }
      default:
        // Unrecognised fields are kept in unknownFields. A false result means an end-group tag,
        // which ends this message like end of input.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000001) == 0x00000001;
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

  public OrderResultResponseBuilder setEntrustNo(String value) {
    // Null is refused because the getter would otherwise cast it and fail when decoding.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public OrderResultResponseBuilder clearEntrustNo() {
    // Lowers the bit and restores the default message's value, so hasEntrustNo turns false while
    // getEntrustNo still returns a non-null string.
    this.bitField &= ~0x00000001;
    this.entrustNo = OrderResultResponse.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  public boolean hasInitDate() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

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

  public OrderResultResponseBuilder setInitDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  public OrderResultResponseBuilder clearInitDate() {
    this.bitField &= ~0x00000002;
    this.initDate = OrderResultResponse.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

}
