/*
 * Shows a screen for entering a reason before resubmitting an expense sheet. onAttach registers
 * the fragment as MainActivity.currentFragment, and onDetach clears that entry only if it still
 * points here. onCreateView inflates the layout, fills the label and button texts, reads the
 * ExpenseData extra from the host activity's intent, and sets the action bar title to the sheet
 * name. It then connects the resubmit button to an ExpenseResubmitClickListener that gets the
 * handler, root view, sheet data and this fragment. Exceptions in these callbacks and in
 * removeFragment are caught and passed to AppUtils.handleErrorWithTracker rather than rethrown.
 */
package com.ixranix.expenses.activities;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpensesheetResubmitCommentsFragment extends Hilt_ExpensesheetResubmitCommentsFragment {

    static final String TAG = "ExpensesheetResubmitCommentsFragment";
    /**
     * Filled by the generated members injector through Hilt before the fragment is used; nothing
     * in this class reads it.
     */
    @Inject
    ExpensesController mExpensesController;
    TextView clearTextView;
    EditText editTextArea;
    View expenseResubmitCommentsFragmentView;
    /**
     * Created in onCreateView before the click listener, which receives it, so the listener must
     * not be built earlier.
     */
    Handler handler;

    /**
     * Stays null when the host is not a MainActivity, which is why every use below checks for null
     * first.
     */
    MainActivity mainActivity;
    Button resubmitButton;
    ProgressBar resubmitProgressBar;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            if (context instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) context;
                this.mainActivity = mainActivity;
                mainActivity.currentFragment = this;
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // Needed so the framework calls onPrepareOptionsMenu, which hides the add-task item on
            // this screen.
            setHasOptionsMenu(true);
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null) {
                mainActivity.disableDrawer();
            }
            // attachToRoot is false because the fragment manager adds the returned view itself; if
            // inflation throws, the field stays null and null is returned.
            View inflate = layoutInflater.inflate(LayoutIds.expenses_expensesheetresubmitcommentsfragment_commentsview, viewGroup, false);
            this.expenseResubmitCommentsFragmentView = inflate;
            TextView textView = (TextView) inflate.findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmittextview);
            if (textView != null) {
                textView.setText(AppUtils.getStringSafe(getActivity(), StringResources.reason_for_resubmit));
            }
            this.handler = new ExpensesheetResubmitHandler(this);
            // If the intent has no "ExpenseData" extra this is null, and when the activity and
            // action bar exist the setTitle call throws; the catch reports it and the button is
            // left without a listener.
            ExpenseData expenseData = (ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData");
            MainActivity mainActivity2 = this.mainActivity;
            if (mainActivity2 != null) {
                ActionBar supportActionBar = mainActivity2.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(expenseData.sheetName);
                }
            }
            Button button = (Button) this.expenseResubmitCommentsFragmentView.findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbutton);
            this.resubmitButton = button;
            if (button != null) {
                button.setText(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));
                this.resubmitButton.setBackgroundResource(Drawables.button_state_background);
                // Looked up only when the button exists; otherwise resubmitProgressBar stays null.
                this.resubmitProgressBar = (ProgressBar) this.expenseResubmitCommentsFragmentView.findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbuttonprogressbar);
                this.resubmitButton.setOnClickListener(new ExpenseResubmitClickListener(this.handler, this.expenseResubmitCommentsFragmentView, expenseData, this));
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return this.expenseResubmitCommentsFragmentView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        try {
            MainActivity mainActivity = this.mainActivity;
            // Clears the registered fragment only while it is this one.
            if (mainActivity != null && mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
            // super.onDetach is inside the try, so a failure there is reported instead of
            // propagating.
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem findItem = menu.findItem(ViewIds.action_addtaskbutton);
        // Hides and disables the item only when it is currently visible; a missing or already
        // hidden item is left untouched.
        if (findItem != null && findItem.isVisible()) {
            findItem.setVisible(false);
            findItem.setEnabled(false);
        }
    }

    public void removeFragment() {
        try {
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached, and the catch below reports that case.
            if (getParentFragmentManager() != null) {
                FragmentManager parentFragmentManager = getParentFragmentManager();
                parentFragmentManager.getClass();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.remove(this);
                // commit schedules the removal asynchronously and throws if the activity state is
                // already saved; that exception is also caught and reported.
                transaction.commit();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
