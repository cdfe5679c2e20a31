/*
 * Shows a rating prompt that cannot be cancelled and records the user's choice in the private
 * rate_app preferences. onCreateView inflates the layout and fills the title and the three button
 * texts. It attaches one shared RatingButtonListener to the buttons and a RatingChangeListener to
 * the bar. Submit chooses a follow-up alert from the rating value: a store link for ratings of 4
 * or more, and an email form for lower nonzero ones. No Thanks and Remind Me Later only rewrite
 * preference keys, and each writing branch commits its edits before dismissing the prompt.
 */
package com.ixranix.home.activities;

import app.network.SessionManager;
import rating.RatingChangeListener;
import app.resources.ids.StringIds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Rating prompt with three buttons. The rating field holds the bar value as a string and starts at
 * "0", which Submit treats as no rating chosen. The Play Store and feedback buttons start their
 * screens from the alert's own context.
 */
public class RateAppDialog extends DialogFragment {
    public View rootView;
    public TextView submitRatingTextView;
    public TextView noThanksTextView;
    public TextView remindMeLaterTextView;
    public MainActivity mainActivity;
    /**
     * Submit parses this with Float.valueOf, so it must stay numeric text such as "3.5"; a
     * non-number throws and is routed to the error tracker.
     */
    public String rating = "0";

    /**
     * mainActivity is set only when the given context is a MainActivity; any other context leaves
     * it null.
     */
    public static RateAppDialog newInstance(Context context) {
        RateAppDialog rateAppDialog = new RateAppDialog();
        if (context instanceof MainActivity) {
            rateAppDialog.mainActivity = (MainActivity) context;
        }
        return rateAppDialog;
    }

    /**
     * Closes the underlying Dialog only when it exists and is showing, so a second call or a call
     * before creation does nothing; any exception from the dialog is swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        } catch(Exception e){}
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The feature must be requested before the layout is attached.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Together with setCancelable(false), this stops both outside touches and the back key
            // from closing the prompt, so the three buttons are the only exits.
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
            // Inflated with attachToRoot false because the DialogFragment attaches the returned
            // view itself.
            this.rootView = layoutInflater.inflate(LayoutIds.app_rating_feedbackdialog, viewGroup, false);
            // One listener instance serves all three buttons and tells them apart by view id in
            // onClick.
            RatingButtonListener listener = new RatingButtonListener(this);
            TextView ratetitle = (TextView) rootView.findViewById(ViewIds.app_rating_feedback_titletext);
            ratetitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.app_rating_msg_text2));
            this.submitRatingTextView = (TextView) this.rootView.findViewById(ViewIds.app_rating_feedback_submitrating_textview);
            this.submitRatingTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.app_rating_msg_text3));
            this.submitRatingTextView.setOnClickListener(listener);
            this.noThanksTextView = (TextView) this.rootView.findViewById(ViewIds.app_rating_feedback_nothanks_textview);
            this.noThanksTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.app_rating_msg_text4));
            this.noThanksTextView.setOnClickListener(listener);
            this.remindMeLaterTextView = (TextView) this.rootView.findViewById(ViewIds.app_rating_feedback_remindmelater_textview);
            this.remindMeLaterTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.app_rating_msg_text5));
            this.remindMeLaterTextView.setOnClickListener(listener);
            ((RatingBar) this.rootView.findViewById(ViewIds.app_rating_feedback_ratingbar)).setOnRatingBarChangeListener(new RatingChangeListener(this));
        } catch(Exception ex) {
            // On failure the error is reported and rootView is still returned; if inflation never
            // ran, it is null.
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return this.rootView;
    }

    public class RatingButtonListener implements View.OnClickListener {
        public final RateAppDialog rateAppDialog;
        public final SharedPreferences prefs;
        /**
         * Reassigned from prefs.edit() in each branch that writes, so no editor is reused across
         * clicks.
         */
        public SharedPreferences.Editor prefEditor;

        public RatingButtonListener(RateAppDialog rateAppDialog) {
            this.rateAppDialog = rateAppDialog;
            // Every choice made in this dialog is stored in the rate_app preferences file.
            this.prefs = rateAppDialog.getActivity().getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        }

        public void onClick(View view) {
            AlertDialog.Builder builder;
            try {
                HashMap hashMap = new HashMap();
                // A local class used only to find its enclosing method by reflection; inside this
                // method it shadows the top-level BreadCrumbAnchor.
                class BreadCrumbAnchor {}
                // getEnclosingMethod returns onClick here, so the breadcrumb reads
                // Class:com.ixranix.home.activities.RateAppDialog$RatingButtonListener=======Method:onClick.
                if(BreadCrumbAnchor.class.getEnclosingMethod()!=null) {
                    String methodName = BreadCrumbAnchor.class.getEnclosingMethod().getName();
                    hashMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======" + "Method:" + methodName);
                    AppUtils.addBreadcrumb(hashMap);
                }
                // Each button is matched by its view id; a click from any other view only records
                // the breadcrumb.
                if(view.getId()==ViewIds.app_rating_feedback_submitrating_textview) {
                    // The follow-up alert is built on the activity rather than on the rating
                    // dialog, which both rating branches dismiss before show() runs.
                    builder = new AlertDialog.Builder(this.rateAppDialog.getActivity(), StyleResources.alertDialogTheme);
                    double dd = Float.valueOf(this.rateAppDialog.rating).doubleValue();
                    // The starting value "0" only shows a message with an OK button; no preference
                    // changes and the prompt stays open.
                    if(dd == 0.0d) {
                        builder.setMessage(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_msg_text9)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringIds.dialog_ok_msg_text), new OkClickListener());
                    } else if(!(dd > 0.0d && Float.valueOf(this.rateAppDialog.rating).floatValue() < 4.0f)) {
                        this.prefEditor = this.prefs.edit();
                        // dontshowagain is set before the store link is offered, so pressing
                        // Cancel on the next alert still leaves it set.
                        this.prefEditor.putBoolean("dontshowagain", true);
                        this.prefEditor.commit();
                        this.rateAppDialog.dismiss();
                        PlayStoreClickListener playStoreClickListener = RateAppDialog.this.new PlayStoreClickListener(this.rateAppDialog);
                        builder.setTitle(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_title_text2));
                        builder.setMessage(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_msg_text6)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_msg_text7), playStoreClickListener);
                        builder.setNegativeButton(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.cancel), new DismissClickListener());
                    } else {
                        this.prefEditor = this.prefs.edit();
                        this.prefEditor.putBoolean("dontshowagain", true);
                        this.prefEditor.commit();
                        this.rateAppDialog.dismiss();
                        FeedbackEmailClickListener feedbackEmailClickListener = RateAppDialog.this.new FeedbackEmailClickListener(this.rateAppDialog);
                        builder.setTitle(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_title_text));
                        builder.setMessage(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.app_rating_msg_text1)).setCancelable(false).setPositiveButton(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.feedback_text), feedbackEmailClickListener);
                        builder.setNegativeButton(AppUtils.getStringSafe(this.rateAppDialog.getActivity(), StringResources.cancel), new CancelClickListener());
                    }
                    // Shows whichever of the three alerts the branch above configured.
                    builder.create().show();
                } else if(view.getId() == ViewIds.app_rating_feedback_nothanks_textview) {
                    // No Thanks sets dontshowagain and zeroes both the launch count and the
                    // first-launch time.
                    this.prefEditor = this.prefs.edit();
                    this.prefEditor.putBoolean("dontshowagain", true);
                    this.prefEditor.putLong("date_first_launch", 0);
                    this.prefEditor.putLong("launch_count", 0);
                    this.prefEditor.commit();
                    this.rateAppDialog.dismiss();
                } else if(view.getId()==ViewIds.app_rating_feedback_remindmelater_textview) {
                    // Remind Me Later leaves dontshowagain untouched, resets the launch count and
                    // restarts the first-launch time at the current time in milliseconds.
                    this.prefEditor = this.prefs.edit();
                    this.prefEditor.putLong("launch_count", 0);
                    this.prefEditor.putLong("date_first_launch", Calendar.getInstance().getTimeInMillis());
                    this.prefEditor.commit();
                    this.rateAppDialog.dismiss();

                }
            }
            catch (Exception ex) {
                // Catches a non-numeric rating from Float.valueOf as well as any view or
                // preference failure in the branches above.
                AppUtils.handleErrorWithTracker(ex, this.rateAppDialog.getActivity(), null);
            }
        }
    }

    public class PlayStoreClickListener implements DialogInterface.OnClickListener {
        public final RateAppDialog rateAppDialog;

        public PlayStoreClickListener(RateAppDialog rateAppDialog) {
            this.rateAppDialog = rateAppDialog;
        }

        /**
         * In the Submit branch this listener is attached to an AlertDialog button, so the cast
         * succeeds there; the view intent opens the store details page for this package.
         */
        public void onClick(DialogInterface dialogInterface, int which) {
            ((AlertDialog) dialogInterface).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.ixranix&hl=en")));
        }
    }

    public class FeedbackEmailClickListener implements DialogInterface.OnClickListener {
        public final RateAppDialog rateAppDialog;

        public FeedbackEmailClickListener(RateAppDialog rateAppDialog) {
            this.rateAppDialog = rateAppDialog;
        }

        public void onClick(DialogInterface dialogInterface, int which) {
            // Builds a plain-text ACTION_SEND intent addressed to one fixed recipient.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@company.example"});
            Context activity = ((AlertDialog) dialogInterface).getContext();
            // The subject is the rating, the feedback title and the version label, followed by
            // versionName with no space: rating "2.0" gives "2.0 <title> <label><version>".
            intent.putExtra("android.intent.extra.SUBJECT", RateAppDialog.this.rating + " " + AppUtils.getStringSafe(activity, StringResources.app_rating_feedbackmsg_title_text).toString() + " " + AppUtils.getStringSafe(activity, StringResources.settings_versiontext) + IxraNixApp.versionName);
            // [0] is the connection type, [1] the signal strength
            String[] networkInfo = ServiceUtils.getWifiSignalInfo(SessionManager.context);
            String networkType;
            String signalStrength;
            // When the utility returns null, both fields fall back to fixed text, so the body
            // never contains the word null for them.
            if (networkInfo != null) {
                networkType = networkInfo[0];
                signalStrength = networkInfo[1];
            } else {
                signalStrength = "Data Not Found";
                networkType = "Unknown";
            }
            // The body starts with the phone-number text passed through Html.fromHtml and turned
            // back into plain text by the concatenation. It then has one line each for company,
            // user, app version, OS release, device model, locale, time zone, connection type and
            // signal strength, set between dashed separators.
            intent.putExtra("android.intent.extra.TEXT", Html.fromHtml("" + AppUtils.getStringSafe(activity, StringResources.message_body_phone_number)) + " \n--------------------------------------------\n" + AppUtils.getStringSafe(activity, StringResources.message_body_company_name) + " " + SessionManager.getCompany() + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_user_name) + " " + SessionManager.getUserName() + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_app_version) + " " + IxraNixApp.versionName + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_os_version) + " " + Build.VERSION.RELEASE + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_device_info) + " " + Build.MODEL + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_device_language) + " " + Locale.getDefault().getDisplayName() + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_device_time_zone) + " " + TimeZone.getDefault().getDisplayName() + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_data_connection) + " " + networkType + "\n" + AppUtils.getStringSafe(activity, StringResources.message_body_singal_strength) + " " + signalStrength + "\n--------------------------------------------\n" + AppUtils.getStringSafe(activity, StringResources.message_body_phone_number_text) + " ");
            // The text/plain type limits the choice of receiving apps to those that accept plain
            // text.
            intent.setType("text/plain");
            activity.startActivity(intent);
        }
    }
}
