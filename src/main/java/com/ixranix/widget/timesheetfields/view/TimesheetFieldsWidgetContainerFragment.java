/*
 * Shows a card widget for timesheet fields, with a shimmer placeholder until the shared view model
 * has data and then the data's title or a default string. The fragment registers as an observer on
 * the view model when its view is created and unregisters when the view is destroyed. update
 * accepts only TimesheetFieldsObservable notifications and either stores the new fields or, on an
 * Exception, shows the default title. onTimesheetFieldWidgetClick, reached through
 * dispatchWidgetClick, hides the fragment found under the tag passed to newInstance and adds the
 * overview fragment on the back stack. It does this only once fields have loaded.
 */
package com.ixranix.widget.timesheetfields.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.TimesheetFieldsWidgetLayoutBinding;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetFieldsWidgetContainerFragment extends Hilt_TimesheetFieldsWidgetContainerFragment implements Observer{

  @Inject
  TimesheetFieldsViewModel timesheetFieldsViewModel;

  public static final String TAG = "TimesheetFieldsWidgetContainerFragment";
  /**
   * Bundle key for the tag of the fragment to hide when the overview opens; newInstance writes it
   * and onCreate reads it.
   */
  private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";

  protected TimesheetFieldsWidgetLayoutBinding binding;
  /**
   * Set only in onAttach and only when the host context is a MainActivity;
   * onTimesheetFieldWidgetClick takes its fragment manager from it.
   */
  MainActivity mainActivity;
  String containerFragmentTag;

  /**
   * Latest fields, read from the view model when the view is created or delivered by update; while
   * it is null the shimmer keeps running and a click does nothing.
   */
  private TimesheetFields timesheetFields;

  /**
   * The tag goes in the arguments bundle so the framework can hand it back when it recreates the
   * fragment.
   */
  public static TimesheetFieldsWidgetContainerFragment newInstance(String containerFragmentTag) {
    TimesheetFieldsWidgetContainerFragment fragment = new TimesheetFieldsWidgetContainerFragment();
    Bundle bundle = new Bundle();
    bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof MainActivity) {
      this.mainActivity = (MainActivity) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Depends on arguments set by newInstance; the tag may still be null or empty, which
    // onTimesheetFieldWidgetClick treats as nothing to hide.
    containerFragmentTag = getArguments().getString(CONTAINER_FRAGMENT_TAG_ARG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without the container as parent, so nothing is attached here; the framework adds
    // the returned root view itself.
    View view = getLayoutInflater().inflate(LayoutIds.timesheet_fields_widget_layout, null, false);
    // id always holds the view currently being looked up, so the exception below names whichever
    // required view was not found.
    int id = ViewIds.timesheet_fields_shimmer_view_container;
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, id);
    if (shimmerFrameLayout != null) {
      id = ViewIds.timesheet_fields_widget_title;
      TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
      if (textView != null) {
        this.binding = new TimesheetFieldsWidgetLayoutBinding((CardView) view, shimmerFrameLayout, textView);
        // Registration happens before the current fields are read, so a value published after this
        // point still reaches update.
        timesheetFieldsViewModel.addObserver(this);
        this.binding.shimmerLayout.startShimmer();
        // If the view model already holds fields, initializeTimesheetFields stops the shimmer
        // right away; otherwise it keeps running until update delivers data or an error.
        timesheetFields = timesheetFieldsViewModel.getTimesheetFields();
        initializeTimesheetFields();
        binding.root.setOnClickListener(new DispatchingClickListener(this, 14));
        return this.binding.root;
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    binding = null;
    timesheetFieldsViewModel.removeObserver(this);
    dismissOverlay();
    super.onDestroyView();
  }

  public void onTimesheetFieldWidgetClick() {
    if (timesheetFields != null) {
      FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction aVar2 = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
      // A null or empty tag skips the lookup, so only the overview is added and nothing is hidden.
      if (containerFragmentTag != null && !containerFragmentTag.isEmpty()) {
        Fragment fragment = fragmentManager.findFragmentByTag(containerFragmentTag);
        if (fragment != null) {
          // Hiding instead of removing keeps that fragment alive, and popping the back-stack entry
          // added below reverses the hide.
          aVar2.hide(fragment);
        }
      }
      aVar2.add(ViewIds.ixranix_containeractivity_fragment_main,
          TimesheetFieldsOverviewFragment.newInstance(),
          TimesheetFieldsOverviewFragment.TAG);
      aVar2.addToBackStack(TimesheetFieldsOverviewFragment.TAG);
      aVar2.commit();
    }
  }

  public void setupViews() {
    if (timesheetFields != null) {
      binding.textView.setVisibility(View.VISIBLE);
      // TextUtils.isEmpty is true for both null and "", so either case shows the default title.
      if (TextUtils.isEmpty(timesheetFields.title)) {
        binding.textView.setText(StringResources.timesheet_fields);
      } else {
        binding.textView.setText(timesheetFields.title);
      }
    }
  }

  @Override
  public void update(Observable observable, Object data) {
    // Notifications from any other observable, or ones arriving while the fragment is being
    // removed, are dropped.
    if (!this.isFragmentRemoving() && observable != null && observable instanceof TimesheetFieldsObservable) {
      handleTimesheetFieldsChange(data);
    }
  }

  private void handleTimesheetFieldsChange(Object data) {
    // A null payload changes nothing, so the widget stays in its current state.
    if (data == null) {
      return;
    }
    if (data instanceof TimesheetFields) {
      timesheetFields = (TimesheetFields) data;
      initializeTimesheetFields();
    } else if (data instanceof Exception) {
      // On an error the shimmer stops and the default title is shown.
      binding.shimmerLayout.stopShimmer();
      binding.shimmerLayout.setVisibility(View.GONE);
      binding.textView.setVisibility(View.VISIBLE);
      binding.textView.setText(StringResources.timesheet_fields);
    }
  }

  private void initializeTimesheetFields() {
    // With null fields the shimmer keeps running; setupViews runs only after the placeholder is
    // hidden.
    if (timesheetFields != null) {
      binding.shimmerLayout.stopShimmer();
      binding.shimmerLayout.setVisibility(View.GONE);
      setupViews();
    }
  }

  /**
   * Static entry point that gives outside code access to the private click handler; the view
   * argument is passed along but never used.
   */
  public static void dispatchWidgetClick(TimesheetFieldsWidgetContainerFragment fragment, View view) {
    fragment.onWidgetViewClick(view);
  }

  private void onWidgetViewClick(View view) {
    this.onTimesheetFieldWidgetClick();
  }
}
