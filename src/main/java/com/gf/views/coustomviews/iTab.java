/*
 * Tab bar that draws its items' titles side by side in equal-width cells and paints a stretched
 * highlight bitmap behind the selected cell. Items are added with addItem. A touch maps its x
 * position to a cell, stores that cell as selectedIndex, reports the item's own index to the
 * IndexSelectCallback and redraws. The text size, itemHeight and highlight bitmap are fixed in the
 * constructor from the display metrics.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import gf.king.app.R;

import java.util.ArrayList;

public class iTab extends View {

	private Paint fillPaint; // 默认选中需要添加的画笔
	private ArrayList items;
	private Paint selectedTextPaint;
	private Paint textPaint;
	private int selectedIndex;
	private IndexSelectCallback listener = null;
	int itemHeight; // 显示字体的高度
	int textSize = 0;// 字体大小
	private Bitmap selectedBitmap = null;

	public iTab(Context context, AttributeSet attrs) {
		super(context, attrs);

		DisplayMetrics dm = new DisplayMetrics();
		dm = getResources().getDisplayMetrics();
		// textSize is still 0 here, so this always applies; a display 800 pixels tall gives 800 *
		// 15 / 400 = 30.
		if (textSize == 0){
			textSize = dm.heightPixels * 15 / 400;
		}
		items = new ArrayList();
		fillPaint = new Paint();
		selectedTextPaint = new Paint();
		textPaint = new Paint();

		// 设置选中区域画笔
		fillPaint.setStyle(Paint.Style.FILL); // 填充
		fillPaint.setColor(Color.YELLOW);
		fillPaint.setAntiAlias(true);

		// 设置被选中字的画笔
		selectedTextPaint.setTextAlign(Paint.Align.CENTER); // 居中显示
		selectedTextPaint.setTextSize(textSize);
		selectedTextPaint.setColor(Color.WHITE);
		selectedTextPaint.setAntiAlias(true);

		// 设置未选中字的画笔
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textSize);
		textPaint.setColor(context.getResources().getColor(
				android.R.color.black));
		textPaint.setAntiAlias(true);

		selectedIndex = 0;
		itemHeight = (int)Math
				.ceil(selectedTextPaint.getFontMetrics().descent - selectedTextPaint
						.getFontMetrics().ascent);
		selectedBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_foot_tap_on);

		// The highlight is scaled to half the display width and to itemHeight plus 10 scaled dp,
		// and onDraw stretches it again to fit each cell.
		selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap,
				dm.widthPixels / 2,
				itemHeight + com.gf.views.AppConfig.scaleDp(10), true);
	}

	public void clearItems() {
		if (items != null) {
			items.clear();
		}

	}

	public void setTextSizeLevel(int level) {
		// Level 2 gives 18, level 3 gives 20 and any other level gives 16, then the value is
		// multiplied by AppConfig.scale; level 3 at scale 1.5 gives 30. itemHeight and the
		// highlight bitmap keep their constructor values.
		switch (level) {
		case 2:
			textSize = 18;
			break;
		case 3:
			textSize = 20;
			break;
		default:
			textSize = 16;
			break;
		}
		textSize =  (int)(textSize * com.gf.views.AppConfig.scale);
		if (selectedTextPaint != null) {
			selectedTextPaint.setTextSize(textSize);
		}
		if (textPaint != null) {
			textPaint.setTextSize(textSize);
		}
	}

	public void setListener(IndexSelectCallback listener) {
		this.listener = listener;
	}

	/*
	 * 添加item
	 */
	public void addItem(TabItem item) {
		items.add(item);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect ClipBounds = new Rect();
		getLocalVisibleRect(ClipBounds);
		// Integer division of the visible width by the item count, with no items counted as 1; a
		// right edge of 480 with 3 items gives cells 160 wide.
		int width = ClipBounds.right / (items.size() == 0 ? 1 : items.size());

		for (int i = 0; i < items.size(); i++) {
			TabItem item = (TabItem) items.get(i);
			if (selectedIndex == i) {
				Color.argb(37, 0, 137, 202);
				Color.argb(76, 7, 143, 154);

				fillPaint.setStyle(Paint.Style.FILL);
				Log.v("drawBitmap", ClipBounds.left + width * i + " r: "
						+ ClipBounds.left + width * (i + 1) + " top: "
						+ ClipBounds.top + " bottom:" + ClipBounds.bottom);
				// The highlight fills cell i from left + width * i to left + width * (i + 1)
				// across the full visible height.
				canvas.drawBitmap(
						selectedBitmap,
						null,
						new RectF(ClipBounds.left + width * i, ClipBounds.top,
								ClipBounds.left + width * (i + 1),
								ClipBounds.bottom), fillPaint);
				// Titles are centred at width * i + width / 2. The selected title's baseline also
				// subtracts a scaled 4 dp inside the halving, which lifts it about 2 scaled dp
				// above the unselected titles.
				canvas.drawText(item.getTitle(), width * i + width / 2, itemHeight
						+ (ClipBounds.height()-itemHeight-com.gf.views.AppConfig.scaleDp(4)) /2
						- com.gf.views.AppConfig.scaleDp(5), selectedTextPaint);
			} else {
				canvas.drawText(
						item.getTitle(),
						width * i + width / 2,
						itemHeight + (ClipBounds.height()-itemHeight)/2
								- com.gf.views.AppConfig.scaleDp(5), textPaint);
			}
		}
	}

	/*
	 * 整体的view的大小只需要固定高度（标题部分的高度），宽度是allocate指定
	 * 
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The height is always itemHeight plus 10 scaled dp, the same height as the scaled
		// highlight bitmap.
		setMeasuredDimension(widthMeasureSpec, itemHeight
				+ com.gf.views.AppConfig.scaleDp(10));
	}

	/*
	 * 接受指定item条目的触摸事件
	 * 
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Rect ClipBounds = new Rect();
		getLocalVisibleRect(ClipBounds);
		float width = (ClipBounds.right / (items.size() == 0 ? 1 : items.size
				()));

		// Subtracting the fractional part floors the quotient, e.g. x = 350 with 160 px tabs gives
		// 2.1875 − 0.1875 = 2; the pixels left over at the right edge belong to the last item. The
		// listener receives the item's own getIndex, not the position.
		selectedIndex = Math.min((int) (event.getX() / width - event.getX() / width % 1), items.size() - 1);
		// With no items the min makes selectedIndex -1, so the listener is skipped but the bar
		// still redraws.
		if (listener != null && selectedIndex >= 0) {
			listener.onIndexSelected(((TabItem) items.get(selectedIndex)).getIndex());
		}
		invalidate();
		return super.onTouchEvent(event);
	}

}
