/*
 * Lets the user search clients, projects and tasks, shows the results page by page, and hands the
 * chosen item back to the fragment that asked for it. newInstance packs an entity URI, two filter
 * flags and a client into arguments that onCreate unpacks. onCreateView binds the views, registers
 * the fragment as an Observer of the injected GlobalSearchViewModel, and wires the text, refresh,
 * clear and scroll listeners. Each text change schedules a delayed SearchTimerTask, and results
 * from the view model come back through update, which fills the adapter or switches between the
 * list, empty-result and prompt layouts. A tapped row either opens a client-selection fragment or
 * is delivered to the target fragment through notifyToTarget, after this fragment removes itself.
 */
package com.ixranix.common.ui;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.common.viewmodel.adapter.GlobalSearchListAdapter;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment;
import com.ixranix.widget.metadata.view.GlobalSearchBucketClientSelectionFragment;

import app.databinding.GlobalSearchFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;


import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class GlobalSearchFragment extends Hilt_GlobalSearchFragment implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public static String TAG = GlobalSearchFragment.class.getSimpleName();
    /**
     * These argument keys are shared by newInstance and onCreate, so both must use the same
     * constants or onCreate reads default values.
     */
    public static final String ENTITY_URI = "entity_uri";
    public static final String FILTER_BY_CLIENT = "filterByClient";
    public static final String FILTER_BY_PROGRAM = "filterByProgram";
    public static final String CLIENT = "client";

    /**
     * These are copied from the arguments in onCreate. entityUri goes with every search call, the
     * two flags choose the hint texts and whether a click may need a client selection, and client
     * is passed to selectClientForSearch.
     */
    public String entityUri;
    public ClientReference1 client;
    public boolean filterByClient;
    public boolean filterByProgram;
    GlobalSearchFragmentBinding binding;
    /**
     * This is the results page number; onRefresh sets it back to 1 when it requests page 1.
     */
    int pageCount = 1;
    /**
     * When true, update appends an incoming page to the adapter instead of replacing its items;
     * update clears it after handling each notification.
     */
    boolean loadMoreInProgress = false;
    /**
     * This follows the more flag of the last GlobalSearchCPTData received.
     */
    boolean loadMore = true;
    MainActivity mainActivity;
    GlobalSearchListAdapter globalSearchListAdapter;
    /**
     * The overridden setTargetFragment stores these, and they are used to route the chosen item in
     * notifyToTarget and when opening the client-selection fragment.
     */
    private Fragment targetFragment;
    private int targetRequestCode;

    /**
     * The injector in GlobalSearchFragment_MembersInjector sets this field, and it must be present
     * before onCreateView registers the observer.
     */
    @Inject
    GlobalSearchViewModel globalSearchViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    MetadataUtil metadataUtil;

    /**
     * Only this factory supplies the arguments onCreate reads, so onCreate expects getArguments to
     * be non-null. The client may be null, because putParcelable accepts null.
     */
    public static GlobalSearchFragment newInstance(String entityUri, boolean filterByClient, boolean filterByProgram, ClientReference1 client) {
        GlobalSearchFragment globalSearchFragment = new GlobalSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ENTITY_URI, entityUri);
        arguments.putBoolean(FILTER_BY_CLIENT, filterByClient);
        arguments.putBoolean(FILTER_BY_PROGRAM, filterByProgram);
        arguments.putParcelable(CLIENT, client);
        globalSearchFragment.setArguments(arguments);
        return globalSearchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        this.entityUri = bundle.getString(ENTITY_URI);
        this.filterByClient = bundle.getBoolean(FILTER_BY_CLIENT);
        this.filterByProgram = bundle.getBoolean(FILTER_BY_PROGRAM);
        this.client = bundle.getParcelable(CLIENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.global_search_fragment, container, false);
        // Each required view is looked up in turn, and i is set to the ID being checked just
        // before each lookup. When any lookup returns null, the nested checks fall through and the
        // exception below names exactly that view; a layout without the search pane, for example,
        // reports the globalsearch_searchpane resource name.
        int i = ViewIds.custom_more_include_layout;
        View viewAbsent = ViewFinder.findView(view, i);
        if (viewAbsent != null) {
            RelativeLayout include_layout = (RelativeLayout) viewAbsent;
            ApprovalRowBinding custom_more_include_layout = new ApprovalRowBinding(include_layout,
                    include_layout, 5, false);
            i = ViewIds.globalsearch_deleteimage;
            ImageView globalsearch_deleteimage = (ImageView) ViewFinder.findView(view, i);
            if (globalsearch_deleteimage != null) {
                i = ViewIds.globalsearch_emptyimage;
                ImageView globalsearch_emptyimage = (ImageView) ViewFinder.findView(view, i);
                if (globalsearch_emptyimage != null) {
                    i = ViewIds.globalsearch_imageandmessage_layout;
                    RelativeLayout globalsearch_imageandmessage_layout = (RelativeLayout) ViewFinder.findView(view, i);
                    if (globalsearch_imageandmessage_layout != null) {
                        i = ViewIds.globalsearch_messagetextview;
                        TextView globalsearch_messagetextview = (TextView) ViewFinder.findView(view, i);
                        if (globalsearch_messagetextview != null) {
                            i = ViewIds.globalsearch_noresult_search_layout;
                            RelativeLayout globalsearch_noresult_search_layout = (RelativeLayout) ViewFinder.findView(view, i);
                            if (globalsearch_noresult_search_layout != null) {
                                i = ViewIds.globalsearch_noresult_search_textview;
                                TextView globalsearch_noresult_search_textview = (TextView) ViewFinder.findView(view, i);
                                if (globalsearch_noresult_search_textview != null) {
                                    i = ViewIds.globalsearch_recyclerview;
                                    RecyclerView globalsearch_recyclerview = (RecyclerView) ViewFinder.findView(view, i);
                                    if (globalsearch_recyclerview != null) {
                                        i = ViewIds.globalsearch_searchimage;
                                        ImageView globalsearch_searchimage = (ImageView) ViewFinder.findView(view, i);
                                        if (globalsearch_searchimage != null) {
                                            i = ViewIds.globalsearch_searchpane;
                                            EditText globalsearch_searchpane = (EditText) ViewFinder.findView(view, i);
                                            if (globalsearch_searchpane != null) {
                                                i = ViewIds.globalsearch_searchpane_layout;
                                                RelativeLayout globalsearch_searchpane_layout = (RelativeLayout) ViewFinder.findView(view, i);
                                                if (globalsearch_searchpane_layout != null) {
                                                    i = ViewIds.globalsearch_swipe_refresh_layout;
                                                    SwipeRefreshLayout globalsearch_swipe_refresh_layout = (SwipeRefreshLayout) ViewFinder.findView(view, i);
                                                    if (globalsearch_swipe_refresh_layout != null) {
                                                        // This is reached only when every lookup succeeded;
                                                        // observer registration and setUpViews both use the
                                                        // binding, so they come after it.
                                                        binding = new GlobalSearchFragmentBinding((RelativeLayout) view, custom_more_include_layout,
                                                                globalsearch_deleteimage, globalsearch_imageandmessage_layout, globalsearch_messagetextview,
                                                                globalsearch_noresult_search_layout, globalsearch_recyclerview, globalsearch_searchpane,
                                                                globalsearch_swipe_refresh_layout);
                                                        setHasOptionsMenu(true);
                                                        // This pairs with removeObserver in onDestroyView;
                                                        // from here on, update can receive view-model
                                                        // notifications.
                                                        globalSearchViewModel.addObserver(this);
                                                        setUpViews();
                                                        return binding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * The screen starts in the prompt state with overlayLayout shown. filterByClient takes
     * priority over filterByProgram when choosing the hint and header texts, and the third pair of
     * texts is used when neither flag is set.
     */
    private void setUpViews() {
        binding.overlayLayout.setVisibility(View.VISIBLE);
        if (filterByClient) {
            binding.searchView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.global_searchpane_cpt_hint_text).toString());
            binding.sectionHeader.setText(AppUtils.getStringSafe(getActivity(), StringResources.global_search_cpt_message_text).toString());
        } else if (filterByProgram) {
            binding.searchView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.global_searchpane_ppt_hint_text).toString());
            binding.sectionHeader.setText(AppUtils.getStringSafe(getActivity(), StringResources.global_search_ppt_message_text).toString());
        } else {
            binding.searchView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.global_searchpane_pt_hint_text).toString());
            binding.sectionHeader.setText(AppUtils.getStringSafe(getActivity(), StringResources.global_search_pt_message_text).toString());
        }
        // Each listener is given this fragment; the text watcher schedules one delayed task per
        // change, and the refresh listener is onRefresh below.
        binding.searchView.addTextChangedListener(new SearchTextWatcher(this));
        binding.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.imageView.setOnClickListener(new ClearSearchClickListener(this));
        binding.sectionRecyclerView.setOnScrollListener(new GlobalSearchScrollListener(this));
    }

    /**
     * The shared OverlayHandler instance is attached only when an activity is given;
     * hideOverlayHandler dismisses the same instance.
     */
    public void setOverlayHandler(Activity activity) {
        OverlayHandler overlayHandler = OverlayHandler.getInstance();
        if (activity != null)
            overlayHandler.attach(activity);
    }

    public void hideOverlayHandler() {
        OverlayHandler overlayHandler = OverlayHandler.getInstance();
        if (overlayHandler != null) {
            overlayHandler.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mainActivity is set only when the host is a MainActivity; setTitle and onRefresh pass it
        // on.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * This keeps the target in local fields without calling super; notifyToTarget and the
     * client-selection fragment read these fields.
     */
    @Override
    public void setTargetFragment(Fragment fragment, int requestCode) {
        this.targetFragment = fragment;
        this.targetRequestCode = requestCode;
    }

    /**
     * onResume calls this, so the title is set each time the fragment resumes.
     */
    private void setTitle() {
        mainActivity.setTitle(StringResources.global_search_title_text);
    }

    @Override
    public void update(Observable observable, Object o) {
        if (this.binding != null) {
            if (observable != null && observable instanceof GlobalSearchObservable && o instanceof GlobalSearchCPTData) {
                hideOverlayHandler();
                // The adapter is created on the first result and then reused, so later pages can
                // be appended to its items.
                if (this.globalSearchListAdapter == null) {
                    this.globalSearchListAdapter = new GlobalSearchListAdapter(getActivity());
                    this.globalSearchListAdapter.itemClickListener = new GlobalSearchItemClickListener(this);
                    this.binding.sectionRecyclerView.setAdapter(this.globalSearchListAdapter);
                }
                ArrayList<GlobalSearchClientsProjectsTasksDetails> list = null;
                GlobalSearchCPTData globalSearchCPTData = (GlobalSearchCPTData) o;
                if (globalSearchCPTData != null) {
                    // loadMore takes the response's more flag, and list is the page that was
                    // returned.
                    loadMore = globalSearchCPTData.more;
                    list = globalSearchCPTData.result;
                }
                String userInput = this.binding.searchView.getText().toString();
                // There are four outcomes: a non-empty page is shown; an empty extra page only
                // hides the loading footer and keeps the listed items; an empty result with text
                // typed shows searchLayout; and with no text typed the prompt state returns.
                if (list != null && !list.isEmpty()) {
                    dismissKeyboard(getActivity(), getView());
                    // For example, a first page of 20 items replaces the list, and if a page of 5
                    // arrives while loadMoreInProgress is true, it is appended and the adapter
                    // then holds 25.
                    if (loadMoreInProgress) {
                        this.globalSearchListAdapter.items.addAll(list);
                        this.globalSearchListAdapter.notifyDataSetChanged();
                        ((RelativeLayout) this.binding.dashboardSection.loadingLayout).setVisibility(View.GONE);
                    } else {
                        this.globalSearchListAdapter.items = list;
                        this.globalSearchListAdapter.notifyDataSetChanged();
                    }
                    // Results are shown in swipeRefresh, and both overlayLayout and searchLayout
                    // are hidden.
                    binding.swipeRefresh.setVisibility(View.VISIBLE);
                    binding.overlayLayout.setVisibility(View.GONE);
                    binding.searchLayout.setVisibility(View.GONE);
                } else if (loadMoreInProgress) {
                    ((RelativeLayout) this.binding.dashboardSection.loadingLayout).setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(userInput)) {
                    // The items are cleared so that no rows of an earlier query remain when the
                    // list is shown again.
                    this.globalSearchListAdapter.items = null;
                    this.globalSearchListAdapter.notifyDataSetChanged();
                    binding.swipeRefresh.setVisibility(View.GONE);
                    binding.overlayLayout.setVisibility(View.GONE);
                    binding.searchLayout.setVisibility(View.VISIBLE);
                } else {
                    setupLayoutView();
                }
            } else if (o instanceof Exception != false && ((RelativeLayout) this.binding.dashboardSection.loadingLayout).getVisibility() == View.VISIBLE) {
                ((RelativeLayout) this.binding.dashboardSection.loadingLayout).setVisibility(View.GONE);
            }
            // This runs for every notification while the view exists and ends the pull-to-refresh
            // spinner.
            binding.swipeRefresh.setRefreshing(false);
        }
        // This sits outside the binding check, so the flag is reset even after the view is gone.
        loadMoreInProgress = false;
    }

    /**
     * This returns to the prompt state by clearing any listed items and showing only
     * overlayLayout; update and onRefresh use it when the search text is empty.
     */
    public void setupLayoutView() {
        if (this.globalSearchListAdapter != null) {
            this.globalSearchListAdapter.items = null;
            this.globalSearchListAdapter.notifyDataSetChanged();
        }
        binding.searchLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        String searchText = binding.searchView.getText().toString();
        if (!TextUtils.isEmpty(searchText)) {
            // A refresh sets pageCount back to 1 and requests page 1 with the current text and
            // entityUri.
            pageCount = 1;
            globalSearchViewModel.search(mainActivity, searchText, 1, entityUri);
        } else {
            // With no text there is nothing to request, so the spinner is stopped here directly.
            binding.swipeRefresh.setRefreshing(false);
            setupLayoutView();
        }
    }

    public void handleItemClick(GlobalSearchClientsProjectsTasksDetails globalSearchClientsProjectsTasksDetails) {
        // Client selection is considered only when the search is not filtered by client. The
        // selection fragment opens when the project requires a client and selectClientForSearch,
        // given this fragment's client and the item, returns false.
        if (!filterByClient) {
            if (MetadataUtil.projectRequiresClientSelection(globalSearchClientsProjectsTasksDetails.project) && !MetadataUtil.selectClientForSearch(client, globalSearchClientsProjectsTasksDetails)) {
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                BucketClientSelectionFragment globalSearchBucketClientSelectionFragment = GlobalSearchBucketClientSelectionFragment.newInstance(globalSearchClientsProjectsTasksDetails);
                // The new fragment receives this fragment's target and request code, so its result
                // reaches the original requester even though this fragment is removed first.
                globalSearchBucketClientSelectionFragment.setTargetFragment(targetFragment, targetRequestCode);
                // removeFragment commits and executes its own transaction at once, before the add
                // on this transaction is committed.
                removeFragment();
                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, globalSearchBucketClientSelectionFragment,
                        GlobalSearchBucketClientSelectionFragment.TAG);
                // Only the add is on the back stack, so going back removes the selection fragment,
                // while the removal of this fragment is not recorded there.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                return;
            }
        }
        // Otherwise the item goes straight back with RESULT_OK once this fragment has been
        // removed.
        removeFragment();
        notifyToTarget(Activity.RESULT_OK, globalSearchClientsProjectsTasksDetails);
    }

    /**
     * executePendingTransactions makes the removal finish before callers continue. Any exception
     * is passed to AppUtils.handleErrorWithTracker instead of propagating.
     */
    public void removeFragment() {
        try {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
            dismissKeyboard(getActivity(), getView());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * This does nothing when there is no target. The item travels in the Intent extra
     * SelectedParcelableObject and is delivered by calling onActivityResult directly with the
     * stored request code.
     */
    public void notifyToTarget(int result_code, Parcelable parcelable) {
        if (targetFragment != null) {
            Intent intent = new Intent();
            intent.putExtra("SelectedParcelableObject", parcelable);
            targetFragment.onActivityResult(targetRequestCode, result_code, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is removed before binding is dropped, matching addObserver in onCreateView.
        globalSearchViewModel.removeObserver(this);
        this.binding = null;
    }

    // Debounces input: the search task runs 1s after the last text change.
    public static class SearchTextWatcher implements TextWatcher {
        public final GlobalSearchFragment fragment;
        /**
         * It is created on the first text change, on the thread that calls onTextChanged, so it is
         * bound to that thread's Looper.
         */
        public Handler handler;
        /**
         * This holds the Timer of the pending task and is replaced on every change.
         */
        public Timer timer;

        public SearchTextWatcher(GlobalSearchFragment globalSearchFragment) {
            this.fragment = globalSearchFragment;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (this.handler == null) {
                this.handler = new Handler();
            }
            // Cancelling the previous Timer discards its pending task, and a cancelled Timer
            // cannot schedule again, so a new one is made for each change.
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
            Timer timer2 = new Timer();
            this.timer = timer2;
            // For example, typing three characters 300 ms apart schedules three tasks; the first
            // two are cancelled, and only the last runs, 1000 ms after the final keystroke.
            long delay = 1000L;
            timer2.schedule(new SearchTimerTask(this, charSequence), delay);
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }
}
