/*
 * Shows an informational dialog about the new login page, with a "try now" button and an
 * underlined "not now" link, all text taken from the resource bundle. A "try now" tap tells a
 * LoginActivity registered through setTargetActivity by calling its onActivityResult directly with
 * RESULT_OK. "Not now" just closes the dialog without notifying. The binding lives from
 * onCreateView to onDestroyView.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.NewloginpageinfolayoutBinding;
import com.ixranix.utils.MobileUtil;

public class NewLoginPageInfoDialogFragment extends DialogFragment {
    protected NewloginpageinfolayoutBinding binding;

    private int targetRequestCode;
    public static final String TAG = NewLoginPageInfoDialogFragment.class.getCanonicalName();
    private Activity targetActivity;

    public static NewLoginPageInfoDialogFragment newInstance() {
        NewLoginPageInfoDialogFragment fragment = new NewLoginPageInfoDialogFragment();
        return fragment;
    }

    public NewLoginPageInfoDialogFragment() {
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((IxraNixApp) getActivity().getApplicationContext()).getObjectGraph().inject(this);
        binding = NewloginpageinfolayoutBinding.inflate(inflater);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropped so the fragment instance does not keep the destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    private void setupViews() {
        binding.infoNewLoginPageTitle.setText(MobileUtil.getResourceBundleString(getActivity(), 2131755535));
        binding.infoNewLoginPageText1.setText(MobileUtil.getResourceBundleString(getActivity(), 2131755533));
        binding.infoNewLoginPageText2.setText(MobileUtil.getResourceBundleString(getActivity(), 2131755534));
        binding.tryNowButton.setText(MobileUtil.getResourceBundleString(getActivity(), 2131756460));
        binding.notNow.setText(MobileUtil.getResourceBundleString(getActivity(), 2131756006));
        binding.notNow.setPaintFlags(binding.notNow.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tryNowButton.setOnClickListener(view -> onTryNowButtonClick());
        binding.notNow.setOnClickListener(view -> onNotNowClick());
    }

    /**
     * Must be called before a tap for notifyToTarget to reach anyone; the request code is passed
     * back unchanged.
     */
    public void setTargetActivity(Activity activity, int requestCode) {
        targetActivity = activity;
        targetRequestCode = requestCode;
    }

    public void notifyToTarget(int resultCode) {
        if (targetActivity != null) {
            // Any other activity type, or no target, is silently ignored; the Intent passed is
            // always empty.
            if (targetActivity instanceof LoginActivity) {
                Intent data = new Intent();
                ((LoginActivity) targetActivity).onActivityResult(targetRequestCode,
                        resultCode, data);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.alertDialogTheme).create();

        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public void onTryNowButtonClick() {
        // The target is notified before dismissal; a failing dismiss is swallowed so the click
        // handler never throws.
        notifyToTarget(Activity.RESULT_OK);
        try {
            this.dismiss();
        } catch (Exception e) {

        }
    }

    public void onNotNowClick() {
        try {
            this.dismiss();
        } catch (Exception e) {

        }
    }


}
