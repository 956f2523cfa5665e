/*
 * Supplies grid cells for the share sheet, one per label, each showing the icon and label at the
 * same index. Cells are inflated from the "share_item" layout and recycled through a holder kept
 * in the view tag. Resource lookups and findViewById therefore run only when a new cell is
 * inflated.
 */
package com.gf.mobile.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ShareGridAdapter extends BaseAdapter
{
  String[] labels;
  int[] icons;
  private LayoutInflater inflater;
  private Context context;
  
  public ShareGridAdapter(Context context, String[] labels, int[] icons)
  {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
    this.labels = labels;
    this.icons = icons;
  }

  /**
   * The count follows labels only; icons is indexed by the same positions and must be at least as
   * long.
   */
  public int getCount() {
    return this.labels.length;
  }

  /**
   * Items carry no data of their own: the position serves as both item and id.
   */
  public Object getItem(int position) {
    return Integer.valueOf(position);
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    ShareItemHolder holder;
    // A recycled view already carries its holder in its tag, so only the icon and text are rebound
    // below.
    if (convertView == null) {
      holder = new ShareItemHolder(this);
      convertView = this.inflater.inflate(ResourceLookup.getLayoutId(this.context,"share_item"), null);
      holder.icon = ((ImageView)convertView.findViewById(ResourceLookup.getViewId(this.context, "ItemImage")));
      holder.label = ((TextView)convertView.findViewById(ResourceLookup.getViewId(this.context,"ItemText")));
      convertView.setTag(holder);
    } else {
      holder = (ShareItemHolder)convertView.getTag();
    }
    holder.icon.setImageResource(this.icons[position]);
    holder.label.setText(this.labels[position]);
    return convertView;
  }
}
