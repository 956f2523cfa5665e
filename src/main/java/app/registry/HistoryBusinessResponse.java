/*
 * Immutable protobuf message holding one repeated field (field 1) of BusinessDetail entries. The
 * list comes from HistoryBusinessResponseBuilder.buildPartial, which passes in an unmodifiable
 * list, or from parseFrom through the builder's stream parser. writeTo and getSerializedSize walk
 * the list in order and emit one length-delimited entry per element, then any unknown fields.
 */
package app.registry;

import java.io.IOException;

public final class HistoryBusinessResponse extends com.google.protobuf.GeneratedMessage {
  private static final HistoryBusinessResponse defaultInstance = new HistoryBusinessResponse(true);
  int bitField;
  /**
   * A repeated field has no presence bit: an empty list means no entries are written.
   */
  java.util.List<BusinessDetail> historyTransactions;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  HistoryBusinessResponse(HistoryBusinessResponseBuilder builder) {
    super(builder);
  }

  private HistoryBusinessResponse(boolean noInit) {
  }

  public static HistoryBusinessResponse getDefaultInstance() {
    return defaultInstance;
  }

  public HistoryBusinessResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.historyTransactions = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot63;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot64;
  }

  public static HistoryBusinessResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static HistoryBusinessResponseBuilder newBuilder() {
    return HistoryBusinessResponseBuilder.create();
  }

  public HistoryBusinessResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static HistoryBusinessResponseBuilder newBuilder(HistoryBusinessResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public HistoryBusinessResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected HistoryBusinessResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<BusinessDetail> getHistoryTransactionsList() {
    return this.historyTransactions;
  }

  public int getHistoryTransactionsCount() {
    return this.historyTransactions.size();
  }

  public BusinessDetail getHistoryTransactions(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return this.historyTransactions.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Memoizes this message's size and each entry's, which writeMessage needs for the length
    // prefixes.
    this.getSerializedSize();
    for(int i = 0; i < this.historyTransactions.size(); ++i) {
      output.writeMessage(1, this.historyTransactions.get(i));
    }

    this.getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    // No required fields, so this always returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    // Example: two entries of 10 bytes each cost 1 tag byte, 1 length byte and 10 data bytes
    // apiece, 24 in total, plus the unknown fields.
    for(int i = 0; i < this.historyTransactions.size(); ++i) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.historyTransactions.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
