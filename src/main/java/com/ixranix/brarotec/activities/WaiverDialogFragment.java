/*
 * Dialog showing the waiver attached to one validation message: its title, a severity icon, the
 * waiver description and one button per waiver option. newInstance puts the message into the
 * arguments and sets the permission set as a field. onCreateView reads the message back, then
 * fills in the details and builds the option rows. Option buttons work only when the permission
 * set allows editing waiver options, and their clicks go to a WaiverAcknowledgeListener shared by
 * all rows. WaiverDialogHandler answers message 14004 by dismissing the dialog and posting two
 * refresh events on the event bus.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.databinding.WaiverDialogBinding;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.Drawables;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class WaiverDialogFragment extends Hilt_WaiverDialogFragment {

    public static final String TAG = com.ixranix.brarotec.activities.WaiverDialogFragment.class.getName();

    private static final String VALIDATION_MESSAGE = "validation_message";

    private ObjectValidationMessage1 objectValidationMessage1;
    public WaiverDialogFragment.WaiverDialogHandler objUIHandler;

    @Inject
    WidgetController widgetController;

    WaiverDialogBinding binding;

    WaiverAcknowledgeListener optionButtonClickListener;

    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    /**
     * Injected and package-visible so the injector can set it; the handler posts its refresh
     * events here.
     */
    @Inject
    EventBus mEventBus;

    /** The violation whose waiver the dialog acknowledges; WaiverAcknowledgeListener reads it. */
    public static ObjectValidationMessage1 getObjectValidationMessage(WaiverDialogFragment dialog) {
        // Returns null until onCreateView has read the message from the arguments.
        return dialog.objectValidationMessage1;
    }

    public static WaiverDialogFragment newInstance(ObjectValidationMessage1 objectValidationMessage, PunchPermissionSet punchPermissionSet) {
        WaiverDialogFragment fragment = new WaiverDialogFragment();
        Bundle args = new Bundle();
        // Only the validation message travels in the arguments; the permission set is assigned
        // directly as a field.
        args.putParcelable(VALIDATION_MESSAGE,objectValidationMessage);
        fragment.setArguments(args);
        fragment.punchPermissionSet = punchPermissionSet;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, to take effect. It removes the
        // title bar and applies the Holo light minimum-width dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WaiverDialogBinding.inflate(inflater, container);
        Bundle bundle = getArguments();
        // Without this argument the message stays null, and the detail and option steps below
        // leave the inflated layout unchanged.
        if(getArguments() != null && getArguments().containsKey(VALIDATION_MESSAGE)) {
            objectValidationMessage1 = (ObjectValidationMessage1) bundle.get(VALIDATION_MESSAGE);
        }
        objUIHandler = new WaiverDialogFragment.WaiverDialogHandler(WaiverDialogFragment.this);
        // ORs the underline flag into the existing paint flags, so other flags on the close button
        // are kept.
        binding.waiverCloseButton.setPaintFlags(binding.waiverCloseButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.waiverCloseButton.setOnClickListener(WaiverDialogFragment.this::onCloseClick);
        // Both calls read objectValidationMessage1, so the message has to be read from the
        // arguments before them.
        displayWaiverDetails();
        displayWaiverOptions(binding.rootView);
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void displayWaiverDetails() {
        // Title, icon and description are filled in only when both the message and its waiver
        // exist.
        if(objectValidationMessage1!= null) {
            if(objectValidationMessage1.waiver != null) {
                binding.waiverTitle.setText(objectValidationMessage1.displayText);
                setIcon();
                binding.waiverDescription.setText(objectValidationMessage1.waiver.displayText);
            }
        }
    }

    private void displayWaiverOptions(View view) {
        // The listener is created before the rows so that every option button shares this one
        // instance.
        optionButtonClickListener = new WaiverAcknowledgeListener(WaiverDialogFragment.this);
        if(objectValidationMessage1 != null) {
            if(objectValidationMessage1.waiver != null) {
                ArrayList<ObjectValidationWaiverOptionDetails1> options = objectValidationMessage1.waiver.options;
                if(options != null && !options.isEmpty()) {
                    // Old rows are removed only when there are options to add, so an empty or null
                    // option list leaves the layout's initial contents.
                    binding.waiverOptionsLayout.removeAllViews();
                    for(ObjectValidationWaiverOptionDetails1 objectValidationWaiverOptionDetails1 : options) {
                        View view1 = getWaiverOption(view, objectValidationWaiverOptionDetails1);
                        binding.waiverOptionsLayout.addView(view1);
                    }
                }
            }
        }
    }


    private void onCloseClick(View view) {
        onWaiverCloseButtonClick();
    }

    /**
     * Public, so other code can close the dialog the same way as the close button.
     */
    public void onWaiverCloseButtonClick() {
        dismiss();
    }

    private void setIcon() {
        // Only the error, warning and information severities set an icon; any other value, or
        // none, leaves the default image.
        if (objectValidationMessage1.severity != null) {
            switch (objectValidationMessage1.severity) {
                case "urn:ixnerex:severity:error":
                    binding.waiverIcon.setImageResource(Drawables.red_alert_triangle);
                    break;
                case "urn:ixnerex:severity:warning":
                    binding.waiverIcon.setImageResource(Drawables.orange_alert_triangle);
                    break;
                case "urn:ixnerex:severity:information":
                    binding.waiverIcon.setImageResource(Drawables.grey_alert_circle);
                    break;
            }
        }
    }

    public View getWaiverOption(View view, ObjectValidationWaiverOptionDetails1 objectValidationWaiverOptionDetails) {
        // The view argument only supplies the context used to get the layout inflater.
        ApprovalRowBinding approvalRowBinding = ApprovalRowBinding.inflate((LayoutInflater) view.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), binding.rootView);
        String optionText = objectValidationWaiverOptionDetails.displayText;
        Button button = (Button) approvalRowBinding.optionButton;
        button.setText(optionText);
        // Stores the option's value as the button tag, since the same listener instance serves
        // every row.
        button.setTag(objectValidationWaiverOptionDetails.value);
        // Without edit permission, the button is disabled and gets no listener, so options are
        // shown but cannot be chosen.
        if(punchPermissionSet.canEditWaiverOptions) {
            button.setOnClickListener(optionButtonClickListener);
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
        return (RelativeLayout) approvalRowBinding.rootLayout;
    }

    public static class WaiverDialogHandler extends ActivityFragmentHandler {
        public WaiverDialogHandler(WaiverDialogFragment waiverDialogFragment){
            super(waiverDialogFragment.getActivity(), waiverDialogFragment);
            showActivityErrors = false;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The fragment check comes before getFragment is used, and messageHandled is checked
            // after it. The activity is not checked here.
            if (!isFragmentAlive()) {
                LogHandler.getInstance().writeLog("WARN", WaiverDialogFragment.TAG, "hasActiveFragment: " + isFragmentAlive());
                return;
            }
            WaiverDialogFragment waiverDialogFragment = ((WaiverDialogFragment) getFragment());
            if (messageHandled) {
                LogHandler.getInstance().writeLog("WARN", WaiverDialogFragment.TAG, "messageHandled: " + messageHandled);
                return;
            }
            switch (msg.what) {
                case 14004: {
                    // Message 14004 closes the dialog, then posts the RefreshData and
                    // RefreshViolationCount events in that order. Every other code is ignored.
                    waiverDialogFragment.dismiss();
                    waiverDialogFragment.mEventBus.post(new RefreshEvent("RefreshData"));
                    waiverDialogFragment.mEventBus.post(new RefreshEvent("RefreshViolationCount"));
                    break;
                }
            }
        }
    }
}
