/*
 * Wraps the generated PunchCardCptLayoutBinding and copies its root and ten row views into View
 * fields, so callers only need bind(). The fields are set once at bind time and hold the same
 * views for the binding's life.
 */
package layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.databinding.PunchCardCptLayoutBinding;

/**
 * The client, project and task rows of punch_card_cpt_layout as the create-punch-card screen reads
 * them: each row, its title and its value, the divider under the client row, and the root.
 */
public final class CptLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootLayout;
  public final View clientRow;
  public final View clientLabel;
  public final View clientValue;
  public final View clientDivider;
  public final View projectRow;
  public final View projectLabel;
  public final View projectValue;
  public final View taskRow;
  public final View taskLabel;
  public final View taskValue;

  /**
   * Private, so bind is the only way in and a generated binding always exists behind the fields.
   */
  private CptLayoutBinding(PunchCardCptLayoutBinding cpt) {
    this.rootLayout = cpt.getRoot();
    this.clientRow = cpt.createPunchCardClientLayout;
    this.clientLabel = cpt.createPunchCardClientTitle;
    this.clientValue = cpt.createPunchCardClient;
    this.clientDivider = cpt.createPunchCardDivider1;
    this.projectRow = cpt.createPunchCardProjectLayout;
    this.projectLabel = cpt.createPunchCardProjectTitle;
    this.projectValue = cpt.createPunchCardProject;
    this.taskRow = cpt.createPunchCardTaskLayout;
    this.taskLabel = cpt.createPunchCardTaskTitle;
    this.taskValue = cpt.createPunchCardTask;
  }

  @NonNull
  public static CptLayoutBinding bind(@NonNull View rootView) {
    // The generated bind does the id lookups; each view is widened to View here, so setting text
    // on a value needs a cast.
    return new CptLayoutBinding(PunchCardCptLayoutBinding.bind(rootView));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
