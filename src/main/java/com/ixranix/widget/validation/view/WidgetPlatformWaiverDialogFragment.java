/*
 * Shows the waiver of a validation message as a dialog, with one button per waiver option, and
 * reacts once the chosen option has been acknowledged. newInstance puts the message and the
 * BraroTec flag into the arguments and sets punchPermissionSet directly. onCreateView reads the
 * arguments, creates objUIHandler, then fills in the title, icon, description and option rows. A
 * tap on an option goes to WaiverOptionClickListener, which dispatches a request with
 * objUIHandler; WaiverFragmentHandler then refreshes the matching timesheet data, posts bus events
 * and dismisses the dialog.
 */
package com.ixranix.widget.validation.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.databinding.WaiverDialogBinding;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.event.PunchEvent;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.Drawables;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.widget.common.event.WidgetEvent;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformWaiverDialogFragment extends Hilt_WidgetPlatformWaiverDialogFragment {

    public static final String TAG = WidgetPlatformWaiverDialogFragment.class.getName();
    private static final String VALIDATION_MESSAGE = "validation_message";
    public static final String IS_BRAROTEC_VALIDATION = "isBraroTecValidation";
    /**
     * Read from the arguments in onCreateView. It stays null when the VALIDATION_MESSAGE key is
     * absent, and then no details or option rows are shown.
     */
    private ObjectValidationMessage1 objectValidationMessage1;
    WaiverDialogBinding binding;
    /**
     * Handler that option clicks send their requests with; the replies are acted on in
     * WaiverFragmentHandler.handleMessage.
     */
    public WaiverFragmentHandler objUIHandler;
    WaiverOptionClickListener optionButtonClickListener;
    /**
     * Set by newInstance but not stored in the arguments, so a fragment that the framework
     * recreates from its arguments holds this default set instead.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    MineTecPunchViewModel mineTecPunchViewModel;
    @Inject
    EventBus mEventBus;
    @Inject
    WidgetController widgetController;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    /**
     * Read from the IS_BRAROTEC_VALIDATION argument. When it is true, the click listener never
     * adds the isTimesheetWaiver parameter.
     */
    boolean isBraroTecValidation;

    /**
     * Acts only on messages whose what is 21016 or 14004, the same codes WaiverOptionClickListener
     * dispatches with this handler; any other code is ignored once the base class has seen it.
     */
    public static class WaiverFragmentHandler extends ActivityFragmentHandler {
        public WaiverFragmentHandler(WidgetPlatformWaiverDialogFragment fragment) {
            super(fragment.getActivity(), fragment);
            showActivityErrors = false;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The base class handles the message first. If isFragmentAlive then reports false, the
            // message is only logged and no fragment field is read.
            if (!isFragmentAlive()) {
                LogHandler.getInstance()
                        .writeLog("WARN", WidgetPlatformWaiverDialogFragment.TAG,
                                "hasActiveFragment: " + isFragmentAlive());
                return;
            }

            WidgetPlatformWaiverDialogFragment fragment = (WidgetPlatformWaiverDialogFragment) getFragment();
            // messageHandled is checked after super.handleMessage, so a message that the base
            // class marks as handled is logged and goes no further.
            if (messageHandled) {
                LogHandler.getInstance().writeLog("WARN", WidgetPlatformWaiverDialogFragment.TAG, "messageHandled: " + messageHandled);
                return;
            }
            switch (msg.what) {
                // Crew waiver request done: reload the crew member's timesheet
                case 21016:
                    fragment.dismiss();
                    // punchPermissionSet is null only if newInstance was given null; in that case
                    // the dialog closes without a reload.
                    if(fragment.punchPermissionSet != null) {
                        fragment.mineTecPunchViewModel.loadTimesheetForUser(getActivity(), fragment.punchPermissionSet.timesheetUri);
                    }
                    break;

                // Waiver acknowledged: refresh the summary or the violation count
                case 14004:
                    // If timesheet widgets are loaded, the summary for that timesheet is
                    // refreshed; otherwise only a RefreshEvent for the violation count is posted
                    // on the bus.
                    TimesheetWidgets timesheetWidgets = fragment.timesheetWidgetsViewModel.getTimesheetWidgets();
                    if (timesheetWidgets != null) {
                        fragment.widgetSummaryViewModel.refresh(getActivity(), timesheetWidgets.timesheetUri);
                    }
                    else {
                        fragment.mEventBus.post(new RefreshEvent("RefreshViolationCount"));
                    }
                    if (fragment.punchPermissionSet.isFromMap) {
                        fragment.mEventBus.post(new PunchEvent("PunchRefrehMap"));
                    }
                    // Every 14004 reply posts showProgressBar and then dismisses the dialog,
                    // whichever refresh branch ran above.
                    fragment.mEventBus.post(new WidgetEvent("showProgressBar"));
                    fragment.dismiss();
                    break;
            }
        }
    }

    /**
     * The message is put in the arguments with putParcelable, so ObjectValidationMessage1 must be
     * Parcelable; isBraroTecValidation is stored beside it as a boolean.
     */
    public static WidgetPlatformWaiverDialogFragment newInstance(ObjectValidationMessage1 message, PunchPermissionSet punchPermissionSet, boolean isBraroTecValidation) {
        WidgetPlatformWaiverDialogFragment fragment = new WidgetPlatformWaiverDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(VALIDATION_MESSAGE, message);
        args.putBoolean(IS_BRAROTEC_VALIDATION, isBraroTecValidation);
        fragment.setArguments(args);
        fragment.punchPermissionSet = punchPermissionSet;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a minimum width, as the punch screen's waiver dialog: without one it drew a few pixels wide.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // getWindow can return null, so the background is set only when a window exists. The
        // transparent background leaves only the rounded white drawable set on rootView visible.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = WaiverDialogBinding.inflate(inflater, container);
        binding.waiverSeparator.setVisibility(View.GONE);
        binding.waiverTitleLayout.setPadding(ServiceUtils.dpToPx(getContext(), 10), ServiceUtils.dpToPx(getContext(), 10), ServiceUtils.dpToPx(getContext(), 10), ServiceUtils.dpToPx(getContext(), 10));
        binding.rootView.setBackground(ContextCompat.getDrawable(getContext(), Drawables.white_10dp_radius_background));
        Bundle args = getArguments();
        // Each argument is read only when its key is present. Otherwise the field keeps its
        // current value: null for the message, false for the flag.
        if (getArguments() != null && getArguments().containsKey(VALIDATION_MESSAGE))
            objectValidationMessage1 = (ObjectValidationMessage1) args.get(VALIDATION_MESSAGE);
        if (getArguments() != null && getArguments().containsKey(IS_BRAROTEC_VALIDATION))
            isBraroTecValidation = getArguments().getBoolean(IS_BRAROTEC_VALIDATION, false);
        // The handler must exist before displayWaiverOptions wires up the option buttons, because
        // their clicks dispatch with it.
        objUIHandler = new WaiverFragmentHandler(this);
        binding.waiverCloseButton.setPaintFlags(binding.waiverCloseButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.waiverCloseButton.setOnClickListener(v -> onCloseClick());
        // Both calls depend on objectValidationMessage1, so they run only after the arguments have
        // been read.
        displayWaiverDetails();
        displayWaiverOptions(binding.rootView);
        return binding.rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is cleared when the view goes, so it must not be used between onDestroyView and
        // the next onCreateView.
        binding=null;
    }

    public void onCloseClick() {
        dismiss();
    }

    private void displayWaiverDetails(){
        // Title, icon and description are set only when the message and its waiver both exist;
        // otherwise the layout keeps its own text.
        if(objectValidationMessage1 != null && objectValidationMessage1.waiver != null) {
            binding.waiverTitle.setText(objectValidationMessage1.displayText);
            setIcon();
            binding.waiverDescription.setText(objectValidationMessage1.waiver.displayText);
        }
    }

    private void setIcon() {
        // Severity is matched as an exact URN string. A null or unknown severity leaves the icon
        // as the layout defines it.
        if(objectValidationMessage1.severity != null){
            switch (objectValidationMessage1.severity) {
                case "urn:ixnerex:severity:warning":
                    binding.waiverIcon.setImageResource(Drawables.ic_validation_warning);
                    break;
                case "urn:ixnerex:severity:information":
                    binding.waiverIcon.setImageResource(Drawables.grey_alert_circle);
                    break;
                case "urn:ixnerex:severity:error":
                    binding.waiverIcon.setImageResource(Drawables.red_alert_triangle);
                    break;
            }
        }
    }

    private void displayWaiverOptions(View view){
        // A new listener is created on each call, even when there are no options, and every option
        // button shares it.
        optionButtonClickListener = new WaiverOptionClickListener(this);
        if(objectValidationMessage1 != null
                && objectValidationMessage1.waiver != null
                && objectValidationMessage1.waiver.options != null
                && !objectValidationMessage1.waiver.options.isEmpty()) {
            // Rows are cleared only when there is at least one option, so a null or empty list
            // leaves the existing children in place. With two options, two rows are added in list
            // order.
            binding.waiverOptionsLayout.removeAllViews();
            for (ObjectValidationWaiverOptionDetails1 option : objectValidationMessage1.waiver.options) {
                View optionLayout = getWaiverOption(view, option);
                binding.waiverOptionsLayout.addView(optionLayout);
            }
        }
    }

    public View getWaiverOption(View viewHolder, ObjectValidationWaiverOptionDetails1 option) {

        // Each row is inflated with binding.rootView as the parent and returned for the caller to
        // add to waiverOptionsLayout.
        ApprovalRowBinding rowbinding = ApprovalRowBinding.inflate((LayoutInflater) viewHolder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),binding.rootView);
        String mText = option.displayText;
        final Button button = (Button) rowbinding.button;
        button.setText(mText);
        // The tag carries the option value, which WaiverOptionClickListener turns into the
        // request's option value with toString().
        button.setTag(option.value);
        // Without edit permission the button is shown disabled and gets no listener, so no request
        // can be sent from it.
        if(punchPermissionSet.canEditWaiverOptions) {
            button.setOnClickListener(optionButtonClickListener);
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
        button.setPadding(ServiceUtils.dpToPx(viewHolder.getContext(), 10),
                ServiceUtils.dpToPx(viewHolder.getContext(), 10),
                ServiceUtils.dpToPx(viewHolder.getContext(), 10),
                ServiceUtils.dpToPx(viewHolder.getContext(), 10));
        button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // The row's root is cast to RelativeLayout, so the row layout's root must be a
        // RelativeLayout.
        return (RelativeLayout) rowbinding.root;
    }

    /**
     * Static accessor that lets WaiverOptionClickListener read and update the private message
     * field. It returns the same object, so changes made through it show in this fragment.
     */
    public static ObjectValidationMessage1 getObjectValidationMessage1(WidgetPlatformWaiverDialogFragment widgetPlatformWaiverDialogFragment) {
        return widgetPlatformWaiverDialogFragment.objectValidationMessage1;
    }
}
