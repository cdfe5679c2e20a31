/*
 * Shows a list of validation messages under an optional header. newInstance puts only the header
 * text into the arguments bundle and hands the message list and permission set to the instance as
 * fields. onCreate reads the header back, and onCreateView inflates the layout, shows or hides the
 * header and builds the list with a ViolationAdapter. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixranix.brarotec.activities.adapter.ViolationAdapter;

import app.databinding.ViolationFragmentBinding;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ViolationFragment extends Hilt_ViolationFragment {
    public static final String TAG = com.ixranix.brarotec.activities.ViolationFragment.class.getName();
    public List<ObjectValidationMessage1> validationMessages;
    public static final String HEADER_TEXT = "headerText";
    /**
     * Gap between list rows in dp, converted to pixels in setUpViolationList.
     */
    public static final int LIST_SPACE_HEIGHT = 10;
    String headerText;
    ViolationFragmentBinding binding;
    public MainActivity mainActivity;
    public ViolationAdapter violationAdapter;
    /**
     * Starts as a fresh instance; newInstance replaces it with whatever set it is given, and the
     * adapter receives this field.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    public static ViolationFragment newInstance(@NonNull List<ObjectValidationMessage1> validationMessageList, String headerText, PunchPermissionSet punchPermissionSet) {
        ViolationFragment fragment = new ViolationFragment();
        // The message list and permission set are assigned as fields rather than arguments; only
        // the header text is placed in the bundle.
        fragment.validationMessages = validationMessageList;
        Bundle args = new Bundle();
        args.putString(HEADER_TEXT, headerText);
        fragment.setArguments(args);
        fragment.punchPermissionSet = punchPermissionSet;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mainActivity is set only when the host is a MainActivity and stays null otherwise.
        if(context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(HEADER_TEXT)) {
            // headerText stays null without the key and becomes an empty string when the stored
            // value is null. Both cases hide the header.
            headerText = getArguments().getString(HEADER_TEXT, "");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViolationFragmentBinding.inflate(inflater, container);
        if(!TextUtils.isEmpty(headerText)) {
            binding.violationHeader.setVisibility(View.VISIBLE);
            binding.violationHeader.setText(headerText);
        } else {
            binding.violationHeader.setVisibility(View.GONE);
        }
        setUpViolationList();
        return binding.rootView;
    }

    private void setUpViolationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.violationRecyclerView.setLayoutManager(linearLayoutManager);
        binding.violationRecyclerView.setHasFixedSize(false);
        // Nested scrolling is off so that an enclosing scroll container handles scrolling for the
        // list.
        binding.violationRecyclerView.setNestedScrollingEnabled(false);
        // Converts 10 dp to pixels for the current screen density; at density 2.0 this gives 20.0,
        // cast to the int 20.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LIST_SPACE_HEIGHT, getActivity().getResources().getDisplayMetrics());
        ItemOffsetDecoration itemOffsetAdapter = new ItemOffsetDecoration(space);
        binding.violationRecyclerView.addItemDecoration(itemOffsetAdapter);
        violationAdapter = new ViolationAdapter(getActivity(), validationMessages, punchPermissionSet);
        binding.violationRecyclerView.setAdapter(violationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once its views are destroyed, so any later use must expect null.
        binding = null;
    }
}
