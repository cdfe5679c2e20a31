/*
 * Click listener for the copy or submit screen. It sets the select-all checkbox to the opposite of
 * the fragment's stored selectAll flag. Action 0 casts the fragment to CrewCopyBaseFragment and
 * any other value casts it to CrewSubmitFragment, so the code must match the fragment's type.
 */
package com.ixranix.galralia.view;

/**
 * Toggles the select-all checkbox of a crew user list; the action picks the owning fragment type.
 */
public final class CrewSelectAllClickListener implements android.view.View.OnClickListener {
    private final int action;

    private final com.ixranix.IxnerexBaseFragment fragment;

    public CrewSelectAllClickListener(com.ixranix.IxnerexBaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0: {
                CrewCopyBaseFragment copyFragment = (CrewCopyBaseFragment) fragment;
                // Only the checkbox is set here. If its state changes, any attached checked-change
                // listener runs and updates selectAll and the list. Because the flag is read to
                // choose the new state, it must follow the checkbox.
                copyFragment.crewUserListUiBinding.selectAllCheckBox.setChecked(!copyFragment.selectAll);
                break;
            }
            default: {
                CrewSubmitFragment submitFragment = (CrewSubmitFragment) fragment;
                submitFragment.binding.crewUserListIncludeLayout.selectAllCheckBox.setChecked(!submitFragment.selectAll);
                break;
            }
        }
    }
}
