/*
 * A base list screen that inflates a generic recycler layout, gives it a vertical
 * LinearLayoutManager and a GenericRecyclerAdapter that points back at this fragment, then lets
 * subclasses fill the adapter in setData and handle taps in onItemClick. setData runs inside
 * onCreateView, so subclass state it reads must be ready by then. A chosen item goes back to the
 * fragment given to setTargetFragment: that fragment's onActivityResult is called directly with an
 * Intent carrying the parcelable. On each resume, the title field is pushed to the host
 * MainActivity.
 */
package com.ixranix.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter;
import com.ixranix.main.activity.MainActivity;

import app.databinding.GenericRecyclerViewBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class BaseGenericRecyclerViewFragment extends Hilt_BaseGenericRecyclerViewFragment implements
        GenericRecyclerAdapter.GenericRecyclerAdapterItemClickListener {

    public static final String SELECTED_ITEM_KEY = "selected_item_key";
    /**
     * Argument keys; GenericRecyclerViewFragment stores its title and list under these two and
     * reads them back in onCreate.
     */
    public static final String TITLE_KEY = "title_key";
    public static final String LIST_ITEMS_KEY = "list_items_key";

    public static final String TAG = "BaseGenericRecyclerViewFragment";

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public GenericRecyclerViewBinding binding;

    /**
     * Assigned in onAttach only when the host is a MainActivity; it stays null for any other host.
     */
    public MainActivity mainActivity;
    public GenericRecyclerAdapter recyclerAdapter;

    /**
     * The setTargetFragment override does not call super, so the framework's own target record
     * stays unset and notifyToTarget reads these two fields instead.
     */
    private int targetRequestCode;
    private Fragment targetFragment;

    public String title;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;


    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        this.targetFragment = fragment;
        this.targetRequestCode = requestCode;
    }

    @Override
    public abstract void onItemClick(IGenericDisplayNameWithSelection item);

    /**
     * Does nothing when no target was set; otherwise the target gets the stored request code, the
     * given result code and the parcelable under the extra "SelectedParcelableObject".
     */
    public void notifyToTarget(int resultCode, Parcelable parcelable) {
        if (targetFragment != null) {
            Intent intent = new Intent();
            intent.putExtra("SelectedParcelableObject", parcelable);
            targetFragment.onActivityResult(targetRequestCode, resultCode, intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        // setUpRecyclerView runs before the root is returned, so the adapter exists and setData
        // has already run when the view is handed to the framework.
        binding = GenericRecyclerViewBinding.inflate(layoutInflater, parent);
        setUpRecyclerView();
        return binding.rootView;
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new GenericRecyclerAdapter();
        binding.recyclerView.setAdapter(recyclerAdapter);
        // Hands the adapter this fragment, which implements the adapter's click listener
        // interface.
        recyclerAdapter.fragment = this;
        // Called last, after the adapter is attached, so subclasses can fill recyclerAdapter
        // directly.
        setData();
    }

    public abstract void setData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        // The title is pushed to the activity before super.onResume on every resume, so returning
        // to this list restores its title.
        setTitle();
        super.onResume();
    }

    private void setTitle() {
        mainActivity.setTitle(title);
    }

    public void removeFragmentAndPopBackStack() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Every list is added over the screen it hides, on the back stack (under its own tag):
        // popping that entry removes the list and shows the screen again, after the caller has
        // told its target the choice.
        fragmentManager.popBackStack();
    }
}
