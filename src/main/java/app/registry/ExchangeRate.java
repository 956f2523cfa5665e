package app.registry;

import java.io.IOException;

/**
 * Message with four optional fields: three strings and a long date. Presence is tracked in
 * bitField, not by the field values.
 */
public final class ExchangeRate extends com.b.a.dc implements ExchangeRateOrBuilder {
  /**
   * Shared empty instance. Its fields stay null until the static block at the end of the class
   * runs initFields.
   */
  private static final ExchangeRate defaultInstance = new ExchangeRate(true);
  /**
   * Presence bits: 1 is buy, 2 is sell, 4 is middle and 8 is validDate. Wire field numbers are 1
   * to 4 in the same order.
   */
  int bitField;
  // String fields hold either a String or its com.b.a.f byte form.
  Object buyExchangeRate;
  Object sellExchangeRate;
  Object middleExchangeRate;
  long validDate;
  /**
   * -1 means not yet computed. After the first call to a() it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Otherwise it holds the total from the first call to b().
   */
  private int memoizedSerializedSize = -1;

  private ExchangeRate(ExchangeRateBuilder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance. No builder is involved and fields keep their Java defaults
   * until initFields.
   */
  private ExchangeRate(boolean noInit) {
  }

  public static ExchangeRate getDefaultInstance() {
    return defaultInstance;
  }

  public ExchangeRate getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.buyExchangeRate = "";
    this.sellExchangeRate = "";
    this.middleExchangeRate = "";
    this.validDate = 0L;
  }

  public static final com.b.a.cd getDescriptor() {
    return Registry.codecSlot78;
  }

  @Override
  protected com.b.a.dl b_() {
    return Registry.decoderSlot79;
  }

  public static ExchangeRate parseFrom(com.b.a.g input) throws com.b.a.dw {
    // buildPartial is used, so no initialization check runs on the parsed result. Failures surface
    // as com.b.a.dw.
    return ((ExchangeRateBuilder) newBuilder().a(input)).buildPartial();
  }

  public static ExchangeRateBuilder newBuilder() {
    return ExchangeRateBuilder.create();
  }

  public ExchangeRateBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ExchangeRateBuilder newBuilder(ExchangeRate prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ExchangeRateBuilder toBuilder() {
    return newBuilder(this);
  }

  protected ExchangeRateBuilder newBuilder(com.b.a.dg parent) {
    return new ExchangeRateBuilder(parent);
  }

  @Override
  protected com.b.a.ea b(com.b.a.dg parent) {
    return this.newBuilder(parent);
  }

  /**
   * Swaps a String value for its byte form in place, so later writes and size counts reuse the
   * same bytes.
   */
  private com.b.a.f getBuyExchangeRateBytes() {
    Object ref = this.buyExchangeRate;
    com.b.a.f bytes;
    if(ref instanceof String) {
      bytes = com.b.a.f.a((String)ref);
      this.buyExchangeRate = bytes;
    } else {
      bytes = (com.b.a.f)ref;
    }

    return bytes;
  }

  public boolean hasBuyExchangeRate() {
    return (this.bitField & 1) == 1;
  }

  public String getBuyExchangeRate() {
    Object ref = this.buyExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.b.a.f bytes = (com.b.a.f)ref;
      String value = bytes.a();
      // The decoded String is cached only when this check passes. Otherwise the bytes stay and
      // every call decodes again.
      if(com.b.a.dt.a(bytes)) {
        this.buyExchangeRate = value;
      }

      return value;
    }
  }

  private com.b.a.f getSellExchangeRateBytes() {
    Object ref = this.sellExchangeRate;
    com.b.a.f bytes;
    if(ref instanceof String) {
      bytes = com.b.a.f.a((String)ref);
      this.sellExchangeRate = bytes;
    } else {
      bytes = (com.b.a.f)ref;
    }

    return bytes;
  }

  public boolean hasSellExchangeRate() {
    return (this.bitField & 2) == 2;
  }

  public String getSellExchangeRate() {
    Object ref = this.sellExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.b.a.f bytes = (com.b.a.f)ref;
      String value = bytes.a();
      if(com.b.a.dt.a(bytes)) {
        this.sellExchangeRate = value;
      }

      return value;
    }
  }

  private com.b.a.f getMiddleExchangeRateBytes() {
    Object ref = this.middleExchangeRate;
    com.b.a.f bytes;
    if(ref instanceof String) {
      bytes = com.b.a.f.a((String)ref);
      this.middleExchangeRate = bytes;
    } else {
      bytes = (com.b.a.f)ref;
    }

    return bytes;
  }

  public boolean hasMiddleExchangeRate() {
    return (this.bitField & 4) == 4;
  }

  public String getMiddleExchangeRate() {
    Object ref = this.middleExchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.b.a.f bytes = (com.b.a.f)ref;
      String value = bytes.a();
      if(com.b.a.dt.a(bytes)) {
        this.middleExchangeRate = value;
      }

      return value;
    }
  }

  public boolean hasValidDate() {
    return (this.bitField & 8) == 8;
  }

  public long getValidDate() {
    return this.validDate;
  }

  @Override
  public void a(com.b.a.h output) throws IOException {
    // Fills the size cache before any field is written.
    this.b();
    if((this.bitField & 1) == 1) {
      output.a(1, this.getBuyExchangeRateBytes());
    }

    if((this.bitField & 2) == 2) {
      output.a(2, this.getSellExchangeRateBytes());
    }

    if((this.bitField & 4) == 4) {
      output.a(3, this.getMiddleExchangeRateBytes());
    }

    // The date is written only when bit 8 is set, whatever its value. With bit 8 clear a non-zero
    // date is omitted.
    if((this.bitField & 8) == 8) {
      output.b(4, this.validDate);
    }

    this.c_().a(output);
  }

  @Override
  public final boolean a() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    } else {
      // No fields are required, so the result is always true.
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public int b() {
    // The first total is cached and returned from then on. Later changes to the fields are not
    // counted.
    int size = this.memoizedSerializedSize;
    if(size != -1) {
      return size;
    } else {
      size = 0;
      if((this.bitField & 1) == 1) {
        size += com.b.a.h.c(1, this.getBuyExchangeRateBytes());
      }

      if((this.bitField & 2) == 2) {
        size += com.b.a.h.c(2, this.getSellExchangeRateBytes());
      }

      if((this.bitField & 4) == 4) {
        size += com.b.a.h.c(3, this.getMiddleExchangeRateBytes());
      }

      if((this.bitField & 8) == 8) {
        size += com.b.a.h.e(4, this.validDate);
      }

      size += this.c_().b();
      this.memoizedSerializedSize = size;
      return size;
    }
  }

  @Override
  public com.b.a.dz u() {
    return this.getDefaultInstanceForType();
  }

  @Override
  public com.b.a.ea s() {
    return this.newBuilderForType();
  }

  @Override
  public com.b.a.ec t() {
    return this.toBuilder();
  }

  static {
    // The defaultInstance initializer runs before this block because it comes earlier in the
    // class. Moving this block above it would throw NullPointerException.
    defaultInstance.initFields();
  }
}
