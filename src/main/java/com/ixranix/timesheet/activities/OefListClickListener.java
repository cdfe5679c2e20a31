/*
 * Click handler for a dropdown custom-field row that opens an OEFListFragment in place of the
 * current entry screen. type 0 casts the held fragment to ExtAddTimesheetEntryFragment, and every
 * other type casts it to ProjectTaskCommentsEntryFragment; a fragment of the wrong class fails the
 * cast with ClassCastException. Both branches hide the keyboard. Only when isInternetCheck is true
 * do they save the field's text and swap fragments in one animated transaction that back can undo.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import SharedDataHolder.FragmentTransactionHelper;

public final class OefListClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment handler;
    public final boolean isInternetCheck;
    public final RelativeLayout layout;
    public final String oefUri;

    /**
     * The constructor maps z to isInternetCheck and i to type. Both are fixed for the listener's
     * lifetime.
     */
    public OefListClickListener(Fragment fragment, boolean z, RelativeLayout relativeLayout, String str, int i) {
        type = i;
        handler = fragment;
        isInternetCheck = z;
        layout = relativeLayout;
        oefUri = str;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ExtAddTimesheetEntryFragment extAddTimesheetEntryFragment = (ExtAddTimesheetEntryFragment) handler;
                AppUtils.hideKeyboard(extAddTimesheetEntryFragment.getActivity());
                if (isInternetCheck) {
                    // The field's current text is passed through the host activity's intent under
                    // DropdownSearchEditText instead of through fragment arguments. It overwrites
                    // any earlier value stored under that key.
                    extAddTimesheetEntryFragment.getActivity().getIntent().putExtra("DropdownSearchEditText", ((TextView) layout.findViewById(ViewIds.customfield_dropdowuudf_value)).getText().toString());
                    OEFListFragment existingFragment = (OEFListFragment) extAddTimesheetEntryFragment.getParentFragmentManager().findFragmentByTag("OEFListFragment");
                    OEFListFragment oEFListFragment = OEFListFragment.newInstance();
                    // The new list is opened with this field's OEF URI and with hasNoneOption set
                    // to true.
                    oEFListFragment.setOefUri(oefUri);
                    oEFListFragment.hasNoneOption = true;
                    FragmentManager parentFragmentManager = extAddTimesheetEntryFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
                    transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                    // The list is added to the main container under tag OEFListFragment, and the
                    // entry fragment is removed in the same transaction. addToBackStack(null) lets
                    // back reverse both steps and bring the entry fragment back.
                    transaction.add(ViewIds.ixranix_containeractivity_fragment_main, oEFListFragment, "OEFListFragment");
                    transaction.remove(extAddTimesheetEntryFragment);
                    transaction.addToBackStack(null);
                    // commit is asynchronous, so the swap happens when the manager next runs its
                    // pending transactions. Calling commit after the activity has saved its state
                    // throws IllegalStateException.
                    transaction.commit();
                    return;
                }
                // With isInternetCheck false, the click only hides the keyboard.
                return;
            default:
                ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment = (ProjectTaskCommentsEntryFragment) handler;
                AppUtils.hideKeyboard(projectTaskCommentsEntryFragment.getActivity());
                if (isInternetCheck) {
                    projectTaskCommentsEntryFragment.getActivity().getIntent().putExtra("DropdownSearchEditText", ((TextView) layout.findViewById(ViewIds.customfield_dropdowuudf_value)).getText().toString());
                    OEFListFragment existingFragment = (OEFListFragment) projectTaskCommentsEntryFragment.getParentFragmentManager().findFragmentByTag("OEFListFragment");
                    OEFListFragment newInstance = OEFListFragment.newInstance();
                    newInstance.setOefUri(oefUri);
                    newInstance.hasNoneOption = true;
                    FragmentManager parentFragmentManager = projectTaskCommentsEntryFragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
                    transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                    transaction.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance, "OEFListFragment");
                    transaction.remove(projectTaskCommentsEntryFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    return;
                }
                return;
        }
    }
}
