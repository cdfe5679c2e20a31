/*
 * A base screen that inflates a violation layout with a cancel button and sends a result straight
 * to a target fragment it stores itself. setTargetFragment records the target and request code,
 * and notifyToTarget wraps a Parcelable in an Intent and calls the target's onActivityResult. Back
 * press and cancel both send RESULT_OK with no payload, then pop the back stack. The MainActivity
 * host enters full screen mode on resume and leaves it on pause, and the fragment is registered on
 * the event bus from start until stop.
 */
package com.ixranix.widget.validation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding.PunchTimesheetViolationLayoutBinding;

import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformValidationBaseFragment extends Hilt_WidgetPlatformValidationBaseFragment implements BackPressCallback {
    /**
     * Assigned in onAttach only when the host is a MainActivity; onResume and onPause call it to
     * switch full screen mode.
     */
    protected MainActivity mainActivity;
    /**
     * Holds the inflated views from onCreateView until onDestroyView clears it.
     */
    public PunchTimesheetViolationLayoutBinding binding;
    public PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
    /**
     * Set by the setTargetFragment override together with targetRequestCode; notifyToTarget reads
     * both.
     */
    public Fragment targetFragment;
    public int targetRequestCode;
    @Inject
    public EventBus eventBus;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Override
    public void onBackPress() {
        // The result goes out before the pop, so the target gets RESULT_OK with a null payload
        // while this fragment is still on the back stack.
        notifyToTarget(Activity.RESULT_OK, null);
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /*
     * Stores the target locally instead of using the framework's target fragment.
     * */
    @Override
    public void setTargetFragment(Fragment targetFragment, int requestCode) {
        // Does not call super; a later call replaces the stored target and request code.
        this.targetFragment = targetFragment;
        this.targetRequestCode = requestCode;
    }

    /**
     * Bound to the cancel button in onCreateView; it does the same two steps as onBackPress.
     */
    public void onCancelBtnClick() {
        notifyToTarget(Activity.RESULT_OK, null);
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    public void notifyToTarget(int resultCode, Parcelable result) {
        // With no stored target the result is dropped and nothing else happens.
        if (targetFragment != null) {
            Intent intent = new Intent();
            // The key is written even when result is null, so the target's intent always carries
            // "SelectedParcelableObject".
            intent.putExtra("SelectedParcelableObject", result);
            // Called synchronously on the target, using the request code saved by
            // setTargetFragment.
            targetFragment.onActivityResult(targetRequestCode, resultCode, intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PunchTimesheetViolationLayoutBinding.inflate(inflater, container);
        // extra top spacing on Android versions above 14
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            binding.topSpace.setVisibility(View.VISIBLE);
        }
        binding.cancelButton.setOnClickListener(v ->
                onCancelBtnClick());

        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the old view tree after its view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with exitFullScreenMode in onPause, so full screen mode lasts only while this
        // fragment is resumed.
        mainActivity.enterFullScreenMode();
    }

    @Override
    public void onPause() {
        super.onPause();
        mainActivity.exitFullScreenMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so bus events reach this fragment only while it is
        // started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }
}
