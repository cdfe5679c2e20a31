package tabselector;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tabs.TabSelectorBinding;

/** tabs.TabSelectorBinding under the name the in/out add-entry screen uses. */
public final class ChartTransformer extends TabSelectorBinding {

  private ChartTransformer(LinearLayout rootView, View workTab, TextView workText, View breakTab, TextView breakText) {
    super(rootView, workTab, workText, breakTab, breakText);
  }

  @NonNull
  public static ChartTransformer bind(@NonNull View rootView) {
    View[] views = findViews(rootView);
    return new ChartTransformer((LinearLayout) rootView, views[0], (TextView) views[1], views[2], (TextView) views[3]);
  }
}
