/*
 * Builds the advanced search page from the filter options in its arguments, one row each, showing
 * the value chosen so far or a prompt. The choices start as a copy of what
 * MetadataViewModel.filterOptions holds for this timesheet, so reopening the page shows the
 * filters in force. A row tap stores the option key in pendingFilterKey and opens
 * WBSFilterOptionsListFragment. Its answer comes back through onActivityResult into selectedValues
 * and redraws the rows. Apply copies selectedValues into the view model under the timesheet URI,
 * pops this page and notifies ApplySearchFilterObservable; before Apply nothing on this page is
 * written to the view model.
 */
package com.ixranix.widget.metadata.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.WbsAdvancedSearchBinding;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.inout.ClickHandler;
import com.ixranix.brarotec.activities.DispatchingClickListener;

/**
 * The filter page of the work-item picker: one row per advanced search filter option (project
 * manager, cost center, location, ...). A row opens the list of values of its option; Apply stores
 * the chosen values for the timesheet in MetadataViewModel.filterOptions, which every later
 * metadata request sends, and tells the open lists to search again.
 */
public class WBSAdvancedSearchFilterOptionsFragment extends Hilt_WBSAdvancedSearchFilterOptionsFragment {
    public static final String TAG = WBSAdvancedSearchFilterOptionsFragment.class.getCanonicalName();

    /**
     * Bundle key for the option list; newInstance writes it and onCreate reads it back.
     */
    static final String FILTER_OPTIONS_ARG = "advancedSearchFilterOptions";
    /**
     * Request code given to the value list as its target code; onActivityResult ignores results
     * under any other code.
     */
    static final int FILTER_OPTION_REQUEST_CODE = 1234545;

    @Inject
    MetadataViewModel metadataViewModel;

    @Inject
    ApplySearchFilterObservable applySearchFilterObservable;

    private WbsAdvancedSearchBinding binding;
    private String timesheetUri;
    /**
     * Null when the fragment has no arguments; showFilterOptions then shows no rows.
     */
    private ArrayList<SettingsValue2> filterOptions;

    // The values chosen on this page, by filter key, until Apply stores them.
    private final HashMap<String, BaseReference1AndTargetParameter1> selectedValues = new HashMap<>();
    /**
     * Key of the option whose value list is open, set when a row is tapped; a result that arrives
     * while it is null is ignored.
     */
    private String pendingFilterKey;

    /**
     * The URI and options travel in the arguments bundle rather than in fields, so onCreate reads
     * them back under the same keys.
     */
    public static WBSAdvancedSearchFilterOptionsFragment newInstance(String timesheetUri, ArrayList<SettingsValue2> filterOptions) {
        WBSAdvancedSearchFilterOptionsFragment fragment = new WBSAdvancedSearchFilterOptionsFragment();
        Bundle args = new Bundle();
        args.putString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG, timesheetUri);
        args.putParcelableArrayList(FILTER_OPTIONS_ARG, filterOptions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            timesheetUri = args.getString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG);
            filterOptions = args.getParcelableArrayList(FILTER_OPTIONS_ARG);
        }
        // Starts from the filters already applied to this timesheet.
        if (metadataViewModel.filterOptions != null && metadataViewModel.filterOptions.get(timesheetUri) != null) {
            // putAll copies the entries, so picking a value on this page leaves the applied
            // filters unchanged until Apply.
            selectedValues.putAll((Map<String, BaseReference1AndTargetParameter1>) metadataViewModel.filterOptions.get(timesheetUri));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here; the fragment manager adds it to the container.
        binding = WbsAdvancedSearchBinding.inflate(inflater, container, false);
        binding.applyFilter.setText(StringResources.apply_filters);
        binding.applyFilter.setOnClickListener(new DispatchingClickListener(this, 11));
        showFilterOptions(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views go; onActivityResult checks for null before
        // redrawing, and onCreateView rebuilds the rows from selectedValues.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().setTitle(StringResources.advanced_search);
        }
    }

    /** The key an option is requested under: "pjm", "pjcc", "pjloc" and the like. */
    private static String filterKey(SettingsValue2 option) {
        // An option with an empty or null slug falls back to its URI, so slug "" and uri "u1" give
        // the key "u1".
        return !TextUtils.isEmpty(option.slug) ? option.slug : option.uri;
    }

    private void showFilterOptions(LayoutInflater inflater) {
        // Rows are removed first, so a redraw after a result replaces them rather than adding a
        // second set.
        binding.filterOptionsLayout.removeAllViews();
        if (filterOptions == null) {
            return;
        }
        for (SettingsValue2 option : filterOptions) {
            String key = filterKey(option);
            ViewGroup row = (ViewGroup) inflater.inflate(LayoutIds.wbs_filter_option, binding.filterOptionsLayout, false);
            TextView text = new TextView(requireContext());
            BaseReference1AndTargetParameter1 value = selectedValues.get(key);
            String label = !TextUtils.isEmpty(option.text) ? option.text : key;
            // With text "Location" and no value chosen, the row reads "Location: " followed by the
            // select prompt; with no text, the key stands in as the label.
            text.setText(label + ": " + (value != null ? value.displayText : getString(StringResources.select)));
            row.addView(text);
            // The handler carries the option key, so the tap knows which option's values to open.
            row.setOnClickListener(new ClickHandler(10, this, key));
            binding.filterOptionsLayout.addView(row);
        }
    }

    /** Opens the values of one filter option; the choice comes back in onActivityResult. */
    public static void onFilterOptionClick(WBSAdvancedSearchFilterOptionsFragment fragment, String filterType, View view) {
        // Recorded before the list opens, so the answer can be filed under this key when it
        // returns.
        fragment.pendingFilterKey = filterType;
        WBSFilterOptionsListFragment listFragment = new WBSFilterOptionsListFragment();
        Bundle args = new Bundle();
        args.putString(WBSMetadataBaseFragment.TIMESHEET_URI_ARG, fragment.timesheetUri);
        args.putString(WBSMetadataBaseFragment.FILTER_OPTION_KEY_ARG, filterType);
        listFragment.setArguments(args);
        // With this fragment as target, the list's choice can come back to onActivityResult under
        // FILTER_OPTION_REQUEST_CODE.
        listFragment.setTargetFragment(fragment, FILTER_OPTION_REQUEST_CODE);
        // Hiding rather than replacing keeps this fragment and its selectedValues alive; the back
        // stack entry lets Back return to this page.
        fragment.getParentFragmentManager().beginTransaction()
                .hide(fragment)
                .add(ViewIds.ixranix_containeractivity_fragment_main, listFragment, WBSFilterOptionsListFragment.class.getCanonicalName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILTER_OPTION_REQUEST_CODE && data != null && pendingFilterKey != null) {
            BaseReference1AndTargetParameter1 value = data.getParcelableExtra("SelectedParcelableObject");
            if (value != null) {
                // A new value for the same key replaces the earlier one.
                selectedValues.put(pendingFilterKey, value);
                // With no view, only the map changes; the rows are rebuilt from it when the view
                // is created again.
                if (binding != null) {
                    showFilterOptions(getLayoutInflater());
                }
            }
        }
    }

    /** Stores the chosen values for the timesheet, closes the page and has the lists search again. */
    public static void applyFilterClick(WBSAdvancedSearchFilterOptionsFragment fragment, View view) {
        MetadataViewModel viewModel = fragment.metadataViewModel;
        // The map is created on first Apply; entries are kept per timesheet, so each timesheet has
        // its own filters.
        if (viewModel.filterOptions == null) {
            viewModel.filterOptions = new HashMap();
        }
        // A new map is stored, so later edits on another instance of this page do not change the
        // applied filters.
        viewModel.filterOptions.put(fragment.timesheetUri, new HashMap<>(fragment.selectedValues));
        // popBackStack is asynchronous, so the notification below goes out before this page has
        // been removed.
        fragment.getParentFragmentManager().popBackStack();
        fragment.applySearchFilterObservable.notifyFilterApplied();
    }
}
