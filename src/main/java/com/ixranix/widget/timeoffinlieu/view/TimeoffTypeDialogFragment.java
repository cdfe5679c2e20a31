/*
 * Shows a list of time-off types in an alert dialog and reports the chosen one to a target
 * fragment through TimeoffTypeDialogClickListener. The list comes from setArguments, the adapter
 * is built from it in onCreate, and onCreateDialog attaches that adapter together with the shared
 * listener. setArguments must therefore run before onCreate for the rows to appear.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;

import java.util.Collections;
import java.util.List;

public class TimeoffTypeDialogFragment extends DialogFragment {
    public static final int NONE = 0;
    public DisplayableNameListAdapter adapter;
    /**
     * Created together with the fragment, so onCreateDialog always has a listener to attach.
     */
    public final TimeoffTypeDialogClickListener clickListener = new TimeoffTypeDialogClickListener(this);
    public int requestCode;
    public Fragment targetFragment;
    /**
     * Starts out empty, so if setArguments is never called the adapter shows no rows.
     */
    public List timeoffTypes = Collections.EMPTY_LIST;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter captures whatever timeoffTypes holds at this moment, so later changes to the
        // field do not reach it.
        this.adapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), this.timeoffTypes, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleResources.alertDialogTheme);
        builder.setTitle(getResources().getString(StringResources.timeofftype));
        builder.setAdapter(this.adapter, this.clickListener);
        Dialog timeoffTypeDialog = builder.create();
        timeoffTypeDialog.show();
        return timeoffTypeDialog;
    }

    /**
     * Stores the target and request code in fields that the click listener reads, without calling
     * the superclass method.
     */
    @Override
    public final void setTargetFragment(Fragment fragment, int requestCode) {
        this.targetFragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);
        args.getString("containingFragmentTag", null);
        // The args bundle must not be null, because it is read right after being passed to the
        // superclass.
        this.timeoffTypes = args.getParcelableArrayList("timeoffTypeListArgs");
    }
}
