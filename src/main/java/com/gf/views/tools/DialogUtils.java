/*
 * Static helpers that build AlertDialogs and either return them or show them on a BaseWindow, plus
 * view teardown and date-picker setup. Each show method stores the dialog in the window's
 * alertDialog field before showing it, so a later call overwrites the earlier reference. Button
 * clicks go to small listener classes that turn each button into a StateListener or DataCallback
 * call. The date dialogs inflate one or two DatePickers, preset them from the current time shifted
 * by CommonConfig.minuteOffset, and pass the pickers and callback to the confirm listener.
 */
package com.gf.views.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.gf.common.CommonConfig;
import com.gf.control.BaseWindow;
import com.gf.model.data.DataCallback;

import gf.king.app.R;

import java.util.Calendar;
import java.util.Date;

public class DialogUtils {
	
	/**
	 * Returns the root view set by setContentView, which is the first child of the
	 * android.R.id.content frame. The result is null when that frame has no child.
	 */
	public static View getContentView(Activity act) {
		return ((ViewGroup) act.findViewById(android.R.id.content) )
			.getChildAt(0);
	}
	
	/**
	 * Detaches drawables depth-first so the tree stops holding images. It clears the background
	 * callback, empties ImageViews, recurses into children, then removes them. Recursive calls
	 * pass parent false, so System.gc runs only for the top-level call made with parent true.
	 */
	public static void recycleView(View root, boolean parent){
		if(root.getBackground()!=null) root.getBackground().setCallback(null);

		if (root instanceof android.widget.ImageView) {
            ((android.widget.ImageView)root).setImageBitmap(null);
            ((android.widget.ImageView)root).setImageDrawable(null);
            
        }else if (root instanceof ViewGroup) {
			// Children are visited before removeAllViews, so the index loop sees a stable child
			// count.
			for(int i =0 ;i<((ViewGroup)root).getChildCount();i++)
				recycleView( ((ViewGroup)root).getChildAt(i),false);
			// A failure while removing children is printed and ignored, so teardown of the
			// caller's tree goes on.
			try{
				((ViewGroup)root).removeAllViews();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		if(parent)
			System.gc();
	}

	/**
	 * Builds the dialog but does not show it, leaving storage and showing to the caller. The left
	 * button maps to onStart and the right button to onSuccess.
	 */
	public static AlertDialog createTwoButtonDialog(
			Context context, String title, String content, String leftString, String rightString,
			final StateListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setMessage(content);
		builder.setPositiveButton(leftString, new PositiveOptionListener(listener))
				.setNegativeButton(rightString, new NegativeOptionListener(listener));
		// Non-cancelable, so back presses and outside touches are ignored and the user must pick a
		// button.
		builder.setCancelable(false);
		
		return builder.create();
	}
	
	/**
	 * Calendar.MONTH is zero-based, as DatePicker.init expects, so the fields pass through
	 * unchanged. The null listener means no date-change callbacks fire.
	 */
	public static void initDatePicker(DatePicker datePicker, Calendar st) {
        datePicker.init(st.get(Calendar.YEAR), st.get(Calendar.MONTH), 
        		st.get(Calendar.DAY_OF_MONTH), null);
	}
	
	public static void showYesNoDialog( BaseWindow view,String title,String text, final StateListener listener){
		AlertDialog.Builder builder = new AlertDialog.Builder(view);
		builder.setTitle(title).setMessage(text);
		builder.setPositiveButton("确定", new StartClickListener(listener))
				.setNegativeButton("取消", new SuccessClickListener(listener));
		builder.setCancelable(false);
		// Storing the dialog on the window lets other code reach it after it is shown.
		view.alertDialog = builder.create();
		view.alertDialog.show();
		
	}
	
	public static void showConfirmDialog( BaseWindow view,String title,String text, final StateListener listener){
		AlertDialog.Builder builder = new AlertDialog.Builder(view);
		builder.setTitle(title).setMessage(text);
		builder.setPositiveButton("确定", new FinishClickListener(listener));
		builder.setCancelable(false);
		view.alertDialog = builder.create();
		view.alertDialog.show();
		
	}
	
	
	/**
	 * Single-button message box with an empty title. The no-op listener means the button only
	 * closes the dialog.
	 */
	public static void showMessageDialog( BaseWindow view,String text){
		showConfirmDialog(view, "",text, new NoOpDialogCallback());		
	}


	/**
	 * Same layout as createTwoButtonDialog, but uses the PositiveListener/NegativeListener pair
	 * and is stored and shown at once.
	 */
	public static void showTwoButtonDialog(
			BaseWindow view, String title, String content, String leftString, String rightString,
			final StateListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view);
		builder.setTitle(title).setMessage(content);
		builder.setPositiveButton(leftString, new PositiveListener(listener))
				.setNegativeButton(rightString, new NegativeListener(listener));
		builder.setCancelable(false);
		view.alertDialog = builder.create();
		view.alertDialog.show();
	}
	
	/**
	 * Presets the last seven days, counting today: the end picker gets the offset-adjusted now and
	 * the begin picker a date six days earlier. OK passes both pickers to
	 * DateRangeConfirmListener.
	 */
	public static void showRecentRangeDialog(BaseWindow view,
        final DataCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(view);
		View dateSelect = LayoutInflater.from(view).inflate(
		    R.layout.mf_dateinput, null);
		final DatePicker date_begin = (DatePicker)dateSelect.findViewById(R.id.king_date_begin);
        final DatePicker date_end = (DatePicker)dateSelect.findViewById(R.id.king_date_end);
        
        
		DatePickerStyle styles = new DatePickerStyle();
		styles.pickerIndex = 1;
		styles.scale = 1.2F;
		
		DatePickerStyler.applyStyle(date_begin, styles);
		DatePickerStyler.applyStyle(date_end, styles);
		  
        
        Calendar now = Calendar.getInstance();
        
        now.add(Calendar.MINUTE, CommonConfig.minuteOffset);
        int now_year = now.get(Calendar.YEAR);
        int now_month = now.get(Calendar.MONTH) +1;
		int now_day = now.get(Calendar.DAY_OF_MONTH);
        
		Date date = now.getTime();
		date_end.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
			    now.get(Calendar.DAY_OF_MONTH), null);
		// 6*24*3600*1000 = 518,400,000 ms, which fits in an int. For example, an end date of the
		// 10th gives a begin date of the 4th.
		date.setTime(date.getTime()-6*24*3600*1000);  //keep one week
		// now is changed here, so date_end must be initialized before this step.
		now.setTime(date);

		int begin_year = now.get(Calendar.YEAR);
		int begin_month = now.get(Calendar.MONTH);
		int begin_day = now.get(Calendar.DAY_OF_MONTH);
		
		Log.v("date_begin", begin_month+"");
		date_begin.init(begin_year, begin_month,
			    begin_day, null);
		
		
		builder.setView(dateSelect).setTitle(R.string.king_title_date)
				.setPositiveButton(android.R.string.ok, 
						new DateRangeConfirmListener(date_begin, date_end, callback))
				.setNegativeButton(android.R.string.cancel,
						new ModelActionClickListener(callback));

		view.alertDialog = builder.create();
		view.alertDialog.show();
		
	}
	
	/**
	 * Shows a single end-date picker that is not preset here. OK passes the picker to
	 * DatePickerEndListener, and Cancel runs CallbackCancelListener.
	 */
	public static void showDateSelectDialog(BaseWindow view,
	        final DataCallback callback) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(view);
	    View dateSelect = LayoutInflater.from(view).inflate(
	        R.layout.mf_dateselect, null);
	    final DatePicker date_end = (DatePicker)dateSelect.findViewById(R.id.king_date_end);

	    builder.setView(dateSelect).setTitle(R.string.king_title_selectdate)
	            .setPositiveButton(android.R.string.ok, 
	                    new DatePickerEndListener(date_end, callback))
	            .setNegativeButton(android.R.string.cancel,
	                    new CallbackCancelListener(callback));

	    view.alertDialog = builder.create();
	    view.alertDialog.show();
	    
	}
	
	
	/**
	 * Presets a range of count units of the Calendar field around now. For count >= 0, begin is
	 * now and end is now+count. For a negative count, end is now and begin is now+count, so begin
	 * never falls after end. Example: DAY_OF_MONTH and -30 give end today and begin thirty days
	 * back.
	 */
	public static void showDateRangeDialog(BaseWindow view,
	        int field, int count
	        ,final DataCallback callback) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(view);
	    View dateSelect = LayoutInflater.from(view).inflate(
	            R.layout.mf_dateinput, null);
	    final DatePicker date_begin = (DatePicker)dateSelect.findViewById(R.id.king_date_begin);
	    final DatePicker date_end = (DatePicker)dateSelect.findViewById(R.id.king_date_end);
	    
	    
	    DatePickerStyle styles = new DatePickerStyle();
		styles.pickerIndex = 1;
		styles.scale = 1.2F;
		
		DatePickerStyler.applyStyle(date_begin, styles);
		DatePickerStyler.applyStyle(date_end, styles);
	    
	    Calendar now = Calendar.getInstance();
	    
	    now.add(Calendar.MINUTE, CommonConfig.minuteOffset);
	    
	   
	    final DatePicker mdate_begin = count>=0?date_begin:date_end;
	    initDatePicker(mdate_begin, now);
	    
        Calendar start = (Calendar) now.clone();

        
        start.add(field, count);
        
        initDatePicker(count>=0?date_end:date_begin, start);
	    
	    builder.setView(dateSelect).setTitle("请输入查询日期")
	    .setPositiveButton(android.R.string.ok, 
	            new DateRangeConfirmAltListener(date_begin, date_end, callback))
	            .setNegativeButton(android.R.string.cancel,
	                    new ModelDismissClickListener(callback));
	

	    view.alertDialog = builder.create();
	    view.alertDialog.show();
	    

	}
	
	
}
