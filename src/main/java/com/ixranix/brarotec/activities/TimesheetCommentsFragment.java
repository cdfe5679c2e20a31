/*
 * Collects a comment for reopening or resubmitting a timesheet and sends it. newInstance stores
 * the timesheet URI and action as arguments, and onCreate reads them back and creates the
 * CommentsHandler. onCreateView builds the binding by hand and sets the prompt for the chosen
 * action. Picking the action menu item shows a progress view, blocks touches and sends the request
 * with the typed comment through TimesheetController. The handler restores touches and the menu,
 * and when the reply holds a TimesheetFlowSummary it reports RESULT_OK to the target fragment and
 * pops the back stack.
 */
package com.ixranix.brarotec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.EditTextFormBinding;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetCommentsFragment extends Hilt_TimesheetCommentsFragment {
    public static final String TAG = TimesheetCommentsFragment.class.getSimpleName();
    private static final String TIMESHEET_URI = "TimesheetUri";
    private static final String TIMESHEET_ACTION = "TimesheetAction";
    public static final String REOPEN_ACTION = "reopen-action";
    public static final String RESUBMIT_ACTION = "resubmit-action";
    EditTextFormBinding binding;
    String timesheetUri;
    String timesheetAction;
    MainActivity mainActivity;
    private Fragment targetFragment;
    CommentsHandler handler;
    private int targetRequestCode;
    @Inject
    TimesheetController timesheetController;

    public static TimesheetCommentsFragment newInstance(String timesheetUri, String timesheetAction) {
        TimesheetCommentsFragment fragment = new TimesheetCommentsFragment();
        Bundle bundle = new Bundle();
        // The URI is stored with putSerializable but read back with getString; this works because
        // the stored value is a String.
        bundle.putSerializable(TIMESHEET_URI , timesheetUri);
        bundle.putString(TIMESHEET_ACTION, timesheetAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments are assumed to be present, so instances must be created through newInstance.
        Bundle bundle = getArguments();
        timesheetUri = bundle.getString(TIMESHEET_URI);
        timesheetAction = bundle.getString(TIMESHEET_ACTION);
        handler = new CommentsHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui,
                container, false);
        // i always holds the id of the last view looked up, so the exception below names the view
        // that was missing. For example, if the EditText is found but the TextView is not, the
        // message names the TextView's id.
        int i = ViewIds.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield;
        EditText editText = (EditText) ViewFinder.findChildViewById(rootView, i);
        if(editText != null) {
            i = ViewIds.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmittextview;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, i);
            if(textView != null) {
                // The layout's root must be a RelativeLayout for this cast to succeed.
                binding = new EditTextFormBinding((RelativeLayout) rootView, editText, textView);
                // For any other action the prompt keeps the text from the layout.
                if (REOPEN_ACTION.equals(timesheetAction)) {
                    binding.textView.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_reopentext));
                } else if (RESUBMIT_ACTION.equals(timesheetAction)) {
                    binding.textView.setText(AppUtils.getStringSafe(getActivity(), StringResources.reason_for_resubmit));
                }
                return binding.root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)
        ));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timesheet_action_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if(menu != null) {
            MenuItem done = menu.findItem(ViewIds.timesheet_action);
            if(done != null) {
                // The item is hidden by default, and only the reopen and resubmit actions show it,
                // each with its own title.
                done.setVisible(false);
                if(REOPEN_ACTION.equals(timesheetAction)) {
                    done.setVisible(true);
                    done.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_reopen_timesheet));
                } else if(RESUBMIT_ACTION.equals(timesheetAction)) {
                    done.setVisible(true);
                    done.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Touches are re-enabled before the view goes, so leaving while a request is pending does
        // not leave the screen blocked.
        enableTouch();
        super.onDestroyView();
        // triggerRequest reads binding, so a request can only be sent while the view exists.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == ViewIds.timesheet_action) {
            AppUtils.hideKeyboard(getActivity());
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View actionBarProgress = inflater.inflate(LayoutIds.actionbar_indeterminate_progress, null);
            // The progress view stays in place of the item until the handler calls invalidateMenu
            // after the reply.
            item.setActionView(actionBarProgress);
            // 4035: reopen with comment, 4034: resubmit with comment
            if(REOPEN_ACTION.equals(timesheetAction)) {
                triggerRequest(4035);
            } else if (RESUBMIT_ACTION.equals(timesheetAction)) {
                triggerRequest(4034);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().setTitle("");
        }
        // This assumes the host is a MainActivity; onAttach sets mainActivity only in that case.
        mainActivity.disableDrawer();
    }

    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    private void triggerRequest(int dataExecutorId) {
            // Touches stay blocked until the handler or onDestroyView calls enableTouch.
            disableTouch();
        TimesheetFlowSummary1SubmitReSubmitReopenRequest timesheetFlowSummary1Request = new TimesheetFlowSummary1SubmitReSubmitReopenRequest();
        timesheetFlowSummary1Request.timesheetUri = timesheetUri;
        timesheetFlowSummary1Request.comments = binding.editText.getText().toString();
        // Each tap sends a request with a new random unit-of-work id.
        timesheetFlowSummary1Request.unitOfWorkID = ServiceUtils.randomUuid();
        HashMap<String, Object> dataBundle = new HashMap<>();
        dataBundle.put(TimesheetFlowSummary1Request.REQUEST_KEY, timesheetFlowSummary1Request);
        // The dataExecutorId also comes back as message.what, which is what the handler's switch
        // branches on.
        timesheetController.processAction2(dataExecutorId, handler, dataBundle);
    }

    public static class CommentsHandler extends ActivityFragmentHandler {
        public CommentsHandler(TimesheetCommentsFragment fragment) {
            super(fragment.getActivity(), fragment);
            // Turns off the base handler's showActivityErrors flag for this screen.
            showActivityErrors = false;
        }
        @Override public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Replies that are already handled, or that arrive after the activity or fragment is
            // gone, are logged and dropped.
            if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
                LogHandler.getInstance().writeLog("WARN", TimesheetCommentsFragment.TAG,
                        "messageHandled: " + messageHandled + ", hasActiveFragment: " + isFragmentAlive());
                return;
            }
            TimesheetCommentsFragment target = (TimesheetCommentsFragment) getFragment();
            // Touch and the menu are restored for every reply that reaches this point, success or
            // not, so the user can try again.
            target.enableTouch();
            target.invalidateMenu();
            switch (message.what) {
                case 4034:
                case 4035:
                    // Success requires the data to contain a non-null "TimesheetFlowSummary";
                    // otherwise the screen stays open with the comment kept.
                    if (message.getData() != null && message.getData() != null && message.getData().containsKey("TimesheetFlowSummary")
                            && (message.getData().get("TimesheetFlowSummary")) != null) {
                        Intent data = new Intent();
                        if(targetFragmentOf(target) != null) {
                            // The target receives an empty Intent with RESULT_OK and the fixed
                            // request code, which it has to recognise.
                            targetFragmentOf(target).onActivityResult(1234517, Activity.RESULT_OK, data);
                        }
                        // The host is cast to MainActivity, and popping its back stack returns to
                        // the screen that opened this one.
                        if(getActivity() != null && (((MainActivity)getActivity())).getSupportFragmentManager() != null) {
                            ((MainActivity)getActivity()).getSupportFragmentManager().popBackStack();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * A static accessor that lets the nested handler read the private targetFragment field.
     */
    public static Fragment targetFragmentOf(TimesheetCommentsFragment fragment) {
        return fragment.targetFragment;
    }
}
