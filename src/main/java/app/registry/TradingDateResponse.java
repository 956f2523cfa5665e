/*
 * Immutable message holding a repeated list of TradeFlagRequest entries under field number 1, plus
 * any unknown fields. Instances come from TradingDateResponseBuilder, whose buildPartial hands
 * over its list, or from the default instance, whose list is set to an empty list by the static
 * block. Validity and encoded size are each computed once and cached in fields, which depends on
 * the message never changing after it is built.
 */
package app.registry;

import java.io.IOException;

public final class TradingDateResponse extends com.google.protobuf.GeneratedMessage {
  /**
   * Created through the constructor that skips setup, so its list is null until the static block
   * at the end calls initFields.
   */
  private static final TradingDateResponse defaultInstance = new TradingDateResponse(true);
  int bitField;
  java.util.List<TradeFlagRequest> tradingDate;
  /**
   * -1 means not yet checked, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  TradingDateResponse(TradingDateResponseBuilder builder) {
    super(builder);
  }

  private TradingDateResponse(boolean noInit) {
  }

  public static TradingDateResponse getDefaultInstance() {
    return defaultInstance;
  }

  public TradingDateResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.tradingDate = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot38;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot39;
  }

  public static TradingDateResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    // Uses buildPartial, so the parsed message is returned without an initialization check.
    return newBuilder().mergeFrom(input).buildPartial();
  }

  public static TradingDateResponseBuilder newBuilder() {
    return TradingDateResponseBuilder.create();
  }

  public TradingDateResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TradingDateResponseBuilder newBuilder(TradingDateResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TradingDateResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected TradingDateResponseBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  public java.util.List<TradeFlagRequest> getTradingDateList() {
    return this.tradingDate;
  }

  public int getTradingDateCount() {
    return this.tradingDate.size();
  }

  public TradeFlagRequest getTradingDate(int index) {
    return this.tradingDate.get(index);
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before any bytes are written.
    this.getSerializedSize();
    for(int i = 0; i < this.tradingDate.size(); ++i) {
      output.writeMessage(1, this.tradingDate.get(i));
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
    // Each entry costs its own size plus a one-byte tag and its length prefix. Example: entries of
    // 5 and 7 bytes give 7 + 9 = 16, plus unknown fields.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    }

    size = 0;
    for(int i = 0; i < this.tradingDate.size(); ++i) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.tradingDate.get(i));
    }

    size += this.getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    defaultInstance.initFields();
  }
}
