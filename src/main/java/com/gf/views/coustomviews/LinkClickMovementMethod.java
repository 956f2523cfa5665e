/*
 * Replaces link handling for text views. When a finger lifts over a URLSpan, it opens the link
 * from the bound activity and then finishes that activity: http or https URLs go to CommonWebView
 * with a "url" extra, mailto to a send-to intent and tel to a dial intent. Every other touch is
 * handled as LinkMovementMethod handles it.
 */
package com.gf.views.coustomviews;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.gf.control.webview.CommonWebView;

/**
 * Shared singleton. bind keeps a weak reference to the activity in a static field, so the most recently bound activity
 * launches every link.
 */
public class LinkClickMovementMethod extends LinkMovementMethod
{
	private static LinkClickMovementMethod instance=new LinkClickMovementMethod();
	private static WeakReference<Activity> activityRef;
	public LinkClickMovementMethod()
	{
		super();
	}
	public static MovementMethod bind(Activity ac)
	{
		activityRef=new WeakReference<Activity>(ac);
		return instance;
	}
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
	{
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP)
		{
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Converts view coordinates to layout coordinates by removing padding and adding
			// scroll, so the line and character offset match the tapped text.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();
			x += widget.getScrollX();
			y += widget.getScrollY();
			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
			if (link.length != 0)
			{
				String url=link[0].getURL();
				// If bind never ran or the activity has been collected, the tap is consumed with
				// no action.
				Activity activity = activityRef != null ? activityRef.get() : null;
				if (activity == null)
				{
					return true;
				}
				if(url.contains("http://")||url.contains("https://"))
				{
					Intent intent = new Intent();
					intent.setClass(activity, CommonWebView.class);
					intent.putExtra("url",url);
					activity.startActivity(intent);
					activity.finish();
				}
				else if(url.contains("mailto"))
				{
					Uri uri = Uri.parse(url); 
					Intent it = new Intent(Intent.ACTION_SENDTO, uri); 
					activity.startActivity(it);
					activity.finish();
				}
				else if(url.contains("tel"))
				{
					 Uri uri = Uri.parse(url);  
			  		 Intent it = new Intent(Intent.ACTION_DIAL, uri);  
			  		activity.startActivity(it);
			  		activity.finish();
				}
				// A tapped span consumes the lift even when no branch starts an activity.
				return true;
				
			}
		}

		return super.onTouchEvent(widget, buffer, event);
	}

}
