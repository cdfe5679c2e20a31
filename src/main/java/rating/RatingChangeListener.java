package rating;

import android.widget.RatingBar;

import com.ixranix.home.activities.RateAppDialog;

/**
 * Keeps the rate-app dialog's rating, as text, in step with its rating bar.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateAppDialog dialog;

    public RatingChangeListener(RateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.rating = String.valueOf(rating);
    }
}
