/*
 * Collects a free-text reason before a multi-day time-off request is resubmitted, and passes that
 * text back to whoever created the fragment through a Handler message. newInstance supplies the
 * handler and the blank-comment rule. onCreateView inflates the form and keeps the comment field,
 * and the options menu provides the resubmit action. onOptionsItemSelected either calls resubmit,
 * which posts the trimmed text, or shows an error dialog when blank comments are not allowed. The
 * title is reapplied in onResume and whenever the fragment is shown again.
 */
package com.ixranix.timeoff.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.ActionBar;
import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class MultidayTimeoffResubmitCommentsFragment extends Hilt_MultidayTimeoffResubmitCommentsFragment {

    /**
     * Assigned only in onCreateView; onOptionsItemSelected and resubmit read it, so both require
     * the view to exist already.
     */
    EditText comments;
    /**
     * Receives the resubmit message; it is set only by newInstance, and the no-argument
     * constructor leaves it null.
     */
    Handler handler;
    /**
     * When true, a blank or whitespace-only comment still triggers resubmit; the default is false.
     */
    boolean allowResubmitWithBlankComments;
    @Inject
    MultidayTimeoffController multidayTimeoffController;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    public static final String TAG = "MultidayTimeoffResubmitCommentsFragment";

    public MultidayTimeoffResubmitCommentsFragment() {
    }

    /**
     * Sets both values directly on fields rather than in an arguments Bundle. This factory is
     * therefore the only way to get a fragment that can deliver its comment.
     */
    public static MultidayTimeoffResubmitCommentsFragment newInstance(Handler mHandler,
                                                                      boolean allowResubmitWithBlankComments) {
        MultidayTimeoffResubmitCommentsFragment fragment = new MultidayTimeoffResubmitCommentsFragment();
        fragment.handler = mHandler;
        fragment.allowResubmitWithBlankComments = allowResubmitWithBlankComments;
        return fragment;
    }

    /**
     * Builds the key/value map that IxnerexAlertDialog reads for message, title and button, using
     * string resources for the "enter comments" error and an OK button.
     */
    private void showResubmitCommentsEmptyMessage() {
        HashMap<String, Object> values = new HashMap<>();
        values.put("Message", AppUtils.getStringSafe(getActivity(),
                StringResources.enter_comments));
        values.put("Title", AppUtils.getStringSafe(getActivity(),
                StringResources.error_msg_text));
        values.put("PositiveButtonLabel",
                AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        values.put("PositiveButtonListener", new DialogButtonAction(18));

        IxnerexAlertDialog.show(getActivity(), false,
                values, "horizontal_button_mode").showDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Registers this fragment as MainActivity's current fragment before super.onAttach; any
        // exception is reported through the tracker instead of propagating.
        try {
            if(context instanceof  MainActivity)
            {
                ((MainActivity)context).currentFragment = this;
            }
            super.onAttach(context);
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by other fragments so that only this fragment's resubmit menu is
        // shown.
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.resubmit_comments_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Stays null if an exception occurs before inflation, in which case the method returns
        // null and no view is created.
        View views = null;

        try {
            setHasOptionsMenu(true);
            MainActivity mainActivity = (MainActivity) getActivity();

            if (mainActivity != null) {
                mainActivity.disableDrawer();
                ActionBar actionBarWrapper = mainActivity.getSupportActionBar();

                if (actionBarWrapper != null) {
                    actionBarWrapper.setTitle("");
                }
            }

            views = inflater.inflate(
                    LayoutIds.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui,
                    container, false);

            TextView textView = (TextView) views
                    .findViewById(ViewIds.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmittextview);

            if (textView != null) {
                textView.setText(StringResources.reason_for_resubmit);
            }

            comments = (EditText) views.findViewById(ViewIds.timeoff_timeoffresubmitcommentsfragments_resubmitcommentsui_resubmitcommentsfield);
            return views;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return views;
    }

    @Override
    public void onDetach() {
        try {
            MainActivity mainActivity = (MainActivity) getActivity();

            if (mainActivity != null) {
                // Clears the activity's pointer only while it still refers to this fragment, so a
                // fragment that registered itself later is not unset.
                if (mainActivity.currentFragment == this) {
                    mainActivity.currentFragment = null;
                }
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions do not call onResume, so the title is reapplied here when the
        // fragment becomes visible and is still attached.
        if(!hidden){
            if (getActivity() != null && isAdded()) {
                setTitle();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_resubmit) {
            // The text is trimmed before the check. For example, "   " becomes "", which counts as
            // empty and opens the error dialog unless allowResubmitWithBlankComments is true.
            String comm = comments.getText().toString().trim();
            if (allowResubmitWithBlankComments || !(TextUtils.isEmpty(comm))) {
                resubmit();
            } else {
                showResubmitCommentsEmptyMessage();
            }
            // Returns true for the resubmit item in both branches, so the selection is consumed
            // and is not passed on to other handlers.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(ViewIds.action_resubmit);
        if (menuItem != null) {
            menuItem.setTitle(StringResources.resubmit_timesheet);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    public void resubmit() {
        try {
            HashMap<String, Object> logger_properties = new HashMap<String, Object>();

            // A local class is declared only so that getEnclosingMethod can report the name of the
            // method it sits in, which produces a breadcrumb such as
            // "Class:…=======Method:resubmit".
            class MimeTypeResolver {}
            if (MimeTypeResolver.class.getEnclosingMethod() != null) {
                final String method_name = MimeTypeResolver.class.getEnclosingMethod().getName();
                logger_properties.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + method_name);
                AppUtils.addBreadcrumb(logger_properties);
            }
            // The text is trimmed again here, so the receiver gets the same value that
            // onOptionsItemSelected validated.
            String comm = comments.getText().toString().trim();
            // The receiving handler has to recognise what code 20022 and read the comment string
            // from obj.
            Message msg = new Message();
            msg.what = 20022;
            msg.obj = comm;
            handler.sendMessage(msg);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    public void setTitle() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Returns without changes when the fragment is detached, because there is no action bar to
        // update.
        if (mainActivity == null) return;
        ActionBar actionBarWrapper = mainActivity.getSupportActionBar();
        mainActivity.disableDrawer();
        actionBarWrapper.setTitle(
                AppUtils.getStringSafe(mainActivity, StringResources.expense_resubmitcomments_title));
    }
}
