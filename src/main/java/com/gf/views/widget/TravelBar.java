/*
 * Draws a horizontally scrollable strip of text items over a background bitmap, with an indicator
 * bitmap under the selected item and arrow bitmaps at either edge when items are clipped. setData
 * decodes the bitmaps and measures the titles, and onLayout records the view width; whichever of
 * the two runs second computes maxScroll and asks for a redraw through handler message 1. A
 * touch-down arms a click, a move scrolls the strip and cancels the click after 20 px, and a
 * release selects the item under the finger and handles arrow taps. drawTitles recomputes on every
 * draw which items are fully visible, and touch selection relies on those flags.
 */
package com.gf.views.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.ChartStyle;

import gf.king.app.R;

public class TravelBar extends View {

	protected BaseWindow window;
	private Bitmap background;
	private Bitmap indicatorBitmap;
	private Bitmap leftArrow;
	private Bitmap rightArrow;
	private Paint bitmapPaint;
	private Runnable scrollRunnable;
	/**
	 * titles, itemValues and itemVisible are parallel arrays indexed by item; itemVisible is the
	 * caller's array, stored as given and overwritten by drawTitles.
	 */
	private String[] titles;
	private int[] itemValues;
	private boolean[] itemVisible;
	private Paint textPaint;
	/**
	 * Tap ranges [start, end] for the left and right arrows, written in drawArrows and read in
	 * handleArrowTap.
	 */
	float[] leftBounds = new float[2];
	float[] rightBounds = new float[2];

	private int[] titleWidths;
	private float maxTextWidth;
	/**
	 * Content x of the indicator, measured from contentStart; drawIndicator subtracts scrollX to
	 * place it on screen.
	 */
	float scrollOffset;
	private float itemWidth;
	private float viewWidth;
	private float viewHeight;
	private float padding;
	private float contentStart;

	OnPageSelectedListener listener;

	float targetScroll;
	private float textHeight;
	/**
	 * Current scroll of the title strip; scrollBy and clampScroll keep it within [0, maxScroll].
	 */
	private float scrollX;
	private float maxScroll;
	private int scrollRange = 100;
	/**
	 * Added to the widest title width to get itemWidth.
	 */
	private int itemGap = 20;
	private float touchDownX;
	private float lastMoveX;
	boolean dataReady = false;
	boolean layoutReady = false;
	/**
	 * -1 means nothing is selected, and onDraw then skips the indicator.
	 */
	int selectedIndex = -1;
	boolean animating;
	boolean userSelect;

	private boolean leftOverflow = false;
	private boolean rightOverflow = false;

	float scrollStep;

	private boolean clickPending = false;

	Rect textBounds = new Rect();

	Handler handler = new TravelBarHandler(this);

	public TravelBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusableInTouchMode(true);
		this.window=(BaseWindow)context;
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		scrollRunnable = new TravelBarRunnable(this);
	}

	private void startAnimation() {
		animating = true;
		new Thread(scrollRunnable).start();
	}

	private void drawHeader(Canvas canvas) {
	}

	/**
	 * Scrolls so the indicator sits at the view centre, clamped to the valid range; e.g. viewWidth
	 * 480, scrollOffset 600 and maxScroll 300 give sx = 360, which is clamped to 300.
	 */
	final void clampScroll() {
		float sx = scrollOffset - viewWidth / 2;
		if (sx <= 0) {
			scrollX = 0;
		} else if (sx >= maxScroll) {
			scrollX = maxScroll;
		} else {
			scrollX = sx;
		}
	}

	/**
	 * Maps both the press x and the release x to item indices with (scrollX + x - contentStart) /
	 * itemWidth; e.g. scrollX 50, contentStart 30, itemWidth 100 and x 280 give (50+280-30)/100 =
	 * 3. A selection happens only when the release lands on the pressed item, that item was fully
	 * visible at the last draw, the click was not cancelled by dragging, and the item differs from
	 * the current selection. The int cast truncates toward zero, so an x just left of contentStart
	 * still maps to index 0.
	 */
	private void selectItemAt(float x) {
		int oldIndex = (int) ((touchDownX + scrollX - contentStart) / itemWidth);
		int idx = (int) ((scrollX + x - contentStart) / itemWidth);
		if (!(titles == null || idx >= titles.length)) {
			if (selectedIndex != idx) {
				if (itemVisible[idx] && clickPending) {
					playSoundEffect(SoundEffectConstants.CLICK);
					if (oldIndex == idx) {  // released over the pressed item
						if(selectedIndex==-1){  // 首次选择时立即重绘
							selectedIndex=idx;
							handler.sendEmptyMessage(1);
						}else{
							selectedIndex = idx;
						}
						
						// Both branches set a new scroll target; a new animation thread is started
						// only when no animation is flagged as running.
						if (animating) {
							userSelect = false;
							moveToItem(idx);
						} else {
							userSelect = false;
							moveToItem(idx);
							startAnimation();
						}
						if (window != null) {
							// Reports the newly selected item's value to the hosting window.
							window.onCodeReceived(itemValues[selectedIndex]);
						}
					}
				}
			}
			// The pending click is cleared on every release while titles exist, whether or not a
			// selection was made.
			clickPending = false;
		}
	}

	/**
	 * Targets the item's left edge in content coordinates and splits the distance into a step;
	 * e.g. itemWidth 100, index 3, scrollOffset 0 and scrollRange 100 give targetScroll 300 and
	 * scrollStep 300/100*41 = 123.
	 */
	private void moveToItem(int index) {
		targetScroll = index * itemWidth;
		scrollStep = (targetScroll - scrollOffset) / scrollRange * 41;
	}

	/**
	 * For each clipped side, draws a slice of the background over the arrow column to hide the
	 * clipped text, then centres the arrow vertically in it. The recorded tap range extends the
	 * arrow width by 2*padding, which matches contentStart.
	 */
	private void drawArrows(Canvas canvas) {
		if (leftArrow == null || rightArrow == null || background==null) {
			return;
		}
		if (leftOverflow) {
			canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(),
					background.getHeight()), new RectF(0, 0, leftArrow
					.getWidth(), viewHeight), bitmapPaint);
			canvas
					.drawBitmap(
							leftArrow,
							new Rect(0, 0, leftArrow.getWidth(), leftArrow
									.getHeight()),
							new RectF(
									0,
									(viewHeight - leftArrow.getHeight()) / 2.0F,
									leftArrow.getWidth(),
									(viewHeight - leftArrow.getHeight()) / 2.0F
											+ leftArrow.getHeight()),
							bitmapPaint);
			leftBounds[0] = 0;
			leftBounds[1] = leftArrow.getWidth() + padding * 2;
		}

		if (rightOverflow) {
			canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(),
					background.getHeight()), new RectF(viewWidth-rightArrow.getWidth(), 0, viewWidth
					- rightArrow.getWidth() + rightArrow.getWidth(),
					viewHeight), bitmapPaint);
			canvas
					.drawBitmap(
							rightArrow,
							new Rect(0, 0, rightArrow.getWidth(), rightArrow
									.getHeight()),
							new RectF(
									viewWidth -rightArrow.getWidth(),
									(viewHeight - rightArrow.getHeight()) / 2.0F,
									viewWidth,
									(viewHeight - rightArrow.getHeight()) / 2.0F
											+ rightArrow.getHeight()),
							bitmapPaint);
			rightBounds[0] = viewWidth - rightArrow.getWidth() - padding * 2;
			rightBounds[1] = viewWidth;
		}
	}

	/**
	 * Each arrow tap scrolls by one item width. It uses the ranges and overflow flags from the
	 * last draw, so a range from an earlier draw is ignored while its flag is false.
	 */
	private void handleArrowTap(float x) {
			if (leftOverflow && x > leftBounds[0] && x < leftBounds[1]) {
				scrollBy(-itemWidth);
			}

			if (rightOverflow && x > rightBounds[0] && x < rightBounds[1]) {
				scrollBy(itemWidth);
			}
	}

	private void drawBackground(Canvas canvas) {
		if (background != null) {
			canvas.drawBitmap(background, new Rect(0, 0, background.getWidth(),
					background.getHeight()), new RectF(0, 0, viewWidth,
					viewHeight), bitmapPaint);
		}
	}

	/**
	 * The indicator spans the item plus padding/2 on each side and is drawn only while it stays
	 * within 10 dp of the area between the arrows.
	 */
	private void drawIndicator(Canvas canvas) {
		float x1 = contentStart + scrollOffset -scrollX
				- padding / 2;
		float x2 = contentStart + scrollOffset -scrollX
				+ itemWidth + padding / 2;
		if (x1 >= contentStart-AppConfig.scaleDp(10) && x2 <= viewWidth- rightArrow.getWidth()+AppConfig.scaleDp(10)) {
			canvas.drawBitmap(indicatorBitmap, new Rect(0, 0, indicatorBitmap
					.getWidth(), indicatorBitmap.getHeight()), new RectF(x1, 0, x2,
					viewHeight), bitmapPaint);//画线
		}
	}


	/**
	 * Overflow flags are reset on every draw, so an arrow is shown only while at least one title
	 * falls under it. A title under either arrow is painted transparent and marked not visible,
	 * which also stops touch selection of it.
	 */
	private void drawTitles(Canvas canvas) {
		if (titles == null) {
			return;
		}
		leftOverflow = false;
		rightOverflow = false;
		for (int i = 0; i < titles.length; i++) {
			if (selectedIndex == i) {
				textPaint.setColor(Color.YELLOW);
			} else {
				textPaint.setColor(Color.WHITE);
			}
			
			// The title width is capped at itemWidth before centring; e.g. itemWidth 100 and title
			// width 60 give a left offset of 20.
			int tw = titleWidths[i]>itemWidth? (int)itemWidth:titleWidths[i];
			float tx =contentStart+ i*itemWidth+ (itemWidth - tw) / 2 -scrollX;
			float ty;
			float x = contentStart+ i *itemWidth-scrollX;
			if (x < leftArrow.getWidth()) {
				textPaint.setColor(Color.TRANSPARENT);
				leftOverflow = true;
				itemVisible[i] = false;
			} else if ((x + itemWidth) > (viewWidth - rightArrow.getWidth())) {
				textPaint.setColor(Color.TRANSPARENT);
				rightOverflow = true;
				itemVisible[i] = false;
			} else {
				itemVisible[i] = true;
			}
			// drawText takes the baseline as y, so the text is centred from its measured height
			// and then shifted down by 12 dp.
			ty = (viewHeight - textHeight) / 2 + AppConfig.scaleDp(12);
			canvas.drawText(titles[i], tx, ty, textPaint);
		}
	}

	/**
	 * Selects an item from code without notifying the window. It is ignored when the index is
	 * already selected or the item was not fully visible at the last draw. setData must have run
	 * first, and the index must be within range.
	 */
	public void setSelectedIndex(int index) {
		if (index != selectedIndex && itemVisible[index]) {
			selectedIndex = index;
			userSelect = false;
			moveToItem(index);
			if (!animating) {
				animating = true;
				new Thread(scrollRunnable).start();
			}
		}
	}

	/**
	 * Must run before the first draw, because onDraw and the draw helpers use textPaint and the
	 * bitmaps set here.
	 */
	public void setData(int background, int indicator, String[] titles,
			int[] itemValues, boolean[] visible) {
		Resources res = getResources();
		this.background = BitmapFactory.decodeResource(res, background);
		this.indicatorBitmap = BitmapFactory.decodeResource(res, indicator);
		this.leftArrow = BitmapFactory.decodeResource(res,
				R.drawable.larrow);
		this.rightArrow = BitmapFactory.decodeResource(res,
				R.drawable.rarrow);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setFakeBoldText(true);
		textPaint.setTextSize(ChartStyle.getNumberTextSize()+AppConfig.scaleDp(2));
		textPaint.setColor(Color.WHITE);
		textPaint.setAlpha(0x40);
		this.titles = titles;
		this.itemValues = itemValues;
		this.itemVisible = visible;
		int count = titles.length;
		titleWidths = new int[count];
		maxTextWidth = 0;
		// itemWidth comes from the widest title, e.g. widest 80 px gives 80 + 20 = 100. textHeight
		// is taken from the last title measured, since textBounds keeps only the last result.
		for (int i = 0; i < count; i++) {
			textPaint.getTextBounds(titles[i], 0, titles[i].length(), textBounds);
			titleWidths[i] = textBounds.width();
			if (maxTextWidth < titleWidths[i]) {
				maxTextWidth = titleWidths[i];
			}
		}
		textHeight = textBounds.height();
		this.itemWidth = maxTextWidth + itemGap;
		this.viewHeight = getResources().getDimensionPixelSize(
				R.dimen.function_height);
		scrollOffset = 0;
		scrollX = 0;
		this.padding = AppConfig.scaleDp(5);
		this.contentStart = leftArrow.getWidth() + padding * 2;
		dataReady = true;
		if (layoutReady) {
			// Total content width minus the view width, plus room for both arrow columns; e.g. 10
			// items at 100, viewWidth 480 and contentStart 30 give 1000 - 480 + 60 = 580.
			maxScroll = (titles.length) * itemWidth - viewWidth + contentStart *  2;
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * Returns false without scrolling when the items fit in the view; otherwise it clamps the new
	 * scroll to [0, maxScroll] and posts a redraw.
	 */
	public boolean scrollBy(float dx) {
		if (titles.length * itemWidth - viewWidth <= 0) {
			return false;
		}
		if (scrollX + dx > maxScroll) {
			scrollX = maxScroll;
		} else {
			if (scrollX + dx < 0) {
				scrollX = 0;
			} else {
				scrollX += dx;
			}
		}
		handler.sendEmptyMessage(1);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawHeader(canvas);
		drawBackground(canvas);
		if (selectedIndex >= 0) {
			drawIndicator(canvas);
		}
		drawTitles(canvas);
		drawArrows(canvas);

	}

	/**
	 * viewWidth is captured only on the first layout, so later size changes do not update it or
	 * maxScroll.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		if (!layoutReady) {
			layoutReady = true;
			viewWidth = getWidth();
			if (dataReady) {
				maxScroll = (titles.length) * itemWidth - viewWidth + contentStart *  2;
				handler.sendEmptyMessage(1);
			}
		}
		super.onLayout(changed, left, top, right, bottom);
	}
	private boolean toggle=true;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Always returns true so that the move and up events of the gesture keep arriving here.
		float cx = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = cx;
			lastMoveX = cx;
			clickPending = true;
			break;

		case MotionEvent.ACTION_MOVE:
			// dx is measured from the down point; each applied move scrolls by the drag since the
			// last applied move. toggle applies only every other move.
			int dx = (int) (touchDownX - cx);
			if(toggle){
				scrollBy(lastMoveX - cx);
				lastMoveX = cx;
				toggle=false;
			}else{
				toggle=true;
			}
			// Once the finger is more than 20 px from the down point, the release no longer
			// selects anything.
			if (Math.abs(dx) > 20) {
				clickPending = false;
			}
			break;
		case MotionEvent.ACTION_UP:
			selectItemAt(cx);
			handleArrowTap(cx);
			break;
		}
		// The superclass still sees the event for its default handling; its result is ignored.
		super.onTouchEvent(event);
		return true;
	}

}
