package com.gf.control.adapter;

/**
 * One row of the feedback history: the feedback text and its category/time line.
 */
public class FeedbackEntry {
	public String title;
	public String detail;
}
