/*
 * Collects the ten fields of a Settings message in mutable fields: one nested UserInfo message and
 * nine string fields. The bits of bitField record which fields have been set, and buildPartial or
 * build turn the result into a Settings. Values arrive through the setters and mergeUserInfo,
 * through mergeFrom of another Settings or any Message, or by parsing protobuf wire data in
 * mergeFrom(CodedInputStream, ...). Each of these paths sets a field together with its presence
 * bit. String fields are held as Object, so each can be a String or the raw ByteString read from
 * the wire. The builder's isInitialized demands eight of the fields, and build rejects a result
 * that reports itself uninitialized.
 */
package app.registry;

import java.io.IOException;

public final class SettingsBuilder extends com.google.protobuf.GeneratedMessage.Builder<SettingsBuilder> {
  /**
   * Presence bits, one per field in declaration order: 0x1 userInfo, 0x2 exchangeType, 0x4
   * stockAccount, and so on up to 0x200 tradeTimeType. A field counts as set only through its bit,
   * never through its value, so a field explicitly set to an empty string still reports present.
   */
  private int bitField;
  private app.UserInfo userInfo = app.UserInfo.getDefaultInstance();
  /**
   * Each string field holds either a String, from a setter or an earlier decode, or a ByteString
   * taken straight from readBytes during parsing. The matching getter converts a ByteString once
   * and stores the String back in the field.
   */
  private Object exchangeType = "";
  private Object stockAccount = "";
  private Object stockCode = "";
  private Object entrustPrice = "";
  private Object entrustAmount = "";
  private Object entrustProp = "";
  private Object entrustBs = "";
  private Object maxPriceLevels = "";
  private Object tradeTimeType = "";

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return Registry.codecSlot3;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Registry.decoderSlot4;
  }

  private SettingsBuilder() {
  }

  static SettingsBuilder create() {
    return new SettingsBuilder();
  }

  /**
   * Resets every field to its starting value and drops its presence bit, so all ten hasX methods
   * report false afterwards.
   */
  @Override
  public SettingsBuilder clear() {
    super.clear();
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.exchangeType = "";
    this.bitField &= ~0x00000002;
    this.stockAccount = "";
    this.bitField &= ~0x00000004;
    this.stockCode = "";
    this.bitField &= ~0x00000008;
    this.entrustPrice = "";
    this.bitField &= ~0x00000010;
    this.entrustAmount = "";
    this.bitField &= ~0x00000020;
    this.entrustProp = "";
    this.bitField &= ~0x00000040;
    this.entrustBs = "";
    this.bitField &= ~0x00000080;
    this.maxPriceLevels = "";
    this.bitField &= ~0x00000100;
    this.tradeTimeType = "";
    this.bitField &= ~0x00000200;
    return this;
  }

  /**
   * Copies the builder by taking a partial snapshot and merging it into a fresh builder. Because
   * mergeFrom copies only fields whose has-check passes, unset fields stay at their defaults in
   * the copy as well.
   */
  @Override
  public SettingsBuilder clone() {
    return create().mergeFrom(this.buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return Settings.getDescriptor();
  }

  public Settings getDefaultInstanceForType() {
    return Settings.getDefaultInstance();
  }

  /**
   * buildPartial performs no required-field check, so the check is made here on the finished
   * result. A failing check raises the exception from newUninitializedMessageException instead of
   * returning the message.
   */
  public Settings build() {
    Settings result = this.buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }

    return result;
  }

  public Settings buildPartial() {
    Settings result = new Settings(this);
    // Presence bits are copied one-for-one into the message's bit layout. For example, a builder
    // bitField of 0x5 (userInfo and stockAccount set) yields a tobitField of 0x5. Field values are
    // assigned whether or not their bit is set, so an unset field passes its default object along.
    int frombitField = this.bitField;
    int tobitField = 0;
    if((frombitField & 0x00000001) == 0x00000001) {
      tobitField |= 0x00000001;
    }

    result.userInfo = this.userInfo;
    if((frombitField & 0x00000002) == 0x00000002) {
      tobitField |= 0x00000002;
    }

    result.exchangeType = this.exchangeType;
    if((frombitField & 0x00000004) == 0x00000004) {
      tobitField |= 0x00000004;
    }

    result.stockAccount = this.stockAccount;
    if((frombitField & 0x00000008) == 0x00000008) {
      tobitField |= 0x00000008;
    }

    result.stockCode = this.stockCode;
    if((frombitField & 0x00000010) == 0x00000010) {
      tobitField |= 0x00000010;
    }

    result.entrustPrice = this.entrustPrice;
    if((frombitField & 0x00000020) == 0x00000020) {
      tobitField |= 0x00000020;
    }

    result.entrustAmount = this.entrustAmount;
    if((frombitField & 0x00000040) == 0x00000040) {
      tobitField |= 0x00000040;
    }

    result.entrustProp = this.entrustProp;
    if((frombitField & 0x00000080) == 0x00000080) {
      tobitField |= 0x00000080;
    }

    result.entrustBs = this.entrustBs;
    if((frombitField & 0x00000100) == 0x00000100) {
      tobitField |= 0x00000100;
    }

    result.maxPriceLevels = this.maxPriceLevels;
    if((frombitField & 0x00000200) == 0x00000200) {
      tobitField |= 0x00000200;
    }

    result.tradeTimeType = this.tradeTimeType;
    result.bitField = tobitField;
    // The field objects are handed to the returned message by reference, not copied.
    this.onBuilt();
    return result;
  }

  /**
   * Only another Settings takes the typed field-by-field merge; any other message type goes
   * through the superclass's generic merge.
   */
  @Override
  public SettingsBuilder mergeFrom(com.google.protobuf.Message other) {
    if(other instanceof Settings) {
      return this.mergeFrom((Settings)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public SettingsBuilder mergeFrom(Settings other) {
    // Merging the shared default instance changes nothing, so an identity check returns early.
    // Otherwise, each string field present in other replaces this builder's value, userInfo is
    // combined with the existing value through mergeUserInfo, and other's unknown fields are
    // merged last.
    if(other == Settings.getDefaultInstance()) {
      return this;
    }

    if(other.hasUserInfo()) {
      this.mergeUserInfo(other.getUserInfo());
    }

    if(other.hasExchangeType()) {
      this.setExchangeType(other.getExchangeType());
    }

    if(other.hasStockAccount()) {
      this.setStockAccount(other.getStockAccount());
    }

    if(other.hasStockCode()) {
      this.setStockCode(other.getStockCode());
    }

    if(other.hasEntrustPrice()) {
      this.setEntrustPrice(other.getEntrustPrice());
    }

    if(other.hasEntrustAmount()) {
      this.setEntrustAmount(other.getEntrustAmount());
    }

    if(other.hasEntrustProp()) {
      this.setEntrustProp(other.getEntrustProp());
    }

    if(other.hasEntrustBs()) {
      this.setEntrustBs(other.getEntrustBs());
    }

    if(other.hasMaxPriceLevels()) {
      this.setMaxPriceLevels(other.getMaxPriceLevels());
    }

    if(other.hasTradeTimeType()) {
      this.setTradeTimeType(other.getTradeTimeType());
    }

    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Requires userInfo and the seven string fields from exchangeType through entrustBs;
   * maxPriceLevels and tradeTimeType may be absent. The method returns false at the first missing
   * field.
   */
  @Override
  public final boolean isInitialized() {
    if(!this.hasUserInfo()) {
      return false;
    }

    if(!this.hasExchangeType()) {
      return false;
    }

    if(!this.hasStockAccount()) {
      return false;
    }

    if(!this.hasStockCode()) {
      return false;
    }

    if(!this.hasEntrustPrice()) {
      return false;
    }

    if(!this.hasEntrustAmount()) {
      return false;
    }

    if(!this.hasEntrustProp()) {
      return false;
    }

    if(!this.hasEntrustBs()) {
      return false;
    }

    return true;
  }

  @Override
  public SettingsBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields the builder already holds, so earlier unrecognised data is
    // kept and new unrecognised fields are added to it.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
    while(true) {
      // Each tag packs the field number and wire type as (number << 3) | type, and every handled
      // tag here has wire type 2, length-delimited. For example, tag 122 is field 15 (122 >> 3)
      // with type 2 (122 & 7), and tag 74 is field 9.
      int tag = input.readTag();
      switch(tag) {
      // A tag of 0 means the input is exhausted. The collected unknown fields are stored, and
      // onChanged fires once for the whole parse.
      case 0:
        this.setUnknownFields(unknownFields.build());
        this.onChanged();
        return this;
      case 10: {
        // A repeated field 1 is merged into the userInfo already held rather than replacing it:
        // the sub-builder is seeded with the current value before the nested message is read into
        // it.
        app.UserInfoBuilder subBuilder = app.UserInfo.newBuilder();
        if(this.hasUserInfo()) {
          subBuilder.mergeFrom(this.getUserInfo());
        }

        input.readMessage(subBuilder, extensionRegistry);
        this.setUserInfo(subBuilder.buildPartial());
        break;
      }
      case 18: {
        // The raw ByteString is stored without UTF-8 decoding and is decoded by the getter on
        // first access; the remaining string cases work the same way.
        this.bitField |= 0x00000002;
        this.exchangeType = input.readBytes();
        break;
      }
      case 26: {
        this.bitField |= 0x00000004;
        this.stockAccount = input.readBytes();
        break;
      }
      case 34: {
        this.bitField |= 0x00000008;
        this.stockCode = input.readBytes();
        break;
      }
      case 42: {
        this.bitField |= 0x00000010;
        this.entrustPrice = input.readBytes();
        break;
      }
      case 50: {
        this.bitField |= 0x00000020;
        this.entrustAmount = input.readBytes();
        break;
      }
      case 58: {
        this.bitField |= 0x00000040;
        this.entrustProp = input.readBytes();
        break;
      }
      case 66: {
        this.bitField |= 0x00000080;
        this.entrustBs = input.readBytes();
        break;
      }
      case 74: {
        this.bitField |= 0x00000100;
        this.maxPriceLevels = input.readBytes();
        break;
      }
      case 122: {
        this.bitField |= 0x00000200;
        this.tradeTimeType = input.readBytes();
        break;
      }
      default:
        // Unrecognised tags are kept in unknownFields. When parseUnknownField returns false,
        // parsing ends the same way as at tag 0.
        if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          this.setUnknownFields(unknownFields.build());
          this.onChanged();
          return this;
        }
      }
    }
  }

  public boolean hasUserInfo() {
    return (this.bitField & 0x00000001) == 0x00000001;
  }

  public app.UserInfo getUserInfo() {
    return this.userInfo;
  }

  public SettingsBuilder setUserInfo(app.UserInfo value) {
    // Rejecting null here ensures the presence bit is never set over a null value; each string
    // setter below applies the same check.
    if(value == null) {
      throw new NullPointerException();
    }

    this.userInfo = value;
    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public SettingsBuilder mergeUserInfo(app.UserInfo value) {
    // Merges field by field only when userInfo is already present and is not the shared default
    // instance. Otherwise value is stored as it is, so merging into an empty builder amounts to a
    // plain assignment.
    if((this.bitField & 0x00000001) == 0x00000001 && this.userInfo != app.UserInfo.getDefaultInstance()) {
      this.userInfo = app.UserInfo.newBuilder(this.userInfo).mergeFrom(value).buildPartial();
    } else {
      this.userInfo = value;
    }

    this.bitField |= 0x00000001;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearUserInfo() {
    this.userInfo = app.UserInfo.getDefaultInstance();
    this.bitField &= ~0x00000001;
    this.onChanged();
    return this;
  }

  public boolean hasExchangeType() {
    return (this.bitField & 0x00000002) == 0x00000002;
  }

  public String getExchangeType() {
    Object ref = this.exchangeType;
    // A parsed ByteString is decoded as UTF-8, and the resulting String replaces it without a
    // validity check, so later calls return the cached String.
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.exchangeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SettingsBuilder setExchangeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000002;
    this.exchangeType = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearExchangeType() {
    this.bitField &= ~0x00000002;
    // Restores whatever value the Settings default instance returns, rather than a literal, and
    // drops the presence bit.
    this.exchangeType = Settings.getDefaultInstance().getExchangeType();
    this.onChanged();
    return this;
  }

  public boolean hasStockAccount() {
    return (this.bitField & 0x00000004) == 0x00000004;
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

  public SettingsBuilder setStockAccount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000004;
    this.stockAccount = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearStockAccount() {
    this.bitField &= ~0x00000004;
    this.stockAccount = Settings.getDefaultInstance().getStockAccount();
    this.onChanged();
    return this;
  }

  public boolean hasStockCode() {
    return (this.bitField & 0x00000008) == 0x00000008;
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

  public SettingsBuilder setStockCode(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000008;
    this.stockCode = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearStockCode() {
    this.bitField &= ~0x00000008;
    this.stockCode = Settings.getDefaultInstance().getStockCode();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustPrice() {
    return (this.bitField & 0x00000010) == 0x00000010;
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

  public SettingsBuilder setEntrustPrice(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000010;
    this.entrustPrice = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearEntrustPrice() {
    this.bitField &= ~0x00000010;
    this.entrustPrice = Settings.getDefaultInstance().getEntrustPrice();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustAmount() {
    return (this.bitField & 0x00000020) == 0x00000020;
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

  public SettingsBuilder setEntrustAmount(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000020;
    this.entrustAmount = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearEntrustAmount() {
    this.bitField &= ~0x00000020;
    this.entrustAmount = Settings.getDefaultInstance().getEntrustAmount();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustProp() {
    return (this.bitField & 0x00000040) == 0x00000040;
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

  public SettingsBuilder setEntrustProp(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000040;
    this.entrustProp = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearEntrustProp() {
    this.bitField &= ~0x00000040;
    this.entrustProp = Settings.getDefaultInstance().getEntrustProp();
    this.onChanged();
    return this;
  }

  public boolean hasEntrustBs() {
    // entrustBs is the last field that isInitialized requires.
    return (this.bitField & 0x00000080) == 0x00000080;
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

  public SettingsBuilder setEntrustBs(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000080;
    this.entrustBs = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearEntrustBs() {
    this.bitField &= ~0x00000080;
    this.entrustBs = Settings.getDefaultInstance().getEntrustBs();
    this.onChanged();
    return this;
  }

  /**
   * Optional field: isInitialized does not consult this bit, so build succeeds without it.
   */
  public boolean hasMaxPriceLevels() {
    return (this.bitField & 0x00000100) == 0x00000100;
  }

  public String getMaxPriceLevels() {
    Object ref = this.maxPriceLevels;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.maxPriceLevels = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SettingsBuilder setMaxPriceLevels(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000100;
    this.maxPriceLevels = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearMaxPriceLevels() {
    this.bitField &= ~0x00000100;
    this.maxPriceLevels = Settings.getDefaultInstance().getMaxPriceLevels();
    this.onChanged();
    return this;
  }

  /**
   * Field 15 on the wire (tag 122) is the one field whose number breaks the 1-to-9 sequence used
   * by the others.
   */
  public boolean hasTradeTimeType() {
    return (this.bitField & 0x00000200) == 0x00000200;
  }

  public String getTradeTimeType() {
    Object ref = this.tradeTimeType;
    if(!(ref instanceof String)) {
      String value = ((com.google.protobuf.ByteString)ref).toStringUtf8();
      this.tradeTimeType = value;
      return value;
    } else {
      return (String)ref;
    }
  }

  public SettingsBuilder setTradeTimeType(String value) {
    if(value == null) {
      throw new NullPointerException();
    }

    this.bitField |= 0x00000200;
    this.tradeTimeType = value;
    this.onChanged();
    return this;
  }

  public SettingsBuilder clearTradeTimeType() {
    this.bitField &= ~0x00000200;
    this.tradeTimeType = Settings.getDefaultInstance().getTradeTimeType();
    this.onChanged();
    return this;
  }

}
