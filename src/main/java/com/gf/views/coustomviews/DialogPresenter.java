/*
 * Base class for dialog presenters: the constructor keeps the activity and builds a LayoutInflater
 * from it, and the setters store an optional content tag plus dismiss and confirm callbacks in
 * protected fields for subclasses to use.
 */
package com.gf.views.coustomviews;

import android.app.Activity;
import android.view.LayoutInflater;

public abstract class DialogPresenter {
	protected Activity activity;
	protected LayoutInflater inflater;

	protected ContentTag contentTag;
	protected DismissListener dismissListener;
	protected ConfirmListener confirmListener;

	public DialogPresenter(Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	public void setContentTag(ContentTag t) {
		this.contentTag = t;
	}

	public void setDismissListener(DismissListener dismissListener) {
		this.dismissListener = dismissListener;
	}

	public void setConfirmListener(ConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

}
