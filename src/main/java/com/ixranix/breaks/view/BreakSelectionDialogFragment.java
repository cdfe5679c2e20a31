/*
 * Shows the break types in an alert dialog and reports the user's choice through
 * BreakSelectionClickListener. newInstance packs the flag, the tag, the break list and the user
 * URI into arguments. The overridden setArguments copies those arguments into fields as soon as
 * they are attached, so breaks is set before onCreate builds the list adapter from it.
 * onCreateDialog then connects that adapter to the shared click listener. Hilt injects the event
 * bus and the timesheet controller.
 */
package com.ixranix.breaks.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.StringResources;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.StyleResources;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BreakSelectionDialogFragment extends Hilt_BreakSelectionDialogFragment {

    public static final String TAG = BreakSelectionDialogFragment.class.getName();

    public static final String IS_MANUAL_PUNCH_ARGS = "isManualPunch";
    public static final String CONTAINING_FRAGMENT_TAG_ARGS = "containingFragmentTag";
    private static final String BREAKS_LIST_ARG = "breaksListArgs";
    private static final String USER_URI_ARGS = "userUriArgs";

    boolean isManualPunch;
    String containingFragmentTag;
    String userUri;

    @Inject
    EventBus mEventBus;

    @Inject
    public TimesheetController timesheetController;

    DisplayableNameListAdapter listAdapter;

    /**
     * Starts as an empty list rather than null, and setArguments replaces it with the list from
     * the bundle.
     */
    List<BreakData> breaks = Collections.emptyList();

    /**
     * Built once for each fragment, and it reads this fragment's fields only when a row is tapped.
     */
    private final DialogInterface.OnClickListener listItemClickListener = new BreakSelectionClickListener(this);

    public static BreakSelectionDialogFragment newInstance(boolean isManualPunch,
                                                           String containingFragmentTag,
                                                           List<BreakData> breaks,
                                                           String userUri){

        BreakSelectionDialogFragment fragment = new BreakSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_MANUAL_PUNCH_ARGS, isManualPunch);
        args.putString(CONTAINING_FRAGMENT_TAG_ARGS, containingFragmentTag);
        // The cast needs breaks to be an ArrayList, and any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList(BREAKS_LIST_ARG, (ArrayList<BreakData>) breaks);
        args.putString(USER_URI_ARGS, userUri);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, and uses the breaks list that setArguments already set.
        listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), breaks, false);
        updateBreaks();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),  StyleResources.alertDialogTheme);
        builder.setTitle(getResources().getString(StringResources.break_type_text));
        builder.setAdapter(listAdapter, listItemClickListener);

        AlertDialog alertDialog = builder.create();
        // Sets the window animation before show(), and the dialog is both shown here and returned.
        alertDialog.getWindow().getAttributes().windowAnimations = StyleResources.BreakListDialogAnimation;
        alertDialog.show();

        return alertDialog;
    }

    @Override
    public void setArguments(Bundle bundle){
        super.setArguments(bundle);
        // Reads the bundle as soon as it is attached, so the fields are ready before any lifecycle
        // method runs. A null bundle throws here.
        this.isManualPunch = bundle.getBoolean(IS_MANUAL_PUNCH_ARGS, false);
        this.containingFragmentTag = bundle.getString(CONTAINING_FRAGMENT_TAG_ARGS, null);
        this.breaks = bundle.getParcelableArrayList(BREAKS_LIST_ARG);
        this.userUri = bundle.getString(USER_URI_ARGS, null);
    }

    public void updateBreaks(){
        listAdapter.setItems(breaks);
    }

}
