/*
 * Feeds a list of schools to a ListView, one row per school with a letter header above it. Rows
 * are recycled through a Holder kept in the view tag. setData decides for each row whether the
 * header shows: only at the first row, or where the letter changes from the previous item. The
 * list is therefore expected to arrive sorted or grouped by letter.
 */
package cn.pelrafen.app.fragment.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.model.SchoolItem;

import java.util.ArrayList;

public class SchoolAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ArrayList<SchoolItem> schoolItemList = new ArrayList<>();
    private Context context;

    public SchoolAdapter(Context context,ArrayList<SchoolItem> schoolItemList) {
    	this.context = context;
    	// The given list replaces the empty default; later changes to it appear after
    	// notifyDataSetChanged.
    	this.schoolItemList = schoolItemList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return schoolItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return schoolItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A new row is inflated only when no recycled view is offered; otherwise the cached Holder
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.school_list_item, null);
            holder = new Holder();
            holder.letter = (TextView) convertView.findViewById(R.id.letter);
            holder.school = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        setData(schoolItemList.get(position),holder,position);
        return convertView;
    }

    private void setData(SchoolItem schoolItem, Holder holder, int position) {
        holder.letter.setText(schoolItem.getLetter());
        holder.school.setText(schoolItem.getName());
        // Visibility is set on every path because a recycled row keeps whatever visibility it had
        // before. For letters A, A, B the headers show at positions 0 and 2 and hide at 1.
        if (position == 0) {
            holder.letter.setVisibility(View.VISIBLE);
        }else {
            if (!schoolItemList.get(position -1).getLetter().equals(schoolItem.getLetter())) {
                holder.letter.setVisibility(View.VISIBLE);
            }else {
                holder.letter.setVisibility(View.GONE);
            }
        }

    }

    class Holder {
        TextView letter;
        TextView school;
    }
}
