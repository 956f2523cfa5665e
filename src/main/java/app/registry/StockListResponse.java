/*
 * Immutable protobuf message holding a repeated list of StockHoldingDetail entries under field
 * number 1. Instances come from StockListResponseBuilder.buildPartial, which assigns the list and
 * bits directly, or from parseFrom, which runs a builder over a stream. The shared default
 * instance gets its empty list from the static block. Serialized size and initialization are each
 * computed once and memoized, which relies on the message never changing after it is built.
 */
package app.registry;

import java.io.IOException;

public final class StockListResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Built with the no-init constructor, so its list stays null until the static block at the end
   * runs initFields.
   */
  private static final StockListResponse defaultInstance = new StockListResponse(true);
  int bitField;
  java.util.List<StockHoldingDetail> stockHoldings;
  /**
   * -1 means not yet computed; afterwards 1 is true and 0 is false.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  StockListResponse(StockListResponseBuilder builder) {
    super(builder);
  }

  private StockListResponse(boolean noInit) {
  }

  public static StockListResponse getDefaultInstance() {
    return defaultInstance;
  }

  public StockListResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.stockHoldings = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot45;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot46;
  }

  public static StockListResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so parsing skips the initialization check; nothing is lost because
    // isInitialized always returns true.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static StockListResponseBuilder newBuilder() {
    return StockListResponseBuilder.create();
  }

  public StockListResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static StockListResponseBuilder newBuilder(StockListResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public StockListResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected StockListResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<StockHoldingDetail> getStockHoldingsList() {
    return this.stockHoldings;
  }

  public int getStockHoldingsCount() {
    return this.stockHoldings.size();
  }

  public StockHoldingDetail getStockHoldings(int index) {
    return this.stockHoldings.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Computes and memoizes sizes first, so the length prefix each writeMessage needs for a nested
    // element is already known.
    this.getSerializedSize();
    for(int i = 0; i < this.stockHoldings.size(); ++i) {
      output.writeMessage(1, this.stockHoldings.get(i));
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
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.stockHoldings.size(); ++i) {
      // Each element costs its tag, its length prefix and its body; an element whose body is 10
      // bytes adds 1 + 1 + 10 = 12.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.stockHoldings.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance exists, giving it an empty list instead of null.
    defaultInstance.initFields();
  }
}
