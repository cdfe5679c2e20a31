/*
 * Inflates the comments widget and binds its reopen information, two message texts, a title and an
 * editable comment field. inflate looks up the five children through ViewFinder in order and
 * throws on the first absent one, naming its resource. Otherwise it wraps them with the root cast
 * to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class WidgetPlatformCommentsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout reopenInfoContainer;

  @NonNull
  public final TextView commentsMessage1;

  @NonNull
  public final TextView commentsMessage2;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final EditText commentsValue;

  public WidgetPlatformCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout reopenInfoContainer, @NonNull TextView commentsMessage1,
      @NonNull TextView commentsMessage2, @NonNull TextView commentsTitle,
      @NonNull EditText commentsValue) {
    this.rootView = rootView;
    this.reopenInfoContainer = reopenInfoContainer;
    this.commentsMessage1 = commentsMessage1;
    this.commentsMessage2 = commentsMessage2;
    this.commentsTitle = commentsTitle;
    this.commentsValue = commentsValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlatformCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated detached; the caller adds getRoot to a container, and parent only
    // supplies layout params when non-null.
    View root = inflater.inflate(LayoutIds.widget_platform_comments, parent, false);
    // This is set only right before a break, which satisfies definite assignment for the read at
    // the throw; the return path never reaches it.
    int id;
    missingId: {
      LinearLayout reopenInfoContainer =
          (LinearLayout) ViewFinder.find(root, ViewIds.reopen_info_container);
      if (reopenInfoContainer == null) {
        id = ViewIds.reopen_info_container;
        break missingId;
      }

      TextView commentsMessage1 =
          (TextView) ViewFinder.find(root, ViewIds.time_entry_reopen_comments_msg1);
      if (commentsMessage1 == null) {
        id = ViewIds.time_entry_reopen_comments_msg1;
        break missingId;
      }

      TextView commentsMessage2 =
          (TextView) ViewFinder.find(root, ViewIds.time_entry_reopen_comments_msg2);
      if (commentsMessage2 == null) {
        id = ViewIds.time_entry_reopen_comments_msg2;
        break missingId;
      }

      TextView commentsTitle =
          (TextView) ViewFinder.find(root, ViewIds.widget_platform_comments_title);
      if (commentsTitle == null) {
        id = ViewIds.widget_platform_comments_title;
        break missingId;
      }

      // The cast requires an EditText or subclass under this id; a plain TextView fails with
      // ClassCastException.
      EditText commentsValue =
          (EditText) ViewFinder.find(root, ViewIds.widget_platform_comments_value);
      if (commentsValue == null) {
        id = ViewIds.widget_platform_comments_value;
        break missingId;
      }

      // The root cast assumes widget_platform_comments has a RelativeLayout at its top, or it
      // throws ClassCastException.
      return new WidgetPlatformCommentsBinding((RelativeLayout) root, reopenInfoContainer,
          commentsMessage1, commentsMessage2, commentsTitle, commentsValue);
    }
    // If only commentsTitle is missing, the first three checks pass and the message ends in
    // :id/widget_platform_comments_title.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
