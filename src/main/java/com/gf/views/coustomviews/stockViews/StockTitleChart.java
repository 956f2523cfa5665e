/*
 * Draws the quote header for one stock: a boxed price, change amount and percent, a labelled
 * bottom row, and a favorite button tied to group 0 of StockGroupStore. Callers set the context,
 * stock and quote before draw. Draw settles the button label and icon through updateFavorite and
 * records buttonBounds, which handleTouch later hit-tests. A tap runs toggleStock, which either
 * saves the stock into the group or opens a confirmation dialog. The dialog's listeners reach back
 * into the package-private fields; after a confirmed removal, requestQuote posts the stock to the
 * notification server and onResponse only logs the reply.
 */
package com.gf.views.coustomviews.stockViews;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.MotionEvent;

import com.gf.control.BaseWindow;
import com.gf.control.quotations.ListItemCallback;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.TimeSharingData;
import com.gf.notification.MsgPushHelper;
import com.gf.notification.NotificationConfig;
import com.gf.notification.StockCondParser;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.R;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class StockTitleChart extends StrokeCell implements
        ResponseListener {

    /**
     * Empty until the first draw without an overlay, so earlier touches always miss.
     */
    private Rect buttonBounds = new Rect();
    private final String logTag = "StockTitleChart";
    private String name;
    private String code;
    private int marketType;
    private TimeSharingData quote;

    private GradientDrawable backgroundGradient;
    private GradientDrawable bodyGradient;
    private GradientDrawable accentGradient;
    /**
     * Set by toggleStock before the dialog can appear, so refreshStocks works on the group loaded
     * at tap time.
     */
    private SecurityCode[] stocks;
    /**
     * These package-private fields are shared with AddStockListener and DismissListener.
     */
    Context context;
    String buttonLabel = "";
    /**
     * Recycled before most replacements and nulled by clearQuote. Draw dereferences it, relying on
     * updateFavorite to decode one whenever it is null.
     */
    Bitmap icon;
    AlertDialog dialog;
    ListItemCallback listener;
    
    private ChartOverlay overlay;
    /**
     * True after setQuote, false after setUnselectedQuote or reapplyQuote.
     */
    private boolean selected;

    /**
     * All three gradients share the chart bounds and have square corners, since every radius is 0.
     */
    private void initGradients(Rect bounds) {
        backgroundGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xFF333333, 0xFF000000});
        backgroundGradient.setShape(GradientDrawable.RECTANGLE);
        backgroundGradient.setGradientRadius((float) (60 * Math.sqrt(2)));
        backgroundGradient.setBounds(bounds);
        setCorners(backgroundGradient, 0, 0, 0, 0);

        bodyGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xFF3D3D3D, 0xFF181818});
        bodyGradient.setShape(GradientDrawable.RECTANGLE);
        bodyGradient.setGradientRadius((float) (60 * Math.sqrt(2)));
        bodyGradient.setBounds(bounds);
        setCorners(bodyGradient, 0, 0, 0, 0);
        accentGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {0xFF3D3D3D, 0xFF343434, 0xFF3D3D3D});
        accentGradient.setShape(GradientDrawable.RECTANGLE);
        accentGradient.setGradientRadius((float) (60 * Math.sqrt(2)));
        accentGradient.setBounds(bounds);
        setCorners(accentGradient, 0, 0, 0, 0);
    }
    
    
    public StockTitleChart(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
        initGradients(new Rect(left, top, right, bottom));
    }
  
    /**
     * The order matters: the stock list is passed through hideStock and saved as group 0 before
     * the server request goes out.
     */
    final void refreshStocks()
    {
        stocks = StockGroupStore.getInstance().hideStock(stocks, marketType, code, 0);
        StockGroupStore.getInstance().saveGroup(stocks, 0);
        requestQuote();
    }
    
    private void requestQuote()
    {
    	Map<String, String> params = new HashMap<String, String>();
    	// uId is the phone number, and the same number leads the path token.
    	params.put("uId", "" + com.gf.common.AppConfig.phoneNumber);
		params.put("code", code);
		
		// Only market types 1 and 2 set a market. For any other type the key is absent, and the
		// token below carries the text null in its place.
		switch (marketType) {
			case 1:
				params.put("market", "sz");
				break;
			case 2:
				params.put("market", "sh");
				break;
		}
		String token = com.gf.common.AppConfig.phoneNumber + "/" + params.get("market") + "/" + code;
		String url = NotificationConfig.quoteStockUrl + NotificationConfig.quoteStockPath + token;
		// The reply comes back to this object's onResponse.
		HttpAdapter.getInstance(context).requestAsync(url, null, params, true, this, null); 
   }
    
    /**
     * Returns 1 when the tap added the stock, 0 when it hit the button without adding (dialog
     * shown or market type 8), and -1 outside the button.
     */
    public int handleTouch(MotionEvent event)
    {
        int x = (int)event.getX();
        int y = (int)event.getY();
        if(buttonBounds.contains(x, y)) {
            if(toggleStock()) {
                return 1;
            }
            return 0;
        }
        return -1;
    }
    
    /**
     * Mode 1 shows the delete label and icon; any other mode shows the add ones. The context must
     * be set first.
     */
    public void updateIcon(int mode){
    	if(mode==1){
    		 buttonLabel = "删自选";
    		 if (icon != null) {
    		        icon.recycle();
    		    }
    		 icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mystock_del);
    	}else{
    		buttonLabel = "加自选";
    		 if (icon != null) {
 		        icon.recycle();
 		    }
    		 icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mystock_add);
    	}
    }

    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        // Every draw paints a black fill and an accent border first; the overlay, when set,
        // replaces all the quote and button drawing.
        Rect rect = this.bounds;
        int largeTextSize = (int) (24 * AppConfig.scale);
        int mediumTextSize = ChartStyle.getTitleTextSize();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        canvas.drawRect(rect, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(AppConfig.accentColor);
        canvas.drawRect(rect, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        
        if (overlay != null) {
            overlay.draw(canvas, this.bounds);
        } else {
            String stockName = name;
            String stockCode = code;
            
            // Without a quote, the texts stay empty and color stays 0, which is fully transparent.
            String price = "";
            String changeAmount = "";
            String changePercent = "";
            int color = 0;
            if (quote != null) {
                price = quote.currentPrice.toString();
                changeAmount = quote.changeAmount.toStringWithSuffix("");
                changePercent = quote.changePercent.toStringWithSuffix("%");
                color = ChartStyle.getPairColor(quote.currentPrice, quote.prevClose);
            }
            
            // the measured widths are not used
            paint.setTextSize(largeTextSize);
            paint.measureText(stockName);
            paint.measureText(price);
            
            paint.setTextSize(mediumTextSize);
            paint.measureText(stockCode);
            paint.measureText(changeAmount);
            paint.measureText(changePercent);
            int leftX = bounds.left + 10;
            if (quote != null) {
                paint.setTextSize(mediumTextSize);
                // The width passed to drawPairRow is the label with its trailing space, plus the
                // value, plus a 5 px gap.
                int lowLen = (int)paint.measureText(quote.mode == 16 ? "金额 " : "总量 ");
                String minPrice;
                // Mode 16 shows the low price in white and yellow; every other mode shows the high
                // price in grey.
                if (quote.mode == 16) {
                    minPrice = quote.lowPrice.toString();
                    lowLen += (int)paint.measureText(minPrice) + 5;
                    LabelDrawer.drawPairRow(canvas, bounds.left + 12, bounds.height() - mediumTextSize - 10,
                            mediumTextSize, lowLen, "金额", minPrice, Color.WHITE, Color.YELLOW, paint);
                } else {
                    String maxPrice = quote.highPrice.toString();
                    lowLen += (int)paint.measureText(maxPrice) + 5;
                    LabelDrawer.drawPairRow(canvas, bounds.left + 12, bounds.height() - mediumTextSize - 10,
                            mediumTextSize, lowLen, "总量", maxPrice, 0xFF777777, 0xFF777777, paint);
                }
            }
            paint.setColor(color);
            leftX++;

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // The price is bold at 35 scaled units, vertically centred in the area above the
            // bottom row.
            paint.setTextSize(35 * AppConfig.scale);
            ChartDrawUtils.drawTextVCenter(canvas, leftX, rect.top - 4, 0, bounds.height() - mediumTextSize, paint, price);
            // The change column starts 20 px past the price's measured width.
            leftX += paint.measureText(price) + 5;
            leftX += 15;
            paint.setColor(color);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setStyle(Paint.Style.STROKE);
            paint.setTextSize(mediumTextSize);
            paint.setTextAlign(Paint.Align.LEFT);
            // Amount and percent share one x: the amount near the top, the percent near the
            // bottom.
            ChartDrawUtils.drawTextVCenter(canvas, leftX, rect.top + 10, 0, mediumTextSize, paint, changeAmount);
            ChartDrawUtils.drawTextVCenter(canvas, leftX, rect.bottom - mediumTextSize - 10, 0, mediumTextSize, paint, changePercent);
          
            paint.setColor(AppConfig.accentColor);
            // Called before the button is laid out so icon and buttonLabel are set; its return
            // value is not used here.
            updateFavorite(true);
            // Measured at the medium text size still on the paint. The button spans the full
            // height at the right edge and is the label width plus 25 scaled dp wide.
            int stockNameLen = (int) paint.measureText(buttonLabel);
            buttonBounds.set(bounds.right - stockNameLen - AppConfig.scaleDp(25), bounds.top,
                    bounds.right, bounds.bottom);
            canvas.drawRect(buttonBounds, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(largeTextSize);
            paint.setColor(Color.WHITE);
            // The icon sits 15 scaled dp left of the button centre and 5 px below the top.
            canvas.drawBitmap(icon, buttonBounds.centerX()-AppConfig.scaleDp(15), bounds.top + 5, paint);
            int textSize = AppConfig.scaleDp(16);
            paint.setTextSize(textSize);
            // Market type 8 cannot be toggled, so its label is greyed to match.
            if (marketType == 8)
                paint.setColor(0xFF777777);
            // The label is right-aligned 6 px from the edge, just below the icon.
            ChartDrawUtils.drawTextCentered(canvas, bounds.right - 6, bounds.top + 2 + icon.getHeight(),
                    stockNameLen, textSize, paint, buttonLabel);
        }
        
    }
    
    /**
     * GradientDrawable takes x,y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left; each corner gets equal x and y.
     */
    public void setCorners(GradientDrawable drawable, float topLeft, float topRight,
            float bottomRight, float bottomLeft) {
        drawable.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight,
                bottomRight, bottomLeft, bottomLeft});
    }

    public void setListener(ListItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Unlike setUnselectedQuote, this marks the chart selected.
     */
    public void setQuote(TimeSharingData quote) {
        this.quote = quote;
        this.selected = true;
    }

    public void setOverlay(ChartOverlay overlay) {
        this.overlay = overlay;
    }

    public void setStock(String name, String code, int marketType) {
        this.name = name;
        this.code = code;
        this.marketType = marketType;
    }

    @Override
    public void onResponse(
            String requestURL,
            boolean isSucess,
            String errorMsg,
            long dataLength,
            InputStream dataInputStream) {
         // Both result codes log the raw response; a failed request logs errorMsg instead.
         if (isSucess) {
              String response =  MsgPushHelper.readStream(dataInputStream);
              String errCode = StockCondParser.parseUpdateResult(response);
              if (errCode.equals("0")) {
                Log.v(logTag, response);
               } else {
               Log.v(logTag, response);
              }
          } else {
              Log.v(logTag, errorMsg);
        }
    }

    /**
     * Nothing is saved here. The result is compared by reference: a new array means the stock is
     * not yet in group 0 (add state), and the same array means it is present (delete state), which
     * is the only case that returns true.
     */
    public boolean updateFavorite(boolean notify) {
        SecurityCode[] current = StockGroupStore.getInstance().loadGroup(0);
        SecurityCode[] group = StockGroupStore.getInstance().addStock(current, marketType,
                code, name);
        // 自选的区分
        if (group != current) {
            // Market type 8 always gets the stockdis icon; other cases decode an icon only when
            // none is loaded, keeping whatever label is current.
            if (marketType == 8) {
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.stockdis);
                buttonLabel = "加自选";
                return false;
            }
            if (icon == null) {
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mystock_add);
                buttonLabel = "加自选";
            }
            return false;
        } else {
            if (icon == null) {
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mystock_del);
                buttonLabel = "删自选";
            }
        }
        return true;
    }

    public void setUnselectedQuote(TimeSharingData cur) {
        quote = cur;
        selected = false;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps the current quote but clears the selected flag.
     */
    public void reapplyQuote() {
        setUnselectedQuote(this.quote);
    }

    public boolean hasOverlay() {
        return overlay != null;
    }

    /**
     * Nulling the icon after recycling makes the next updateFavorite decode a fresh one.
     */
    public void clearQuote() {
        quote = null;
        if (icon != null) {
            icon.recycle();
            icon = null;
        }
    }
    /**
     * Stores the addStock result in stocks even for market type 8, which then returns false
     * without saving. A new array is saved as group 0, and the button flips to delete before the
     * host window resends. Otherwise removal is left to the dialog.
     */
    public boolean toggleStock(){
        SecurityCode[] current = StockGroupStore.getInstance().loadGroup(0);
        SecurityCode[] group = StockGroupStore.getInstance().addStock(current, marketType,
                code, name);
        this.stocks = group;
        if (marketType == 8) {
            return false;
        }
        // 自选的区分
        if (group != current) {
            StockGroupStore.getInstance().saveGroup(group, 0);
            buttonLabel = "删自选";
            if (icon != null) {
                icon.recycle();
            }
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mystock_del);
            
            if (context != null) {
                ((BaseWindow) context).sendRequest(true);
            }
            return true;
        } else {
             showConfirmDialog();
        }
        return false;
    }
    
    /**
     * Kept in the dialog field so DismissListener can close it. Touching outside cannot cancel it,
     * leaving only the two buttons, and it always returns false.
     */
    public boolean showConfirmDialog() {
        AlertDialog.Builder localdialog = new AlertDialog.Builder(context);
        localdialog.setMessage("确定从自选股中删除" + name + "吗？");
        localdialog.setTitle("提示");
        localdialog.setPositiveButton("确定", new AddStockListener(this));
        localdialog.setNegativeButton("取消", new DismissListener(this));
        dialog = localdialog.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return false;
    }
}
