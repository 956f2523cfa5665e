/*
 * Caches the row views of one QuotationDetailAdapter row so recycled views skip findViewById; the
 * adapter reference is kept but never read.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.TextView;

public class QuotationDetailHolder
{
   public TextView priceView;
   public TextView timeView;
   public TextView volumeView;
   public View lineView;

   @SuppressWarnings("unused")
   final QuotationDetailAdapter adapter;
   
   public QuotationDetailHolder(QuotationDetailAdapter adapter)
   {
     this.adapter = adapter;
   }
}
