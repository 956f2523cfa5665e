/*
 * Collects TradeFlagRequest entries and builds TradingDateResponse messages from them. The list
 * starts as an immutable empty list and is copied into a private ArrayList only when first
 * changed, with bit 0x01 of bitField recording that this builder owns such a copy. buildPartial
 * hands the list to the message wrapped unmodifiable and drops ownership, so a later change copies
 * it instead of altering a list the message holds. Entries arrive through addTradingDate,
 * setTradingDate, the typed mergeFrom, or stream parsing that builds each entry with a
 * TradeFlagRequestBuilder.
 */
package app.registry;

import java.io.IOException;

public final class TradingDateResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<TradingDateResponseBuilder> {
  /**
   * Only bit 0x01 is used: it is on when tradingDate is a mutable ArrayList owned by this builder,
   * and off when the list is shared or immutable.
   */
  private int bitField;
  private java.util.List<TradeFlagRequest> tradingDate = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot38;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot39;
  }

  private TradingDateResponseBuilder() {
  }

  static TradingDateResponseBuilder create() {
    return new TradingDateResponseBuilder();
  }

  @Override
  public TradingDateResponseBuilder clear() {
    super.clear();
    // Returns to the shared immutable empty list and gives up ownership.
    this.tradingDate = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public TradingDateResponseBuilder clone() {
    // Copies through buildPartial and a merge, so the new builder starts out sharing the built
    // list without owning it.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return TradingDateResponse.getDescriptor();
  }

  public TradingDateResponse getDefaultInstanceForType() {
    return TradingDateResponse.getDefaultInstance();
  }

  public TradingDateResponse build() {
    TradingDateResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public TradingDateResponse buildPartial() {
    TradingDateResponse result = new TradingDateResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Freezes an owned list before handing it to the message and drops ownership, so the next
    // change copies it rather than altering the message's list. The result's bitField is 0, as
    // this message keeps no presence bits.
    if((this.bitField & 0x00000001) == 0x00000001) {
      this.tradingDate = java.util.Collections.unmodifiableList(this.tradingDate);
      this.bitField &= ~0x00000001;
    }

    result.tradingDate = this.tradingDate;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public TradingDateResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof TradingDateResponse) {
      return this.mergeFrom((TradingDateResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TradingDateResponseBuilder mergeFrom(TradingDateResponse other) {
    if(other == TradingDateResponse.getDefaultInstance()) {
      return this;
    }

    // An empty source adds nothing. If this builder is empty, it shares the source list without
    // copying; otherwise it appends to an owned copy. Example: 2 held plus 3 merged gives 5, with
    // the merged entries after the existing ones.
    if(!other.tradingDate.isEmpty()) {
      if(this.tradingDate.isEmpty()) {
        this.tradingDate = other.tradingDate;
        this.bitField &= ~0x00000001;
      } else {
        this.ensureTradingDateIsMutable();
        this.tradingDate.addAll(other.tradingDate);
      }

      this.onChanged();
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TradingDateResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10 is field 1 as length-delimited data; each occurrence is one entry, parsed with a
      // fresh sub-builder and appended.
      case 10: {
        TradeFlagRequestBuilder subBuilder = TradeFlagRequest.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addTradingDate(subBuilder.buildPartial());
        break;
      }
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensureTradingDateIsMutable() {
    // Copies only when the list is not already owned, so consecutive adds reuse one ArrayList.
    if((this.bitField & 0x00000001) != 0x00000001) {
      this.tradingDate = new java.util.ArrayList<TradeFlagRequest>(this.tradingDate);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<TradeFlagRequest> getTradingDateList() {
    // A read-only view, not a copy.
    return java.util.Collections.unmodifiableList(this.tradingDate);
  }

  public int getTradingDateCount() {
    return this.tradingDate.size();
  }

  public TradeFlagRequest getTradingDate(int index) {
    return this.tradingDate.get(index);
  }

  public TradingDateResponseBuilder setTradingDate(int index, TradeFlagRequest value) {
    // Null is refused; the index must lie from 0 to count minus 1 or the list throws.
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureTradingDateIsMutable();
    this.tradingDate.set(index, value);
    this.onChanged();
    return this;
  }

  public TradingDateResponseBuilder addTradingDate(TradeFlagRequest value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureTradingDateIsMutable();
    this.tradingDate.add(value);
    this.onChanged();
    return this;
  }

  public TradingDateResponseBuilder clearTradingDate() {
    this.tradingDate = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
