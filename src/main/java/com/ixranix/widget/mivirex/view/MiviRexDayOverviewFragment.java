/*
 * Shows one day of a timesheet period: a row of day tiles, a list of validation messages,
 * holidays, and one editable view for each time entry that has exactly one extension field. Edits
 * are saved through MiviRexViewModel. onCreateView builds the binding, registers this fragment as
 * an observer and takes a clone of the view model's data; setupViews and setupDayTileData redraw
 * from that clone whenever the day, the visibility or the data change. Clicks on tag, file, link
 * and JSON fields pass through small listener classes to handlers that open a tag picker, place
 * search, media picker or the file link, and the results come back through onOEFTagSelected,
 * onActivityResult and handleFileSelection. update dispatches notifications for saves, uploads,
 * reloads, client validations and error dialogs. Pausing or going back first marks changed entries
 * and then saves; onDestroyView unregisters the observers before binding is cleared.
 */
package com.ixranix.widget.mivirex.view;

import app.objectextension.ClientSideValidationListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DayTileClickCallback;
import com.ixranix.customviews.DayTileView;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.FileUploadActionObservable;
import com.ixranix.widget.mivirex.util.MiviRexUtil;
import com.ixranix.widget.mivirex.view.tos.MiviRexDayData;
import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;
import com.ixranix.widget.metadata.view.OEFTagSelectionListener;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import app.objectextension.MetadataChangeListener;
import app.databinding.MiviRexDayOverviewBinding;
import app.format.MediaPermissionListener;
import app.format.MediaPickerHelper;
import app.widget.validation.ValidationMessageAdapter;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class MiviRexDayOverviewFragment extends Hilt_MiviRexDayOverviewFragment implements Observer, DayTileClickCallback, BackPressCallback, OEFTagSelectionListener, MetadataChangeListener, ClientSideValidationListener, MediaPermissionListener {

    /**
     * Set only by onBackPress. It tells handleMiviRexActionChange to pop this screen once a save
     * reports success. A save started from onPause therefore does not navigate away.
     */
    boolean popBackStack;
    /**
     * Working copy of the view model's data. It is cloned in onCreateView and in
     * handleTimeEntryFieldChangeOnUpload, and setModifiedDataToTimeEntryDetails compares it with
     * the view model's own data to flag edited entries.
     */
    MiviRexUIData miviRexUIData;
    /**
     * Date currently selected in the tile row. It defaults to today and is replaced by the date of
     * the matching day data, so the selection snaps to whatever getMiviRexForDay returned.
     */
    Date1 day;
    /**
     * Day data shown in the OEF, validation and holiday sections. It is re-resolved from
     * miviRexUIData whenever day or the data change.
     */
    MiviRexDayData currentDayData;
    MiviRexDayOverviewBinding binding;
    /**
     * True after a save failed. handleErrorDialogAction reads it to offer the discard dialog once,
     * then resets it.
     */
    boolean errorOnSave;
    /**
     * Read once from MiviRexUtil in onCreateView. It decides whether OEF views are read-only and
     * whether tag and JSON fields get click listeners.
     */
    boolean canEditTimesheet;
    ValidationMessageAdapter dayValidationAdapter;
    /**
     * Local path of the file waiting to be uploaded. uploadFile only acts when it is non-empty,
     * and clears it after starting the upload.
     */
    private String filePath = "";
    /**
     * URI of the picked or captured media. It is saved in onSaveInstanceState and restored in
     * onCreateView, so it survives recreation while the camera or picker is open.
     */
    private Uri fileUri;
    /**
     * File field the next upload belongs to. It is set when the media picker dialog opens and
     * cleared by uploadFile, so a later picker result without a new selection uploads nothing.
     */
    ObjectExtensionFieldValueDetails1 selectedAttachmentOEF;
    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;
    @Inject
    MiviRexViewModel miviRexViewModel;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject TimeEntriesViewModel timeEntriesViewModel;
    @Inject
    MiviRexUtil miviRexUtil;
    @Inject
    TimesheetOEFViewModel timesheetOEFViewModel;
    @Inject
    MetadataOEFUtil metadataOEFUtil;
    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;

    /**
     * Set only when the host context is a MainActivity. Dialogs, the title, fragment transactions
     * and the overlay all go through it.
     */
    MainActivity mainActivity;

    public static final String TAG = "MiviRexDayOverviewFragment";

    /**
     * <p>Use this factory method to create a new instance of this fragment.</p>
     *
     * @return new instance of MiviRexDayOverviewFragment
     */
    public static MiviRexDayOverviewFragment newInstance() {
        return new MiviRexDayOverviewFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assembled by hand. Each required child is looked up in turn, and i keeps
        // the id of the last lookup so the exception below can name the view that was missing.
        View view = inflater.inflate(LayoutIds.daily_fields_day_overview_details, container, false);
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
        int i = ViewIds.daily_fields_day_holiday_layout;
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        DayTileView dayTileView;
        RecyclerView recyclerView;
        View view2;
        if ((linearLayout = ViewFinder.findChildViewById(view, i)) != null) {

            i = ViewIds.daily_fields_day_oef_layout;
            if ((linearLayout2 = ViewFinder.findChildViewById(view, i)) != null) {

                i = ViewIds.daily_fields_day_tile_view;
                if ((dayTileView = ViewFinder.findChildViewById(view, i)) != null) {

                    i = ViewIds.daily_fields_day_violation_recyclerview;
                    if ((recyclerView = ViewFinder.findChildViewById(view, i)) != null) {

                        i = ViewIds.daily_fields_main_layout;
                        // The main layout is required to exist but is not passed into the binding.
                        if ((ViewFinder.findChildViewById(view, i)) != null) {

                            i = ViewIds.dummy_focusable_view;
                            if ((view2 = ViewFinder.findChildViewById(view, i)) != null) {

                                MiviRexDayOverviewBinding binding = new MiviRexDayOverviewBinding((RelativeLayout) view, linearLayout2, linearLayout, dayTileView, recyclerView, view2);
                                this.binding = binding;
                                setHasOptionsMenu(true);

                                // Observers are registered here and removed in onDestroyView,
                                // which keeps update callbacks inside the window where binding is
                                // non-null.
                                miviRexViewModel.addObservers(this);
                                errorDialogActionObservable.addObserver(this);

                                day = new Date1(Calendar.getInstance());
                                miviRexUIData = miviRexViewModel.getMiviRexData();
                                if (miviRexUIData != null) {
                                    // Works on a clone so that edits stay separate from the view
                                    // model's data until setModifiedDataToTimeEntryDetails
                                    // compares the two before a save.
                                    miviRexUIData = miviRexUIData.clone();
                                    currentDayData = miviRexUIData.getMiviRexForDay(day);
                                    day = currentDayData.day;
                                }

                                canEditTimesheet = miviRexUtil.canEditTimesheet();

                                // Gives the OEF helper a back-reference to this fragment before
                                // any OEF views are created in initializeViews.
                                this.metadataOEFUtil.baseFragment = this;
                                metadataOEFUtil.dayOverviewFragment = this;

                                initializeViews();

                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id that failed, for example daily_fields_day_tile_view if only the
        // tile view is missing.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
}

@Override
public void onReadWriteCapturePhotoPermissionGranted() {
        // Each capture launch stores the returned URI, because the capture result is later read
        // from fileUri rather than from the result intent.
        fileUri = MediaPickerHelper.launchImageCapture(this);
        }

@Override
public void onReadWriteRecordVideoPermissionGranted() {
        fileUri = MediaPickerHelper.launchVideoCapture(this);
        }

@Override
public void onFileReadPermissionGranted() {
        MediaPickerHelper.launchFilePicker(this);
        }

@Override
public void onCameraTakePicturePermissionGranted() {
        fileUri = MediaPickerHelper.launchImageCapture(this);
        }

@Override
public void onCameraRecordVideoPermissionGranted() {
        fileUri = MediaPickerHelper.launchVideoCapture(this);
        }

@Override
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper checks the grant results and, on success, calls back one of the
        // permission-granted methods on this listener.
        MediaPickerHelper.handlePermissionResult(this, requestCode, grantResults, this);
        }

    /**
     * The recycler adapter must exist before setupViews, because setupValidations writes into it.
     */
    private void initializeViews() {
        initializeRecyclerView();
        binding.miviRexDayTileView.setDayClickListener(this);

        setupDayTileData();
        setupViews();
    }

    /**
     * Rebuilds the whole tile row from miviRexUIData. Days without a date are skipped. Each tile
     * is marked as holiday, unscheduled (alternate), selected, with entered values (timeMarked)
     * and with the icon of its most severe validation message. It is called after any data or
     * metadata change.
     */
    public void setupDayTileData() {
        ArrayList<DayTileView.DayInfo> dayInfoArrayList = new ArrayList<>();
        if (miviRexUIData != null && miviRexUIData.miviRexDayDataList != null) {
            for (MiviRexDayData miviRexDayData : miviRexUIData.miviRexDayDataList) {
                DayTileView.DayInfo dayInfo = new DayTileView.DayInfo();
                if (miviRexDayData.day != null) {
                    dayInfo.dayOfMonth = miviRexDayData.day.day;
                    dayInfo.month = miviRexDayData.day.month;
                    dayInfo.year = miviRexDayData.day.year;
                    dayInfo.timeMarked = hasOEFValues(miviRexDayData);
                    if (miviRexDayData.holidays != null && !miviRexDayData.holidays.isEmpty()) {
                        dayInfo.holiday = true;
                    }
                    dayInfo.alternate = !miviRexDayData.isScheduledDay;
                    // Only the tile matching the field day is selected; after onDayClick the row
                    // is not rebuilt until the next call here.
                    if (miviRexDayData.day.isSameDay(day)) {
                        dayInfo.selected = true;
                    }
                    if (miviRexDayData.validationMessages != null && !miviRexDayData.validationMessages.isEmpty()) {
                        String highestSeverity = widgetPlatformUtil.getHighestSeverity(miviRexDayData.validationMessages);
                        if (!TextUtils.isEmpty(highestSeverity)) {
                            dayInfo.violationIconResId = widgetPlatformUtil.getValidationIconRes(highestSeverity);
                        }
                    }
                    dayInfoArrayList.add(dayInfo);
                }
            }
        }

        // Guarded because onMetadataChanged can call this when no view exists, while binding is
        // null.
        if (binding != null) {
            binding.miviRexDayTileView.setDays(dayInfoArrayList);
        }
    }

    private void initializeRecyclerView() {
        binding.miviRexDayViolationRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is disabled so the message list scrolls with the surrounding layout
        // instead of on its own.
        binding.miviRexDayViolationRecyclerview.setNestedScrollingEnabled(false);

        dayValidationAdapter = new ValidationMessageAdapter(getActivity(), widgetPlatformUtil);
        binding.miviRexDayViolationRecyclerview.setAdapter(dayValidationAdapter);
    }

    /**
     * Decides whether a day's tile counts as having values. The first entry whose field loop ends
     * with the flag set stops the search. A file field stops the loop as soon as it has a value
     * that is not marked deleted. A deleted file resets the flag and moves on to the next field. A
     * non-file field with a value does not stop the loop, so a later empty field resets the flag.
     * Example: fields [text with value, empty tag] give false for that entry.
     */
    public boolean hasOEFValues(MiviRexDayData miviRexDayData) {
        boolean hasOEF = false;

        if (miviRexDayData.timeEntryDetailsList != null && !miviRexDayData.timeEntryDetailsList.isEmpty()) {
            for (TimeEntryDetails timeEntryDetails : miviRexDayData.timeEntryDetailsList) {
                if (timeEntryDetails.extensionFieldValues != null) {
                    oefLoop:
                    for (ObjectExtensionFieldValueDetails1 oefFieldValueDetails : timeEntryDetails.extensionFieldValues) {
                        hasOEF = oefFieldValueDetails.hasValue();
                        // File fields need an extra check, because a file value can still carry a
                        // deleted marker in its key-value list.
                        if (hasOEF && "urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(oefFieldValueDetails.definitionTypeUri)) {
                            List<KeyValues> keyValuesList = oefFieldValueDetails.fileValue.keyValues;
                            if (keyValuesList != null) {
                                for (KeyValues keyValues : keyValuesList) {
                                    if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValues.keyUri)) {
                                        hasOEF = false;
                                        continue oefLoop;
                                    }
                                }
                                // A file with a value and no deleted marker settles the answer for
                                // this entry.
                                break;
                            } else if (hasOEF) {
                                break;
                            }
                        }
                    }
                }

                // The flag reflects the last field examined in this entry; if it is true, there is
                // no need to look at further entries.
                if (hasOEF) {
                    break;
                }
            }
        }
        return hasOEF;
    }

    /**
     * Clears and rebuilds the OEF section for currentDayData. Only entries with exactly one
     * extension field get a view. The view is read-only when the timesheet can't be edited. Tag
     * and JSON fields become clickable only when editing is allowed, while file fields get
     * listeners for each enabled source either way.
     */
    private void setupMiviRex() {
        binding.miviRexDayOefLayout.removeAllViews();
        OEFTagListener tagListener;
        OEFFileLinkListener linkListener;
        OEFFileAttachListener fileAttachListener;
        OEFJsonEditListener editListener;
        if (currentDayData != null && currentDayData.timeEntryDetailsList != null && !currentDayData.timeEntryDetailsList.isEmpty()) {
            for (TimeEntryDetails timeEntryDetails : currentDayData.timeEntryDetailsList) {
                if (timeEntryDetails.extensionFieldValues != null && timeEntryDetails.extensionFieldValues.size() == 1) {
                    ObjectExtensionFieldValueDetails1 oefFieldDetail = timeEntryDetails.extensionFieldValues.get(0);
                    View view = metadataOEFUtil.createOefView(mainActivity, oefFieldDetail, !canEditTimesheet, canEditTimesheet, null);
                    view.requestFocus();
                    binding.miviRexDayOefLayout.addView(view);
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oefFieldDetail.definitionTypeUri) && canEditTimesheet) {
                        tagListener = new OEFTagListener(MiviRexDayOverviewFragment.this, oefFieldDetail);
                        view.setOnClickListener(tagListener);
                    }

                    // A file field can enable both sources: an upload source wires the attachment
                    // button, and a link source wires the link text.
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(oefFieldDetail.definitionTypeUri)) {
                        List<String> enabledSourceUris = oefFieldDetail.definition.enabledSourceUris;
                        for (String sourceUri : enabledSourceUris) {
                            if ("urn:ixnerex:object-extension-file-definition-source:file-upload".equals(sourceUri)) {
                                fileAttachListener = new OEFFileAttachListener(MiviRexDayOverviewFragment.this, oefFieldDetail);
                                view.findViewById(ViewIds.oef_attachment).setOnClickListener(fileAttachListener);
                            } else if ("urn:ixnerex:object-extension-file-definition-source:link".equals(sourceUri)) {
                                linkListener = new OEFFileLinkListener(MiviRexDayOverviewFragment.this, oefFieldDetail);
                                ((TextView) view.findViewById(ViewIds.oef_link_text)).setOnClickListener(linkListener);
                            }
                        }
                    }

                    // JSON fields are routed through OEFJsonEditListener, whose click opens the
                    // place search fragment.
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-json".equals(oefFieldDetail.definitionTypeUri) && canEditTimesheet) {
                        editListener = new OEFJsonEditListener(MiviRexDayOverviewFragment.this, oefFieldDetail);
                        view.setOnClickListener(editListener);
                    }
                }
            }
        }
    }

    //Handles tag click event
    private void handleTagClick(ObjectExtensionFieldValueDetails1 selectedOEF, View view) {
        displayOEFTagFragment(selectedOEF.definition, binding.miviRexDayOefLayout);
    }

    /**
     * Hides this fragment and adds the tag picker on top of it in the main container, on the back
     * stack. Going back shows this fragment again, and onHiddenChanged then refreshes the screen.
     * The chosen tag arrives in onOEFTagSelected.
     */
    public void displayOEFTagFragment(ObjectExtensionDefinitionReference1 selectedOEF, ViewGroup container) {
        //Hides the keyboard
        KeyboardUtil.hideSoftInput(mainActivity, container);

        OEFTagsFragment oefTagsFragment = OEFTagsFragment.newInstance(selectedOEF);
        oefTagsFragment.setOefTagsSelectionListener(MiviRexDayOverviewFragment.this);
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(MiviRexDayOverviewFragment.this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, oefTagsFragment, OEFTagsFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    //This method is called when tag is selected
    @Override
    public void onOEFTagSelected(ObjectExtensionTagReference1 selectedTag) {

        // The tag is written into the OEF views. triggerClientSideValidations then reads
        // miviRexUIData, and onMetadataChanged issues a new unit-of-work id and redraws the tiles.
        metadataOEFUtil.applyTagToGroup(selectedTag, binding.miviRexDayOefLayout);

        triggerClientSideValidations();

        onMetadataChanged();
    }

    // Handles file click event
    private void handleFileAttachmentClick(ObjectExtensionFieldValueDetails1 selectedOEF, View view) {
        // An existing link opens the file. If there is no link, or the file carries the deleted
        // marker, the media picker opens instead so a new file can be attached.
        if (selectedOEF.fileValue != null && !TextUtils.isEmpty(selectedOEF.fileValue.linkUri)) {
            for (KeyValues keyValuesModel : selectedOEF.fileValue.keyValues != null ? selectedOEF.fileValue.keyValues : new ArrayList<KeyValues>()) {
                if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValuesModel.keyUri)) {
                    showCustomPickerWithButtonsDialog(selectedOEF);
                    return;
                }
            }
            displayFileOefInWebView(selectedOEF);
        } else {
            showCustomPickerWithButtonsDialog(selectedOEF);
        }
    }

    private void handleLinkClick(ObjectExtensionFieldValueDetails1 selectedOEF, View view) {
        // Does nothing when the field has no link.
        if (selectedOEF.fileValue != null && !TextUtils.isEmpty(selectedOEF.fileValue.linkUri)) {
            displayFileOefInWebView(selectedOEF);
        }
    }

    //Opens the link of the file OEF with a view intent
    public void displayFileOefInWebView(ObjectExtensionFieldValueDetails1 selectedOEF) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(selectedOEF.fileValue.linkUri));
        // The view intent is started only while the fragment is attached to an activity.
        if (getActivity() != null) {
            startActivity(intent);
        }
    }

    //Stores the selected file and uploads it
    @Override
    public void handleFileSelection(Uri uri) {
        // Result path for the photo picker launched in onSelectImageOrVideo: the URI is turned
        // into a local path and uploaded right away.
        fileUri = uri;
        filePath = MediaPickerHelper.getPathFromUri(getActivity(), fileUri);
        uploadFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Every successful result ends in uploadFile, which
        // does nothing unless an attachment field is pending and a path is known, so a place
        // result does not trigger an upload.
        if (resultCode == Activity.RESULT_OK) {
            // This branch takes the URI from the result intent.
            if (requestCode == 1008) {
                if (data != null) {
                    fileUri = data.getData();
                    filePath = MediaPickerHelper.getPathFromUri(getActivity(), fileUri);
                }
            } else if (requestCode == 1009) {
                filePath = fileUri.getPath().replaceFirst("/root", "");
            } else if (requestCode == 1234543) {
                handlePlaceSelection(data);
            }
            uploadFile();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //Triggers uploadFileAttachment method
    private void uploadFile() {
        // Both a pending file field and a path are required. They are cleared right after the
        // request so a repeated result can't upload the same file twice. The overlay stays visible
        // until a later notification dismisses it.
        if (selectedAttachmentOEF != null && !TextUtils.isEmpty(filePath)) {
            showOverlay(mainActivity);
            miviRexViewModel.uploadFileAttachment(selectedAttachmentOEF.definition.uri, filePath, mainActivity, currentDayData);
            selectedAttachmentOEF = null;
            filePath = "";
        }
    }

    //Handles the file upload response. On success the time entries are reloaded.
    private void handleSuccessfulUploadFile(Object response) {
        // A failed upload only removes the overlay. A successful one reloads the time entries, and
        // the reload notification then refreshes the screen through
        // handleTimeEntryFieldChangeOnUpload.
        if (response instanceof Exception) {
            dismissOverlay();
        } else {
            timeEntriesViewModel.loadTimeEntries(timesheetWidgetsViewModel.getTimesheetUri(), mainActivity, true, 8972, null);
        }
    }

    //Handles place click event
    private void handlePlaceSearchClick(ObjectExtensionFieldValueDetails1 selectedOEF, View view) {
        displayAutoCompleteSearchFragment(selectedOEF, binding.miviRexDayOefLayout);
    }

    /**
     * Same hide-and-add transaction as the tag picker. This fragment is set as the target with
     * request code 1234543, so the chosen place comes back through onActivityResult.
     */
    public void displayAutoCompleteSearchFragment(ObjectExtensionFieldValueDetails1 selectedOEF, ViewGroup container) {
        //Hides the keyboard
        KeyboardUtil.hideSoftInput(mainActivity, container);

        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();

        AutoCompletePlaceSearchFragment fragment = AutoCompletePlaceSearchFragment.Companion.newInstance(selectedOEF);
        fragment.setTargetFragment(MiviRexDayOverviewFragment.this, 1234543);

        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(MiviRexDayOverviewFragment.this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment, AutoCompletePlaceSearchFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Ignores a missing intent. Otherwise it writes the parcelled place into the OEF views, reruns
     * client validation and records the metadata change.
     */
    private void handlePlaceSelection(Intent data) {
        if (data != null) {
            PlaceJsonResultValues selectPlacelist = data.getParcelableExtra("SelectedParcelableObject");
            metadataOEFUtil.setPlaceToOEFView(selectPlacelist, binding.miviRexDayOefLayout);
            triggerClientSideValidations();
            onMetadataChanged();
        }
    }

    /**
     * Runs on the UI thread, posted by onTriggerClientSideValidations through
     * MiviRexClientSideValidationListener.
     */
    private void onClientSideValidationRequested() {
        triggerClientSideValidations();
    }

    /**
     * Handles the save result. The overlay closes only once no save is running and nothing is
     * dirty. An ArrayList payload counts as success: it clears errorOnSave and, if back was
     * pressed, leaves the screen. An Exception payload sets errorOnSave for
     * handleErrorDialogAction.
     */
    private void handleMiviRexActionChange(Object actionObservable) {
        if (!miviRexViewModel.saveInProgress && !timeEntriesViewModel.isDirty) {
            dismissOverlay();
        }
        if (actionObservable != null) {
            if (actionObservable instanceof ArrayList<?>) {
                errorOnSave = false;
                if (getParentFragmentManager() != null && popBackStack) {
                    getParentFragmentManager().popBackStack();
                }
            } else if (actionObservable instanceof Exception) {
                errorOnSave = true;
            }
        }
    }

    /**
     * These package-private entry points let the static listener classes below reach the private
     * handlers.
     */
    void onTagClick(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, View view) {
        handleTagClick(objectExtensionFieldValueDetails1, view);
    }

    void onLinkClick(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, View view) {
        handleLinkClick(objectExtensionFieldValueDetails1, view);
    }

    void onPlaceSearchClick(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, View view) {
        handlePlaceSearchClick(objectExtensionFieldValueDetails1, view);
    }

    void onFileAttachmentClick(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, View view) {
        handleFileAttachmentClick(objectExtensionFieldValueDetails1, view);
    }

    /**
     * Static click listener that holds the fragment and the field it was created for, and forwards
     * the click to onTagClick. The file, link and JSON listeners below follow the same pattern.
     */
    public static class OEFTagListener implements View.OnClickListener {
        MiviRexDayOverviewFragment miviRexDayOverviewFragment;
        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails;

        OEFTagListener(MiviRexDayOverviewFragment fragment, ObjectExtensionFieldValueDetails1 details) {
            this.miviRexDayOverviewFragment = fragment;
            this.objectExtensionFieldValueDetails = details;
        }

        @Override
        public void onClick(View v) {
            miviRexDayOverviewFragment.onTagClick(objectExtensionFieldValueDetails, v);
        }
    }

    public static class OEFFileAttachListener implements View.OnClickListener {
        MiviRexDayOverviewFragment miviRexDayOverviewFragment;
        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails;

        OEFFileAttachListener(MiviRexDayOverviewFragment fragment, ObjectExtensionFieldValueDetails1 details) {
            this.miviRexDayOverviewFragment = fragment;
            this.objectExtensionFieldValueDetails = details;
        }

        public void onClick(View view) {
            miviRexDayOverviewFragment.onFileAttachmentClick(objectExtensionFieldValueDetails, view);
        }
    }

    public static class OEFFileLinkListener implements View.OnClickListener {
        MiviRexDayOverviewFragment miviRexDayOverviewFragment;
        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails;

        OEFFileLinkListener(MiviRexDayOverviewFragment fragment, ObjectExtensionFieldValueDetails1 details) {
            this.miviRexDayOverviewFragment = fragment;
            this.objectExtensionFieldValueDetails = details;
        }

        public void onClick(View view) {
            miviRexDayOverviewFragment.onLinkClick(objectExtensionFieldValueDetails, view);
        }
    }

    public static class OEFJsonEditListener implements View.OnClickListener {
        MiviRexDayOverviewFragment miviRexDayOverviewFragment;
        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails;

        OEFJsonEditListener(MiviRexDayOverviewFragment fragment, ObjectExtensionFieldValueDetails1 details) {
            this.miviRexDayOverviewFragment = fragment;
            this.objectExtensionFieldValueDetails = details;
        }

        /**
         * Forwards to onPlaceSearchClick, so a click on a JSON field opens the place search
         * fragment.
         */
        public void onClick(View view) {
            miviRexDayOverviewFragment.onPlaceSearchClick(objectExtensionFieldValueDetails, view);
        }
    }

    /**
     * Runnable used to move a validation request onto the UI thread before it touches
     * miviRexUIData.
     */
    public class MiviRexClientSideValidationListener implements Runnable {
        @Override
        public void run() {
            onClientSideValidationRequested();
        }
    }

    public static class MiviRexDialogCloseListener implements DialogInterface.OnClickListener {
        MiviRexDayOverviewFragment miviRexDayOverviewFragment;

        MiviRexDialogCloseListener(MiviRexDayOverviewFragment fragment) {
            this.miviRexDayOverviewFragment = fragment;
        }

        /**
         * Closes the progress overlay, then leaves the screen by popping the parent back stack.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            miviRexDayOverviewFragment.dismissOverlay();
            if (miviRexDayOverviewFragment.getParentFragmentManager() != null) {
                miviRexDayOverviewFragment.getParentFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onSelectImageOrVideo() {
        // Records this fragment on the activity before launching the activity's photo picker,
        // which accepts both images and videos.
        mainActivity.currentFragment = this;
        mainActivity.pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
    }

    @Override
    public void onDestroyView() {
        // Unregisters first and clears binding last, so no notification arrives after binding
        // becomes null.
        miviRexViewModel.removeObservers(this);
        errorDialogActionObservable.deleteObserver(this);
        dismissOverlay();

        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture URI across recreation; onCreateView reads it back.
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    public void onResume() {
        // The title and views are refreshed on every resume, because data may have changed while
        // another screen was on top.
        setTitle();
        setupViews();
        super.onResume();
    }

    private void setTitle() {
        // The title is set only when the timesheet range has both ends. It is formatted with "MMM
        // d", for example a range from 3 March to 9 March.
        DateRangeDetails1 dateRangeDetails = timesheetWidgetsViewModel.getTimesheetDateRange();
        if (dateRangeDetails != null && dateRangeDetails.startDate != null && dateRangeDetails.endDate != null) {
            Date1 dateFrom = dateRangeDetails.startDate;
            Date1 dateTo = dateRangeDetails.endDate;
            String title = widgetPlatformUtil.formatDateRange(dateFrom, dateTo, "MMM d");
            mainActivity.setTitle(title);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This fragment is hidden, not removed, while the tag picker or place search is shown, so
        // becoming visible again is where the tiles and OEF section are redrawn.
        if (getActivity() != null && isAdded()) {
            dismissKeyboard(mainActivity, binding.miviRexDayOefLayout);

            if (!hidden) {
                setTitle();
                setupDayTileData();
                setupViews();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDayClick(int position, DayTileView.DayTile day) {
        dismissKeyboard(mainActivity, binding.miviRexDayOefLayout);
        //Update selected Day
        Date1 currentDay = new Date1();
        currentDay.day = day.dayOfMonth;
        currentDay.month = day.month;
        currentDay.year = day.year;

        this.day = currentDay;
        currentDayData = miviRexUIData.getMiviRexForDay(currentDay);

        setupViews();
    }

    /**
     * The message list is hidden first, so it stays hidden when there is no day data or the
     * fragment is not added.
     */
    private void setupViews() {
        binding.miviRexDayViolationRecyclerview.setVisibility(View.GONE);
        if (currentDayData != null && isAdded()) {
            setupValidations();
            setupMiviRex();
            setupHolidays();
        }
    }

    /**
     * The adapter shares the day's message list and gets a full refresh; an empty or null list
     * hides the recycler.
     */
    private void setupValidations() {
        if (currentDayData != null && currentDayData.validationMessages != null && !currentDayData.validationMessages.isEmpty()) {
            dayValidationAdapter.items = currentDayData.validationMessages;
            dayValidationAdapter.notifyDataSetChanged();
            binding.miviRexDayViolationRecyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.miviRexDayViolationRecyclerview.setVisibility(View.GONE);
        }
    }

    private void setupHolidays() {
        miviRexUtil.showHolidays(mainActivity, binding.miviRexDayHolidayLayout, currentDayData.holidays);
    }

    @Override
    public void onBackPress() {
        // Tells handleMiviRexActionChange to leave the screen once the save succeeds.
        popBackStack = true;
        if (!saveTimeEntries()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        // Pausing always tries to save, but it does not set popBackStack, so a save started here
        // stays on this screen.
        saveTimeEntries();
        super.onPause();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Notifications are ignored while isFragmentRemoving reports true or when no observable is
        // given. Otherwise they are dispatched by the observable's type.
        if (isFragmentRemoving() || observable == null) {
            return;
        }

        if (observable instanceof ErrorDialogActionObservable) {
            handleErrorDialogAction(o);
        } else if (observable instanceof MiviRexActionObservable) {
            handleMiviRexActionChange(o);
        } else if (observable instanceof FileUploadActionObservable) {
            handleSuccessfulUploadFile(o);
        } else if (observable instanceof MiviRexObservable) {
            handleTimeEntryFieldChangeOnUpload();
        } else if (observable instanceof ClientSideValidationObservable) {
            handleMiviRexClientSideUpdate(o);
        }
    }

    /**
     * Called after entries reload, for example after an upload. The working copy is replaced only
     * when entries are editable or there is no extension field conflict, and only while the
     * fragment is visible. The OEF section is then rebuilt from the fresh clone, without redrawing
     * validations or holidays here.
     */
    private void handleTimeEntryFieldChangeOnUpload() {

        if (!miviRexViewModel.saveInProgress && !timeEntriesViewModel.isDirty) {
            dismissOverlay();
        }
        if (timeEntriesViewModel.isEditable || (!miviRexViewModel.hasExtensionFieldConflict(miviRexUIData))) {
            if (!isHidden()) {

                miviRexUIData = miviRexViewModel.getMiviRexData();
                if (miviRexUIData != null) {
                    miviRexUIData = miviRexUIData.clone();
                    currentDayData = miviRexUIData.getMiviRexForDay(day);
                    day = currentDayData.day;
                } else {
                    return;
                }

                // Client validation runs only when the feature flag from ILaunchDarklyConfigUtil
                // is on; its result comes back through ClientSideValidationObservable.
                if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
                    miviRexViewModel.runClientValidation(mainActivity, miviRexUIData, 0);
                }
                setupMiviRex();
                onMetadataChanged();
            }
        }
    }

    /**
     * A MiviRexUIData payload is a validated copy that replaces the working copy as given, without
     * cloning, and only the message list is redrawn. The string "server_validation_updated" asks
     * for a new client run. Both cases do nothing while the feature flag is off.
     */
    private void handleMiviRexClientSideUpdate(Object clientMiviRexData) {
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {

            if (clientMiviRexData instanceof MiviRexUIData) {
                miviRexUIData = (MiviRexUIData) clientMiviRexData;

                currentDayData = miviRexUIData.getMiviRexForDay(day);
                setupValidations();
            } else if (clientMiviRexData instanceof String) {
                String updateMessage = (String) clientMiviRexData;
                if ("server_validation_updated".equals(updateMessage)) {
                    triggerClientSideValidations();
                }
            }
        }
    }

    //Saves time entries. Returns true when a save is in progress.
    private boolean saveTimeEntries() {
        // Changed entries are flagged before any save check, so even a skipped save leaves the
        // flags in place.
        setModifiedDataToTimeEntryDetails();

        // A running save is not started twice. Returning true keeps onBackPress from popping, and
        // the pending popBackStack flag lets the running save's success close the screen.
        if (miviRexViewModel.saveInProgress) {
            return true;
        } else {
            errorOnSave = false;
            // Moves focus to the dummy view and hides the keyboard, so no OEF field keeps focus
            // while the save is sent.
            binding.dummyFocusableView.requestFocus();
            dismissKeyboard(mainActivity, binding.miviRexDayOefLayout);

            boolean saveInProgress = miviRexViewModel.saveTimeEntries(timesheetWidgetsViewModel.getTimesheetUri(), miviRexUIData, getActivity());

            if (saveInProgress) {
                // Display the progress overlay
                showOverlay(mainActivity);
            }
            return saveInProgress;
        }
    }

    //Set the modified data
    //The for loop verifies whether the OEF of each day and MiviRexDayData have the same values
    //If they don't, entryModified variable is set to true. Which represents that the values are modified.
    private void setModifiedDataToTimeEntryDetails() {
        MiviRexDayData miviRexDayDataCurrent;
        if (miviRexUIData == null) {
            return;
        }
        for (MiviRexDayData originalFieldDayData : miviRexUIData.miviRexDayDataList) {
            // Reads the view model's copy for the same date, which the working copy is compared
            // against.
            miviRexDayDataCurrent = miviRexViewModel.getMiviRexData().getMiviRexForDay(originalFieldDayData.day);

            if (originalFieldDayData.timeEntryDetailsList != null && !originalFieldDayData.timeEntryDetailsList.isEmpty()) {
                for (TimeEntryDetails oldTimeEntry : originalFieldDayData.timeEntryDetailsList) {

                    if (oldTimeEntry.extensionFieldValues != null && !oldTimeEntry.extensionFieldValues.isEmpty()) {
                        // Only the first field of each entry is compared, matching the
                        // single-field entries that setupMiviRex shows.
                        ObjectExtensionFieldValueDetails1 selectedNewOEF = oldTimeEntry.extensionFieldValues.get(0);

                        if (miviRexDayDataCurrent.timeEntryDetailsList != null && !miviRexDayDataCurrent.timeEntryDetailsList.isEmpty()) {
                            for (TimeEntryDetails timeEntry : miviRexDayDataCurrent.timeEntryDetailsList) {
                                if (timeEntry.extensionFieldValues == null || timeEntry.extensionFieldValues.isEmpty()) {
                                    continue;
                                }
                                ObjectExtensionFieldValueDetails1 currentOEF = timeEntry.extensionFieldValues.get(0);

                                // Fields are paired by definition URI. A field without a URI is
                                // never compared and so never flagged.
                                if (selectedNewOEF != null && currentOEF != null && selectedNewOEF.definition != null
                                        && currentOEF.definition != null && !TextUtils.isEmpty(selectedNewOEF.definition.uri)
                                        && selectedNewOEF.definition.uri.equals(currentOEF.definition.uri)) {

                                    if (!selectedNewOEF.isSame(currentOEF)) {
                                        oldTimeEntry.entryModified = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks whether to discard after a failed save. Its "no" button gets the fragment through the
     * package-level MiviRexDialogCloseListener.
     */
    public void showDiscardSaveConfirmationDialog() {
        AlertDialogButtonListener positiveButtonListener = new AlertDialogButtonListener(8);
        com.ixranix.widget.mivirex.view.MiviRexDialogCloseListener negativeButtonListener = new com.ixranix.widget.mivirex.view.MiviRexDialogCloseListener(MiviRexDayOverviewFragment.this);

        showAlertDialog(mainActivity, null, getString(StringResources.want_to_discard_changes_msg), getString(StringResources.yes), positiveButtonListener, getString(StringResources.no), negativeButtonListener);
    }

    //Handles error dialog action
    private void handleErrorDialogAction(Object actionObservable) {
        // Only acts while this fragment is visible. "reload_data" clears every modified flag in
        // the working copy and leaves the screen. "error_action_ok" and "refresh_app_cancel" offer
        // the discard dialog, but only after a failed save; resetting errorOnSave first makes the
        // dialog show once per failure.
        if (actionObservable != null) {
            if (actionObservable instanceof ErrorDialogActionDetails && !isHidden()) {
                ErrorDialogActionDetails errorDialogActionDetails = (ErrorDialogActionDetails) actionObservable;
                if ("reload_data".equals(errorDialogActionDetails.dialogAction)) {

                    for(MiviRexDayData miviRexDayData : miviRexUIData.miviRexDayDataList) {
                        if(miviRexDayData != null && miviRexDayData.timeEntryDetailsList != null) {
                            for(TimeEntryDetails timeEntryDetails : miviRexDayData.timeEntryDetailsList) {
                                timeEntryDetails.entryModified = false;
                            }
                        }
                    }

                    if (getParentFragmentManager() != null) {
                        getParentFragmentManager().popBackStack();
                    }
                } else if ("error_action_ok".equals(errorDialogActionDetails.dialogAction) || "refresh_app_cancel".equals(errorDialogActionDetails.dialogAction)) {
                    if (errorOnSave) {
                        errorOnSave = false;
                        showDiscardSaveConfirmationDialog();
                    }
                }
            }
        }
    }

    /**
     * Client validation runs only when the view model reports an extension field conflict for the
     * working copy and the feature flag is on.
     */
    public void triggerClientSideValidations() {
        // Call Client Side Validations
        if (miviRexViewModel.hasExtensionFieldConflict(miviRexUIData) && launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            Log.d(TAG, "triggerClientSideValidations ");
            miviRexViewModel.runClientValidation(mainActivity, miviRexUIData, 0);
        }
    }

    /**
     * Remembers which file field the upload is for before the picker opens. The dialog's choices
     * then arrive as permission callbacks on this fragment.
     */
    public void showCustomPickerWithButtonsDialog(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails) {
        selectedAttachmentOEF = objectExtensionFieldValueDetails;
        MediaPickerHelper.showMediaPickerDialog(binding.miviRexDayOefLayout, this, this);
    }

    @Override
    public void onTriggerClientSideValidations() {
        Log.d(TAG, "onTriggerClientSideValidations: ");
        mainActivity.runOnUiThread(new MiviRexClientSideValidationListener());
    }

    @Override
    public void onMetadataChanged() {
        // Generate the unitOfWorkToken
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        // Redraws the tiles so their "has values" marks follow the edit that just happened.
        setupDayTileData();
    }
}
