package wrapper;

import android.view.View;

import androidx.annotation.NonNull;

/** banner.ErrorBanner, the one-view binding of the period's next arrow, under the punch timesheet's name. */
public final class ButtonWrapper extends banner.ErrorBanner {

  public ButtonWrapper(@NonNull View view, int layoutKind) {
    super(view, layoutKind);
  }
}
