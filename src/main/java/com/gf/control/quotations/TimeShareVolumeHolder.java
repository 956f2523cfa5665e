/*
 * Caches the four text views of one TimeShareVolumeAdapter row so recycled rows skip findViewById;
 * the adapter reference is never read.
 */
package com.gf.control.quotations;

import android.widget.TextView;

public class TimeShareVolumeHolder
{
   public TextView priceView;
   public TextView timeView;
   public TextView volumeView;
   public TextView typeView;

   @SuppressWarnings("unused")
   final TimeShareVolumeAdapter adapter;
   
   public TimeShareVolumeHolder(TimeShareVolumeAdapter adapter)
   {
     this.adapter = adapter;
   }
}
