/*
 * Bundles nine references as final fields: plain views, a ShimmerFrameLayout, a custom
 * EditTextWithBackIntercept and two nested bindings for an error header and a user list. The
 * constructor only assigns them, so the caller must find the views beforehand. getRoot returns the
 * RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.CrewInOutErrorBinding;
import app.databinding.CrewUserListBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.customviews.EditTextWithBackIntercept;

/**
 * Holds views that CrewSubmitFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class CrewSubmitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding, as is crewUserListIncludeLayout below, so the views inside each are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CrewInOutErrorBinding crewSubmitErrorRootLayout;

  @NonNull
  public final ImageView crewSubmitShimmerImage;

  /**
   * A FrameLayout subclass, so it can be shown or hidden like any view, and its shimmer animation
   * is started or stopped through its own methods.
   */
  @NonNull
  public final ShimmerFrameLayout crewSubmitShimmerUsersLayout;

  @NonNull
  public final LinearLayout crewSubmitUsersLayout;

  @NonNull
  public final CrewUserListBinding crewUserListIncludeLayout;

  /**
   * Typed as the custom EditTextWithBackIntercept rather than EditText, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final EditTextWithBackIntercept submitComments;

  @NonNull
  public final LinearLayout submitMainLayout;

  @NonNull
  public final TextView submitMessage;

  /**
   * Each argument is assigned as given, with no checks. NonNull only informs tools, so a null
   * stored here fails later at the first use of that field.
   */
  public CrewSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull CrewInOutErrorBinding crewSubmitErrorRootLayout,
      @NonNull ImageView crewSubmitShimmerImage,
      @NonNull ShimmerFrameLayout crewSubmitShimmerUsersLayout,
      @NonNull LinearLayout crewSubmitUsersLayout,
      @NonNull CrewUserListBinding crewUserListIncludeLayout,
      @NonNull EditTextWithBackIntercept submitComments,
      @NonNull LinearLayout submitMainLayout,
      @NonNull TextView submitMessage) {
    this.rootView = rootView;
    this.crewSubmitErrorRootLayout = crewSubmitErrorRootLayout;
    this.crewSubmitShimmerImage = crewSubmitShimmerImage;
    this.crewSubmitShimmerUsersLayout = crewSubmitShimmerUsersLayout;
    this.crewSubmitUsersLayout = crewSubmitUsersLayout;
    this.crewUserListIncludeLayout = crewUserListIncludeLayout;
    this.submitComments = submitComments;
    this.submitMainLayout = submitMainLayout;
    this.submitMessage = submitMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
