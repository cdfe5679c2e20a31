/*
 * Shows a comment box for resubmitting or reopening a timesheet and sends the request when the
 * action bar item is tapped. newInstance packs the timesheet, a button action string and a source
 * indicator into the arguments, and onCreate turns them into boolean flags. onCreateView builds
 * the result handler and finds the comment field; both actions depend on them. The menu item is
 * titled from the reopen flags. Tapping it swaps in a progress view, blocks touches and dispatches
 * through one of the two injected controllers: the library controller when the source indicator is
 * "BraroTecTimesheet", otherwise the app controller.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.TimesheetFlowSummary1SubmitReSubmitReopenRequest;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetFlowSummary1Request;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.StringResources;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetResubmitCommentsFragment extends Hilt_TimesheetResubmitCommentsFragment {
    public static final String TAG = "TimesheetResubmitCommentsFragment";
    /**
     * Keys into the arguments Bundle built by newInstance; TIMESHEETDATA is also reused as the
     * request parameter key in resubmit.
     */
    private static final String TIMESHEETDATA = "TimesheetData";
    private static final String BUTTONACTION = "ButtonAction";
    private static final String SOURCEINDICATOR = "SourceIndicator";
    /**
     * Stays null when onCreateView takes the isGoBack branch, in which case both actions fail
     * inside their try blocks.
     */
    EditText comments;
    MainActivity mainActivity;
    TimesheetData timesheetData;
    /**
     * Cached by onPrepareOptionsMenu so that the catch blocks of both actions can remove the
     * progress view put on this item.
     */
    MenuItem resubmit;

    /**
     * Given to both controllers as the target for the request result; the handler is constructed
     * around this fragment.
     */
    public Handler handler;
    /**
     * Set only in onCreate. The four action flags compare the same argument against different
     * literals, so at most one is true. braroTecTimesheet comes from the source indicator instead
     * and chooses which controller is used.
     */
    boolean teamTimeReopen =false, teamTimeReSubmit = false, braroTecTimesheetReopen = false, braroTecTimesheetReSubmit = false, braroTecTimesheet=false;
    @Inject
    public TimesheetController timesheetController;

    /**
     * The service library's controller, used only by braroTecTimesheetAction; the app's controller
     * above serves resubmit.
     */
    @Inject
    com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController timesheetControllerNew;

    /**
     * Arguments survive fragment recreation, unlike constructor fields. Example: newInstance(data,
     * "TeamTimeReopen", null) makes teamTimeReopen true and braroTecTimesheet false, so the item
     * reads as reopen but still goes through resubmit().
     */
    public static TimesheetResubmitCommentsFragment newInstance(TimesheetData timesheetData, String buttonAction,
                                                                String sourceIndicator){
        TimesheetResubmitCommentsFragment fragment = new TimesheetResubmitCommentsFragment();
        Bundle args = new Bundle();
        args.putSerializable(TIMESHEETDATA, timesheetData);
        args.putString(BUTTONACTION,buttonAction);
        args.putString(SOURCEINDICATOR,sourceIndicator);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                // Registers this fragment as the activity's current one before the superclass
                // attach runs; onDetach undoes this.
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With no arguments every flag keeps its false default and timesheetData stays null until
        // onCreateView tries the activity intent.
        Bundle args = this.getArguments();
            if (args != null) {
                this.timesheetData = (TimesheetData) args.getSerializable(TIMESHEETDATA);
                // Putting the literal first makes a missing key give false rather than throwing.
                if("BraroTecTimesheetReopen".equals(args.getString(BUTTONACTION))) {
                    braroTecTimesheetReopen = true;
                } else {
                    braroTecTimesheetReopen = false;
                }
                if("BraroTecTimesheetReSubmit".equals(args.getString(BUTTONACTION))) {
                    braroTecTimesheetReSubmit= true;
                } else {
                    braroTecTimesheetReSubmit = false;
                }
                if("TeamTimeReopen".equals(args.getString(BUTTONACTION))) {
                    teamTimeReopen = true;
                } else {
                    teamTimeReopen = false;
                }
                if("TeamTimeReSubmit".equals(args.getString(BUTTONACTION))) {
                    teamTimeReSubmit= true;
                } else {
                    teamTimeReSubmit = false;
                }
                if("BraroTecTimesheet".equals(args.getString(SOURCEINDICATOR))) {
                    braroTecTimesheet = true;
                } else {
                    braroTecTimesheet = false;
                }
            }
    }
    /**
     * Only called because onCreateView turns on setHasOptionsMenu(true).
     */
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.resubmit_comments_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = null;
        try {
            setHasOptionsMenu(true);

            if (mainActivity != null) {
                // The drawer is disabled and the title blanked only when the host is a
                // MainActivity; other hosts skip this.
                mainActivity.disableDrawer();
                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle("");
                }
            }

            Intent intent = getActivity().getIntent();
            // When the activity was started with isGoBack, this fragment pops itself and returns a
            // null view. The handler and comments are then never set.
            boolean isGoBack = intent.getBooleanExtra("isGoBack", false);
            if (isGoBack) {
                getParentFragmentManager().popBackStack();
            } else {
                // resubmit and braroTecTimesheetAction both use this handler and the comments
                // field, so they rely on this branch having run.
                handler = new TimesheetResubmitHandler(this);
                rootView = inflater.inflate(R.layout.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui, container, false);
                TextView resubmitTextView = (TextView) rootView.findViewById(R.id.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmittextview);
                // Falls back to the intent only when the arguments gave no timesheet. The
                // "TimesheetData" extra may be the object itself or a Bundle that holds it under
                // the same key.
                if (getActivity().getIntent().getExtras() != null && timesheetData == null) {
                    if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
                        timesheetData = (TimesheetData) ((Bundle) getActivity().getIntent().getExtras().get("TimesheetData")).get("TimesheetData");
                    } else {
                        timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
                    }
                }
                if (resubmitTextView != null) {
                    // Either reopen flag shows the reopen prompt; every other case, including no
                    // action at all, shows the resubmit prompt.
                    if (teamTimeReopen || braroTecTimesheetReopen)
                        resubmitTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_reopentext));
                    else
                        resubmitTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.reason_for_resubmit));
                }
                comments = (EditText) rootView.findViewById(R.id.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield);
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        // Null when the view was popped or when an exception was caught above.
        return rootView;
    }

    public void onDetach() {
        try {
            // Clears the activity's reference only if it still points here, so a fragment that
            // attached later is not unregistered.
            if(mainActivity != null && mainActivity.currentFragment == this){
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.action_resubmit) {
            // The item's icon is replaced by an indeterminate spinner until the request ends; the
            // catch blocks in the two actions reset it on failure.
            item.setActionView(((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.actionbar_indeterminate_progress, null));
            if (braroTecTimesheet) {
                braroTecTimesheetAction();

            } else {
                resubmit();

            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Title follows the same rule as the prompt text in onCreateView: reopen for either reopen
        // flag, resubmit otherwise.
        resubmit = menu.findItem(R.id.action_resubmit);
        if(resubmit != null && (teamTimeReopen || braroTecTimesheetReopen)) {
            resubmit.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_reopen_timesheet));

        }else {
            resubmit.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));

        }
    }

    /**
     * Sends the comment through the app controller with request code 4041. The result is delivered
     * to handler, not returned here.
     */
    public void resubmit() {
        try {
            HashMap<String, Object> breadCrumbParams = new HashMap<>();
            breadCrumbParams.put("breadCrumbText",  "Class:" + getClass().getName() +
            "=======Method:"+"resubmit");
            AppUtils.addBreadcrumb(breadCrumbParams);
            AppUtils.hideKeyboard(getActivity());
            // Touch blocking is set before the dispatch so no second tap can start a duplicate
            // request; only the catch below clears it in this method.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            HashMap<String, Object> requestParams = new HashMap<>();

            // The comment is written into the shared TimesheetData object itself, which is then
            // passed as the request parameter.
            timesheetData.setComments(comments.getText().toString());
            if (ServiceUtils.isServerDown) {
                // Gen4InOutSubmit mirrors ServiceUtils.isServerDown at the moment of the tap.
                requestParams.put("Gen4InOutSubmit", true);
            } else {
                requestParams.put("Gen4InOutSubmit", false);
            }
            requestParams.put(TIMESHEETDATA, timesheetData);
            timesheetController.dispatch(4041, handler, requestParams);
        }catch (Exception e){
            // On failure touch input and the menu icon are restored so the user can try again.
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            resubmit.setActionView(null);
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Builds a library request from the timesheet URI and the typed comment, then dispatches it
     * with a code that depends on which BraroTec flag is set.
     */
    public void braroTecTimesheetAction(){
        try {
            HashMap<String, Object> breadCrumbParams = new HashMap<>();
            breadCrumbParams.put("breadCrumbText",  "Class:" + getClass().getName() +
                    "=======Method:"+"resubmit");
            AppUtils.addBreadcrumb(breadCrumbParams);
            AppUtils.hideKeyboard(getActivity());
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            TimesheetFlowSummary1SubmitReSubmitReopenRequest timesheetFlowSummary1SubmitReSubmitReopenRequest = new TimesheetFlowSummary1SubmitReSubmitReopenRequest();
            timesheetFlowSummary1SubmitReSubmitReopenRequest.timesheetUri = timesheetData.getTimesheetURI();
            timesheetFlowSummary1SubmitReSubmitReopenRequest.comments = comments.getText().toString();
            // A new unit-of-work ID is drawn on every call, so each tap is a separate unit of
            // work.
            timesheetFlowSummary1SubmitReSubmitReopenRequest.unitOfWorkID = ServiceUtils.randomUuid();
            HashMap<String, Object> requestParams = new HashMap<>();

            requestParams.put(TimesheetFlowSummary1Request.REQUEST_KEY, timesheetFlowSummary1SubmitReSubmitReopenRequest);
            // Resubmit is checked first; if neither BraroTec flag is set, no request is
            // dispatched.
            if(braroTecTimesheetReSubmit) {
                timesheetControllerNew.processAction2(4034, handler, requestParams);
            }else if(braroTecTimesheetReopen){
                timesheetControllerNew.processAction2(4035, handler, requestParams);
            }
        }catch (Exception e){
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            resubmit.setActionView(null);
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
