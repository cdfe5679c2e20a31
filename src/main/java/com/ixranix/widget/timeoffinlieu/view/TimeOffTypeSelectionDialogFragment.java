/*
 * Shows a titled list dialog of time-off types and reports the tapped one to the target fragment.
 * newInstance puts the containing fragment tag and the type list into arguments, and setArguments
 * copies them into fields. onCreate wraps the list in a DisplayableNameListAdapter, and
 * onCreateDialog shows it. A tap dismisses the dialog and sends the chosen item back through the
 * target fragment's onActivityResult.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixranix.R;
import com.ixranix.customviews.DisplayableNameListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimeOffTypeSelectionDialogFragment extends DialogFragment {

    public static final String TAG = TimeOffTypeSelectionDialogFragment.class.getCanonicalName();
    String containingFragmentTag;
    /**
     * Starts as an empty list, and setArguments replaces it.
     */
    List<TimeoffType> timeoffTypeList = Collections.emptyList();
    DisplayableNameListAdapter listAdapter;

    public static TimeOffTypeSelectionDialogFragment newInstance(
            final String containingFragmentTag,
            final List<TimeoffType> timeoffTypeList){
        final TimeOffTypeSelectionDialogFragment timeOffTypeSelectionDialogFragment =
                new TimeOffTypeSelectionDialogFragment();
        final Bundle args = new Bundle();
        args.putString("containingFragmentTag", containingFragmentTag);
        // The list must really be an ArrayList of Parcelable TimeoffType objects, or this cast
        // throws ClassCastException.
        args.putParcelableArrayList("timeoffTypeListArgs", (ArrayList<? extends Parcelable>) timeoffTypeList);
        timeOffTypeSelectionDialogFragment.setArguments(args);
        return timeOffTypeSelectionDialogFragment;
    }

    @Override
    public void setArguments(Bundle bundle){
        super.setArguments(bundle);
        containingFragmentTag = bundle.getString("containingFragmentTag", null);
        // getParcelableArrayList returns null when the key is absent, and the adapter is then
        // built from null.
        timeoffTypeList = bundle.getParcelableArrayList("timeoffTypeListArgs");
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The adapter is created here because it needs an activity context and the list that
        // setArguments has already stored.
        listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), timeoffTypeList,
                false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.alertDialogTheme);
        builder.setTitle(getResources().getString(R.string.labelSTimeOffName));
        // Item taps go to listItemClickListener with the tapped index.
        builder.setAdapter(listAdapter, listItemClickListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;

    }

    /**
     * Dismisses first, then maps the index to a type through the adapter.
     */
    private final DialogInterface.OnClickListener listItemClickListener = (dialogInterface, i) -> {
        dialogInterface.dismiss();
        onItemClick(i);
    };

    void onItemClick(final int position){
        TimeoffType selectedTimeoff = (TimeoffType) listAdapter.getItem(position);
        Fragment targetFragment = getTargetFragment();
        int requestCode = getTargetRequestCode();
        // Without a target fragment the selection is silently dropped.
        if(targetFragment != null){
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("SelectedParcelableObject", selectedTimeoff);
            data.putExtras(bundle);
            // Calls the target's onActivityResult directly with RESULT_OK and the target request
            // code. The chosen type is under the key "SelectedParcelableObject".
            targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        }
    }
}
