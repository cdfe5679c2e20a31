/*
 * Binds one inflated overtime-request entry details layout to typed view references, so callers
 * reach each status, date, project, client, comments, list and validation view through a field
 * instead of an id lookup. A caller either uses inflate, which inflates the layout resource and
 * hands its root to bind, or calls bind directly on a view already inflated from that layout. bind
 * looks up twenty required child views under the root in a fixed order. Only when every lookup
 * succeeds does it pass them to the private constructor. The first id that is not found aborts
 * with a NullPointerException naming that id, and every field is final, so an instance stays tied
 * to one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.overtimerequest_entry_add_edit_details_layout, as OvertimeRequestAddEditEntryDetailsFragment reads them.
 */
public final class OvertimerequestEntryAddEditDetailsLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind fills it by casting the view it is given to LinearLayout, and
   * getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsStatusLayout;

  @NonNull
  public final TextView overtimerequestEntryAddEditDetailsStatus;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsCommentsLayout;

  /**
   * The only EditText in this binding; the other text-bearing fields are plain TextView.
   */
  @NonNull
  public final EditText overtimerequestAddEditEntryDetailsCommentsValue;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsStartDateLayout;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsEndDateLayout;

  @NonNull
  public final TextView overtimerequestEntryAddEditDetailsStartDateValue;

  @NonNull
  public final TextView overtimerequestEntryAddEditDetailsEndDateValue;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsProjectclientLayout;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsProjectLayout;

  @NonNull
  public final TextView overtimerequestEntryAddEditDetailsProjectValue;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsClientLayout;

  @NonNull
  public final TextView overtimerequestEntryAddEditDetailsClientValue;

  @NonNull
  public final LinearLayout overtimerequestEntriesAddEditRecyclerviewLayout;

  @NonNull
  public final RecyclerView overtimerequestEntriesAddEditRecyclerview;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, whatever
   * widget the layout uses for this id.
   */
  @NonNull
  public final View overtimerequestEntryDelete;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsOefLayout;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout;

  @NonNull
  public final LinearLayout overtimerequestAddEditEntryDetailsCommentsValidationLayout;

  @NonNull
  public final LinearLayout overtimerequestEntryAddEditValidationErrorLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been found non-null. Many parameters share the LinearLayout or TextView type, so argument
   * position alone maps each view to its field.
   */
  private OvertimerequestEntryAddEditDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsStatusLayout,
      @NonNull TextView overtimerequestEntryAddEditDetailsStatus,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsCommentsLayout,
      @NonNull EditText overtimerequestAddEditEntryDetailsCommentsValue,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsStartDateLayout,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsEndDateLayout,
      @NonNull TextView overtimerequestEntryAddEditDetailsStartDateValue,
      @NonNull TextView overtimerequestEntryAddEditDetailsEndDateValue,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsProjectclientLayout,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsProjectLayout,
      @NonNull TextView overtimerequestEntryAddEditDetailsProjectValue,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsClientLayout,
      @NonNull TextView overtimerequestEntryAddEditDetailsClientValue,
      @NonNull LinearLayout overtimerequestEntriesAddEditRecyclerviewLayout,
      @NonNull RecyclerView overtimerequestEntriesAddEditRecyclerview,
      @NonNull View overtimerequestEntryDelete,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsOefLayout,
      @NonNull LinearLayout overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout,
      @NonNull LinearLayout overtimerequestAddEditEntryDetailsCommentsValidationLayout,
      @NonNull LinearLayout overtimerequestEntryAddEditValidationErrorLayout) {
    this.rootView = rootView;
    this.overtimerequestEntryAddEditDetailsStatusLayout = overtimerequestEntryAddEditDetailsStatusLayout;
    this.overtimerequestEntryAddEditDetailsStatus = overtimerequestEntryAddEditDetailsStatus;
    this.overtimerequestEntryAddEditDetailsCommentsLayout = overtimerequestEntryAddEditDetailsCommentsLayout;
    this.overtimerequestAddEditEntryDetailsCommentsValue = overtimerequestAddEditEntryDetailsCommentsValue;
    this.overtimerequestEntryAddEditDetailsStartDateLayout = overtimerequestEntryAddEditDetailsStartDateLayout;
    this.overtimerequestEntryAddEditDetailsEndDateLayout = overtimerequestEntryAddEditDetailsEndDateLayout;
    this.overtimerequestEntryAddEditDetailsStartDateValue = overtimerequestEntryAddEditDetailsStartDateValue;
    this.overtimerequestEntryAddEditDetailsEndDateValue = overtimerequestEntryAddEditDetailsEndDateValue;
    this.overtimerequestEntryAddEditDetailsProjectclientLayout = overtimerequestEntryAddEditDetailsProjectclientLayout;
    this.overtimerequestEntryAddEditDetailsProjectLayout = overtimerequestEntryAddEditDetailsProjectLayout;
    this.overtimerequestEntryAddEditDetailsProjectValue = overtimerequestEntryAddEditDetailsProjectValue;
    this.overtimerequestEntryAddEditDetailsClientLayout = overtimerequestEntryAddEditDetailsClientLayout;
    this.overtimerequestEntryAddEditDetailsClientValue = overtimerequestEntryAddEditDetailsClientValue;
    this.overtimerequestEntriesAddEditRecyclerviewLayout = overtimerequestEntriesAddEditRecyclerviewLayout;
    this.overtimerequestEntriesAddEditRecyclerview = overtimerequestEntriesAddEditRecyclerview;
    this.overtimerequestEntryDelete = overtimerequestEntryDelete;
    this.overtimerequestEntryAddEditDetailsOefLayout = overtimerequestEntryAddEditDetailsOefLayout;
    this.overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout = overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout;
    this.overtimerequestAddEditEntryDetailsCommentsValidationLayout = overtimerequestAddEditEntryDetailsCommentsValidationLayout;
    this.overtimerequestEntryAddEditValidationErrorLayout = overtimerequestEntryAddEditValidationErrorLayout;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get the root's concrete type without a
   * cast. It is the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout parameters
   * are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static OvertimerequestEntryAddEditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static OvertimerequestEntryAddEditDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.overtimerequest_entry_add_edit_details_layout, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view, which bind must
    // receive so that its cast to LinearLayout holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent at this point, so if bind throws for a missing child,
    // the view stays attached.
    return bind(root);
  }

  @NonNull
  public static OvertimerequestEntryAddEditDetailsLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first view that
    // was not found.
    int id;
    // Any break jumps past the constructor call to the error path after the block, so reaching the
    // return means all twenty lookups succeeded. The label and the String declared below share a
    // name, but Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.overtimerequest_entry_add_edit_details_status_layout;
      // findChildViewById looks for the id among rootView's children and their descendants. A null
      // means the view given to bind has no view with this id below it.
      LinearLayout overtimerequestEntryAddEditDetailsStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsStatusLayout == null) {
        break missingId;
      }

      // The lookups run in this order, and the order decides which id is reported when several are
      // missing. For example, if both the status TextView and the comments layout are absent, the
      // break here fires first and the exception names the status id.
      id = R.id.overtimerequest_entry_add_edit_details_status;
      TextView overtimerequestEntryAddEditDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsStatus == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_comments_layout;
      LinearLayout overtimerequestEntryAddEditDetailsCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsCommentsLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_add_edit_entry_details_comments_value;
      // The result is cast to the variable's type on assignment. A view with this id that is not
      // an EditText therefore throws ClassCastException here instead of taking the break.
      EditText overtimerequestAddEditEntryDetailsCommentsValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestAddEditEntryDetailsCommentsValue == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_start_date_layout;
      LinearLayout overtimerequestEntryAddEditDetailsStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsStartDateLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_end_date_layout;
      LinearLayout overtimerequestEntryAddEditDetailsEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsEndDateLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_start_date_value;
      TextView overtimerequestEntryAddEditDetailsStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsStartDateValue == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_end_date_value;
      TextView overtimerequestEntryAddEditDetailsEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsEndDateValue == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_projectclient_layout;
      LinearLayout overtimerequestEntryAddEditDetailsProjectclientLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsProjectclientLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_project_layout;
      LinearLayout overtimerequestEntryAddEditDetailsProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsProjectLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_project_value;
      TextView overtimerequestEntryAddEditDetailsProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsProjectValue == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_client_layout;
      LinearLayout overtimerequestEntryAddEditDetailsClientLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsClientLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_client_value;
      TextView overtimerequestEntryAddEditDetailsClientValue = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsClientValue == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_recyclerview_layout;
      LinearLayout overtimerequestEntriesAddEditRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditRecyclerviewLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entries_add_edit_recyclerview;
      RecyclerView overtimerequestEntriesAddEditRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntriesAddEditRecyclerview == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_delete;
      // Assigned to plain View, so any view class with this id is accepted.
      View overtimerequestEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryDelete == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_oef_layout;
      LinearLayout overtimerequestEntryAddEditDetailsOefLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsOefLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_details_project_layout_validation_layout;
      LinearLayout overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_add_edit_entry_details_comments_validation_layout;
      LinearLayout overtimerequestAddEditEntryDetailsCommentsValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestAddEditEntryDetailsCommentsValidationLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequest_entry_add_edit_validation_error_layout;
      LinearLayout overtimerequestEntryAddEditValidationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestEntryAddEditValidationErrorLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new OvertimerequestEntryAddEditDetailsLayoutBinding((LinearLayout) rootView, overtimerequestEntryAddEditDetailsStatusLayout, overtimerequestEntryAddEditDetailsStatus, overtimerequestEntryAddEditDetailsCommentsLayout, overtimerequestAddEditEntryDetailsCommentsValue, overtimerequestEntryAddEditDetailsStartDateLayout, overtimerequestEntryAddEditDetailsEndDateLayout, overtimerequestEntryAddEditDetailsStartDateValue, overtimerequestEntryAddEditDetailsEndDateValue, overtimerequestEntryAddEditDetailsProjectclientLayout, overtimerequestEntryAddEditDetailsProjectLayout, overtimerequestEntryAddEditDetailsProjectValue, overtimerequestEntryAddEditDetailsClientLayout, overtimerequestEntryAddEditDetailsClientValue, overtimerequestEntriesAddEditRecyclerviewLayout, overtimerequestEntriesAddEditRecyclerview, overtimerequestEntryDelete, overtimerequestEntryAddEditDetailsOefLayout, overtimerequestEntryAddEditDetailsProjectLayoutValidationLayout, overtimerequestAddEditEntryDetailsCommentsValidationLayout, overtimerequestEntryAddEditValidationErrorLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. It would throw Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the delete view is missing, the message reads Missing required view with ID:
    // followed by the package name and :id/overtimerequest_entry_delete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
