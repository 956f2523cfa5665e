/*
 * Represents a message of 33 optional string fields, numbered 1 to 33, on top of the protobuf
 * GeneratedMessage base. It answers presence and value queries for each field, computes the
 * encoded size and writes the fields to a CodedOutputStream. Each value sits in an Object field
 * that holds either a String or a ByteString, and the private bytes accessors and public string
 * getters swap that form lazily, so repeated reads in one form skip re-encoding. Presence is kept
 * in two int masks, bitField for fields 1 to 32 and bitField1 for field 33, which writeTo and
 * getSerializedSize test in the same order. Instances come through EntrustOrderBuilder or
 * parseFrom, and the static block at the end gives the shared default instance empty strings.
 */
package app.registry;

import java.io.IOException;

/**
 * GeneratedMessage supplies the unknown-field set read by writeTo and getSerializedSize, and uses
 * the descriptor and accessor table below for reflective field access.
 */
public final class EntrustOrder extends com.google.protobuf.GeneratedMessage {
  /**
   * Built through the private flag constructor, so its fields stay null until the static block at
   * the end of the class runs initFields. Java runs static initializers in textual order, so that
   * block always finds this field already assigned.
   */
  private static final EntrustOrder defaultInstance = new EntrustOrder(true);
  /**
   * Presence mask for fields 1 to 32: field n is present when bit n-1 is set. For example field 9,
   * exchangeType, uses 1 << 8 = 0x00000100, and field 32 uses the sign bit 0x80000000.
   */
  int bitField;
  /**
   * Second presence mask, needed because one int holds only 32 flags; only its bit 0 is read, for
   * field 33, cancelInfo.
   */
  int bitField1;
  /**
   * Each value field is declared Object so it can hold either a String or a ByteString; the
   * accessors cast to one of those two types, so storing anything else would make them throw
   * ClassCastException.
   */
  Object initDate;
  Object entrustNo;
  Object opEntrustWay;
  Object opEntrustWayName;
  Object currDate;
  Object currTime;
  Object branchNo;
  Object fundAccount;
  Object exchangeType;
  Object exchangeName;
  Object stockAccount;
  Object stockCode;
  Object stockName;
  Object entrustBs;
  Object bsName;
  Object entrustType;
  Object entrustName;
  Object entrustProp;
  Object propName;
  Object entrustPrice;
  Object entrustAmount;
  Object businessAmount;
  Object reportNo;
  Object reportTime;
  Object entrustStatus;
  Object entrustStatusName;
  Object exchangeRate;
  Object maxPriceLevels;
  Object maxPriceLevelsName;
  Object tradeTimeType;
  Object tradeTimeTypeName;
  Object positionStr;
  Object cancelInfo;
  /**
   * Caches isInitialized: -1 means not yet computed and 1 means true; 0 would mean false, which
   * the method below never stores.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Caches getSerializedSize, with -1 meaning not computed. It is never reset, so the cached
   * number reflects the field contents and presence bits as they were at the first call.
   */
  private int memoizedSerializedSize = -1;

  /**
   * Passes the builder to the GeneratedMessage constructor; this body assigns no value field and
   * no presence bit itself.
   */
  EntrustOrder(EntrustOrderBuilder builder) {
    super(builder);
  }

  /**
   * Called only to create defaultInstance. It runs neither initFields nor a builder, so every
   * value field is null and both masks are 0 until the static block fills in the strings. The flag
   * only selects this overload.
   */
  private EntrustOrder(boolean noInit) {
  }

  /**
   * Returns the one shared default. Every value is "" and both masks are 0, so each hasX returns
   * false while each getX returns "".
   */
  public static EntrustOrder getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Instance form of getDefaultInstance, for code that holds only a message reference; it returns
   * the same object.
   */
  public EntrustOrder getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Sets all 33 value fields to "" but leaves bitField and bitField1 alone, so a default value is
   * never reported as present and writeTo never writes it.
   */
  private void initFields() {
    this.initDate = "";
    this.entrustNo = "";
    this.opEntrustWay = "";
    this.opEntrustWayName = "";
    this.currDate = "";
    this.currTime = "";
    this.branchNo = "";
    this.fundAccount = "";
    this.exchangeType = "";
    this.exchangeName = "";
    this.stockAccount = "";
    this.stockCode = "";
    this.stockName = "";
    this.entrustBs = "";
    this.bsName = "";
    this.entrustType = "";
    this.entrustName = "";
    this.entrustProp = "";
    this.propName = "";
    this.entrustPrice = "";
    this.entrustAmount = "";
    this.businessAmount = "";
    this.reportNo = "";
    this.reportTime = "";
    this.entrustStatus = "";
    this.entrustStatusName = "";
    this.exchangeRate = "";
    this.maxPriceLevels = "";
    this.maxPriceLevelsName = "";
    this.tradeTimeType = "";
    this.tradeTimeTypeName = "";
    this.positionStr = "";
    this.cancelInfo = "";
  }

  /**
   * Returns the message descriptor held in Registry.codecSlot15; GeneratedMessage's reflective
   * access pairs it with the accessor table below, so both must describe the same 33 fields.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot15;
  }

  /**
   * Returns the accessor table held in Registry.decoderSlot16, which GeneratedMessage consults
   * when fields are read by descriptor rather than through the typed getters.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot16;
  }

  /**
   * Reads fields from input into a fresh builder and returns the builder's result. An IOException
   * from the stream propagates, so no message is returned on a read failure. isInitialized always
   * returns true for this type, so no required-field check can reject the result.
   */
  public static EntrustOrder parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildPartial();
  }

  /**
   * Every builder route in this class, including parseFrom, newBuilderForType and toBuilder,
   * starts from this factory.
   */
  public static EntrustOrderBuilder newBuilder() {
    return EntrustOrderBuilder.create();
  }

  /**
   * Instance form of newBuilder, so code that holds only a message can get an empty builder of the
   * matching type.
   */
  public EntrustOrderBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges prototype into it; toBuilder relies on this to preload
   * the current values.
   */
  public static EntrustOrderBuilder newBuilder(EntrustOrder prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Returns a builder preloaded with this message's fields through newBuilder(prototype), the
   * route for building a changed message from an existing one.
   */
  public EntrustOrderBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected EntrustOrderBuilder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilder();
  }

  /**
   * Returns field 1 as bytes for writeTo and getSerializedSize. If the field still holds a String,
   * it is UTF-8 encoded once and the ByteString is stored back. The second pass that writeTo makes
   * right after getSerializedSize then finds bytes and skips encoding. For example, "ABC" becomes
   * a 3-byte ByteString.
   */
  private com.google.protobuf.ByteString getInitDateBytes() {
    Object ref = this.initDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      // Overwriting the String loses nothing because both forms hold the same text; the next
      // getInitDate call decodes the bytes and, since they are valid UTF-8, stores a String again.
      this.initDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 1 maps to bit 0 of bitField, mask 0x00000001. The bit, not the value, decides presence,
   * so an empty string can be present and a default "" can be absent.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Returns the text of field 1: a stored String is returned as is, and a stored ByteString is
   * decoded.
   */
  public String getInitDate() {
    Object ref = this.initDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      // Only valid UTF-8 is cached as a String. For malformed bytes the ByteString is kept,
      // because toStringUtf8 replaces bad sequences and re-encoding that text would serialize
      // different bytes than were read.
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.initDate = value;
      }

      // The decoded value is returned whether or not it was cached, and decoding the same bytes
      // again gives the same text, so callers see identical results either way.
      return value;
    }
  }

  /**
   * Same encode-and-store-back step as getInitDateBytes, applied to field 2 and written into
   * entrustNo.
   */
  private com.google.protobuf.ByteString getEntrustNoBytes() {
    Object ref = this.entrustNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 2 maps to bit 1, mask 0x00000002.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  /**
   * When the field holds a ByteString, the first call decodes it; if the bytes are valid UTF-8,
   * later calls return the cached String directly.
   */
  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustNo = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 3 for the writers. Afterwards the field holds a ByteString until getOpEntrustWay
   * decodes it again, so the stored form follows whichever accessor ran last.
   */
  private com.google.protobuf.ByteString getOpEntrustWayBytes() {
    Object ref = this.opEntrustWay;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.opEntrustWay = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 3 maps to bit 2, mask 0x00000004.
   */
  public boolean hasOpEntrustWay() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  /**
   * Reads field 3 under the same decode-and-cache rule as getInitDate.
   */
  public String getOpEntrustWay() {
    Object ref = this.opEntrustWay;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.opEntrustWay = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 4 on demand; a field that already holds a ByteString is returned unchanged.
   */
  private com.google.protobuf.ByteString getOpEntrustWayNameBytes() {
    Object ref = this.opEntrustWayName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.opEntrustWayName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 4 maps to bit 3, mask 0x00000008.
   */
  public boolean hasOpEntrustWayName() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getOpEntrustWayName() {
    Object ref = this.opEntrustWayName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.opEntrustWayName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getCurrDateBytes() {
    Object ref = this.currDate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.currDate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 5 maps to bit 4, mask 0x00000010.
   */
  public boolean hasCurrDate() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  /**
   * A ByteString in field 5 that is not valid UTF-8 stays stored as bytes, so each call decodes it
   * afresh.
   */
  public String getCurrDate() {
    Object ref = this.currDate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.currDate = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 6 only when it holds a String; a stored ByteString is returned as is.
   */
  private com.google.protobuf.ByteString getCurrTimeBytes() {
    Object ref = this.currTime;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.currTime = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 6 maps to bit 5, mask 0x00000020.
   */
  public boolean hasCurrTime() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getCurrTime() {
    Object ref = this.currTime;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.currTime = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBranchNoBytes() {
    Object ref = this.branchNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.branchNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 7 maps to bit 6, mask 0x00000040.
   */
  public boolean hasBranchNo() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getBranchNo() {
    Object ref = this.branchNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.branchNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getFundAccountBytes() {
    Object ref = this.fundAccount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.fundAccount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 8 maps to bit 7, mask 0x00000080, the top bit of the lowest byte of bitField.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getFundAccount() {
    Object ref = this.fundAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.fundAccount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeTypeBytes() {
    Object ref = this.exchangeType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 9 maps to bit 8, mask 0x00000100.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeNameBytes() {
    Object ref = this.exchangeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 10 maps to bit 9, mask 0x00000200.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getExchangeName() {
    Object ref = this.exchangeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockAccountBytes() {
    Object ref = this.stockAccount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockAccount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 11 maps to bit 10, mask 0x00000400.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockAccount = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 12 for the writers. For example, "ABCDEF" becomes a 6-byte ByteString, which
   * getSerializedSize counts as 1 tag byte + 1 length byte + 6 = 8 bytes.
   */
  private com.google.protobuf.ByteString getStockCodeBytes() {
    Object ref = this.stockCode;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockCode = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 12 maps to bit 11, mask 0x00000800.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockCode = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getStockNameBytes() {
    Object ref = this.stockName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.stockName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 13 maps to bit 12, mask 0x00001000.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.stockName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustBsBytes() {
    Object ref = this.entrustBs;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustBs = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 14 maps to bit 13, mask 0x00002000.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getEntrustBs() {
    Object ref = this.entrustBs;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustBs = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBsNameBytes() {
    Object ref = this.bsName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.bsName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 15 maps to bit 14, mask 0x00004000. It is the last field whose wire tag, (15 << 3) | 2 =
   * 122, fits in one byte.
   */
  public boolean hasBsName() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getBsName() {
    Object ref = this.bsName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.bsName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustTypeBytes() {
    Object ref = this.entrustType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 16 maps to bit 15, mask 0x00008000. Its tag, (16 << 3) | 2 = 130, needs two varint
   * bytes.
   */
  public boolean hasEntrustType() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getEntrustType() {
    Object ref = this.entrustType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustNameBytes() {
    Object ref = this.entrustName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 17 maps to bit 16, mask 0x00010000, the first flag in the upper half of bitField.
   */
  public boolean hasEntrustName() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getEntrustName() {
    Object ref = this.entrustName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustPropBytes() {
    Object ref = this.entrustProp;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustProp = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 18 maps to bit 17, mask 0x00020000.
   */
  public boolean hasEntrustProp() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustProp = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getPropNameBytes() {
    Object ref = this.propName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.propName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 19 maps to bit 18, mask 0x00040000.
   */
  public boolean hasPropName() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getPropName() {
    Object ref = this.propName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.propName = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 20. Because its field number is 16 or above, its record costs one more tag byte
   * than fields 1 to 15 for the same text.
   */
  private com.google.protobuf.ByteString getEntrustPriceBytes() {
    Object ref = this.entrustPrice;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustPrice = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 20 maps to bit 19, mask 0x00080000.
   */
  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  /**
   * Returns the stored text unchanged; this class parses no number out of it.
   */
  public String getEntrustPrice() {
    Object ref = this.entrustPrice;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustPrice = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustAmountBytes() {
    Object ref = this.entrustAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 21 maps to bit 20, mask 0x00100000.
   */
  public boolean hasEntrustAmount() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getEntrustAmount() {
    Object ref = this.entrustAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getBusinessAmountBytes() {
    Object ref = this.businessAmount;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.businessAmount = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 22 maps to bit 21, mask 0x00200000.
   */
  public boolean hasBusinessAmount() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getBusinessAmount() {
    Object ref = this.businessAmount;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.businessAmount = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getReportNoBytes() {
    Object ref = this.reportNo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.reportNo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 23 maps to bit 22, mask 0x00400000.
   */
  public boolean hasReportNo() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getReportNo() {
    Object ref = this.reportNo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.reportNo = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getReportTimeBytes() {
    Object ref = this.reportTime;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.reportTime = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 24 maps to bit 23, mask 0x00800000.
   */
  public boolean hasReportTime() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  public String getReportTime() {
    Object ref = this.reportTime;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.reportTime = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustStatusBytes() {
    Object ref = this.entrustStatus;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustStatus = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 25 maps to bit 24, mask 0x01000000.
   */
  public boolean hasEntrustStatus() {
    return (this.bitField & 0x01000000) == 0x01000000;
  }

  public String getEntrustStatus() {
    Object ref = this.entrustStatus;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustStatus = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getEntrustStatusNameBytes() {
    Object ref = this.entrustStatusName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.entrustStatusName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 26 maps to bit 25, mask 0x02000000.
   */
  public boolean hasEntrustStatusName() {
    return (this.bitField & 0x02000000) == 0x02000000;
  }

  public String getEntrustStatusName() {
    Object ref = this.entrustStatusName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.entrustStatusName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getExchangeRateBytes() {
    Object ref = this.exchangeRate;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.exchangeRate = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 27 maps to bit 26, mask 0x04000000.
   */
  public boolean hasExchangeRate() {
    return (this.bitField & 0x04000000) == 0x04000000;
  }

  /**
   * Returned as text, like entrustPrice; no numeric conversion happens here.
   */
  public String getExchangeRate() {
    Object ref = this.exchangeRate;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.exchangeRate = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMaxPriceLevelsBytes() {
    Object ref = this.maxPriceLevels;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.maxPriceLevels = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 28 maps to bit 27, mask 0x08000000.
   */
  public boolean hasMaxPriceLevels() {
    return (this.bitField & 0x08000000) == 0x08000000;
  }

  public String getMaxPriceLevels() {
    Object ref = this.maxPriceLevels;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.maxPriceLevels = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getMaxPriceLevelsNameBytes() {
    Object ref = this.maxPriceLevelsName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.maxPriceLevelsName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 29 maps to bit 28, mask 0x10000000.
   */
  public boolean hasMaxPriceLevelsName() {
    return (this.bitField & 0x10000000) == 0x10000000;
  }

  public String getMaxPriceLevelsName() {
    Object ref = this.maxPriceLevelsName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.maxPriceLevelsName = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getTradeTimeTypeBytes() {
    Object ref = this.tradeTimeType;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.tradeTimeType = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 30 maps to bit 29, mask 0x20000000.
   */
  public boolean hasTradeTimeType() {
    return (this.bitField & 0x20000000) == 0x20000000;
  }

  public String getTradeTimeType() {
    Object ref = this.tradeTimeType;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.tradeTimeType = value;
      }

      return value;
    }
  }

  private com.google.protobuf.ByteString getTradeTimeTypeNameBytes() {
    Object ref = this.tradeTimeTypeName;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.tradeTimeTypeName = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 31 maps to bit 30, mask 0x40000000.
   */
  public boolean hasTradeTimeTypeName() {
    return (this.bitField & 0x40000000) == 0x40000000;
  }

  public String getTradeTimeTypeName() {
    Object ref = this.tradeTimeTypeName;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.tradeTimeTypeName = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 32, the last field tracked in bitField.
   */
  private com.google.protobuf.ByteString getPositionStrBytes() {
    Object ref = this.positionStr;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.positionStr = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 32 uses bit 31, the sign bit. The literal 0x80000000 is the int -2147483648, and the
   * masked value equals it exactly when the bit is set, so the test works despite the negative
   * value.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x80000000) == 0x80000000;
  }

  public String getPositionStr() {
    Object ref = this.positionStr;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.positionStr = value;
      }

      return value;
    }
  }

  /**
   * Encodes field 33 on demand like the other bytes accessors; its tag, (33 << 3) | 2 = 266, takes
   * two bytes.
   */
  private com.google.protobuf.ByteString getCancelInfoBytes() {
    Object ref = this.cancelInfo;
    com.google.protobuf.ByteString bytes;
    if(ref instanceof String) {
      bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
      this.cancelInfo = bytes;
    } else {
      bytes = (com.google.protobuf.ByteString)ref;
    }

    return bytes;
  }

  /**
   * Field 33 does not fit in bitField, so it uses bit 0 of bitField1. The mask is the same
   * 0x00000001 that hasInitDate uses, but on the other int.
   */
  public boolean hasCancelInfo() {
    return (this.bitField1 & 0x00000001) == 0x00000001;
  }

  public String getCancelInfo() {
    Object ref = this.cancelInfo;
    if(ref instanceof String) {
      return (String)ref;
    } else {
      com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
      String value = bytes.toStringUtf8();
      if(com.google.protobuf.Internal.isValidUtf8(bytes)) {
        this.cancelInfo = value;
      }

      return value;
    }
  }

  /**
   * Writes each present field as a length-delimited record in ascending field number, then the
   * unknown fields. For example, field 12 holding "ABCDEF" is written as tag byte 98, which is (12
   * << 3) | 2, then length 6, then the six bytes. Absent fields write nothing, even when their
   * value is non-empty.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // The returned size is not used. The call fills memoizedSerializedSize and, through the bytes
    // accessors, leaves every present field stored as a ByteString, so the writes below do no
    // UTF-8 encoding.
    this.getSerializedSize();
    if((this.bitField & 0x00000001) == 0x00000001) {
      output.writeBytes(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      output.writeBytes(2, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      output.writeBytes(3, this.getOpEntrustWayBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      output.writeBytes(4, this.getOpEntrustWayNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      output.writeBytes(5, this.getCurrDateBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      output.writeBytes(6, this.getCurrTimeBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      output.writeBytes(7, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      output.writeBytes(8, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      output.writeBytes(9, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      output.writeBytes(10, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      output.writeBytes(11, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      output.writeBytes(12, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      output.writeBytes(13, this.getStockNameBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      output.writeBytes(14, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      output.writeBytes(15, this.getBsNameBytes());
    }

    // From field 16 on, each record's tag takes two bytes on the wire.
    if((this.bitField & 0x00008000) == 0x00008000) {
      output.writeBytes(16, this.getEntrustTypeBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      output.writeBytes(17, this.getEntrustNameBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      output.writeBytes(18, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      output.writeBytes(19, this.getPropNameBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      output.writeBytes(20, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      output.writeBytes(21, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      output.writeBytes(22, this.getBusinessAmountBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      output.writeBytes(23, this.getReportNoBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      output.writeBytes(24, this.getReportTimeBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      output.writeBytes(25, this.getEntrustStatusBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      output.writeBytes(26, this.getEntrustStatusNameBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      output.writeBytes(27, this.getExchangeRateBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      output.writeBytes(28, this.getMaxPriceLevelsBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      output.writeBytes(29, this.getMaxPriceLevelsNameBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      output.writeBytes(30, this.getTradeTimeTypeBytes());
    }

    if((this.bitField & 0x40000000) == 0x40000000) {
      output.writeBytes(31, this.getTradeTimeTypeNameBytes());
    }

    // Same sign-bit test as hasPositionStr.
    if((this.bitField & 0x80000000) == 0x80000000) {
      output.writeBytes(32, this.getPositionStrBytes());
    }

    // Field 33's presence is read from bitField1, not bitField.
    if((this.bitField1 & 0x00000001) == 0x00000001) {
      output.writeBytes(33, this.getCancelInfoBytes());
    }

    // Unknown fields go last, after field 33. Records in the unknown set, such as ones a parser
    // could not match to a field here, are therefore written back rather than dropped.
    this.getUnknownFields().writeTo(output);
  }

  /**
   * Every field is optional, so the first call stores 1 and later calls return true from the
   * cache; no path here stores 0.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if(isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Returns the byte count that writeTo produces, computed once and cached. For each present
   * field, computeBytesSize adds the tag bytes, the length varint bytes and the data. For example,
   * "ABC" in field 1 gives 1 + 1 + 3 = 5, and "10.5" in field 20 gives 2 + 1 + 4 = 7, because tags
   * from field 16 up need two bytes.
   */
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // A cached value other than -1 is returned without rechecking the masks or the values.
    if(size != -1) {
      return size;
    }

    // A message with no present fields and no unknown fields ends with size 0.
    size = 0;
    // Each check mirrors the matching branch in writeTo, so the sum equals the number of bytes
    // that writeTo emits.
    if((this.bitField & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getInitDateBytes());
    }

    if((this.bitField & 0x00000002) == 0x00000002) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getEntrustNoBytes());
    }

    if((this.bitField & 0x00000004) == 0x00000004) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.getOpEntrustWayBytes());
    }

    if((this.bitField & 0x00000008) == 0x00000008) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, this.getOpEntrustWayNameBytes());
    }

    if((this.bitField & 0x00000010) == 0x00000010) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.getCurrDateBytes());
    }

    if((this.bitField & 0x00000020) == 0x00000020) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.getCurrTimeBytes());
    }

    if((this.bitField & 0x00000040) == 0x00000040) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, this.getBranchNoBytes());
    }

    if((this.bitField & 0x00000080) == 0x00000080) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, this.getFundAccountBytes());
    }

    if((this.bitField & 0x00000100) == 0x00000100) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, this.getExchangeTypeBytes());
    }

    if((this.bitField & 0x00000200) == 0x00000200) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, this.getExchangeNameBytes());
    }

    if((this.bitField & 0x00000400) == 0x00000400) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, this.getStockAccountBytes());
    }

    if((this.bitField & 0x00000800) == 0x00000800) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(12, this.getStockCodeBytes());
    }

    if((this.bitField & 0x00001000) == 0x00001000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.getStockNameBytes());
    }

    if((this.bitField & 0x00002000) == 0x00002000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, this.getEntrustBsBytes());
    }

    if((this.bitField & 0x00004000) == 0x00004000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, this.getBsNameBytes());
    }

    if((this.bitField & 0x00008000) == 0x00008000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, this.getEntrustTypeBytes());
    }

    if((this.bitField & 0x00010000) == 0x00010000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, this.getEntrustNameBytes());
    }

    if((this.bitField & 0x00020000) == 0x00020000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, this.getEntrustPropBytes());
    }

    if((this.bitField & 0x00040000) == 0x00040000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, this.getPropNameBytes());
    }

    if((this.bitField & 0x00080000) == 0x00080000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, this.getEntrustPriceBytes());
    }

    if((this.bitField & 0x00100000) == 0x00100000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, this.getEntrustAmountBytes());
    }

    if((this.bitField & 0x00200000) == 0x00200000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, this.getBusinessAmountBytes());
    }

    if((this.bitField & 0x00400000) == 0x00400000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, this.getReportNoBytes());
    }

    if((this.bitField & 0x00800000) == 0x00800000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, this.getReportTimeBytes());
    }

    if((this.bitField & 0x01000000) == 0x01000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, this.getEntrustStatusBytes());
    }

    if((this.bitField & 0x02000000) == 0x02000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(26, this.getEntrustStatusNameBytes());
    }

    if((this.bitField & 0x04000000) == 0x04000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(27, this.getExchangeRateBytes());
    }

    if((this.bitField & 0x08000000) == 0x08000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(28, this.getMaxPriceLevelsBytes());
    }

    if((this.bitField & 0x10000000) == 0x10000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(29, this.getMaxPriceLevelsNameBytes());
    }

    if((this.bitField & 0x20000000) == 0x20000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, this.getTradeTimeTypeBytes());
    }

    if((this.bitField & 0x40000000) == 0x40000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(31, this.getTradeTimeTypeNameBytes());
    }

    // Same sign-bit test as hasPositionStr, for field 32.
    if((this.bitField & 0x80000000) == 0x80000000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(32, this.getPositionStrBytes());
    }

    // Field 33 is read from bitField1, and its two-byte tag 266 is included in the count.
    if((this.bitField1 & 0x00000001) == 0x00000001) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(33, this.getCancelInfoBytes());
    }

    // Unknown fields count too, matching the last step of writeTo.
    size += this.getUnknownFields().getSerializedSize();
    // The size is stored only after all 33 checks finish, so an accessor that throws leaves the
    // cache at -1 and the next call recomputes.
    this.memoizedSerializedSize = size;
    return size;
  }

  static {
    // Runs after defaultInstance has been assigned, so the default's fields become "" before class
    // initialization completes and before any other code can obtain the instance.
    defaultInstance.initFields();
  }
}
