/*
 * Wires MainActivity's banner and multi-user views into its fields and connects three click
 * targets to its handler methods, in the Butter Knife binding style. The single-argument
 * constructor binds against the activity window's decor view. The three clickable views are kept
 * in fields only so unbind can remove their listeners. unbind then clears every bound field and
 * may run only once per binder.
 */
package com.ixranix.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept solely so unbind can detach the click listener; the activity field holds the same view.
   */
  private View cancelBannerView;

  private View errorBannerView;

  private View multiUserLogoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Every lookup below is required, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when an id is missing or has
    // the wrong view type, so a layout change fails at bind time.
    target.mainBannerLayout = Utils.findRequiredViewAsType(source, R.id.main_banner_layout, "field 'mainBannerLayout'", ViewGroup.class);
    target.mainBannerTextView = Utils.findRequiredViewAsType(source, R.id.main_banner_text, "field 'mainBannerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_banner_cancel_btn, "field 'mainBannerCancelBtn' and method 'onBannerCancelClick'");
    target.mainBannerCancelBtn = Utils.castView(view, R.id.main_banner_cancel_btn, "field 'mainBannerCancelBtn'", ImageView.class);
    cancelBannerView = view;
    // Debouncing suppresses further taps on any Butter Knife-bound view until a re-enable queued
    // on the main thread runs, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.errror_banner_layout, "field 'errrorBannerLayout' and method 'onErrorBannerClick'");
    target.errrorBannerLayout = Utils.castView(view, R.id.errror_banner_layout, "field 'errrorBannerLayout'", LinearLayout.class);
    errorBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorBannerClick();
      }
    });
    target.errorBannerTextView = Utils.findRequiredViewAsType(source, R.id.error_banner_text_view, "field 'errorBannerTextView'", TextView.class);
    target.errorBannerDateTextView = Utils.findRequiredViewAsType(source, R.id.error_banner_date_text_view, "field 'errorBannerDateTextView'", TextView.class);
    target.multiUserSupportUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.multi_user_support_user_info_layout, "field 'multiUserSupportUserInfoLayout'", RelativeLayout.class);
    target.multiUserSupportUserName = Utils.findRequiredViewAsType(source, R.id.multi_user_support_user_info_name, "field 'multiUserSupportUserName'", TextView.class);
    // The logout button has no activity field; only its listener is bound and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.support_user_log_out_button, "method 'onMultiUserLogoutClick'");
    multiUserLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiUserLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBannerLayout = null;
    target.mainBannerTextView = null;
    target.mainBannerCancelBtn = null;
    target.errrorBannerLayout = null;
    target.errorBannerTextView = null;
    target.errorBannerDateTextView = null;
    target.multiUserSupportUserInfoLayout = null;
    target.multiUserSupportUserName = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous click
    // classes.
    cancelBannerView.setOnClickListener(null);
    cancelBannerView = null;
    errorBannerView.setOnClickListener(null);
    errorBannerView = null;
    multiUserLogoutView.setOnClickListener(null);
    multiUserLogoutView = null;
  }
}
