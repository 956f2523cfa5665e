/*
 * Builds a protobuf file descriptor once, at class initialization, from serialized descriptor data
 * embedded as string constants, and keeps it with message descriptor and field accessor table
 * slots in static fields. The static block passes the strings, the file descriptor from
 * DependencyRegistry and a DescriptorAssigner to the protobuf runtime. The runtime joins and
 * parses the data, links its type references against that dependency, and then calls the assigner
 * with the result. The static fields are the shared state: 45 message descriptors, 45 field
 * accessor tables and the file descriptor that getRegistry returns. The JVM runs the static block
 * once per class loader, so callers on other threads reach getRegistry only after that block has
 * finished or failed.
 */
package app.registry;

import app.DependencyRegistry;

/**
 * Only static members, so one set of descriptors exists per class loader; loading the class under
 * two loaders runs the static block twice and yields two distinct descriptor sets whose objects
 * are not interchangeable.
 */
public final class Registry {
  /**
   * Message-type descriptor slot. Protobuf message descriptors are obtained from a built file
   * descriptor, so this and every other codecSlot field can only hold a real value once the static
   * block's build has produced one; until assigned it holds the default null. Package-private and
   * non-final, so any class in app.registry can read or replace it.
   */
  static com.google.protobuf.Descriptors.Descriptor codecSlot1;
  /**
   * Reflection accessor table slot. The library constructs a FieldAccessorTable from a message
   * Descriptor plus field names, and the table must be initialized with the message and builder
   * classes before accessors work, so each decoderSlot field depends on the matching descriptor
   * existing first. It stays null until assigned.
   */
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot2;
  /**
   * Static fields written during class initialization are visible to every thread that later uses
   * the class, because the JVM's initialization lock orders those writes before any other thread's
   * first access; a write made afterwards, which these non-final package-private fields allow,
   * carries no such ordering.
   */
  static com.google.protobuf.Descriptors.Descriptor codecSlot3;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot4;
  static com.google.protobuf.Descriptors.Descriptor codecSlot5;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot6;
  static com.google.protobuf.Descriptors.Descriptor codecSlot7;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot8;
  static com.google.protobuf.Descriptors.Descriptor codecSlot9;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot10;
  static com.google.protobuf.Descriptors.Descriptor codecSlot11;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot12;
  static com.google.protobuf.Descriptors.Descriptor codecSlot13;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot14;
  static com.google.protobuf.Descriptors.Descriptor codecSlot15;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot16;
  static com.google.protobuf.Descriptors.Descriptor codecSlot17;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot18;
  static com.google.protobuf.Descriptors.Descriptor codecSlot19;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot20;
  static com.google.protobuf.Descriptors.Descriptor codecSlot21;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot22;
  static com.google.protobuf.Descriptors.Descriptor codecSlot23;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot24;
  static com.google.protobuf.Descriptors.Descriptor codecSlot25;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot26;
  /**
   * This descriptor and the next sit side by side with no accessor table between them, and
   * decoderSlot66 and decoderSlot67 show the reverse, so a field's position does not pair a
   * descriptor with a table; the number in each name is the only thing that tells the slots apart.
   */
  static com.google.protobuf.Descriptors.Descriptor codecSlot27;
  static com.google.protobuf.Descriptors.Descriptor codecSlot28;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot29;
  static com.google.protobuf.Descriptors.Descriptor codecSlot30;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot31;
  static com.google.protobuf.Descriptors.Descriptor codecSlot32;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot33;
  static com.google.protobuf.Descriptors.Descriptor codecSlot34;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot35;
  static com.google.protobuf.Descriptors.Descriptor codecSlot36;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot37;
  static com.google.protobuf.Descriptors.Descriptor codecSlot38;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot39;
  /**
   * The file descriptor returned by getRegistry. It takes the place slot 40 would have in the
   * numbering, which otherwise runs without gaps from 1 to 91. The static block writes no field
   * itself; it hands the assigner to the library, which calls it with the built descriptor, so
   * this field holds null until an assignment is made.
   */
  static com.google.protobuf.Descriptors.FileDescriptor registry;
  /**
   * Numbering resumes at 41 after the file descriptor field; renumbering or reordering these
   * declarations changes nothing at runtime by itself, since fields are reached by name, not by
   * declaration order.
   */
  static com.google.protobuf.Descriptors.Descriptor codecSlot41;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot42;
  static com.google.protobuf.Descriptors.Descriptor codecSlot43;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot44;
  static com.google.protobuf.Descriptors.Descriptor codecSlot45;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot46;
  static com.google.protobuf.Descriptors.Descriptor codecSlot47;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot48;
  static com.google.protobuf.Descriptors.Descriptor codecSlot49;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot50;
  static com.google.protobuf.Descriptors.Descriptor codecSlot51;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot52;
  static com.google.protobuf.Descriptors.Descriptor codecSlot53;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot54;
  static com.google.protobuf.Descriptors.Descriptor codecSlot55;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot56;
  static com.google.protobuf.Descriptors.Descriptor codecSlot57;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot58;
  static com.google.protobuf.Descriptors.Descriptor codecSlot59;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot60;
  static com.google.protobuf.Descriptors.Descriptor codecSlot61;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot62;
  static com.google.protobuf.Descriptors.Descriptor codecSlot63;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot64;
  static com.google.protobuf.Descriptors.Descriptor codecSlot65;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot66;
  /**
   * Second of two accessor tables in a row, the counterpart of the two adjacent descriptors at
   * slots 27 and 28.
   */
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot67;
  static com.google.protobuf.Descriptors.Descriptor codecSlot68;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot69;
  static com.google.protobuf.Descriptors.Descriptor codecSlot70;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot71;
  static com.google.protobuf.Descriptors.Descriptor codecSlot72;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot73;
  static com.google.protobuf.Descriptors.Descriptor codecSlot74;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot75;
  static com.google.protobuf.Descriptors.Descriptor codecSlot76;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot77;
  static com.google.protobuf.Descriptors.Descriptor codecSlot78;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot79;
  static com.google.protobuf.Descriptors.Descriptor codecSlot80;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot81;
  static com.google.protobuf.Descriptors.Descriptor codecSlot82;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot83;
  static com.google.protobuf.Descriptors.Descriptor codecSlot84;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot85;
  static com.google.protobuf.Descriptors.Descriptor codecSlot86;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot87;
  static com.google.protobuf.Descriptors.Descriptor codecSlot88;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot89;
  static com.google.protobuf.Descriptors.Descriptor codecSlot90;
  /**
   * Highest slot; descriptors and accessor tables each number 45 across slots 1 to 91.
   */
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable decoderSlot91;

  /**
   * Returns the static field's current value with no build or check of its own. A first call
   * forces class initialization, so the static block, and through it DependencyRegistry's
   * initialization, runs and completes before this body executes. If that block threw, the first
   * call fails with ExceptionInInitializerError and later calls fail with NoClassDefFoundError
   * instead of returning.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getRegistry() {
    // For any thread other than the one running initialization, the static block has finished when
    // this line runs. A call made from inside that block, directly or through a cycle of class
    // initializations that comes back to this class, runs while initialization is still in
    // progress and can read the field before the assigner has set it.
    return Registry.registry;
  }

  static {
    // Serialized descriptor data split into string chunks. Each chunk is a compile-time constant
    // joined with +, and the class-file format caps one string constant at 65535 bytes in modified
    // UTF-8, so the data spans several array elements that the library concatenates in order
    // before parsing. Each char stands for one byte, with octal and other escapes being raw byte
    // values rather than text, and the bytes carry length prefixes. Editing, dropping or
    // reordering any piece by hand shifts those lengths, so the parse fails or yields different
    // types.
    String[] fqns = {
      "\n\016hk_stock.proto\022\007hkstock\032\rhk_user.proto" +
      "\",\n\013PriceAmount\022\r\n\005Price\030\001 \001(\t\022\016\n\006Amount" +
      "\030\002 \001(\t\"M\n\021PriceLevelRequest\022\017\n\007Version\030\001" +
      " \001(\t\022\024\n\014ExchangeType\030\002 \001(\t\022\021\n\tStockCode\030" +
      "\003 \001(\t\"\262\002\n\rQuoteResponse\022\025\n\rExchangeIndex" +
      "\030\001 \001(\t\022\021\n\tLastPrice\030\002 \001(\t\022\021\n\tOpenPrice\030\003" +
      " \001(\t\022\022\n\nClosePrice\030\004 \001(\t\022\021\n\tHighPrice\030\005 " +
      "\001(\t\022\020\n\010LowPrice\030\006 \001(\t\022\027\n\017BusinessBalance" +
      "\030\007 \001(\t\022\026\n\016BusinessAmount\030\010 \001(\t\022\'\n\tBuyOff" +
      "ers\030\t \003(\0132\024.hkstock.PriceAmount\022(\n\nSaleO",
      "ffers\030\n \003(\0132\024.hkstock.PriceAmount\022\021\n\tSto" +
      "ckName\030\013 \001(\t\022\024\n\014NominalPrice\030\014 \001(\t\"?\n\026Ex" +
      "changeVersionRequest\022\017\n\007Version\030\001 \001(\t\022\024\n" +
      "\014ExchangeType\030\002 \001(\t\"f\n\017HkQuotaResponse\022\022" +
      "\n\nTotalQuota\030\001 \001(\t\022\024\n\014SurplusQuota\030\002 \001(\t" +
      "\022\025\n\rHkquotaStatus\030\003 \001(\t\022\022\n\nStatusName\030\004 " +
      "\001(\t\"=\n\024ExchangeVersionQuery\022\017\n\007Version\030\001" +
      " \001(\t\022\024\n\014ExchangeType\030\002 \001(\t\"p\n\014ExchangeRa" +
      "te\022\027\n\017BuyExchangeRate\030\001 \001(\t\022\030\n\020SellExcha" +
      "ngeRate\030\002 \001(\t\022\032\n\022MiddleExchangeRate\030\003 \001(",
      "\t\022\021\n\tValidDate\030\004 \001(\003\"x\n\022SpreadPriceReque" +
      "st\022\017\n\007Version\030\001 \001(\t\022\024\n\014ExchangeType\030\002 \001(" +
      "\t\022\022\n\nSpreadType\030\003 \001(\t\022\023\n\013PositionStr\030\004 \001" +
      "(\t\022\022\n\nRequestNum\030\005 \001(\t\"u\n\021PriceRangeRequ" +
      "est\022\022\n\nSpreadType\030\001 \001(\t\022\022\n\nBeginPrice\030\002 " +
      "\001(\t\022\020\n\010EndPrice\030\003 \001(\t\022\021\n\tStepPrice\030\004 \001(\t" +
      "\022\023\n\013PositionStr\030\005 \001(\t\"D\n\022PriceStepsRespo" +
      "nse\022.\n\nPriceSteps\030\001 \003(\0132\032.hkstock.PriceR" +
      "angeRequest\"\214\001\n\021StockPriceRequest\022#\n\010Use" +
      "rInfo\030\001 \001(\0132\021.hkstock.UserInfo\022\023\n\013Entrus",
      "tProp\030\002 \001(\t\022\024\n\014ExchangeType\030\003 \001(\t\022\024\n\014Sto" +
      "ckAccount\030\004 \001(\t\022\021\n\tStockCode\030\005 \001(\t\"\201\005\n\024E" +
      "xchangeUnitResponse\022\020\n\010BranchNo\030\001 \001(\t\022\023\n" +
      "\013FundAccount\030\002 \001(\t\022\024\n\014ExchangeType\030\003 \001(\t" +
      "\022\024\n\014ExchangeName\030\004 \001(\t\022\024\n\014StockAccount\030\005" +
      " \001(\t\022\021\n\tStockCode\030\006 \001(\t\022\021\n\tStockName\030\007 \001" +
      "(\t\022\021\n\tStockType\030\010 \001(\t\022\025\n\rStockTypeName\030\t" +
      " \001(\t\022\021\n\tMoneyType\030\n \001(\t\022\021\n\tMoneyName\030\013 \001" +
      "(\t\022\021\n\tLastPrice\030\014 \001(\t\022\017\n\007UpPrice\030\r \001(\t\022\021" +
      "\n\tDownPrice\030\016 \001(\t\022\021\n\tCostPrice\030\017 \001(\t\022\022\n\n",
      "HighAmount\030\020 \001(\t\022\021\n\tLowAmount\030\021 \001(\t\022\024\n\014E" +
      "nableAmount\030\022 \001(\t\022\026\n\016TransmitAmount\030\023 \001(" +
      "\t\022\025\n\rEnableBalance\030\024 \001(\t\022\025\n\rStockInteres" +
      "t\030\025 \001(\t\022\020\n\010NoticeNo\030\026 \001(\t\022\022\n\nNoticeInfo\030" +
      "\027 \001(\t\022\022\n\nDelistFlag\030\030 \001(\t\022\026\n\016DelistFlagN" +
      "ame\030\031 \001(\t\022\022\n\nDelistDate\030\032 \001(\t\022\020\n\010ParValu" +
      "e\030\033 \001(\t\022\017\n\007ErrorNo\030\034 \001(\t\022\021\n\tErrorInfo\030\035 " +
      "\001(\t\022\017\n\007BuyUnit\030\036 \001(\t\022\020\n\010SellUnit\030\037 \001(\t\"\242" +
      "\001\n\021StockOrderRequest\022#\n\010UserInfo\030\001 \001(\0132\021" +
      ".hkstock.UserInfo\022\024\n\014ExchangeType\030\002 \001(\t\022",
      "\024\n\014StockAccount\030\003 \001(\t\022\021\n\tStockCode\030\004 \001(\t" +
      "\022\024\n\014EntrustPrice\030\005 \001(\t\022\023\n\013EntrustProp\030\006 " +
      "\001(\t\"+\n\023LatestPriceResponse\022\024\n\014EnableAmou" +
      "nt\030\001 \001(\t\"\362\001\n\010Settings\022#\n\010UserInfo\030\001 \002(\0132" +
      "\021.hkstock.UserInfo\022\024\n\014ExchangeType\030\002 \002(\t" +
      "\022\024\n\014StockAccount\030\003 \002(\t\022\021\n\tStockCode\030\004 \002(" +
      "\t\022\024\n\014EntrustPrice\030\005 \002(\t\022\025\n\rEntrustAmount" +
      "\030\006 \002(\t\022\023\n\013EntrustProp\030\007 \002(\t\022\021\n\tEntrustBs" +
      "\030\010 \002(\t\022\026\n\016MaxPriceLevels\030\t \001(\t\022\025\n\rTradeT" +
      "imeType\030\017 \001(\t\":\n\023OrderResultResponse\022\021\n\t",
      "EntrustNo\030\001 \001(\t\022\020\n\010InitDate\030\002 \001(\t\"J\n\020Ent" +
      "rustNoRequest\022#\n\010UserInfo\030\001 \001(\0132\021.hkstoc" +
      "k.UserInfo\022\021\n\tEntrustNo\030\002 \001(\t\"&\n\021Entrust" +
      "NoResponse\022\021\n\tEntrustNo\030\001 \001(\t\"N\n\022Fundnet" +
      "KindRequest\022#\n\010UserInfo\030\001 \001(\0132\021.hkstock." +
      "UserInfo\022\023\n\013FundnetKind\030\002 \001(\t\".\n\025EnableB" +
      "alanceResponse\022\025\n\rEnableBalance\030\001 \001(\t\"\314\005" +
      "\n\014EntrustOrder\022\020\n\010InitDate\030\001 \001(\t\022\021\n\tEntr" +
      "ustNo\030\002 \001(\t\022\024\n\014OpEntrustWay\030\003 \001(\t\022\030\n\020OpE" +
      "ntrustWayName\030\004 \001(\t\022\020\n\010CurrDate\030\005 \001(\t\022\020\n",
      "\010CurrTime\030\006 \001(\t\022\020\n\010BranchNo\030\007 \001(\t\022\023\n\013Fun" +
      "dAccount\030\010 \001(\t\022\024\n\014ExchangeType\030\t \001(\t\022\024\n\014" +
      "ExchangeName\030\n \001(\t\022\024\n\014StockAccount\030\013 \001(\t" +
      "\022\021\n\tStockCode\030\014 \001(\t\022\021\n\tStockName\030\r \001(\t\022\021" +
      "\n\tEntrustBs\030\016 \001(\t\022\016\n\006BsName\030\017 \001(\t\022\023\n\013Ent" +
      "rustType\030\020 \001(\t\022\023\n\013EntrustName\030\021 \001(\t\022\023\n\013E" +
      "ntrustProp\030\022 \001(\t\022\020\n\010PropName\030\023 \001(\t\022\024\n\014En" +
      "trustPrice\030\024 \001(\t\022\025\n\rEntrustAmount\030\025 \001(\t\022" +
      "\026\n\016BusinessAmount\030\026 \001(\t\022\020\n\010ReportNo\030\027 \001(" +
      "\t\022\022\n\nReportTime\030\030 \001(\t\022\025\n\rEntrustStatus\030\031",
      " \001(\t\022\031\n\021EntrustStatusName\030\032 \001(\t\022\024\n\014Excha" +
      "ngeRate\030\033 \001(\t\022\026\n\016MaxPriceLevels\030\034 \001(\t\022\032\n" +
      "\022MaxPriceLevelsName\030\035 \001(\t\022\025\n\rTradeTimeTy" +
      "pe\030\036 \001(\t\022\031\n\021TradeTimeTypeName\030\037 \001(\t\022\023\n\013P" +
      "ositionStr\030  \001(\t\022\022\n\nCancelInfo\030! \001(\t\"\313\001\n" +
      "\022EntrustListRequest\022#\n\010UserInfo\030\001 \001(\0132\021." +
      "hkstock.UserInfo\022\024\n\014ExchangeType\030\002 \001(\t\022\024" +
      "\n\014StockAccount\030\003 \001(\t\022\021\n\tQueryKind\030\004 \001(\t\022" +
      "\021\n\tEntrustNo\030\005 \001(\t\022\025\n\rEnEntrustProp\030\006 \001(" +
      "\t\022\023\n\013PositionStr\030\007 \001(\t\022\022\n\nRequestNum\030\010 \001",
      "(\t\">\n\023EntrustListResponse\022\'\n\010Entrusts\030\001 " +
      "\003(\0132\025.hkstock.EntrustOrder\"\373\003\n\rEntrustDe" +
      "tail\022\020\n\010InitDate\030\001 \001(\t\022\021\n\tEntrustNo\030\002 \001(" +
      "\t\022\020\n\010BranchNo\030\003 \001(\t\022\023\n\013FundAccount\030\004 \001(\t" +
      "\022\024\n\014ExchangeType\030\005 \001(\t\022\024\n\014ExchangeName\030\006" +
      " \001(\t\022\024\n\014StockAccount\030\007 \001(\t\022\021\n\tStockCode\030" +
      "\010 \001(\t\022\021\n\tStockName\030\t \001(\t\022\021\n\tEntrustBs\030\n " +
      "\001(\t\022\016\n\006BsName\030\013 \001(\t\022\023\n\013EntrustProp\030\014 \001(\t" +
      "\022\020\n\010PropName\030\r \001(\t\022\024\n\014EntrustPrice\030\016 \001(\t" +
      "\022\025\n\rEntrustAmount\030\017 \001(\t\022\025\n\rBusinessPrice",
      "\030\020 \001(\t\022\026\n\016BusinessAmount\030\021 \001(\t\022\027\n\017Busine" +
      "ssBalance\030\022 \001(\t\022\022\n\nBusinessId\030\023 \001(\t\022\020\n\010R" +
      "ealType\030\024 \001(\t\022\024\n\014RealTypeName\030\025 \001(\t\022\022\n\nR" +
      "ealStatus\030\026 \001(\t\022\022\n\nStatusName\030\027 \001(\t\022\023\n\013P" +
      "ositionStr\030\030 \001(\t\"\342\001\n\027TransactionQueryReq" +
      "uest\022#\n\010UserInfo\030\001 \001(\0132\021.hkstock.UserInf" +
      "o\022\021\n\tQueryType\030\002 \001(\t\022\024\n\014ExchangeType\030\003 \001" +
      "(\t\022\024\n\014StockAccount\030\004 \001(\t\022\021\n\tStockCode\030\005 " +
      "\001(\t\022\020\n\010SerialNo\030\006 \001(\t\022\022\n\nRequestNum\030\007 \001(" +
      "\t\022\023\n\013PositionStr\030\010 \001(\t\022\025\n\rEnEntrustProp\030",
      "\t \001(\t\"G\n\027TransactionListResponse\022,\n\014Tran" +
      "sactions\030\001 \003(\0132\026.hkstock.EntrustDetail\"\240" +
      "\005\n\022StockHoldingDetail\022\023\n\013FundAccount\030\001 \001" +
      "(\t\022\024\n\014ExchangeType\030\002 \001(\t\022\024\n\014ExchangeName" +
      "\030\003 \001(\t\022\024\n\014StockAccount\030\004 \001(\t\022\021\n\tStockCod" +
      "e\030\005 \001(\t\022\021\n\tStockName\030\006 \001(\t\022\021\n\tStockType\030" +
      "\007 \001(\t\022\025\n\rStockTypeName\030\010 \001(\t\022\022\n\nHoldAmou" +
      "nt\030\t \001(\t\022\025\n\rCurrentAmount\030\n \001(\t\022\024\n\014Enabl" +
      "eAmount\030\013 \001(\t\022\025\n\rRealBuyAmount\030\014 \001(\t\022\026\n\016" +
      "RealSellAmount\030\r \001(\t\022\027\n\017UncomeBuyAmount\030",
      "\016 \001(\t\022\030\n\020UncomeSellAmount\030\017 \001(\t\022\031\n\021Entru" +
      "stSellAmount\030\020 \001(\t\022\021\n\tLastPrice\030\021 \001(\t\022\021\n" +
      "\tCostPrice\030\022 \001(\t\022\025\n\rKeepCostPrice\030\023 \001(\t\022" +
      "\025\n\rIncomeBalance\030\024 \001(\t\022\023\n\013MarketValue\030\025 " +
      "\001(\t\022\022\n\nAvBuyPrice\030\026 \001(\t\022\027\n\017AvIncomeBalan" +
      "ce\030\027 \001(\t\022\023\n\013CostBalance\030\030 \001(\t\022\023\n\013Positio" +
      "nStr\030\031 \001(\t\022\022\n\nDelistFlag\030\032 \001(\t\022\026\n\016Delist" +
      "FlagName\030\033 \001(\t\022\022\n\nDelistDate\030\034 \001(\t\022\020\n\010Pa" +
      "rValue\030\035 \001(\t\022\023\n\013ProfitRatio\030\036 \001(\t\"\266\001\n\024St" +
      "ockHoldingsRequest\022#\n\010UserInfo\030\001 \001(\0132\021.h",
      "kstock.UserInfo\022\024\n\014ExchangeType\030\002 \001(\t\022\024\n" +
      "\014StockAccount\030\003 \001(\t\022\021\n\tStockCode\030\004 \001(\t\022\021" +
      "\n\tQueryMode\030\005 \001(\t\022\023\n\013PositionStr\030\006 \001(\t\022\022" +
      "\n\nRequestNum\030\007 \001(\t\"G\n\021StockListResponse\022" +
      "2\n\rStockHoldings\030\001 \003(\0132\033.hkstock.StockHo" +
      "ldingDetail\"\324\004\n\rEntrustRecord\022\020\n\010InitDat" +
      "e\030\001 \001(\t\022\021\n\tEntrustNo\030\002 \001(\t\022\020\n\010BranchNo\030\003" +
      " \001(\t\022\023\n\013FundAccount\030\004 \001(\t\022\024\n\014ExchangeTyp" +
      "e\030\005 \001(\t\022\024\n\014ExchangeName\030\006 \001(\t\022\024\n\014StockAc" +
      "count\030\007 \001(\t\022\021\n\tStockCode\030\010 \001(\t\022\021\n\tStockN",
      "ame\030\t \001(\t\022\021\n\tEntrustBs\030\n \001(\t\022\016\n\006BsName\030\013" +
      " \001(\t\022\023\n\013EntrustType\030\014 \001(\t\022\023\n\013EntrustName" +
      "\030\r \001(\t\022\023\n\013EntrustProp\030\016 \001(\t\022\020\n\010PropName\030" +
      "\017 \001(\t\022\024\n\014EntrustPrice\030\020 \001(\t\022\025\n\rEntrustAm" +
      "ount\030\021 \001(\t\022\026\n\016BusinessAmount\030\022 \001(\t\022\025\n\rEn" +
      "trustStatus\030\023 \001(\t\022\031\n\021EntrustStatusName\030\024" +
      " \001(\t\022\024\n\014ExchangeRate\030\025 \001(\t\022\026\n\016MaxPriceLe" +
      "vels\030\026 \001(\t\022\032\n\022MaxPriceLevelsName\030\027 \001(\t\022\025" +
      "\n\rTradeTimeType\030\030 \001(\t\022\031\n\021TradeTimeTypeNa" +
      "me\030\031 \001(\t\022\023\n\013PositionStr\030\032 \001(\t\022\023\n\013Entrust",
      "Time\030\033 \001(\t\"\337\001\n\025HistoryEntrustRequest\022#\n\010" +
      "UserInfo\030\001 \001(\0132\021.hkstock.UserInfo\022\021\n\tBeg" +
      "inDate\030\002 \001(\t\022\017\n\007EndDate\030\003 \001(\t\022\024\n\014Exchang" +
      "eType\030\004 \001(\t\022\024\n\014StockAccount\030\005 \001(\t\022\021\n\tSto" +
      "ckCode\030\006 \001(\t\022\025\n\rEnEntrustProp\030\007 \001(\t\022\022\n\nR" +
      "equestNum\030\010 \001(\t\022\023\n\013PositionStr\030\t \001(\t\"I\n\026" +
      "HistoryEntrustResponse\022/\n\017HistoryEntrust" +
      "s\030\001 \003(\0132\026.hkstock.EntrustRecord\"\205\005\n\016Busi" +
      "nessRecord\022\020\n\010InitDate\030\001 \001(\t\022\023\n\013EntrustD" +
      "ate\030\002 \001(\t\022\024\n\014BusinessFlag\030\003 \001(\t\022\024\n\014Busin",
      "essName\030\004 \001(\t\022\024\n\014BusinessType\030\005 \001(\t\022\030\n\020B" +
      "usinessTypeName\030\006 \001(\t\022\024\n\014ExchangeType\030\007 " +
      "\001(\t\022\024\n\014ExchangeName\030\010 \001(\t\022\024\n\014StockAccoun" +
      "t\030\t \001(\t\022\016\n\006SeatNo\030\n \001(\t\022\021\n\tStockCode\030\013 \001" +
      "(\t\022\021\n\tStockName\030\014 \001(\t\022\021\n\tEntrustBs\030\r \001(\t" +
      "\022\016\n\006BsName\030\016 \001(\t\022\025\n\rBusinessPrice\030\017 \001(\t\022" +
      "\023\n\013OccurAmount\030\020 \001(\t\022\027\n\017BusinessBalance\030" +
      "\021 \001(\t\022\024\n\014OccurBalance\030\022 \001(\t\022\023\n\013PostBalan" +
      "ce\030\023 \001(\t\022\022\n\nPostAmount\030\024 \001(\t\022\021\n\tEntrustN" +
      "o\030\025 \001(\t\022\022\n\nBusinessNo\030\026 \001(\t\022\022\n\nReportTim",
      "e\030\027 \001(\t\022\024\n\014BusinessTime\030\030 \001(\t\022\r\n\005Fare0\030\031" +
      " \001(\t\022\r\n\005Fare1\030\032 \001(\t\022\r\n\005Fare2\030\033 \001(\t\022\r\n\005Fa" +
      "re3\030\034 \001(\t\022\r\n\005Farex\030\035 \001(\t\022\016\n\006Remark\030\036 \001(\t" +
      "\022\020\n\010ReportNo\030\037 \001(\t\022\023\n\013PositionStr\030  \001(\t\"" +
      "\351\001\n\016DeliverRequest\022#\n\010UserInfo\030\001 \001(\0132\021.h" +
      "kstock.UserInfo\022\021\n\tStartDate\030\002 \001(\t\022\017\n\007En" +
      "dDate\030\003 \001(\t\022\023\n\013DeliverType\030\004 \001(\t\022\024\n\014Exch" +
      "angeType\030\005 \001(\t\022\024\n\014StockAccount\030\006 \001(\t\022\021\n\t" +
      "StockCode\030\007 \001(\t\022\021\n\tMoneyType\030\010 \001(\t\022\023\n\013Po" +
      "sitionStr\030\t \001(\t\022\022\n\nRequestNum\030\n \001(\t\"C\n\017D",
      "eliverResponse\0220\n\017HistoryDelivers\030\001 \003(\0132" +
      "\027.hkstock.BusinessRecord\"\345\004\n\016BusinessDet" +
      "ail\022\020\n\010InitDate\030\001 \001(\t\022\020\n\010SerialNo\030\002 \001(\t\022" +
      "\024\n\014ExchangeType\030\003 \001(\t\022\024\n\014ExchangeName\030\004 " +
      "\001(\t\022\024\n\014StockAccount\030\005 \001(\t\022\021\n\tStockCode\030\006" +
      " \001(\t\022\021\n\tStockName\030\007 \001(\t\022\021\n\tEntrustBs\030\010 \001" +
      "(\t\022\016\n\006BsName\030\t \001(\t\022\025\n\rBusinessPrice\030\n \001(" +
      "\t\022\024\n\014BusinessTime\030\013 \001(\t\022\026\n\016BusinessStatu" +
      "s\030\014 \001(\t\022\032\n\022BusinessStatusName\030\r \001(\t\022\025\n\rB" +
      "usinessTimes\030\016 \001(\t\022\021\n\tEntrustNo\030\017 \001(\t\022\020\n",
      "\010ReportNo\030\020 \001(\t\022\023\n\013OccurAmount\030\021 \001(\t\022\023\n\013" +
      "PostBalance\030\022 \001(\t\022\027\n\017BusinessBalance\030\023 \001" +
      "(\t\022\024\n\014OccurBalance\030\024 \001(\t\022\022\n\nPostAmount\030\025" +
      " \001(\t\022\r\n\005Fare0\030\026 \001(\t\022\r\n\005Fare1\030\027 \001(\t\022\r\n\005Fa" +
      "re2\030\030 \001(\t\022\r\n\005Fare3\030\031 \001(\t\022\r\n\005Farex\030\032 \001(\t\022" +
      "\016\n\006Remark\030\033 \001(\t\022\023\n\013PositionStr\030\034 \001(\t\022\024\n\014" +
      "BusinessFlag\030\035 \001(\t\022\024\n\014BusinessName\030\036 \001(\t" +
      "\"\311\001\n\026HistoryBusinessRequest\022#\n\010UserInfo\030" +
      "\001 \001(\0132\021.hkstock.UserInfo\022\021\n\tStartDate\030\002 " +
      "\001(\t\022\017\n\007EndDate\030\003 \001(\t\022\024\n\014ExchangeType\030\004 \001",
      "(\t\022\024\n\014StockAccount\030\005 \001(\t\022\021\n\tStockCode\030\006 " +
      "\001(\t\022\023\n\013PositionStr\030\007 \001(\t\022\022\n\nRequestNum\030\010" +
      " \001(\t\"O\n\027HistoryBusinessResponse\0224\n\023Histo" +
      "ryTransactions\030\001 \003(\0132\027.hkstock.BusinessD" +
      "etail\"6\n\017UserInfoRequest\022#\n\010UserInfo\030\001 \001" +
      "(\0132\021.hkstock.UserInfo\"g\n\rAssetResponse\022\025" +
      "\n\rEnableBalance\030\001 \001(\t\022\026\n\016CurrentBalance\030" +
      "\002 \001(\t\022\023\n\013MarketValue\030\003 \001(\t\022\022\n\nAssetValue" +
      "\030\004 \001(\t\">\n\025ProductVersionRequest\022\017\n\007Versi" +
      "on\030\001 \001(\t\022\024\n\014ExchangeType\030\002 \001(\t\"m\n\025Exchan",
      "geQuotaResponse\022+\n\014ExchangeRate\030\001 \001(\0132\025." +
      "hkstock.ExchangeRate\022\'\n\005Quota\030\002 \001(\0132\030.hk" +
      "stock.HkQuotaResponse\"\234\001\n\020OpStationReque" +
      "st\022\022\n\nOpBranchNo\030\001 \001(\t\022\021\n\tOpStation\030\002 \001(" +
      "\t\022\021\n\tBeginDate\030\003 \001(\t\022\017\n\007EndDate\030\004 \001(\t\022\024\n" +
      "\014ExchangeType\030\005 \001(\t\022\023\n\013PositionStr\030\006 \001(\t" +
      "\022\022\n\nRequestNum\030\007 \001(\t\"v\n\020TradeFlagRequest" +
      "\022\020\n\010InitDate\030\001 \001(\t\022\024\n\014ExchangeType\030\002 \001(\t" +
      "\022\021\n\tTradeFlag\030\003 \001(\t\022\022\n\nSettleFlag\030\004 \001(\t\022" +
      "\023\n\013PositionStr\030\005 \001(\t\"E\n\023TradingDateRespo",
      "nse\022.\n\013TradingDate\030\001 \003(\0132\031.hkstock.Trade" +
      "FlagRequestB\032\n\014app.registryB\010RegistryP\001"
    };
    /*
    * Build the registry from the strings, its dependency and the assigner on class init.
    */
    final DescriptorAssigner ca = new DescriptorAssigner();
    // Arguments are evaluated first, so DependencyRegistry.getRegistry() initializes that class
    // before this build starts, and a dependency that fails to initialize aborts this class's
    // initialization too. The library then joins the chunks, parses them as a file descriptor,
    // resolves its type references against the dependency array and, on success, passes the new
    // FileDescriptor to ca. Malformed bytes or a reference the dependency cannot satisfy make the
    // call throw. Because it runs inside the static initializer, that exception leaves the class
    // permanently unusable within its class loader.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(fqns,
      new com.google.protobuf.Descriptors.FileDescriptor[]{DependencyRegistry.getRegistry()}, ca
    );
  }


}
