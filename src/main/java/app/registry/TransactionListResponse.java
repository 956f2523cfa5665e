/*
 * Immutable message holding a repeated list of EntrustDetail entries as field number 1, with any
 * unknown fields kept alongside. Its list comes either from
 * TransactionListResponseBuilder.buildPartial or, for the default instance, from initFields in the
 * static block, which sets an empty list. Initialization status and encoded size are each computed
 * on first use and cached, so the message must not change once built.
 */
package app.registry;

import java.io.IOException;

public final class TransactionListResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Made with the constructor that skips setup, so transactions is null until the static block
   * calls initFields.
   */
  private static final TransactionListResponse defaultInstance = new TransactionListResponse(true);
  int bitField;
  java.util.List<EntrustDetail> transactions;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 marks the size as not yet computed.
   */
  private int memoizedSerializedSize = -1;

  TransactionListResponse(TransactionListResponseBuilder builder) {
    super(builder);
  }

  private TransactionListResponse(boolean noInit) {
  }

  public static TransactionListResponse getDefaultInstance() {
    return defaultInstance;
  }

  public TransactionListResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.transactions = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot25;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot26;
  }

  public static TransactionListResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Returns the result of buildPartial directly, with no initialization check.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static TransactionListResponseBuilder newBuilder() {
    return TransactionListResponseBuilder.create();
  }

  public TransactionListResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TransactionListResponseBuilder newBuilder(TransactionListResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TransactionListResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected TransactionListResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<EntrustDetail> getTransactionsList() {
    // Returns the held list itself rather than a copy.
    return this.transactions;
  }

  public int getTransactionsCount() {
    return this.transactions.size();
  }

  public EntrustDetail getTransactions(int index) {
    return this.transactions.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes and caches the total size before writing starts.
    this.getSerializedSize();
    for(int i = 0; i < this.transactions.size(); ++i) {
      // Entries are written in list order, each as a separate length-prefixed field-1 record.
      output.writeMessage(1, this.transactions.get(i));
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    // Each entry adds one tag byte, a varint length and its own size. Example: entries of 10 and
    // 130 bytes cost 1 + 1 + 10 and 1 + 2 + 130, since 130 needs a two-byte length, for 145 plus
    // unknown fields.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.transactions.size(); ++i) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.transactions.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
