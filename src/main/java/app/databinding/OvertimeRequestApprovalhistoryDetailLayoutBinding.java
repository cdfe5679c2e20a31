/*
 * Stores a RelativeLayout root with one RecyclerView, both supplied to the constructor; getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OvertimeRequestApprovalhistoryDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Because the caller hands this over, this holder does not check that it sits inside rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public OvertimeRequestApprovalhistoryDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
