/*
 * Drives one order-entry screen for six margin and short-selling order modes, chosen by the
 * mode_id intent extra. onInit reads the intent, builds the views and wires listeners. A six-digit
 * stock code then leads through queryStockCode and loadStock to a 2910 request, whose reply
 * onDataReceived hands to applyQuote to fill the ten price rows, suggest a price and retitle the
 * screen. Modes 4 and 5 also send 9032 and 9005 requests whose replies fill extra debt fields.
 * Shareholder spinner positions index the parallel askPrices and askVolumes arrays of the shared
 * StockRecord, and mode indexes the six-entry modeTitles and modeColors arrays.
 */
package com.gf.control.trade.rzrq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.c.send.TradePacketHandler;
import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.ScaledAmount;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.config.StockRecord;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.TradeDirection;
import com.gf.views.widget.CustomTitle;

import gf.king.app.R;

import java.text.DecimalFormat;

//代表关于交易的买和卖
public class MarginTradingAndShortSellingOrder extends DebtWindow
{
    /**
     * Last decoded 2910 reply; onResult replays it through applyQuote when tag 17 carries function
     * 2910, and skips it while it is still null.
     */
    private QuoteInfo quote;
    private String ydh;//约定号
    private String dsjyxw;//大宗交易席位
    private String stockCode;
    /**
     * Price passed in through the wtPrice extra; setupPrice writes it into the price field and
     * marks priceSet.
     */
    private String wtPrice;

    private LinearLayout stockOffLayout;
    private LinearLayout stockOffLayout2;
    private LinearLayout paymentWayLayout;
    private Spinner paymentWaySpinner;
    
    EditText stockCodeEdit;
    Button detailButton;
    Spinner shareholderSpinner;
    // #spinner_bstype
    Spinner bsTypeSpinner;

    private EditText ydhEdit;//约定号
    private EditText dsjyxwEdit;//大宗交易席位
    // #edit_price    
    EditText priceEdit;
    private PriceTextWatcher priceTextWatcher;
    EditText quantityEdit;    
    private ImageButton addButton;
    private ImageButton subButton;
    
    /**
     * Three rows of order-type labels built in onInit; setBsTypeAdapter shows row 0, 1 or 2, so
     * any index it gets must stay below three.
     */
    String[][] wtOptions;
    /**
     * Row of wtOptions last given to the order-type spinner.
     */
    int currentMarket;
    boolean priceSet;
    String lastCode;
    boolean needsInit;
    boolean awaitingQuote;
    /**
     * Order mode from the mode_id extra, defaulting to 0; it indexes the six-entry modeTitles and
     * modeColors, so it must lie in 0..5, and even values take the buy-side labels and price
     * preference.
     */
    int mode;
    /**
     * When set, applyQuote overwrites a non-empty price field once with its suggested price and
     * then clears this flag.
     */
    boolean pendingPrice;
    
    /**
     * Filled from the detail_ids extra of the result handed to onActivityResult.
     */
    String detailIds = "";
    String paymentWay = "1";
    final String[] defaultWtTypeNames = {"限价委托", "限价委托", "限价委托", "限价委托", "限价委托", "限价委托"};
    
    /**
     * Ten clickable rows alternating buy and sale levels 1 to 5; their order matches priceIds and
     * valueIds, and each row's click listener gets its index here.
     */
    private final int[] rowIds = {
        R.id.buy1,
        R.id.sale1,
        R.id.buy2,
        R.id.sale2,
        R.id.buy3,
        R.id.sale3,
        R.id.buy4,
        R.id.sale4,
        R.id.buy5,
        R.id.sale5
    };

    private final int[] priceIds = {
        R.id.buy_price1,
        R.id.sale_price1,
        R.id.buy_price2,
        R.id.sale_price2,
        R.id.buy_price3,
        R.id.sale_price3,
        R.id.buy_price4,
        R.id.sale_price4,
        R.id.buy_price5,
        R.id.sale_price5
    }; 

    private final int[] valueIds = {
        R.id.buy_value1,
        R.id.sale_value1,
        R.id.buy_value2,
        R.id.sale_value2,
        R.id.buy_value3,
        R.id.sale_value3,
        R.id.buy_value4,
        R.id.sale_value4,
        R.id.buy_value5,
        R.id.sale_value5
    };
    
    /**
     * Ten strings, one per price row; fillPriceRow writes its price texts into this same array, so
     * after a quote it holds the last shown prices and pickNonDash reads entries 0 and 1 from it.
     */
    final String[] emptyTexts = {"","","","","","","","","",""};

    final String[] modeTitles = {"担保品买入", "担保品卖出", "融资买入", "融券卖出", "融券买券还券", "融资卖券还款"};
    /**
     * 0 for even modes and 1 for odd ones; the value goes to setTitleStyle and picks the label
     * colour in applyModeColor.
     */
    private final int[] modeColors = {
    		0, 1, 0, 1, 0, 1  //是否为buy
    };

    final String[][] wtTypeCodes = {{"", "00", "01", "02", "03", "04"}, {"", "03", "06"}, {""}};
    String orderFlag = "1";
 
    /**
     * Returns primary unless it is "---", else secondary unless that is "---", else fallback; for
     * example ("---", "12.30", "0.00") gives "12.30" and ("---", "---", "0.00") gives "0.00".
     */
    private String pickNonDash(String primary, String secondary, String fallback) {
        if (primary.equals("---")) {
            if (!secondary.equals("---")) {
                fallback = secondary;
            }
        } else {
            fallback = primary;
        }
        return fallback;
    }
    
    /**
     * Selects the shareholder whose askVolumes entry equals the given mode as text; with a prefix
     * the askPrices entry must also equal it and the last match wins since the loop does not
     * break, while without one the found flag keeps the first match.
     */
    private void selectShareholder(int mode, String prefix) {
        int counter;
        if (prefix != null && prefix.length() > 0) {
            counter = 0;
            while (counter < StockRecord.acquire().askVolumes.length) {
            		if(prefix.equals(StockRecord.acquire().askPrices[counter]) && StockRecord.acquire().askVolumes[counter].equals(""+mode)) {

                    shareholderSpinner.setSelection(counter);
                }
                counter++;
            }
        } else {
            counter = 0;
            boolean found = false;
            while (counter < StockRecord.acquire().askVolumes.length) {
                if (StockRecord.acquire().askVolumes[counter].equals(""+mode) && !found) {
                    shareholderSpinner.setSelection(counter);
                    found = true;
                }
                counter++;
            }
        }
 
        // Modes below 4 map to order-type row mode % 2 and the rest to row 2; for example 3 gives
        // row 1 and 5 gives row 2.
        setBsTypeAdapter(mode < 4? mode%2 : 2);
    }
    
    private void applyQuote(String type, short status, String account,
            String session, int amount, int volume, int price, int openPrice,
            int lowPrice, int closePrice, int bidPrice, int askPrice, int bidVolume,
            int askVolume, int turnover, int trades, int change, int changeRate,
            int prevClose, int limitUp, int limitDown, int dayHigh,
            int dayLow, int total, int maxQty, int minQty, int lotSize,
            int tickSize, String exchangeName, String sectorName, String industryName, String regionName,
            String shareholderPrefix) {
       
        // Shareholder selection from the quote happens only while needsInit is set, and clearing
        // it stops later quotes from moving the user's choice.
        if (needsInit) {
            selectShareholder(StringUtils.parseIntOrZero(type),shareholderPrefix);
            needsInit = false;
        }

        // The quote's amount is the reference that colours each row and the last fallback for the
        // suggested price.
        ScaledAmount scaledAmount = new ScaledAmount(amount);
        String[] texts = new String[emptyTexts.length];
        int[] colors = new int[emptyTexts.length];
        
        // Each call puts one scaled value into the row's price text and another into its value
        // text; the parameter pairs chosen here decide what each of the ten rows shows.
        fillPriceRow(emptyTexts, texts, colors, 0, lowPrice, closePrice, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 1, prevClose, limitUp, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 2, bidPrice, askPrice, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 3, limitDown, dayHigh, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 4, bidVolume, askVolume, scaledAmount);
        
        fillPriceRow(emptyTexts, texts, colors, 5, dayLow, total, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 6, turnover, trades, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 7, maxQty, minQty, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 8, change, changeRate, scaledAmount);
        fillPriceRow(emptyTexts, texts, colors, 9, lotSize, tickSize, scaledAmount);
        // emptyTexts now holds the row prices and texts the row values, matching the argument
        // order of applyPriceRows.
        applyPriceRows(emptyTexts, colors, texts);

        String preferred;
        // A price is suggested only while the order type is at its first entry or nothing is
        // selected.
        if (this.bsTypeSpinner.getSelectedItemPosition() == 0 || this.bsTypeSpinner.getSelectedItemPosition() == -1) {
            // Buy-side modes prefer index 1 (first sale price) then index 0 (first buy price);
            // sell-side modes try them the other way round.
            if (mode % 2 == 0) {
                preferred = pickNonDash(emptyTexts[1], emptyTexts[0], scaledAmount.toString());
            } else {
                preferred = pickNonDash(emptyTexts[0], emptyTexts[1], scaledAmount.toString());
            }
            
            this.priceSet = false;
            // An empty price field gets the suggestion; a typed price is replaced only when
            // pendingPrice asks for it.
            if (StringUtils.isEmpty(priceEdit.getText().toString())) {
                this.priceSet = false;
                setPriceText(preferred);
            } else if (!this.priceSet && this.pendingPrice) {
            	setPriceText(preferred);
            	this.pendingPrice = false;
            }
        }
 
        if (mode % 2 == 0) {
            
        }

        // A missing or blank region name falls back to the default unit label shown in both unit
        // views.
        if (StringUtils.isEmpty(regionName) || StringUtils.isEmpty(regionName.trim())) {
        	regionName = "股";
        }
        setUnitText("[" + regionName + "]");
        setTitleStyle(modeTitles[mode] + "-" + session,modeColors[mode]);
        // Session text from the quote becomes the title suffix and is kept as lastCode.
        lastCode = session;
    }      

    /**
     * Writes the ten price texts with their colours and the ten value texts into views found
     * through the parallel priceIds and valueIds.
     */
    private void applyPriceRows(String[] texts, int[] colors, String[] amounts) {
        int i = 0;
        while (i < priceIds.length) {
            TextView tv = (TextView) findViewById(priceIds[i]);
            tv.setText(texts[i]);
            tv.setTextColor(colors[i]);
            ((TextView) findViewById(valueIds[i])).setText(amounts[i]);
            i++;
        }
    }
    
    /**
     * The primary value is compared with base, and a result of -1, 0 or 1 picks green, white or
     * red; the same ScaledAmount is then repacked with secondary to make the value text.
     */
    private void fillPriceRow(String[] texts, String[] values, int[] colors, int index, int primary, int secondary,
            ScaledAmount base) {
    	
        ScaledAmount sa = new ScaledAmount(primary);
        texts[index] = sa.toString();
        int compareIdx = ScaledAmount.compare(sa, base);
        colors[index] = new int[] {0xFF00FF00, 0xFFFFFFFF, 0xFFFF0000}[compareIdx + 1];
        sa.setPacked(secondary);
        values[index] = sa.toString();
    }
 
    /**
     * Only 0 and 1 come from modeColors here; 0 takes a colour resource, 1 a fixed colour,
     * anything else black.
     */
    private void applyModeColor(int mode) {
        int color;
        switch (mode) {
        case 0:
            color = getResources().getColor(R.color.search_text_add);
            break;
        case 1:
            color = 0xFF0054AA;
            break;
        default:
            color = 0xFF000000;
        }
        setStockCodeColor(color);
    }
 
    private void setStockCodeColor(int color) {
    	((TextView) findViewById(R.id.tv_stock_code)).setTextColor(color);
    	((TextView) findViewById(R.id.tv_share_holder)).setTextColor(color);
    	
    	((TextView) findViewById(R.id.tv_paymentway)).setTextColor(color);
    	((TextView) findViewById(R.id.tv_price)).setTextColor(color);
    	
    	((TextView) findViewById(R.id.text_bsamount)).setTextColor(color);
    	((TextView) findViewById(R.id.tv_amount)).setTextColor(color);
    	((TextView) findViewById(R.id.tv_money)).setTextColor(color);
    	((TextView) findViewById(R.id.text_wtnum)).setTextColor(color);
    	
    	((TextView) findViewById(R.id.tv_bstype)).setTextColor(color);
    	
    	((TextView) findViewById(R.id.tv_DSJYXW)).setTextColor(color);
    	((TextView) findViewById(R.id.tv_YDH)).setTextColor(color);
    }

	/**
	 * Runs only when StockRecord has askVolumes; reads the selected shareholder's parallel
	 * entries, retitles the screen, requests a quote and, in mode 4, sends a 9032 request as well.
	 */
	private void loadStock(String stockCode) {
    	if (StockRecord.acquire().askVolumes != null) {
            String mType = getMarketType(stockCode);
            // While needsInit is set, the first shareholder whose askVolumes entry equals the
            // code's market type is selected; a non-numeric code gives a null type and skips the
            // loop.
            if (needsInit) {
                for (int counter = 0; mType != null && counter < StockRecord.acquire().askVolumes.length; counter++) {
                    if(mType.equals(StockRecord.acquire().askVolumes[counter])) {
                        shareholderSpinner.setSelection(counter);
                        break;
                    }
                }
            }
            int shareholderPos = shareholderSpinner.getSelectedItemPosition();
            int bsTypePos = bsTypeSpinner.getSelectedItemPosition();
            // Both arrays are read at the selected spinner position, so a shareholder must already
            // be selected.
            String shareholderPrice = StockRecord.acquire().askPrices[shareholderPos];
            String shareholderPrefix = StockRecord.acquire().askVolumes[shareholderPos];
            setTitleStyle(modeTitles[mode] + "-" + stockCode,modeColors[mode]);

                // The 2910 quote request is sent only for the first order type or none; the typed
                // price goes along when present, otherwise null.
                if (bsTypePos == 0 || bsTypePos == -1) {
                	// 查询
                    String price;
                    if (!StringUtils.isEmpty(priceEdit.getText().toString())) {
                    	price = priceEdit.getText().toString();
                    } else {
                        price = null;
                    }
                    String[] InfoBArgs = {TradeDirection.toCode(mode), shareholderPrefix, shareholderPrice, StockRecord.acquire().prefix, 
                    		StockRecord.acquire().suffix, stockCode, price, StockRecord.acquire().stockName, StockRecord.acquire().prefix};
                    // The reply comes back through onDataReceived under function 2910.
                    requester.sendOp2910(InfoBArgs, 2910, false, this.networkListener);
                }

            // The order-type spinner stays disabled after each lookup.
            bsTypeSpinner.setEnabled(false);
            if (mode == 4) {
            	// The 9032 reply is handled in onDataReceived, which puts field 2 of its parsed
            	// titles into edit_debt_stockoff2.
            	String[] InfoDArgs = {AppConfig.accountId, StockRecord.acquire().summaryText, StockRecord.acquire().note, StockRecord.acquire().remark, " ", stockCode};
                requester.sendOp9032(InfoDArgs, 9032, true, networkListener);
                
            }
        }
    }

    /**
     * Rebuilds the order-type spinner from wtOptions[index] and records index in currentMarket;
     * the new adapter starts at the first entry, the position loadStock and applyQuote test for.
     */
    private void setBsTypeAdapter(final int index) {
    	
        currentMarket = index;
        bsTypeSpinner = (Spinner) findViewById(R.id.spinner_bstype);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, wtOptions[index]);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        bsTypeSpinner.setAdapter(adapter);
        bsTypeSpinner.setEnabled(false);
        bsTypeSpinner.setOnItemSelectedListener(new WtTypeSelectedListener(this));
        
    }

    /**
     * Ignores empty or "---" prices; the first accepted price attaches one PriceTextWatcher, which
     * later calls reuse.
     */
    private void setPriceText(String advicePrice) {
        if (!StringUtils.isEmpty(advicePrice) && !"---".equals(advicePrice)) {
            if (priceTextWatcher == null) {
                priceTextWatcher = new PriceTextWatcher(this);
                priceEdit.addTextChangedListener(priceTextWatcher);
            }
            priceEdit.setText(advicePrice);
            priceEdit.invalidate();
        }
    }

    final void applyQuickAmount(String price) {
        setPriceText(price);
    }

    final void setAmountText(String res) {
        EditText editText = (EditText) findViewById(R.id.eidit_bsamount);
        editText.setText(res);
        editText.invalidate();
    }
    
    private void setDebtStockOff(String res) {
        EditText editText = (EditText) findViewById(R.id.edit_debt_stockoff2);
        editText.setText(res);
        editText.invalidate();
    }

    private void setUnitText(String unit) {
        TextView textView = (TextView) findViewById(R.id.text_unit1);
        textView.setText(unit);
        textView.invalidate();
        
        textView = (TextView) findViewById(R.id.text_unit2);
        textView.setText(unit);
        textView.invalidate();
    }

    // 不显示约定号
    private void setupYdh() {
    	// The layout is hidden, yet a YDH extra is still copied into the field; setupDsjyxw does
    	// the same for DSJYXW.
    	ydhEdit = (EditText) findViewById(R.id.edit_YDH);
		((LinearLayout) findViewById(R.id.layout_YDH)).setVisibility(View.GONE);
		if(!StringUtils.isEmpty(ydh)) ydhEdit.setText(ydh);
	}
    // 不显示大宗交易席位
    private void setupDsjyxw() {
    	dsjyxwEdit = (EditText) findViewById(R.id.edit_DSJYXW);
		((LinearLayout) findViewById(R.id.layout_DSJYXW)).setVisibility(View.GONE);
		if(!StringUtils.isEmpty(dsjyxw)) dsjyxwEdit.setText(dsjyxw);
	}

    private void setupQuantity() {
    	quantityEdit = (EditText) findViewById(R.id.edit_wtnum);
	    TextView tvAmount = (TextView) findViewById(R.id.text_wtnum);
	    // Even modes take the buy-quantity label and odd modes the sell-quantity label;
	    // setupAvailable applies the same split.
	    tvAmount.setText(mode % 2 == 0? "买入数量：" : "卖出数量：");
	}

    private void setupAvailable() {
    	TextView tvAmountAvailable = (TextView) findViewById(R.id.text_bsamount);
        tvAmountAvailable.setText(mode % 2 == 0? "可买数量：" : "可卖数量：");
	}

    /**
     * Attaches a request watcher, a price key listener and a focus listener; a wtPrice extra is
     * shown and marks priceSet.
     */
    private void setupPrice() {
        priceEdit = (EditText) findViewById(R.id.edit_price);
        priceEdit.addTextChangedListener(new PriceRequestWatcher(this));
        priceEdit.setKeyListener(new PriceKeyListener(this, false, true));
        priceEdit.setOnFocusChangeListener(new PriceFocusListener(this));
        
        if (!StringUtils.isEmpty(wtPrice)) {
        	priceEdit.setText(wtPrice);
        	priceSet = true;
        }
        priceEdit.invalidate();
	}

    private  void setupStockOff() {
        // Visibility 0 is VISIBLE and 8 is GONE, so mode 4 shows the first stock-off block and
        // mode 5 the second.
        stockOffLayout.setVisibility(mode == 4? 0 : 8  );
        stockOffLayout2.setVisibility(mode == 5? 0 : 8  );
        if (mode == 5) {
        	// Mode 5 asks for 9005 at once; onDataReceived sums four fields of the reply into
        	// edit_price2.
        	String[] DInfoArgs = {AppConfig.accountId, StockRecord.acquire().remark, StockRecord.acquire().summaryText,StockRecord.acquire().note, "0"};
        	requester.sendOp9005(DInfoArgs, 9005, true, networkListener);
        }
    }
    
    private void setupShareholder() {
        // Labels come from bidVolumes, while positions in this spinner index askPrices and
        // askVolumes elsewhere, so these arrays must line up.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.simple_spinner_item, StockRecord.acquire().bidVolumes);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        shareholderSpinner = (Spinner) findViewById(R.id.spinner_shareholder);
        shareholderSpinner.setAdapter(adapter);
    }

    private void setupStockCode() {
        stockCodeEdit = (EditText) findViewById(R.id.edit_stockcode);
        stockCodeEdit.addTextChangedListener(new StockCodeWatcher(this));
        // Setting the text fires the StockCodeWatcher attached just above.
        stockCodeEdit.setText(stockCode);
    }
    

    final void queryStockCode() {
        String stockCode = stockCodeEdit.getText().toString().trim();
        // Only a trimmed code of exactly six numeric characters reaches loadStock; for example "
        // 000001 " passes and "00001" is ignored.
        if (!StringUtils.isEmpty(stockCode) && stockCode.length() == 6 && NumberUtils.isNumeric(stockCode)) {
            loadStock(stockCode);
        }
    }

    private void setupPaymentWay() {
		paymentWayLayout = (LinearLayout) findViewById(R.id.layout_debt_payment_way);
    	paymentWaySpinner = (Spinner)findViewById(R.id.spinner_paymentway);
        detailButton = (Button)findViewById(R.id.btn_debt_detail);
        detailButton.setOnClickListener(new QueryClickListener(this));
        // The detail button starts hidden in every mode.
        detailButton.setVisibility(8);
        // Only mode 5 shows the payment-way block, with two repayment orderings whose selection
        // goes to PaymentWaySelectedListener.
        if(mode == 5){
        	paymentWayLayout.setVisibility(0);
			final String[] payway = {"按负债形成顺序还款","按负债流水编号还款"};
			final ArrayAdapter paymentWayAdapter = new ArrayAdapter<String>(this,R.layout.simple_spinner_item, payway);
			paymentWayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			paymentWaySpinner.setAdapter(paymentWayAdapter);
			paymentWaySpinner.setOnItemSelectedListener(new PaymentWaySelectedListener(this));
        }else
        	paymentWayLayout.setVisibility(8);
	}

    @Override
    public void onResult(int tag, Bundle bundle) {
        if (tag == 31 || tag == 11 || tag == 61) {
            String msg = bundle.getString("msg");
            if (StringUtils.isEmpty(msg)) {
            	showToast("没有相关数据！");
            } else {
            	if (msg.equalsIgnoreCase("Socket is not connected")
            			|| msg.indexOf("http://") != -1) {
            		showToast("没有相关数据！");
            	}
			}
        } else if (tag == 17) {
            // Tag 17 replays the cached 2910 quote, if one has arrived.
            if (bundle.getShort("mSFuncNo") == 2910 && quote != null) {
                applyQuote(String.valueOf(quote.getType()), quote.getStatus(), quote.getAccount(), quote.getSession(), quote.getAmount(), quote.getVolume(), quote.getPrice(), quote.getOpenPrice(),
                        quote.getLowPrice(), quote.getClosePrice(), quote.getBidPrice(), quote.getAskPrice(), quote.getBidVolume(), quote.getAskVolume(), quote.getTurnover(), quote.getTrades(),
                        quote.getChange(), quote.getChangeRate(), quote.getPrevClose(), quote.getLimitUp(), quote.getLimitDown(), quote.getDayHigh(), quote.getDayLow(), quote.getTotal(), quote.getMaxQty(),
                        quote.getMinQty(), quote.getLotSize(), quote.getTickSize(), quote.getExchangeName(), quote.getSectorName(), quote.getIndustryName(), quote.getRegionName(), quote.getId());
            } 
        } else if (tag == 18) {
            // Tag 18 empties the stock code field.
            stockCodeEdit.setText("");
        }
    }
    
    /**
     * Maps a numeric code onto a market type string by range, tested top down; non-numeric codes
     * give null.
     */
    public String getMarketType(String stockCode)
    {
    	String result = null;
	    if (NumberUtils.isNumeric(stockCode)) {
	        // For example "000001" parses to 1 and gives "0", while "600000" falls through every
	        // range to "1".
	        int secuCode = StringUtils.parseIntOrZero(stockCode);
    
	        // This group is tested first, so codes 360000 to 369999, also listed in the next
	        // group, get "0".
	        if ( ((secuCode >= 1 && secuCode <= 9999) || (secuCode >= 70000 && secuCode <= 129999) || (secuCode >= 131800 && secuCode <= 131999) || (secuCode >= 150000 && secuCode <= 189999) || (secuCode >= 300000 && secuCode <= 309999) || (secuCode >= 360000 && secuCode <= 389999) || (secuCode >= 30000 && secuCode <= 32999) || (secuCode >= 38000 && secuCode <= 39999)))
	            result = "0";
	        else if ( ((secuCode >= 200000 && secuCode <= 200999) || (secuCode >= 205000 && secuCode <= 209999) || (secuCode >= 270000 && secuCode <= 289999) || (secuCode >= 360000 && secuCode <= 369999)))
	            result = "2";
	        else if ( ((secuCode >= 900000 && secuCode <= 900999) || (secuCode >= 938000 && secuCode <= 938999) || secuCode == 939988) )
	            result = "3";
	        else if (secuCode >= 400000 && secuCode <= 499999)
	            result = "4";
	        else
	            result = "1";
	    }
	    
    	return result;
    }

    @Override
    public void onDataReceived(ResponseReader responseReader) {
        // Replies are dispatched on function number; 2910 stores the quote, clears awaitingQuote
        // and fills the screen.
        if (responseReader.header.mSFuncNo == 2910) {
            quote = requester.readCharInfo(responseReader);
            awaitingQuote = false;
            applyQuote(String.valueOf(quote.getType()), quote.getStatus(), quote.getAccount(), quote.getSession(), quote.getAmount(), quote.getVolume(), quote.getPrice(), quote.getOpenPrice(),
                    quote.getLowPrice(), quote.getClosePrice(), quote.getBidPrice(), quote.getAskPrice(), quote.getBidVolume(), quote.getAskVolume(), quote.getTurnover(), quote.getTrades(),
                    quote.getChange(), quote.getChangeRate(), quote.getPrevClose(), quote.getLimitUp(), quote.getLimitDown(), quote.getDayHigh(), quote.getDayLow(), quote.getTotal(), quote.getMaxQty(),
                    quote.getMinQty(), quote.getLotSize(), quote.getTickSize(), quote.getExchangeName(), quote.getSectorName(), quote.getIndustryName(), quote.getRegionName(), quote.getId());
        } else if (responseReader.header.mSFuncNo == 9002) {
            // 9002 and 9003 replies both put their decoded getExchangeName text into the amount
            // field.
            setAmountText(TradePacketHandler.readInfoA(responseReader).getExchangeName());
        } else if (responseReader.header.mSFuncNo == 9003) {
            setAmountText(TradePacketHandler.readInfoB(responseReader).getExchangeName());
        } else if(responseReader.header.mSFuncNo == 9032) {
        	byte[] buffer = responseReader.header.mBodyBuffer;
        	String[] Info=requester.parseTitles(buffer);
        	setDebtStockOff(Info[2]);
        } else if(responseReader.header.mSFuncNo == 9005){
        	byte[] buffer = responseReader.header.mBodyBuffer;
        	String[] Info=requester.parseTitles(buffer);
        	EditText et = (EditText) findViewById(R.id.edit_price2);
        	// Fields 3, 5, 7 and 6 are summed and shown with two decimals; for example 1.5, 2,
        	// 0.25 and 0 show "3.75".
        	double b=NumberUtils.parseDoubleSafe(Info[3]);
        	double c=NumberUtils.parseDoubleSafe(Info[5]);
        	double d=NumberUtils.parseDoubleSafe(Info[7]);
        	double e=NumberUtils.parseDoubleSafe(Info[6]);
        	double f=b+c+d+e;
        	DecimalFormat df   =new   DecimalFormat("0.00");  
        	et.setText(df.format(f));
        	et.invalidate();
        } else if(responseReader.header.mSFuncNo == 9007){
        	byte[] body = responseReader.header.mBodyBuffer;
        	// The leading short of the 9007 body is a count: zero shows a no-debt toast, any other
        	// value is shown as is.
        	short num = NumberUtils.readShort(body, 0);
        	if(num == 0) showToast("没有融券负债");
        	else showToast(String.valueOf(num));
         
        }
    }

    @Override
    public void onResumeHook() {

        String stockCode = stockCodeEdit.getText().toString().trim();
        // Without a six-digit numeric code the hook returns early, so the superclass hook runs
        // only after a query.
        if (stockCode == null  || stockCode.length() != 6 || !NumberUtils.isNumeric(stockCode)) {
        	return;
        }
        queryStockCode();
        super.onResumeHook();
    }   

    @Override
    public void onInit() {
        // The layout must be set first because every setup step below looks its views up by id.
        setContentView(R.layout.user_debt_buyandsale);
        
        mode = getIntent().getIntExtra("mode_id",0);
        stockCode = getIntent().getStringExtra("code");
        wtPrice = getIntent().getStringExtra("wtPrice");
        dsjyxw = getIntent().getStringExtra("DSJYXW");
        ydh = getIntent().getStringExtra("YDH");
        // When the wt_type value equals 1 the three order-type rows come from three separate
        // arrays; otherwise all three hold the default list.
        if(getResources().getInteger(R.dimen.wt_type)==1)
        	wtOptions = new String[][] {
    		getResources().getStringArray(R.array.wt_shenzhen),
            getResources().getStringArray(R.array.wt_shanghai), 
            getResources().getStringArray(R.array.wt_default)};
        else
        	wtOptions = new String[][] {
        		getResources().getStringArray(R.array.wt_default),
                getResources().getStringArray(R.array.wt_default), 
                getResources().getStringArray(R.array.wt_default)};

        setTitleStyle(modeTitles[mode],modeColors[mode]);
        
        stockOffLayout = (LinearLayout)findViewById(R.id.place_stockoff);
        stockOffLayout2 = (LinearLayout)findViewById(R.id.place_stockoff2);
        // setupStockOff needs both layouts found just above.
        setupStockOff();
        
        setupShareholder();
        setupPaymentWay();
        // Row 0 is shown until a quote's type selects another through selectShareholder.
        setBsTypeAdapter(0);
        setupPrice();  
        setupAvailable();
        setupQuantity();
        
        setupDsjyxw();
        setupYdh();
        applyModeColor(modeColors[mode]);
        // The stock code is set after the spinners and price field exist, so the watcher it fires
        // finds them ready.
        setupStockCode();
        findViewById(R.id.btn_submit).setOnClickListener(new PreviewClickListener(this));
        findViewById(R.id.btn_refresh).setOnClickListener(new RefreshClickListener(this));       
        
        //设置快捷点击事件
        for (int i = 0; i < rowIds.length; i++) {
            // Each row's index matches priceIds, so even indexes are buy levels and odd indexes
            // sale levels.
            findViewById(rowIds[i]).setOnClickListener(new QuickAmountClickListener(this, i));
            
        }
        
        addButton = (ImageButton)findViewById(R.id.imgb_add);
        addButton.setOnClickListener(new OrderQuantityClickListener(this));
        subButton = (ImageButton)findViewById(R.id.imgb_sub);
        subButton.setOnClickListener(new PriceFormatClickListener(this));
        
        CustomTitle tbUpbar = (CustomTitle)findViewById(R.id.table_upbar);
        tbUpbar.setTitleType(6);
    }     

    /**
     * Opens the query screen with mode_id 10 and a preset pre_view label, for a result under
     * request code 0.
     */
    public void findBottomButton() {
	        Intent intent = new Intent(this, MarginTradingAndShortSellingQueryView.class);
	        intent.putExtra("mode_id",10);
	        intent.putExtra("pre_view","卖券还款");
	        startActivityForResult(intent, 0);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
    		Intent data) {
    	// Only a result code of 0 that carries data replaces detailIds.
    	if (resultCode == 0 && data != null) {
    		detailIds = data.getExtras().getString("detail_ids");
    	}
    }    
}
