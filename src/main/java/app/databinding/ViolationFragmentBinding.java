/*
 * Inflates the violation screen and binds its header text and list. inflate looks up the two views
 * through ViewFinder in a fixed order and throws, naming the first absent one. Otherwise it wraps
 * both with the root cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class ViolationFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView violationHeader;

  @NonNull
  public final RecyclerView violationRecyclerView;

  public ViolationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView violationHeader, @NonNull RecyclerView violationRecyclerView) {
    this.rootView = rootView;
    this.violationHeader = violationHeader;
    this.violationRecyclerView = violationRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false and nothing adds the view later, so the caller must attach getRoot
    // itself; the parent, if any, only shapes its layout params.
    View root = inflater.inflate(LayoutIds.violation_fragment, parent, false);
    // This is assigned right before each break. The header is checked first, so if both views are
    // missing, the header's id is the one reported.
    int id;
    missingId: {
      TextView violationHeader = (TextView) ViewFinder.find(root, ViewIds.violation_header);
      if (violationHeader == null) {
        id = ViewIds.violation_header;
        break missingId;
      }

      RecyclerView violationRecyclerView =
          (RecyclerView) ViewFinder.find(root, ViewIds.violation_recyclerview);
      if (violationRecyclerView == null) {
        id = ViewIds.violation_recyclerview;
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViolationFragmentBinding((LinearLayout) root, violationHeader,
          violationRecyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
