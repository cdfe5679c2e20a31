/*
 * RecyclerView adapter listing crew users with a selection checkbox per row, where each row's
 * checked state lives in the item's selected flag. Binding stores the item on its holder. Tapping
 * the row area toggles the checkbox, whose change listener writes selected back and reports the
 * item to an optional OnUserSelectionChangedListener. setData and setSelectAll refresh every row,
 * the latter after setting selected on all items in place.
 */
package com.ixranix.galralia.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntryUserData;
import com.ixranix.R;

import java.util.List;

public class CrewUsersListAdapter extends RecyclerView.Adapter<CrewUsersListAdapter.CrewUserHolder> {

    Activity activity;
    List<AddTimeEntryUserData> usersList;
    OnUserSelectionChangedListener userSelectionChangeListener;

    public CrewUsersListAdapter(Activity activity, List<AddTimeEntryUserData> usersList){
        this.activity = activity;
        this.usersList = usersList;
    }

    @NonNull
    @Override
    public CrewUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row has no layout params; they are set next as full
        // width and content height.
        ViewGroup view = (ViewGroup) View.inflate(activity, R.layout.crew_timesheet_user_displayable_name_list_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CrewUserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CrewUserHolder holder, int position) {
        // The item is stored on the holder before the listeners are set. The listeners read
        // holder.userData when they fire, so after recycling they act on the row's current item.
        holder.userData = usersList.get(position);
        if(holder.userData.user != null){
            holder.userNameView.setText(holder.userData.user.displayText);
        } else {
            // An entry with no user clears the text, so a recycled row does not keep the previous
            // name.
            holder.userNameView.setText(null);
        }
        holder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only flips the checkbox; the change listener below updates the item and
                // notifies.
                holder.userSelectionCheckBox.setChecked(!holder.userData.selected);
            }
        });
        holder.userSelectionCheckBox.setChecked(holder.userData.selected);
        holder.userSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AddTimeEntryUserData userData = holder.userData;
                userData.selected = isChecked;
                if(userSelectionChangeListener != null){
                    userSelectionChangeListener.onUserSelectionChange(userData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return usersList == null ? 0 : usersList.size();
    }

    public void setData(List<AddTimeEntryUserData> usersList){
        // Keeps the given list itself, not a copy, so later changes to it show on the next
        // refresh.
        this.usersList = usersList;
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean selectAll){
        if(usersList != null){
            // Changes the flags in place; rows pick up the new state when notifyDataSetChanged
            // rebinds them. A null list is skipped.
            for(AddTimeEntryUserData data : usersList){
                data.selected = selectAll;
            }
            notifyDataSetChanged();
        }
    }

    public void setUserSelectionChangeListener(OnUserSelectionChangedListener listener){
        this.userSelectionChangeListener = listener;
    }



    public static class CrewUserHolder extends RecyclerView.ViewHolder{
        @BindView(android.R.id.text1)
        TextView userNameView;
        @BindView(R.id.checkbox)
        CheckBox userSelectionCheckBox;
        @BindView(R.id.checkbox_layout)
        ViewGroup checkBoxLayout;

        AddTimeEntryUserData userData;

        public CrewUserHolder(@NonNull View itemView) {
            super (itemView);
            // Fills the annotated view fields from the item view.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the item after its selected flag has been updated.
     */
    public interface OnUserSelectionChangedListener{
        void onUserSelectionChange(AddTimeEntryUserData userData);
    }
}
