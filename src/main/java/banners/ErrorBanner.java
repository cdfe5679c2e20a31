package banners;

import android.view.View;

import androidx.annotation.NonNull;

/** banner.ErrorBanner under the name the team timesheet overview imports. */
public final class ErrorBanner extends banner.ErrorBanner {

  public ErrorBanner(@NonNull View view, int layoutKind) {
    super(view, layoutKind);
  }
}
