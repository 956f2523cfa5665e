/*
 * Mutable builder for HistoryBusinessResponse that collects BusinessDetail entries in order. Bit
 * 0x01 of bitField records whether historyTransactions is the builder's own ArrayList, which it
 * may change. While the bit is clear, the list may be the shared empty list, a list taken from a
 * merged message, or one handed to a built message. ensureHistoryTransactionsIsMutable copies the
 * list into a new ArrayList before any write. buildPartial wraps the list as unmodifiable and
 * clears the bit, so the next write copies first instead of altering the built message.
 */
package app.registry;

import java.io.IOException;

public final class HistoryBusinessResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<HistoryBusinessResponseBuilder> {
  private int bitField;
  private java.util.List<BusinessDetail> historyTransactions = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot63;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot64;
  }

  private HistoryBusinessResponseBuilder() {
  }

  static HistoryBusinessResponseBuilder create() {
    return new HistoryBusinessResponseBuilder();
  }

  @Override
  public HistoryBusinessResponseBuilder clear() {
    super.clear();
    this.historyTransactions = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public HistoryBusinessResponseBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return HistoryBusinessResponse.getDescriptor();
  }

  public HistoryBusinessResponse getDefaultInstanceForType() {
    return HistoryBusinessResponse.getDefaultInstance();
  }

  public HistoryBusinessResponse build() {
    HistoryBusinessResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public HistoryBusinessResponse buildPartial() {
    HistoryBusinessResponse result = new HistoryBusinessResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    if((this.bitField & 0x00000001) == 0x00000001) {
      // The result gets a read-only wrapper. With the bit cleared, a later add copies the list, so
      // the built message keeps its contents.
      this.historyTransactions = java.util.Collections.unmodifiableList(this.historyTransactions);
      this.bitField &= ~0x00000001;
    }

    result.historyTransactions = this.historyTransactions;
    // tobitField stays 0, since a repeated field has no presence bit.
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public HistoryBusinessResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof HistoryBusinessResponse) {
      return this.mergeFrom((HistoryBusinessResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HistoryBusinessResponseBuilder mergeFrom(HistoryBusinessResponse other) {
    if(other == HistoryBusinessResponse.getDefaultInstance()) {
      return this;
    }

    if(!other.historyTransactions.isEmpty()) {
      // An empty builder takes the other message's list without copying it, with the bit clear.
      // Example: merging [a, b] and then adding c copies to a new [a, b] before adding c, so the
      // other message still holds [a, b].
      if(this.historyTransactions.isEmpty()) {
        this.historyTransactions = other.historyTransactions;
        this.bitField &= ~0x00000001;
      } else {
        this.ensureHistoryTransactionsIsMutable();
        this.historyTransactions.addAll(other.historyTransactions);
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
  public HistoryBusinessResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // Each occurrence of tag 10 appends one new entry, keeping the order of the stream.
        BusinessDetailBuilder subBuilder = BusinessDetail.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addHistoryTransactions(subBuilder.buildPartial());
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

  private void ensureHistoryTransactionsIsMutable() {
    // Copies at most once until buildPartial or clear resets the bit.
    if((this.bitField & 0x00000001) != 0x00000001) {
      this.historyTransactions = new java.util.ArrayList<BusinessDetail>(this.historyTransactions);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<BusinessDetail> getHistoryTransactionsList() {
    // A read-only view, so callers cannot change the list without going through
    // ensureHistoryTransactionsIsMutable.
    return java.util.Collections.unmodifiableList(this.historyTransactions);
  }

  public int getHistoryTransactionsCount() {
    return this.historyTransactions.size();
  }

  public BusinessDetail getHistoryTransactions(int index) {
    return this.historyTransactions.get(index);
  }

  /**
   * Null is rejected. The index must already exist, or the list throws IndexOutOfBoundsException.
   */
  public HistoryBusinessResponseBuilder setHistoryTransactions(int index, BusinessDetail value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryTransactionsIsMutable();
    this.historyTransactions.set(index, value);
    this.onChanged();
    return this;
  }

  public HistoryBusinessResponseBuilder addHistoryTransactions(BusinessDetail value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureHistoryTransactionsIsMutable();
    this.historyTransactions.add(value);
    this.onChanged();
    return this;
  }

  public HistoryBusinessResponseBuilder clearHistoryTransactions() {
    // Drops every entry and clears the bit, so the next add starts a fresh ArrayList.
    this.historyTransactions = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
