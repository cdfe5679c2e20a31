package com.ixranix.brarotec.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.OefDateClearListener;
import app.network.SessionManager;
import swipe.delete.SwipeDeleteLeftCallback;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.activities.adapter.PunchCardsListAdapter;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.databinding.AllPunchCardsBinding;
import com.ixranix.error.utils.SwipeToDeleteUtil;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's punch cards (bookmarks), opened from the punch screen's "Punch cards" menu item. It
 * loads the stored cards (14014), checks them against the server when online (14034), deletes a
 * swiped card (14032) and opens CreateBookmarkFragment from its add action. AllPunchCardsHandler
 * brings the replies back here.
 */
@AndroidEntryPoint
public class AllPunchCardsFragment extends Hilt_AllPunchCardsFragment implements OefDateClearListener {

    public static final String TAG = AllPunchCardsFragment.class.getSimpleName();
    private static final String PUNCH_CARD_ACTIVE_ARG = "isPunchCardActive";
    private static final String PUNCH_PERM_SET_ARG = "punchPermissionSet";

    @Inject
    PunchCardCreator punchCardCreator;
    @Inject
    EventBus mEventBus;
    @Inject
    SwipeToDeleteUtil swipeToDeleteUtil;
    @Inject
    PunchWithAttributeController mPunchWithAttributeController;
    @Inject
    LastPunchDataStoreObservable mLastPunchDataStoreObservable;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    public AllPunchCardsBinding binding;
    public List<PunchCard> mPunchCards = new ArrayList<PunchCard>();
    private PunchCardsListAdapter punchCardsListAdapter;
    private Handler handler;
    private boolean isPunchCardActive;
    private PunchPermissionSet punchPermissionSet;

    public static AllPunchCardsFragment newInstance(boolean isPunchCardActive, PunchPermissionSet punchPermissionSet) {
        AllPunchCardsFragment fragment = new AllPunchCardsFragment();
        Bundle args = new Bundle();
        args.putBoolean(PUNCH_CARD_ACTIVE_ARG, isPunchCardActive);
        args.putParcelable(PUNCH_PERM_SET_ARG, punchPermissionSet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isPunchCardActive = args.getBoolean(PUNCH_CARD_ACTIVE_ARG);
            punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);
        }
        handler = new AllPunchCardsHandler(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AllPunchCardsBinding.inflate(inflater, container, false);
        binding.allPunchCardsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        punchCardsListAdapter = new PunchCardsListAdapter(mPunchCards, this, braroTecTimesheetUtil);
        punchCardsListAdapter.allPunchCardsFragment = this;
        binding.allPunchCardsRecyclerview.setAdapter(punchCardsListAdapter);
        new ItemTouchHelper(new SwipeDeleteLeftCallback(getActivity(), Drawables.error_details_dismiss_icon,
                binding.allPunchCardsRecyclerview)).attachToRecyclerView(binding.allPunchCardsRecyclerview);
        setHasOptionsMenu(true);
        getPunchCards();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        mEventBus.register(this);
    }

    /** The list takes its title when it opens and when a card screen over it closes. */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }

    private void setTitle() {
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(StringResources.bookmark);
        }
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.add(Menu.NONE, ViewIds.action_add_punch_card, Menu.NONE, StringResources.create_bookmark)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_add_punch_card) {
            getParentFragmentManager().beginTransaction()
                    .hide(this)
                    .add(ViewIds.ixranix_containeractivity_fragment_main,
                            CreateBookmarkFragment.newInstance(punchPermissionSet), CreateBookmarkFragment.TAG)
                    .addToBackStack(CreateBookmarkFragment.TAG)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A tapped card goes to the punch screen's clock-in form as its "PunchCardSelections" and this
     * list closes; while the last punch's card is active (clocked in on it, or on a break) there is
     * no clock in to fill, and a tap does nothing.
     */
    public void onPunchCardClick(PunchCard punchCard) {
        if (isPunchCardActive || punchCard == null) {
            return;
        }
        mEventBus.post(new PunchCardEvent(punchCard, "PunchCardSelections"));
        getParentFragmentManager().popBackStack();
    }

    /** A card saved in CreateBookmarkFragment comes back as "RefreshPunchCards". */
    public void onEventMainThread(PunchCardEvent event) {
        if ("RefreshPunchCards".equals(event.message)) {
            getPunchCards();
        }
    }

    /** Reads the stored cards of the signed-in user; the reply is 14014 with "punchCards". */
    public void getPunchCards() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userUri", SessionManager.getCachedUserUri());
        mPunchWithAttributeController.dispatch(14014, handler, params);
    }

    /**
     * Checks the cards against the server; cards whose client, project or task the user may no
     * longer use are deleted and the rest come back as 14034 under "validateClientProjectTask".
     */
    public void getValidPunchCards() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userUri", SessionManager.getCachedUserUri());
        params.put("validateClientProjectTask", new ArrayList<PunchCard>(mPunchCards));
        mPunchWithAttributeController.dispatch(14034, handler, params);
    }

    /** Shows mPunchCards, or the empty view when there are none. */
    public void updatePunchCards() {
        if (binding == null) {
            return;
        }
        binding.noBookmarkLayout.setVisibility(mPunchCards.isEmpty() ? View.VISIBLE : View.GONE);
        punchCardsListAdapter.punchCards = mPunchCards;
        punchCardsListAdapter.notifyDataSetChanged();
    }

    /** A swiped card is deleted from the store; the reply is 14032 (deleted) or 14033 (failed). */
    @Override
    public void onPunchCardRemoved(int position, PunchCard punchCard) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deletePunchCard", punchCard);
        params.put("userUri", SessionManager.getCachedUserUri());
        mPunchWithAttributeController.dispatch(14032, handler, params);
    }

    /** Drops the deleted card from the list. */
    public void removePunchCard(PunchCard punchCard) {
        List<PunchCard> punchCards = new ArrayList<PunchCard>(mPunchCards);
        // The reply carries the card that onPunchCardRemoved sent, the same instance as the row's.
        for (int i = 0; i < punchCards.size(); i++) {
            if (punchCards.get(i) == punchCard) {
                punchCards.remove(i);
                break;
            }
        }
        mPunchCards = punchCards;
        updatePunchCards();
    }
}
