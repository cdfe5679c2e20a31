/*
 * Picker listing the copy-from options passed in at creation; the options are stored as a
 * parcelable list in the arguments. Tapping an option removes this fragment, pops the back stack,
 * and hands the chosen CrewCopyOption to the target.
 */
package com.ixranix.galralia.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixranix.StringResources;
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter;
import com.ixranix.galralia.view.tos.CrewCopyOption;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class CrewCopyOptionsFragment extends Hilt_CrewCopyOptionsFragment {

    public static final String TAG = "CrewCopyOptionsFragment";

    public List<CrewCopyOption> dataList;

    public static CrewCopyOptionsFragment newInstance(List<CrewCopyOption> itemsList) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list passed to newInstance must be
        // one, or the cast throws ClassCastException.
        bundle.putParcelableArrayList("list_items_key", (ArrayList) itemsList);
        CrewCopyOptionsFragment crewCopyOptionsFragment = new CrewCopyOptionsFragment();
        crewCopyOptionsFragment.setArguments(bundle);
        return crewCopyOptionsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // title and dataList are assigned before super.onCreate runs.
        title = String.valueOf(AppUtils.getStringSafe(mainActivity, StringResources.copy_from));
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null) {
            dataList = args.getParcelableArrayList("list_items_key");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(IGenericDisplayNameWithSelection item) {
        // The fragment is removed before the target is notified with the chosen option.
        removeFragmentAndPopBackStack();
        notifyToTarget(-1, (CrewCopyOption) item);
    }

    @Override
    public void setData() {
        recyclerAdapter.items = dataList;
        // Clearing selectedItem means no option shows as preselected.
        recyclerAdapter.selectedItem = null;
        recyclerAdapter.notifyDataSetChanged();
    }
}
