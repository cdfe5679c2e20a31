/*
 * Shows the timesheet-level object extension fields of the current timesheet as editable or
 * read-only views, and saves, uploads and reloads them through the injected view models.
 * onCreateView clones the view model's TimesheetFields into a working copy, filters it by the
 * definition URIs enabled in the timesheet widget policy, and builds one view per field. Changes
 * are found by comparing that copy with the view model's current fields, and are saved on back
 * press or pause. Between onStart and onDestroyView the fragment observes the view model and the
 * error dialog observable, and update dispatches save results, upload results and reloaded fields
 * by observable type. File fields start camera, gallery or file picker flows, with the capture Uri
 * kept across recreation in saved state.
 */
package com.ixranix.widget.timesheetfields.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.view.OEFTagSelectionListener;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.timesheetfields.util.TimesheetFieldsUtil;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable;

import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.TimesheetFieldsDayOverviewDetailsBinding;

import app.format.MediaPermissionListener;
import app.format.MediaPickerHelper;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetFieldsOverviewFragment extends Hilt_TimesheetFieldsOverviewFragment implements Observer, OEFTagSelectionListener, BackPressCallback, MediaPermissionListener {

  public static final String TAG = "TimesheetFieldsOverviewFragment";
  @Inject
  TimesheetFieldsViewModel timesheetFieldsViewModel;
  @Inject
  ErrorDialogActionObservable errorDialogActionObservable;

  @Inject
  MetadataOEFUtil metadataOEFUtil;

  @Inject
  WidgetSummaryViewModel widgetSummaryViewModel;

  @Inject
  TimesheetWidgetsViewModel timesheetWidgetsViewModel;

  @Inject
  TimesheetFieldsUtil timesheetFieldsUtil;

  TimesheetFieldsDayOverviewDetailsBinding binding;

  /**
   * Local path of the file to upload; uploadFile does nothing while it is empty.
   */
  private String filePath = "";

  /**
   * Set when a save reports an Exception; the next OK or cancel error dialog action consumes it to
   * offer discarding the changes.
   */
  boolean errorOnSave;

  boolean canEditTimesheet;

  /**
   * Set by onBackPress so a successful save result pops this fragment; cleared on a failed save so
   * the user stays on the screen.
   */
  boolean popBackStack;

  /**
   * The file field the media picker was opened for; its definition URI is the target of the
   * upload.
   */
  ObjectExtensionFieldValueDetails1 selectedAttachmentOEF;

  /**
   * Working copy cloned from the view model, which keeps the original as the baseline for
   * isTimesheetFieldsModified.
   */
  TimesheetFields timesheetFields;

  MainActivity mainActivity;

  /**
   * Uri returned when a capture is launched, kept in instance state under "fileUri" so
   * onActivityResult can still read it if the fragment is recreated meanwhile.
   */
  private Uri fileUri;

  public static TimesheetFieldsOverviewFragment newInstance() {
    return new TimesheetFieldsOverviewFragment();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Only a MainActivity host is kept; any other host leaves mainActivity null.
    if (context instanceof MainActivity) {
      mainActivity = (MainActivity) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      fileUri = savedInstanceState.getParcelable("fileUri");
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("fileUri", fileUri);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated by hand and the two views the binding needs are looked up; if either
    // is missing, missingViewId holds that view's ID and the thrown error names its resource.
    View rootView = getLayoutInflater().inflate(LayoutIds.timesheet_fields_day_overview_details, null, false);
    int missingViewId = ViewIds.dummy_focusable_view;
    View separator = ViewFinder.findChildViewById(rootView, missingViewId);
    if (separator != null) {
      missingViewId = ViewIds.timesheet_fields_oef_layout;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingViewId);
      if (contentLayout != null) {
        binding = new TimesheetFieldsDayOverviewDetailsBinding((LinearLayout) rootView, separator, contentLayout);
        setHasOptionsMenu(true);
        WidgetPermittedActions canEditTimesheetActions = timesheetWidgetsViewModel.getPermittedActions();
        // Editing needs both the canEditTimesheet permission and an editable timesheet; when
        // false, field views are built read-only and tag fields get no click listener.
        canEditTimesheet = canEditTimesheetActions != null && canEditTimesheetActions.canEditTimesheet && timesheetWidgetsViewModel.isTimesheetEditable();
        TimesheetFields tFields = timesheetFieldsViewModel.getTimesheetFields();
        if (tFields != null) {
            // Cloning keeps the view model's object unchanged as the baseline for change
            // detection.
            timesheetFields = tFields.clone();
        }
        setUpTimesheetFields();
        return binding.root;
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingViewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    // Observer removal here mirrors the registration in onStart, and the overlay is dismissed so
    // it cannot outlive the view.
    binding = null;
    timesheetFieldsViewModel.removeObserver(this);
    errorDialogActionObservable.deleteObserver(this);
    dismissOverlay();
    super.onDestroyView();
  }

  @Override
  public void onReadWriteRecordVideoPermissionGranted() {
    // The returned target Uri is stored for the capture result handled in onActivityResult.
    fileUri = MediaPickerHelper.launchVideoCapture(this);
  }

  @Override
  public void onReadWriteCapturePhotoPermissionGranted() {
    fileUri = MediaPickerHelper.launchImageCapture(this);
  }

  @Override
  public void onCameraRecordVideoPermissionGranted() {
    fileUri = MediaPickerHelper.launchVideoCapture(this);
  }

  @Override
  public void onCameraTakePicturePermissionGranted() {
    fileUri = MediaPickerHelper.launchImageCapture(this);
  }

  @Override
  public void onFileReadPermissionGranted() {
    // The file picker needs no Uri stored here; its result intent carries the chosen Uri.
    MediaPickerHelper.launchFilePicker(this);
  }

  @Override
  public void onSelectImageOrVideo() {
    MainActivity mainActivity = this.mainActivity;
    // Records this fragment as current on the activity before launching the activity-owned photo
    // and video picker.
    mainActivity.currentFragment = this;
    mainActivity.pickMedia.launch(new PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // Delegates to the helper, passing this fragment both as the requester and as the
    // MediaPermissionListener.
    MediaPickerHelper.handlePermissionResult(this, requestCode, grantResults, this);
  }

  public void showDiscardSaveConfirmationDialog() {
    // "Yes" gets an AlertDialogButtonListener built with 15, while "No" gets a
    // TimesheetFieldsReloadListener bound to this fragment.
    AlertDialogButtonListener listener = new AlertDialogButtonListener(15);
    TimesheetFieldsReloadListener noButtonListener = new TimesheetFieldsReloadListener(this);
    showAlertDialog(mainActivity, null, getString(StringResources.want_to_discard_changes_msg), getString(StringResources.yes), listener, getString(StringResources.no), noButtonListener);
  }

  @Override
  public void onStart() {
    // Observers are registered before super.onStart and removed again in onDestroyView.
    timesheetFieldsViewModel.addObserver(this);
    errorDialogActionObservable.addObserver(this);
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    setTitle();
  }

  private void setTitle() {
    // Falls back to the generic string resource title when the fields or their title are null or
    // empty.
    if (timesheetFields != null && !TextUtils.isEmpty(timesheetFields.title)) {
      mainActivity.setTitle(timesheetFields.title);
    } else {
      mainActivity.setTitle(StringResources.timesheet_fields);
    }
  }

  private void setUpTimesheetFields() {
    if (timesheetFields != null) {
      TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();
      // Collect the definition uris enabled by the first timesheet extension fields widget policy
      ArrayList<String> definitionFilterUris = new ArrayList<>();
      if (timesheetWidgets != null && timesheetWidgets.settings != null) {
        for (WidgetPolicy widgetPolicy : timesheetWidgets.settings) {
          if ("urn:ixnerex:policy:timesheet:widget-timesheet:timesheet-extension-fields".equals(widgetPolicy.widget)) {
            if (widgetPolicy.policy != null) {
              for (SettingsValue2 policyValue : widgetPolicy.policy) {
                // Within that policy only the entry with this URI contributes, and its collection
                // entries with empty URIs are skipped; for example collection URIs "a", "", "b"
                // give [a, b].
                if (policyValue.uri.equals("urn:ixnerex:policy:timesheet:widget-timesheet:timesheet-extension-fields:timesheet-level-object-extension-fields")) {
                  if (policyValue.collection != null) {
                    for (SettingsValue2 definitionValue : policyValue.collection) {
                      if (!TextUtils.isEmpty(definitionValue.uri)) {
                        definitionFilterUris.add(definitionValue.uri);
                      }
                    }
                  }
                }
              }
            }
            break;
          }
        }
      }
      if (timesheetFields.fields != null) {
        // The filtered list replaces the working copy's fields, so later change checks and saves
        // use the filtered set.
        timesheetFields.fields = metadataOEFUtil.filterByDefinitionUris(timesheetFields.fields, definitionFilterUris);
        // Cleared first so that a rebuild after a reload does not duplicate field views.
        binding.contentLayout.removeAllViews();
        if (timesheetFields.fields != null) {
          for (ObjectExtensionFieldValueDetails1 fieldValueDetails : timesheetFields.fields) {
            // The read-only flag is the inverse of canEditTimesheet.
            View view = metadataOEFUtil.createOefView(mainActivity, fieldValueDetails, !canEditTimesheet, canEditTimesheet, null);
            view.requestFocus();
            binding.contentLayout.addView(view);
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(fieldValueDetails.definitionTypeUri) && canEditTimesheet) {
              view.setOnClickListener(new ObjectExtensionFieldClickListener(this, fieldValueDetails, 0));
            }
            // File fields are wired for each enabled source whether or not the timesheet is
            // editable: an upload source wires the attachment view, a link source wires the link
            // text.
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(fieldValueDetails.definitionTypeUri)) {
              for (String enabledSourceUri : fieldValueDetails.definition.enabledSourceUris) {
                if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(enabledSourceUri)) {
                  view.findViewById(ViewIds.oef_attachment).setOnClickListener(new ObjectExtensionFieldClickListener(this, fieldValueDetails, 1));
                } else if ("urn:ixnerex:object-extension-file-definition-source:link".equals(enabledSourceUri)) {
                  TextView textViewOefLink = view.findViewById(ViewIds.oef_link_text);
                  textViewOefLink.setOnClickListener(new ObjectExtensionFieldClickListener(this, fieldValueDetails, 2));
                }
              }
            }
          }
        }
      }
    }
  }

  private void handleErrorDialogAction(Object arg) {
    // Ignored while hidden, for example while OEFTagsFragment is shown on top.
    if (arg != null && arg instanceof ErrorDialogActionDetails && !isHidden()) {
      ErrorDialogActionDetails actionDetails = (ErrorDialogActionDetails) arg;
      if ("reload_data".equals(actionDetails.dialogAction)) {
        if (getParentFragmentManager() != null) {
          getParentFragmentManager().popBackStack();
        }
      } else if ("error_action_ok".equals(actionDetails.dialogAction) || "refresh_app_cancel".equals(actionDetails.dialogAction)) {
        if (errorOnSave) {
          errorOnSave = false;
          showDiscardSaveConfirmationDialog();
        }
      }
    }
  }

  @Override
  public void update(Observable observable, Object arg) {
    // Nothing is handled while the fragment is being removed.
    if (!isFragmentRemoving() && observable != null) {
      if (observable instanceof TimesheetFieldsActionObservable) {
          handleTimesheetFieldsActionChange(arg);
      } else if (observable instanceof ErrorDialogActionObservable) {
          handleErrorDialogAction(arg);
      } else if (observable instanceof FileUploadActionObservable) {
          handleSuccessfulUploadFile(arg);
      } else if (observable instanceof TimesheetFieldsObservable) {
          handleTimesheetFieldChangeOnUpload();
      }
    }
  }

  private void handleSuccessfulUploadFile(Object arg) {
    // Any non-Exception result counts as a successful upload and refetches the fields; on an
    // Exception only the overlay shown by uploadFile is dismissed.
    if (!(arg instanceof Exception)) {
      timesheetFieldsViewModel.fetchTimesheetFields(mainActivity, timesheetWidgetsViewModel.getTimesheetUri());
    } else {
      dismissOverlay();
    }
  }

  private void handleTimesheetFieldsActionChange(Object arg) {
    // The overlay is dismissed only when neither a save nor an upload is in flight, so one
    // finishing does not hide the other's overlay.
    if (!timesheetFieldsViewModel.saving && !timesheetFieldsViewModel.uploading) {
      dismissOverlay();
    }
    if (arg != null) {
      // A Boolean of either value counts as a successful save: the summary is refreshed, and the
      // fragment pops only if the save began from onBackPress.
      if (arg instanceof Boolean) {
        errorOnSave = false;
        widgetSummaryViewModel.refresh(mainActivity, timesheetWidgetsViewModel.getTimesheetUri());
        if (getParentFragmentManager() != null && popBackStack) {
          getParentFragmentManager().popBackStack();
        }
      } else if (arg instanceof Exception) {
        errorOnSave = true;
        popBackStack = false;
      }
    }
  }

  private void handleTimesheetFieldChangeOnUpload() {
    if (!timesheetFieldsViewModel.saving && !timesheetFieldsViewModel.uploading) {
      dismissOverlay();
    }
    // A reload replaces the working copy with a fresh clone and rebuilds the views, so the
    // previous working copy is dropped.
    TimesheetFields tFields = timesheetFieldsViewModel.getTimesheetFields();
    if (tFields != null) {
      timesheetFields = tFields.clone();
    }
    setUpTimesheetFields();
  }

  /**
   * For each new field with a definition URI, the first old field that equals it is compared with
   * isSame; a mismatch returns true, a match stops that inner search. If either side or its field
   * list is null, or no old field equals a new one, that field counts as unchanged; e.g. with
   * three fields where only the second fails isSame, it returns true on the second.
   */
  public boolean isTimesheetFieldsModified() {
    TimesheetFields newTimesheetFields = timesheetFieldsViewModel.getTimesheetFields();
    if (timesheetFields != null && timesheetFields.fields != null && newTimesheetFields != null && newTimesheetFields.fields != null) {
      for (ObjectExtensionFieldValueDetails1 newOef : newTimesheetFields.fields) {
        if (newOef.definition != null && !TextUtils.isEmpty(newOef.definition.uri)) {
          for (ObjectExtensionFieldValueDetails1 oldOef : timesheetFields.fields) {
            if (oldOef.equals(newOef)) {
              if (!oldOef.isSame(newOef)) {
                return true;
              }
              break;
            }
          }
        }
      }
    }
    return false;
  }

  public void displayFileOefInWebView(ObjectExtensionFieldValueDetails1 oefDetails) {
    // Opens the file field's link URI with the system VIEW action, only while the fragment is
    // attached to an activity.
    Intent launchIntent = new Intent("android.intent.action.VIEW");
    launchIntent.setData(Uri.parse(oefDetails.fileValue.linkUri));
    if (getActivity() != null) {
      startActivity(launchIntent);
    }
  }

  public void displayOEFTagFragment(ObjectExtensionDefinitionReference1 definitionReference, ViewGroup view) {
    KeyboardUtil.hideSoftInput(mainActivity, view);
    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
    OEFTagsFragment oefTagsFragment = OEFTagsFragment.newInstance(definitionReference);
    oefTagsFragment.setOefTagsSelectionListener(this);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // This fragment is hidden rather than replaced, keeping its views and state; the back stack
    // entry returns to it, and onHiddenChanged then restores the title.
    transaction.hide(this);
    transaction.add(ViewIds.ixranix_containeractivity_fragment_main, oefTagsFragment, OEFTagsFragment.TAG);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override
  public void onOEFTagSelected(ObjectExtensionTagReference1 tagSelected) {
    // The chosen tag is applied to the field views inside the content layout.
    metadataOEFUtil.applyTagToGroup(tagSelected, binding.contentLayout);
  }

  public void showCustomPickerWithButtonsDialog(ObjectExtensionFieldValueDetails1 fieldValueDetails) {
    // Remembered before the dialog opens because uploadFile later reads its definition URI.
    selectedAttachmentOEF = fieldValueDetails;
    MediaPickerHelper.showMediaPickerDialog(binding.contentLayout, this, this);
  }

  private void uploadFile() {
    // Needs both a selected field and a non-empty path; the overlay stays up until a later update
    // dismisses it.
    if (selectedAttachmentOEF != null && !TextUtils.isEmpty(filePath)) {
      showOverlay(mainActivity);
      timesheetFieldsViewModel.uploadFile(timesheetWidgetsViewModel.getTimesheetUri(),
          selectedAttachmentOEF.definition.uri, filePath, mainActivity);
    }
  }

  @Override
  public void handleFileSelection(Uri photoUri) {
    fileUri = photoUri;
    // The helper turns the Uri into a file path before the upload starts.
    filePath = MediaPickerHelper.getPathFromUri(getActivity(), fileUri);
    uploadFile();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // 1008 reads the chosen Uri from the result intent; 1009 uses fileUri stored when the
      // capture was launched.
      if (requestCode == 1008) {
        if (data != null) {
          handleFileSelection(data.getData());
        }
      } else if (requestCode == 1009) {
        // Removes the first "/root" from the Uri path, so "/root/storage/x.jpg" becomes
        // "/storage/x.jpg".
        filePath = fileUri.getPath().replaceFirst("/root", "");
        uploadFile();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPress() {
    // Set before saving so that a save started here pops on success; if nothing changed the
    // fragment pops at once, and if a save is already running it waits for the result.
    popBackStack = true;
    if (!saveTimesheetFields() && getParentFragmentManager() != null) {
      getParentFragmentManager().popBackStack();
    }
  }

  @Override
  public void onPause() {
    // Saves without setting popBackStack, so a successful save here does not pop the fragment.
    saveTimesheetFields();
    super.onPause();
  }

  public boolean saveTimesheetFields() {
    // Focus moves off the fields to the separator and the keyboard is hidden before the change
    // check. Returns true when a save is running or started, false when nothing changed.
    binding.separator.requestFocus();
    dismissKeyboard(mainActivity, binding.contentLayout);
    if (timesheetFieldsViewModel.saving) {
      return true;
    }
    if(isTimesheetFieldsModified()) {
      timesheetFieldsViewModel.saveTimesheetFields(timesheetWidgetsViewModel.getTimesheetUri(), timesheetFields, mainActivity);
      showOverlay(mainActivity);
      // A new save clears any earlier failure so the discard dialog is not offered for it.
      errorOnSave = false;
      return true;
    }
    return false;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Only while attached: the keyboard is hidden on either change, and the title is restored when
    // the fragment is shown again.
    if (getActivity() != null && this.isAdded()) {
      dismissKeyboard(mainActivity, binding.contentLayout);
      if (!hidden) {
        setTitle();
      }
    }
    super.onHiddenChanged(hidden);
  }
}
