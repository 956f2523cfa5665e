/*
 * Draws a scrollable grid of stock rows from a GridModel. Two fixed leading columns, for check
 * marks and row numbers, come first, followed by the model's columns. Columns up to frozenColumn
 * stay in place while the rest scroll horizontally. setData loads the model and sizes the columns;
 * onDraw paints the cells through drawContent and, during a row drag, a bitmap of that row made by
 * drawColumn. onTouchEvent first offers each event to a gesture detector, then handles drags with
 * edge auto-scroll, cancel and release, turning taps, long presses and drops into LayoutInfo
 * events for handleEvent. computeScroll feeds the Scroller's animation into scrollTo, and
 * settleScroll snaps to the nearest row or column edge.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.gf.control.quotations.EditStockWindow;
import com.gf.control.quotations.StockRemoveCallback;
import com.gf.model.codec.CellRow;
import com.gf.model.codec.DrawableCell;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.TextCell;
import com.gf.model.codec.TextListCell;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;
import com.gf.views.widget.LabelItem;
import com.gf.views.widget.LayoutInfo;

public class XListView extends View implements StockRemoveCallback
{
	/**
	 * Widths of the model's columns, indexed from 0. A zero width hides a column and skips its
	 * spacing in the layout loops.
	 */
	int[] columnWidths;

	/** Height of a single row in pixels. */
	private int rowHeight = 60;

	/** Current vertical scroll offset. */
	int scrollY;

	/** Current horizontal scroll offset. */
	int scrollX;

	/** Animates scrolling to a position. */
	Scroller scroller;

	/** Returns the index of the row at the given Y coordinate. */
	public int rowAt (int y, boolean allowOffset)
	{
		// The content coordinate is y plus scrollY; e.g. with rowHeight 60, scrollY 90 and y 40,
		// 130/60 gives row 2.
		int row = (y + scrollY) / rowHeight;

		// Without allowOffset, a point exactly on a row boundary counts as no row; e.g. y+scrollY
		// = 120 returns -1.
		if (!allowOffset && (y + scrollY) % rowHeight == 0)
			row = -1;

		if (row < 0)
			row = -1;

		// Points below the last row clamp to the last row, so with rowCount 0 the result is -1.
		if (row >= rowCount)
			row = rowCount - 1;

		return row;
	}

	/** Returns the Y difference in pixels from the first row to the scrollY position. */
	public int getRowOffset (boolean first)
	{
		// Accumulates row heights until the sum reaches |scrollY|. With first, the result is the
		// scroll delta to the bottom edge of the partly hidden row; otherwise it is the delta back
		// to its top. E.g. rowHeight 60 and scrollY 90 give 30 or -30.
		int h = 0;

		for (int row = 0; row < rowCount; row++)
		{
			h += rowHeight;

			if (h >= Math.abs(scrollY))
				break;
		}

		if (!first)
			h -= rowHeight;

		return h - scrollY;
	}

	/**
	 * Returns the column index under view x: negative for fixed columns, or -999 when nothing
	 * matches. Both edges are inclusive.
	 */
	public int rowAtY (int x)
	{
		int w = 0;
		int numFixedColumns = getFixedColumnCount();

		for (int col = -numFixedColumns; col < columnWidths.length; col++)
		{
			int width = (col < 0) ? fixedColumnWidths[numFixedColumns + col] : columnWidths[col];

			if (width != 0)
			{
				if (x >= w && x <= w + width)
				{
					return col;
				}

				w += width + columnSpacing;
			}

			// Once the frozen column is passed, later columns are measured at their scrolled
			// position.
			if (col == frozenColumn)
				w -= scrollX;
		}

		return -999;
	}

	public int getContentRight ()
	{
		// Starts at the 5-pixel left margin that the drawing code also uses and adds widths
		// through frozenColumn. drawContent uses the result as the left edge of the scrolling
		// area. E.g. fixed widths 40 and 30, spacing 7 and frozenColumn -1 give 5+47+37 = 89.
		int w = 5;
		int x = getFixedColumnCount();

		for (int col = -x; col < columnWidths.length; col++)
		{
			int width = (col < 0) ? fixedColumnWidths[x + col] : columnWidths[col];

			if (width != 0)
				w += width + columnSpacing;

			if (col >= frozenColumn)
				break;
		}

		return w;
	}

	/** Returns the number of fixed leading columns. */
	public int getFixedColumnCount ()
	{
		return (fixedColumnWidths == null) ? 0 : fixedColumnWidths.length;
	}

	/** Computes the total width of all columns. */
	public int getTotalWidth ()
	{
		int w = 0;

		// columnWidths is null until setData runs, so the width is 0 before then; the left margin
		// is not included.
		if (this.fixedColumnWidths == null || this.columnWidths == null)
			return 0;

		for (int i : fixedColumnWidths)
		{
			if (i != 0)
				w += i + columnSpacing;
		}

		for (int i : columnWidths)
		{
			if (i != 0)
				w += i + columnSpacing;
		}

		return w;
	}

	/** Returns the X difference in pixels from the first scrollable column to the scrollX position. */
	public int getColumnOffset (boolean first)
	{
		// Starts at the first scrollable column and accumulates widths until the sum reaches
		// |scrollX|, leaving col on that column. Its width is subtracted when first is false. E.g.
		// widths 80 and 100, spacing 7, frozenColumn -1 and scrollX 50 give 87-50 = 37, or -50.
		int w = 0;
		int col = frozenColumn + 1;
		int numFixedColumns = getFixedColumnCount();

		for (; col < columnWidths.length; col++)
		{
			int width = (col < 0) ? fixedColumnWidths[col + numFixedColumns] : columnWidths[col];

			if (width != 0)
				w += width + columnSpacing;

			if (w >= Math.abs(scrollX))
				break;
		}

		int width = (col < 0) ? fixedColumnWidths[col + numFixedColumns] : columnWidths[col];

		if (!first)
			w -= (width + columnSpacing);

		return w - scrollX;
	}

	/** Returns the total height of all rows. */
	public int getTotalHeight ()
	{
		return rowHeight * rowCount;
	}

	/**
	 * Shared paint whose color and text alignment are changed per cell while drawing.
	 */
	Paint paint;
	/**
	 * Bit flags. Bit 1 is set while auto-scrolling during a drag; the bit with value 2 makes
	 * ACTION_UP skip tap and bounce handling and makes computeScroll settle.
	 */
	int scrollFlags;
	/**
	 * Index 0 holds the check column width and index 1 the row-number column width; setData fills
	 * both.
	 */
	private int[] fixedColumnWidths = new int[2];
	/**
	 * -999 means no pressed row; -1 means no selected row.
	 */
	int pressedRow = -999, selectedRow = -1;
	/**
	 * Slot where the dragged row would drop, or -1 when no drag is in progress.
	 */
	private int dragRow = -1;
	GridModel model;
	/**
	 * Top of the drag bitmap: the last move event's y minus half a row height.
	 */
	private float touchY;
	private int headerHeight = 34;

	protected void init ()
	{
		// Must run before setData, which measures with this paint and reads the check drawable.
		paint = ChartStyle.createLargePaint();
		setFocusable(true);
		scroller = new Scroller(getContext());
		checkOnDrawable = getResources().getDrawable(gf.king.app.R.drawable.action_check_on);
		checkOffDrawable = getResources().getDrawable(gf.king.app.R.drawable.action_check_off);
		dividerDrawable = getResources().getDrawable(gf.king.app.R.drawable.gradientline_black);

		Paint.FontMetrics fm = paint.getFontMetrics();

		// Header height is the font's full line height plus 40 pixels, and rows are 4 pixels
		// taller; e.g. a 30-pixel line gives a header of 70 and rows of 74.
		headerHeight = (int) (fm.bottom - fm.top + 40);
		rowHeight = headerHeight + 4;
		scaleSpacing(columnSpacing);
		initGradient();
	}

	@Override
	public void onStockRemoved (int index)
	{
		// Nothing to update here.
	}

	/**
	 * Also creates the gesture detector, so onTouchEvent depends on this having run.
	 */
	protected void initGradient ()
	{
		Drawable indicator = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]
		{
			0xff999999, 0xff333333, 0xff999999
		});

		LabelItem.setCorners((GradientDrawable) indicator, 10, 10, 10, 10);
		initGestures();
	}

	public void scaleSpacing (int spacing)
	{
		float factor = AppConfig.scale;
		// Passing the current spacing c yields c*(2*scale-1); e.g. 7 stays 7 at scale 1 and
		// becomes 14 at scale 1.5.
		this.columnSpacing = (int) ((factor - 1) * columnSpacing + spacing * factor);
	}

	GestureDetector.OnGestureListener gestureListener;
	GestureDetector gestureDetector;
	boolean snapPending, pressed, longPressed, touchHandled;
	private int frozenColumn = -1;

	void initGestures ()
	{
		// The listener receives this view and is kept in gestureListener; onTouchEvent hands every
		// event to the detector first.
		gestureDetector = new GestureDetector(this.gestureListener = new XListGestureListener(this));
	}

	/**
	 * touchState is a bit set. ACTIVE and DIRECTIONLOCKED combine to 3 during a row drag, and
	 * release or cancel resets it to INACTIVE.
	 */
	private static final int TOUCH_INACTIVE = 0;
	private static final int TOUCH_ACTIVE = 1;
	private static final int TOUCH_DIRECTIONLOCKED = 2;
	int touchState = TOUCH_ACTIVE;
	/**
	 * Source row reported when a drop happens; after each drop it becomes the drop slot.
	 */
	int lastSelectedRow = -1;

	public boolean isTouchActive ()
	{
		// Tests only bit 1, so the locked drag state 3 also counts as active.
		return (touchState & TOUCH_ACTIVE) == TOUCH_ACTIVE;
	}

	/**
	 * snapMode takes the SNAP_* values. snapDirection is -1 for none, 8 for a vertical bounce
	 * check on release and 4 for a horizontal one.
	 */
	int snapMode, snapDirection;

	public void settleScroll ()
	{
		// Maximum scroll in each direction, used to skip snapping when already at either end.
		int totalWidth = getTotalWidth() - getWidth();
		int totalHeight = getTotalHeight() - getVisibleHeight();

		switch (snapMode)
		{
			// LEFT and UP pass first as true, which snaps ahead to the far edge of the partly
			// hidden column or row; RIGHT and DOWN snap back to its near edge. Animations take 375
			// ms.
			case SNAP_COLS_LEFT:
			case SNAP_COLS_RIGHT:
			{
				if (scrollX != 0 && scrollX != totalWidth)
				{
					int snapval = getColumnOffset(snapMode == SNAP_COLS_LEFT);
					scroller.startScroll(scrollX, scrollY, snapval, 0, 375);
				}

				break;
			}

			case SNAP_ROWS_UP:
			case SNAP_ROWS_DOWN:
			{
				if (scrollY != 0 && scrollY != totalHeight)
				{
					int snapval = getRowOffset(snapMode == SNAP_ROWS_UP);
					scroller.startScroll(scrollX, scrollY, 0, snapval, 375);
				}

				break;
			}
		}

		// The reset runs whether or not a snap started; with snapMode 0, its default, no case
		// matches and only this runs.
		snapDirection = -1;
		scrollFlags = 0;
	}

	/**
	 * Both constructors run init, so the paint, drawables, scroller and gesture detector exist
	 * before any draw or touch.
	 */
	public XListView (Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public XListView (Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	Bitmap dragBitmap;

	@Override
	protected void onDraw (Canvas canvas)
	{
		// On the first frame of a drag (state 3, a selected row, no long press), the selected row
		// is rendered once into a row-high bitmap. If no drop slot is set yet, the slot becomes
		// that row.
		if (touchState == (TOUCH_ACTIVE | TOUCH_DIRECTIONLOCKED) && dragBitmap == null && selectedRow != -1 && !longPressed)
		{
			dragBitmap = Bitmap.createBitmap(getWidth(), rowHeight, Bitmap.Config.ARGB_8888);
			setSelectorMode(0);
			Canvas drawCanvas = new Canvas();
			drawCanvas.setBitmap(dragBitmap);
			drawColumn(drawCanvas, selectedRow);

			if (dragRow == -1)
				dragRow = selectedRow;
		}

		if (drawOverlay)
		{
			drawHeaderOverlay(canvas);
		}

		// Content is drawn before the drag bitmap, so the dragged row floats above the grid at
		// touchY.
		drawContent(canvas);
		drawBottomOverlay(canvas);

		if (isTouchActive() && dragBitmap != null)
		{
			canvas.drawBitmap(dragBitmap, 0, touchY, paint);
		}
	}

	private void drawBottomOverlay (Canvas canvas)
	{
	}

	/**
	 * Draws the single row rowIndex across all columns at y 0 on a tinted background; it fills the
	 * drag bitmap. Cell rules match drawContent but ignore vertical scroll.
	 */
	public void drawColumn (Canvas canvas, int rowIndex)
	{
		canvas.save();

		paint.setColor(0xffff3333);
		int width = getWidth(), height = getHeight();
		int col = 0, x = 5, y = 0;
		canvas.drawColor(0x68003388);

		int numFixedColumns = col = getFixedColumnCount();
		CellRow rows[] = null;

		if (model != null)
			rows = model.getRows();

		// The loop starts at -numFixedColumns so the fixed columns come first with negative
		// indices.
		for (col = -numFixedColumns; col < columnCount; col++)
		{
			y = 0;
			{
				for (int row = rowIndex; row <= rowIndex; row++)
				{
					if (col == -numFixedColumns && selectedRow == row)
					{
					}

					// Negative indices are the fixed check and row-number columns, drawn by
					// drawCell.
					if (col < 0)
					{
						drawCell(canvas, col, row, x, y, width, rowHeight, paint);
					}
					else if (rows != null && col < rows.length)
					{
						// rows is indexed by column, and getCell(row) gives that column's value
						// for the row.
						CellRow theRow = rows[col];
						Align mode = theRow.alignment;
						paint.setTextAlign(rows[col].alignment);
						int alignOffset = 0;

						// Text is anchored at the column's left, middle or right edge to match the
						// paint alignment; e.g. a centered 100-pixel column anchors at x + 50.
						if (rows[col].alignment == Align.CENTER)
							alignOffset = columnWidths[col] / 2;
						else if (rows[col].alignment == Align.RIGHT)
							alignOffset = columnWidths[col];

						Object cellObject = theRow.getCell(row);

						if (cellObject instanceof String)
						{
							// Per-row colors apply only to plain String cells.
							if (cellTextColors != null)
								paint.setColor(cellTextColors[row]);

							ChartDrawUtils.drawTextVCenter(canvas, x + alignOffset, y, width, rowHeight, paint, (String) theRow.getCell(row));

						}
						else if (cellObject instanceof TextCell)
						{
							TextCell cell = (TextCell) cellObject;
							// A TextCell's colSpan field is used as its text color.
							paint.setColor(cell.colSpan);
							ChartDrawUtils.drawTextVCenter(canvas, x + alignOffset, y, width, rowHeight, paint, cell.text);
						}
						else if (cellObject instanceof TextListCell)
						{
						}
						else if (cellObject instanceof DrawableCell)
						{
							DrawableCell icon = (DrawableCell) cellObject;
							int iconHeight = icon.frames[icon.iconId].getIntrinsicHeight();
							int iconWidth = icon.frames[icon.iconId].getIntrinsicWidth();

							// The icon is centered vertically and shifted left by half or all of
							// its width for center or right alignment, so it lines up like aligned
							// text; e.g. rowHeight 74 and a 24-pixel icon put its top at y + 25.
							int horzOffset = x + alignOffset, vertOffset = y + (rowHeight - iconHeight) / 2;
							int bottom = vertOffset + iconHeight;

							if (mode == Align.CENTER)
								horzOffset -= iconWidth / 2;
							else if (mode == Align.RIGHT)
								horzOffset -= iconWidth;

							int right = horzOffset + iconWidth;

							// The selected row shows normalIcon instead of the current frame when
							// highlighting is on.
							if (highlightSelected && selectedRow == row && icon.normalIcon != null)
							{
								icon.normalIcon.setBounds(horzOffset, vertOffset, right, bottom);
								icon.normalIcon.draw(canvas);
							}
							else
							{
								icon.frames[icon.iconId].setBounds(horzOffset, vertOffset, right, bottom);
								icon.frames[icon.iconId].draw(canvas);
							}
						}
					}

					y += rowHeight;
				}

				int cw = columnSpacing;

				if (col < 0)
					cw = fixedColumnWidths[col + numFixedColumns];
				else
					cw = columnWidths[col];

				// Zero-width columns take no space, not even spacing.
				if (cw != 0)
					x += cw + columnSpacing;

				// After a frozen column, offset for scroll position

				if (col == frozenColumn)
				{
					// After the last frozen column, drawing is clipped to the area right of it and
					// shifted by scrollX, so later columns scroll beneath the frozen ones; restore
					// below undoes both.
					canvas.clipRect(x, 0, getWidth(), getHeight());
					canvas.translate(-scrollX, 0);
				}
			}
		}

		canvas.restore();
	}

	/**
	 * Draws the visible cells column by column under a -scrollY shift, then draws row dividers.
	 * The dragged row is omitted and a gap is left at its drop slot.
	 */
	private void drawContent (Canvas canvas)
	{
		if (model == null)
			return;

		canvas.save();
		canvas.translate(0, -scrollY);
		paint.setColor(0xffffff00);
		int width = getWidth(), height = getHeight();
		int col = 0, x = 5, y = 0;
		// numFixedColumns here holds the negative index of the first column, not a count.
		int numFixedColumns = col = -getFixedColumnCount();
		int contentRight = getContentRight();
		CellRow rows[] = model.getRows();

		for (col = numFixedColumns; col < columnCount; col++)
		{
			int cw = columnSpacing;

			if (col < 0)
				cw = fixedColumnWidths[col + getFixedColumnCount()];
			else
				cw = columnWidths[col];

			// Skip scrollable columns that lie outside the visible area
			if (col > frozenColumn && ((x + cw - scrollX < contentRight) || (x - scrollX > width)))
			{
				if (cw != 0)
					x += cw + columnSpacing;

				continue;
			}

			y = 0;

			for (int row = 0; row < rowCount; row++)
			{
				// Rows more than one row height outside the view are not drawn but still advance
				// y, except the dragged row, which takes no height.
				if (y - scrollY < -rowHeight || y - scrollY > height + rowHeight)
				{
					if (selectedRow == row && dragBitmap != null)
						continue;

					y += rowHeight;
					continue;
				}

				// Leave an empty slot where the dragged row would be dropped
				if (dragRow == row)
				{
					if (col == numFixedColumns)
					{
						paint.setColor(0xff000000);
						paint.setStrokeWidth(0.2f);
						dividerDrawable.setBounds(0, y, width, y + 1);
						dividerDrawable.draw(canvas);
						paint.setColor(0xffffff00);
					}

					y += rowHeight;
				}

				// The dragged row is not drawn and takes no height, so together with the slot gap
				// the rows close up around its old position.
				if (selectedRow == row && dragBitmap != null)
				{
					continue;
				}

				// The selection highlight is drawn once per row, during the first column, across
				// the full width.
				if (col == numFixedColumns)
				{
					if (highlightSelected && selectedRow == row)
					{
						paint.setColor(0x68003388);
						canvas.drawRect(1, y, getWidth(), y + rowHeight, paint);
					}
				}

				if (col < 0)
				{
					drawCell(canvas, col, row, x, y, width, rowHeight, paint);

					if (col == numFixedColumns)
					{
						paint.setColor(0xff000000);
						paint.setStrokeWidth(0.2f);

						dividerDrawable.setBounds(0, y, width, y + 1);
						dividerDrawable.draw(canvas);
						paint.setColor(0xffffff00);
					}
				}
				else
				{
					// Same per-cell anchoring, color and icon rules as in drawColumn.
					CellRow theRow = rows[col];
					Align mode = theRow.alignment;
					paint.setTextAlign(rows[col].alignment);
					int alignOffset = 0;

					if (rows[col].alignment == Align.CENTER)
						alignOffset = columnWidths[col] / 2;
					else if (rows[col].alignment == Align.RIGHT)
						alignOffset = columnWidths[col];

					Object cellObject = theRow.getCell(row);

					if (cellObject instanceof String)
					{
						if (cellTextColors != null)
							paint.setColor(cellTextColors[row]);

						ChartDrawUtils.drawTextVCenter(canvas, x + alignOffset, y, width, rowHeight, paint, (String) theRow.getCell(row));
					}
					else if (cellObject instanceof TextCell)
					{
						TextCell cell = (TextCell) cellObject;
						paint.setColor(cell.colSpan);
						ChartDrawUtils.drawTextVCenter(canvas, x + alignOffset, y, width, rowHeight, paint, cell.text);
					}
					else if (cellObject instanceof TextListCell)
					{
					}
					else if (cellObject instanceof DrawableCell)
					{
						DrawableCell icon = (DrawableCell) cellObject;
						int iconHeight = icon.frames[icon.iconId].getIntrinsicHeight(), iconWidth = icon.frames[icon.iconId].getIntrinsicWidth();
						Log.v("rowCell", "h: " + iconHeight + " w: " + iconWidth);
						int horzOffset = x + alignOffset, vertOffset = y + (rowHeight - iconHeight) / 2;
						int bottom = vertOffset + iconHeight;

						if (mode == Align.CENTER)
							horzOffset -= iconWidth / 2;
						else if (mode == Align.RIGHT)
							horzOffset -= iconWidth;

						int right = horzOffset + iconWidth;

						if (highlightSelected && selectedRow == row && icon.normalIcon != null)
						{
							icon.normalIcon.setBounds(horzOffset, vertOffset, right, bottom);
							icon.normalIcon.draw(canvas);
						}
						else
						{
							icon.frames[icon.iconId].setBounds(horzOffset, vertOffset, right, bottom);
							icon.frames[icon.iconId].draw(canvas);
						}
					}
				}

				y += rowHeight;
			}

			int cw2 = columnSpacing;

			if (col < 0)
				cw2 = fixedColumnWidths[col + getFixedColumnCount()];
			else
				cw2 = columnWidths[col];

			if (cw2 != 0)
				x += cw2 + columnSpacing;

			// After a frozen column, offset for scroll position

			if (col == frozenColumn)
			{
				// The vertical shift is undone before clipping so the clip covers the full view in
				// view coordinates; both scroll offsets are then applied for the remaining
				// columns.
				canvas.translate(0, scrollY);
				canvas.clipRect(x, 0, getWidth(), getHeight());
				canvas.translate(-scrollX, -scrollY);
			}
		}

		y = 0;

		canvas.restore();
		canvas.save();
		canvas.translate(0, -scrollY);
		// Draws a divider at each row boundary from one row down until the boundary passes the
		// view's bottom in screen terms, including boundaries scrolled above the top.
		while ((y + rowHeight - scrollY <= height))
		{
			y += rowHeight;
			paint.setColor(0xff000000);
			paint.setStrokeWidth(0.2f);
			dividerDrawable.setBounds(0, y, width, y + 1);
			dividerDrawable.draw(canvas);
		}
		canvas.restore();
	}

	private void drawHeaderOverlay (Canvas canvas)
	{
	}

	static final int SNAP_COLS_LEFT = 0x08;
	static final int SNAP_COLS_RIGHT = 0x10;
	static final int SNAP_ROWS_UP = 0x20;
	static final int SNAP_ROWS_DOWN = 0x40;

	private int selectorMode;
	/**
	 * Fixed column indices checked by drawCell: -1 is the row-number column (fixedColumnWidths[1])
	 * and -2 the check column (fixedColumnWidths[0]).
	 */
	private int rowNumberColumn = -1;
	private int checkColumn = -2;

	/**
	 * Added to the 1-based row number shown.
	 */
	private int rowNumberOffset = 0;

	private boolean highlightSelected = true;
	private boolean drawOverlay = false;

	public void setSelectorMode (int mode)
	{
		selectorMode = mode;
	}

	/**
	 * One color per row for String cells; when null, the current paint color is kept.
	 */
	private int[] cellTextColors;
	private boolean showCheckColumn = true, showRowNumbers = true;
	private Drawable checkOnDrawable, checkOffDrawable, dividerDrawable;
	private int rowNumberColor = 0xffffffff;
	boolean scrollEnabled = true;

	/** The number of columns in the list. */
	private int columnCount = 0;

	/** The number of rows in the list. */
	int rowCount = 0;

	/**
	 * Gap after every column of non-zero width; scaled in init.
	 */
	private int columnSpacing = 7;

	private int focusIndex = -1;

	@Override
	protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Draws one fixed cell. Row numbers are 1-based plus rowNumberOffset and right-aligned at x
	 * plus the row-number column width. The check drawable spans its intrinsic width and the row
	 * height, and the model's checked state picks which drawable is used.
	 */
	public final void drawCell (Canvas canvas, int col, int row, int x, int y, int width, int rowHeight, Paint paint)
	{
		GridModel model = this.model;

		if (showRowNumbers && col == rowNumberColumn)
		{
			this.paint.setTextAlign(Align.RIGHT);
			paint.setColor(rowNumberColor);
			String rowNumberString = String.valueOf(rowNumberOffset + row + 1);
			ChartDrawUtils.drawTextVCenter(canvas, x + fixedColumnWidths[1], y, width, rowHeight, paint, rowNumberString);
		}
		else if (showCheckColumn && col == checkColumn)
		{
			int iw = x + checkOffDrawable.getIntrinsicWidth();

			if (model.isChecked(row))
			{
				checkOnDrawable.setBounds(x, y, iw, y + rowHeight);
				checkOnDrawable.draw(canvas);
			}
			else
			{
				checkOffDrawable.setBounds(x, y, iw, y + rowHeight);
				checkOffDrawable.draw(canvas);
			}
		}
	}

	public void setData (GridModel model, String[] rowTypes)
	{
		this.model = model;
		// The column count comes from getCapacity and the row count from getColumnCount.
		columnCount = model.getCapacity();
		rowCount = model.getColumnCount();

		// The model's own widths are preferred; otherwise they are measured with the view's paint.
		columnWidths = model.getColumnWidths();

		if (columnWidths == null)
		{
			columnWidths = model.measureColumns(paint);
		}

		if (showRowNumbers)
		{
			// The row-number column fits the widest number plus 15 pixels, with a minimum of 20;
			// e.g. 120 rows measuring 27 pixels give 42.
			int maxRowWidth = (int) paint.measureText(String.valueOf(rowCount)) + 15;

			if (maxRowWidth < 20)
				maxRowWidth = 20;

			fixedColumnWidths[1] = maxRowWidth;
		}
		else
		{
			fixedColumnWidths[1] = 0;
		}

		if (showCheckColumn)
		{
			fixedColumnWidths[0] = checkOffDrawable.getIntrinsicWidth();
		}
		else
		{
			fixedColumnWidths[0] = 0;
		}

		postInvalidate();
	}

	/**
	 * Dispatches on type.y as an event code, with type.width and type.height carrying row or
	 * column values for drops and taps. Always returns false.
	 */
	public boolean handleEvent (LayoutInfo type)
	{
		switch (type.y)
		{
			case 768:
				Log.i("event", "EVENT_DRAG_OVERTOP");
				break;

			case 1024:
				Log.i("event", "EVENT_DRAG_OVERBOTTOM");
				break;

			case 1280:
				Log.i("event", "EVENT_DRAG_OVERLEFT");
				break;

			case 1536:
				Log.i("event", "EVENT_DRAG_OVERRIGHT");
				break;

			// A dragged row was dropped at a new position
			case 1792:
			{
				// The row is moved in the model first; the edit window, if one is found, then
				// applies the same reorder.
				model.moveRow(type.width, type.height);
				EditStockWindow wnd = EditStockWindow.findBottomButton();

				if (wnd != null)
				{
					wnd.reorderStocks(type.width, type.height);
				}

				break;
			}

			// A row was tapped
			case 257:
			{
				// When height equals the frozen-row count, a DrawableCell's frame toggles between
				// 0 and 1. The cell addressed with getFrozenCols() takes the same frame and swaps
				// its normal and pressed icons.
				if (type.height == model.getFrozenRows())
				{
					Object cellObject = model.getCell(type.height, type.width);

					if (cellObject instanceof DrawableCell)
					{
						DrawableCell freeze = (DrawableCell) cellObject;
						freeze.iconId = freeze.iconId == 0 ? 1 : 0;
						DrawableCell mirror = (DrawableCell) model.getCell(model.getFrozenCols(), type.width);
						mirror.iconId = freeze.iconId;
						Drawable temp = mirror.normalIcon;
						mirror.normalIcon = mirror.pressedIcon;
						mirror.pressedIcon = temp;
					}
				}
				else if (type.height == model.getFrozenCols())
				{
					Object cellObject = model.getCell(type.height, type.width);

					// A DrawableCell whose frame is above 0 asks the edit window to confirm
					// deleting entry type.width, with a listener bound to this view.
					if (cellObject instanceof DrawableCell && ((DrawableCell) cellObject).iconId > 0)
					{
						EditStockWindow wnd = EditStockWindow.findBottomButton();

						if (wnd != null)
						{
							wnd.confirmDelete(type.width, new XListQuotationListener(this));
						}
					}
				}

				break;
			}
		}

		return false;
	}

	public int getVisibleHeight ()
	{
		// Half a row is left out, so the last row counts as reachable once half of it shows; e.g.
		// height 800 with rowHeight 74 gives 763.
		return getHeight() - rowHeight / 2;
	}

	/**
	 * Offsets are kept in this view's own fields rather than View's and are not clamped here; the
	 * draw code applies them itself.
	 */
	@Override
	public void scrollTo (int x, int y)
	{
		this.scrollX = x;
		this.scrollY = y;
		invalidate();
	}

	@Override
	public void scrollBy (int x, int y)
	{
		scrollTo(scrollX + x, scrollY + y);
	}

	@Override
	public boolean onTouchEvent (MotionEvent event)
	{
		boolean ret = false;

		// Events the gesture detector consumes stop here; the rest drive the drag, cancel and
		// release handling below.
		if (gestureDetector.onTouchEvent(event))
		{
			ret = true;

			return ret;
		}

		// A down event that touches a screen edge is declined.
		if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0)
			return false;

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				touchHandled = false;

				// A new touch stops any running scroll animation.
				if (!scroller.isFinished())
					scroller.abortAnimation();

				break;
			}

			case MotionEvent.ACTION_MOVE:
			{
				touchY = event.getY();

				// On each move while touch is active and nothing is pressed, the view locks into
				// drag mode, takes the drop slot under the finger and centers the drag bitmap on
				// the finger.
				if (!pressed && isTouchActive())
				{
					touchState |= TOUCH_DIRECTIONLOCKED;
					dragRow = rowAt((int) touchY, true);
					touchY -= rowHeight / 2;

					// Slots past the selected row are bumped by one; e.g. selected row 2 with the
					// finger over row 4 gives slot 5.
					if (dragRow > selectedRow)
						dragRow++;

					int totalHeight = getTotalHeight() - getVisibleHeight();

					if (totalHeight < 0)
						totalHeight = 0;

					// Auto-scroll while dragging near the top or bottom edge
					if (scrollY > 0 && touchY <= rowHeight * 3 / 2 + headerHeight)
					{
						scrollFlags |= 1;
						snapDirection = 8;
						snapPending = false;
						int travel = -rowHeight;

						if (scrollY < rowHeight)
							travel = -scrollY;

						scroller.startScroll(scrollX, scrollY, 0, travel);
					}
					else if (Math.abs(scrollY) < totalHeight && touchY >= getHeight() - rowHeight * 3 / 2)
					{
						scrollFlags |= 1;
						snapDirection = 8;
						snapPending = false;
						int travel = rowHeight;

						if (Math.abs(scrollY) + rowHeight >= totalHeight)
							travel = totalHeight - Math.abs(scrollY);

						scroller.startScroll(scrollX, scrollY, 0, travel);
					}
				}

				invalidate();
				break;
			}

			case MotionEvent.ACTION_CANCEL:
			{
				// Drops any press or drag without sending events.
				pressed = false;
				pressedRow = -999;
				selectedRow = -1;
				dragRow = -1;
				touchState = TOUCH_INACTIVE;
				dragBitmap = null;
				longPressed = false;
				invalidate();
				break;
			}

			case MotionEvent.ACTION_UP:
			{
				if ((scrollFlags & 2) != 2)
				{
					// A press reports the pressed row with event 256. Otherwise, a selected row is
					// toggled checked after a long press, or reported as a tap (257) when touch is
					// inactive.
					if (pressed && pressedRow != -999)
					{
						handleEvent(LayoutInfo.ofRect(0, 256, pressedRow, 0));
					}
					else if (!pressed && selectedRow != -1)
					{
						if (longPressed)
						{
							model.toggleChecked(selectedRow);
						}
						else if (!isTouchActive())
						{
							handleEvent(LayoutInfo.ofRect(0, 257, selectedRow, pressedRow));
						}
					}

					if (snapDirection != -1 && !isTouchActive())
					{
						switch (snapDirection)
						{
							// Bounce back after over-scrolling vertically
							case 8:
							{
								// Content shorter than the view gives a negative range, clamped to
								// 0, so any downward scroll bounces back to the top.
								int maxVert = getTotalHeight() - getVisibleHeight();

								if (maxVert < 0)
									maxVert = 0;

								// Scrolling past either end sends the matching over-edge event and
								// animates back inside the range.
								if (scrollY < 0)
								{
									handleEvent(LayoutInfo.ofTagged(0, 768, null));
									scroller.startScroll(scrollX, scrollY, 0, Math.abs(scrollY));
								}
								else if (Math.abs(scrollY) > maxVert)
								{
									handleEvent(LayoutInfo.ofTagged(0, 1024, null));
									scroller.startScroll(scrollX, scrollY, 0, maxVert - Math.abs(scrollY));
								}
								else
									snapPending = false;

								break;
							}

							// Bounce back after over-scrolling horizontally
							case 4:
							{
								int maxHorz = getTotalWidth() - getWidth();

								if (scrollX < 0)
								{
									handleEvent(LayoutInfo.ofTagged(0, 1280, null));
									scroller.startScroll(scrollX, scrollY, Math.abs(scrollX), 0);
								}
								else if (Math.abs(scrollX) > maxHorz)
								{
									handleEvent(LayoutInfo.ofTagged(0, 1536, null));
									scroller.startScroll(scrollX, scrollY, maxHorz - Math.abs(scrollX), 0);
								}
								else
									snapPending = false;

								break;
							}
						}
					}

					if (snapPending)
						scrollFlags = 0;
				}

				// Completes a drag: the slot bump is undone for slots past the source row, the
				// slot is clamped to 0, the move is reported (1792) and the row is selected at its
				// new index.
				if (dragBitmap != null)
				{
					if (dragRow > lastSelectedRow)
						dragRow--;

					if (dragRow <= 0)
						dragRow = 0;

					handleEvent(LayoutInfo.ofRect(0, 1792, lastSelectedRow, dragRow));
					lastSelectedRow = dragRow;
					selectedRow = lastSelectedRow;
				}

				pressedRow = -999;
				dragRow = -1;
				touchState = TOUCH_INACTIVE;
				dragBitmap = null;
				pressed = false;
				longPressed = false;

				// Snaps to a row or column edge only when no bounce is pending.
				if (!snapPending)
				{
					settleScroll();
				}

				invalidate();
				break;
			}
		}

		return true;
	}

	@Override
	public void computeScroll ()
	{
		// While the scroller runs, its position is applied and another frame requested; once it
		// stops with the bit of value 2 set, settleScroll snaps.
		if (scroller.computeScrollOffset())
		{
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
		else if ((scrollFlags & 2) == 2)
		{
			settleScroll();
		}
	}

	public void setShowCheckColumn (boolean check)
	{
		// drawCell uses this at once, but the check column's width changes only at the next
		// setData.
		this.showCheckColumn = check;
	}

	public void setShowRowNumbers (boolean check)
	{
		// The row-number column's width is recomputed only at the next setData.
		this.showRowNumbers = check;
	}
}
