/*
 * Hosts a CreatePunchCardFragment in its create_punch_layout container so a new punch card can be
 * built under the create-bookmark title. While the fragment exists it takes the shared
 * PunchCardCreator card away: onCreate saves it and sets it to null, and onDetach puts it back. It
 * listens on the EventBus between onStart and onStop. When a NewPunchCardCreated event arrives it
 * posts RefreshPunchCards and, after a short delay, removes itself. onAttach makes it
 * MainActivity's current fragment, and setTitle sets the action bar title and disables the drawer
 * each time the fragment resumes or is shown again.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.databinding.PlanningModeLayoutBinding;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@AndroidEntryPoint
public class CreateBookmarkFragment extends Hilt_CreateBookmarkFragment {


    public static final String TAG = CreateBookmarkFragment.class.getSimpleName();
    public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";

    PlanningModeLayoutBinding binding;
    @Inject
    EventBus mEventBus;
    @Inject
    PunchCardCreator punchCardCreator;
    /**
     * Holds the creator's card from before this fragment was created, so onDetach can restore it.
     */
    PunchCard oldPunchCard;
    PunchPermissionSet punchPermissionSet;
    MainActivity mainActivity;

    public static CreateBookmarkFragment newInstance(PunchPermissionSet punchPermissionSet) {
        CreateBookmarkFragment fragment = new CreateBookmarkFragment();

        Bundle args = new Bundle();
        args.putParcelable(PUNCH_PERM_SET_ARG, punchPermissionSet);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restores the card even if a new one was built meanwhile, so the earlier card is current
        // again once this screen is gone.
        punchCardCreator.card = oldPunchCard;
    }
    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // Only a MainActivity host sets mainActivity. Under any other host, setTitle does nothing.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            mainActivity.currentFragment = this;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clear the current punch card while the bookmark is created; it is restored in onDetach
        oldPunchCard = punchCardCreator.card;
        punchCardCreator.card = null;

        Bundle args = getArguments();
        // Assumes the fragment was created through newInstance. Without arguments, getArguments
        // returns null and this line throws.
        punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);

    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering in onStop pairs with registering in onStart, so events only arrive while
        // the fragment is started.
        mEventBus.unregister(this);
    }
    @Override
    public void onStart() {
        super.onStart();

        mEventBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Shown again, so the title and drawer state are set back for this screen.
        if (!hidden) {
            setTitle();
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.planning_mode_layout, container, false);
        int i = ViewIds.create_punch_layout;
        // A missing container fails at once and names the id, instead of failing later when the
        // child fragment is added.
        if (((FrameLayout) ViewFinder.find(view, i)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else {
            binding = new PlanningModeLayoutBinding((LinearLayout) view);
            setHasOptionsMenu(true);
            loadCreatePunchFragment();
            return binding.getRoot();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void loadCreatePunchFragment() {
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            // Show the create punch card fragment in the child layout.
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // Passing this lets the child fragment refer back to its host. replace swaps out any
            // child already in the container.
            fragmentTransaction.replace(ViewIds.create_punch_layout,
                    CreatePunchCardFragment.newInstance(this, punchPermissionSet),
                    CreatePunchCardFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    public void setTitle() {
        // Skips the title update when the fragment is not attached, as can happen with a late
        // onHiddenChanged call.
        if (isAdded()) {
            if (mainActivity != null && mainActivity.getSupportActionBar() != null) {
                mainActivity.getSupportActionBar().setTitle(StringResources.create_bookmark);
                mainActivity.disableDrawer();
            }
        }
    }

    /**
     * Greenrobot EventBus calls methods named onEventMainThread on the main thread. Messages other
     * than NewPunchCardCreated are ignored.
     */
    public void onEventMainThread(PunchCardEvent event) {
        if ("NewPunchCardCreated".equals(event.message)) {
            mEventBus.post(new PunchCardEvent("RefreshPunchCards"));
            popFragment();
        }
    }

    private void popFragment() {

        // Handler() binds to the current thread's looper, which is the main thread here because it
        // is called from onEventMainThread. The action then runs 100 ms later instead of at once.
        new Handler().postDelayed(new DelayedFragmentAction(this, 3), 100L);
    }
}
