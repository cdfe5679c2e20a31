/*
 * Shows a list of ScriptReference1 items, titled with the quick-fill string, and returns the
 * chosen one to the fragment that targeted this one. newInstance puts the list into the arguments
 * bundle, and onCreate reads it back into dataList. setData then hands dataList to the recycler
 * adapter inherited from the superclass. On a click, the fragment removes itself and sends the
 * item with RESULT_OK through notifyToTarget.
 */
package com.ixranix.widget.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptReference1;
import com.ixranix.StringResources;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetPopulationScriptsFragment extends Hilt_TimesheetPopulationScriptsFragment {
    /**
     * Public constant string, usable as a tag when this fragment is added or found by tag.
     */
    public static final String TAG = "TimesheetPopulationScriptsFragment";

    /**
     * The scripts shown in the list.
     */
    public List<ScriptReference1> dataList;

    /**
     * Filled by TimesheetPopulationScriptsFragment_MembersInjector separately from the
     * superclass's field of the same name.
     */
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Create new instance timesheet population scripts fragment.
     *
     * @param data the data
     * @return the timesheet population scripts fragment
     */
    public static TimesheetPopulationScriptsFragment newInstance(List<ScriptReference1> data) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList, or a ClassCastException is
        // thrown here. The same key is read back in onCreate.
        bundle.putParcelableArrayList("list_items_key", (ArrayList<? extends Parcelable>) data);
        TimesheetPopulationScriptsFragment mTimesheetPopulationScriptsFragment = new TimesheetPopulationScriptsFragment();
        mTimesheetPopulationScriptsFragment.setArguments(bundle);
        return mTimesheetPopulationScriptsFragment;
    }

    @Override
    public void setData() {
        // dataList stays null if the fragment was created without arguments, and the adapter then
        // gets null items.
        recyclerAdapter.items = dataList;
        // Clearing selectedItem means no entry appears chosen when the list is refreshed.
        recyclerAdapter.selectedItem = null;
        recyclerAdapter.refreshItems();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Restores the list from the arguments, so it is rebuilt from the bundle whenever the
            // fragment is created again.
            dataList = bundle.getParcelableArrayList("list_items_key");
        }
        super.onCreate(savedInstanceState);
        this.title = getString(StringResources.quick_fill_with);
    }

    @Override
    public void onItemClick(IGenericDisplayNameWithSelection displayNameWithSelection) {
        removeFragmentAndPopBackStack();
        // The cast assumes every clicked item is a ScriptReference1, which holds as long as the
        // adapter only receives dataList.
        notifyToTarget(Activity.RESULT_OK, (ScriptReference1) displayNameWithSelection);
    }
}
