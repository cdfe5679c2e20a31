package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that PunchCardsListAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class AllPunchCardsSingleCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allPunchCardsClient;

  @NonNull
  public final TextView allPunchCardsProject;

  @NonNull
  public final TextView allPunchCardsTask;

  public AllPunchCardsSingleCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allPunchCardsClient,
      @NonNull TextView allPunchCardsProject,
      @NonNull TextView allPunchCardsTask) {
    this.rootView = rootView;
    this.allPunchCardsClient = allPunchCardsClient;
    this.allPunchCardsProject = allPunchCardsProject;
    this.allPunchCardsTask = allPunchCardsTask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
