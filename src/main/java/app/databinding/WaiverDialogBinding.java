/*
 * Inflates the waiver dialog and binds its views in one step. inflate fetches each child by id
 * through ViewFinder in a fixed order; the first one that comes back null ends the search with a
 * NullPointerException naming that id. When all are present, the root is cast to ScrollView and
 * the views are stored in the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class WaiverDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView waiverIcon;

  @NonNull
  public final RelativeLayout waiverTitleLayout;

  @NonNull
  public final LinearLayout waiverOptionsLayout;

  @NonNull
  public final TextView waiverCloseButton;

  @NonNull
  public final TextView waiverDescription;

  @NonNull
  public final View waiverSeparator;

  @NonNull
  public final TextView waiverTitle;

  public WaiverDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView waiverIcon,
      @NonNull RelativeLayout waiverTitleLayout, @NonNull LinearLayout waiverOptionsLayout,
      @NonNull TextView waiverCloseButton, @NonNull TextView waiverDescription,
      @NonNull View waiverSeparator, @NonNull TextView waiverTitle) {
    this.rootView = rootView;
    this.waiverIcon = waiverIcon;
    this.waiverTitleLayout = waiverTitleLayout;
    this.waiverOptionsLayout = waiverOptionsLayout;
    this.waiverCloseButton = waiverCloseButton;
    this.waiverDescription = waiverDescription;
    this.waiverSeparator = waiverSeparator;
    this.waiverTitle = waiverTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated detached and never added here, so the caller attaches getRoot; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.waiver_dialog_fragment, parent, false);
    // This holds the id of the first view found missing. Each failing check sets it and breaks out
    // of the labeled block, skipping the return, so the throw below always has a value to report.
    int id;
    missingId: {
      // A null from ViewFinder passes the cast and is caught by the check below; a view of another
      // type fails the cast with ClassCastException instead.
      ImageView waiverIcon = (ImageView) ViewFinder.find(root, ViewIds.waiver_icon);
      if (waiverIcon == null) {
        id = ViewIds.waiver_icon;
        break missingId;
      }

      RelativeLayout waiverTitleLayout =
          (RelativeLayout) ViewFinder.find(root, ViewIds.waiver_title_layout);
      if (waiverTitleLayout == null) {
        id = ViewIds.waiver_title_layout;
        break missingId;
      }

      LinearLayout waiverOptionsLayout =
          (LinearLayout) ViewFinder.find(root, ViewIds.waiver_violation_button_options);
      if (waiverOptionsLayout == null) {
        id = ViewIds.waiver_violation_button_options;
        break missingId;
      }

      // The close control is typed as TextView, so any TextView subclass, Button included, passes
      // this cast.
      TextView waiverCloseButton =
          (TextView) ViewFinder.find(root, ViewIds.waiver_violation_close_button);
      if (waiverCloseButton == null) {
        id = ViewIds.waiver_violation_close_button;
        break missingId;
      }

      TextView waiverDescription =
          (TextView) ViewFinder.find(root, ViewIds.waiver_violation_decription);
      if (waiverDescription == null) {
        id = ViewIds.waiver_violation_decription;
        break missingId;
      }

      TextView waiverDescriptionTitle =
          (TextView) ViewFinder.find(root, ViewIds.waiver_violation_decription_title);
      if (waiverDescriptionTitle == null) {
        id = ViewIds.waiver_violation_decription_title;
        break missingId;
      }

      // This is kept as a plain View with no cast, so only its presence is checked, not its type.
      View waiverSeparator = ViewFinder.find(root, ViewIds.waiver_violation_separator);
      if (waiverSeparator == null) {
        id = ViewIds.waiver_violation_separator;
        break missingId;
      }

      TextView waiverTitle = (TextView) ViewFinder.find(root, ViewIds.waiver_violation_title);
      if (waiverTitle == null) {
        id = ViewIds.waiver_violation_title;
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a ScrollView throws
      // ClassCastException here.
      return new WaiverDialogBinding((ScrollView) root, waiverIcon, waiverTitleLayout,
          waiverOptionsLayout, waiverCloseButton, waiverDescription, waiverSeparator, waiverTitle);
    }
    // getResourceName gives package:type/entry, so a missing icon yields a message ending in
    // :id/waiver_icon.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
