/*
 * Holds typed references to the two text views of an inflated overtime_request_oef_item layout.
 * inflate() builds the view tree and hands it to bind(), which finds both children by id and fails
 * if either is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * View binding for overtime_request_oef_item: one extension field of an overtime request, its
 * name above its value.
 */
public final class OvertimeRequestOefItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView oefName;

  @NonNull
  public final TextView oefValue;

  private OvertimeRequestOefItemBinding(@NonNull LinearLayout root, @NonNull TextView oefName,
      @NonNull TextView oefValue) {
    this.root = root;
    this.oefName = oefName;
    this.oefValue = oefValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OvertimeRequestOefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, which bind() needs. Adding it
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.overtime_request_oef_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OvertimeRequestOefItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it names the view that was not found.
    // The name view is checked first.
    int id = R.id.overtime_request_oef_item_name;
    TextView oefName = ViewBindings.findChildViewById(rootView, id);
    if (oefName != null) {
      id = R.id.overtime_request_oef_item_value;
      TextView oefValue = ViewBindings.findChildViewById(rootView, id);
      if (oefValue != null) {
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws
        // ClassCastException.
        return new OvertimeRequestOefItemBinding((LinearLayout) rootView, oefName, oefValue);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
