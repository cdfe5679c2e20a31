/*
 * Shows a searchable, pull-to-refresh list of dropdown options for the object extension field
 * named by oefUri. onCreateView reads a preset search text and title from the host intent, builds
 * a request map and sends request 17001 through DropDownOEFOptionsController. Results arrive as
 * Messages at ResultHandler, which rebuilds the adapter from the returned tags. SearchTextWatcher
 * debounces typing with a 350 ms Timer, and RefreshListener sends request 17002 when the list is
 * pulled. Paging and loading flags such as pageNumber, loadingMore and blockLoadMore live on the
 * fragment and are shared by the handler and listeners, and oefUri should be set before the view
 * is created because the first request carries it.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.DropDownOEFOptionsController;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class OEFListFragment extends Hilt_OEFListFragment {

	/**
	 * Tag for the warning that ResultHandler logs when it skips a message.
	 */
	static final String TAG = OEFListFragment.class
			.getSimpleName();

	public long dateInMillis;
	MainActivity containerActivity;
	PullToRefreshListView oefDataList;
	ResultHandler handler;
	EditText dropDownSearchPane;
	ImageView dropDownImageView;
	/**
	 * When true, ResultHandler puts a localized "none" entry at index 0 of every result list.
	 */
	boolean hasNoneOption;
	/**
	 * Tags from the latest result, in the same order as the strings handed to the adapter, with
	 * the "none" tag first when hasNoneOption is set.
	 */
	List<DropdownOEF.Tag> tagsList;
	View moreLayout;
	private ActionBar actionBar;
	ProgressBar listLoadingProgressBar;
	/**
	 * Starts at 1, is replaced by a non-zero "pageNumber" from a 17001 result and is reset to 1 on
	 * 17002.
	 */
	int pageNumber = 1;
	/**
	 * index and top are passed to setSelectionFromTop after a 17001 result to put the list back at
	 * its earlier scroll offset.
	 */
	int index;
	boolean disableLoadMore;
	private String oefUri;
	int top;
	/**
	 * Set when a refresh request starts and cleared by every result or failure, and while it is
	 * set a new pull only ends the refresh animation.
	 */
	boolean loadingMore;
	/**
	 * Copied from the "BlockLoadMore" flag of each result bundle and cleared at the start of 17002
	 * handling.
	 */
	boolean blockLoadMore;
	SearchTextWatcher searchTextWatcher;
	@Inject
	DropDownOEFOptionsController dropDownOEFOptionsController;

	public static String getOefUriOf(OEFListFragment fragment) {
		return fragment.oefUri;
	}

	public static OEFListFragment newInstance() {
		OEFListFragment fragment = new OEFListFragment();
		return fragment;
	}

	public String getOefUri() {
		return oefUri;
	}

	public void setOefUri(String oefUri) {
		this.oefUri = oefUri;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// The fragment registers itself as currentFragment only when the host is a MainActivity,
		// and any exception, including one from super.onAttach, is swallowed.
		try {
			if (context instanceof MainActivity) {
				containerActivity = (MainActivity) context;
				containerActivity.currentFragment = OEFListFragment.this;
			}
			super.onAttach(context);

		} catch (Exception e) {
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mi) {
		// No menu is inflated, and the host only resets its modified action.
		MainActivity activity = (MainActivity) getActivity();
		activity.resetModifiedAction();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Without this, onCreateOptionsMenu would not be called for this fragment.
		setHasOptionsMenu(true);
		View rootView = null;

		try {
			// containerActivity stays null for other hosts, leaving actionBar null and the title
			// unchanged.
			if (containerActivity != null) {
				containerActivity.enableDrawerWithOutIcon();
				actionBar = containerActivity.getSupportActionBar();
			}
			rootView = inflater.inflate(LayoutIds.oef_list_fragment,
					container, false);

			if (oefUri != null) {
				Log.d("oefUri", oefUri);
			}

			handler = new ResultHandler(this);

			String oefTextSearch = "";
			String oefInputPaneName = "";

			if (getActivity().getIntent() != null) {
				oefTextSearch = getActivity().getIntent().getStringExtra(
						"DropdownSearchEditText");
				oefInputPaneName = getActivity().getIntent().getStringExtra(
						"DropdownSearchEditTextName");
			}

			// The field name from the intent becomes the title when present, otherwise a generic
			// search title is used.
			if (actionBar != null && oefInputPaneName != null && !oefInputPaneName.isEmpty()) {
				actionBar.setTitle(oefInputPaneName);
			} else if(actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.dropdownudfsearchviewtitle));
			}

			// The extras are removed so later reads of the same intent do not pick up this preset
			// search again.
			getActivity().getIntent().removeExtra(
					"DropdownSearchEditText");
			getActivity().getIntent().removeExtra(
					"DropdownSearchEditTextName");

			dropDownSearchPane = (EditText) rootView
					.findViewById(ViewIds.custom_search_searchpane);
			dropDownSearchPane.setHint(AppUtils.getStringSafe(getActivity(), StringResources.dropdownsearchdefaulttext1));
			Timer timerObj = new Timer();

			// The preset text is set before the watcher is attached at the next step, so it does
			// not start a debounced search, and the initial request below carries it instead.
			if(oefTextSearch !=null && !oefTextSearch.isEmpty()){
				dropDownSearchPane.setText(oefTextSearch);
			}

			searchTextWatcher = new SearchTextWatcher(
					this, timerObj, handler);
			dropDownSearchPane.addTextChangedListener(searchTextWatcher);

			dropDownImageView = (ImageView) rootView
					.findViewById(ViewIds.custom_search_searchimage);

			dropDownSearchPane.setVisibility(View.VISIBLE);
			dropDownImageView.setVisibility(View.VISIBLE);

			oefDataList = (PullToRefreshListView) rootView
					.findViewById(ViewIds.oef_pulltorefresh_list);
			oefDataList
					.setOnItemClickListener(new OEFListItemClickListener(this));
			listLoadingProgressBar = (ProgressBar) rootView
					.findViewById(ViewIds.oef_pulltorefresh_list_listloadingprogressbar);

			// All values are strings except "fragment", and "page" is sent only when a preset
			// search text exists.
			HashMap<String, Object> parameters = new HashMap<String, Object>();
			String textSearchText = "";

			if (oefTextSearch != null && !oefTextSearch.isEmpty()) {
				textSearchText = oefTextSearch;
				parameters.put("page", pageNumber + "");
			}

			parameters.put("fragment", OEFListFragment.this);
			parameters
					.put("objectExtensionTagDefinitionUri", oefUri);
			parameters.put("textSearch", textSearchText);
			parameters.put("pageSize", "10");
			parameters.put("pulltorefresh", false+ "");

			// 17001: load the option list
			dropDownOEFOptionsController.handleRequest(
					17001, handler, parameters);

			// ResultHandler clears ServiceUtils.isDownTimeCheckStarted when a result or failure
			// comes back.
			ServiceUtils.startDownTimeCheck(handler);

			// Pulling is allowed only if the network was up when the view was built, and onResume
			// posts PullToRefreshModeUpdater to update the mode later.
			if (ServiceUtils.isNetworkConnected())
				oefDataList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			else
				oefDataList.setMode(PullToRefreshBase.Mode.DISABLED);

			oefDataList.setOnScrollListener(new OEFListScrollListener(this, rootView));
			oefDataList.setOnRefreshListener(new RefreshListener(this));

		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		// A pending debounced search is cancelled so it cannot run after the view is gone.
		if (searchTextWatcher != null && searchTextWatcher.timer != null) {
			searchTextWatcher.timer.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		try {
			MainActivity activity = (MainActivity) getActivity();
			// currentFragment is cleared only if it still points here, so a fragment registered
			// after this one stays in place.
			if (activity.currentFragment == this) {
				activity.currentFragment = null;
			}
			super.onDetach();
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
			// The post runs the mode update on a later pass of this thread's looper, after
			// onResume has returned.
			new Handler().post(new PullToRefreshModeUpdater(this));
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
	}

	/**
	 * Reads and writes the fragment's fields directly (loadingMore, pageNumber, oefDataList,
	 * moreLayout) and also reaches the fragment through getFragment.
	 */
	public class ResultHandler extends ActivityFragmentHandler {

		/**
		 * A new adapter replaces this one on every 17001 or 17002 result.
		 */
		public OefListAdapter adapter;

		public ResultHandler(OEFListFragment activity) {
			super(activity.getActivity(), activity);
		}

		@Override
		public final void handleMessage(Message msg) {

			super.handleMessage(msg);

			// A message is processed only if the base handler left it unhandled and both the
			// activity and the fragment are alive, and otherwise the three flags are logged as a
			// warning.
			if(!messageHandled && isActivityAlive() && isFragmentAlive()) {
				OEFListFragment fragment = (OEFListFragment) this.getFragment();
				try {
					super.handleMessage(msg);
					if (fragment == null || fragment.getActivity() == null) {
						return;
					}

					// 1002: request failed
					if (msg.what == 1002) {
						// Clearing this flag lifts the touch block that SearchTextWatcher set
						// while a search was pending.
						fragment.getActivity().getWindow().clearFlags(
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
						ServiceUtils.isDownTimeCheckStarted = false;
						loadingMore = false;
						AppUtils.handleErrorWithTracker(msg.obj,
								fragment.getActivity(), null);
					} else if (msg.what == 1001) {
						// Message 1001 only shows the loading spinner.
						fragment.listLoadingProgressBar
								.setVisibility(View.VISIBLE);
					} else if (msg.what == 17001) {

						ServiceUtils.isDownTimeCheckStarted = false;
						if (moreLayout != null) {
							moreLayout.setVisibility(View.GONE);
						}
						fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
						fragment.getActivity().getWindow().clearFlags(
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

						DropdownOEF dropdownOEFOptionsListData = null;

						ArrayList<String> optionsListdata = new ArrayList<String>();
						boolean flag = false;

						Bundle bundle = msg.getData();

						if (bundle != null
								&& bundle.getSerializable("DropDownOEFOptionsListData") != null) {

							dropdownOEFOptionsListData = (DropdownOEF) bundle
									.getSerializable("DropDownOEFOptionsListData");

							int pageNo = bundle.getInt("pageNumber");
							// getInt returns 0 when the key is missing, so a zero keeps the
							// current page number.
							if (pageNo != 0) {
								pageNumber = pageNo;
							}

							blockLoadMore = bundle.getBoolean("BlockLoadMore");

							if (dropdownOEFOptionsListData != null
									&& dropdownOEFOptionsListData.getTags() != null
									&& dropdownOEFOptionsListData.getTags().size() > 0) {

								tagsList = dropdownOEFOptionsListData.getTags();
								// The "none" tag is inserted into the list returned by getTags,
								// which changes that DropdownOEF's own list.
								if (hasNoneOption) {
									DropdownOEF.Tag tag = new DropdownOEF.Tag();
									tag.setDisplayText(""
											+ AppUtils.getStringSafe(fragment.getActivity(), StringResources.none_text));
									tagsList.add(0, tag);
								}

								// For example, tags "A" and "B" with hasNoneOption set give the
								// adapter the rows none, "A", "B".
								for (int i = 0; i < tagsList.size(); i++) {
									String item = tagsList.get(i).getDisplayText();
									optionsListdata.add(item);
								}

								flag = true;
							}
						}

						loadingMore = false;
						adapter = new OefListAdapter(fragment.containerActivity,
								optionsListdata);
						oefDataList.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						oefDataList.getListView().setSelectionFromTop(index, top);

						// flag stays false when the bundle has no data or no tags, and the user
						// then sees a "not available" toast over an empty list.
						if (flag == false || optionsListdata.size() == 0) {
							Toast.makeText(
									fragment.containerActivity,
									AppUtils.getStringSafe(fragment.containerActivity, StringResources.dropdown_oef_not_available),
									Toast.LENGTH_LONG).show();
						}
					} else if (msg.what == 17002) {

						loadingMore = false;
						blockLoadMore = false;
						pageNumber = 1;
						ServiceUtils.isDownTimeCheckStarted = false;
						fragment.listLoadingProgressBar.setVisibility(View.INVISIBLE);
						fragment.getActivity().getWindow().clearFlags(
								WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

						DropdownOEF dropdownOEFOptionsListData = null;

						ArrayList<String> optionsListdata = new ArrayList<String>();
						boolean flag = false;

						Bundle bundle = msg.getData();

						if (bundle != null
								&& bundle.getSerializable("DropDownOEFOptionsListData") != null) {

							dropdownOEFOptionsListData = (DropdownOEF) bundle
									.getSerializable("DropDownOEFOptionsListData");

							blockLoadMore = bundle.getBoolean("BlockLoadMore");

							if (dropdownOEFOptionsListData != null
									&& dropdownOEFOptionsListData.getTags() != null
									&& dropdownOEFOptionsListData.getTags().size() > 0) {

								tagsList = dropdownOEFOptionsListData.getTags();

								if (hasNoneOption) {
									DropdownOEF.Tag tag = new DropdownOEF.Tag();
									tag.setDisplayText(""
											+ AppUtils.getStringSafe(fragment.getActivity(), StringResources.none_text));
									tagsList.add(0, tag);
								}

								for (int i = 0; i < tagsList.size(); i++) {
									String item = tagsList.get(i).getDisplayText();
									optionsListdata.add(item);
								}

								flag = true;
							}
						}

						loadingMore = false;
						adapter = new OefListAdapter(fragment.containerActivity,
								optionsListdata);
						oefDataList.setAdapter(adapter);
						adapter.notifyDataSetChanged();

						if (flag == false || optionsListdata.size() == 0) {
							Toast.makeText(
									fragment.containerActivity,
									AppUtils.getStringSafe(fragment.containerActivity, StringResources.dropdown_oef_not_available),
									Toast.LENGTH_LONG).show();
						}

						fragment.oefDataList.onRefreshComplete();

					}
				} catch (Exception exception) {
					AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
				}
			}else {
				LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: "+messageHandled+", hasActiveActivity: "+isActivityAlive()+", hasActiveFragment: "+isFragmentAlive());
			}

		}
	}

	/**
	 * Debounces search input, so only the last change in a burst of typing sends a request.
	 */
	public class SearchTextWatcher implements TextWatcher {

		public final OEFListFragment fragment;
		public Timer timer;
		public final Handler handler;

		public SearchTextWatcher(OEFListFragment fragment,
								 Timer timerObj, Handler handlerObj) {
			this.fragment = fragment;
			this.timer = timerObj;
			this.handler = handlerObj;
		}

		@Override
		public final void onTextChanged(CharSequence s, int start, int before,
										int count) {

			try {
				HashMap<String, String> customlogData = new HashMap<String, String>();
				// getEnclosingMethod on an anonymous class gives onTextChanged, so the breadcrumb
				// text reads "Class:<watcher class>=======Method:onTextChanged".
				if (new Object() {}.getClass()
						.getEnclosingMethod() != null) {
					customlogData.put(
							"breadCrumbText",
							"Class:" + this.getClass().getName()
									+ "=======Method:"
									+ new Object() {}.getClass()
									.getEnclosingMethod()
									.getName());
					AppUtils.addBreadcrumb(customlogData);
				}

				System.out.println("onTextChanged called..........................\n"
						+ "input String ->" + s.toString());

				// Each change cancels the previous Timer and schedules OEFSearchTask 350 ms ahead,
				// so for "a" then "b" typed 100 ms apart one search runs, about 350 ms after "b".
				if (timer != null) {
					timer.cancel();
				}

				Timer t = new Timer();
				t.schedule(
						new OEFSearchTask(this, s), 350);
				timer = t;

				// Block touches until the search result arrives
				getActivity().getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				// The touch block stays on until ResultHandler clears FLAG_NOT_TOUCHABLE on a
				// result or a failure.
				ServiceUtils.startDownTimeCheck(handler);

			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
			}

		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start, int count,
											int after) {
		}

		@Override
		public final void afterTextChanged(Editable s) {
		}

	}

	/**
	 * Reloads the list on a pull-down gesture, keeping the current search text as the filter.
	 */
	public class RefreshListener implements PullToRefreshBase.OnRefreshListener {

		public final OEFListFragment fragment;

		public RefreshListener(OEFListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onRefresh(PullToRefreshBase refreshView) {

			OEFListFragment outerFragment = OEFListFragment.this;
			OEFListFragment innerFragment = fragment;

			try {
				// Without a network connection or while a load is running, the pull is ended at
				// once and no request is sent.
				if (!ServiceUtils.isNetworkConnected()
						|| outerFragment.loadingMore) {
					innerFragment.oefDataList.onRefreshComplete();
				} else {

					loadingMore = true;

					refreshView.getLoadingLayoutProxy();

					innerFragment.disableLoadMore = false;
					HashMap<String, Object> requestHashMap = new HashMap<String, Object>();
					requestHashMap.put("fragment", this);
					requestHashMap.put("objectExtensionTagDefinitionUri",
							getOefUriOf(outerFragment));

					if (innerFragment.dropDownSearchPane != null) {
						requestHashMap.put("textSearch", innerFragment.dropDownSearchPane
								.getText().toString());
					} else {
						requestHashMap.put("textSearch", "");
					}

					requestHashMap.put("pageSize", "10");
					requestHashMap.put("pulltorefresh", "" + true);
					// 17002: reload the option list after a pull to refresh
					outerFragment.dropDownOEFOptionsController.handleRequest(
							17002,
							outerFragment.handler, requestHashMap);
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, innerFragment.getActivity(), null);
			}

		}

	}
}
