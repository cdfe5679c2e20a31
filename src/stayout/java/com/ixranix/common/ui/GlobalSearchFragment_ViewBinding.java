/*
 * ButterKnife binding for GlobalSearchFragment: the constructor pulls eight required views from
 * the search layout into the fragment's fields. These are the message panel and its text, the
 * results RecyclerView, the search EditText, the swipe-refresh container, the more layout, the
 * no-result layout and the delete icon. unbind clears every one of them, and it may run only once.
 */
package com.ixranix.common.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class GlobalSearchFragment_ViewBinding implements Unbinder {
  private GlobalSearchFragment target;

  @UiThread
  public GlobalSearchFragment_ViewBinding(GlobalSearchFragment target, View source) {
    this.target = target;

    // All lookups are required and typed, so a missing id or a view of the wrong class throws
    // while binding, with the field name in the message.
    target.searchMessageLayout = Utils.findRequiredViewAsType(source, R.id.search_message_layout, "field 'searchMessageLayout'", RelativeLayout.class);
    target.searchMessageTextView = Utils.findRequiredViewAsType(source, R.id.search_message_text, "field 'searchMessageTextView'", TextView.class);
    target.globalSearchCPTRecyclerView = Utils.findRequiredViewAsType(source, R.id.globalSearchCPTRecyclerView, "field 'globalSearchCPTRecyclerView'", RecyclerView.class);
    target.searchPane = Utils.findRequiredViewAsType(source, R.id.searchPane, "field 'searchPane'", EditText.class);
    // The swipe container is the AndroidX SwipeRefreshLayout, so the layout must use that class
    // for the cast to succeed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", RelativeLayout.class);
    target.noResultSearchLayout = Utils.findRequiredViewAsType(source, R.id.no_result_search_layout, "field 'noResultSearchLayout'", RelativeLayout.class);
    target.deleteSearch = Utils.findRequiredViewAsType(source, R.id.delete_search, "field 'deleteSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchFragment target = this.target;
    // target acts as the "still bound" flag; nulling it first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMessageLayout = null;
    target.searchMessageTextView = null;
    target.globalSearchCPTRecyclerView = null;
    target.searchPane = null;
    target.swipeRefreshLayout = null;
    target.moreLayout = null;
    target.noResultSearchLayout = null;
    target.deleteSearch = null;
  }
}
