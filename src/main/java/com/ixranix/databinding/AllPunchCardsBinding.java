/*
 * Binds the all_punch_cards layout, whose root must be a RelativeLayout, to four required
 * children: an ImageView, a NestedScrollView, a RecyclerView and a RelativeLayout. inflate creates
 * the tree and bind finds each child by id in a fixed order, stopping at the first that is absent
 * and throwing a NullPointerException that names it.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class AllPunchCardsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBookmarkArrowView;

  @NonNull
  public final NestedScrollView allPunchCardsMainScroll;

  @NonNull
  public final RecyclerView allPunchCardsRecyclerview;

  @NonNull
  public final RelativeLayout noBookmarkLayout;

  private AllPunchCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBookmarkArrowView,
      @NonNull NestedScrollView allPunchCardsMainScroll,
      @NonNull RecyclerView allPunchCardsRecyclerview, @NonNull RelativeLayout noBookmarkLayout) {
    this.rootView = rootView;
    this.addBookmarkArrowView = addBookmarkArrowView;
    this.allPunchCardsMainScroll = allPunchCardsMainScroll;
    this.allPunchCardsRecyclerview = allPunchCardsRecyclerview;
    this.noBookmarkLayout = noBookmarkLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here; inflating never attaches, and with
   * attachToParent true the root is added to parent afterwards, so parent must not be null then.
   */
  @NonNull
  public static AllPunchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_punch_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPunchCardsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path; id keeps the last id
    // tried so the message names it.
    missingId: {
      id = R.id.addBookmarkArrowView;
      ImageView addBookmarkArrowView = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarkArrowView == null) {
        break missingId;
      }

      id = R.id.all_punch_cards_main_scroll;
      NestedScrollView allPunchCardsMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (allPunchCardsMainScroll == null) {
        break missingId;
      }

      id = R.id.all_punch_cards_recyclerview;
      RecyclerView allPunchCardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allPunchCardsRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_bookmark_layout;
      RelativeLayout noBookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkLayout == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout, otherwise it fails with a
      // ClassCastException.
      return new AllPunchCardsBinding((RelativeLayout) rootView, addBookmarkArrowView,
          allPunchCardsMainScroll, allPunchCardsRecyclerview, noBookmarkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
