/*
 * Builder for StockListResponse that collects StockHoldingDetail entries through add, set, merge
 * or stream parsing. buildPartial hands the list to the new message. Bit 0x1 of bitField records
 * that stockHoldings is a private ArrayList owned by this builder. When the bit is clear, the list
 * may be shared: the empty singleton, another message's list, or a list already given to a built
 * message. ensureStockHoldingsIsMutable therefore copies it before any mutation.
 */
package app.registry;

import java.io.IOException;

public final class StockListResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<StockListResponseBuilder> {
  private int bitField;
  /**
   * Starts as the immutable empty list with bit 0x1 clear, so the first add copies it into an
   * ArrayList.
   */
  private java.util.List<StockHoldingDetail> stockHoldings = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot45;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot46;
  }

  private StockListResponseBuilder() {
  }

  static StockListResponseBuilder create() {
    return new StockListResponseBuilder();
  }

  @Override
  public StockListResponseBuilder clear() {
    super.clear();
    // Resets to the shared empty list and clears the ownership bit, so a later add allocates a
    // fresh list.
    this.stockHoldings = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public StockListResponseBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return StockListResponse.getDescriptor();
  }

  public StockListResponse getDefaultInstanceForType() {
    return StockListResponse.getDefaultInstance();
  }

  public StockListResponse build() {
    StockListResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public StockListResponse buildPartial() {
    StockListResponse result = new StockListResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Wraps the owned list as unmodifiable and clears the bit, so the built message and this
    // builder share it read-only and the next mutation here copies first, leaving the message
    // unchanged.
    if((this.bitField & 0x00000001) == 0x00000001) {
      this.stockHoldings = java.util.Collections.unmodifiableList(this.stockHoldings);
      this.bitField &= ~0x00000001;
    }

    result.stockHoldings = this.stockHoldings;
    // Always 0: a repeated field has no presence bit in the message.
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public StockListResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof StockListResponse) {
      return this.mergeFrom((StockListResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public StockListResponseBuilder mergeFrom(StockListResponse other) {
    if(other == StockListResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.stockHoldings.isEmpty()) {
      // When this builder holds nothing, it adopts other's list without copying; the cleared bit
      // makes any later add copy it first.
      if(this.stockHoldings.isEmpty()) {
        this.stockHoldings = other.stockHoldings;
        this.bitField &= ~0x00000001;
      } else {
        this.ensureStockHoldingsIsMutable();
        // Appends after existing entries; merging two lists of 2 and 3 elements yields 5 in that
        // order.
        this.stockHoldings.addAll(other.stockHoldings);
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
  public StockListResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // Each tag-10 field read appends one new element, so entries keep their order in the
        // stream.
        StockHoldingDetailBuilder subBuilder = StockHoldingDetail.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addStockHoldings(subBuilder.buildPartial());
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

  private void ensureStockHoldingsIsMutable() {
    if((this.bitField & 0x00000001) != 0x00000001) {
      // Copies whatever list is current, whether shared or empty, into a new ArrayList this
      // builder owns.
      this.stockHoldings = new java.util.ArrayList<StockHoldingDetail>(this.stockHoldings);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<StockHoldingDetail> getStockHoldingsList() {
    // Returns a read-only view, so callers cannot change the list without going through the
    // methods that manage the ownership bit.
    return java.util.Collections.unmodifiableList(this.stockHoldings);
  }

  public int getStockHoldingsCount() {
    return this.stockHoldings.size();
  }

  public StockHoldingDetail getStockHoldings(int index) {
    return this.stockHoldings.get(index);
  }

  public StockListResponseBuilder setStockHoldings(int index, StockHoldingDetail value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureStockHoldingsIsMutable();
    // An index outside 0 to count minus 1 makes the list throw IndexOutOfBoundsException.
    this.stockHoldings.set(index, value);
    this.onChanged();
    return this;
  }

  public StockListResponseBuilder addStockHoldings(StockHoldingDetail value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureStockHoldingsIsMutable();
    this.stockHoldings.add(value);
    this.onChanged();
    return this;
  }

  public StockListResponseBuilder clearStockHoldings() {
    // Drops the list rather than clearing it in place, since the current list may be shared with a
    // built message.
    this.stockHoldings = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
