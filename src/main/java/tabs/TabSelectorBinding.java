package tabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The binding of work_break_tab_selector: the Work and Break tabs of the add-entry screens. Its
 * root is shown only with break access; each screen names the views its own way.
 */
public class TabSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The whole selector. */
  public final LinearLayout tabLayout;
  public final LinearLayout breakTabWrapper;

  public final View workTabLayout;
  public final TextView workTabText;
  public final TextView workTabTextview;

  public final View breakTabLayout;
  public final TextView breakTabText;
  public final TextView breakTextview;

  protected TabSelectorBinding(@NonNull LinearLayout rootView, @NonNull View workTab, @NonNull TextView workText,
      @NonNull View breakTab, @NonNull TextView breakText) {
    this.rootView = rootView;
    this.tabLayout = rootView;
    this.breakTabWrapper = rootView;
    this.workTabLayout = workTab;
    this.workTabText = workText;
    this.workTabTextview = workText;
    this.breakTabLayout = breakTab;
    this.breakTabText = breakText;
    this.breakTextview = breakText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSelectorBinding bind(@NonNull View rootView) {
    View[] views = findViews(rootView);
    return new TabSelectorBinding((LinearLayout) rootView, views[0], (TextView) views[1], views[2], (TextView) views[3]);
  }

  /** The work tab, its text, the break tab and its text; a missing one fails with its name. */
  protected static View[] findViews(@NonNull View rootView) {
    int[] ids = {R.id.workTab, R.id.workTabText, R.id.breakTab, R.id.breakTabText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return views;
  }
}
