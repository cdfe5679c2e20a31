/*
 * Keeps seven views supplied by the caller, one per public final field, and exposes root through
 * getRoot; nothing is inflated, looked up or checked here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.customviews.CirclePageIndicator;

/**
 * Holds views that LoginFreeTrialOptionActivity looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class LoginFreeTrialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * This is the androidx.viewpager ViewPager class, so a caller must pass that type.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView hassleText;

  /**
   * root and layout are both RelativeLayout, and freeTrialText and hassleText are both TextView,
   * so passing either pair in swapped order compiles. A swapped root/layout pair also changes what
   * getRoot returns.
   */
  public LoginFreeTrialBinding(@NonNull RelativeLayout root,
      @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager pager,
      @NonNull RelativeLayout layout,
      @NonNull TextView freeTrialText,
      @NonNull Button loginButton,
      @NonNull TextView hassleText) {
    this.root = root;
    this.indicator = indicator;
    this.pager = pager;
    this.layout = layout;
    this.freeTrialText = freeTrialText;
    this.loginButton = loginButton;
    this.hassleText = hassleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
