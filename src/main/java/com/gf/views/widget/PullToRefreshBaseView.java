/*
 * A vertical LinearLayout that holds a header, a scrollable ListView or ScrollView, and a footer,
 * and turns drags at the top or bottom edge of that scrollable child into pull-to-refresh and
 * pull-to-load gestures. The constructor adds the header with a negative top margin equal to its
 * measured height, so it starts hidden. After inflation, the footer is appended and
 * findScrollableChild locates the content view. onInterceptTouchEvent records the start Y and asks
 * shouldInterceptPull whether to take over the drag. onTouchEvent then shifts the header margin,
 * which moves every child, and on release either starts a refresh or load, notifying the matching
 * listener, or snaps back. Callers end each cycle with onRefreshComplete or resetFooter, which
 * restore the hidden margin.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import gf.king.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PullToRefreshBaseView extends LinearLayout {
	/**
	 * The first two values are used by pullDirection, and the last three by headerState and
	 * footerState.
	 */
	private static final int PULL_UP_STATE = 0;
	private static final int PULL_DOWN_STATE = 1;
	private static final int PULL_TO_REFRESH = 2;
	private static final int RELEASE_TO_REFRESH = 3;
	private static final int LOADING = 4;

	private LayoutInflater inflater;

	private View headerView;
	private TextView headerText;
	private TextView updatedAtText;
	private ProgressBar headerProgress;
	private ImageView headerArrow;
	private BaseHeaderRefreshListener headerListener;
	/**
	 * The resting top margin is the negative of this height, so a margin of 0 means the header is
	 * fully shown.
	 */
	private int headerHeight;
	private int headerState;

	// footer view
	private View footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	private ImageView footerArrow;
	private int footerHeight;
	private int footerState;
	private BaseFooterRefreshListener footerListener;

	/**
	 * Raw screen Y of the last applied touch event, set on ACTION_DOWN in onInterceptTouchEvent
	 * and advanced in onTouchEvent.
	 */
	private int lastY;
	private int pullDirection;
	/**
	 * When true, onTouchEvent reports every event as handled without moving the header or footer.
	 */
	private boolean touchDisabled;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	private String updateText = "";
	private RotateAnimation flipDownAnimation;
	private RotateAnimation flipUpAnimation;

	private ListView listView;
	private ScrollView scrollView;

	public PullToRefreshBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Measures a view before layout so its height is known during construction. Width comes from
	 * its layout params with no parent size. Height is exact only for a positive fixed height;
	 * otherwise it is unspecified, so wrap-content views report their natural height.
	 */
	private void measureView(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Decides whether a vertical drag of move pixels (positive is downward) belongs to this
	 * container, and records the edge in pullDirection. Nothing is intercepted while the header or
	 * footer is loading. For a list, a downward drag counts when the first item sits at the top;
	 * an upward drag counts when the last item is visible and its bottom fits within this layout.
	 * For a scroll view, the top means scrollY is 0, and the bottom means the content height is
	 * within the visible height plus scrollY.
	 */
	private boolean shouldInterceptPull(int move) {
		boolean shouldPull = false;
		if ((headerState == LOADING) || (footerState == LOADING)) {
			return shouldPull;
		}
		if (listView != null) {
			if (move > 0) {
				View child = listView.getChildAt(0);
				if (child == null) {
					return shouldPull;
				}
				if ((listView.getFirstVisiblePosition() == 0) && (child.getTop() == 0)) {
					pullDirection = PULL_DOWN_STATE;
					return true;
				}
				int top = child.getTop();
				int padding = listView.getPaddingTop();
				// Example: with top padding 10 and child top 15, |15-10| = 5 is within the 8 pixel
				// slack, so the pull starts.
				if ((listView.getFirstVisiblePosition() == 0) && (Math.abs(top - padding) <= 8)) {
					pullDirection = PULL_DOWN_STATE;
					return true;
				}
			} else if (move < 0) {
				View last = listView.getChildAt(listView.getChildCount() - 1);
				if (last == null) {
					return shouldPull;
				}
				int bottom = last.getBottom();
				int end = getHeight();
				int footerCount;
				if (listView instanceof ListView) {
					footerCount = listView.getFooterViewsCount();
					// Example: a last child with bottom 900 and height 100, plus one footer view,
					// gives 1000, which must not exceed getHeight() to count as the bottom.
					bottom = bottom + last.getHeight() * footerCount;
				}
				if ((bottom <= end) && (listView.getLastVisiblePosition() == listView.getCount() - 1)) {
					pullDirection = PULL_UP_STATE;
					return true;
				}
			}
		}
		if (scrollView != null) {
			// The scroll view's content child; its measured height is the full scrollable length.
			View child = scrollView.getChildAt(0);
			if ((move > 0) && (scrollView.getScrollY() == 0)) {
				pullDirection = PULL_DOWN_STATE;
				shouldPull = true;
			} else if ((move < 0) && (child.getMeasuredHeight() <= getHeight() + scrollView.getScrollY())) {
				pullDirection = PULL_UP_STATE;
				shouldPull = true;
			}
		}
		return shouldPull;
	}

	/**
	 * Moves the header by the drag step and updates its label from the resulting margin. Example
	 * with headerHeight 120: a margin of -30 shows the pull label, and a margin of 0 switches to
	 * RELEASE_TO_REFRESH.
	 */
	private void updateHeaderState(int yChange) {
		int height = moveHeader(yChange);
		// The state check stops the arrow animation from restarting on every move past the
		// threshold.
		if ((height >= 0) && (headerState != RELEASE_TO_REFRESH)) {
			headerText.setText(R.string.pull_to_refresh_release_label);
			updatedAtText.setVisibility(View.VISIBLE);
			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUpAnimation);
			headerState = RELEASE_TO_REFRESH;
		} else if ((height < 0) && (height > -headerHeight)) {
			headerArrow.clearAnimation();
			headerArrow.startAnimation(flipUpAnimation);
			headerText.setText(R.string.pull_to_refresh_pull_label);
			headerState = PULL_TO_REFRESH;
		}
	}

	/**
	 * Builds two 250 ms arrow rotations around the image centre that hold their end angle, then
	 * inflates and attaches the header.
	 */
	private void init() {
		flipUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250L);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(250L);
		flipDownAnimation.setFillAfter(true);

		inflater = LayoutInflater.from(getContext());
		// Only the header is added here; the footer waits for onFinishInflate so it lands after
		// the XML children.
		initHeader();
	}

	/**
	 * Footer counterpart of updateHeaderState. It also moves the header margin, because pulling up
	 * shifts the whole layout upward. Loading is armed once |margin| reaches headerHeight +
	 * footerHeight, meaning the footer is fully revealed. Example with header 120 and footer 80: a
	 * margin of -200 arms release, while -150 stays in the pull state.
	 */
	private void updateFooterState(int yChange) {
		int scrollY = moveHeader(yChange);
		if ((Math.abs(scrollY) >= headerHeight + footerHeight) && (footerState != RELEASE_TO_REFRESH)) {
			footerText.setText("\u677e\u5f00\u540e\u52a0\u8f7d");
			footerArrow.clearAnimation();
			footerArrow.startAnimation(flipUpAnimation);
			footerState = RELEASE_TO_REFRESH;
		} else if (Math.abs(scrollY) < headerHeight + footerHeight) {
			footerArrow.clearAnimation();
			footerArrow.startAnimation(flipUpAnimation);
			footerText.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
			footerState = PULL_TO_REFRESH;
		}
	}

	/**
	 * Applies 30% of the finger movement to the header top margin and returns the new margin,
	 * which damps the drag. Example: a margin of -120 and a step of +50 give -120 + 15 = -105. A
	 * downward step during a pull-up is ignored while |margin| <= headerHeight, and an upward step
	 * during a pull-down is ignored once |margin| >= headerHeight; in both cases the unchanged
	 * margin is returned.
	 */
	private int moveHeader(int yChange) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		float newTopMargin = params.topMargin + yChange * 0.3F;
		if ((yChange > 0) && (pullDirection == PULL_UP_STATE) && (Math.abs(params.topMargin) <= headerHeight)) {
			return params.topMargin;
		}
		if ((yChange < 0) && (pullDirection == PULL_DOWN_STATE) && (Math.abs(params.topMargin) >= headerHeight)) {
			return params.topMargin;
		}
		// The cast truncates toward zero, so small steps can move the margin by less than one
		// pixel or not at all.
		params.topMargin = ((int) newTopMargin);
		headerView.setLayoutParams(params);
		invalidate();
		return params.topMargin;
	}

	/**
	 * Inflates without attaching so the layout params below take effect, measures the header for
	 * headerHeight, and adds it as the first child with a negative top margin.
	 */
	private void initHeader() {
		headerView = inflater.inflate(R.layout.refresh_header, this, false);
		headerArrow = ((ImageView) headerView.findViewById(R.id.pull_to_refresh_image));
		headerText = ((TextView) headerView.findViewById(R.id.pull_to_refresh_text));
		updatedAtText = ((TextView) headerView.findViewById(R.id.pull_to_refresh_updated_at));
		headerProgress = ((ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress));

		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
		params.topMargin = (-headerHeight);
		addView(headerView, params);
	}

	/**
	 * Appended as the last child at its natural height; it becomes visible only when the header
	 * margin pulls the whole layout up.
	 */
	private void initFooter() {
		footerView = inflater.inflate(R.layout.refresh_footer, this, false);
		footerArrow = ((ImageView) footerView.findViewById(R.id.pull_to_load_image));
		footerText = ((TextView) footerView.findViewById(R.id.pull_to_load_text));
		footerProgress = ((ProgressBar) footerView.findViewById(R.id.pull_to_load_progress));

		measureView(footerView);
		footerHeight = footerView.getMeasuredHeight();

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight);

		addView(footerView, params);
	}

	/**
	 * All state transitions set the header margin through this method, and invalidate requests a
	 * redraw.
	 */
	private void setHeaderTopMargin(int dy) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		params.topMargin = dy;
		headerView.setLayoutParams(params);
		invalidate();
	}

	/**
	 * Requires at least three children and scans all but the last, keeping the last ListView and
	 * last ScrollView found. An IllegalArgumentException is thrown at inflation when there are
	 * fewer than three children or no list or scroll view.
	 */
	private void findScrollableChild() {
		int viewCount = getChildCount();
		if (viewCount < 3) {
			throw new IllegalArgumentException("this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
		}
		for (int i = 0; i < viewCount - 1; i++) {
			View view = getChildAt(i);
			if (view instanceof ListView) {
				listView = ((ListView) view);
			}
			if (view instanceof ScrollView) {
				scrollView = ((ScrollView) view);
			}
		}
		if ((listView == null) && (scrollView == null)) {
			throw new IllegalArgumentException("must contain a AdapterView or ScrollView in this layout!");
		}
	}

	/**
	 * Pins the header fully visible at margin 0, swaps the arrow for the progress bar, and
	 * notifies the header listener. The LOADING state blocks further intercepts until
	 * onRefreshComplete.
	 */
	private void startHeaderRefresh() {
		headerState = LOADING;
		setHeaderTopMargin(0);
		headerArrow.setVisibility(View.GONE);
		headerArrow.clearAnimation();
		headerArrow.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		if (headerListener != null) {
			headerListener.onHeaderRefresh(this);
		}
	}

	/**
	 * Keeps the layout shifted up by header plus footer height so the footer stays visible while
	 * loading; resetFooter undoes this.
	 */
	private void startFooterLoad() {
		footerState = LOADING;
		setHeaderTopMargin(-(headerHeight + footerHeight));
		footerArrow.setVisibility(View.GONE);
		footerArrow.clearAnimation();
		footerArrow.setImageDrawable(null);
		footerProgress.setVisibility(View.VISIBLE);
		footerText.setText("\u52a0\u8f7d\u4e2d");
		if (footerListener != null) {
			footerListener.onFooterRefresh(this);
		}
	}

	private int getHeaderTopMargin() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		return params.topMargin;
	}

	/**
	 * Ends a header refresh. It hides the header again, restores the arrow image and pull label,
	 * and sets the updated-at line to a prefix plus the current time in yyyy/MM/dd HH:mm.
	 */
	public void onRefreshComplete() {
		setHeaderTopMargin(-headerHeight);
		headerArrow.setVisibility(View.VISIBLE);
		headerArrow.setImageResource(R.drawable.ic_pulltorefresh_arrow);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerProgress.setVisibility(View.GONE);
		updatedAtText.setText("");
		headerState = PULL_TO_REFRESH;
		updateText = "最近更新:" + dateFormat.format(new Date());

		setUpdatedAt(updateText);
	}

	public void setFooterListener(BaseFooterRefreshListener pulllistener) {
		footerListener = pulllistener;
	}

	public void setHeaderListener(BaseHeaderRefreshListener refreshListener) {
		headerListener = refreshListener;
	}

	/**
	 * A null value hides the updated-at line; any other text, including an empty string, shows it.
	 */
	public void setUpdatedAt(CharSequence text) {
		if (text != null) {
			updatedAtText.setVisibility(View.VISIBLE);
			updatedAtText.setText(text);
		} else {
			updatedAtText.setVisibility(View.GONE);
		}
	}

	/**
	 * Ends a footer load by returning the header margin to -headerHeight, which moves the footer
	 * back out of view, and restores the up arrow and pull label.
	 */
	public void resetFooter() {
		setHeaderTopMargin(-headerHeight);
		footerArrow.setVisibility(View.VISIBLE);
		footerArrow.setImageResource(R.drawable.ic_pulltorefresh_arrow_up);
		footerText.setText("\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a");
		footerProgress.setVisibility(View.GONE);
		footerState = PULL_TO_REFRESH;
	}

	/**
	 * Runs after the XML children exist, so the footer goes after them and the child-count check
	 * sees header, content and footer.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initFooter();
		findScrollableChild();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		int y = (int) e.getRawY();

		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN: {// 按下
			lastY = y;
			break;
		}
		case MotionEvent.ACTION_MOVE: {// 移动
			int yChanged = y - lastY;
			boolean intercept = shouldInterceptPull(yChanged);
			if (!intercept) {
				break;
			}
			return true;
		}
		}

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		boolean handled = true;
		if (!touchDisabled) {
			int y = (int) e.getRawY();
			int yChanged;

			switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE: {// 移动
				yChanged = y - lastY;
				if (pullDirection == PULL_DOWN_STATE) {
					Log.i("PullToRefreshView", " pull down!parent view move!");
					updateHeaderState(yChanged);
				} else if (pullDirection == PULL_UP_STATE) {
					Log.i("PullToRefreshView", "pull up!parent view move!");
					int lastMargin = getHeaderTopMargin();
					updateFooterState(yChanged);
					// If moveHeader refused the step, lastY is kept, so the ignored movement still
					// counts toward the next step.
					if (getHeaderTopMargin() == lastMargin) {
						break;
					}
				}
				// lastY advances on every applied move, so yChanged is the step since the last
				// applied event, not the total drag.
				lastY = y;
				break;
			}
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {// 弹起
				int top = getHeaderTopMargin();
				if (pullDirection == PULL_DOWN_STATE) {
					// A margin of 0 or more means the header was fully shown; any shorter pull
					// snaps back.
					if (top >= 0) {
						startHeaderRefresh();
					} else {
						setHeaderTopMargin(-headerHeight);
					}
				} else if (pullDirection == PULL_UP_STATE) {
					if (Math.abs(top) >= headerHeight + footerHeight) {
						startFooterLoad();
					} else {
						setHeaderTopMargin(-headerHeight);
					}
				}
				break;
			}
			}
			handled = super.onTouchEvent(e);
		}
		return handled;
	}
}
