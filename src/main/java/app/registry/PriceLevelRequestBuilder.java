/*
 * Mutable builder behind PriceLevelRequest: it holds version, exchange type and stock code, each
 * with a presence bit in bitField, and copies them into a new message in buildPartial. State
 * arrives from setters, from mergeFrom with another message, or from mergeFrom with a
 * CodedInputStream that reads the wire format directly; newBuilder, toBuilder and parseFrom in
 * PriceLevelRequest all start from create(). Wire values are kept as ByteString until a getter
 * decodes them.
 */
package app.registry;

import java.io.IOException;

public final class PriceLevelRequestBuilder extends com.google.protobuf.GeneratedMessage.Builder<PriceLevelRequestBuilder> {
  /**
   * Bits are 0x1 version, 0x2 exchangeType and 0x4 stockCode; for example, setting version and
   * stockCode gives 0x1 | 0x4 = 0x5, and each has* method tests one bit.
   */
  private int bitField;
  private Object version = "";
  private Object exchangeType = "";
  private Object stockCode = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot68;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot69;
  }

  private PriceLevelRequestBuilder() {
  }

  static PriceLevelRequestBuilder create() {
    return new PriceLevelRequestBuilder();
  }

  @Override
  public PriceLevelRequestBuilder clear() {
    // The base class drops unknown fields; each field is then reset to "" and its bit cleared, so
    // every has* method returns false afterwards.
    super.clear();
    this.version = "";
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.stockCode = "";
    this.bitField &= ~0x00000004;
    return this;
  }

  @Override
  public PriceLevelRequestBuilder clone() {
    // A snapshot made by buildPartial is replayed into a new builder, which carries over present
    // fields and unknown fields only.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return PriceLevelRequest.getDescriptor();
  }

  public PriceLevelRequest getDefaultInstanceForType() {
    return PriceLevelRequest.getDefaultInstance();
  }

  public PriceLevelRequest build() {
    PriceLevelRequest result = this.buildPartial();
    // PriceLevelRequest.isInitialized checks no field, so any mix of set and unset fields passes
    // this check.
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public PriceLevelRequest buildPartial() {
    // The message constructor hands this builder to the base class; field values and bits are then
    // assigned directly because the message fields are package-private.
    PriceLevelRequest result = new PriceLevelRequest(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Each builder bit maps to the same message bit; values move over regardless, so unset fields
    // carry "".
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.version = this.version;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.stockCode = this.stockCode;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public PriceLevelRequestBuilder mergeFrom(com.google.protobuf.Message other) {
    // Messages of the same type take the typed path below; any other Message goes through the base
    // class's descriptor-driven merge.
    if(other instanceof PriceLevelRequest) {
      return this.mergeFrom((PriceLevelRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public PriceLevelRequestBuilder mergeFrom(PriceLevelRequest other) {
    // Reference check against the shared default instance, which contributes nothing.
    if(other == PriceLevelRequest.getDefaultInstance()) {
      return this;
    }

    // Only fields present in the other message overwrite values here; the message getters supply
    // decoded strings.
    if(other.hasVersion()) {
      this.setVersion(other.getVersion());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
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
  public PriceLevelRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing appends to them.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tags are (field << 3) | 2 for length-delimited fields: 10, 18 and 26 are fields 1, 2 and
      // 3, since (3 << 3) | 2 = 26; a repeated field keeps its last value.
      case 10: {
        this.bitField |= 0x00000001;
        this.version = input.readBytes();
        break;
      }
      case 18: {
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.stockCode = input.readBytes();
        break;
      }
      default:
        // A false result from parseUnknownField ends parsing as well; otherwise the field is kept
        // as unknown.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasVersion() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public String getVersion() {
    Object ref = this.version;
    if(!(ref instanceof String)) {
      // Decodes and caches without the UTF-8 validity check that the message getters make, so the
      // raw bytes are replaced after this call.
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.version = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public PriceLevelRequestBuilder setVersion(String value) {
    // Null is refused before the bit is set, so a failed call leaves the builder unchanged.
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.version = value;
    this.onChanged();
    return this;
  }

  public PriceLevelRequestBuilder clearVersion() {
    this.bitField &= ~0x00000001;
    // Uses the default instance's value, "" once that instance is initialised.
    this.version = PriceLevelRequest.getDefaultInstance().getVersion();
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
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

  public PriceLevelRequestBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public PriceLevelRequestBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    this.exchangeType = PriceLevelRequest.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public PriceLevelRequestBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public PriceLevelRequestBuilder clearStockCode() {
    this.bitField &= ~0x00000004;
    this.stockCode = PriceLevelRequest.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

}
