/*
 * List adapter that shows supervised users as rows with a name and a crew check box. getView binds
 * each row to a SupervisedUserData from outputItems. It attaches a CheckedToggleClickListener to
 * the check-box area and a CheckedChangeListener to the box, and those listeners write onCrew back
 * to the user and notify manageTeamFragment. Row views are reused through a ViewHolder kept as the
 * view's tag.
 */
package com.ixranix.galralia.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserData;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.galralia.view.CrewManageTeamFragment;
import com.ixranix.customviews.DisplayableNameListAdapter;

import java.util.List;

public class CrewManageTeamListAdapter extends DisplayableNameListAdapter {

    /**
     * Receives selection changes from CheckedChangeListener; it is a public field set after
     * construction, and while it is null a change updates only the user's onCrew flag.
     */
    public CrewManageTeamFragment manageTeamFragment;

    public CrewManageTeamListAdapter(Context context, List<DisplayableName> list, boolean noneOption) {
        super(context, list, noneOption);
    }

    public CrewManageTeamListAdapter(Context context, List<DisplayableName> list, boolean noneOption, boolean sortAlphabetically) {
        super(context, list, noneOption, sortAlphabetically);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        if (convertView == null) {
            // refreshIfDirty runs only when a new row view is inflated, before outputItems is read
            // below.
            refreshIfDirty();
            convertView = inflater.inflate((LayoutIds.crew_timesheet_user_displayable_name_list_item), null);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(android.R.id.text1);
            holder.checkBox = (CheckBox) convertView.findViewById((ViewIds.checkbox));
            holder.checkBoxLayout = (ViewGroup) convertView.findViewById((ViewIds.checkbox_layout));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.user = null;
        holder.nameText.setText("");
        // The old listener is removed before the box is reset to unchecked; otherwise a recycled
        // row's listener would write that reset into the previous user's onCrew flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBoxLayout.setOnClickListener(null);
        holder.checkBox.setChecked(false);
        // The cast assumes every output item is a SupervisedUserData; any other DisplayableName in
        // the list throws ClassCastException here.
        holder.user = (SupervisedUserData) this.outputItems.get(position);
        String displayText = holder.user.getDisplayText();
        holder.nameText.setText(displayText);
        holder.checkBoxLayout.setOnClickListener(new CheckedToggleClickListener(holder));
        holder.checkBox.setChecked(holder.user.onCrew);
        // The change listener is attached only after the box shows the user's state, so binding
        // the row does not fire it.
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, holder));
        return convertView;
    }

    /**
     * Per-row cache of the row's views and its bound user, stored as the row view's tag; user is
     * the object that the row's listeners read and update.
     */
    public class ViewHolder {

        public SupervisedUserData user;

        public TextView nameText;

        public CheckBox checkBox;

        public ViewGroup checkBoxLayout;

        public ViewHolder() {
        }
    }
}
