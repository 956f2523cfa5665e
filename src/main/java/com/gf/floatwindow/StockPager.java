/*
 * Pages a StockItem list into a RemoteViews with five fixed row slots, five or three rows per page
 * by page mode. refreshPage recomputes the page count, clamps the current page, writes the page
 * label, blanks or hides slots beyond the data and fills the current page; setCurrentPage sets the
 * arrow images, redraws and then notifies the listener. The class never pushes the RemoteViews to
 * a host itself; hasBlankRows and lastCount carry state between refreshes.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import gf.king.app.R;

import java.util.List;

public class StockPager {

	/**
	 * Held by reference, so size changes are seen at the next refresh.
	 */
	private List items;
	private RemoteViews views;
	private Context context;
    /**
     * Rows 0 to 4 hold each slot's name, range, amount, code and price ids; row 5 holds the v1 to
     * v5 ids toggled for visibility.
     */
    private int[][] viewIds;
    private PageChangeListener pageListener;
    
    /**
     * 是否有空白行
     */
    private boolean hasBlankRows = false;
    /**
     * Set by each refresh; setCurrentPage reads it before redrawing, so it reflects the previous
     * refresh.
     */
    private int pageCount = 0;

    /**
     * 1 selects five rows per page, 2 three; any other value makes refreshPage do nothing.
     */
    private int pageMode = 1;
	
    private int currentPage = 1;

    /**
     * Item count at the previous refresh, used to detect growth in hideRows and updateRightArrow.
     */
    private int lastCount = 0;
    
    public StockPager(List itemList, RemoteViews remoteViews, Context context) {
	    this.items = itemList;
	    this.views = remoteViews;
	    this.context = context;
	    initViewIds();
    }

    /**
     * Writes items pos up to end (exclusive) into slots from slot 0; end - pos may not exceed five
     * or viewIds indexing fails.
     */
    private void fillRows(int pos, int end) {
        int pos_cnt = pos;    	
    	int rowCount = 0;

        for (int index = pos_cnt; index < end; index++) {

        	views.setCharSequence(viewIds[rowCount][0], "setText", ((StockItem)items.get(index)).stockName);
        	views.setCharSequence(viewIds[rowCount][1], "setText", ((StockItem)items.get(index)).riseDropRange);
        	views.setCharSequence(viewIds[rowCount][3], "setText", ((StockItem)items.get(index)).stockCode);
        	views.setCharSequence(viewIds[rowCount][2], "setText", ((StockItem)items.get(index)).riseDropAmount);
        	// Negative is green with %, zero grey without, positive red with %; a value containing
        	// -- skips parsing and stays grey. The code view is never recoloured.
        	if(((StockItem)items.get(index)).changePercent.indexOf("--") < 0){//不含--
        		if(Float.parseFloat(((StockItem)items.get(index)).changePercent)<0)//绿色 跌
        		{
        			views.setTextColor(viewIds[rowCount][4],context.getResources().getColor(R.color.shallow_green));
        			views.setTextColor(viewIds[rowCount][1],context.getResources().getColor(R.color.shallow_green));
            		views.setTextColor(viewIds[rowCount][2],context.getResources().getColor(R.color.shallow_green));
        			views.setCharSequence(viewIds[rowCount][4], "setText",((StockItem)items.get(index)).changePercent+"%");
        		}else if(Float.parseFloat(((StockItem)items.get(index)).changePercent)==0)//灰色 不涨不跌
        		{
        			views.setTextColor(viewIds[rowCount][4],context.getResources().getColor(R.color.shallow_grey));
        			views.setTextColor(viewIds[rowCount][1],context.getResources().getColor(R.color.shallow_grey));
            		views.setTextColor(viewIds[rowCount][2],context.getResources().getColor(R.color.shallow_grey));
        			views.setCharSequence(viewIds[rowCount][4], "setText",((StockItem)items.get(index)).changePercent);
        		}else//红色 涨
        		{
        			views.setTextColor(viewIds[rowCount][4],context.getResources().getColor(R.color.shallow_red));
        			views.setTextColor(viewIds[rowCount][1],context.getResources().getColor(R.color.shallow_red));
        			views.setTextColor(viewIds[rowCount][2],context.getResources().getColor(R.color.shallow_red));
        			views.setCharSequence(viewIds[rowCount][4], "setText",((StockItem)items.get(index)).changePercent+"%");
        		}
        	}else//灰色
        	{
    			views.setTextColor(viewIds[rowCount][4],context.getResources().getColor(R.color.shallow_grey));      
    			views.setTextColor(viewIds[rowCount][1],context.getResources().getColor(R.color.shallow_grey));
    			views.setTextColor(viewIds[rowCount][2],context.getResources().getColor(R.color.shallow_grey));
    			views.setCharSequence(viewIds[rowCount][4], "setText",((StockItem)items.get(index)).changePercent);
        	}                 
            rowCount++;
        }
    }

    /**
     * 隐藏指定下标及之后的几行
     * @param visibility 可见性
     * @param position 开始下标
     */
    private void hideRows(int visibility, int position) {
        // Applies visibility to slots position through 4; e.g. position 2 sets slots 2, 3 and 4.
        for (int index = position; index < 5; index++) {
            views.setViewVisibility(viewIds[5][index], visibility);
        }
        
        // When the list grew since the last refresh, slots below position are forced visible; e.g.
        // position 2 reshows slots 1 and 0.
        if(lastCount < getCount())
        {
        	Log.d("setVisibility","" + (position - 1));
        	for(int index = position - 1;index > -1;index--)
        	{
        		views.setViewVisibility(viewIds[5][index],View.VISIBLE);
        	}
        }
    }

    /**
     * Must run before any fill, clear or hide, which the constructor ensures.
     */
    private void initViewIds() {
            viewIds = new int[6][5];
            viewIds[0][0] = R.id.stockName1;
            viewIds[0][1] = R.id.risedroprang1;
            viewIds[0][2] = R.id.risedrop1;
            viewIds[0][3] = R.id.stockCode1;
            viewIds[0][4] = R.id.price1;

            viewIds[1][0] = R.id.stockName2;
            viewIds[1][1] = R.id.risedroprang2;
            viewIds[1][2] = R.id.risedrop2;
            viewIds[1][3] = R.id.stockCode2;
            viewIds[1][4] = R.id.price2;
            
            viewIds[2][0] = R.id.stockName3;
            viewIds[2][1] = R.id.risedroprang3;
            viewIds[2][2] = R.id.risedrop3;
            viewIds[2][3] = R.id.stockCode3;
            viewIds[2][4] = R.id.price3;
            
            viewIds[3][0] = R.id.stockName4;
            viewIds[3][1] = R.id.risedroprang4;
            viewIds[3][2] = R.id.risedrop4;
            viewIds[3][3] = R.id.stockCode4;
            viewIds[3][4] = R.id.price4;
            
            viewIds[4][0] = R.id.stockName5;
            viewIds[4][1] = R.id.risedroprang5;
            viewIds[4][2] = R.id.risedrop5;
            viewIds[4][3] = R.id.stockCode5;
            viewIds[4][4] = R.id.price5;
            
            viewIds[5][0] = R.id.v1;
            viewIds[5][1] = R.id.v2;
            viewIds[5][2] = R.id.v3;
            viewIds[5][3] = R.id.v4;
            viewIds[5][4] = R.id.v5;
    }

    private void refreshFiveRowPages() {
        int count = getCount();
        // Ceiling division by float compare: 12 items give 12/5 = 2 but 12/5f = 2.4, so 3 pages;
        // 10 items give exactly 2.
        int pgCount = (int) (count / 5);
        if (pgCount != count / 5f) {
            pgCount++;
        }
        
        pageCount = pgCount;

        // Pulls back a page left past the end after items shrink; with no items pgCount is 0 and
        // the page becomes 1, so the label reads 1/0.
        if(currentPage > pgCount)
        {
        	currentPage = Math.max(pgCount, 1);
        }

        views.setCharSequence(R.id.page, "setText", currentPage + "/" + pgCount);
        int pos,end;
        pos = (currentPage - 1) * 5;
        int remainder = count % 5;
        int pageRows = remainder;
        
        // Full middle page, e.g. 12 items on page 2 covers items 5 to 9; slots hidden by an
        // earlier short page are shown again.
        if (count > 5 && currentPage < pgCount) {
            // VISIBLE 5
            end = pos + 5;
            if (hasBlankRows) {
                hideRows(View.VISIBLE, 0);
                hasBlankRows = false;
            }
        } else if (remainder != 0 && currentPage == pgCount) {
            // VISIBLE n
            end = pos + pageRows;

            // Short last page: all slots are blanked, slots from remainder on hidden, then
            // fillRows rewrites the first ones; e.g. 12 items on page 3 fills slots 0 and 1 with
            // items 10 and 11.
            clearRows();
            hideRows(View.INVISIBLE, remainder);
            hasBlankRows = true;
            
        } else if (count > 0 && remainder == 0 && currentPage == pgCount) {
            // VISIBLE 5
            end = pos + 5;
            if (hasBlankRows) {
                hideRows(View.VISIBLE, 0);
                hasBlankRows = false;
            }

        } else {
            // With no items, pos and end are both 0, so every slot is blanked and none filled.
            end = 0;
            clearRows();

        }
        	this.updateRightArrow(remainder);
            lastCount = count;
            fillRows(pos, end);
    }
    
    /**
     * Sets right_up only when the count grew since the last refresh and the last page now holds
     * exactly one item, e.g. going from 5 to 6 items in five-row mode; it never sets right_down.
     */
    private void updateRightArrow(int remainder)
    {
    	//数量增加且余数为1时，显示下一页箭头
    	if(lastCount < getCount())
    	{
    		Log.d("Visibility","change");
            if(remainder == 1)
            {
            	views.setImageViewResource(R.id.push_right, R.drawable.right_up);
            }
    	}
    }
    
    /**
     * Empties the text of all five slots, leaving visibility and colours as they were.
     */
    private void clearRows()
    {
        for(int index = 0; index < 5; index++)
        {
            views.setCharSequence(viewIds[index][0], "setText", "");
        	views.setCharSequence(viewIds[index][1], "setText", "");
        	views.setCharSequence(viewIds[index][3], "setText", "");
        	views.setCharSequence(viewIds[index][2], "setText", "");
        	views.setCharSequence(viewIds[index][4], "setText", "");
        }	
    }
    
    /**
     * Same steps as refreshFiveRowPages with a page size of 3, so fillRows writes at most slots 0
     * to 2.
     */
    private void refreshThreeRowPages() {
        int count = getCount();
        // 7 items give 7/3 = 2 but 7/3f is about 2.33, so 3 pages.
        int pgCount = (int) (count / 3);
        if (pgCount != count / 3f) {
            pgCount++;
        }
        
        pageCount = pgCount;

        if(currentPage > pgCount)
        {
        	currentPage = Math.max(pgCount, 1);
        }

        views.setCharSequence(R.id.page, "setText", currentPage + "/" + pgCount);
        int pos,end;
        pos = (currentPage - 1) * 3;
        int remainder = count % 3;
        int pageRows = remainder;
        
        if (count > 3 && currentPage < pgCount) {
            // VISIBLE 3
            end = pos + 3;
            if (hasBlankRows) {
                hideRows(View.VISIBLE, 0);
                hasBlankRows = false;
            }
        } else if (remainder != 0 && currentPage == pgCount) {
            // VISIBLE n
            end = pos + pageRows;

            // e.g. 7 items on page 3: remainder 1, slots 1 to 4 are hidden and slot 0 gets item 6.
            clearRows();
            hideRows(View.INVISIBLE, remainder);
            hasBlankRows = true;
            
        } else if (count > 0 && remainder == 0 && currentPage == pgCount) {
            // VISIBLE 3
            end = pos + 3;
            if (hasBlankRows) {
                hideRows(View.VISIBLE, 0);
                hasBlankRows = false;
            }

        } else {
            end = 0;
            clearRows();
        }

        this.updateRightArrow(remainder);
        lastCount = count;
        fillRows(pos, end);
    }
    
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }
    
    
    /**
     * Only redraws; the page listener is notified by setCurrentPage alone.
     */
    public void refreshPage() {
    	switch(pageMode)
    	{
    	case 1:
            refreshFiveRowPages();
            break;
    	case 2:
    		refreshThreeRowPages();
    		break;
    	default:
    		break;
    	}

    }

    /**
     * 根据行数设置页
     */
    public void setPageMode(int mode) {
    	// Takes effect at the next refreshPage, which clamps currentPage if it exceeds the new
    	// page count.
    	pageMode = mode;
    }

    /**
     * Chooses arrow images from the previous refresh's page count, then redraws; e.g. with 3
     * pages, page 1 gets left_down and right_up, page 3 gets left_up and right_down.
     */
    public void setCurrentPage(int position) {
        this.currentPage = position;
        if (position == 1) {
            views.setImageViewResource(R.id.push_left, R.drawable.left_down);
        } else {
            views.setImageViewResource(R.id.push_left, R.drawable.left_up);
        }
        if (position == pageCount) {
            views.setImageViewResource(R.id.push_right, R.drawable.right_down);
        } else {
            views.setImageViewResource(R.id.push_right, R.drawable.right_up);
        }
        // The refresh's updateRightArrow can still switch the right arrow back to right_up when
        // the list has grown.
        refreshPage();


        if (pageListener != null)
            pageListener.onPageChanged();
    }

}
