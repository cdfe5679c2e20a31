/*
 * Shows a list of validation messages under an optional header. newInstance puts the header text
 * and validation flag in the arguments bundle, but the message list and permission set in fields.
 * onCreate copies the two values back from the arguments, and onCreateView shows or hides the
 * header before setUpViolationList builds WidgetPlatformValidationAdapter from all of these plus
 * the injected helpers.
 */
package com.ixranix.widget.validation.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ViolationFragmentBinding;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.validation.view.adapter.WidgetPlatformValidationAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformValidationFragment extends Hilt_WidgetPlatformValidationFragment {

    public static final String TAG = WidgetPlatformValidationFragment.class.getName();
    /**
     * Argument key for the header text, written in newInstance and read in onCreate.
     */
    public static final String HEADER_TEXT = "headerText";
    /**
     * Argument key for the validation flag, written in newInstance and read in onCreate.
     */
    public static final String IS_BRAROTEC_VALIDATION = "isBraroTecValidation";

    public MainActivity mainActivity;
    ViolationFragmentBinding binding;
    /**
     * Given to the adapter as received; only newInstance sets it.
     */
    public List<ObjectValidationMessage1> validationMessages;
    public WidgetPlatformValidationAdapter violationAdapter;
    String headerText;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Starts as an empty set and is replaced by the one given to newInstance.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    public boolean isBraroTecValidation;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    /**
     * Because only the header and flag go into the bundle, a fragment rebuilt by the framework
     * keeps those two but has a null message list and an empty permission set.
     */
    public static WidgetPlatformValidationFragment newInstance(@NonNull List<ObjectValidationMessage1> braroTecValidationMessages, String headerText, PunchPermissionSet punchPermissionSet, boolean isBraroTecValidation) {
        WidgetPlatformValidationFragment punchValidationFragment = new WidgetPlatformValidationFragment();
        punchValidationFragment.validationMessages = braroTecValidationMessages;
        Bundle bundle = new Bundle();
        bundle.putString(HEADER_TEXT, headerText);
        bundle.putBoolean(IS_BRAROTEC_VALIDATION, isBraroTecValidation);
        punchValidationFragment.setArguments(bundle);
        punchValidationFragment.punchPermissionSet = punchPermissionSet;
        return punchValidationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString returns the default when the stored value is null, so newInstance(list,
        // null, …) gives headerText "" here instead of null.
        if (getArguments() != null && getArguments().containsKey(HEADER_TEXT))
            headerText = getArguments().getString(HEADER_TEXT, "");
        // Without this key isBraroTecValidation keeps its field default, false.
        if (getArguments() != null && getArguments().containsKey(IS_BRAROTEC_VALIDATION))
            isBraroTecValidation = getArguments().getBoolean(IS_BRAROTEC_VALIDATION, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViolationFragmentBinding.inflate(inflater, container);
        // TextUtils.isEmpty is true for both null and "", so the header is shown only when there
        // is text; for example "Errors" shows it and "" hides it.
        if (!TextUtils.isEmpty(headerText)) {
            binding.violationHeader.setVisibility(View.VISIBLE);
            binding.violationHeader.setText(headerText);
        } else {
            // GONE rather than INVISIBLE, so an empty header takes up no space above the list.
            binding.violationHeader.setVisibility(View.GONE);
        }
        setUpViolationList();
        return binding.rootView;
    }

    private void setUpViolationList() {
        LinearLayoutManager punchTimeViolationLayoutManager = new LinearLayoutManager(getActivity());
        binding.violationRecyclerView.setLayoutManager(punchTimeViolationLayoutManager);
        binding.violationRecyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list is meant to scroll together with an outer scroll
        // container instead of on its own.
        binding.violationRecyclerView.setNestedScrollingEnabled(false);
        // onCreate runs before onCreateView, so headerText and isBraroTecValidation are already
        // read from the arguments here.
        violationAdapter = new WidgetPlatformValidationAdapter(getActivity(), validationMessages, punchPermissionSet, isBraroTecValidation, widgetPlatformUtil, launchDarklyConfigUtil);
        binding.violationRecyclerView.setAdapter(violationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree after the view is destroyed; onCreateView builds a new adapter
        // each time.
        binding = null;
    }
}
