-- Builds the bundled stock database that DatabaseManager copies from R.raw.stockinfo.
-- uuid = (iMarket << 24) + code; iMarket 1 = SZ, 2 = SH, 8 = HK; iType 1 stock, 2 B share, 4 fund, 8 warrant, 16 index, 32 bond.
PRAGMA user_version = 2;

CREATE TABLE stocks(uuid INTEGER PRIMARY KEY, iMarket INTEGER, iType INTEGER, strCode TEXT, strJP TEXT, strName TEXT);

INSERT INTO stocks VALUES ((2 << 24) + 1,      2, 16, '000001', 'SZZS', '上证指数');
INSERT INTO stocks VALUES ((1 << 24) + 399001, 1, 16, '399001', 'SZCZ', '深证成指');
INSERT INTO stocks VALUES ((1 << 24) + 399006, 1, 16, '399006', 'CYBZ', '创业板指');
INSERT INTO stocks VALUES ((2 << 24) + 300,    2, 16, '000300', 'HS300', '沪深300');
INSERT INTO stocks VALUES ((1 << 24) + 1,      1, 1, '000001', 'PAYH', '平安银行');
INSERT INTO stocks VALUES ((1 << 24) + 2,      1, 1, '000002', 'WKA', '万科A');
INSERT INTO stocks VALUES ((1 << 24) + 776,    1, 1, '000776', 'JHZQ', '金海证券');
INSERT INTO stocks VALUES ((1 << 24) + 858,    1, 1, '000858', 'WLY', '五粮液');
INSERT INTO stocks VALUES ((1 << 24) + 2415,   1, 1, '002415', 'HKWS', '海康威视');
INSERT INTO stocks VALUES ((1 << 24) + 300059, 1, 1, '300059', 'DFCF', '东方财富');
INSERT INTO stocks VALUES ((1 << 24) + 981,    1, 1, '000981', 'STYY', 'ST银亿');
INSERT INTO stocks VALUES ((2 << 24) + 600000, 2, 1, '600000', 'PFYH', '浦发银行');
INSERT INTO stocks VALUES ((2 << 24) + 600036, 2, 1, '600036', 'ZSYH', '招商银行');
INSERT INTO stocks VALUES ((2 << 24) + 600519, 2, 1, '600519', 'GZMT', '贵州茅台');
INSERT INTO stocks VALUES ((2 << 24) + 601318, 2, 1, '601318', 'ZGPA', '中国平安');
INSERT INTO stocks VALUES ((2 << 24) + 601398, 2, 1, '601398', 'GSYH', '工商银行');
INSERT INTO stocks VALUES ((2 << 24) + 510050, 2, 4, '510050', '50ETF', '50ETF');
INSERT INTO stocks VALUES ((1 << 24) + 159915, 1, 4, '159915', 'CYBETF', '创业板ETF');
INSERT INTO stocks VALUES ((1 << 24) + 200002, 1, 2, '200002', 'WKB', '万科B');
INSERT INTO stocks VALUES ((2 << 24) + 900901, 2, 2, '900901', 'YSBG', '云赛B股');
INSERT INTO stocks VALUES ((2 << 24) + 19547,  2, 32, '019547', '16GZ19', '16国债19');
INSERT INTO stocks VALUES ((1 << 24) + 101618, 1, 32, '101618', 'GZ1618', '国债1618');
INSERT INTO stocks VALUES ((2 << 24) + 580026, 2, 8, '580026', 'JTCWB1', '江铜CWB1');
INSERT INTO stocks VALUES ((8 << 24) + 700,    8, 1, '00700', 'TXKG', '腾讯控股');
INSERT INTO stocks VALUES ((8 << 24) + 5,      8, 1, '00005', 'HFKG', '汇丰控股');
INSERT INTO stocks VALUES ((8 << 24) + 1776,   8, 1, '01776', 'JHZQ', '金海证券');

-- The slide menu's shortcuts. MenuAdapter starts ComponentName(package_name, class_name);
-- select_flag '0' keeps a row out of the menu until the user picks it in CustomPageEdit.
CREATE TABLE custom_page(uuid INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT, title TEXT, class_name TEXT, package_name TEXT, select_flag TEXT, UNIQUE(title));

INSERT INTO custom_page(file_name, title, class_name, package_name, select_flag) VALUES
	('menu_mystock', '自选股', 'com.gf.control.quotations.MyStockWindow', 'gf.king.app', '1'),
	('menu_search', '股票查询', 'com.gf.control.quotations.SearchStockWindow', 'gf.king.app', '1'),
	('menu_trade', '股票交易', 'com.gf.control.trade.StockTradingNavigation', 'gf.king.app', '1'),
	('menu_news', '资讯', 'com.gf.control.webview.News', 'gf.king.app', '1'),
	('menu_fund', '掌上基金', 'com.gf.control.webview.Fund', 'gf.king.app', '1'),
	('menu_setting', '系统设置', 'com.gf.control.nontrade.SettingActivity', 'gf.king.app', '1'),
	('menu_feedback', '意见反馈', 'com.gf.control.nontrade.FeedbackActivity', 'gf.king.app', '0'),
	('menu_openaccount', '我要开户', 'com.gf.control.nontrade.BookopenList', 'gf.king.app', '1'),
	('menu_hotline', '客服热线', 'com.gf.control.nontrade.KHotlineHandler', 'gf.king.app', '1'),
	('menu_update', '软件更新', 'com.gf.control.nontrade.SaftwareUpdate', 'gf.king.app', '0'),
	('menu_statement', '免责声明', 'com.gf.control.Statement', 'gf.king.app', '0'),
	('menu_timeout', '交易超时设置', 'com.gf.control.nontrade.TradeTimeOut', 'gf.king.app', '0'),
	('menu_washgold', '淘金市场', 'com.gf.control.webview.WashGoldMarket', 'gf.king.app', '0'),
	('menu_zznotice', '中证公告快递', 'com.gf.control.webview.ZzCompanyNotice', 'gf.king.app', '0'),
	('menu_site_hq', '行情站点', 'com.gf.control.nontrade.SiteSelector_HQ', 'gf.king.app', '0'),
	('menu_site_jy', '交易站点', 'com.gf.control.nontrade.SiteSelector_JY', 'gf.king.app', '0'),
	('menu_site_rz', '认证站点', 'com.gf.control.nontrade.SiteSelector_RZ', 'gf.king.app', '0'),
	('menu_site_zx', '资讯站点', 'com.gf.control.nontrade.SiteSelector_ZX', 'gf.king.app', '0'),
	('menu_site_hk', '港股行情站点', 'com.gf.control.nontrade.SiteSelector_HK', 'gf.king.app', '0'),
	('menu_ma', '均线设置', 'com.gf.control.quotations.MASettingWindow', 'gf.king.app', '0'),
	('menu_share', '分享好友', 'sharePopMenu', 'gf.king.app', '1'),
	('menu_add', '添加快捷方式', 'com.gf.control.CustomPageEdit', 'gf.king.app', '1');
