/*
 * Draws and drives a scrollable table whose text sits in cells indexed [column][row]. The first
 * column stays fixed while the others shift horizontally by offsetX, and every row shifts
 * vertically by offsetY; dragging keeps both at or below zero. On a touch the view selects the row
 * under the finger and locks a drag to one axis. On release it reports a tap or row code to the
 * TradeWindow, posts scrollRunnable for a fling, or signals an edge pull. D-pad keys move the
 * selection or snap to column edges by queuing animFrames and velocityStep before posting the same
 * runnable.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeWindow;
import com.gf.views.ScreenUtil;

public class TradeListView extends View {

    /**
     * Gesture state: 0 after a press, 1 while moving before an axis is chosen, 2 for a vertical
     * drag, 4 for a horizontal drag, 10 after an up/down key and 12 after a left/right key.
     */
    public int touchState;
    /**
     * When true, a short tap flips checkedStates for the selected row instead of sending its code.
     */
    private boolean checkable;

    /**
     * Touch sets this only to non-negative values; key handling clamps it to 0..rowCount-1.
     */
    public int selectedRow;

    /** 坐标是否移动 */
    boolean moved;

    /**
     * Taps act only on rows below this count, and key navigation clamps the selection to rowCount
     * - 1.
     */
    public int rowCount;
    /**
     * Pixel widths per column. Drawing adds a 13-pixel gap after each one, and the scrolling clip
     * starts at columnWidths[0] + 13.
     */
    private int[] columnWidths;

    /** 页头 */
    private String[] headers;
    /**
     * The last column supplies the code sent on a tap and, in display mode 4, the yellow second
     * line under column 0.
     */
    public String[][] cells = null;
    int[][] cellColors;
    /**
     * Chooses how onDraw indexes cellColors: 1 gives one color per column from [col][0], 2 gives
     * one color per row from [0][row], anything else gives one color per cell.
     */
    private int colorMode;
    /**
     * Cached by onMeasure; both stay 0 until the first measure pass.
     */
    int viewWidth;
    int viewHeight;

    /**
     * The row pitch is rowHeight + 32, or 2 * rowHeight + 32 in display mode 4. pageHeight is the
     * scroll step per key press and the top of the divider clip.
     */
    int rowHeight;
    int pageHeight;
    /**
     * Width of the scrolled content; a horizontal drag derives minOffsetX = viewWidth - tailWidth
     * - 16 from it.
     */
    int tailWidth;

    /**
     * Mode 4 doubles the row pitch and adds a second line. Modes 1 and 2 hide the selection
     * highlight and keep key scrolling going while rows remain below.
     */
    int displayMode;
    float offsetX = 0;
    float offsetY = 0;
    /**
     * Most negative offsets allowed. A value of 0 or more means the content fits, and the matching
     * offset is held at 0.
     */
    private float minOffsetX = 0;
    float minOffsetY = 0;

    boolean pressed;

    /**
     * Moves with batched history return false before View.onTouchEvent sees them, and a tap
     * release with no cells returns true. All other events end in the base class.
     */
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		notifyUserAction();
		focused = true;
		float x = event.getX();
		float y = event.getY();

		// touchRadius is the distance from the view center. displacement is the distance from the
		// view's top-left corner, not the movement since the press. Both only decide whether a
		// release is skipped.
		double dx = Math.abs(viewWidth / 2 - x);
		double dy = Math.abs(viewHeight / 2 - y);
		double touchRadius = Math.sqrt(dx * dx + dy * dy);
		double absX = Math.abs(x);
		double absY = Math.abs(y);
		double displacement = Math.sqrt(absX * absX + absY * absY);
		// Holds the current time, which the release compares with pressTime to detect a short tap.
		long interval = System.currentTimeMillis();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressed = true;
			setPressed(true);
			this.pressTime = System.currentTimeMillis();
			this.moved = false;
			this.scrollLocked = false;
			this.touchState = 0;

			// Divides y by the row pitch and subtracts one, so the first pitch-high band gives -1
			// and selects nothing. Example: rowHeight 40, offsetY -100 and y 250 give 350 / 72 =
			// 4, so row 3.
			int row = (int) ((y - offsetY) / ((displayMode == 4 ? 2 : 1)
					* rowHeight + 32))
					- 1;
			if (row >= 0 && row != selectedRow) {
				selectedRow = row;
			}

			// Records at the press whether the list starts at its top or bottom edge; the release
			// uses this to detect an edge pull.
			atTop = (offsetY == 0 || minOffsetY >= 0) ? true : false;
			atEdge = offsetY <= minOffsetY || minOffsetY >= 0;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			setPressed(false);
			// The axis is chosen once per gesture. When the move from this event's first
			// historical sample exceeds 14 pixels, the larger component picks vertical (2) or
			// horizontal (4), and scrollLocked holds that until release or the next press.
			if (!this.scrollLocked) {
				this.touchState = 1;
				if (event.getHistorySize() > 0) {
					float ax = Math.abs(x - event.getHistoricalX(0));
					float ay = Math.abs(y - event.getHistoricalY(0));
					if (Math.max(ax, ay) > 14) {
						this.touchState = ay > ax ? 2 : 4;
						this.scrollLocked = true;
					}
				}
			}

			int history = event.getHistorySize();
			if (history > 0) {
				if (this.touchState == 2) {
					// Adds the vertical move and clamps offsetY to [minOffsetY, 0]. When
					// minOffsetY is 0 or more the content fits and offsetY is forced to 0.
					offsetY += event.getY() - event.getHistoricalY(0);
					offsetY = offsetY > 0 ? 0 : offsetY;
					offsetY = offsetY < minOffsetY ? minOffsetY : offsetY;
					offsetY = minOffsetY < 0 ? offsetY : 0;
					// Inside the range, the fling speed is four times the move spread over the
					// batched samples. Example: a 12-pixel move over 3 samples gives velocity 16
					// and velocityStep 16 / 3, after which animFrames is reset to 0. At a limit,
					// velocity is zeroed so no fling follows.
					if (offsetY > minOffsetY && minOffsetY < 0) {
						animFrames = history;
						velocity = 4
								* (event.getY() - event.getHistoricalY(0))
								/ animFrames;
						velocityStep = velocity / animFrames;
						this.animFrames = 0;
					} else {
						velocity = 0;
					}
					// A pull down while already at the top leaves no velocity, so the release can
					// report a top pull instead of flinging.
					scrollingDown = event.getY() > this.lastY;
					if (this.scrollingDown && offsetY == 0) {
						velocity = 0f;
					}
				} else if (this.touchState == 4) {
					offsetX += event.getX() - event.getHistoricalX(0);
					offsetX = offsetX > 0 ? 0 : offsetX;
					// Example: viewWidth 480 and tailWidth 800 give minOffsetX -336, so offsetX
					// stays in [-336, 0]. Content no wider than viewWidth - 16 keeps offsetX at 0.
					minOffsetX = viewWidth - tailWidth - 16;
					offsetX = offsetX < minOffsetX ? minOffsetX : offsetX;
					offsetX = offsetX < 0 ? offsetX : 0;

					if (offsetX > minOffsetX && minOffsetX < 0) {
						animFrames = history;
						velocity = 4
								* (event.getX() - event.getHistoricalX(0))
								/ animFrames;
						velocityStep = velocity / animFrames;
						this.animFrames = 0;
					} else {
						velocity = 0;
					}
				}

				// Vertical or undecided moves keep the selection under the finger; a horizontal
				// drag clears pressed instead.
				if (this.touchState <= 2) {
					row = (int) ((y - offsetY) / ((displayMode == 4 ? 2 : 1)
							* rowHeight + 32))
							- 1;
					if (row >= 0 && row != selectedRow) {
						selectedRow = row;
					}
				} else {
					this.pressed = false;
				}

				invalidate();
				this.lastX = x;
				this.lastY = y;
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			this.pressed = false;
			// A release inside tapRadius of the center, or within 3 pixels of the top-left corner,
			// clears focus and does nothing else.
			if (this.tapRadius > touchRadius || displacement < 3) {
				this.focused = false;
				break;
			}

			// Counts as a tap only if no axis was locked and the selected row exists.
			if (this.touchState < 2 && this.selectedRow < rowCount) {
				if (cells == null) {
					// With no data the release is consumed here, so lastX and lastY are not
					// updated.
					return true;
				}

				// Only presses shorter than 800 ms act. Without headers, action 5 gets no bundle.
				// In checkable mode the row's flag flips. Otherwise the last column's cell at the
				// selected row goes out under the key "code".
				if (interval - pressTime < 800L) {

					if (headers == null) {
						if (tradeWindow != null) {
							tradeWindow.handleAction(5, null);
						}
					} else {
						if (this.checkable) {
							checkedStates[this.selectedRow] = checkedStates[this.selectedRow] ? false
									: true;
							invalidate();
						} else {

							String code = cells[cells.length - 1][selectedRow];
							Bundle bundle = new Bundle();
							bundle.putString("code", code);
							if (tradeWindow != null) {
								tradeWindow.handleAction(5, bundle);
							}
						}

					}

				}

			} else if (this.touchState >= 2 && velocity != 0) {
				// A drag that still had velocity continues through scrollRunnable on the UI
				// thread.
				post(scrollRunnable);
			} else if ((touchState & 2) == 2) {
				if (this.atTop && this.scrollingDown) {
					if (tradeWindow != null) {
						tradeWindow.handleAction(6, null);
					}
				} else if (!this.scrollingDown && this.atEdge) {
					if (tradeWindow != null) {
						tradeWindow.handleAction(7, null);
					}
				}
			}
			this.scrollLocked = false;
			break;
		default:
			break;
		}
		this.lastX = x;
		this.lastY = y;
		return super.onTouchEvent(event);
	}

    /**
     * True when the last vertical move went down the screen, compared against the y of the
     * previous event.
     */
    boolean scrollingDown;

    /** 滚动绑定了 */
    private boolean scrollLocked;

    /**
     * Shared with scrollRunnable; each key release adds four frames and one page or column
     * distance to velocityStep. resetFling clears all three fields.
     */
    float animFrames;

    float velocity;

    float velocityStep;

    /**
     * Gates the selection highlight and the up/down keys. Any touch sets it, focus changes mirror
     * into it, and a release in the skip zone clears it.
     */
    private boolean focused;

    /**
     * One flag per row. onDraw reads it whenever checkDrawables is set, so it must be at least as
     * long as each column.
     */
    public boolean[] checkedStates;

    private int dividerColor;
    private int textColor;

    private Paint paint;
    long pressTime;
    /**
     * Shared by the highlight and the check icons. Each use resets right and bottom before
     * setBounds, while left and top stay 0.
     */
    private Rect bounds;

    /**
     * Created on the first draw with cells and then reused; its paint, shader and matrix draw
     * every edge fade.
     */
    private ShaderPaintHolder shaderHolder;

    private GradientDrawable shadowDrawable;
    /**
     * Index 1 is drawn for rows whose checkedStates flag is set, index 0 otherwise.
     */
    private Drawable[] checkDrawables;
    private int tapRadius;
    private boolean active = true;
    boolean atTop = false;
    boolean atEdge = false;

	TradeWindow tradeWindow;
	float lastX;
	float lastY;

    boolean animating;

    GestureDetector gestureDetector;
    /**
     * A single instance is posted for drag flings and for key scrolls.
     */
    Runnable scrollRunnable = new ScrollRunnable(this);

    public TradeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initGesture(context);
        this.setFocusable(true);
        this.setEnabled(true);
        this.setClickable(true);
        // Focusable in touch mode, so the view can hold focus and take D-pad keys after being
        // touched.
        this.setFocusableInTouchMode(true);

        // 字体的属性
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        // 20 sp converted to pixels, for example 40 px at a scaled density of 2.
        paint.setTextSize(spToPx(20));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(Color.LTGRAY);
        dividerColor = Color.WHITE;
        textColor = Color.WHITE;

        bounds = new Rect(0, 0, ScreenUtil.scaleDp(300), ScreenUtil.scaleDp(20));
        // A vertical gradient, black at both ends and gray between, used as the selected-row
        // highlight.
        int[] colors = new int[] { Color.BLACK, Color.GRAY, Color.GRAY,
                Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY,
                Color.GRAY, Color.BLACK };
        shadowDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, colors);
        shadowDrawable.setShape(GradientDrawable.RECTANGLE);

        shadowDrawable.setGradientRadius((float) (Math.sqrt(2) * 20f));
    }

    /**
     * 计算可见的最靠近x坐标的列
     */
    private int findColumnAt(int[] sums, int start, int margin, float x) {
        int width = 0;
        x = Math.abs(x);
        // Accumulates width + margin from start and returns the first column whose right edge
        // passes |x|, or 0 when x lies past every column. Example: widths [100, 80, 60, 90], start
        // 1, margin 13 and x -100 give edges 93 and 166, so column 2.
        for (int i = start; i < sums.length; i++) {
            width += sums[i] + margin;
            if (width > x) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 计算indexEnd位置相加的宽度
     */
    private int sumColumnWidths(int[] sums, int start, int indexEnd, int margin) {
        int width = 0;
        // Sums width + margin from start through indexEnd inclusive. If indexEnd is outside
        // start..length-1, every column from start is summed. With the same widths, start 1 and
        // indexEnd 2 give 93 + 73 = 166.
        for (int i = start; i < sums.length; i++) {
            width += sums[i] + margin;
            if (indexEnd == i) {
                break;
            }
        }
        return width;
    }

    static void setCorners(GradientDrawable drawable, float tlr, float trr,
            float brr, float blr) {
        // setCornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each argument appears twice.
        float radii[] = new float[] { tlr, tlr, trr, trr, brr, brr, blr,
                blr };
        drawable.setCornerRadii(radii);
    }

    final void resetFling() {
        this.animFrames = 0;
        this.velocity = 0;
        this.velocityStep = 0;
    }

    public int spToPx(int sp) {
        Context c = getContext();
        Resources r;
        // Falls back to system resources when there is no context; the pixel result is truncated
        // to int.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                r.getDisplayMetrics());
    }

    public void notifyUserAction() {
        AppConfig.onUserInteraction();
    }

    void initGesture(Context context) {
        gestureDetector = new GestureDetector(context, new TouchDetector(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        notifyUserAction();
        boolean down = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean up = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
        boolean left = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
        boolean right = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
        // Up/down keys act only while focused and only on key release. Each release queues four
        // frames and one pageHeight step, adding to any animation already running.
        if (focused && (down || up)) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_UP:
                    this.touchState = 10;
                    if (down) {
                        selectedRow++;
                        if (animating) {
                            animFrames += 4;
                            velocityStep += -pageHeight;
                        } else {
                            animFrames = 4;
                            velocityStep = -pageHeight;
                        }
                        // 只有选中行移出可见区域时才滚动
                        if (Math.abs(offsetY) + viewHeight <= (selectedRow + 2) * pageHeight
                                || (displayMode == 1 || displayMode == 2)
                                && Math.abs(offsetY) + viewHeight <= (rowCount + 1) * pageHeight) {
                            animating = true;
                            post(scrollRunnable);
                        }
                        break;
                    }
                    if (up) {
                        selectedRow--;
                        if (animating) {
                            animFrames += 4;
                            velocityStep += pageHeight;
                        } else {
                            animFrames = 4;
                            velocityStep = pageHeight;
                        }
                        // Scrolling up starts once |offsetY| reaches the selected row's top, or in
                        // modes 1 and 2 whenever the list is off its top.
                        if (selectedRow >= 0 && Math.abs(offsetY) >= selectedRow * pageHeight
                                || (displayMode == 1 || displayMode == 2) && Math.abs(offsetY) > 0) {
                            animating = true;
                            post(scrollRunnable);
                        }
                    }
                    break;
                default:
                    break;
            }
            // While the selection is in range, up/down key events (press or release) are consumed.
            // Otherwise the selection is clamped and the event goes to the base class; with
            // rowCount 0 this leaves -1.
            if (selectedRow >= 0 && selectedRow < rowCount) {
                invalidate();
                return true;
            }
            selectedRow = selectedRow >= 0 ? selectedRow : 0;
            if (selectedRow >= rowCount) {
                selectedRow = rowCount - 1;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && (left || right)) {
            this.touchState = 12;
            // 水平方向按列对齐滚动
            int column = findColumnAt(columnWidths, 1, 13, offsetX);
            float distance = sumColumnWidths(columnWidths, 1, column, 13) - Math.abs(offsetX);
            int columnWidth = columnWidths[column] + 13;
            // Left queues the remainder back to that column's left edge, 73 - 66 = 7. When the
            // view is already aligned (distance 0), it steps back by a whole previous column.
            // Right negates the distance to -66.
            if (left) {
                distance = columnWidth - distance;
                if (distance == 0 && column > 0) {
                    column--;
                    distance = columnWidths[column] + 13;
                }
            }
            if (!left) {
                distance = -distance;
            }
            if (animating) {
                animFrames += 4;
                velocityStep += distance;
            } else {
                animFrames = 4;
                velocityStep = distance;
            }
            // Moves shorter than half a column run in a single frame; in the example 7 < 73 / 2 =
            // 36.
            if (Math.abs(distance) < columnWidth / 2) {
                animFrames = 1;
            }
            animating = true;
            post(scrollRunnable);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Paints in layers: the header band, the per-column cells with highlight and check icons, the
     * row dividers, then edge fades that show which directions can still scroll.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        int textLeft = ScreenUtil.scaleDp(8);
        if (headers != null) {
            canvas.save();
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, 0, viewWidth, rowHeight + 16, paint);
            paint.setColor(textColor);
            canvas.translate(0, rowHeight + ScreenUtil.scaleDp(8));
            for (int i = 0; i < headers.length; i++) {
                int alignOffset = 0;
                if (i == 0) {
                    paint.setTextAlign(Paint.Align.LEFT);
                } else {
                    // Columns after the first are right-aligned at their right edge through
                    // alignOffset; column 0 is left-aligned.
                    paint.setTextAlign(Paint.Align.RIGHT);
                    alignOffset = columnWidths[i];
                }
                // The clip and offsetX shift set at column 1 stay in force for the remaining
                // headers, because the canvas is restored only after the loop.
                if (i == 1) {
                    // 第一列固定，其余列随水平偏移滚动
                    canvas.clipRect(columnWidths[0] + ScreenUtil.scaleDp(13),
                            -pageHeight + ScreenUtil.scaleDp(8), viewWidth, pageHeight);
                    canvas.translate(offsetX, 0);
                }
                canvas.drawText(headers[i], alignOffset + textLeft, 0, paint);
                textLeft += columnWidths[i] + ScreenUtil.scaleDp(13);
            }
            canvas.restore();
        }
        if (cells != null) {
            if (shaderHolder == null) {
                shaderHolder = new ShaderPaintHolder();
            }
            ShaderPaintHolder holder = shaderHolder;
            Matrix matrix = holder.matrix;
            int left = 0;
            int right = getWidth();
            int height = this.viewHeight;
            // True while the offset has not reached its limit and the content is larger than the
            // view; these flags choose the bottom and right fades.
            boolean canScrollDown = offsetY > minOffsetY && minOffsetY < 0;
            boolean canScrollRight = offsetX > minOffsetX && minOffsetX < 0;
            // Starts at 8 and advances by columnWidths[col] + 13 even for null columns, so later
            // columns keep their positions.
            int columnLeft = 8;
            for (int col = 0; col < cells.length; col++) {
                if (cells[col] != null) {
                    canvas.save();
                    int alignOffset = 0;
                    if (col == 0) {
                        paint.setTextAlign(Paint.Align.LEFT);
                    } else {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        alignOffset = columnWidths[col];
                    }
                    if (headers != null) {
                        canvas.translate(0, rowHeight + 16);
                    }
                    // Columns after the first scroll both ways inside a clip that starts right of
                    // the fixed column; column 0 scrolls only vertically.
                    if (col >= 1) {
                        canvas.clipRect(columnWidths[0] + 13, 0, viewWidth, viewHeight);
                        canvas.translate(offsetX, offsetY);
                    } else {
                        canvas.clipRect(0, 0, viewWidth, viewHeight);
                        canvas.translate(0, offsetY);
                    }
                    // Moves down one more band so the first baseline falls inside its row.
                    canvas.translate(0, rowHeight + 16);
                    for (int row = 0; row < cells[col].length; row++) {
                        // The highlight is drawn once per row, from column 0 only.
                        if (col == 0 && displayMode != 1 && displayMode != 2 && row == selectedRow && focused) {
                            // 选中行的高亮背景
                            canvas.save();
                            bounds.right = viewWidth;
                            // The height is the pitch minus 4: 2 * rowHeight + 28 in mode 4,
                            // otherwise rowHeight + 28, drawn from rowHeight + 7 above the
                            // baseline.
                            bounds.bottom = displayMode == 4 ? rowHeight * 2 + 28 : rowHeight + 28;
                            shadowDrawable.setBounds(bounds);
                            shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                            setCorners(shadowDrawable, 2, 2, 2, 2);
                            canvas.translate(0, -rowHeight - 7);
                            shadowDrawable.draw(canvas);
                            canvas.restore();
                        }
                        // -1 is opaque white (0xFFFFFFFF), used when cellColors is null.
                        int color = -1;
                        switch (colorMode) {
                            case 1:
                                if (cellColors != null) {
                                    color = cellColors[col][0];
                                }
                                break;
                            case 2:
                                if (cellColors != null) {
                                    color = cellColors[0][row];
                                }
                                break;
                            default:
                                if (cellColors != null) {
                                    color = cellColors[col][row];
                                }
                                break;
                        }
                        int iconWidth = 0;
                        // Check icons are squares of side rowHeight + 13, and the row's text
                        // shifts right by that width.
                        if (checkDrawables != null && col == 0) {
                            canvas.save();
                            int state = checkedStates[row] ? 1 : 0;
                            bounds.right = rowHeight + 13;
                            bounds.bottom = rowHeight + 13;
                            checkDrawables[state].setBounds(bounds);
                            canvas.translate(0, -rowHeight - 6);
                            checkDrawables[state].draw(canvas);
                            canvas.restore();
                            iconWidth = bounds.right;
                        }
                        paint.setColor(color);
                        // Mode 4 gives column 0 a second line one rowHeight + 8 lower: the last
                        // column's value in yellow, centered within columnWidths[0].
                        if (displayMode == 4 && col == 0) {
                            canvas.drawText(cells[col][row], columnLeft + alignOffset + iconWidth, 4, paint);
                            paint.setColor(Color.YELLOW);
                            canvas.drawText(cells[cells.length - 1][row],
                                    iconWidth + (columnLeft + alignOffset)
                                            + (columnWidths[0] - paint.measureText(cells[cells.length - 1][row])) / 2.0F,
                                    rowHeight + 8, paint);
                            paint.setColor(color);
                            canvas.translate(0, rowHeight * 2 + 32);
                        } else if (displayMode == 4) {
                            canvas.drawText(cells[col][row], iconWidth + (columnLeft + alignOffset),
                                    (rowHeight + 16) / 2, paint);
                            canvas.translate(0, rowHeight * 2 + 32);
                        } else {
                            // Null cells are skipped only outside mode 4.
                            if (cells[col][row] != null) {
                                canvas.drawText(cells[col][row], iconWidth + (columnLeft + alignOffset), 16, paint);
                            }
                            canvas.translate(0, rowHeight + 32);
                        }
                    }
                    canvas.restore();
                }
                columnLeft += columnWidths[col] + 13;
            }
            // Shadow right of the fixed column once the scrolled columns have moved left.
            if (offsetX < 0) {
                shaderHolder.setColor(Color.BLACK);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(2, 20F * 0.9F);
                matrix.postRotate(-90);
                matrix.postTranslate(columnWidths[0] + 7, 0);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(columnWidths[0] + 13, 0, columnWidths[0] + 80, height, fadePaint);
            }
            // 行分隔线
            canvas.save();
            // Dividers are clipped to start at pageHeight and follow offsetY. The loop runs rows +
            // 1 times so the last row is closed too, and it reads cells[0], so the first column
            // must be non-null.
            canvas.clipRect(0, pageHeight, viewWidth, viewHeight);
            canvas.translate(0, offsetY);
            if (headers != null) {
                canvas.translate(0, rowHeight + 16);
            }
            for (int row = 0; row <= cells[0].length; row++) {
                paint.setColor(dividerColor);
                // Each divider is a hairline in dividerColor with a black one half a pixel below,
                // faded over the left 100 and right 500 pixels.
                canvas.drawLine(0, 8, viewWidth, 8, paint);
                paint.setColor(Color.BLACK);
                canvas.drawLine(0, 8.5F, viewWidth, 8.5F, paint);
                shaderHolder.setColor(Color.BLACK);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(1, 80F * 0.9F);
                matrix.postRotate(-90);
                matrix.postTranslate(left, 0);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(left, 7, left + 100, 9, fadePaint);
                matrix.setScale(3, 80F * 0.9F);
                matrix.postRotate(90);
                matrix.postTranslate(right, 0);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(viewWidth - 500, 7, viewWidth, 9, fadePaint);
                if (displayMode == 4) {
                    canvas.translate(0, rowHeight * 2 + 32);
                } else {
                    canvas.translate(0, rowHeight + 32);
                }
            }
            canvas.restore();
            // Top fade below the header once the content has scrolled up.
            if (offsetY < 0) {
                int top;
                if (headers != null) {
                    top = rowHeight + 16;
                } else {
                    top = 0;
                }
                shaderHolder.setColor(Color.BLACK);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(2, 20F * 0.8F);
                matrix.postTranslate(left, top);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(left, top, right, rowHeight + 16 + 100, fadePaint);
            }
            if (canScrollDown) {
                shaderHolder.setColor(Color.BLACK);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(2, 30F * 0.9F);
                matrix.postRotate(180);
                matrix.postTranslate(left, height);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(left, height - 100, right, height, fadePaint);
            }
            // The gray fades over the header band match its gray fill and are drawn only when
            // headers exist.
            if (offsetX < 0 && headers != null) {
                shaderHolder.setColor(Color.GRAY);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(2, 20F * 0.9F);
                matrix.postRotate(-90);
                matrix.postTranslate(columnWidths[0] + 7, 0);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(columnWidths[0] + 7, 0, columnWidths[0] + 80, rowHeight + 16, fadePaint);
            }
            if (canScrollRight) {
                int top;
                if (headers != null) {
                    top = this.pageHeight;
                } else {
                    top = 0;
                }
                shaderHolder.setColor(Color.BLACK);
                Paint fadePaint = holder.paint;
                Shader fadeShader = holder.shader;
                matrix.setScale(2, 20F * 0.9F);
                matrix.postRotate(90);
                matrix.postTranslate(right, top);
                fadeShader.setLocalMatrix(matrix);
                canvas.drawRect(right - 80, top, right, height, fadePaint);
                if (headers != null) {
                    shaderHolder.setColor(Color.GRAY);
                    Paint headerFadePaint = holder.paint;
                    Shader headerFadeShader = holder.shader;
                    matrix.setScale(2, 20F * 0.9F);
                    matrix.postRotate(90);
                    matrix.postTranslate(right, 0);
                    headerFadeShader.setLocalMatrix(matrix);
                    canvas.drawRect(right - 80, 0, right, rowHeight + 16, headerFadePaint);
                }
            }
        }
    }

    /**
     * Losing focus hides the highlight and disables the up/down keys.
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        focused = gainFocus;
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Caches the default-sized width and height that most touch, key and draw code uses in place
     * of getWidth and getHeight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    }
}
