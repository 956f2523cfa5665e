/*
 * Recomputes the derived values after each price edit. It caps decimals at three, converts the
 * price with the quoted exchange rate and multiplies it by the amount for the total. It then finds
 * the tick step in the shared price levels and leaves it in lastPrice, which the increase and
 * decrease buttons read.
 */
package com.gf.control.trade.hkstock;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.StringUtils;

import app.registry.PriceRangeRequest;

import java.util.Iterator;

/**
 * 
 * Listener for calculating total amount and other values
 */
class EntrustPriceWatcher implements TextWatcher {
	
	private final HkStockEntrustActivity activity;
	
	EntrustPriceWatcher(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void afterTextChanged(Editable editable) {
		String price = activity.priceEdit.getText().toString().trim();
		// A lone "." cannot be parsed, so everything resets. lastPrice -1 makes the step buttons
		// fall back to per-digit steps.
		if ( ".".equals(price) ) {
			activity.lastPrice = -1.0d;
			activity.priceStepEdit.setText("");
			activity.cnyPriceEdit.setText("0");
			activity.moneyEdit.setText("0");
		} else {
			if ( "-".equals(price) ) {
				price = "0";
			}
			//Ensure digits after decimal point not exceeding 3
			if ( price.indexOf(".") != -1 ) {
				String[] priceParts = price.split("\\.");
				if ( priceParts.length > 1 && priceParts[1].length() > 3) {
					// Truncates rather than rounds, so "12.3456" becomes "12.345". This setText
					// fires the watcher again, so the nested call also does the arithmetic.
					activity.priceEdit.setText(priceParts[0] + "." + priceParts[1].substring(0, 3));
					activity.priceEdit.setSelection(activity.priceEdit.getText().length());
				}
			}
			// Read again because the text may just have been truncated.
			price = activity.priceEdit.getText().toString().trim();
			if ( "-".equals(price) ) {
				price = "0";
			}
			double priceCNY = 0.0d, money = 0.0d;
			if ( HkStockWindow.quoteInfo != null && price != null && !"".equals(price) ) {
				// Mode 0 uses the sell rate and every other mode uses the buy rate. For example,
				// price 10 at rate 0.9 gives 9.00.
				if (activity.mode == 0) {
					priceCNY
						= Double.valueOf(price)
							* Double.valueOf(HkStockWindow.quoteInfo.getSellExchangeRate());
				} else {
					priceCNY 
						= Double.valueOf(price)
							* Double.valueOf(HkStockWindow.quoteInfo.getBuyExchangeRate());
				}
				
				String amount = activity.amountEdit.getText().toString();
				if ( !StringUtils.isEmpty(amount) ) {
					money = Double.valueOf(amount) * priceCNY; 
				}
			}
			activity.cnyPriceEdit.setText(HkStockWindow.priceFormat.format(priceCNY));
			activity.moneyEdit.setText(HkStockWindow.priceFormat.format(money));
			// Reset to 0 before the search. If no level matches, lastPrice stays 0 and the step
			// field stays empty.
			activity.lastPrice = 0.0d;
			activity.priceStepEdit.setText("");
			if ( !StringUtils.isEmpty(price) && HkStockWindow.priceLevels != null ) {
				double lastPriceDouble = Double.valueOf(price);
				Iterator e = HkStockWindow.priceLevels.iterator();
				PriceRangeRequest priceLevel;
				double begin, end;
				String step;
				while ( e.hasNext() ) {
					priceLevel = (PriceRangeRequest) e.next();
					begin = Double.valueOf(priceLevel.getBeginPrice());
					end = Double.valueOf(priceLevel.getEndPrice());
					step = priceLevel.getStepPrice();
					// A level excludes its begin price and includes its end price. Price 15 with a
					// level from 10 to 20 and step 0.02 gives step "0.02". Price 10 does not match
					// that level.
					if (lastPriceDouble > begin && lastPriceDouble <= end) {
						activity.priceStepEdit.setText(step);
						activity.lastPrice = Double.valueOf(step);
						break;
					}
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}
	
	
}
