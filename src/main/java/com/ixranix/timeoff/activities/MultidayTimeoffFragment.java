/*
 * Shows one time-off booking as rows in a RecyclerView and lets the user view, edit, resubmit or
 * submit it. It can also attach files or camera captures to a booking field. The arguments bundle
 * picks the mode. In load mode the booking comes from the arguments or is fetched through
 * TimeOffViewModel, which calls update() and then renderUI(). In new-booking mode renderUI()
 * builds a draft booking from a chosen date. The fragment shares multidayTimeoffFragmentHandler
 * with the adapter, and server requests report back through that handler. Menu state is recomputed
 * in setupMenuState() from disableActionButtons, timeoffDetails and the adapter's edit flags
 * whenever the menu is invalidated.
 */
package com.ixranix.timeoff.activities;

import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFileValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBalance;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.metadata.view.OEFTagSelectionListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.MultidayTimeoffParentLayoutBinding;

import SharedDataHolder.FragmentTransactionHelper;

import timeoff2.TimeoffRequestFactory;

import app.format.LogUtil;

import app.format.MediaPermissionListener;

import app.format.MediaPickerHelper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class MultidayTimeoffFragment extends Hilt_MultidayTimeoffFragment implements Observer, OEFTagSelectionListener, MediaPermissionListener, BackPressCallback
{
	/**
	 * Serves as the log tag and as the back stack name that onBackPress pops inclusively.
	 */
	public static final String TAG = MultidayTimeoffFragment.class.getSimpleName();

	/**
	 * Request codes for startActivityForResult; onActivityResult dispatches on these and on the
	 * literal drop-down code.
	 */
	public static final int CHOOSE_FILE_REQUEST_CODE = 100;
	private static final int CAMERA_CAPTURE_IMAGE_VIDEO_REQUEST_CODE = 200;
	/**
	 * Key under which the whole arguments bundle is saved and later read back in
	 * onViewStateRestored.
	 */
	private static final String FRAGMENT_DATA = "FRAGMENT_DATA";
	public static final String TIMESHEET_USER_URI = "TimesheetUserUri";
	public static final String IS_MULTIDAY = "IsMultiday";
	public static final String TIMEOFF_URI = "TimeoffUri";
	public MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter;
	/**
	 * Created anew in every onCreateView and passed to the adapter, the resubmit comments fragment
	 * and each controller dispatch; uploadFile posts message 20014 to it.
	 */
	public MultidayTimeoffMessageHandler multidayTimeoffFragmentHandler;
	/**
	 * Null in load mode until the arguments or the view model supply it; in new-booking mode
	 * renderUI replaces it with a fresh draft.
	 */
	public TimeoffDetails timeoffDetails;
	public String timesheetUserUri;
	public boolean isMultidayTimeoff;
	TimeoffBroadcastReceiver uiRefreshReceiver;
	private Bundle args;
	private MainActivity mainActivity;
	/**
	 * Read from "LoadMode"; the six-argument newInstance stores it as the negation of
	 * newBookingMode, so only one of the two is true.
	 */
	private boolean loadMode;
	/**
	 * When true, setupMenuState disables edit, submit and resubmit; set at the start of a new
	 * booking and on submit, and cleared only through setDisableActionButtons.
	 */
	private boolean disableActionButtons;
	boolean newBookingMode;
	private MobileGetMyLandingSummary mobileGetMyLandingSummary;
	private long bookingCalendarTimeInMillis;
	/**
	 * Checked with newBookingMode in onBackPress to decide whether the created booking must be
	 * dispatched before leaving.
	 */
	boolean isNewBookingFailed;
	/**
	 * Set by removeReadOnlyDurationTypes to true only when at least one read-only duration type
	 * was removed.
	 */
	boolean callBalanceUpdate;
	/**
	 * The attachment field that uploadFile writes into; while it is null, uploads do nothing.
	 */
	ObjectExtensionFieldValueDetails1 selectedAttachmentOEF;
	/**
	 * Holds the camera output URI from before the camera launches, or the picked file's URI; the
	 * camera result branch reads it back.
	 */
	private Uri fileUri;
	private String filePath = "";
	/**
	 * Cleared when the user taps edit.
	 */
	boolean populateDefaultOEFValues = true;
	MultidayTimeoffParentLayoutBinding binding;
	/**
	 * Set only by the six-argument newInstance for new bookings; as a plain field it is not in the
	 * arguments and is not restored after recreation.
	 */
	boolean sendDates;
	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	@Inject
	MultidayTimeoffController multidayTimeoffController;
	@Inject
	TimeoffUtil timeoffUtil;
	@Inject
	PermissionHelper permissionHelper;
	@Inject
	MobileTimeoffController objMobileTimeoffController;
	@Inject
	TimeOffViewModel timeOffViewModel;
	@Inject
	ApprovalBottomSheet approvalBottomSheet;
	private String timeoffUri;

	/**
	 * Registers this fragment as the activity's current fragment. mainActivity stays null for any
	 * other host, which is why later calls check it.
	 */
	@Override
	public void onAttach(@NonNull Context context)
	{
		if (context instanceof MainActivity)
		{
			mainActivity = (MainActivity) context;
			if(mainActivity != null) {
				mainActivity.currentFragment = this;
			}
		}

		super.onAttach(context);
	}

	/**
	 * Clears the menu first so that items left by another fragment do not stay next to this
	 * fragment's edit, submit and resubmit items.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
		menu.clear();

		inflater.inflate(R.menu.multiday_timeoff_menu, menu);

		((MainActivity) getActivity()).resetModifiedAction();
	}

	/**
	 * Runs after each invalidateMenu or invalidateOptionsMenu; the buttons are set up only when
	 * hosted in MainActivity.
	 */
	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (mainActivity != null) {
			setupMenuState(menu);
		}
	}

	/**
	 * Arguments must be parsed before the branch below, since loadMode, timeoffDetails and
	 * timeoffUri come from them. The handler must exist before renderUI, because the adapter is
	 * built with it.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		args = getArguments();
		setAttributeValues(args);
		setHasOptionsMenu(true);
		if(mainActivity != null)
		{
			mainActivity.enableDrawerWithOutIcon();
		}

		View rootView = inflater.inflate(R.layout.multiday_timeoff_parent_layout, container, false);

		binding = new MultidayTimeoffParentLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.timeoffBooksRecyclerView));

		multidayTimeoffFragmentHandler = new MultidayTimeoffMessageHandler(getActivity(), this);
		multidayTimeoffFragmentHandler.sendDatesPending = false;
		multidayTimeoffFragmentHandler.fragment = this;

		// Get booking details information from the server
		if (loadMode && timeoffDetails == null && !TextUtils.isEmpty(timeoffUri)) {
			OverlayHandler.getInstance().show(getActivity());
			timeOffViewModel.loadTimeOff(mainActivity, timeoffUri);
		} else {
			renderUI();
		}

		return rootView;
	}

	/**
	 * Registers for view model results on every start; unregistration happens in onDestroyView,
	 * not in onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		timeOffViewModel.registerObserver(this);
	}

	/**
	 * Builds a new adapter on every call, so a later load result replaces the adapter and its
	 * rows. Returns early with no adapter work once the view is destroyed and binding is null.
	 */
	private void renderUI() {
		if (binding != null) {
			binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

			multidayTimeoffRecyclerviewAdapter = new MultidayTimeoffRecyclerviewAdapter(getActivity(),
					multidayTimeoffFragmentHandler,
					loadMode,
					launchDarklyConfigUtil,
					approvalBottomSheet,
					timeoffUtil);


			binding.recyclerView.setAdapter(multidayTimeoffRecyclerviewAdapter);

			multidayTimeoffRecyclerviewAdapter.landingSummary = this.mobileGetMyLandingSummary;
			if (loadMode) {
				multidayTimeoffRecyclerviewAdapter.timeoffDetails = timeoffDetails;
				this.isMultidayTimeoff = timeoffDetails.isMultidayTimeoff;
				if (timeoffDetails.multidayTimeoffDetails != null
						&& timeoffDetails.multidayTimeoffDetails.multidayTimeoffRows != null) {
					multidayTimeoffRecyclerviewAdapter.sourceRows = timeoffDetails.multidayTimeoffDetails.multidayTimeoffRows;
					multidayTimeoffRecyclerviewAdapter.buildRows();
				}
				if (timeoffDetails.multidayTimeoffDetails != null) {
					// Multi-day bookings take their balance from timeOffBalanceSummary and the
					// others from legacyBalanceInfo.
					timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = TimeoffUtil.buildMultidayBalance(this.isMultidayTimeoff ? timeoffDetails.timeOffBalanceSummary : timeoffDetails.legacyBalanceInfo);
				}

				multidayTimeoffRecyclerviewAdapter.requestTimeOffTypeOEFs();

			} else if (newBookingMode) {
				timeoffDetails = new TimeoffDetails();

				//setting the userUri
				if (!TextUtils.isEmpty(this.timesheetUserUri)) {
					User owner = new User();
					owner.setUri(this.timesheetUserUri);
					timeoffDetails.setOwner(owner);
				}
				timeoffDetails.multidayTimeoffDetails = new MultidayTimeoffDetails();
				timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = new MultidayTimeoffBalance();

				// The global capability overrides the argument only when no timesheet user URI was
				// passed; a booking for another user keeps the flag from the arguments.
				if (TextUtils.isEmpty(timesheetUserUri) && IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
						&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
						&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities() != null) {
					this.isMultidayTimeoff = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isMultiDayTimeOffOptionAvailable;
				}
				timeoffDetails.isMultidayTimeoff = isMultidayTimeoff;
				// The day, month and year below come from bookingCalendarTimeInMillis in the
				// default time zone. Calendar.MONTH is zero-based, so 5 March is stored as day 5,
				// month 2, and that value goes unchanged into Date1.month.
				Calendar selectedDate = Calendar.getInstance();
				selectedDate.clear();
				selectedDate.setTimeInMillis(bookingCalendarTimeInMillis);
				// Marks only the landing summary's default type as selected. If the default is
				// missing or its URI is empty, every type ends up unselected.
				if (mobileGetMyLandingSummary != null && mobileGetMyLandingSummary.timeOffTypeDetails != null) {
					for (TimeoffTypeDetails timeoffTypeDetails : mobileGetMyLandingSummary.timeOffTypeDetails) {
						timeoffTypeDetails.isSelected = false;
						if (mobileGetMyLandingSummary.defaultTimeOffTypeForBookings != null && !TextUtils.isEmpty(mobileGetMyLandingSummary.defaultTimeOffTypeForBookings.uri)) {
							timeoffTypeDetails.isSelected = mobileGetMyLandingSummary.defaultTimeOffTypeForBookings.uri.equals(timeoffTypeDetails.uri);
						}
					}
				}

				multidayTimeoffRecyclerviewAdapter.isNewBooking = true;
				multidayTimeoffRecyclerviewAdapter.timeoffDetails = timeoffDetails;
				// With no time-off types available, a dialog is shown and rendering stops before
				// any rows exist, so the adapter keeps no rows.
				if (multidayTimeoffRecyclerviewAdapter.landingSummary != null && multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails != null && multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails.size() != 0) {
					multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails = multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails.get(0);
				} else {
					multidayTimeoffRecyclerviewAdapter.showNoTimeoffTypeDialog();
					return;
				}

				// The draft gets two rows for the same date. The first has a single full-day
				// duration type and 8.0 schedule hours; the second carries only the date.
				ArrayList<MultidayTimeoffRow> multidayTimeoffRows = new ArrayList<>();
				MultidayTimeoffRow dayRow = new MultidayTimeoffRow();
				ArrayList<BookingDurationType> multidayBookingDurationTypes = new ArrayList<>();
				BookingDurationType durationType = new BookingDurationType();
				durationType.relativeDurationUri = "urn:ixnerex:time-off-relative-duration:full-day";
				durationType.displayText = "";
				multidayBookingDurationTypes.add(durationType);
				dayRow.bookingDurationTypes = multidayBookingDurationTypes;
				dayRow.dayScheduleHours = 8.0;
				dayRow.date = new Date1();
				dayRow.date.day = selectedDate.get(Calendar.DAY_OF_MONTH);
				dayRow.date.month = selectedDate.get(Calendar.MONTH);
				dayRow.date.year = selectedDate.get(Calendar.YEAR);

				MultidayTimeoffRow dayRow2 = new MultidayTimeoffRow();
				dayRow2.date = new Date1();
				dayRow2.date.day = selectedDate.get(Calendar.DAY_OF_MONTH);
				dayRow2.date.month = selectedDate.get(Calendar.MONTH);
				dayRow2.date.year = selectedDate.get(Calendar.YEAR);

				multidayTimeoffRows.add(dayRow);
				multidayTimeoffRows.add(dayRow2);
				timeoffDetails.multidayTimeoffDetails.multidayTimeoffRows = multidayTimeoffRows;

				multidayTimeoffRecyclerviewAdapter.sourceRows = multidayTimeoffRows;
				multidayTimeoffRecyclerviewAdapter.buildRows();
				// Replaces the first-type default set above with the type at
				// getTimeoffTypeSelection(), then sends the draft booking request to the server.
				if (multidayTimeoffRecyclerviewAdapter.landingSummary != null && multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails != null && multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails.size() != 0) {
					multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails = multidayTimeoffRecyclerviewAdapter.landingSummary.timeOffTypeDetails.get(multidayTimeoffRecyclerviewAdapter.landingSummary.getTimeoffTypeSelection());

					multidayTimeoffRecyclerviewAdapter.sendBookingRequest(true);
				}

			}
		}
	}

	/**
	 * Ignores results once the fragment is being removed. It hides the loading overlay for any
	 * observable, but only time-off results are handled.
	 */
	@Override
	public void update(Observable observable, Object data)
	{
		if (!isFragmentRemoving() && observable != null)
		{
			OverlayHandler.getInstance().hide();

			if (observable instanceof TimeOffObservable)
			{
				handleTimeOffDetailsChange(data);
			}
		}
	}

	/**
	 * A new or failed-new booking that already has a URI is dispatched under timeoffTargetUri
	 * before leaving. Then the back stack entry named TAG and everything above it is popped.
	 */
	@Override
	public void onBackPress() {
		if ((newBookingMode || isNewBookingFailed) && !TextUtils.isEmpty(timeoffDetails.getUri())) {
			HashMap<String, String> objRequests = new HashMap<>();
			objRequests.put("timeoffTargetUri", timeoffDetails.getUri());
			multidayTimeoffController.dispatch(20019, multidayTimeoffFragmentHandler, objRequests);
		}

		getParentFragmentManager().popBackStack(MultidayTimeoffFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Caching the details in args means onSaveInstanceState saves them, and a recreated view
	 * renders them without another server fetch. Exceptions and other payload types are dropped.
	 */
	private void handleTimeOffDetailsChange(Object data)
	{
		if (data == null)
		{
			return;
		}

		if (data instanceof TimeoffDetails)
		{
			timeoffDetails = (TimeoffDetails) data;
			if (args != null)
			{
				args.putParcelable("TimeoffDetails", timeoffDetails);
			}
			renderUI();
			invalidateMenu();
		}
		else if (data instanceof Exception)
		{
			// Errors need no handling here
		}

	}

	/**
	 * In the first branch the buttons are only disabled, and their visibility is left as it was.
	 * In the normal case, edit is visible only with the canEditTimeOff capability. New-booking
	 * mode then swaps edit for submit, and adapter edit mode swaps edit for resubmit. Example: a
	 * new booking with rows and disableActionButtons false shows only submit.
	 */
	private void setupMenuState(@NonNull Menu menu) {
		MenuItem editButton = menu.findItem(R.id.edit_button);
		MenuItem submitBtn = menu.findItem(R.id.submit_button);
		MenuItem resubmitButton = menu.findItem(R.id.resubmit_button);
		if (disableActionButtons || timeoffDetails == null || timeoffDetails.multidayTimeoffDetails == null || timeoffDetails.multidayTimeoffDetails.multidayTimeoffRows == null) {
			if (editButton != null) {
				editButton.setTitle(R.string.booktimeoff_editbutton_label);
				editButton.setEnabled(false);
			}
			if (submitBtn != null) {
				submitBtn.setTitle(R.string.submit);
				submitBtn.setEnabled(false);
			}
			if (resubmitButton != null) {
				resubmitButton.setTitle(R.string.resubmit_timesheet);
				resubmitButton.setEnabled(false);
			}
			return;
		}

		if (editButton != null) {
			editButton.setTitle(R.string.booktimeoff_editbutton_label);
			TimeoffDetails.Capabilities capabilities = timeoffDetails.getCapabilities();
			if (capabilities != null && capabilities.isCanEditTimeOff()) {
				editButton.setVisible(true);
				editButton.setEnabled(true);
			} else {
				editButton.setVisible(false);
				editButton.setEnabled(false);
			}
		}

		if (submitBtn != null
				&& multidayTimeoffRecyclerviewAdapter != null && newBookingMode) {
			submitBtn.setTitle(R.string.submit);
			editButton.setVisible(false);
			editButton.setEnabled(false);
			submitBtn.setVisible(true);
			submitBtn.setEnabled(true);
		}

		if (resubmitButton != null && multidayTimeoffRecyclerviewAdapter != null && multidayTimeoffRecyclerviewAdapter.isEditMode) {
			resubmitButton.setTitle(R.string.resubmit_timesheet);
			editButton.setVisible(false);
			editButton.setEnabled(false);
			resubmitButton.setVisible(true);
			resubmitButton.setEnabled(true);
		}
	}

	/**
	 * The keyboard is hidden before any action. Any exception from the actions is reported through
	 * the tracker, and the item still goes on to super.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		try
		{
			AppUtils.hideKeyboard(getActivity());
			if (item.getItemId() == R.id.edit_button)
			{
				if (AppUtils.isActivityAlive(getActivity()))
				{
					getActivity().invalidateOptionsMenu();
				}
				// Edit turns the adapter editable in this order: read-only durations are dropped,
				// the current type is marked selected in the landing summary, then the adapter
				// submits a proposal.
				populateDefaultOEFValues = false;
				removeReadOnlyDurationTypes();
				multidayTimeoffRecyclerviewAdapter.isReadOnly = false;
				multidayTimeoffRecyclerviewAdapter.isEditMode = true;
				setDefaultTimeOffTypeOnEdit();
				multidayTimeoffRecyclerviewAdapter.submitProposal();
			}
			else if (item.getItemId() == R.id.resubmit_button)
			{
				navigateToCommentsEntryFragment();
			}
			else if (item.getItemId() == R.id.submit_button)
			{
				if (getActivity() != null && getActivity().getCurrentFocus() != null)
				{
					getActivity().getCurrentFocus().clearFocus();
				}
				// skipNextSubmit makes the adapter swallow exactly one submit tap and resets
				// itself. Otherwise the buttons are disabled and an add request with the multi-day
				// flag and user URI headers is dispatched.
				if (!multidayTimeoffRecyclerviewAdapter.skipNextSubmit)
				{
					disableActionButtons = true;
					invalidateMenu();
					OverlayHandler.getInstance().show(getActivity());
					HashMap<String, Object> objRequests = new HashMap<>();
					objRequests.put("RequestData", TimeoffRequestFactory.buildBookingCreateOrApplyRequest(multidayTimeoffRecyclerviewAdapter.sourceRows,
							multidayTimeoffRecyclerviewAdapter.timeoffDetails, "urn:ixnerex:collection-modification-option:add", null, multidayTimeoffRecyclerviewAdapter.launchDarklyConfigUtil));
					objRequests.put("X-Is-Multiday", isMultidayTimeoff);
					objRequests.put("X-User-Uri", timesheetUserUri);
					multidayTimeoffController.dispatch(20021, multidayTimeoffFragmentHandler, objRequests);
				}
				else
				{
					multidayTimeoffRecyclerviewAdapter.skipNextSubmit = false;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}

		return super.onOptionsItemSelected(item);
	}


	/**
	 * Removes through the ListIterator, because removing from the list inside a for-each loop
	 * would throw ConcurrentModificationException. Example: a row holding [read-only full day,
	 * half day] is left with [half day], and callBalanceUpdate becomes true.
	 */
	public void removeReadOnlyDurationTypes() {
		callBalanceUpdate = false;
		if (multidayTimeoffRecyclerviewAdapter.sourceRows != null) {
			for (MultidayTimeoffRow innerRow :
					multidayTimeoffRecyclerviewAdapter.sourceRows) {
				if (innerRow.bookingDurationTypes != null) {
					ListIterator<BookingDurationType> durationTypeListIterator = innerRow.bookingDurationTypes.listIterator();
					while (durationTypeListIterator.hasNext()) {
						BookingDurationType durationType = durationTypeListIterator.next();
						if (durationType.isReadOnly) {
							callBalanceUpdate = true;
							durationTypeListIterator.remove();
						}

					}
				}
			}
		}
	}

	/**
	 * indexOf relies on TimeoffTypeDetails equality with the booking's type. When it finds no
	 * match (-1), the earlier clear leaves no type selected.
	 */
	public void setDefaultTimeOffTypeOnEdit() {
		if(mobileGetMyLandingSummary != null && mobileGetMyLandingSummary.timeOffTypeDetails != null
				&& multidayTimeoffRecyclerviewAdapter.timeoffDetails != null && multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails != null
				&& multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null) {
			mobileGetMyLandingSummary.clearTimeOffTypeSelection();
			TimeoffTypeDetails selectedTypeDetails = multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails;
			int index = this.mobileGetMyLandingSummary.timeOffTypeDetails.indexOf(selectedTypeDetails);
			if(index != -1) {
				this.mobileGetMyLandingSummary.timeOffTypeDetails.get(index).isSelected = true;
			}
		}
	}


	@Override
	public void onPause()
	{
		super.onPause();
	}


	/**
	 * Also disables the navigation drawer. The title reflects loadMode: viewing an existing
	 * booking or booking new time off.
	 */
	public void setTitle()
	{
		String pageTitle;
		if (mainActivity != null) {
			ActionBar actionBar = mainActivity.getSupportActionBar();

			mainActivity.disableDrawer();

			if (loadMode) {
				StringBuilder sb = new StringBuilder("");
				pageTitle = sb.append(getActivity().getString(R.string.timeoff_title)).toString();
			} else {
				StringBuilder sb = new StringBuilder("");
				pageTitle = sb.append(getActivity().getString(R.string.booktimeoff_title)).toString();
			}
			actionBar.setTitle(pageTitle);
		}
	}

	/**
	 * Hides this fragment rather than replacing it, so its views and state survive. The back stack
	 * entry lets back return here, where onHiddenChanged restores the title.
	 */
	public void navigateToCommentsEntryFragment() {
		FragmentManager fm = getParentFragmentManager();
		FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(fm, fm);
		MultidayTimeoffResubmitCommentsFragment resubmitCommentsFragment = MultidayTimeoffResubmitCommentsFragment.newInstance(multidayTimeoffFragmentHandler, timeoffDetails.getCapabilities().allowResubmitWithBlankComments);
		fragmentTransaction.hide(this);
		fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main, resubmitCommentsFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setTitle();
	}

	/**
	 * Runs when a hide or show transaction, such as popping the comments fragment, shows this
	 * fragment again.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden && getActivity() != null && isAdded()) {
			setTitle();
		}
	}

	/**
	 * Clears the activity's pointer only if it still points here, so a fragment that registered
	 * itself later keeps its registration.
	 */
	@Override
	public void onDetach()
	{
		if(mainActivity != null && mainActivity.currentFragment == this)
		{
			mainActivity.currentFragment = null;
		}

		super.onDetach();
	}

	/**
	 * args may include the TimeoffDetails parcel added after loading, so a restore can skip the
	 * network fetch.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if (outState != null)
		{
			outState.putBundle(FRAGMENT_DATA, args);
		}
	}

	/**
	 * A null bundle leaves all fields unchanged. Missing keys give null, false or 0, so a
	 * load-mode bundle without "NewBookingTime" reads 0, the epoch.
	 */
	private void setAttributeValues(Bundle bundle)
	{
		if (bundle != null)
		{
			timeoffUri = bundle.getString(TIMEOFF_URI);
			timeoffDetails = (TimeoffDetails) bundle.getParcelable("TimeoffDetails");
			loadMode = bundle.getBoolean("LoadMode");
			newBookingMode = bundle.getBoolean("NewBookingMode");

			if (newBookingMode)
			{
				disableActionButtons = true;
			}

			bookingCalendarTimeInMillis = bundle.getLong("NewBookingTime");

			mobileGetMyLandingSummary = (MobileGetMyLandingSummary) bundle.getSerializable("TimeoffLandingSummary");
			timesheetUserUri = bundle.getString(TIMESHEET_USER_URI);
			isMultidayTimeoff = bundle.getBoolean(IS_MULTIDAY);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			// A drop-down pick updates the first custom field that is of drop-down type and has
			// the picked tag's URI. It sets that field's option and text, refreshes the rows, and
			// stops.
			if (requestCode == 1234516)
			{
				DropDownOptionUdfData dropDownOptionUdfData = data.getParcelableExtra("SelectedParcelableObject");
				if (multidayTimeoffRecyclerviewAdapter.timeoffDetails != null && multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails != null && multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray != null) {
					for (int j = 0; j < multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.size(); j++) {
						if (
								multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(j).getCustomFieldType().getUri()
										.equals("urn:ixnerex:custom-field-type:drop-down")
										&& multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(j).getField().getUri()
										.equals(dropDownOptionUdfData.getDropDownTagUri())
								) {
									multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(j).setDropDownOption(dropDownOptionUdfData.getDropDownUri());
									multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.customTimeoffFieldArray.get(j).setText(dropDownOptionUdfData.getDropDownName());
									multidayTimeoffRecyclerviewAdapter.refreshRows();
									break;
								}
					}
				}
			}
			else if (requestCode == CHOOSE_FILE_REQUEST_CODE)
			{
				if (data != null)
				{
					Uri uri = data.getData();
					handleFileSelection(uri);
				}
			}
			else if (requestCode == CAMERA_CAPTURE_IMAGE_VIDEO_REQUEST_CODE)
			{
				// Relies on fileUri stored when the camera was launched. Only the first "/root" is
				// removed, so "/root/storage/a.jpg" becomes "/storage/a.jpg".
				filePath = fileUri.getPath().replaceFirst("/root", "");
				uploadFile();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Marks itself as the activity's current fragment again before launching the activity-owned
	 * photo picker, whose result comes back through the activity.
	 */
	@Override
	public void onSelectImageOrVideo()
	{
		mainActivity.currentFragment = this;
		mainActivity
				.pickMedia
				.launch(new PickVisualMediaRequest.Builder()
						.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
						.build());
	}

	@Override
	public void onCameraTakePicturePermissionGranted()
	{
		proceedToOpenTheCameraAndTakePicture();
	}

	@Override
	public void onCameraRecordVideoPermissionGranted()
	{
		proceedToOpenTheCameraAndRecordVideo();
	}

	/**
	 * The read-write permission variants open the same camera flows as the camera permission
	 * callbacks.
	 */
	@Override
	public void onReadWriteCapturePhotoPermissionGranted()
	{
		proceedToOpenTheCameraAndTakePicture();
	}

	@Override
	public void onReadWriteRecordVideoPermissionGranted()
	{
		proceedToOpenTheCameraAndRecordVideo();
	}

	@Override
	public void onFileReadPermissionGranted()
	{
		proceedToPickFile();
	}

	private void proceedToPickFile() {
		Intent fileIntent = new Intent();
		fileIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		fileIntent.setType("*/*");
		fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/*", "audio/*"});
		startActivityForResult(Intent.createChooser(fileIntent, getResources().getString(R.string.select_file_prompttext)), CHOOSE_FILE_REQUEST_CODE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Passes this fragment as the listener, so a granted permission comes back through the
		// callbacks above.
		MediaPickerHelper.handlePermissionResult(this, requestCode, grantResults, this);
	}

	/**
	 * fileUri has to be assigned before launching, because the capture result carries no URI and
	 * onActivityResult reads this field.
	 */
	private void proceedToOpenTheCameraAndTakePicture() {
		fileUri = MediaPickerHelper.createMediaFileUri(1, getActivity());
		Intent cameraIntent = new Intent();
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		AppUtils.disableFileUriExposure();
		startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_VIDEO_REQUEST_CODE);
	}

	/**
	 * Same flow as the photo capture, with a video action and a read-URI grant flag on the intent.
	 */
	private void proceedToOpenTheCameraAndRecordVideo() {
		fileUri = MediaPickerHelper.createMediaFileUri(2, getActivity());
		Intent cameraIntent = new Intent();
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		cameraIntent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
		cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		AppUtils.disableFileUriExposure();
		startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_VIDEO_REQUEST_CODE);
	}

	/**
	 * Converts the URI to a file path right away; an empty path makes uploadFile report an error.
	 */
	@Override
	public void handleFileSelection(Uri selectedFile) {
		fileUri = selectedFile;
		filePath = MediaPickerHelper.getPathFromUri(getActivity(),fileUri);
		uploadFile();
	}

	/**
	 * Replaces any existing key values with a single file-name entry, sets the MIME type guessed
	 * from the file name's extension and the Base64 content, then posts message 20014. The MIME
	 * type can be null for an unknown extension. An empty path or a failed read ends in a toast, a
	 * log line and the tracker, and the field may then already hold a partial file value.
	 */
	private void uploadFile() {
		if (selectedAttachmentOEF != null) {
			try {
				if (selectedAttachmentOEF.fileValue == null) {
					selectedAttachmentOEF.fileValue = new ObjectExtensionFileValues();
				}
				if (selectedAttachmentOEF.fileValue.keyValues == null) {
					selectedAttachmentOEF.fileValue.keyValues = new ArrayList<>();
				}

				KeyValues keyValues = new KeyValues();
				keyValues.keyUri = "urn:ixnerex:binary-object-keyvalue-key:file-name";
				keyValues.value = new KeyValues.Value();

				if (!TextUtils.isEmpty(filePath)) {
					File file = new File(filePath);
					keyValues.value.text = file.getName();
					selectedAttachmentOEF.fileValue.keyValues = new ArrayList<>();
					selectedAttachmentOEF.fileValue.keyValues.add(keyValues);

					String mimeType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
					selectedAttachmentOEF.fileValue.data = new ObjectExtensionFileValues.Data();
					selectedAttachmentOEF.fileValue.data.mimeType = mimeType;

					selectedAttachmentOEF.fileValue.data.base64Content = MediaPickerHelper.readFileAsBase64(file);
					Message message = multidayTimeoffFragmentHandler.obtainMessage();
					message.what = 20014;
					multidayTimeoffFragmentHandler.sendMessage(message);
				} else {
					throw new IOException("File path is empty");
				}


			} catch (IOException e) {
				LogUtil.showToast(getContext().getString(R.string.error_attaching_file));
				LogHandler.getInstance().writeLog("ERROR", TAG, "Error converting image to base64 string - " + e.getMessage());
				AppUtils.handleErrorWithTracker(e, getActivity(), null);
			}
		}
	}

	/**
	 * Runs after onCreateView, so saved arguments overwrite the fields parsed there and become the
	 * bundle saved next time.
	 */
	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);

		if (savedInstanceState != null)
		{
			Bundle fragmentData = savedInstanceState.getBundle(FRAGMENT_DATA);
			args = fragmentData;
			setAttributeValues(fragmentData);
		}
	}

	/**
	 * Only the first field whose definition URI matches gets the tag, and the tag takes that
	 * field's definition object. Rows refresh even when nothing matched; if there are no field
	 * values, nothing happens.
	 */
	@Override
	public void onOEFTagSelected(ObjectExtensionTagReference1 tagReference)
	{
		if (timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.extensionFieldValues != null && timeoffDetails.multidayTimeoffDetails.extensionFieldValues.size() > 0)
		{
			for (ObjectExtensionFieldValueDetails1 oefFieldValue : timeoffDetails.multidayTimeoffDetails.extensionFieldValues)
			{
				if (tagReference != null && oefFieldValue != null && oefFieldValue.definition.uri.equals(tagReference.definition.uri))
				{
					oefFieldValue.tag = tagReference;
					tagReference.definition = oefFieldValue.definition;
					break;
				}
			}
			multidayTimeoffRecyclerviewAdapter.refreshRows();
		}
	}

	/**
	 * Stops observing and locks the observable before the view goes away. Nulling binding makes a
	 * late renderUI call do nothing.
	 */
	@Override
	public void onDestroyView()
	{
		timeOffViewModel.unregisterObserver(this);
		timeOffViewModel.lockObservable();
		super.onDestroyView();
		binding = null;
	}

	public static MultidayTimeoffFragment newInstance(Bundle args)
	{
		MultidayTimeoffFragment fragment = new MultidayTimeoffFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The booking time is stored only for new bookings. The landing summary is put in as
	 * Serializable, and setAttributeValues reads it back the same way.
	 */
	public static MultidayTimeoffFragment newInstance(String timeoffUri, String timesheetUserUri, boolean newBookingMode,
													  long bookingCalendarTimeInMillis, MobileGetMyLandingSummary mobileGetMyLandingSummary, boolean isMultiday)
	{
		MultidayTimeoffFragment fragment = new MultidayTimeoffFragment();
		Bundle bundle = new Bundle();

		bundle.putString(TIMEOFF_URI, timeoffUri);
		bundle.putBoolean("LoadMode", !newBookingMode);
		bundle.putBoolean("NewBookingMode", newBookingMode);
		if (newBookingMode)
		{
			bundle.putLong("NewBookingTime", bookingCalendarTimeInMillis);
			fragment.sendDates = true;
		}
		bundle.putString(TIMESHEET_USER_URI, timesheetUserUri);
		bundle.putSerializable("TimeoffLandingSummary", mobileGetMyLandingSummary);
		bundle.putBoolean(IS_MULTIDAY, isMultiday);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only sets the flag; the caller must invalidate the menu for setupMenuState to apply it.
	 */
	public static void setDisableActionButtons(MultidayTimeoffFragment multidayTimeoffFragment, boolean val) {
		multidayTimeoffFragment.disableActionButtons = val;
	}

	/**
	 * Lets holders of a fragment reference trigger the private uploadFile, for example after
	 * choosing selectedAttachmentOEF.
	 */
	public static void uploadSelectedFile(MultidayTimeoffFragment fragment) {
		fragment.uploadFile();
	}
}
