/*
 * Fills the static descriptor and accessor-table slots of Registry once the protobuf file
 * descriptor has been built. assignDescriptors first stores the root, then reads its message types
 * by index from 0 to 44. For each one it stores the Descriptor in a codecSlot field and a
 * GeneratedMessage.FieldAccessorTable built from it in a decoderSlot field. Message classes read
 * those slots back: ExchangeRate.getDescriptor() returns codecSlot78 and
 * PriceAmount.internalGetFieldAccessorTable() returns decoderSlot67. Those calls therefore see
 * these values only after this method has run. No extension registry is produced.
 */
package app.registry;

// Binds each message type of the file descriptor to its field accessor table.
final class DescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  /**
   * Every get(n) below relies on getMessageTypes() listing the file's top-level messages in
   * declaration order, so inserting, removing or reordering a message in the schema shifts all
   * later indexes and pairs descriptors with the wrong classes. Within each pair of statements the
   * descriptor slot is written first because the table on the next line is built from that same
   * slot.
   */
  @Override
  public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
    // Stored before any lookup, since each line below reaches the message types through
    // Registry.getRegistry() rather than through the root parameter.
    Registry.registry = root;
    // Slot numbers do not follow the index. Index 0 lands in codecSlot27, indexes 1 to 12 in
    // codecSlot68 to codecSlot90, 13 to 25 in codecSlot1 to codecSlot25, 26 to 38 in codecSlot41
    // to codecSlot65, and 39 to 44 in codecSlot28 to codecSlot38. Each has the next decoderSlot
    // number beside it, except index 0, which pairs with decoderSlot67.
    Registry.codecSlot27 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(0);
    // The name array is matched by position against the descriptor's fields, and the protobuf
    // runtime uses each name to look up the generated accessor methods on the message and builder
    // classes by reflection. A renamed accessor or a reordered schema field therefore has to be
    // mirrored in this array. Here the two names of message 0 are tied to PriceAmount and
    // PriceAmountBuilder.
    Registry.decoderSlot67 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot27, new String[]{"Price", "Amount"}, PriceAmount.class, PriceAmountBuilder.class);
    Registry.codecSlot68 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(1);
    // Three names for message 1: Version and ExchangeType, the pair that also makes up messages 3,
    // 5 and 40, followed by StockCode.
    Registry.decoderSlot69 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot68, new String[]{"Version", "ExchangeType", "StockCode"}, PriceLevelRequest.class, PriceLevelRequestBuilder.class);
    Registry.codecSlot70 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(2);
    // Twelve names for QuoteResponse; their order must follow the field order of message 2, not
    // the order in which QuoteResponse declares its getters.
    Registry.decoderSlot71 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot70, new String[]{"ExchangeIndex", "LastPrice", "OpenPrice", "ClosePrice", "HighPrice", "LowPrice", "BusinessBalance", "BusinessAmount", "BuyOffers", "SaleOffers", "StockName", "NominalPrice"}, QuoteResponse.class, QuoteResponseBuilder.class);
    Registry.codecSlot72 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(3);
    // ExchangeVersionRequest here, ExchangeVersionQuery at index 5 and ProductVersionRequest at
    // index 40 carry the identical list Version and ExchangeType. Each still needs its own table
    // because the accessors are resolved against its own message and builder classes.
    Registry.decoderSlot73 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot72, new String[]{"Version", "ExchangeType"}, ExchangeVersionRequest.class, ExchangeVersionRequestBuilder.class);
    Registry.codecSlot74 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(4);
    Registry.decoderSlot75 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot74, new String[]{"TotalQuota", "SurplusQuota", "HkquotaStatus", "StatusName"}, HkQuotaResponse.class, HkQuotaResponseBuilder.class);
    Registry.codecSlot76 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(5);
    Registry.decoderSlot77 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot76, new String[]{"Version", "ExchangeType"}, ExchangeVersionQuery.class, ExchangeVersionQueryBuilder.class);
    Registry.codecSlot78 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(6);
    // This is the binding that ExchangeRate reads back through getDescriptor() and
    // internalGetFieldAccessorTable(), and its four names match the has and get pairs ExchangeRate
    // defines. The name ExchangeRate also appears as a field inside EntrustOrder, EntrustRecord
    // and ExchangeQuotaResponse; those entries are resolved against the accessors of those
    // classes, not this one.
    Registry.decoderSlot79 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot78, new String[]{"BuyExchangeRate", "SellExchangeRate", "MiddleExchangeRate", "ValidDate"}, ExchangeRate.class, ExchangeRateBuilder.class);
    Registry.codecSlot80 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(7);
    // SpreadPriceRequest ends with PositionStr and RequestNum, a trailing pair that recurs in
    // several request lists below, though not always in that order.
    Registry.decoderSlot81 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot80, new String[]{"Version", "ExchangeType", "SpreadType", "PositionStr", "RequestNum"}, SpreadPriceRequest.class, SpreadPriceRequestBuilder.class);
    Registry.codecSlot82 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(8);
    Registry.decoderSlot83 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot82, new String[]{"SpreadType", "BeginPrice", "EndPrice", "StepPrice", "PositionStr"}, PriceRangeRequest.class, PriceRangeRequestBuilder.class);
    Registry.codecSlot84 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(9);
    Registry.decoderSlot85 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot84, new String[]{"PriceSteps"}, PriceStepsResponse.class, PriceStepsResponseBuilder.class);
    Registry.codecSlot86 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(10);
    Registry.decoderSlot87 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot86, new String[]{"UserInfo", "EntrustProp", "ExchangeType", "StockAccount", "StockCode"}, StockPriceRequest.class, StockPriceRequestBuilder.class);
    Registry.codecSlot88 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(11);
    // The 31 names of ExchangeUnitResponse, with ErrorNo and ErrorInfo placed among the data
    // fields; a field added to message 11 in the schema needs its name inserted here at the same
    // position.
    Registry.decoderSlot89 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot88, new String[]{"BranchNo", "FundAccount", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "StockType", "StockTypeName", "MoneyType", "MoneyName", "LastPrice", "UpPrice", "DownPrice", "CostPrice", "HighAmount", "LowAmount", "EnableAmount", "TransmitAmount", "EnableBalance", "StockInterest", "NoticeNo", "NoticeInfo", "DelistFlag", "DelistFlagName", "DelistDate", "ParValue", "ErrorNo", "ErrorInfo", "BuyUnit", "SellUnit"}, ExchangeUnitResponse.class, ExchangeUnitResponseBuilder.class);
    Registry.codecSlot90 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(12);
    Registry.decoderSlot91 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot90, new String[]{"UserInfo", "ExchangeType", "StockAccount", "StockCode", "EntrustPrice", "EntrustProp"}, StockOrderRequest.class, StockOrderRequestBuilder.class);
    // From this index the slot numbers start again at codecSlot1 and decoderSlot2.
    Registry.codecSlot1 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(13);
    Registry.decoderSlot2 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot1, new String[]{"EnableAmount"}, LatestPriceResponse.class, LatestPriceResponseBuilder.class);
    Registry.codecSlot3 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(14);
    // Settings and SettingsBuilder are tied to message 14 by index alone; the class names play no
    // part in finding the descriptor.
    Registry.decoderSlot4 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot3, new String[]{"UserInfo", "ExchangeType", "StockAccount", "StockCode", "EntrustPrice", "EntrustAmount", "EntrustProp", "EntrustBs", "MaxPriceLevels", "TradeTimeType"}, Settings.class, SettingsBuilder.class);
    Registry.codecSlot5 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(15);
    Registry.decoderSlot6 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot5, new String[]{"EntrustNo", "InitDate"}, OrderResultResponse.class, OrderResultResponseBuilder.class);
    Registry.codecSlot7 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(16);
    Registry.decoderSlot8 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot7, new String[]{"UserInfo", "EntrustNo"}, EntrustNoRequest.class, EntrustNoRequestBuilder.class);
    Registry.codecSlot9 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(17);
    // EntrustNo is the only name for message 17 and also appears in messages 15, 16, 20, 23 and
    // 29; each occurrence is resolved against its own class.
    Registry.decoderSlot10 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot9, new String[]{"EntrustNo"}, EntrustNoResponse.class, EntrustNoResponseBuilder.class);
    Registry.codecSlot11 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(18);
    Registry.decoderSlot12 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot11, new String[]{"UserInfo", "FundnetKind"}, FundnetKindRequest.class, FundnetKindRequestBuilder.class);
    Registry.codecSlot13 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(19);
    Registry.decoderSlot14 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot13, new String[]{"EnableBalance"}, EnableBalanceResponse.class, EnableBalanceResponseBuilder.class);
    Registry.codecSlot15 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(20);
    // At 33 names, EntrustOrder has the longest list in this method, and a single missing or
    // misplaced name shifts every later pairing of name to field.
    Registry.decoderSlot16 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot15, new String[]{"InitDate", "EntrustNo", "OpEntrustWay", "OpEntrustWayName", "CurrDate", "CurrTime", "BranchNo", "FundAccount", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "EntrustBs", "BsName", "EntrustType", "EntrustName", "EntrustProp", "PropName", "EntrustPrice", "EntrustAmount", "BusinessAmount", "ReportNo", "ReportTime", "EntrustStatus", "EntrustStatusName", "ExchangeRate", "MaxPriceLevels", "MaxPriceLevelsName", "TradeTimeType", "TradeTimeTypeName", "PositionStr", "CancelInfo"}, EntrustOrder.class, EntrustOrderBuilder.class);
    Registry.codecSlot17 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(21);
    Registry.decoderSlot18 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot17, new String[]{"UserInfo", "ExchangeType", "StockAccount", "QueryKind", "EntrustNo", "EnEntrustProp", "PositionStr", "RequestNum"}, EntrustListRequest.class, EntrustListRequestBuilder.class);
    Registry.codecSlot19 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(22);
    // A one-name table: message 22 lists only Entrusts, just as messages 25, 28, 31, 34 and 37
    // list only Transactions, StockHoldings, HistoryEntrusts, HistoryDelivers and
    // HistoryTransactions.
    Registry.decoderSlot20 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot19, new String[]{"Entrusts"}, EntrustListResponse.class, EntrustListResponseBuilder.class);
    Registry.codecSlot21 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(23);
    Registry.decoderSlot22 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot21, new String[]{"InitDate", "EntrustNo", "BranchNo", "FundAccount", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "EntrustBs", "BsName", "EntrustProp", "PropName", "EntrustPrice", "EntrustAmount", "BusinessPrice", "BusinessAmount", "BusinessBalance", "BusinessId", "RealType", "RealTypeName", "RealStatus", "StatusName", "PositionStr"}, EntrustDetail.class, EntrustDetailBuilder.class);
    Registry.codecSlot23 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(24);
    Registry.decoderSlot24 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot23, new String[]{"UserInfo", "QueryType", "ExchangeType", "StockAccount", "StockCode", "SerialNo", "RequestNum", "PositionStr", "EnEntrustProp"}, TransactionQueryRequest.class, TransactionQueryRequestBuilder.class);
    Registry.codecSlot25 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(25);
    Registry.decoderSlot26 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot25, new String[]{"Transactions"}, TransactionListResponse.class, TransactionListResponseBuilder.class);
    // Here the numbering jumps to codecSlot41 and decoderSlot42 and climbs by two up to message
    // 38.
    Registry.codecSlot41 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(26);
    Registry.decoderSlot42 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot41, new String[]{"FundAccount", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "StockType", "StockTypeName", "HoldAmount", "CurrentAmount", "EnableAmount", "RealBuyAmount", "RealSellAmount", "UncomeBuyAmount", "UncomeSellAmount", "EntrustSellAmount", "LastPrice", "CostPrice", "KeepCostPrice", "IncomeBalance", "MarketValue", "AvBuyPrice", "AvIncomeBalance", "CostBalance", "PositionStr", "DelistFlag", "DelistFlagName", "DelistDate", "ParValue", "ProfitRatio"}, StockHoldingDetail.class, StockHoldingDetailBuilder.class);
    Registry.codecSlot43 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(27);
    Registry.decoderSlot44 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot43, new String[]{"UserInfo", "ExchangeType", "StockAccount", "StockCode", "QueryMode", "PositionStr", "RequestNum"}, StockHoldingsRequest.class, StockHoldingsRequestBuilder.class);
    Registry.codecSlot45 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(28);
    Registry.decoderSlot46 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot45, new String[]{"StockHoldings"}, StockListResponse.class, StockListResponseBuilder.class);
    Registry.codecSlot47 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(29);
    // EntrustRecord repeats most of EntrustOrder's names but in a different order, with BranchNo
    // third instead of seventh. It has EntrustTime in place of the OpEntrustWay, CurrDate,
    // CurrTime, ReportNo, ReportTime and CancelInfo entries. Each list follows its own message's
    // field order, so neither can be copied from the other.
    Registry.decoderSlot48 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot47, new String[]{"InitDate", "EntrustNo", "BranchNo", "FundAccount", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "EntrustBs", "BsName", "EntrustType", "EntrustName", "EntrustProp", "PropName", "EntrustPrice", "EntrustAmount", "BusinessAmount", "EntrustStatus", "EntrustStatusName", "ExchangeRate", "MaxPriceLevels", "MaxPriceLevelsName", "TradeTimeType", "TradeTimeTypeName", "PositionStr", "EntrustTime"}, EntrustRecord.class, EntrustRecordBuilder.class);
    Registry.codecSlot49 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(30);
    Registry.decoderSlot50 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot49, new String[]{"UserInfo", "BeginDate", "EndDate", "ExchangeType", "StockAccount", "StockCode", "EnEntrustProp", "RequestNum", "PositionStr"}, HistoryEntrustRequest.class, HistoryEntrustRequestBuilder.class);
    Registry.codecSlot51 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(31);
    Registry.decoderSlot52 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot51, new String[]{"HistoryEntrusts"}, HistoryEntrustResponse.class, HistoryEntrustResponseBuilder.class);
    Registry.codecSlot53 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(32);
    // BusinessRecord with 32 names and BusinessDetail at index 35 with 30 names share Fare0 to
    // Fare3 and Farex but at different positions, so each list must be edited against its own
    // message.
    Registry.decoderSlot54 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot53, new String[]{"InitDate", "EntrustDate", "BusinessFlag", "BusinessName", "BusinessType", "BusinessTypeName", "ExchangeType", "ExchangeName", "StockAccount", "SeatNo", "StockCode", "StockName", "EntrustBs", "BsName", "BusinessPrice", "OccurAmount", "BusinessBalance", "OccurBalance", "PostBalance", "PostAmount", "EntrustNo", "BusinessNo", "ReportTime", "BusinessTime", "Fare0", "Fare1", "Fare2", "Fare3", "Farex", "Remark", "ReportNo", "PositionStr"}, BusinessRecord.class, BusinessRecordBuilder.class);
    Registry.codecSlot55 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(33);
    Registry.decoderSlot56 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot55, new String[]{"UserInfo", "StartDate", "EndDate", "DeliverType", "ExchangeType", "StockAccount", "StockCode", "MoneyType", "PositionStr", "RequestNum"}, DeliverRequest.class, DeliverRequestBuilder.class);
    Registry.codecSlot57 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(34);
    Registry.decoderSlot58 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot57, new String[]{"HistoryDelivers"}, DeliverResponse.class, DeliverResponseBuilder.class);
    Registry.codecSlot59 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(35);
    Registry.decoderSlot60 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot59, new String[]{"InitDate", "SerialNo", "ExchangeType", "ExchangeName", "StockAccount", "StockCode", "StockName", "EntrustBs", "BsName", "BusinessPrice", "BusinessTime", "BusinessStatus", "BusinessStatusName", "BusinessTimes", "EntrustNo", "ReportNo", "OccurAmount", "PostBalance", "BusinessBalance", "OccurBalance", "PostAmount", "Fare0", "Fare1", "Fare2", "Fare3", "Farex", "Remark", "PositionStr", "BusinessFlag", "BusinessName"}, BusinessDetail.class, BusinessDetailBuilder.class);
    Registry.codecSlot61 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(36);
    Registry.decoderSlot62 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot61, new String[]{"UserInfo", "StartDate", "EndDate", "ExchangeType", "StockAccount", "StockCode", "PositionStr", "RequestNum"}, HistoryBusinessRequest.class, HistoryBusinessRequestBuilder.class);
    Registry.codecSlot63 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(37);
    Registry.decoderSlot64 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot63, new String[]{"HistoryTransactions"}, HistoryBusinessResponse.class, HistoryBusinessResponseBuilder.class);
    Registry.codecSlot65 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(38);
    // Message 38's only name is UserInfo, the name that also leads many request lists above, such
    // as messages 10, 12, 14 and 16.
    Registry.decoderSlot66 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot65, new String[]{"UserInfo"}, UserInfoRequest.class, UserInfoRequestBuilder.class);
    // Message 39 returns to the low slot numbers, and indexes 39 to 44 fill codecSlot28 through
    // decoderSlot39.
    Registry.codecSlot28 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(39);
    Registry.decoderSlot29 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot28, new String[]{"EnableBalance", "CurrentBalance", "MarketValue", "AssetValue"}, AssetResponse.class, AssetResponseBuilder.class);
    Registry.codecSlot30 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(40);
    Registry.decoderSlot31 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot30, new String[]{"Version", "ExchangeType"}, ProductVersionRequest.class, ProductVersionRequestBuilder.class);
    Registry.codecSlot32 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(41);
    Registry.decoderSlot33 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot32, new String[]{"ExchangeRate", "Quota"}, ExchangeQuotaResponse.class, ExchangeQuotaResponseBuilder.class);
    Registry.codecSlot34 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(42);
    Registry.decoderSlot35 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot34, new String[]{"OpBranchNo", "OpStation", "BeginDate", "EndDate", "ExchangeType", "PositionStr", "RequestNum"}, OpStationRequest.class, OpStationRequestBuilder.class);
    Registry.codecSlot36 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(43);
    // TradeFlagRequest's list starts with InitDate rather than UserInfo and ends with PositionStr
    // without a RequestNum.
    Registry.decoderSlot37 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot36, new String[]{"InitDate", "ExchangeType", "TradeFlag", "SettleFlag", "PositionStr"}, TradeFlagRequest.class, TradeFlagRequestBuilder.class);
    Registry.codecSlot38 = (com.google.protobuf.Descriptors.Descriptor)Registry.getRegistry().getMessageTypes().get(44);
    // Message 44 is the last one bound; a message appended to the schema needs a further get(45)
    // pair here, with fields for both slots declared on Registry.
    Registry.decoderSlot39 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(Registry.codecSlot38, new String[]{"TradingDate"}, TradingDateResponse.class, TradingDateResponseBuilder.class);
    // A null result tells the protobuf runtime there is no extension registry with which to
    // re-parse the file's options.
    return null;
  }
}
