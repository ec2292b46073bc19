/*
 * Feeds an Android ExpandableListView from search results by passing every group and child query
 * to an array of ExpandableGroup objects. Indonesian results become one SimpleGroup, and Arabic
 * root results become one HeaderedGroup per root. Group and child views are built anew on each
 * request and convertView is not reused. Group and child ids are plain positions.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;

public class KamusExpandableAdapter extends BaseExpandableListAdapter {

    private ExpandableGroup[] groups;
    /**
     * When true, headers are returned without the expand arrow. It stays true for the Indonesian
     * constructor and for a single root.
     */
    private boolean singleGroup = true;

    public KamusExpandableAdapter(Context context, IndoEntry[] entries) {
        groups = new SimpleGroup[1];
        groups[0] = new SimpleGroup(context, entries, 1);
    }

    public KamusExpandableAdapter(Context context, RootWord[] entries) {
        groups = new HeaderedGroup[entries.length];
        // For example, 1 root gives a bare header, while 3 roots give headers with arrows.
        singleGroup = entries.length == 1;
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new HeaderedGroup(entries[i], context);
        }
    }

    public Object getChild(int groupPosition, int childPosititon) {
        // Returns a newly built view rather than a data item.
        return groups[groupPosition].childView(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        return groups[groupPosition].childView(childPosition);
    }

    public int getChildrenCount(int groupPosition) {
        return groups[groupPosition].childCount();
    }

    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    public int getGroupCount() {
        return groups.length;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        View v = groups[groupPosition].headerView();
        if (singleGroup) return v;
        // The arrow points up while the group is expanded and down while it is collapsed. On this
        // path the header layout must contain the pointer view.
        int resource = isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down;
        ImageView imageView = (ImageView) v.findViewById(R.id.pointer);
        imageView.setImageResource(resource);
        return v;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
