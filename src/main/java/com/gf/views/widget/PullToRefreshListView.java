/*
 * A ListView with a hidden header row that is revealed by dragging down from the top. Once pulled
 * past its own height and released, it enters a refreshing state and calls the listener's
 * findBottomButton. The header is measured in init and kept hidden with a negative top padding.
 * onTouchEvent tracks the drag offset from startY, moves between four header states and sets the
 * padding, while updateHeaderView maps each state to arrow, progress bar and label visibility.
 * Pulling stays off until setRefreshListener is called, and the caller ends a refresh with
 * onRefreshComplete. The class is its own scroll listener, so it knows when the first item is at
 * the top.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import gf.king.app.R;

import java.util.Date;

public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * DONE is the resting, hidden state set in init and restored after each refresh.
	 */
	private static final int RELEASE_To_REFRESH = 0;
	private static final int PULL_To_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;

	// 实际的padding的距离与界面上偏移距离的比例
	private final static int RATIO = 4;

	private LayoutInflater inflater;

	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	private TextView tipsText;
	private TextView lastUpdatedText;
	private ImageView arrowImage;
	private ProgressBar progressBar;

	private RotateAnimation animation;
	private RotateAnimation reverseAnimation;

	// 用于保证startY的值在一个完整的touch事件中只被记录一次
	private boolean isRecored;

	/**
	 * A top padding of -headerHeight hides the header, and 0 shows it in full.
	 */
	private int headerHeight;

	/**
	 * Updated by onScroll; pulling begins only when this is 0.
	 */
	private int firstVisibleItem;

	private int startY;
	private int headerState;

	/**
	 * Set on entering RELEASE_To_REFRESH so that falling back to PULL_To_REFRESH plays the reverse
	 * arrow rotation once.
	 */
	private boolean isBack;

	private OnPageNextListener refreshListener;

	/**
	 * False until setRefreshListener; while false, onTouchEvent passes events straight to
	 * ListView.
	 */
	private boolean refreshEnabled;
	private Context context;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	/**
	 * Inflates the header and footer rows without a parent, so measureView falls back to
	 * match-parent and wrap-content params. It then measures the header, hides it with a negative
	 * top padding, and adds it as a header view. Finally it builds a 250 ms flip and a 200 ms
	 * reverse flip that hold their end angle.
	 */
	private void init(Context context) {
		setCacheColorHint(context.getResources().getColor(
				R.color.transparent));
		inflater = LayoutInflater.from(context);
		headerLayout = (LinearLayout) inflater.inflate(R.layout.head, null);
		footerLayout = (LinearLayout) inflater.inflate(R.layout.loading_item,
				null);

		arrowImage = (ImageView) headerLayout
				.findViewById(R.id.head_arrowImageView);
		arrowImage.setMinimumWidth(70);
		arrowImage.setMinimumHeight(50);
		progressBar = (ProgressBar) headerLayout
				.findViewById(R.id.head_progressBar);

		tipsText = (TextView) headerLayout.findViewById(R.id.head_tipsTextView);

		lastUpdatedText = (TextView) headerLayout
				.findViewById(R.id.head_lastUpdatedTextView);

		measureView(headerLayout);
		headerHeight = headerLayout.getMeasuredHeight();

		headerLayout.setPadding(0, -1 * headerHeight, 0, 0);

		headerLayout.invalidate();

		// Null data and isSelectable false keep the header row from being clicked or selected as a
		// list item.
		addHeaderView(headerLayout, null, false);
		setOnScrollListener(this);

		animation = new RotateAnimation(0f, -180f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(250);
		animation.setFillAfter(true);

		reverseAnimation = new RotateAnimation(-180f, 0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(200);
		reverseAnimation.setFillAfter(true);

		headerState = DONE;
		refreshEnabled = false;
	}

	/**
	 * Measures an unattached view; the height is exact only for a positive fixed height and
	 * unspecified otherwise, so the natural height is reported.
	 */
	private void measureView(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * Applies headerState to the views. Only REFRESHING and DONE set the padding here, because
	 * during a drag onTouchEvent sets it directly.
	 */
	private void updateHeaderView() {
		switch (headerState) {
		case RELEASE_To_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);

			arrowImage.clearAnimation();
			arrowImage.startAnimation(animation);

			tipsText.setText(R.string.pull_to_refresh_release_label);

			break;
		case PULL_To_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			if (isBack) {
				isBack = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(reverseAnimation);

				tipsText.setText(R.string.pull_to_refresh_pull_label);
			} else {
				tipsText.setText(R.string.pull_to_refresh_pull_label);
			}
			break;

		case REFRESHING:

			headerLayout.setPadding(0, 0, 0, 0);

			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			tipsText.setText(R.string.pull_to_refresh_refreshing_label);
			lastUpdatedText.setVisibility(View.VISIBLE);
			break;
		case DONE:
			headerLayout.setPadding(0, -1 * headerHeight, 0, 0);

			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.arrow);
			tipsText.setText(R.string.pull_to_refresh_pull_label);
			lastUpdatedText.setVisibility(View.VISIBLE);

			break;
		}
	}

	/**
	 * The refresh callback is the listener's findBottomButton; nothing happens when no listener is
	 * set.
	 */
	private void callOnRefresh() {
		if (this.refreshListener != null)
			this.refreshListener.findBottomButton();
	}

	/**
	 * Returns to DONE, which re-hides the header, and stamps the last-updated label with a prefix
	 * and the current time in the default locale format.
	 */
	public void onRefreshComplete() {
		headerState = DONE;
		lastUpdatedText
				.setText(context.getResources().getString(
						R.string.pull_to_refresh_pre_label)
						+ new Date().toLocaleString());
		updateHeaderView();
	}

	/**
	 * The next onScroll call overwrites this value.
	 */
	public void setFirstVisibleItem(int firstVisibleItem) {
		this.firstVisibleItem = firstVisibleItem;
	}

	/**
	 * Stamps the last-updated label with the current time before installing the adapter.
	 */
	public void setAdapterAndUpdateTime(BaseAdapter adapter) {
		// 更新ListView界面显示的时候进行时间的设定
		lastUpdatedText
				.setText(context.getResources().getString(
						R.string.pull_to_refresh_pre_label)
						+ new Date().toLocaleString());
		super.setAdapter(adapter);
	}

	/**
	 * Registering a listener is the only way pull-to-refresh is switched on.
	 */
	public void setRefreshListener(OnPageNextListener listener) {
		this.refreshListener = listener;
		this.refreshEnabled = true;
	}

	/**
	 * Adds the footer only when the list has no footers and removes it only when it has some, so
	 * repeated calls do not stack it.
	 */
	public void setFooterEnabled(boolean enable) {
		if (enable) {
			if (this.getFooterViewsCount() == 0) {
				this.addFooterView(footerLayout);
			}
		} else if (this.getFooterViewsCount() > 0) {
			this.removeFooterView(footerLayout);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Runs the pull state machine from the offset tempY - startY. startY is recorded once per
	 * gesture, when the first visible item is 0, on DOWN or on the first qualifying MOVE.
	 * Releasing in PULL_To_REFRESH snaps back to DONE; releasing in RELEASE_To_REFRESH starts
	 * REFRESHING and calls the listener. Every event still reaches ListView, so normal scrolling
	 * continues.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (firstVisibleItem == 0) {
					if (!isRecored) {
						isRecored = true;
						startY = (int) event.getY();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (headerState != REFRESHING) {
					if (headerState == PULL_To_REFRESH) {
						headerState = DONE;
						updateHeaderView();
					}
					if (headerState == RELEASE_To_REFRESH) {
						headerState = REFRESHING;
						updateHeaderView();
						callOnRefresh();
					}
				}
				isRecored = false;
				isBack = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				// Cancel never triggers a refresh; it only resets the header unless a refresh is
				// already running.
				if (headerState != REFRESHING) {
					headerState = DONE;
					updateHeaderView();
				}
				isRecored = false;
				isBack = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				// Lets a drag that began mid-list start pulling once the list reaches the top.
				if (!isRecored && firstVisibleItem == 0) {
					isRecored = true;
					startY = tempY;
				}
				if (headerState != REFRESHING && isRecored) {
					// 保证在设置padding的过程中，当前的位置一直是在head，否则如果当列表超出一屏幕的时候会出现headler的padding先设置，而列表后
					// 显示出来。
					if (headerState == RELEASE_To_REFRESH) {
						setSelection(0);

						// 往上推了，推到了屏幕足够掩盖head的程度，但是还没有推到全部掩盖的地步
						if (((tempY - startY) < headerHeight)
								&& (tempY - startY) > 0) {
							headerState = PULL_To_REFRESH;
							updateHeaderView();
						}
						// 一下子推到顶了
						else if (tempY - startY <= 0) {
							headerState = DONE;
							updateHeaderView();
						}
						// 往下拉了，或者还没有上推到屏幕顶部掩盖head的地步
					}
					if (headerState == PULL_To_REFRESH) {
						setSelection(0);

						// 下拉到可以进入RELEASE_TO_REFRESH的状态
						if ((tempY - startY) >= headerHeight) {
							headerState = RELEASE_To_REFRESH;
							isBack = true;
							updateHeaderView();
						}
						// 上推到顶了
						else if (tempY - startY <= 0) {
							headerState = DONE;
							updateHeaderView();
						}
					}

					// A DONE header moves to PULL_To_REFRESH on any downward offset, so the state
					// checks above can chain within a single move.
					if (headerState == DONE) {
						if (tempY - startY > 0) {
							headerState = PULL_To_REFRESH;
							updateHeaderView();
						}
					}

					// Example with headerHeight 100: an offset of 60 gives padding -100 + 60 =
					// -40, so the header follows the finger one to one.
					if (headerState == PULL_To_REFRESH) {
						if ((tempY - startY) >= headerHeight)
							headerLayout.setPadding(0, -1 * headerHeight
									+ ((tempY - startY) / RATIO), 0, 0);
						else
							headerLayout.setPadding(0, -1 * headerHeight
									+ (tempY - startY), 0, 0);
					}
					// Example with headerHeight 100: an offset of 400 gives padding 400 / 4 = 100,
					// so movement past the threshold is divided by RATIO.
					if (headerState == RELEASE_To_REFRESH) {
						if ((tempY - startY) > headerHeight)
							headerLayout.setPadding(0, (tempY - startY)
									/ RATIO, 0, 0);
						else
							headerLayout.setPadding(0, tempY - startY
									- headerHeight, 0, 0);
					}
				}
				break;
				default:
					break;
			}
		}
		return super.onTouchEvent(event);
	}
}
