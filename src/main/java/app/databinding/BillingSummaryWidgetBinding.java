/*
 * Pairs a CardView root with a second CardView and a TextView supplied by the caller, exposing
 * them as final fields and returning the outer card from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BillingSummaryWidgetBinding implements ViewBinding {
  public final CardView secondCard;
  public final TextView textView;

  public final CardView root;

    public BillingSummaryWidgetBinding(CardView root, CardView secondCard, TextView textView) {
        this.root = root;
        this.secondCard = secondCard;
        this.textView = textView;
    }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
