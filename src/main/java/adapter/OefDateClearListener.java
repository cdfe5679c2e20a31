package adapter;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;

/**
 * Told by PunchCardsListAdapter when the user removes a punch card from the list.
 */
public interface OefDateClearListener {
    void onPunchCardRemoved(int position, PunchCard punchCard);
}
