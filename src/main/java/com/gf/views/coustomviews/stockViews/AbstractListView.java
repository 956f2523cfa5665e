/*
 * Draws a GridModel as a scrollable table on a Canvas: a header row of titles, body rows, and two
 * fixed columns (checkbox and row index) kept left of a frozen boundary while later columns scroll
 * sideways. setData or setTitles compute column widths and the fixed widths. The drawing and
 * hit-test methods walk those widths the same way: x starts at 3, fixed columns get negative
 * numbers, each column adds its width plus columnGap, and after frozenIndex the canvas is clipped
 * and shifted by -scrollX. Scroll offsets live in this view's own scrollX/scrollY, driven by a
 * Scroller in computeScroll and by touch, and snapScroll aligns them to column or row edges.
 * onTouchEvent reports taps, overscroll pulls and row drops through handleDragEvent as tagged
 * LayoutInfo values. initButtons must run before touch handling or the paging prompts, because it
 * creates the buttons, shadows and gesture detector.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.gf.control.BaseWindow;
import com.gf.model.codec.CellRow;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.TextCell;
import com.gf.model.codec.TextListCell;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;
import com.gf.views.widget.LabelItem;
import com.gf.views.widget.LayoutInfo;
import com.gf.views.widget.LoadingIndicator;

/**
 * Abstract list view for displaying data represented by a 'GridModel'
 * instance.
 */
public abstract class AbstractListView extends View {
	/**
	 * Source of the named colours that the draw methods set on textPaint and subPaint before
	 * drawing.
	 */
	private StockColorTheme colors = new StockColorTheme();

	/**
	 * 布局模式：为1时滚动到底部，为2时滚动到顶部。
	 */
	protected int layoutMode = 0;
	/**
	 * 每行文本的颜色，null时使用默认颜色。默认为null。
	 */
	private int[] cellColors = null;

	/**
	 * 用于显示的模型
	 */
	protected GridModel model;

	/**
	 * 滚动的位置
	 */
	protected int scrollX, scrollY = 1;

	/**
	 * 用于画单元格中文本的画笔。
	 */
	Paint textPaint = ChartStyle.createLargePaint();

	/**
	 * 用于画子标题中文本的画笔。
	 */
	Paint subPaint = ChartStyle.createLabelPaint();

	/**
	 * 固定列的宽度。
	 */
	private int[] fixedWidths = new int[2];

	/**
	 * 固定列的索引（从0开始）。默认为-1。
	 */
	private int frozenIndex = -1;

	/**
	 * 手指光标所在列。
	 */
	int pressedColumn = -999;

	/**
	 * 手指光标所在行。
	 */
	int selectedRow = -1;

	/**
	 * 拖放的目标行
	 */
	private int targetRow = -1;

	/**
	 * 拖放的起始行。
	 */
	int sourceRow = -1;

	/**
	 * 索引列的索引。默认为-1。
	 */
	private int indexColumn = -1;
	/**
	 * 选择列的索引。默认为-2。
	 */
	private int checkColumn = -2;

	/**
	 * 绘制索引列单元格时，索引偏移量。
	 */
	private int indexOffset = 0;
	/**
	 * 用于显示正在拖动的行。
	 */
	Bitmap cacheBitmap;
	/**
	 * 为真时，点击行切换该行的选中状态。
	 */
	boolean editMode;
	/**
	 * 是否高亮显示所在行。
	 */
	private boolean highlightSelected = true;

	/**
	 * 是否激活分页加载。
	 */
	private boolean pagingEnabled = false;

	/**
	 * 当前手指所在位置
	 */
	private float touchY;

	/**
	 * 是否已完成绘制。
	 */
	private boolean drawn;

	/**
	 * Bands drawn behind the paging prompts in drawBody; only initButtons creates them, so they
	 * are null until it runs.
	 */
	private GradientDrawable topShadow, bottomShadow;

	/**
	 * 是否显示复选框列
	 */
	private boolean checkColumnVisible = true;

	/**
	 * 是否显示索引列
	 */
	private boolean indexColumnVisible = true;

	/**
	 * 左右箭头状态
	 */
	private int arrowState = 0;

	/**
	 * Bit 1 is edit mode, read by isEditing and replaced wholesale with 0 or 1 by toggleEditMode;
	 * bit 2 is set while a row is moved in ACTION_MOVE and cleared on ACTION_UP. onDraw starts a
	 * row drag only when the value is exactly 3.
	 */
	private int touchFlags = 0;

	/**
	 * 表头高度
	 */
	int headerHeight = (int) (34 * AppConfig.scale);

	/**
	 * 行高
	 */
	private int rowHeight = (int) (40 * AppConfig.scale);
	/**
	 * 子标题行高
	 */
	private int subLineHeight = (int) (15 * AppConfig.scale);
	/**
	 * 列间距
	 */
	private int columnGap = 14;

	/**
	 * 行数
	 */
	private int rowCount = 0;

	/**
	 * 列数
	 */
	public int columnCount = 0;

	/**
	 * 标题数组
	 */
	public String[] titles;
	/**
	 * 标题列宽
	 */
	private int[] columnWidths;

	/**
	 * 排序的列号
	 */
	private int sortedColumn = -1;

	/**
	 * Host window, obtained by casting the constructor's Context; drawHeader loads its header
	 * background through it.
	 */
	protected BaseWindow window;

	/**
	 * 布局模式1.
	 */
	static final int MODE_ONE = 1;

	/**
	 * 布局模式2.
	 */
	static final int MODE_TWO = 2;

	/**
	 * 表格模式，见 MODE_ONE 和 MODE_TWO。
	 */
	private int mode;
	/**
	 * Animates scroll offsets; computeScroll applies its current position through scrollTo each
	 * frame.
	 */
	Scroller scroller;
	private int minFlingVelocity;
	private int maxFlingVelocity;
	private Drawable titleCover;
	/**
	 * Built by initGestureDetector; onTouchEvent gives every event to the detector first and
	 * handles it itself only when the detector does not consume it.
	 */
	GestureDetector.OnGestureListener gestureListener;
	GestureDetector gestureDetector;
	/**
	 * Checkbox icons for the check column; the off icon's intrinsic width also sets
	 * fixedWidths[0].
	 */
	private Drawable checkOnDrawable;
	private Drawable checkOffDrawable;
	private Drawable dividerDrawable;
	/**
	 * Header controls built by initButtons; ACTION_UP reads their state and then clears it on
	 * every release.
	 */
	LabelItem deleteButton;
	LabelItem confirmButton;
	LabelItem checkBox;
	/**
	 * Decoded at half size (inSampleSize 2) and drawn at the frozen edge or the right border
	 * according to arrowState.
	 */
	private Bitmap leftArrow;
	private Bitmap rightArrow;
	/**
	 * Started by showScrollbar and stopped by hideScrollbar; setData stops it once data arrives.
	 */
	private LoadingIndicator loadingIndicator;
	/**
	 * Bit 1 marks a vertical paging pull, which shows the page prompts in drawBody; bit 2 makes
	 * computeScroll call snapScroll once the Scroller finishes. snapScroll and a settled ACTION_UP
	 * reset it to 0.
	 */
	int scrollFlags;
	/**
	 * Chooses what snapScroll does: 8 or 16 snap horizontally forward or back, 32 or 64 vertically
	 * forward or back; any other value skips snapping.
	 */
	int scrollAxis;
	/**
	 * ACTION_UP treats 4 as a horizontal drag and 8 as a vertical one; snapScroll sets -1, which
	 * skips the overscroll checks.
	 */
	int scrollState;
	/**
	 * If still true at ACTION_UP, scrollFlags is cleared and no snap starts; the overscroll checks
	 * and the edge auto-scroll in ACTION_MOVE set it false.
	 */
	boolean scrollSettled;
	/**
	 * At ACTION_UP this chooses between a column press and a row tap; it is cleared on every
	 * release and on cancel.
	 */
	boolean dragging;
	boolean touchHandled;
	private boolean autoScroll;
	/**
	 * Passed to buildArrowPath as dragMode == 0, which picks the sort arrow's direction.
	 */
	private int dragMode;

	public AbstractListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The Context must be a BaseWindow; any other context fails this cast.
		window = (BaseWindow) context;
		setFocusable(true);
		scroller = new Scroller(getContext());
		final ViewConfiguration configuration = ViewConfiguration
				.get(getContext());
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		titleCover = getResources().getDrawable(
				gf.king.app.R.drawable.title_column_cover);
		checkOnDrawable = getResources().getDrawable(
				gf.king.app.R.drawable.action_check_on);
		checkOffDrawable = getResources().getDrawable(
				gf.king.app.R.drawable.action_check_off);
		dividerDrawable = getResources().getDrawable(
				gf.king.app.R.drawable.gradientline);
		Resources res = getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Both arrow bitmaps are decoded at half their width and height.
		options.inSampleSize = 2;
		options.inJustDecodeBounds = false;
		leftArrow = BitmapFactory.decodeResource(res,
				gf.king.app.R.drawable.list_title_left_arrow, options);
		rightArrow = BitmapFactory.decodeResource(res,
				gf.king.app.R.drawable.list_title_right_arrow, options);
		loadingIndicator = new LoadingIndicator(this, 0, 0);

		FontMetrics fm = textPaint.getFontMetrics();
		// Header and row heights come from the font, overriding the field initializers: header is
		// font height plus 12 scaled pixels, row is font height plus 20. With font height 30 at
		// scale 1.5, header is 48 and row is 60.
		headerHeight = (int) (fm.bottom - fm.top + 12 * AppConfig.scale);
		rowHeight = (int) (fm.bottom - fm.top + 20 * AppConfig.scale);

		fm = subPaint.getFontMetrics();
		subLineHeight = (int) (fm.bottom - fm.top);
		// Scales the starting gap of 14 by density; applyDensity shows the formula.
		applyDensity(columnGap);
	}

	/**
	 * 绘制体
	 */
	private void drawBody(Canvas canvas) {
		// 内容区域
		if (model != null) {
			// Saved so that the translations and the clip set after the frozen column are undone
			// by the matching restore.
			canvas.save();
			if (pagingEnabled) {
				// The previous-page prompt shows only during a vertical paging pull (bit 1), and
				// only once the first row has been pulled more than one row below the header, i.e.
				// -scrollY + headerHeight > rowHeight.
				if ((scrollFlags & 1) == 1) {
					if (-scrollY + headerHeight > rowHeight) {
						topShadow.setBounds(0, 0, getWidth(), -scrollY + headerHeight);
						topShadow.draw(canvas);
						textPaint.setColor(colors.labelColor);
						textPaint.setTextAlign(Align.CENTER);
						ChartDrawUtils.drawTextVCenter(canvas, getWidth() / 2, -scrollY + headerHeight
								- rowHeight, getWidth(), rowHeight, textPaint,
								"放开请求上一页...");
					}
				}
			}
			// From here, rowY 0 is the top of the first row: the header's bottom shifted up by
			// scrollY.
			canvas.translate(0, -scrollY + headerHeight);
			int width = getWidth(), height = getHeight();
			int rowY = 0, offsetX = 3;
			// Fixed columns are numbered -fixedCount to -1, so one loop visits the checkbox column
			// (-2, fixedWidths[0]), the index column (-1, fixedWidths[1]), then model columns 0 to
			// columnCount-1.
			int fixedCount = getFixedCount();
			int startIndex = -fixedCount;
			// getFrozenEdge returns an x coordinate, the left edge of the scrolling columns; it is
			// used below to cull columns hidden behind the frozen ones.
			int endY = getFrozenEdge();
			int bottom = 0;
			CellRow[] rows = model.getRows();
			// Columns form the outer loop and rows the inner one; rowY restarts at 0 for each
			// column, and bottom keeps where the last column's rows ended, for the filler below.
			for (int colNo = startIndex; colNo < columnCount; colNo++) {
				int cw;
				if (colNo < 0) {
					cw = fixedWidths[colNo + fixedCount];
				} else {
					cw = columnWidths[colNo];
				}
				// 过滤位于可见区域两边的列
				if (colNo > frozenIndex && (offsetX + cw - scrollX < endY
						|| offsetX - scrollX > width)) {
					// Columns after frozenIndex that lie wholly left of the frozen edge or past
					// the right border are skipped, but offsetX still advances so later columns
					// stay aligned; fixed and frozen columns are never culled.
					if (cw != 0)
						offsetX += cw + columnGap;
					continue;
				}
				// Rows whose bottom lies above 0 or below the view height, in scrolled terms, are
				// skipped.
				for (int rowNo = 0; rowNo < rowCount; rowNo++) {
					// 过滤位于可见区域之外的行
					if (rowHeight + rowY - scrollY < 0
							|| rowHeight + rowY - scrollY > height) {
						if (!(selectedRow == rowNo && cacheBitmap != null))
							rowY += rowHeight;
						continue;
					}
					// The drop target row is pushed down by one extra rowHeight, opening a gap
					// where the dragged row will land.
					if (targetRow == rowNo) {
						if (colNo == startIndex) {
							textPaint.setColor(colors.foregroundColor);
							textPaint.setStrokeWidth(0.2f);
							textPaint.setColor(colors.highlightColor);
						}
						rowY += rowHeight;
					}
					// The dragged row is drawn from cacheBitmap in onDraw, so here it is skipped
					// without advancing rowY and its slot closes up.
					if (selectedRow == rowNo && cacheBitmap != null) {
						// 不画正在拖动的行
						continue;
					}

					// The highlight fills the whole row width once, on the first column's pass, so
					// the cell text drawn afterwards lies over it.
					if (colNo == startIndex && highlightSelected
							&& selectedRow == rowNo) {
						textPaint.setColor(colors.dividerColor);
						canvas.drawRect(1, rowY, getWidth(), rowHeight + rowY,
								textPaint);
					}

					// Fixed columns are drawn by drawCell; the row's top rule is drawn once, on
					// the first column.
					if (colNo < 0) {

						drawCell(canvas, colNo, rowNo, offsetX, rowY, width,
								rowHeight, textPaint);
						if (colNo == startIndex) {
							textPaint.setColor(colors.foregroundColor);
							textPaint.setStrokeWidth(1);
							canvas.drawLine(0, rowY + 1, width, rowY + 1,
									textPaint);
							textPaint.setColor(255);
						}
					} else {
						// getRows() is indexed by column here, each CellRow holding one column's
						// cells by row. Padding moves the text anchor to the column's centre or
						// right edge: a centred column 80 wide draws at offsetX + 40.
						textPaint.setTextAlign(rows[colNo].alignment);
						subPaint.setTextAlign(rows[colNo].alignment);
						int padding = 0;
						if (rows[colNo].alignment == Align.CENTER) {
							padding = columnWidths[colNo] / 2;
						} else if (rows[colNo].alignment == Align.RIGHT) {
							padding = columnWidths[colNo];
						}

						// Plain String cells take cellColors[row] when that array is set; a
						// TextCell uses its colSpan value as the paint colour; a TextListCell
						// draws values[0] in the upper area and values[1] in white in the bottom
						// subLineHeight strip.
						Object cell = rows[colNo].getCell(rowNo);
						if (cell instanceof String) {

							if (cellColors != null) {
								textPaint.setColor(cellColors[rowNo]);
							}
							ChartDrawUtils.drawTextVCenter(canvas, offsetX
									+ padding, rowY, width, rowHeight,
									textPaint, (String) rows[colNo].getCell(rowNo));

						} else if (cell instanceof TextCell) {
							TextCell txt = (TextCell) cell;

							textPaint.setColor(txt.colSpan);
							ChartDrawUtils.drawTextVCenter(canvas, offsetX
									+ padding, rowY, width, rowHeight,
									textPaint, txt.text);
						} else if (cell instanceof TextListCell) {
							TextListCell listCell = (TextListCell) cell;

								textPaint.setColor(listCell.valueIndex);
								ChartDrawUtils.drawTextVCenter(canvas, offsetX
										+ padding, rowY+2, width, rowHeight-subLineHeight,
										textPaint, listCell.values[0]);

								subPaint.setColor(Color.WHITE);
								ChartDrawUtils.drawTextVCenter(canvas, offsetX
										+ padding, rowHeight + rowY
												- subLineHeight-2, width, subLineHeight,
										subPaint, listCell.values[1]);

								// A checked TextListCell also gets a bell bitmap, decoded from
								// resources here and placed at offsetX + 2*padding near the row's
								// bottom.
								if(((TextListCell)cell).checked ){
									canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), gf.king.app.R.drawable.bell), offsetX+2*padding, rowHeight + rowY
										- subLineHeight-5, textPaint);
								}

						}
					}

					rowY += rowHeight;
				}

				// Fixed columns advance by their width alone, model columns by width plus
				// columnGap, and a zero-width (hidden) fixed column adds nothing.
				if (colNo < 0) {
					cw = fixedWidths[colNo + fixedCount];
				} else {
					cw = columnWidths[colNo] + columnGap;
				}

				if (cw != 0) {
					offsetX += cw;
				}

				// After the last frozen column, the vertical body offset is undone, everything
				// left of offsetX is clipped away, and the offset is reapplied with -scrollX, so
				// later columns scroll sideways under the frozen ones. The clip stays until
				// restore.
				if (colNo == frozenIndex) {
					canvas.translate(0, scrollY - headerHeight);
					canvas.clipRect(offsetX, 0, getWidth(), getHeight());
					canvas.translate(-scrollX, -scrollY + headerHeight);
				}

				// Kept after each column; once the loop ends it is the y just below the last row
				// walked.
				bottom = rowY;
				rowY = 0;
			}
			canvas.restore();

			// 处理空白区
			canvas.save();
			// Horizontal rules fill the space below the last row down to the view's bottom. During
			// a vertical paging pull outside edit mode, the next-page prompt replaces them and the
			// loop stops.
			canvas.translate(0, -scrollY + headerHeight);
			while (rowHeight + bottom - scrollY <= height) {
				if (pagingEnabled && (scrollFlags & 1) == 1
						&& scrollState == 8
						&& (!isEditing())) {
					bottomShadow.setBounds(0, bottom, getWidth(),
							scrollY + height);
					bottomShadow.draw(canvas);
					textPaint.setColor(colors.labelColor);
					textPaint.setTextAlign(Align.CENTER);
					ChartDrawUtils.drawTextVCenter(canvas, getWidth() / 2, bottom, getWidth(),
							rowHeight, textPaint, "放开请求下一页...");
					break;
				}
				textPaint.setColor(Color.rgb(8, 31, 52));
				textPaint.setStrokeWidth(0.2f);
				canvas.drawLine(0, bottom + 1, width, bottom + 1, textPaint);
				bottom += rowHeight;
			}
			canvas.restore();
		}
	}

	/**
	 * 绘制表头
	 */
	private void drawHeader(Canvas canvas) {
		int width = getWidth();
		canvas.save();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(colors.grayColor);

		// The header background is stretched 15 dp wider than the view.
		canvas.drawBitmap(
				BitmapFactory.decodeResource(window.getResources(),
								gf.king.app.R.drawable.tab_th_bg), new Rect(
								0, 0, getWidth()+AppConfig.scaleDp(15), headerHeight), new RectF(0, 0,
								getWidth()+AppConfig.scaleDp(15), headerHeight), textPaint);

		textPaint.setColor(colors.backgroundColor);

		// 绘制标题
		int offsetX = 3;
		int fixedCount = getFixedCount();
		int fixedWidth = getFixedWidth();
		CellRow[] rows = null;
		if (model != null) {
			rows = model.getRows();
		}

		// Titles are drawn only for model columns. Column 0 is widened by getFixedWidth so that it
		// covers the fixed columns, and a centred column 0 adds half that width to its padding.
		for (int colNo = 0; colNo < columnCount; colNo++) {
			if (colNo >= 0) {
				if (dragging && pressedColumn == colNo) {
				}

				int padding = 0;
				if (rows != null) {
					if (rows[colNo].alignment == Align.CENTER) {
						padding = columnWidths[colNo] / 2
								+ (colNo == 0 ? fixedWidth / 2 : 0);
					} else if (rows[colNo].alignment == Align.RIGHT) {
						padding = columnWidths[colNo];
					}
					textPaint.setTextAlign(rows[colNo].alignment);
				} else {
					textPaint.setTextAlign(Align.LEFT);
				}
				// A sort marker is drawn only when sortedColumn > 0, so column 0 never gets one.
				// The cover spans the title plus 16 dp, and the arrow sits just past the title's
				// width.
				if (colNo == sortedColumn && sortedColumn > 0) {
					Path arrow = ChartDrawUtils.buildArrowPath(offsetX
							+ columnWidths[colNo] + 1 + AppConfig.scaleDp(15) / 2,
							0, AppConfig.scaleDp(12), headerHeight, textPaint,
							dragMode == 0);

					textPaint.setColor(colors.backgroundColor);
					titleCover.setBounds(offsetX, 0,
							(colNo == 0 ? fixedWidth : 0)
									+ (offsetX + columnWidths[colNo])
									+ AppConfig.scaleDp(16), headerHeight
									+ 0);
					titleCover.draw(canvas);
					canvas.drawPath(arrow, textPaint);
				}
				ChartDrawUtils.drawTextVCenter(canvas, offsetX + padding, 0,
						width, headerHeight, textPaint, titles[colNo]);
			}

			int cw;
			if (colNo < 0) {
				cw = fixedWidths[colNo + fixedCount];
			} else {
				cw = columnWidths[colNo] + columnGap
						+ (colNo == 0 ? fixedWidth : 0x0);
			}
			if (cw != 0) {
				offsetX += cw;
			}

			// At the frozen column, arrows show where more columns lie, following arrowState from
			// computeScroll: 1 draws the left arrow at the frozen edge, 2 the right arrow at the
			// right border, 3 both. Later titles are then clipped and shifted like the body.
			if (colNo == frozenIndex) {
				int endX = getFrozenEdge();
				int right = getWidth();
				switch (arrowState) {
				case 1:
					canvas.drawBitmap(leftArrow, new Rect(0, 0, leftArrow
							.getWidth(), leftArrow.getHeight()), new RectF(
							endX - leftArrow.getWidth(),
							(headerHeight - leftArrow.getHeight()) / 2, endX,
							(headerHeight - leftArrow.getHeight()) / 2
									+ leftArrow.getHeight()), textPaint);
					break;
				case 2:
					canvas.drawBitmap(rightArrow, new Rect(0, 0, rightArrow
							.getWidth(), rightArrow.getHeight()), new RectF(
							right - rightArrow.getWidth(), (headerHeight - rightArrow
									.getHeight()) / 2, right,
							(headerHeight - rightArrow.getHeight()) / 2
									+ rightArrow.getHeight()), textPaint);

					break;
				case 3:
					canvas.drawBitmap(leftArrow, new Rect(0, 0, leftArrow
							.getWidth(), leftArrow.getHeight()), new RectF(
							endX - leftArrow.getWidth(),
							(headerHeight - leftArrow.getHeight()) / 2, endX,
							(headerHeight - leftArrow.getHeight()) / 2
									+ leftArrow.getHeight()), textPaint);
					canvas.drawBitmap(rightArrow, new Rect(0, 0, rightArrow
							.getWidth(), rightArrow.getHeight()), new RectF(
							right - rightArrow.getWidth(), (headerHeight - rightArrow
									.getHeight()) / 2, right,
							(headerHeight - rightArrow.getHeight()) / 2
									+ rightArrow.getHeight()), textPaint);
					break;
				default:
					break;
				}
				canvas.clipRect(offsetX, 0, getWidth(), headerHeight);
				canvas.translate(-scrollX, 0);
			}
		}

		canvas.restore();
	}

	/**
	 * 获取指定纵坐标下的行号
	 * 
	 * @param y
	 *            纵坐标
	 * @param forNearest
	 *            为假时，坐标恰好位于行边界则返回-1
	 * @return 行号
	 */
	public int rowAt(int y, boolean forNearest) {
		// Example: headerHeight 48, rowHeight 60, scrollY 30, y 168 gives (168-48+30)/60 = 2. With
		// forNearest false, y 138 gives 120, an exact multiple, so -1. Java division truncates
		// toward zero, so offsets from -59 to -1 give row 0. Results are capped at rowCount-1,
		// which is -1 when there are no rows.
		int row = -1;
		// 内容区内的相对坐标除以行高
		row = ((y - headerHeight) + scrollY) / rowHeight;
		if (!forNearest && ((y - headerHeight) + scrollY) % rowHeight == 0)
			row = -1;
		if (row < 0)
			row = -1;

		return row >= rowCount ? rowCount - 1 : row;
	}

	/**
	 * 设置排序列
	 */
	public void setSortedColumn(int columnIndex) {
		this.sortedColumn = columnIndex;
	}

	/**
	 * 绘制单行，一般用于绘制即将拖放的行。
	 * 
	 * @param rowIndex
	 *            行号
	 */
	public void drawRow(Canvas canvas, int rowIndex) {
		// 绘制选项行背景
		canvas.save();
		int width = getWidth();
		int offsetX = 3;
		// Fills the whole target canvas, which onDraw sizes one row high, with the highlight
		// colour as the dragged row's background.
		canvas.drawColor(colors.dividerColor);

		int fixedCount = getFixedCount();
		int startIndex = -fixedCount;
		CellRow[] rows = null;
		if (model != null) {
			rows = model.getRows();
		}
		for (int colNo = startIndex; colNo < columnCount; colNo++) {
			int y = 0;
			// Runs exactly once, for rowIndex, drawn at y 0 of the target canvas.
			for (int endRow = rowIndex; endRow <= rowIndex; endRow++) {

				if (colNo == startIndex && selectedRow == endRow) {
				}

				if (colNo < 0) {
					drawCell(canvas, colNo, endRow, offsetX, y, width,
							rowHeight, textPaint);
				} else {
					// Skips model columns when there is no model or the model has fewer columns
					// than colNo.
					if (rows != null && colNo < rows.length) {
						textPaint.setTextAlign(rows[colNo].alignment);
						int padding = 0;
						if (rows[colNo].alignment == Align.CENTER) {
							padding = columnWidths[colNo] / 2;
						} else if (rows[colNo].alignment == Align.RIGHT) {
							padding = columnWidths[colNo];
						}

						Object cell = rows[colNo].getCell(endRow);
						// 文本单元格
						if (cell instanceof String) {

							if (cellColors != null) {
								textPaint.setColor(cellColors[endRow]);
							}
							ChartDrawUtils.drawTextVCenter(canvas, offsetX
									+ padding, y, width, rowHeight, textPaint,
									(String) rows[colNo].getCell(endRow));
						}
						// 文本样式单元格
						else if (cell instanceof TextCell) {
							TextCell txt = (TextCell) cell;
							textPaint.setColor(txt.colSpan);
							ChartDrawUtils.drawTextVCenter(canvas, offsetX
									+ padding, y, width, rowHeight, textPaint,
									txt.text);
						}
						// 文本列表
						else if (cell instanceof TextListCell) {

						}
					}
				}

				y += rowHeight;
			}
			int cw;
			if (colNo < 0) {
				cw = fixedWidths[colNo + fixedCount];
			} else {
				cw = columnWidths[colNo] + columnGap;
			}
			if (cw != 0) {
				offsetX += cw;
			}
			// 处理固定列的截断
			if (colNo == frozenIndex) {
				// Clips and shifts like drawBody but with no vertical offset, since the bitmap
				// holds a single row.
				canvas.clipRect(offsetX, 0, getWidth(), getHeight());
				canvas.translate(-scrollX, 0);
			}
		}
		canvas.restore();
	}

	/**
	 * 绘制根据列号和行号绘制单元格
	 * 
	 * @param canvas
	 * @param colNo
	 *            列号
	 * @param rowNo
	 *            行号
	 * @param x
	 *            x开始坐标
	 * @param y
	 *            y开始坐标
	 * @param w
	 *            宽度
	 * @param h
	 *            高度
	 */
	public final void drawCell(Canvas canvas, int colNo, int rowNo, int x,
			int y, int w, int h, Paint paint) {
		GridModel model = this.model;
		// 索引列
		if (indexColumnVisible && colNo == indexColumn) {
			// Shows indexOffset + rowNo + 1; offset 20 on row 0 shows 21. Alignment is set on
			// textPaint but colour on paint, and every caller in this class passes textPaint as
			// paint.
			textPaint.setTextAlign(Paint.Align.CENTER);
			paint.setColor(colors.gridColor);
			String index = String.valueOf(indexOffset + rowNo + 1);

			ChartDrawUtils.drawTextVCenter(canvas, x + fixedWidths[1] / 2, y,
					w, h, paint, index);
		}
		// 选择框
		else if (checkColumnVisible && colNo == checkColumn) {
			// Reads the row's checked state from the model, so a model must be set; the icon is
			// drawn at its intrinsic width and the full cell height.
			int width = checkOffDrawable.getIntrinsicWidth();

			if (model.isChecked(rowNo)) {
				checkOnDrawable.setBounds(x, y, x + width, y + h);
				checkOnDrawable.draw(canvas);
			} else {
				checkOffDrawable.setBounds(x, y, x + width, y + h);
				checkOffDrawable.draw(canvas);
			}
		}
	}

	/**
	 * 绑定数据模型
	 * 
	 * @param model
	 *            数据模型
	 * @param titles
	 *            标题
	 */
	public void setData(GridModel model, String[] titles) {
		this.model = model;
		this.titles = titles;
		// Without a model, the columns are sized from the titles alone and the body shows no rows.
		if (this.model == null) {
			setTitles(titles);
			rowCount = 0;
			postInvalidate();
			return;
		}

		// The model's getCapacity gives the number of columns and getColumnCount the number of
		// rows, which matches drawBody indexing getRows() by column.
		columnCount = model.getCapacity();

		rowCount = model.getColumnCount();

		// 初始化列宽
		columnWidths = model.measureColumns(textPaint);

		// 初始化固定列宽
		if (indexColumnVisible) {
			// The index column fits the row count's digits plus 15 pixels, with a minimum of 20;
			// rowCount 150 measures "150".
			fixedWidths[1] = (int) textPaint
					.measureText(String.valueOf(rowCount)) + 15;
			if (fixedWidths[1] < 20) {
				fixedWidths[1] = 20;
			}
		} else {
			fixedWidths[1] = 0;
		}

		if (checkColumnVisible) {
			fixedWidths[0] = checkOffDrawable.getIntrinsicWidth();
		} else {
			fixedWidths[0] = 0;
		}

		hideScrollbar();

		// Mode 1 scrolls so the last row ends at the view's bottom: 30 rows of 60 in a 648-high
		// view with header 48 gives 1800 - 600 = 1200. The result is negative when all rows fit.
		// Mode 2 resets scrollY to 1.
		if (getLayoutMode() == 1)
			scrollY = rowCount * rowHeight - (getHeight() - headerHeight);
		else if (getLayoutMode() == 2)
			scrollY = 1;
		postInvalidate();
	}

	/**
	 * 设置分页加载是否激活。
	 * 
	 * @param enabled
	 *            是否激活
	 */
	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}

	/**
	 * 设置表头标题
	 * 
	 * @param titles
	 *            标题
	 */
	public void setTitles(String[] titles) {

		// Sizes each column from its title, replaces fixedWidths with a fresh two-slot array, and
		// sizes the index column for the text "25" (minimum 15).
		this.titles = titles;
		if (this.titles == null) {
			columnCount = 0;
			return;
		}

		columnWidths = new int[this.titles.length];
		fixedWidths = new int[2];
		columnCount = columnWidths.length;
		// 初始化标题列宽
		for (int i = 0; i < columnWidths.length; i++) {
			columnWidths[i] = (int) textPaint.measureText(this.titles[i]);
		}

		// 初始化固定列宽
		if (indexColumnVisible) {
			fixedWidths[1] = (int) textPaint.measureText("25");
			if (fixedWidths[1] < 15) {
				fixedWidths[1] = 15;
			}
		} else {
			fixedWidths[1] = 0;
		}

		if (checkColumnVisible) {
			fixedWidths[0] = checkOffDrawable.getIntrinsicWidth();
		} else {
			fixedWidths[0] = 0;
		}
	}

	/**
	 * Receives every event this view raises, keyed by LayoutInfo.y: 256 header click, 257 row
	 * click, 768/1024 pulls past top/bottom, 1280/1536 pulls past left/right, 1792 row drop. This
	 * version, which is not final, only logs the four pull events and returns false.
	 */
	public boolean handleDragEvent(LayoutInfo info) {
		switch (info.y) {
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
		default:
			break;
		}
		return false;
	}

	/**
	 * Creates the header buttons, the paging shadows and, last, the gesture detector; touch
	 * handling needs all of them.
	 */
	public void initButtons() {
		deleteButton = new LabelItem(" 删除所选 ");
		GradientDrawable foreDrawable = new GradientDrawable(
				Orientation.LEFT_RIGHT, new int[] { 0xFF999999, 0xFF333333,
						0xFF999999 });
		LabelItem.setCorners(foreDrawable, 10, 10, 10, 10);
		deleteButton.setRightIcon(foreDrawable);
		deleteButton.setTitle("取消删除");
		deleteButton.setTextColor(0xFFFF0000);
		topShadow = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFF666666,  0xFF666666,0xFF666666 });

		bottomShadow = new GradientDrawable(Orientation.BOTTOM_TOP, new int[] { 0xFF666666,  0xFF666666,0xFF666666 });

		confirmButton = new LabelItem("　完成　");
		// AppConfig.totalCount serves as the width: the delete button is centred, the confirm
		// button right-aligned 10 px in, both spanning y 3 to headerHeight - 3.
		int width = AppConfig.totalCount;
		int height = AppConfig.loadedCount;
		int dw = (int) deleteButton.measureWidth();
		int dx = width / 2 - dw / 2;
		deleteButton.setBounds(dx, 3, dx + dw, headerHeight + 3
				- 6);
		dw = (int) confirmButton.measureWidth();
		dx = width - dw - 10;
		confirmButton.setBounds(dx, 3, dx + dw, headerHeight + 3
				- 6);
		checkBox = new LabelItem();
		Drawable rightIcon = getResources().getDrawable(
				gf.king.app.R.drawable.action_check_on);
		Drawable leftIcon = getResources().getDrawable(
				gf.king.app.R.drawable.action_check_off);
		checkBox.setLeftIcon(leftIcon);
		checkBox.setRightIcon(rightIcon);
		// The header checkbox sits at x 3, centred vertically in the header.
		checkBox.setBounds(3, headerHeight / 2
				- leftIcon.getIntrinsicHeight() / 2, 3
				+ leftIcon.getIntrinsicWidth(), headerHeight / 2
				+ leftIcon.getIntrinsicHeight() / 2);

		initGestureDetector();
	}

	/**
	 * 设置排序箭头的模式，为0与非0时箭头方向不同。
	 * 
	 * @param mode
	 *            模式
	 */
	public void setDragMode(int mode) {
		this.dragMode = mode;
	}

	public void setHighlightSelected(boolean highlightSelected) {
		this.highlightSelected = highlightSelected;
	}

	public  void showScrollbar() {

		loadingIndicator.start();

	}

	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public  void hideScrollbar() {

		loadingIndicator.stop();

	}

	public void setIndexOffset(int indexColumnOffset) {
		this.indexOffset = indexColumnOffset;
	}

	public int getSortedColumn() {
		return sortedColumn;
	}

	@Override
	public void computeScroll() {
		// While the Scroller runs, its position goes through scrollTo and another frame is
		// requested; once it finishes, a pending snap (bit 2) starts.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else {
			if ((scrollFlags & 2) == 2) {
				snapScroll();
			}
		}
		// Content 1000 wide in a 600-wide view gives dx 400: scrollX at or below 0 sets 2, 400 or
		// more sets 1, anything between sets 3; content no wider than the view sets 0.
		int dx = getContentWidth() - getWidth();
		if (dx > 0) {

			if (scrollX <= 0)
				arrowState = 2;
			else if (Math.abs(scrollX) >= dx)
				arrowState = 1;
			else
				arrowState = 3;
		} else {
			arrowState = 0;
		}

	}

	/**
	 * 获取水平滚动偏移量
	 * 
	 * @param forward
	 *            等于真时，增加一个单位。
	 * @return int 偏移量
	 */
	public int getScrollDistanceX(boolean forward) {
		// Sums scrolling columns from frozenIndex+1 until the total reaches |scrollX|, giving the
		// right edge of the column at the left. Widths 100 and 120, gap 20, scrollX 50: the sum
		// reaches 120 at index 0; forward returns 120-50 = 70, backward returns 120-100-20-50 =
		// -50.
		int w = 0;
		int index = frozenIndex + 1;
		int fixedCount = getFixedCount();
		for (; index < columnWidths.length; index++) {
			int cw;
			if (index < 0) {
				cw = fixedWidths[index + fixedCount];
			} else {
				cw = columnWidths[index];
			}
			if (cw != 0) {
				w += cw + columnGap;
			}
			if (w >= Math.abs(scrollX)) {
				break;
			}
		}
		int overflow = 0;
		// 如果正向滚动，取当前列，否则取前一列
		if (index < 0) {
			overflow = fixedWidths[index + fixedCount];
		} else {
			overflow = columnWidths[index];
		}

		if (!forward) {
			w = w - overflow - columnGap;
		}

		w -= scrollX;
		return w;
	}

	/**
	 * 获取垂直滚动偏移量
	 * 
	 * @param forward
	 *            等于真时，增加一个单位。
	 * @return 偏移量
	 */
	public int getScrollDistanceY(boolean forward) {
		// Row version of the same walk: rowHeight 60 and scrollY 130 stop at h 180; forward
		// returns 50, backward 120-130 = -10.
		int h = 0;
		int index = 0;
		for (; index < rowCount; index++) {

			h += rowHeight;
			if (h >= Math.abs(scrollY))
				break;
		}

		if (!forward)
			h = h - rowHeight;
		return h - scrollY;
	}

	/**
	 * 根据密度缩放列间距
	 * 
	 * @param value
	 *            未根据密度缩放的值
	 */
	public void applyDensity(int value) {
		// Each call folds in the current columnGap: gap 14 and value 14 at scale 1.5 give 21 + 7 =
		// 28; at scale 1 the gap stays 14.
		this.columnGap = (int) (value * AppConfig.scale + this.columnGap
				* (AppConfig.scale - 1));
	}

	public int columnAt(int x){
		// Returns -999 in edit mode and when x hits no column, including any x inside a columnGap.
		if(isEditing()){
			return -999;
		}
		int offsetX = 3;
		int fixedCount = getFixedCount();
		for (int colNo = 0; colNo < columnWidths.length; colNo++) {
			int cw;
			if (colNo < 0) {
				cw = fixedWidths[colNo + fixedCount];
			} else {
				cw = columnWidths[colNo];
			}
			if (colNo == 0) {
				cw += getFixedWidth();
			}
			if (cw != 0) {
				// Column 0 is widened by the fixed columns, as in drawHeader, so a tap over the
				// checkbox or index area maps to column 0; once past the frozen column, offsets
				// shift by -scrollX.
				if (x >= offsetX&& x<=offsetX+cw) {
					return colNo;
				}
				offsetX += cw;
				if (colNo >= 0) {
					offsetX += columnGap;
				}
			}

			if (colNo == frozenIndex) {
				offsetX = offsetX - scrollX;
			}
		}
		return -999;
	}

	public void setCheckColumnVisible(boolean visible) {
		this.checkColumnVisible = visible;
	}

	public boolean isModeOne() {
		return mode == MODE_ONE;
	}

	public void setFrozenIndex(int frozenIndex) {
		this.frozenIndex = frozenIndex;
	}

	public void setIndexColumnVisible(boolean columnVisible) {
		this.indexColumnVisible = columnVisible;
	}

	public boolean isModeTwo() {
		return mode == MODE_TWO;
	}

	public GridModel getModel() {
		return model;
	}

	public void setLayoutMode(int layoutMode){
		this.layoutMode = layoutMode;
	}

	void initGestureDetector() {
		gestureListener = new ListViewGestureListener(this);
		gestureDetector = new GestureDetector(gestureListener);
	}



	public  int getBodyHeight(){
		return getHeight() - headerHeight;
	}


	public boolean isEditing(){
		return (touchFlags&1) == 1;
	}

	/**
	 * 获取固定列的最右X坐标
	 */
	public int getFrozenEdge(){
		// Adds the fixed columns (no gap) and model columns (with gap) up to and including
		// frozenIndex. Fixed widths 40 and 30 with frozenIndex -1 give 3+40+30 = 73.
		int offsetX = 3;
		int fixedCount = getFixedCount();
		for (int colNo = -fixedCount; colNo < columnWidths.length; colNo++) {
			int cw;
			if (colNo < 0) {
				cw = fixedWidths[colNo + fixedCount];
			} else {
				cw = columnWidths[colNo] + columnGap;
			}

			if (cw != 0){
				offsetX += cw ;
			}
			if (colNo >= frozenIndex)
				break;
		}
		return offsetX;
	}

	public  int getContentWidth(){
		// Each non-zero width, fixed or model, counts once with one columnGap, and hidden
		// zero-width columns add nothing; the result is 0 until widths exist.
		int total = 0;
		if(fixedWidths != null && columnWidths != null){
			for(int w : fixedWidths){
				if(w != 0){
					total += w + columnGap;
				}
			}
			for(int w : columnWidths){
				if(w != 0){
					total += w + columnGap;
				}
			}
		}
		return total;
	}

	public int getHeaderHeight() {
		return headerHeight;
	}

	public int getRowHeight() {
		return rowHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		canvas.drawColor(colors.blackColor);
		// A row drag begins on the first frame where touchFlags is 3 and a row is selected outside
		// editMode. That row is rendered once into a view-wide, row-high bitmap and targetRow
		// starts at the row itself; mode 0 makes isModeOne and isModeTwo both false.
		if (touchFlags == 3 && cacheBitmap == null
				&& selectedRow != -1&&!editMode) {
			cacheBitmap = Bitmap.createBitmap(getWidth(), rowHeight,
					Config.ARGB_8888);
			setMode(0);
			Canvas cacheCanvas = new Canvas();
			cacheCanvas.setBitmap(cacheBitmap);
			drawRow(cacheCanvas, selectedRow);
			if (targetRow == -1) {
				targetRow = selectedRow;
			}
		}

		drawBody(canvas);

		drawHeader(canvas);
		// Body before header, so the header covers rows scrolled under it; the dragged row is
		// drawn last at touchY, which ACTION_MOVE moves up half a row to centre it on the finger.
		if (isEditing() && cacheBitmap != null) {
			// 绘制正在拖放的行
			canvas.drawBitmap(cacheBitmap, 0, touchY, textPaint);
		}

		drawn = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events the detector consumes stop here, and a down touching a screen edge is left
		// unconsumed; every other event is handled below and consumed.
		boolean consumed = false;
		if (gestureDetector.onTouchEvent(event)) {
			consumed = true;
		} else if (event.getAction() == MotionEvent.ACTION_DOWN
				&& event.getEdgeFlags() != 0) {
			consumed = false;
		} else {
			switch (event.getAction()) {

			// A new touch stops any fling or snap still running.
			case MotionEvent.ACTION_DOWN:
				touchHandled = false;
				if (! scroller.isFinished()) {
					scroller.abortAnimation();
				}
				break;
			case MotionEvent.ACTION_UP:

				// Taps are resolved in order: confirm leaves edit mode and calls onSortChanged;
				// the checkbox reports a header click with col -10 and its state; a column press
				// reports its column; otherwise a row tap toggles the row's check in editMode or
				// reports the row. All of this is skipped while deleteButton has state.
				if (!deleteButton.isStateSet()) {
					if (confirmButton.isChecked()) {
						toggleEditMode();
						onSortChanged();
					}

					else if (checkBox.isStateSet()) {
						Bundle bundle = new Bundle();
						bundle.putInt("col", -10);
						bundle.putBoolean("edit", checkBox.isChecked());
						// 256: 表头点击
						handleDragEvent(LayoutInfo.ofTagged(0, 256, bundle));

					} else if (dragging && pressedColumn != -999) {
						if (pressedColumn >= 0) {

							Bundle bundle = new Bundle();
							bundle.putInt("col", pressedColumn);
							handleDragEvent(LayoutInfo.ofTagged(0, 256, bundle));

						}

					} else if (!dragging && selectedRow != -1) {
						if (editMode) {
							model.toggleChecked(selectedRow);
						} else if (!isEditing()) {
							Bundle bundle = new Bundle();
							bundle.putInt("row", selectedRow);
							// 257: 行点击
							handleDragEvent(LayoutInfo.ofTagged(0, 257, bundle));

						}
					}
				}
				// Horizontal overscroll animates back inside 0..endX: content 1000, width 600,
				// release at 450 scrolls by 400-450 = -50. A vertical pull past either end jumps
				// straight to 0 and requests the matching page.
				if (scrollState != -1 && !isEditing()) {

					switch (scrollState) {
					// 水平拖动
					case 4:

						int endX = getContentWidth() - getWidth();
						if (endX < 0)
							endX = 0;
						if (scrollX < 0) {
							// 左边拉过头
							handleDragEvent(LayoutInfo.ofTagged(0, 1280, new Bundle()));
							scroller.startScroll(scrollX, scrollY, Math
									.abs(scrollX), 0);
						}
						// 右边拉过头
						else if (Math.abs(scrollX) > endX) {
							handleDragEvent(LayoutInfo.ofTagged(0, 1536, new Bundle()));
							scroller.startScroll(scrollX, scrollY, endX- Math.abs(scrollX),0);
						}
						else{
							scrollSettled = false;
						}
						break;
					// 垂直拖动
					case 8:
						int endY = getContentHeight() - getBodyHeight();
						if (endY < 0)
							endY = 0;
						// 上拉请求上一页
						if (scrollY < 0) {
							scrollTo(scrollX, 0);
							handleDragEvent(LayoutInfo.ofTagged(0, 768, new Bundle()));
						}
						// 下拉请求下一页
						else if (Math.abs(scrollY) > endY) {
							scrollTo(scrollX, 0);
							handleDragEvent(LayoutInfo.ofTagged(0, 1024, new Bundle()));
						}else{
							scrollSettled = false;
						}
						break;
					default:
						break;
					}
				}
				if (scrollSettled) {

					scrollFlags = 0;
				}



				// Reports the drop and then lowers a downward target by one, so selectedRow lands
				// on the row's new index: with sourceRow 2 and targetRow 6, 6 is reported and then
				// 5 becomes sourceRow and selectedRow.
				if (cacheBitmap != null) {
					Bundle bundle = new Bundle();
					bundle.putInt("from", sourceRow);
					bundle.putInt("to", targetRow);
					// 1792: 行拖放
					handleDragEvent(LayoutInfo.ofTagged(0, 1792, bundle));

					// 向下拖动
					if (targetRow > sourceRow) {
						targetRow--;
					}
					sourceRow = targetRow;
					selectedRow = sourceRow;

				}

				// Per-touch state is reset; only bit 2 of touchFlags is cleared, so edit mode
				// stays on.
				pressedColumn = -999;
				targetRow = -1;
				touchFlags &= ~2;

				cacheBitmap = null;
				deleteButton.clearState();
				checkBox.clearState();
				confirmButton.setChecked(false);
				dragging = false;
				editMode = false;
				 if(! scrollSettled)
				snapScroll();
				postInvalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				// 如果发生拖拽，且可以编辑
				touchY = event.getY();
				// While editing without a column press, each move marks a row move (bit 2) and
				// finds the slot under the finger; slots below the source row are raised by one,
				// and ACTION_UP lowers that back after reporting.
				if (!dragging && isEditing()){

					touchFlags |= 2;
					targetRow = rowAt((int) touchY, true);

					touchY -= rowHeight / 2;
					if (targetRow > selectedRow) {
						targetRow++;
					}
					int endY = getContentHeight() - getBodyHeight();
					if (endY < 0)
						endY = 0;
					// Near the top edge, within 1.5 rows below the header, it scrolls up one row
					// or to 0 (rowHeight 60 and scrollY 30 give -30); near the bottom it scrolls
					// down one row, stopping at endY.
					if (scrollY > 0
							&&
							touchY <= rowHeight * 3/2+headerHeight) {

								scrollFlags |= 1;
								scrollState = 8;

						scrollSettled = false;
						scroller
								.startScroll(
										scrollX, scrollY,
										0,
										scrollY < rowHeight ? -scrollY
												: -rowHeight);
					}// 拖到底部时向下滚动
					else if (Math.abs(scrollY) < endY
							&&
							touchY >= getHeight() - rowHeight * 3 / 2) {

								scrollFlags |= 1;
								scrollState = 8;

						scrollSettled = false;
						scroller.startScroll(
								scrollX, scrollY,
								0,
								Math.abs(scrollY) + rowHeight >= endY ?
										endY-Math.abs(scrollY)
										: rowHeight);
					}
				}

				postInvalidate();
				break;
			// Clears the press, the selection and the button checks.
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				pressedColumn = -999;
				selectedRow = -1;
				deleteButton.setChecked(false);
				confirmButton.setChecked(false);
				break;
			default:
				break;
			}
			consumed = true;
		}
		return consumed;
	}

	/**
	 * 获取内容区的高度（行数乘以行高）。
	 */
	public int getContentHeight() {
		return rowCount * rowHeight;
	}

	/**
	 * 获取固定列的数量
	 */
	public int getFixedCount() {
		// Both assignments in this class create two slots, so this returns 2: slot 0 is the
		// checkbox column, slot 1 the index column.
		if (fixedWidths == null)
			return 0;
		return fixedWidths.length;
	}

	/**
	 * 获取固定列的总宽度
	 */
	public int getFixedWidth() {
		int width = 0;
		if (fixedWidths != null) {
			for (int w : fixedWidths) {
				width += w;
			}
		}
		return width;
	}

	/**
	 * 吸附到最近的列或行
	 */
	public  void snapScroll() {
		// Starts a 375 ms animation to the nearest edge on the last drag axis unless already at 0
		// or the end, then clears scrollState and scrollFlags so computeScroll does not snap
		// again.
		final int endX = getContentWidth()- getWidth();
		final int endY = getContentHeight() - getBodyHeight();
		switch (scrollAxis) {

		case 8:
		case 16:
			if (scrollX != 0 && scrollX != endX) {
				scroller.startScroll(
						scrollX, scrollY, scrollAxis == 8 ?
								this.getScrollDistanceX(true)
								: getScrollDistanceX(false),
						0, 375);
			}
			break;

		case 32:
		case 64:
			if (scrollY != 0 && scrollY != endY) {
				scroller.startScroll(
						scrollX, scrollY, 0, scrollAxis == 32 ?
								this.getScrollDistanceY(true)
								: getScrollDistanceY(false) , 375);
			}
			break;
		default:
			break;
		}
		scrollState = -1;
		scrollFlags = 0;
	}

	@Override
	public void scrollBy(int dx, int dy) {
		scrollTo(scrollX + dx, scrollY + dy);
	}

	@Override
	public void scrollTo(int x, int y) {
		scrollX = x;
		scrollY = y;
		postInvalidate();
	}

	public void toggleEditMode() {
		// Editing shows the checkbox column and hides the index column, and leaving does the
		// reverse; fixedWidths stays as it was until the next setData or setTitles.
		touchFlags = (touchFlags == 1 ? 0 : 1);
		if (isEditing()) {

			setCheckColumnVisible(true);
			setIndexColumnVisible(false);
		} else {
			setCheckColumnVisible(false);
			setIndexColumnVisible(true);
		}
		postInvalidate();
	}

	/**
	 * Called from ACTION_UP after the confirm button leaves edit mode; empty here.
	 */
	public void onSortChanged() {

	}

	public int getLayoutMode(){
		return layoutMode;
	}

	/**
	 * True only when scrollY is exactly 0.
	 */
	public boolean isAtTop(){
		return scrollY == 0;
	}

	/**
	 * Allows one spare row: 10 rows of 60, scrollY 100 and height 600 give 600+60-100 = 560 ≤ 600,
	 * so true.
	 */
	public boolean isAtBottom(){
		int height = this.getHeight();
		int contentHeight =  getContentHeight();
		return contentHeight + rowHeight -  scrollY <= height;
	}
}
