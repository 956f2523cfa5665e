/*
 * Holds the state for a looping progress animation on a view: a drawable loaded from
 * R.drawable.progress, the view size, and an AlphaAnimation built on start. The running flag makes
 * start build the animation once per run, while stop drops the animation objects so the next start
 * rebuilds them.
 */
package com.gf.views.widget;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import gf.king.app.R;

/** 等待动画指示控件 */
public class LoadingIndicator {
	/** 绘制图像的工具 */
	private Matrix matrix;

	/** 变换 */
	private Transformation transformation;

	/** 动画 */
	private AlphaAnimation animation;

	/** 控制线性渐变参数 */
	private Interpolator interpolator;

	/** 待旋转图像 */
	private Drawable drawable;

	/** 控件宽度 */
	private int width;

	/** 空间高度 */
	private int height;

	/** 控件实例 */
	private View view;

	/** 旋转的角度 */
	private float offset;

	/** 动画周期的时间 */
	private int duration;

	/** 是否已运行动画 */
	private boolean running;

	/** 重复模式 */
	private int repeatMode;

	public LoadingIndicator(View view, int width, int height) {
		this.width = width;
		this.height = height;
		this.view = view;

		this.matrix = new Matrix();

		// The cycle lasts 2880 ms; repeatMode -1 is passed unchanged to the animation.
		this.duration = 2880;
		this.repeatMode = -1;

		this.drawable = this.view.getResources().getDrawable(
				R.drawable.progress);
	}

	/**
	 * 开始动画
	 */
	public void start() {
		if (!this.running) {
			this.running = true;
			this.createAnimation();
		}

		// Offset resets on every start call, even when the animation is already running.
		this.offset = 0;
	}

	/**
	 * 停止动画
	 */
	public void stop() {
		this.running = false;
		this.releaseAnimation();
	}

	/**
	 * 创建和初始化动画属性
	 */
	void createAnimation() {
		if (this.interpolator == null) {
			this.interpolator = new LinearInterpolator();
		}

		this.transformation = new Transformation();

		this.animation = new AlphaAnimation(0.0f, 1.0f);
		this.animation.setRepeatMode(this.repeatMode);
		this.animation.setRepeatCount(Animation.INFINITE);
		this.animation.setDuration(this.duration);
		this.animation.setInterpolator(this.interpolator);
		// A start time of -1 equals Animation.START_ON_FIRST_FRAME, so timing begins at the first
		// frame that queries the animation.
		this.animation.setStartTime(-1);
	}

	/**
	 * 释放动画资源
	 */
	void releaseAnimation() {
		this.animation = null;
		this.transformation = null;
		// Dropping the interpolator too means the next createAnimation builds a fresh
		// LinearInterpolator.
		this.interpolator = null;
	}
}
