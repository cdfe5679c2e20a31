package checkedlisteners;

import android.widget.CompoundButton;

import com.ixranix.galralia.view.adapter.CrewUsersSubmitListAdapter;

/**
 * The checkbox listener of a crew submit row. Kind 1: the row's user takes the checked state as its
 * selected flag, and the submit screen is told of the change.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CrewUsersSubmitListAdapter adapter;
    public final CrewUsersSubmitListAdapter.SubmitItemViewHolder holder;
    public final int kind;

    public CheckedChangeListener(CrewUsersSubmitListAdapter adapter, CrewUsersSubmitListAdapter.SubmitItemViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1 && holder.userData != null) {
            holder.userData.selected = isChecked;
            if (adapter.submitFragment != null) {
                adapter.submitFragment.onUserSelectionChange(holder.userData);
            }
        }
    }
}
