/*
 * Gathers EntrustDetail entries and builds TransactionListResponse messages from them. The
 * transactions list begins as an immutable empty list and becomes a private ArrayList only on the
 * first change, with bit 0x01 of bitField marking that this builder owns it. buildPartial passes
 * the list to the message wrapped read-only and gives up ownership, so the next add or set copies
 * before changing anything. Entries come from addTransactions and setTransactions, from the typed
 * mergeFrom appending another message's list, or from stream parsing that fills an
 * EntrustDetailBuilder per entry.
 */
package app.registry;

import java.io.IOException;

public final class TransactionListResponseBuilder extends com.google.protobuf.GeneratedMessage.Builder<TransactionListResponseBuilder> {
  /**
   * Bit 0x01 alone is used, meaning transactions is a mutable list this builder may change in
   * place.
   */
  private int bitField;
  private java.util.List<EntrustDetail> transactions = java.util.Collections.emptyList();

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot25;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot26;
  }

  private TransactionListResponseBuilder() {
  }

  static TransactionListResponseBuilder create() {
    return new TransactionListResponseBuilder();
  }

  @Override
  public TransactionListResponseBuilder clear() {
    super.clear();
    // Back to the shared empty list, without ownership.
    this.transactions = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    return this;
  }

  @Override
  public TransactionListResponseBuilder clone() {
    // Copies via buildPartial and a merge. Afterwards both builders and the built message share
    // one read-only list until one builder changes it.
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return TransactionListResponse.getDescriptor();
  }

  public TransactionListResponse getDefaultInstanceForType() {
    return TransactionListResponse.getDefaultInstance();
  }

  public TransactionListResponse build() {
    TransactionListResponse result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public TransactionListResponse buildPartial() {
    TransactionListResponse result = new TransactionListResponse(this);
    int frombitField = this.bitField;
    int tobitField = 0;
    // Wraps an owned list read-only before sharing it with the message, then clears the bit so a
    // later change copies instead of reaching the message's list. The result's bitField stays 0.
    if((this.bitField & 0x00000001) == 0x00000001) {
      this.transactions = java.util.Collections.unmodifiableList(this.transactions);
      this.bitField &= ~0x00000001;
    }

    result.transactions = this.transactions;
    result.bitField = tobitField;
    this.onBuilt();
    return result;
  }

  @Override
  public TransactionListResponseBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof TransactionListResponse) {
      return this.mergeFrom((TransactionListResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TransactionListResponseBuilder mergeFrom(TransactionListResponse other) {
    if(other == TransactionListResponse.getDefaultInstance()) {
      return this;
    }

    // Nothing happens for an empty source. An empty builder adopts the source list as is and
    // leaves the bit off, while a non-empty one copies if needed and appends. Example: merging 4
    // entries into an empty builder shares them, and a following addTransactions copies them into
    // a new list of 5.
    if(!other.transactions.isEmpty()) {
      if(this.transactions.isEmpty()) {
        this.transactions = other.transactions;
        this.bitField &= ~0x00000001;
      } else {
        this.ensureTransactionsIsMutable();
        this.transactions.addAll(other.transactions);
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
  public TransactionListResponseBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Tag 10, field 1 length-delimited, introduces one entry, parsed into a fresh
      // EntrustDetailBuilder and appended through addTransactions.
      case 10: {
        EntrustDetailBuilder subBuilder = EntrustDetail.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        this.addTransactions(subBuilder.buildPartial());
        break;
      }
      default:
        // Other tags are kept as unknown fields; a false return, such as at an end-group tag,
        // stops the loop.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  private void ensureTransactionsIsMutable() {
    // Copies at most once until ownership is next dropped, so repeated adds share one ArrayList.
    if((this.bitField & 0x00000001) != 0x00000001) {
      this.transactions = new java.util.ArrayList<EntrustDetail>(this.transactions);
      this.bitField |= 0x00000001;
    }
  }

  public java.util.List<EntrustDetail> getTransactionsList() {
    // A read-only view, not a copy.
    return java.util.Collections.unmodifiableList(this.transactions);
  }

  public int getTransactionsCount() {
    return this.transactions.size();
  }

  public EntrustDetail getTransactions(int index) {
    return this.transactions.get(index);
  }

  public TransactionListResponseBuilder setTransactions(int index, EntrustDetail value) {
    // Null is refused; an index outside 0 to count minus 1 makes the list throw.
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureTransactionsIsMutable();
    this.transactions.set(index, value);
    this.onChanged();
    return this;
  }

  public TransactionListResponseBuilder addTransactions(EntrustDetail value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.ensureTransactionsIsMutable();
    this.transactions.add(value);
    this.onChanged();
    return this;
  }

  public TransactionListResponseBuilder clearTransactions() {
    this.transactions = java.util.Collections.emptyList();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

}
