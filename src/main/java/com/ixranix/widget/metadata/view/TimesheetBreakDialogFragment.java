package com.ixranix.widget.metadata.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.common.RecordInfo;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.metadata.view.tos.MetadataBreak;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Dialog that lists break types from MetadataViewModel. It observes the view model from onCreate
 * until onDestroy.
 */
@AndroidEntryPoint
public class TimesheetBreakDialogFragment extends Hilt_TimesheetBreakDialogFragment implements Observer
{

  public static final String TAG = TimesheetBreakDialogFragment.class.getName();

  @Inject
  MetadataViewModel metadataViewModel;
  List<BreakTypeReference1> breaks;
  private final DialogInterface.OnClickListener listItemClickListener = new BreakDialogClickListener(this);
  public static final String TIMESHEET_URI_ARG = "timesheetUri";
  RecordInfo pagingObject;
  DisplayableNameListAdapter listAdapter;
  String timesheetUri;

  /**
   * Updates the Timesheet Breaks according to the latest data Updates the latest data to adapter
   */
  private void handleBreaksChange(Object data)
  {
    if ((data != null) && (data instanceof MetadataBreak))
    {
      MetadataBreak metadataBreak = (MetadataBreak) data;
      breaks = metadataBreak.breaks;
      pagingObject.enabled = metadataBreak.hasMore;
      listAdapter.setItems(breaks);
    }
  }

  /**
   * Initializing a new instance of TimesheetBreakDialogFragment
   *
   * @return new instance of TimesheetBreakDialogFragment
   */
  public static TimesheetBreakDialogFragment newInstance(String timesheetUri)
  {
    TimesheetBreakDialogFragment timesheetBreakDialogFragment =
        new TimesheetBreakDialogFragment();
    Bundle args = new Bundle();
    args.putString(TIMESHEET_URI_ARG, timesheetUri);
    timesheetBreakDialogFragment.setArguments(args);
    return timesheetBreakDialogFragment;

  }

  /**
   * Registers as observer of the MetadataViewModel, initializes the paging object and the
   * DisplayableNameListAdapter and fetches the timesheet breaks
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // This registration is undone in onDestroy. Without that, the view model would keep referring
    // to this fragment.
    metadataViewModel.addObservers(this);
    Bundle arguments = getArguments();
    if (arguments != null)
    {
      timesheetUri = getArguments().getString(TIMESHEET_URI_ARG);
    }
    pagingObject = new RecordInfo();
    pagingObject.position = 1;
    pagingObject.label = "";
    // The adapter is built here because onCreateDialog runs after onCreate and hands it to the
    // dialog builder.
    listAdapter =
        new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.emptyList(),
            false);
    listAdapter.setShowFirstItem(false);
    // Breaks already held by the view model fill the list before the fetch returns.
    breaks = metadataViewModel.getBreaks();
    listAdapter.setItems(breaks);
    metadataViewModel.fetchTimesheetBreaks(getActivity(), pagingObject, timesheetUri);
  }

  /**
   * Uses the alertDialogTheme StyleResources to build the dialog view and the list adapter for
   * its items, shows the overlay while no breaks are loaded and returns the built dialog
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleResources.alertDialogTheme);
    builder.setTitle(getResources().getString(StringResources.break_type_text));
    builder.setAdapter(this.listAdapter, listItemClickListener);
    AlertDialog alert = builder.create();
    alert.getWindow().getAttributes().windowAnimations = StyleResources.BreakListDialogAnimation;
    alert.show();
    // The overlay stays up until update() hides it. update() does that on every notification, even
    // when the fragment is detached.
    if(breaks==null) {
      OverlayHandler.getInstance().showOverlay(getActivity());
    }
    return alert;
  }

  @Override
  public void onDestroy()
  {
    metadataViewModel.removeObservers(this);
    super.onDestroy();
  }

  /**
   * Get data from MetadataViewModel, handle based on current observable
   */
  @Override
  public void update(Observable observable, Object data)
  {
    OverlayHandler.getInstance().hideOverlay();
    // Data is applied only while the fragment is attached and only when it comes from
    // TimesheetBreakObservable.
    if (!isDetached()) {
      if ((observable != null) && (observable instanceof TimesheetBreakObservable)) {
        handleBreaksChange(data);
      }
    }
  }
}
