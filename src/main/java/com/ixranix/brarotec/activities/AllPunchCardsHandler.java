/*
 * Reacts to messages posted for the all-punch-cards screen by updating AllPunchCardsFragment. It
 * removes a single card, redraws after a delete error, or replaces the card list and redraws it.
 * Every message first passes through the base handler. A message is dropped when that handler
 * marks it handled or when the activity or fragment is no longer alive. Message 14014 delivers a
 * card list and, when the device is online, also asks the fragment to fetch the valid cards.
 */
package com.ixranix.brarotec.activities;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;

import java.util.List;

public final class AllPunchCardsHandler extends ActivityFragmentHandler {
    public AllPunchCardsHandler(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The base handler runs first and may set messageHandled. A handled message, or one
        // arriving after the activity or fragment is gone, is only logged, so no view of a dead
        // screen is touched.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", AllPunchCardsFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }
        AllPunchCardsFragment allPunchCardsFragment = (AllPunchCardsFragment) getFragment();
        if (allPunchCardsFragment == null) {
            return;
        }
        switch (msg.what) {
            // Removes the PunchCard carried in msg.obj; a missing payload or one of another type
            // is ignored.
            case 14032:
                Object obj = msg.obj;
                if (obj != null && (obj instanceof PunchCard)) {
                    allPunchCardsFragment.removePunchCard((PunchCard) obj);
                    return;
                }
                return;
            case 14033:
                // Shows the delete-error toast, then asks the fragment to redraw its current punch
                // cards.
                Toast.makeText(getActivity(), StringResources.delete_error_punch_card, Toast.LENGTH_SHORT).show();
                allPunchCardsFragment.updatePunchCards();
                return;
            case 14034:
                // The list is taken only when the data bundle holds the validateClientProjectTask
                // key, and it replaces mPunchCards wholesale before the redraw.
                if (!(msg.getData() == null || msg.getData() == null || !msg.getData().containsKey("validateClientProjectTask"))) {
                    allPunchCardsFragment.mPunchCards = (List) msg.getData().get("validateClientProjectTask");
                    allPunchCardsFragment.updatePunchCards();
                    return;
                }
                return;
            default:
                switch (msg.what) {
                    default:
                        return;
                    case 14014:
                        // An empty list shows the no-bookmark layout and leaves mPunchCards
                        // unchanged. A non-empty one hides that layout, becomes mPunchCards and is
                        // drawn.
                        if (!(msg.getData() == null || msg.getData() == null || !msg.getData().containsKey("punchCards"))) {
                            List<PunchCard> punchCardsList = (List) msg.getData().get("punchCards");
                            if (!punchCardsList.isEmpty()) {
                                allPunchCardsFragment.binding.noBookmarkLayout.setVisibility(View.GONE);
                                allPunchCardsFragment.mPunchCards = punchCardsList;
                                allPunchCardsFragment.updatePunchCards();
                                // Valid punch cards are fetched only with a network connection;
                                // offline, the list stays as just drawn.
                                if (punchCardsList.size() > 0 && ServiceUtils.isNetworkConnected()) {
                                    allPunchCardsFragment.getValidPunchCards();
                                    return;
                                }
                                return;
                            }
                            allPunchCardsFragment.binding.noBookmarkLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                }
        }
    }
}
