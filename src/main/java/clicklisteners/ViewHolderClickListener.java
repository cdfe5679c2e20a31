package clicklisteners;

import android.view.View;

import com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter;

/**
 * The click listener of a crew submit row's checkbox area. Kind 23: a tap anywhere in the area
 * toggles the row's checkbox, whose own listener then records the selection.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final CrewUsersSubmitListAdapter.SubmitItemViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(CrewUsersSubmitListAdapter.SubmitItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 23) {
            holder.binding.crewSubmitCheckbox.setChecked(!holder.binding.crewSubmitCheckbox.isChecked());
        }
    }
}
