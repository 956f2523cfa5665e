package app.registry;

import java.io.IOException;

/**
 * Message with two optional string fields, price and amount. Presence is tracked in bitField, not
 * by value.
 */
public final class PriceAmount extends com.b.a.dc implements PriceAmountOrBuilder {
  private static final PriceAmount defaultInstance = new PriceAmount(true);
  /**
   * Presence bits: 1 is price and 2 is amount. They match wire field numbers 1 and 2.
   */
  int bitField;
  // String fields hold either a String or its com.b.a.f byte form.
  Object price;
  Object amount;
  /**
   * -1 means not yet computed. After the first call to a() it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private PriceAmount(PriceAmountBuilder builder) {
    super(builder);
  }

  /**
   * Used only for defaultInstance. Fields remain null until the static block runs initFields.
   */
  private PriceAmount(boolean noInit) {
  }

  public static PriceAmount getDefaultInstance() {
    return defaultInstance;
  }

  public PriceAmount getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
    this.price = "";
    this.amount = "";
  }

  public static final com.b.a.cd getDescriptor() {
    return Registry.codecSlot27;
  }

  @Override
  protected com.b.a.dl b_() {
    return Registry.decoderSlot67;
  }

  public static PriceAmountBuilder newBuilder() {
    return PriceAmountBuilder.create();
  }

  public PriceAmountBuilder newBuilderForType() {
    return newBuilder();
  }

  public static PriceAmountBuilder newBuilder(PriceAmount prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PriceAmountBuilder toBuilder() {
    return newBuilder(this);
  }

  protected PriceAmountBuilder newBuilder(com.b.a.dg parent) {
    return new PriceAmountBuilder(parent);
  }

  @Override
  protected com.b.a.ea b(com.b.a.dg parent) {
    return this.newBuilder(parent);
  }

  /**
   * Swaps a String value for its byte form in place, so writes and size counts share the same
   * bytes.
   */
  private com.b.a.f getPriceBytes() {
    Object ref = this.price;
    com.b.a.f bytes;
    if(ref instanceof String) {
      bytes = com.b.a.f.a((String)ref);
      this.price = bytes;
    } else {
      bytes = (com.b.a.f)ref;
    }

    return bytes;
  }

  public boolean hasPrice() {
    return (this.bitField & 1) == 1;
  }

  public String getPrice() {
    Object ref = this.price;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.b.a.f bytes = (com.b.a.f)ref;
      String value = bytes.a();
      // The decoded String is cached only when this check passes. Otherwise each call decodes the
      // bytes again.
      if(com.b.a.dt.a(bytes)) {
        this.price = value;
      }

      return value;
    }
  }

  private com.b.a.f getAmountBytes() {
    Object ref = this.amount;
    com.b.a.f bytes;
    if(ref instanceof String) {
      bytes = com.b.a.f.a((String)ref);
      this.amount = bytes;
    } else {
      bytes = (com.b.a.f)ref;
    }

    return bytes;
  }

  public boolean hasAmount() {
    return (this.bitField & 2) == 2;
  }

  public String getAmount() {
    Object ref = this.amount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.b.a.f bytes = (com.b.a.f)ref;
      String value = bytes.a();
      if(com.b.a.dt.a(bytes)) {
        this.amount = value;
      }

      return value;
    }
  }

  @Override
  public void a(com.b.a.h output) throws IOException {
    // Fills the size cache before any field is written.
    this.b();
    if((this.bitField & 1) == 1) {
      output.a(1, this.getPriceBytes());
    }

    if((this.bitField & 2) == 2) {
      output.a(2, this.getAmountBytes());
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
        size += com.b.a.h.c(1, this.getPriceBytes());
      }

      if((this.bitField & 2) == 2) {
        size += com.b.a.h.c(2, this.getAmountBytes());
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
    // Must stay below the defaultInstance initializer, which has to run first.
    defaultInstance.initFields();
  }
}
