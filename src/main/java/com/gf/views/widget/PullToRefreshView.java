/*
 * Pull-to-refresh container that slides its children by changing a single top margin, the one on
 * the header. The header is created in the constructor with a negative margin equal to its height,
 * the XML children follow it, and onFinishInflate appends the footer. onInterceptTouchEvent takes
 * over a drag when shouldInterceptMove finds the list or scroll view at its top or bottom and sets
 * pullDirection. onTouchEvent then feeds each move to updateHeaderState or updateFooterState, and
 * both shift the margin through moveHeader. On release, a margin of 0 or more starts the header
 * refresh, a margin at or below -(headerHeight + footerHeight) starts the footer refresh, and any
 * other margin goes back to -headerHeight. While either state is PULL_REFRESH no drag is
 * intercepted, until resetHeader, resetFooter or refresh is called.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gf.views.coustomviews.stockViews.AbstractListView;

import gf.king.app.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 列表下拉刷新和上拉刷新组件
 * 
 */
public class PullToRefreshView extends LinearLayout {

	/**
	 * Heights measured by measureView before any layout pass; -headerHeight is the resting margin
	 * and -(headerHeight + footerHeight) the margin at which the footer is fully shown.
	 */
	private int headerHeight;
	private int footerHeight;

	/**
	 * When true, onTouchEvent consumes every event without moving anything.
	 */
	private boolean touchDisabled;

	/**
	 * Holds PULL_UP or PULL_DOWN as set by shouldInterceptMove; later moves and the release read
	 * it, and it keeps its last value between gestures.
	 */
	private int pullDirection;

	/**
	 * headerState and footerState take PULL_ORIGINAL, PULL_RELEASE or PULL_REFRESH; PULL_REFRESH
	 * in either one stops new drags from being intercepted.
	 */
	private int headerState;

	private int footerState;

	private static final int PULL_UP = 0;
	private static final int PULL_DOWN = 1;

	private static final int PULL_ORIGINAL = 2;
	private static final int PULL_RELEASE = 3;
	private static final int PULL_REFRESH = 4;

	private View headerView;

	private View footerView;

	private LayoutInflater inflater;

	private TextView footerText;
	private ImageView footerArrow;

	private ProgressBar footerProgress;

	private TextView headerText;
	private TextView headerUpdatedAt;
	private ImageView headerArrow;
	private ProgressBar headerProgress;

	/**
	 * Both arrows share these animations; setFillAfter keeps an arrow turned after the 250 ms
	 * rotation.
	 */
	private RotateAnimation flipUpAnimation;

	private RotateAnimation flipDownAnimation;

	/**
	 * Typed FooterRefreshListener, yet startHeaderRefresh is the method that calls it, through
	 * onFooterRefresh; footerListener is the mirror case.
	 */
	private FooterRefreshListener headerListener;

	private HeaderRefreshListener footerListener;

	private AbstractListView listView;
	private ScrollView scrollView;

	/**
	 * Raw screen coordinates of the touch-down; onTouchEvent also moves downY forward on each
	 * applied move.
	 */
	private int downX;
	private int downY;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Creating the header here, before the XML children are added, makes it the first child.
		initAnimations();
	}

	/**
	 * Measures a child that is not yet attached so its height is known before layout: width comes
	 * from getChildMeasureSpec with a zero parent spec, and height is EXACTLY the layout height
	 * when positive, otherwise UNSPECIFIED so a WRAP_CONTENT view reports its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Decides from the distance since touch-down whether to take the drag, and records the
	 * direction. A list needs a downward move over 3 px, or any upward move, and is never pulled
	 * when getRowHeight exceeds getContentHeight (or equals it, for pulling up). Moves the list
	 * branch declines still reach the ScrollView test.
	 */
	private boolean shouldInterceptMove(int moveY) {
		// Declining during a refresh keeps the margin pinned until one of the reset methods runs.
		if (headerState == PULL_REFRESH || footerState == PULL_REFRESH) {
			return false;
		}
		boolean retVal = false;
		if (listView != null) {
			if (moveY > 3) {
				int rowHeight = listView.getRowHeight();
				int dataHeight = listView.getContentHeight();
				if (rowHeight > dataHeight) {
					return false;
				}
				if (listView.isAtTop()) {
					pullDirection = PULL_DOWN;
					return true;
				}
			} else if (moveY < 0) {
				int rowHeight = listView.getRowHeight();
				int dataHeight = listView.getContentHeight();
				if (rowHeight >= dataHeight) {
					return false;
				}
				if (listView.isAtBottom()) {
					// 如果moveY小于0，表示正在向上拉，pullDirection属性为PULL_UP;
					pullDirection = PULL_UP;
					return true;
				}
			}
		}

		View m;

		if (scrollView != null) {
			m = scrollView.getChildAt(0);
			// Pull up at the bottom, e.g. child height 1500, this view 800, scrollY 700: 1500 <=
			// 1500 is true, so the drag is taken.
			if (moveY > 0 && scrollView.getScrollY() == 0) {
				pullDirection = PULL_DOWN;
				retVal = true;
			} else if (moveY < 0
					&& m.getMeasuredHeight() <= getHeight()
							+ scrollView.getScrollY()) {
				pullDirection = PULL_UP;
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * A margin of 0 or more means the whole header is visible; the state guard makes PULL_RELEASE,
	 * the arrow flip and the timestamp apply once instead of on every move. A margin strictly
	 * between -headerHeight and 0 returns to PULL_ORIGINAL and restarts the arrow animation on
	 * each move.
	 */
	private void updateHeaderState(int moveY) {
		int topMargin = moveHeader(moveY);
		if (topMargin >= 0 && headerState != PULL_RELEASE) {
			headerText.setText(R.string.pull_to_refresh_release_label);
			headerUpdatedAt.setVisibility(View.VISIBLE);
			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUpAnimation);
			headerState = PULL_RELEASE;
			updateRefreshTime();
		} else if (topMargin < 0 && topMargin > -headerHeight) {
			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUpAnimation);
			headerText.setText(R.string.pull_to_refresh_pull_label);
			headerState = PULL_ORIGINAL;
		}
	}

	/**
	 * Builds two 250 ms half-turn rotations about the view centre, then inflates and attaches the
	 * header.
	 */
	private void initAnimations() {
		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(250);
		flipDownAnimation.setFillAfter(true);

		inflater = LayoutInflater.from(getContext());
		addHeader();
	}

	/**
	 * Uses the same header margin as the header logic. For example, headerHeight 60 and
	 * footerHeight 50 give a threshold of 110, so a margin of -110 or lower enters PULL_RELEASE
	 * once and anything above that returns to PULL_ORIGINAL.
	 */
	private void updateFooterState(int moveY) {
		int topMargin = moveHeader(moveY);
		if (Math.abs(topMargin) >= headerHeight + footerHeight
				&& footerState != PULL_RELEASE) {
			footerText.setText("松开后加载");
			footerArrow.clearAnimation();
			footerArrow.startAnimation(flipUpAnimation);
			footerState = PULL_RELEASE;
		} else if (Math.abs(topMargin) < headerHeight + footerHeight) {
			footerArrow.clearAnimation();
			footerArrow.startAnimation(flipUpAnimation);
			footerText.setText("上拉加载更多");
			footerState = PULL_ORIGINAL;
		}
	}

	/**
	 * Adds 30% of moveY to the margin, truncated toward zero: from -60, a moveY of 100 gives -30,
	 * while -2 gives -60.6, which becomes -60, an unchanged margin. Two cases leave the margin
	 * alone: a downward move during a pull-up while |margin| <= headerHeight, and an upward move
	 * during a pull-down once |margin| >= headerHeight.
	 */
	private int moveHeader(int moveY) {
		LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
		float y = lp.topMargin + moveY * 0.3f;
		if (moveY > 0 && pullDirection == PULL_UP
				&& Math.abs(lp.topMargin) <= headerHeight) {
			return lp.topMargin;
		} else if (moveY < 0 && pullDirection == PULL_DOWN
				&& Math.abs(lp.topMargin) >= headerHeight) {
			return lp.topMargin;
		}
		lp.topMargin = (int) y;
		headerView.setLayoutParams(lp);
		invalidate();
		return lp.topMargin;
	}

	/**
	 * java.sql.Date extends java.util.Date, so the formatter accepts it; the pattern writes year,
	 * month and day with Chinese unit characters.
	 */
	private void updateRefreshTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		String date = df.format(new Date(System.currentTimeMillis()));
		headerUpdatedAt.setText(date);
	}

	/**
	 * Inflated without attaching so it can be measured first, then added at its measured height
	 * with a top margin of -headerHeight, which places it just above the top edge.
	 */
	private void addHeader() {
		headerView = inflater.inflate(R.layout.refresh_header, this, false);
		headerArrow = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_image);
		headerText = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_text);
		headerUpdatedAt = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_updated_at);
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.pull_to_refresh_progress);
		updateRefreshTime();
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, headerHeight);
		params.topMargin = -headerHeight;
		addView(headerView, params);
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = topMargin;
		headerView.setLayoutParams(params);
		invalidate();
	}

	/**
	 * The footer gets no negative margin; it comes into view only as the header margin drops below
	 * -headerHeight.
	 */
	private void addFooter() {
		footerView = inflater.inflate(R.layout.refresh_footer, this, false);
		footerArrow = (ImageView) footerView
				.findViewById(R.id.pull_to_load_image);
		footerText = (TextView) footerView.findViewById(R.id.pull_to_load_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.pull_to_load_progress);
		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, footerHeight);
		addView(footerView, params);
	}

	/**
	 * Needs at least three children: header, content and footer. The scan stops at the first
	 * AbstractListView, but a ScrollView met before it is still kept; with no list, the last
	 * ScrollView found is used.
	 */
	private void findChildViews() {
		int count = getChildCount();
		if (count < 3) {
			throw new IllegalArgumentException(
					"this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
		}
		View view = null;
		for (int i = 0; i < count; ++i) {
			view = getChildAt(i);
			if (view instanceof AbstractListView) {
				listView = (AbstractListView) view;
				break;
			} else if (view instanceof ScrollView) {
				scrollView = (ScrollView) view;
			}
		}
		if (listView == null && scrollView == null) {
			throw new IllegalArgumentException(
					"must contain a AdapterView or ScrollView in this layout!");
		}
	}

	/**
	 * A margin of 0 keeps the whole header visible during the refresh; the arrow drawable is
	 * cleared here and restored by resetHeader.
	 */
	private void startHeaderRefresh() {
		headerState = PULL_REFRESH;
		setHeaderTopMargin(0);
		headerArrow.setVisibility(View.GONE);
		headerArrow.clearAnimation();
		headerArrow.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		if (headerListener != null) {
			headerListener.onFooterRefresh(this);
		}
	}

	private void startFooterRefresh() {
		footerState = PULL_REFRESH;
		// Holding the margin at -(headerHeight + footerHeight) keeps the footer fully in view
		// while loading.
		setHeaderTopMargin(-(headerHeight + footerHeight));
		footerArrow.setVisibility(View.GONE);
		footerArrow.clearAnimation();
		footerArrow.setImageDrawable(null);
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText("加载中");
		if (footerListener != null) {
			footerListener.onHeaderRefresh(this);
		}
	}

	private int getHeaderTopMargin() {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		return params.topMargin;
	}

	/**
	 * 重置头部信息
	 */
	public void resetHeader() {
		// Because the footer is revealed through this same margin, resetting the header also hides
		// any footer offset.
		setHeaderTopMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setImageResource(R.drawable.ic_pulltorefresh_arrow);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerProgress.setVisibility(View.GONE);
		headerState = PULL_ORIGINAL;
	}

	/**
	 * 设置上拉监听函数
	 * 
	 * @param l
	 */
	public void setOnFooterRefreshListener(HeaderRefreshListener l) {
		// Stored as footerListener, which startFooterRefresh calls through onHeaderRefresh.
		footerListener = l;
	}

	/**
	 * 设置头部刷新监听函数
	 * 
	 * @param l
	 */
	public void setOnHeaderRefreshListener(FooterRefreshListener l) {
		// Stored as headerListener, which startHeaderRefresh calls through onFooterRefresh.
		headerListener = l;
	}

	/**
	 * Ends a footer pull that got no answer in time.
	 */
	public void pause() {
		// Only delegates to resetFooter, which puts the shared margin back to -headerHeight.
		resetFooter();
	}

	/**
	 * Ends a header pull that got no answer in time.
	 */
	public void resume() {
		resetHeader();
	}

	/**
	 * Leaves the margin at -headerHeight and both states at PULL_ORIGINAL.
	 */
	public void refresh() {
		resetHeader();
		resetFooter();
	}

	/**
	 * 加载完成,重置脚部信息
	 */
	public void resetFooter() {
		// Moving the margin back to -headerHeight is what hides the footer; the up-arrow drawable
		// cleared by startFooterRefresh is restored here.
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerArrow.setImageResource(R.drawable.ic_pulltorefresh_arrow_up);
		footerText.setText("上拉加载更多");
		footerProgress.setVisibility(View.GONE);
		footerState = PULL_ORIGINAL;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The footer must be added before findChildViews counts children, because its three-child
		// minimum includes the footer.
		addFooter();
		findChildViews();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int y = (int) ev.getRawY(), x = (int) ev.getRawX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			int moveY = y - downY;
			int moveX = x - downX;
			// Only a move more vertical than horizontal is considered; returning true sends the
			// rest of the gesture to onTouchEvent.
			if (Math.abs(moveY) > Math.abs(moveX) && shouldInterceptMove(moveY)) {
				return true;
			}
			break;
		}
		case MotionEvent.ACTION_DOWN: {
			downY = y;
			downX = x;
			break;
		}
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchDisabled) {
			return true;
		}
		final int y = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			// The final margin decides the outcome. With headerHeight 60 and footerHeight 50, a
			// pull-down ending at 0 starts the header refresh and one ending at -20 goes back to
			// -60; a pull-up ending at -115 starts the footer refresh.
			int topMargin = getHeaderTopMargin();
			if (pullDirection == PULL_DOWN) {
				if (topMargin >= 0) {
					startHeaderRefresh();
				} else {
					setHeaderTopMargin(-headerHeight);
				}
			} else if (pullDirection == PULL_UP) {
				if (Math.abs(topMargin) >= headerHeight + footerHeight) {
					startFooterRefresh();
				} else {
					setHeaderTopMargin(-headerHeight);
				}
			}
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			int moveY = y - downY;
			if (pullDirection == PULL_DOWN) {
				Log.i("PullToRefreshView", " pull down!parent view move!");
				updateHeaderState(moveY);
			} else if (pullDirection == PULL_UP) {
				// A pull-up move is carried over until it shifts the margin by at least 1 px.
				Log.i("PullToRefreshView", "pull up!parent view move!");
				int lastMargin = getHeaderTopMargin();
				updateFooterState(moveY);
				if (getHeaderTopMargin() == lastMargin) {
					break;
				}
			}
			// downY is reset on every applied move, so moveY is the delta since the last applied
			// event rather than since touch-down.
			downY = y;
			break;
		}
		default:
			break;
		}
		return super.onTouchEvent(event);
	}

}
