/*
 * Shows a list of user rows in a RecyclerView, in one of two modes picked by the listType
 * argument. For OVERTIME_USERS it shows an overlay and sends a request through the shared
 * DashboardViewModel. When an OvertimeUsers result arrives through the Observer callback update,
 * it builds the rows. In any other mode it displays the list passed in the arguments and scrolls
 * to positionToScroll. Arguments are read in onCreate, and observers are registered in
 * onCreateView and removed in onDestroyView.
 */
package com.ixranix.dashboard.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardUserDetailsListLayoutBinding;

import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.TeamBraroTecOverviewSummaryRequest;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.view.tos.UserDetailsAdapterData;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import com.ixranix.dashboard.view.adapter.UserDetailsRecyclerViewAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import androidx.recyclerview.widget.DividerItemDecoration;

@AndroidEntryPoint
public class UserDetailsRecyclerViewFragment extends Hilt_UserDetailsRecyclerViewFragment implements Observer {

	public static final String TAG = UserDetailsRecyclerViewFragment.class.getSimpleName();

	/**
	 * Bundle keys written by newInstance and read back in onCreate.
	 */
	public static final String USER_DATA_LIST_KEY = "UserDataListKey";
	public static final String POSITION_TO_SCROLL_KEY = "PositionToScroll";
	public static final String TITLE_KEY = "Title";
	public static final String LIST_TYPE_KEY = "ListType";
	/**
	 * The listType value that makes this fragment fetch overtime data itself.
	 */
	public static final String OVERTIME_USERS = "OvertimeUsers";
	DashboardUserDetailsListLayoutBinding binding;

	/**
	 * Comes from the arguments and is replaced by refreshList; it can be null in OVERTIME_USERS
	 * mode.
	 */
	List<UserDetailsAdapterData> userDetailsAdapterDataList;
	int positionToScroll;
	String title;
	private String listType;
	UserDetailsRecyclerViewAdapter userDetailsRecyclerViewAdapter;

	/**
	 * Set by UserDetailsRecyclerViewFragment_MembersInjector; it must be present before onCreate,
	 * which writes the activity into it.
	 */
	@Inject
	public DashboardViewModel dashboardViewModel;

	/**
	 * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable items or
	 * null. A null list passes the cast unchanged, as the dashboard option listener relies on.
	 */
	public static UserDetailsRecyclerViewFragment newInstance(List<UserDetailsAdapterData> userDetailsAdapterDataList,
															  int positionToScroll, String title, String listType) {

		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(USER_DATA_LIST_KEY, (ArrayList<? extends Parcelable>) userDetailsAdapterDataList);
		bundle.putInt(POSITION_TO_SCROLL_KEY, positionToScroll);
		bundle.putString(TITLE_KEY, title);
		bundle.putString(LIST_TYPE_KEY, listType);
		UserDetailsRecyclerViewFragment fragment = new UserDetailsRecyclerViewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Uses the title read from the arguments. It is skipped when detached, and the cast requires a
	 * MainActivity host.
	 */
	private void setTitle() {
		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			activity.getSupportActionBar().setTitle(title);
			activity.disableDrawer();
		}
	}

	/**
	 * Builds the adapter rows from a response. Each OvertimeUserDetails gives one row, with the
	 * user name when user is present. A null or empty details list gives one blank-data row
	 * carrying the no-data message. A section header is then put in front. For example, three
	 * users give four rows: the header with count 3, then three user rows. No users give two rows:
	 * the header with count 0, then the blank row.
	 */
	public List<UserDetailsAdapterData> getUserDetailsAdapterDataList(OvertimeUsers overtimeUsers) {
		List<UserDetailsAdapterData> userDetailsAdapterDataList = new ArrayList<>();
		int overtimeUsersCount = 0;
		if(overtimeUsers.overtimeUsersDetails != null && !overtimeUsers.overtimeUsersDetails.isEmpty()) {
			overtimeUsersCount = overtimeUsers.overtimeUsersDetails.size();
			for (OvertimeUsers.OvertimeUserDetails overtimeUserDetails : overtimeUsers.overtimeUsersDetails) {
				UserDetailsAdapterData userDetailsAdapterData = new UserDetailsAdapterData();
				if(overtimeUserDetails.user != null)
					userDetailsAdapterData.userName = overtimeUserDetails.user.displayText;
				// A zero duration leaves duration unset. For example, 0 hours 0 minutes shows no
				// duration, while 0 hours 30 minutes is formatted.
				if(overtimeUserDetails.totalOvertimeHours != null && (overtimeUserDetails.totalOvertimeHours.hours != 0 || overtimeUserDetails.totalOvertimeHours.minutes != 0))
					userDetailsAdapterData.duration = DashboardUtil.formatDuration(overtimeUserDetails.totalOvertimeHours.hours, getActivity(),overtimeUserDetails.totalOvertimeHours.minutes);
				userDetailsAdapterDataList.add(userDetailsAdapterData);
			}
		} else {
			UserDetailsAdapterData emptyUserDetailsAdapterData = new UserDetailsAdapterData();
			emptyUserDetailsAdapterData.hasBlankData = true;
			emptyUserDetailsAdapterData.headerText = String.valueOf(AppUtils.getStringSafe(getActivity(),
					StringResources.dashboard_user_list_overtime_no_data_message));
			userDetailsAdapterDataList.add(emptyUserDetailsAdapterData);
		}
		UserDetailsAdapterData headerData = new UserDetailsAdapterData();
		headerData.isSectionHeader = true;
		// getQuantityString chooses the plural form for overtimeUsersCount before custom terms are
		// applied. getActivity() is dereferenced, so this needs an attached fragment.
		headerData.headerText = String.valueOf(AppUtils.applyCustomTerms(getActivity().getResources().getQuantityString(Strings.dashboard_inbox_overtime_count_label, overtimeUsersCount)));
		// The header is inserted at index 0 after the other rows, so it always comes first.
		userDetailsAdapterDataList.add(0, headerData);

		return userDetailsAdapterDataList;


	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view model gets the current activity. getArguments() is assumed non-null, which
		// holds when the fragment is built through newInstance.
		dashboardViewModel.activity = getActivity();
		Bundle bundle = getArguments();
		userDetailsAdapterDataList = bundle.getParcelableArrayList(USER_DATA_LIST_KEY);
		positionToScroll = bundle.getInt(POSITION_TO_SCROLL_KEY);
		title = bundle.getString(TITLE_KEY);
		listType = bundle.getString(LIST_TYPE_KEY);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		// The inflated root must be a RecyclerView for the binding cast.
		View rootView = getLayoutInflater().inflate(LayoutIds.dashboard_user_details_list_layout, null, false);
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		binding = new DashboardUserDetailsListLayoutBinding((RecyclerView) rootView);

		// Registers for all three observables of the view model. update acts only on an Exception
		// from the action observable or on OvertimeUsers from dashboardObservable, and ignores
		// everything else.
		DashboardViewModel temp = dashboardViewModel;
		temp.dashboardObservable.addObserver(this);
		temp.dashboardActionObservable.addObserver(this);
		temp.allTimePunchesForDateObservable.addObserver( this);

		setTitle();
		binding.root.setLayoutManager(new LinearLayoutManager(getActivity()));
		setHasOptionsMenu(true);
		binding.root.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
		userDetailsRecyclerViewAdapter = new UserDetailsRecyclerViewAdapter(getActivity());
		binding.root.setAdapter(userDetailsRecyclerViewAdapter);

		// The constant is on the left, so a null listType falls through to the else branch.
		if(OVERTIME_USERS.equals(listType)) {
			// The overlay stays up until update receives either the result or an exception.
			OverlayHandler.getInstance().showOverlay(getActivity());
			DashboardViewModel viewModel = dashboardViewModel;
			// Ensures the handler exists before messageHandler is read for the request.
			viewModel.ensureMessageHandler();
			HashMap map = new HashMap<>();
			map.put(TeamBraroTecOverviewSummaryRequest.REQUEST_KEY, DashboardViewModel.createTeamBraroTecOverviewSummaryRequest());
			viewModel.dashboardController.sendRequest(22006, viewModel.messageHandler, map, System.currentTimeMillis());
		} else{
			// Shows the list from the arguments as is and scrolls to the requested position.
			userDetailsRecyclerViewAdapter.setData(userDetailsAdapterDataList);
			userDetailsRecyclerViewAdapter.notifyDataSetChanged();
			binding.root.scrollToPosition(positionToScroll);
		}
		return binding.root;
	}

	@Override
	public void onDestroyView() {
		binding = null;
		super.onDestroyView();
		// Observers are removed so the view model stops calling update once the view is gone.
		DashboardViewModel temp = dashboardViewModel;
		temp.dashboardObservable.deleteObserver(this);
		temp.dashboardActionObservable.deleteObserver(this);
		temp.allTimePunchesForDateObservable.deleteObserver(this);
	}

	/**
	 * Needs the adapter and binding from onCreateView, so it must only run while the view exists.
	 * It scrolls back to positionToScroll, which is 0 when opened from the dashboard option.
	 */
	public void refreshList(List<UserDetailsAdapterData> userDetailsAdapterDataList) {
		this.userDetailsAdapterDataList = userDetailsAdapterDataList;
		userDetailsRecyclerViewAdapter.setData(this.userDetailsAdapterDataList);
		userDetailsRecyclerViewAdapter.notifyDataSetChanged();
		binding.root.scrollToPosition(positionToScroll);
	}

	@Override
	public void update (Observable observable, Object data){
		// On an exception from the action observable only the overlay is hidden, and the list is
		// left unchanged.
		if (observable instanceof DashboardActionObservable && data instanceof Exception) {
			OverlayHandler.getInstance().hideOverlay();
		} else if (data != null && observable instanceof DashboardObservable && data instanceof OvertimeUsers) {
			// For an OvertimeUsers result the overlay is hidden first, then the rows are rebuilt
			// and shown.
			OverlayHandler.getInstance().hideOverlay();
			OvertimeUsers response = ((OvertimeUsers)data);
			refreshList(getUserDetailsAdapterDataList(response));
		}
	}
}
