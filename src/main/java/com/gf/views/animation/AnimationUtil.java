/*
 * Builds translate animations that keep their end state; createSlideAnimation wraps one that
 * slides a view in from the left to its laid-out position.
 */
package com.gf.views.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 动画相关的工具
 * 
 */
public class AnimationUtil {

	private static int defaultDuration = 15;

	private static int hiddenOffset = -0x0d;

	/**
	 * 平移动画
	 * 
	 * @param duration
	 *            动画耗时
	 * @return
	 */
	public static Animation createTranslateAnimation(float fromXDelta,
			float toXDelta, float fromYDelta, float toYDelta, long duration) {
		// 定义平移的起止位置
		TranslateAnimation translateAnimation = new TranslateAnimation(
				fromXDelta, toXDelta, fromYDelta, toYDelta);
		// 设置动画时间
		translateAnimation.setDuration(duration);
		// 动画结束后，保留已滑动的状态
		translateAnimation.setFillAfter(true);
		return translateAnimation;
	}

	/**
	 * <p>
	 * 默认幻灯片动画
	 * </p>
	 * 
	 * @param duration
	 *            动画耗时
	 * @param contentRect
	 *            要开启动画的内容区域
	 * @return
	 */
	public static Animation createSlideAnimation(long duration, View contentRect) {
		// Passing true makes the set share its interpolator with the child animation.
		AnimationSet animationset = new AnimationSet(true);

		// The start x is minus the width in the view's layout params, so a 300 px wide view starts
		// fully off to the left; the params must be MarginLayoutParams or the cast throws.
		Animation callOutAnimation = AnimationUtil
				.createTranslateAnimation(
						-((ViewGroup.MarginLayoutParams) contentRect.getLayoutParams()).width,
						0.0f, 0, 0, duration);
		animationset.addAnimation(callOutAnimation);
		return animationset;
	}
}
