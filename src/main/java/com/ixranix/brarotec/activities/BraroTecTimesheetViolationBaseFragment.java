/*
 * Hosts the punch and timesheet violation list as a full-screen screen with a cancel button.
 * onCreateView inflates the layout and wires cancel to pop the host activity's back stack.
 * loadPunchAndTimesheetFragment places a PunchAndTimesheetViolationFragment built from the given
 * summaries into the container. While resumed, the host drawer is disabled and full-screen mode is
 * on, and pause exits full-screen mode again. The EventBus registration lasts from onStart to
 * onStop.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.databinding.PunchTimesheetViolationLayoutBinding;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecTimesheetViolationBaseFragment extends Hilt_BraroTecTimesheetViolationBaseFragment {
    @Inject
    public EventBus eventBus;
    PunchTimesheetViolationLayoutBinding binding;
    /**
     * Set in onAttach only for a MainActivity host; onPause and onResume call it without a check.
     */
    MainActivity mainActivity;
    /**
     * Public and starting as a default set, so a caller can replace it before a load; it is handed
     * to every violation fragment created here.
     */
    public PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    private void handleCancelClick(View view) {
        onCancelBtnClick();
    }

    /**
     * A null or empty list changes nothing. Otherwise the container's content is replaced without
     * a back stack entry, so a later load swaps the list rather than stacking it.
     */
    public void loadPunchAndTimesheetFragment(List<WidgetTimesheetValidationMessagesByDateSummary1> summaryList,
                                              boolean muted) {
        if (summaryList != null && !summaryList.isEmpty()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager == null) {
                return;
            }
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(ViewIds.punch_and_timesheet_violation_container,
                    PunchAndTimesheetViolationFragment.newInstance(summaryList, punchPermissionSet, muted),
                    PunchAndTimesheetViolationFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Pops the top entry of the activity's fragment back stack, which closes this screen when it
     * was added with a back stack entry.
     */
    public void onCancelBtnClick() {
        ((MainActivity) getActivity()).getSupportFragmentManager().popBackStack();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PunchTimesheetViolationLayoutBinding.inflate(inflater, container);
        // The listener ignores the clicked view and always runs onCancelBtnClick.
        View.OnClickListener clickListener = this::handleCancelClick;
        binding.cancelButton.setOnClickListener(clickListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with enterFullScreenMode in onResume, so full-screen mode lasts only while this
        // fragment is resumed.
        mainActivity.exitFullScreenMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The drawer is disabled on each resume; this fragment never turns it back on itself.
        mainActivity.disableDrawer();
        mainActivity.enterFullScreenMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events arrive only while the fragment is
        // started.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }
}
