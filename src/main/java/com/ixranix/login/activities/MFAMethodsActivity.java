/*
 * Lists the multi-factor methods from the MFADetails intent extra and moves the login on to
 * MFAActivity when one is tapped. An email method first sends an OTP request behind an overlay,
 * while a TOTP method opens MFAActivity directly. MFAMethodsHandler handles posted messages: it
 * hides the overlay, opens MFAActivity for code 2016 only on a successful SendOTPResponse, and
 * passes code 1002 to the error tracker. The fields mfaMethod, mfaDetails and password, set during
 * setup and clicks, supply the extras of the launch intent.
 */
package com.ixranix.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MfaMethodsBinding;
import app.databinding.ToolbarProgressBinding;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.login.data.tos.MFADetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.R;
import com.ixranix.UIUtil;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity class for MFA Methods screen
 * <p/>
 */

@AndroidEntryPoint
public class MFAMethodsActivity extends Hilt_MFAMethodsActivity {




    //Adapter for MFA Methods List
     MfaMethodsAdapter mfaMethodsListAdapter;
     /**
      * Created in onCreate and detached in onDestroy once the activity is finishing.
      */
     MFAMethodsHandler handler;






    /**
     * Holds a back-reference to the activity that onDestroy clears; handleMessage ignores every
     * message once it is null.
     */
    public static class MFAMethodsHandler extends ActivityFragmentHandler {

    public MFAMethodsActivity mFAMethodsActivity;

        public MFAMethodsHandler(MFAMethodsActivity mFAMethodsActivity) {
        super(mFAMethodsActivity);
        this.mFAMethodsActivity = mFAMethodsActivity;
}

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        MFAMethodsActivity activity = this.mFAMethodsActivity;
        if (activity != null) {
            // The overlay shown in onMFAMethodClick is hidden for every message, success or
            // failure, before the switch runs.
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            if (overlayHandler != null) {
                overlayHandler.hide();
            }

            switch (msg.what) {

                // OTP send result
                case 2016:

                    // Any other payload, or success set to false, reaches the break and leaves the
                    // user on this screen.
                    if (msg.obj != null) {
                        if (msg.obj instanceof SendOTPResponse) {
                            SendOTPResponse sendOTPResponse = (SendOTPResponse) msg.obj;
                            if (sendOTPResponse.success) {
                                openMfaActivity(activity);
                                break;
                            }
                        }
                    }

                    break;

                // request failure
                case 1002:
                    // Failures pass msg.obj to the shared error path with this activity as
                    // context.
                    AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                    break;

            }

        }
    }
}

    /**
     * Filled by MFAMethodsActivity_MembersInjector.injectLaunchDarklyConfig; it has no access
     * modifier, so that injector can assign it.
     */
    @Inject
    LaunchDarklyConfig launchDarklyConfig;


    protected MfaMethodsBinding binding;

    protected ToolbarProgressBinding appToolbarBinding;

    /**
     * The method chosen in onMFAMethodClick; launchMFAActivity puts it in the intent, so it must
     * be set before that call.
     */
    MFAMethods mfaMethod;
    MFADetails mfaDetails;
    /**
     * Stays null when the Password extra is empty or absent, and is then passed on as null.
     */
    String password;




    public static void openMfaActivity(MFAMethodsActivity activity) {
        activity.launchMFAActivity();
    }


    /**
     * Builds the MFAActivity intent from mfaMethod (as a Parcelable) and password. It adds
     * mfaDetails.loginStateUri only when that is non-empty, so an empty one gives no LoginStateUri
     * extra at all.
     */
    private void launchMFAActivity() {
        Intent in = new Intent(this, MFAActivity.class);
        in.putExtra("Mfa_Method", (Parcelable) mfaMethod);
        in.putExtra("Password", password);
        if (!TextUtils.isEmpty(mfaDetails.loginStateUri))
            in.putExtra("LoginStateUri", mfaDetails.loginStateUri);

        startActivity(in);


    }

    private void setUpViews() {

        Intent intent = getIntent();
        // Without this extra mfaDetails stays null, and the adapter setup below throws, which
        // onCreate's catch then reports.
        if (intent.getParcelableExtra("MFADetails") != null) {
            mfaDetails = (MFADetails) intent.getParcelableExtra("MFADetails");
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("Password"))) {
            password = intent.getStringExtra("Password");
        }



        binding.mfaMethodsRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        binding.mfaMethodsRecyclerview.setNestedScrollingEnabled(false);
        mfaMethodsListAdapter = new MfaMethodsAdapter(this);
        binding.mfaMethodsRecyclerview.setAdapter(mfaMethodsListAdapter);
        // Items are set after the adapter is attached, so the change notice must follow to draw them.
        mfaMethodsListAdapter.items = mfaDetails.mfaMethodsArrayList;
        mfaMethodsListAdapter.notifyDataSetChanged();


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception from inflation, toolbar setup or setUpViews is reported through
        // handleErrorWithTracker and is not rethrown.
        try {
            super.onCreate(savedInstanceState);

            binding = MfaMethodsBinding.inflate(getLayoutInflater());
            setContentView(binding.rootView);

            // The toolbar binding is bound to the same root view, so the toolbar comes from the
            // inflated layout.
            appToolbarBinding = ToolbarProgressBinding.bind(binding.rootView);
            setSupportActionBar(appToolbarBinding.toolbar);
            setTitle(R.string.mfa_title);


            UIUtil.applyInsetsPadding(appToolbarBinding.toolbar);
            handler = new MFAMethodsHandler(this);
            setUpViews();


        } catch (Exception e) {

            AppUtils.handleErrorWithTracker(e, this,null);
        }
    }

    @Override
    protected void onDestroy() {
        // Only when finishing: queued messages are dropped and the back-reference is cleared, so a
        // late result cannot open MFAActivity from a closed screen.
        if (handler != null && isFinishing()) {
            handler.removeCallbacksAndMessages(null);
            handler.mFAMethodsActivity = null;
        }
        super.onDestroy();
    }


    /**
     * index must lie within mfaMethodsArrayList, or get throws IndexOutOfBoundsException.
     */
    public void onMFAMethodClick(int index) {
        mfaMethod = mfaDetails.mfaMethodsArrayList.get(index);

        // Email methods need an OTP sent first; TOTP goes straight to MFAActivity; any other type
        // does nothing.
        if (mfaMethod.mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:email")) {

            HashMap<String, Object> requestParams = new HashMap<>();

            // loginStateUri is sent only when non-empty; mfaMethodUri and the session's
            // companyName are always added.
            if (!TextUtils.isEmpty(mfaDetails.loginStateUri)) {
                requestParams.put("loginStateUri", mfaDetails.loginStateUri);
            }

            requestParams.put("mfaMethodUri", mfaMethod.mfaMethodUri);
            requestParams.put("company", SessionManager.companyName);


            // Shown here and hidden by MFAMethodsHandler.handleMessage on the next message it
            // receives.
            OverlayHandler.getInstance().show(MFAMethodsActivity.this);


            sendMFAOTP(requestParams);


        } else if (mfaMethod.mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:totp")) {
            launchMFAActivity();

        }
    }





}
