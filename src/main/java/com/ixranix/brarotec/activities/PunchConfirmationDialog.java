/*
 * Shows a full-screen, lightly dimmed confirmation after a time punch: a circular photo with a
 * tick or a plain image, a message naming the action and time, and the address when one is known.
 * Callers build it with newInstance, whose bundle the overridden setArguments copies into fields,
 * so the punch data is in place before onCreateView runs. onCreateView resolves each required
 * view, fills the image and message only when punch data is present, and makes a tap anywhere
 * dismiss. startAutoDismissTimer adds a two-second auto-dismiss, and onDestroy cancels that Timer.
 */
package com.ixranix.brarotec.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;

import databinding.PunchV2ConfirmationBinding;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The Hilt base class injects punchUtil into this fragment, and it does so only while the class
 * keeps its entry-point annotation.
 */
@AndroidEntryPoint
public class PunchConfirmationDialog extends Hilt_PunchConfirmationDialog {

    /**
     * These bundle keys are shared by newInstance and setArguments; renaming one without the other
     * leaves the field at its default.
     */
    private static final String PUNCH_DETAILS = "punchDetailsKey";
    private static final String IS_TRANSFER = "isTransfer";
    public static String TAG = "PunchConfirmationDialog";

    /**
     * Stays null until arguments carrying punch details are set; while it is null, onCreateView
     * leaves the image and message as inflated.
     */
    private PunchDetails punchDetails;
    /**
     * Used only for the transfer action: true picks the transfer message and false picks the
     * resume message.
     */
    private boolean isTransfer;
    /**
     * Holds the Timer created by startAutoDismissTimer; onDestroy cancels it and sets it back to
     * null.
     */
    private Timer timer;

    /**
     * Assigned in onCreateView once every view has been found; the image and message helpers
     * dereference it, so they run only after this assignment.
     */
    PunchV2ConfirmationBinding binding;

    @Inject
    PunchUtil punchUtil;

    /**
     * The bundle goes through the overridden setArguments, which copies both values into fields
     * straight away instead of waiting for onCreate.
     */
    public static PunchConfirmationDialog newInstance(PunchDetails punchDetails, boolean isTransfer) {
        PunchConfirmationDialog frag = new PunchConfirmationDialog();
        Bundle args = new Bundle();
        args.putParcelable(PUNCH_DETAILS, punchDetails);
        args.putBoolean(IS_TRANSFER, isTransfer);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects no title bar and the material dialog theme; this runs in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending dismiss task from running after destruction; the null
        // check covers dialogs that were shown without the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation and dereferences getDialog(), so the fragment has to be shown as a
        // dialog rather than embedded in a layout.
        setDialogAttributes();
        View view = inflater.inflate(LayoutIds.punch_v2_confirmation, container, false);
        // id always holds the last looked-up view, so when a lookup returns null the exception
        // below names that view's resource; for example, a missing message view is reported as
        // punch_confirmation_message.
        int id = ViewIds.punch_confirmation_image_layout;
        if (ViewFinder.findView(view, id) != null) {
            id = ViewIds.punch_confirmation_location;
            TextView locationView = (TextView) ViewFinder.findView(view, id);
            if (locationView != null) {
                id = ViewIds.punch_confirmation_message;
                TextView messageView = (TextView) ViewFinder.findView(view, id);
                if (messageView != null) {
                    id = ViewIds.punch_confirmation_small_tick_img;
                    ImageView smallTickView = (ImageView) ViewFinder.findView(view, id);
                    if (smallTickView != null) {
                        id = ViewIds.punch_confirmation_with_image;
                        ImageView withImageView = (ImageView) ViewFinder.findView(view, id);
                        if (withImageView != null) {
                            id = ViewIds.punch_confirmation_without_image;
                            ImageView withoutImageView = (ImageView) ViewFinder.findView(view, id);
                            if (withoutImageView != null) {
                                // The root is cast to RelativeLayout, so the layout's root element
                                // has to be one.
                                binding = new PunchV2ConfirmationBinding((RelativeLayout) view, locationView, messageView, smallTickView, withImageView, withoutImageView);
                                if (punchDetails != null) {
                                    setConfirmationImage();
                                    setConfirmationMessage();
                                }

                                // A tap anywhere on the full-screen root dismisses the dialog.
                                binding.rootView.setOnClickListener(this::dismissOnClick);
                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private void setConfirmationImage() {
        // imagePath is resolved against the app's internal files directory; a null or empty path
        // means there is no photo.
        if (!TextUtils.isEmpty(punchDetails.imagePath)) {
            String storageDir = getActivity().getFilesDir().getAbsolutePath();
            File imgFile = new File(storageDir, punchDetails.imagePath);
            // If the path names a file that no longer exists, the plain image is shown, the same
            // as when there is no path at all.
            if (imgFile.exists()) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), imgFile.getAbsolutePath());
                roundedBitmapDrawable.setCircular(true);
                binding.punchConfirmationWithImage.setImageDrawable(roundedBitmapDrawable);
                binding.punchConfirmationWithImage.setVisibility(View.VISIBLE);
                binding.punchConfirmationWithoutImage.setVisibility(View.GONE);
                // The tick badge appears only together with the photo.
                binding.punchConfirmationSmallTickImg.setVisibility(View.VISIBLE);
            } else {
                binding.punchConfirmationWithoutImage.setVisibility(View.VISIBLE);
                binding.punchConfirmationWithImage.setVisibility(View.GONE);
                binding.punchConfirmationSmallTickImg.setVisibility(View.GONE);
            }
        } else {
            binding.punchConfirmationWithoutImage.setVisibility(View.VISIBLE);
            binding.punchConfirmationWithImage.setVisibility(View.GONE);
            binding.punchConfirmationSmallTickImg.setVisibility(View.GONE);
        }
    }

    private void setConfirmationMessage() {
        // This generic text remains for any action URI that none of the checks below matches.
        String message = getString(StringResources.punch_confirmation_msg);
        Calendar punchTime = Calendar.getInstance();
        punchTime.clear();
        punchTime.setTimeInMillis(punchDetails.time);
        // For example, 14:05 local time shows as 14:05 when the device uses 24-hour time and as
        // 2:05 PM otherwise.
        String pattern = DateFormat.is24HourFormat(getActivity()) ? "H:mm" : "h:mm a";
        String parsedTime = AppUtils.formatDate(pattern, punchTime);

        // Each known action URI replaces the message with its own string, passing the formatted
        // time as the argument; an unmatched URI keeps the generic text.
        if ("urn:ixnerex:time-punch-action:in".equals(punchDetails.actionUri)) {
            message = getString(StringResources.clock_in_confirmation_msg, parsedTime);
        } else if ("urn:ixnerex:time-punch-action:out".equals(punchDetails.actionUri)) {
            message = getString(StringResources.clock_out_confirmation_msg, parsedTime);
        }

        if ("urn:ixnerex:time-punch-action:transfer".equals(punchDetails.actionUri)) {
            if (isTransfer) {
                message = getString(StringResources.transfer_confirmation_msg, parsedTime);
            } else {
                message = getString(StringResources.resume_confirmation_msg, parsedTime);
            }

        }

        if ("urn:ixnerex:time-punch-action:start-break".equals(punchDetails.actionUri)) {
            message = getString(StringResources.break_confirmation_msg, parsedTime);
        }


        // The address row is shown only when a location exists, its address is non-empty, and it
        // is not the "nolatlongdata" marker; otherwise GONE removes the row from the layout.
        if (punchDetails.location != null && !TextUtils.isEmpty(punchDetails.location.address) && !punchDetails.location.address.equals("nolatlongdata")) {
            binding.punchConfirmationLocation.setVisibility(View.VISIBLE);
            binding.punchConfirmationLocation.setText(punchDetails.location.address);
        } else {
            binding.punchConfirmationLocation.setVisibility(View.GONE);
        }

        binding.punchConfirmationMessage.setText(message);
    }

    @Override
    public void setArguments(Bundle args)
    {
        if( args != null )
        {
            if(args.getParcelable(PUNCH_DETAILS) != null) {
                punchDetails = args.getParcelable(PUNCH_DETAILS);
            }
            isTransfer = args.getBoolean(IS_TRANSFER,false);
        }

        super.setArguments(args);
    }

    /**
     * Set the window parameters for the dialog
     */
    public void setDialogAttributes() {
        Dialog curDialog = getDialog();

        WindowManager.LayoutParams lp = curDialog.getWindow().getAttributes();
        // The dim behind the window is set to 0.05 of full strength, which is barely visible; the
        // edited attributes only take effect once they are written back on the next line.
        lp.dimAmount=0.05f;
        curDialog.getWindow().setAttributes(lp);

        // FLAG_DIM_BEHIND is what makes dimAmount apply; FLAG_FULLSCREEN hides the status bar
        // while the dialog shows.
        curDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        curDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // MATCH_PARENT in both directions makes the root view, and therefore its tap-to-dismiss,
        // cover the whole screen.
        curDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Both the back button and taps outside the window cancel the dialog.
        curDialog.setCancelable(true);
        curDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Timer task that dismisses the dialog if it is still showing
     */
    public static class TimerDismissTask extends TimerTask {

        /**
         * If this is null, run does nothing.
         */
        public final DialogFragment fragment;

        public TimerDismissTask(final DialogFragment fragment)
        {
            this.fragment = fragment;
        }

        /**
         * Runs on the Timer's own thread; the isShowing check skips a dialog that a tap has
         * already closed.
         */
        @Override
        public final void run()
        {
            // Dismiss the dialog if it is currently showing
            if (fragment != null && fragment.getDialog() != null)
            {
                if (fragment.getDialog().isShowing())
                    fragment.dismiss();
            }
        }
    }

    /**
     * Wait for 2 seconds to dismiss the dialog
     */
    public void startAutoDismissTimer() {
        // Each call replaces any earlier Timer; the current one is cancelled in onDestroy.
        if (timer != null) {
            timer.cancel();
        }
        // The thread is a daemon, so a pending dismiss does not keep the VM alive; the delay below
        // is in milliseconds, 2 * 1000 = 2000.
        timer = new Timer("timer", true);

        //Set the schedule function to run after 2 seconds
        timer.schedule(new TimerDismissTask(this), 2 * 1000L);
    }

    /**
     * Dismissal entry point; taps on the root view are routed here through dismissOnClick.
     */
    public void onDialogClick() {
        dismiss();
    }

    /**
     * Matches the View.OnClickListener signature so it can be passed as a method reference; the
     * clicked view is ignored.
     */
    private void dismissOnClick(View view) {
        onDialogClick();
    }
}
