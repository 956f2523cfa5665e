/*
 * Holds the mutable state for building an EntrustDetail message made of twenty-four optional
 * string fields, each paired with one presence bit in bitField. Values arrive by three routes: the
 * setters, mergeFrom of another EntrustDetail, which copies only its present fields, and mergeFrom
 * of a CodedInputStream, which stores raw bytes. buildPartial hands the stored values and presence
 * bits to a new EntrustDetail, and build adds an initialization check on that result. Getters
 * decode stored bytes to UTF-8 text on first read and cache the String back into the field, so any
 * field may hold either form at a given moment.
 */
package app.registry;

import java.io.IOException;

/**
 * Passes itself as the builder type parameter so fluent methods inherited from
 * GeneratedMessage.Builder return EntrustDetailBuilder.
 */
public final class EntrustDetailBuilder extends com.google.protobuf.GeneratedMessage.Builder<EntrustDetailBuilder> {
  /**
   * Presence mask. Bit 0 (0x00000001) marks initDate, and each following field in declaration
   * order takes the next bit, up to bit 23 (0x00800000) for positionStr. A set bit means the field
   * was set or parsed. A clear bit means it was not, even though a value is still stored.
   */
  private int bitField;
  /**
   * Each value field is typed Object because it holds either a String (from a setter, or after a
   * getter has decoded it) or a ByteString (straight from mergeFrom of a stream). All start as the
   * empty String with their bits clear.
   */
  private Object initDate = "";
  private Object entrustNo = "";
  private Object branchNo = "";
  private Object fundAccount = "";
  private Object exchangeType = "";
  private Object exchangeName = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object stockName = "";
  private Object entrustBs = "";
  private Object bsName = "";
  private Object entrustProp = "";
  private Object propName = "";
  private Object entrustPrice = "";
  private Object entrustAmount = "";
  private Object businessPrice = "";
  private Object businessAmount = "";
  private Object businessBalance = "";
  private Object businessId = "";
  private Object realType = "";
  private Object realTypeName = "";
  private Object realStatus = "";
  private Object statusName = "";
  private Object positionStr = "";

  /**
   * The static descriptor comes from a Registry slot, while the instance method
   * getDescriptorForType goes through EntrustDetail.getDescriptor instead.
   */
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot21;
  }

  /**
   * Supplies the accessor table the superclass uses for descriptor-based field access, also taken
   * from a Registry slot.
   */
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot22;
  }

  /**
   * Private constructor. create is the factory used here, including by clone.
   */
  private EntrustDetailBuilder() {
  }

  static EntrustDetailBuilder create() {
    return new EntrustDetailBuilder();
  }

  @Override
  public EntrustDetailBuilder clear() {
    super.clear();
    this.initDate = "";
    this.bitField &= ~0x00000001;
    this.entrustNo = "";
    this.bitField &= ~0x00000002;
    this.branchNo = "";
    this.bitField &= ~0x00000004;
    this.fundAccount = "";
    this.bitField &= ~0x00000008;
    this.exchangeType = "";
    this.bitField &= ~0x00000010;
    this.exchangeName = "";
    this.bitField &= ~0x00000020;
    this.stockAccount = "";
    this.bitField &= ~0x00000040;
    this.stockCode = "";
    this.bitField &= ~0x00000080;
    this.stockName = "";
    this.bitField &= ~0x00000100;
    this.entrustBs = "";
    this.bitField &= ~0x00000200;
    this.bsName = "";
    this.bitField &= ~0x00000400;
    this.entrustProp = "";
    this.bitField &= ~0x00000800;
    this.propName = "";
    this.bitField &= ~0x00001000;
    this.entrustPrice = "";
    this.bitField &= ~0x00002000;
    this.entrustAmount = "";
    this.bitField &= ~0x00004000;
    this.businessPrice = "";
    this.bitField &= ~0x00008000;
    this.businessAmount = "";
    this.bitField &= ~0x00010000;
    this.businessBalance = "";
    this.bitField &= ~0x00020000;
    this.businessId = "";
    this.bitField &= ~0x00040000;
    this.realType = "";
    this.bitField &= ~0x00080000;
    this.realTypeName = "";
    this.bitField &= ~0x00100000;
    this.realStatus = "";
    this.bitField &= ~0x00200000;
    this.statusName = "";
    this.bitField &= ~0x00400000;
    this.positionStr = "";
    this.bitField &= ~0x00800000;
    return this;
  }

  @Override
  public EntrustDetailBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return EntrustDetail.getDescriptor();
  }

  public EntrustDetail getDefaultInstanceForType() {
    return EntrustDetail.getDefaultInstance();
  }

  /**
   * Builds without validation, then throws if the result's own isInitialized reports false. The
   * builder-level isInitialized further down always returns true, so the result's check is the one
   * that decides.
   */
  public EntrustDetail build() {
    EntrustDetail result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  /**
   * Copies every stored value to the result whether or not its bit is set, but carries over only
   * the set bits, at the same positions. Values move in whatever form they hold, String or
   * ByteString, with no conversion. Example: with only stockCode set (bitField 0x00000080),
   * tobitField ends as 0x00000080, and the other twenty-three values are still copied with their
   * bits clear.
   */
  public EntrustDetail buildPartial() {
    EntrustDetail result = new EntrustDetail(this);
    // Reads the mask once into a local, so every test below sees the same snapshot.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.initDate = this.initDate;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.entrustNo = this.entrustNo;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.branchNo = this.branchNo;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.fundAccount = this.fundAccount;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.exchangeName = this.exchangeName;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.stockName = this.stockName;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00000400) == 0x00000400) {
      tobitField |= 0x00000400;
    }

    result.bsName = this.bsName;
    if((frombitField & 0x00000800) == 0x00000800) {
      tobitField |= 0x00000800;
    }

    result.entrustProp = this.entrustProp;
    if((frombitField & 0x00001000) == 0x00001000) {
      tobitField |= 0x00001000;
    }

    result.propName = this.propName;
    if((frombitField & 0x00002000) == 0x00002000) {
      tobitField |= 0x00002000;
    }

    result.entrustPrice = this.entrustPrice;
    if((frombitField & 0x00004000) == 0x00004000) {
      tobitField |= 0x00004000;
    }

    result.entrustAmount = this.entrustAmount;
    if((frombitField & 0x00008000) == 0x00008000) {
      tobitField |= 0x00008000;
    }

    result.businessPrice = this.businessPrice;
    if((frombitField & 0x00010000) == 0x00010000) {
      tobitField |= 0x00010000;
    }

    result.businessAmount = this.businessAmount;
    if((frombitField & 0x00020000) == 0x00020000) {
      tobitField |= 0x00020000;
    }

    result.businessBalance = this.businessBalance;
    if((frombitField & 0x00040000) == 0x00040000) {
      tobitField |= 0x00040000;
    }

    result.businessId = this.businessId;
    if((frombitField & 0x00080000) == 0x00080000) {
      tobitField |= 0x00080000;
    }

    result.realType = this.realType;
    if((frombitField & 0x00100000) == 0x00100000) {
      tobitField |= 0x00100000;
    }

    result.realTypeName = this.realTypeName;
    if((frombitField & 0x00200000) == 0x00200000) {
      tobitField |= 0x00200000;
    }

    result.realStatus = this.realStatus;
    if((frombitField & 0x00400000) == 0x00400000) {
      tobitField |= 0x00400000;
    }

    result.statusName = this.statusName;
    if((frombitField & 0x00800000) == 0x00800000) {
      tobitField |= 0x00800000;
    }

    result.positionStr = this.positionStr;
    // The presence mask is installed after all values have been assigned.
    result.bitField = tobitField;
    // Calls the superclass onBuilt hook only once the result is fully populated.
    this.onBuilt();
    return result;
  }

  @Override
  public EntrustDetailBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof EntrustDetail) {
      return this.mergeFrom((EntrustDetail)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public EntrustDetailBuilder mergeFrom(EntrustDetail other) {
    // Identity check against the shared default instance. That instance has no fields set, so
    // merging it would change nothing, and the method returns at once without calling onChanged.
    // An empty message that is a distinct object still runs every check below, and each one fails.
    if(other == EntrustDetail.getDefaultInstance()) {
      return this;
    }

    // Only fields present in other overwrite this builder, and absent ones keep the builder's
    // current value and bit. Example: if this builder holds stockCode "ABC" and other has no
    // stockCode, "ABC" survives the merge. Each copy goes through the setter, so the bit is set
    // and onChanged runs once per copied field. other's getter decodes any ByteString to a String
    // first.
    if(other.hasInitDate()) {
      this.setInitDate(other.getInitDate());
    }

    if(other.hasEntrustNo()) {
      this.setEntrustNo(other.getEntrustNo());
    }

    if(other.hasBranchNo()) {
      this.setBranchNo(other.getBranchNo());
    }

    if(other.hasFundAccount()) {
      this.setFundAccount(other.getFundAccount());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasExchangeName()) {
      this.setExchangeName(other.getExchangeName());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasStockName()) {
      this.setStockName(other.getStockName());
    }

    if(other.hasEntrustBs()) {
      this.setEntrustBs(other.getEntrustBs());
    }

    if(other.hasBsName()) {
      this.setBsName(other.getBsName());
    }

    if(other.hasEntrustProp()) {
      this.setEntrustProp(other.getEntrustProp());
    }

    if(other.hasPropName()) {
      this.setPropName(other.getPropName());
    }

    if(other.hasEntrustPrice()) {
      this.setEntrustPrice(other.getEntrustPrice());
    }

    if(other.hasEntrustAmount()) {
      this.setEntrustAmount(other.getEntrustAmount());
    }

    if(other.hasBusinessPrice()) {
      this.setBusinessPrice(other.getBusinessPrice());
    }

    if(other.hasBusinessAmount()) {
      this.setBusinessAmount(other.getBusinessAmount());
    }

    if(other.hasBusinessBalance()) {
      this.setBusinessBalance(other.getBusinessBalance());
    }

    if(other.hasBusinessId()) {
      this.setBusinessId(other.getBusinessId());
    }

    if(other.hasRealType()) {
      this.setRealType(other.getRealType());
    }

    if(other.hasRealTypeName()) {
      this.setRealTypeName(other.getRealTypeName());
    }

    if(other.hasRealStatus()) {
      this.setRealStatus(other.getRealStatus());
    }

    if(other.hasStatusName()) {
      this.setStatusName(other.getStatusName());
    }

    if(other.hasPositionStr()) {
      this.setPositionStr(other.getPositionStr());
    }

    // Merges other's unknown fields after the known ones, so unparsed data travels with the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EntrustDetailBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeds the collector with the builder's existing unknown fields, so a second parse adds to
    // what earlier parses kept instead of replacing it.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    // Reads tag by tag until end of input or an end-group tag. If a field appears twice, the later
    // value wins because each case overwrites. If input throws an IOException, fields already read
    // stay on the builder, but unknown fields gathered in this call are not installed, because
    // setUnknownFields runs only on the two return paths.
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      // readTag returns 0 when there is no more input. The collected unknown fields are then
      // installed, and onChanged fires once for the whole parse.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      // Each tag is (field number << 3) | 2, where wire type 2 means length-delimited, so field 1
      // gives (1 << 3) | 2 = 10. The bit is set and the raw bytes are kept; UTF-8 decoding waits
      // until the getter runs.
      case 10: {
        this.bitField |= 0x00000001;
        this.initDate = input.readBytes();
        break;
      }
      // Field 2 gives (2 << 3) | 2 = 18, and each later field adds 8 to the tag.
      case 18: {
        this.bitField |= 0x00000002;
        this.entrustNo = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.branchNo = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.fundAccount = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.exchangeType = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.exchangeName = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.stockAccount = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.stockCode = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.stockName = input.readBytes();
        break;
      }
      case 82: {
        this.bitField |= 0x00000200;
        this.entrustBs = input.readBytes();
        break;
      }
      case 90: {
        this.bitField |= 0x00000400;
        this.bsName = input.readBytes();
        break;
      }
      case 98: {
        this.bitField |= 0x00000800;
        this.entrustProp = input.readBytes();
        break;
      }
      case 106: {
        this.bitField |= 0x00001000;
        this.propName = input.readBytes();
        break;
      }
      case 114: {
        this.bitField |= 0x00002000;
        this.entrustPrice = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00004000;
        this.entrustAmount = input.readBytes();
        break;
      }
      // Field 16 gives (16 << 3) | 2 = 130. It is the first tag above 127, so it takes two varint
      // bytes on the wire, but readTag still returns the plain int.
      case 130: {
        this.bitField |= 0x00008000;
        this.businessPrice = input.readBytes();
        break;
      }
      case 138: {
        this.bitField |= 0x00010000;
        this.businessAmount = input.readBytes();
        break;
      }
      case 146: {
        this.bitField |= 0x00020000;
        this.businessBalance = input.readBytes();
        break;
      }
      case 154: {
        this.bitField |= 0x00040000;
        this.businessId = input.readBytes();
        break;
      }
      case 162: {
        this.bitField |= 0x00080000;
        this.realType = input.readBytes();
        break;
      }
      case 170: {
        this.bitField |= 0x00100000;
        this.realTypeName = input.readBytes();
        break;
      }
      case 178: {
        this.bitField |= 0x00200000;
        this.realStatus = input.readBytes();
        break;
      }
      case 186: {
        this.bitField |= 0x00400000;
        this.statusName = input.readBytes();
        break;
      }
      // Field 24, the last one, gives (24 << 3) | 2 = 194 and pairs with bit 23 (0x00800000).
      case 194: {
        this.bitField |= 0x00800000;
        this.positionStr = input.readBytes();
        break;
      }
      // Any other tag goes to parseUnknownField, including a known field number sent with a
      // different wire type, such as tag 8 for field 1. That method records the tag in
      // unknownFields. A false return marks an end-group tag, which ends this message just as tag
      // 0 does.
      default:
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  /**
   * Tests bit 0 only. A field set to the empty String still reports true, while a field never set
   * reports false even though its stored value is also empty.
   */
  public boolean hasInitDate() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  /**
   * Decodes lazily. A ByteString from stream parsing is turned into UTF-8 text on first read and
   * written back, so later reads return that String without decoding again. The write-back touches
   * neither the bit nor onChanged, because the text it stands for is unchanged.
   */
  public String getInitDate() {
    Object ref = this.initDate;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.initDate = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * Rejects null before touching any state, so a failed call leaves the bit and value as they
   * were. On success the bit is set even for the empty String, and onChanged lets the superclass
   * register the edit.
   */
  public EntrustDetailBuilder setInitDate(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000001;
    this.initDate = value;
    this.onChanged();
    return this;
  }

  /**
   * Unlike clear, which writes the literal empty String, this takes the value from the default
   * instance's getter. Clearing the bit makes hasInitDate return false.
   */
  public EntrustDetailBuilder clearInitDate() {
    this.bitField &= ~0x00000001;
    this.initDate = EntrustDetail.getDefaultInstance().getInitDate();
    this.onChanged();
    return this;
  }

  /**
   * entrustNo uses bit 1 (0x00000002) and tag 18. Its getter, setter and clear method work exactly
   * like initDate's.
   */
  public boolean hasEntrustNo() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getEntrustNo() {
    Object ref = this.entrustNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setEntrustNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.entrustNo = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearEntrustNo() {
    this.bitField &= ~0x00000002;
    this.entrustNo = EntrustDetail.getDefaultInstance().getEntrustNo();
    this.onChanged();
    return this;
  }

  /**
   * branchNo uses bit 2 (0x00000004) and tag 26.
   */
  public boolean hasBranchNo() {
    return (this.bitField & 0x00000004) == 0x00000004;
  }

  public String getBranchNo() {
    Object ref = this.branchNo;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.branchNo = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBranchNo(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.branchNo = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBranchNo() {
    this.bitField &= ~0x00000004;
    this.branchNo = EntrustDetail.getDefaultInstance().getBranchNo();
    this.onChanged();
    return this;
  }

  /**
   * fundAccount uses bit 3 (0x00000008) and tag 34.
   */
  public boolean hasFundAccount() {
    return (this.bitField & 0x00000008) == 0x00000008;
  }

  public String getFundAccount() {
    Object ref = this.fundAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.fundAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setFundAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.fundAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearFundAccount() {
    this.bitField &= ~0x00000008;
    this.fundAccount = EntrustDetail.getDefaultInstance().getFundAccount();
    this.onChanged();
    return this;
  }

  /**
   * exchangeType uses bit 4 (0x00000010) and tag 42.
   */
  public boolean hasExchangeType() {
    return (this.bitField & 0x00000010) == 0x00000010;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearExchangeType() {
    this.bitField &= ~0x00000010;
    this.exchangeType = EntrustDetail.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  /**
   * exchangeName uses bit 5 (0x00000020) and tag 50.
   */
  public boolean hasExchangeName() {
    return (this.bitField & 0x00000020) == 0x00000020;
  }

  public String getExchangeName() {
    Object ref = this.exchangeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setExchangeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.exchangeName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearExchangeName() {
    this.bitField &= ~0x00000020;
    this.exchangeName = EntrustDetail.getDefaultInstance().getExchangeName();
    this.onChanged();
    return this;
  }

  /**
   * stockAccount uses bit 6 (0x00000040) and tag 58.
   */
  public boolean hasStockAccount() {
    return (this.bitField & 0x00000040) == 0x00000040;
  }

  public String getStockAccount() {
    Object ref = this.stockAccount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockAccount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearStockAccount() {
    this.bitField &= ~0x00000040;
    this.stockAccount = EntrustDetail.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  /**
   * stockCode uses bit 7 (0x00000080) and tag 66, the last field whose mask fits in the low byte.
   */
  public boolean hasStockCode() {
    return (this.bitField & 0x00000080) == 0x00000080;
  }

  public String getStockCode() {
    Object ref = this.stockCode;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockCode = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearStockCode() {
    this.bitField &= ~0x00000080;
    this.stockCode = EntrustDetail.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  /**
   * stockName uses bit 8 (0x00000100) and tag 74.
   */
  public boolean hasStockName() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getStockName() {
    Object ref = this.stockName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.stockName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setStockName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.stockName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearStockName() {
    this.bitField &= ~0x00000100;
    this.stockName = EntrustDetail.getDefaultInstance().getStockName();
    this.onChanged();
    return this;
  }

  /**
   * entrustBs uses bit 9 (0x00000200) and tag 82.
   */
  public boolean hasEntrustBs() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getEntrustBs() {
    Object ref = this.entrustBs;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustBs = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setEntrustBs(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearEntrustBs() {
    this.bitField &= ~0x00000200;
    this.entrustBs = EntrustDetail.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  /**
   * bsName uses bit 10 (0x00000400) and tag 90.
   */
  public boolean hasBsName() {
    return (this.bitField & 0x00000400) == 0x00000400;
  }

  public String getBsName() {
    Object ref = this.bsName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.bsName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBsName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000400;
    this.bsName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBsName() {
    this.bitField &= ~0x00000400;
    this.bsName = EntrustDetail.getDefaultInstance().getBsName();
    this.onChanged();
    return this;
  }

  /**
   * entrustProp uses bit 11 (0x00000800) and tag 98.
   */
  public boolean hasEntrustProp() {
    return (this.bitField & 0x00000800) == 0x00000800;
  }

  public String getEntrustProp() {
    Object ref = this.entrustProp;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustProp = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000800;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearEntrustProp() {
    this.bitField &= ~0x00000800;
    this.entrustProp = EntrustDetail.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

  /**
   * propName uses bit 12 (0x00001000) and tag 106.
   */
  public boolean hasPropName() {
    return (this.bitField & 0x00001000) == 0x00001000;
  }

  public String getPropName() {
    Object ref = this.propName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.propName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setPropName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00001000;
    this.propName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearPropName() {
    this.bitField &= ~0x00001000;
    this.propName = EntrustDetail.getDefaultInstance().getPropName();
    this.onChanged();
    return this;
  }

  /**
   * entrustPrice uses bit 13 (0x00002000) and tag 114. Like every field here it is held as text,
   * so the getter returns exactly the characters that were set or parsed.
   */
  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00002000) == 0x00002000;
  }

  public String getEntrustPrice() {
    Object ref = this.entrustPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setEntrustPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00002000;
    this.entrustPrice = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearEntrustPrice() {
    this.bitField &= ~0x00002000;
    this.entrustPrice = EntrustDetail.getDefaultInstance().getEntrustPrice();
    this.onChanged();
    return this;
  }

  /**
   * entrustAmount uses bit 14 (0x00004000) and tag 122, the largest tag that still fits in a
   * single varint byte.
   */
  public boolean hasEntrustAmount() {
    return (this.bitField & 0x00004000) == 0x00004000;
  }

  public String getEntrustAmount() {
    Object ref = this.entrustAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.entrustAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setEntrustAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00004000;
    this.entrustAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearEntrustAmount() {
    this.bitField &= ~0x00004000;
    this.entrustAmount = EntrustDetail.getDefaultInstance().getEntrustAmount();
    this.onChanged();
    return this;
  }

  /**
   * businessPrice uses bit 15 (0x00008000) and tag 130.
   */
  public boolean hasBusinessPrice() {
    return (this.bitField & 0x00008000) == 0x00008000;
  }

  public String getBusinessPrice() {
    Object ref = this.businessPrice;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessPrice = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBusinessPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00008000;
    this.businessPrice = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBusinessPrice() {
    this.bitField &= ~0x00008000;
    this.businessPrice = EntrustDetail.getDefaultInstance().getBusinessPrice();
    this.onChanged();
    return this;
  }

  /**
   * businessAmount uses bit 16 (0x00010000) and tag 138.
   */
  public boolean hasBusinessAmount() {
    return (this.bitField & 0x00010000) == 0x00010000;
  }

  public String getBusinessAmount() {
    Object ref = this.businessAmount;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessAmount = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBusinessAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00010000;
    this.businessAmount = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBusinessAmount() {
    this.bitField &= ~0x00010000;
    this.businessAmount = EntrustDetail.getDefaultInstance().getBusinessAmount();
    this.onChanged();
    return this;
  }

  /**
   * businessBalance uses bit 17 (0x00020000) and tag 146.
   */
  public boolean hasBusinessBalance() {
    return (this.bitField & 0x00020000) == 0x00020000;
  }

  public String getBusinessBalance() {
    Object ref = this.businessBalance;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessBalance = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBusinessBalance(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00020000;
    this.businessBalance = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBusinessBalance() {
    this.bitField &= ~0x00020000;
    this.businessBalance = EntrustDetail.getDefaultInstance().getBusinessBalance();
    this.onChanged();
    return this;
  }

  /**
   * businessId uses bit 18 (0x00040000) and tag 154.
   */
  public boolean hasBusinessId() {
    return (this.bitField & 0x00040000) == 0x00040000;
  }

  public String getBusinessId() {
    Object ref = this.businessId;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.businessId = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setBusinessId(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00040000;
    this.businessId = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearBusinessId() {
    this.bitField &= ~0x00040000;
    this.businessId = EntrustDetail.getDefaultInstance().getBusinessId();
    this.onChanged();
    return this;
  }

  /**
   * realType uses bit 19 (0x00080000) and tag 162.
   */
  public boolean hasRealType() {
    return (this.bitField & 0x00080000) == 0x00080000;
  }

  public String getRealType() {
    Object ref = this.realType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.realType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setRealType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00080000;
    this.realType = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearRealType() {
    this.bitField &= ~0x00080000;
    this.realType = EntrustDetail.getDefaultInstance().getRealType();
    this.onChanged();
    return this;
  }

  /**
   * realTypeName uses bit 20 (0x00100000) and tag 170.
   */
  public boolean hasRealTypeName() {
    return (this.bitField & 0x00100000) == 0x00100000;
  }

  public String getRealTypeName() {
    Object ref = this.realTypeName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.realTypeName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setRealTypeName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00100000;
    this.realTypeName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearRealTypeName() {
    this.bitField &= ~0x00100000;
    this.realTypeName = EntrustDetail.getDefaultInstance().getRealTypeName();
    this.onChanged();
    return this;
  }

  /**
   * realStatus uses bit 21 (0x00200000) and tag 178.
   */
  public boolean hasRealStatus() {
    return (this.bitField & 0x00200000) == 0x00200000;
  }

  public String getRealStatus() {
    Object ref = this.realStatus;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.realStatus = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setRealStatus(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00200000;
    this.realStatus = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearRealStatus() {
    this.bitField &= ~0x00200000;
    this.realStatus = EntrustDetail.getDefaultInstance().getRealStatus();
    this.onChanged();
    return this;
  }

  /**
   * statusName uses bit 22 (0x00400000) and tag 186.
   */
  public boolean hasStatusName() {
    return (this.bitField & 0x00400000) == 0x00400000;
  }

  public String getStatusName() {
    Object ref = this.statusName;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.statusName = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public EntrustDetailBuilder setStatusName(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00400000;
    this.statusName = value;
    this.onChanged();
    return this;
  }

  public EntrustDetailBuilder clearStatusName() {
    this.bitField &= ~0x00400000;
    this.statusName = EntrustDetail.getDefaultInstance().getStatusName();
    this.onChanged();
    return this;
  }

  /**
   * positionStr uses bit 23 (0x00800000) and tag 194, the highest bit in use. bitField therefore
   * never holds more than 0x00FFFFFF.
   */
  public boolean hasPositionStr() {
    return (this.bitField & 0x00800000) == 0x00800000;
  }

  /**
   * Follows the same cache-on-read rule. After a parse, the first call decodes the bytes and every
   * later call, including one made by mergeFrom on another builder, returns the cached String.
   */
  public String getPositionStr() {
    Object ref = this.positionStr;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.positionStr = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  /**
   * As with the other setters, a null value throws before the bit or value changes, and the empty
   * String still counts as present.
   */
  public EntrustDetailBuilder setPositionStr(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00800000;
    this.positionStr = value;
    this.onChanged();
    return this;
  }

  /**
   * Restores the default instance's value and clears bit 23, so a later buildPartial passes this
   * field's bit to the result as clear.
   */
  public EntrustDetailBuilder clearPositionStr() {
    this.bitField &= ~0x00800000;
    this.positionStr = EntrustDetail.getDefaultInstance().getPositionStr();
    this.onChanged();
    return this;
  }

}
