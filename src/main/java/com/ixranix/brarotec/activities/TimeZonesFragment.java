/*
 * Lets the user search and pick a time zone from a list fetched through
 * PunchWithAttributeController. onViewCreated wires the search view, adapter and click listener,
 * shows a loading overlay and dispatches the list request with a TimeZonesHandler. The handler
 * closes the overlay, stores the reply in timeZoneReferenceList and shows it, filtered by any
 * query typed while loading. Query callbacks read that shared list: they filter it by a
 * case-insensitive substring match on fullName, or request it again if it has not arrived yet.
 */
package com.ixranix.brarotec.activities;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimeZonesFragment extends Hilt_TimeZonesFragment {

    @Inject
    PunchWithAttributeController punchWithAttributeController;
    DisplayableNameListAdapter listAdapter;
    List<TimeZoneReference1> timeZoneReferenceList;
    TimeZonesHandler handler;

    public static TimeZonesFragment newInstance() {
        return  new TimeZonesFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchList.setEnabled(false);
        // The handler has to exist before triggerServiceCall, which passes it to the controller as
        // the reply target.
        handler = new TimeZonesHandler(this);
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);

        // The adapter starts with an empty list and gets its items only once the handler receives
        // the reply.
        listAdapter = new DisplayableNameListAdapter(getActivity().getBaseContext(), Collections.EMPTY_LIST, false, false);
        listAdapter.setShowFirstItem(false);
        binding.selectListView.setAdapter(listAdapter);
        binding.selectListView.setOnItemClickListener(new TimeZoneItemClickListener(this));
        binding.selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The hint is the search string formatted with the time zone label as its argument.
        binding.searchView.setQueryHint("" + getResources().getString(StringResources.search,
                AppUtils.getStringSafe(getActivity(), StringResources.punch_timezone_label)));
        // This overlay call is paired with OverlayHandler.instance().close() in TimeZonesHandler,
        // which runs on every reply before any other check.
        OverlayHandler.instance().showOn(getActivity());
        triggerServiceCall();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // There are three cases. If the list is loaded and text is present, it is filtered. If the
        // list is loaded and the text is empty, the full list is shown. If the list is not loaded
        // yet, the overlay is shown and another request is sent, so each change before the reply
        // arrives dispatches again.
        if (timeZoneReferenceList != null && !TextUtils.isEmpty(newText)) {
                setFilteredList(newText);
        } else if (timeZoneReferenceList != null) {
            listAdapter.setItems(timeZoneReferenceList);
        } else {
            OverlayHandler.instance().showOn(getActivity());
            triggerServiceCall();
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit before the list has loaded is ignored rather than triggering a request.
        if (timeZoneReferenceList != null) {
            setFilteredList(query);
        }
        return true;
    }

    private void setFilteredList(String newText) {
        // The capacity of 2 is only a starting size; the list grows as matches are added.
        List<TimeZoneReference1> filteredList = new ArrayList<>(2);

        for (TimeZoneReference1 timeZoneReference : timeZoneReferenceList) {
            // Both sides are lower-cased with the default locale, so a query of "PAC" matches a
            // fullName containing "pac". Every reference must have a non-null fullName.
            if (timeZoneReference.fullName.toLowerCase(Locale.getDefault()).contains(newText.toLowerCase(Locale.getDefault()))) {
                filteredList.add(timeZoneReference);
            }
        }
        listAdapter.setItems(filteredList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the title and drawer state come back after returning from
        // another screen.
        setTitle();
    }

    // 14036: time zone reference list request
    private void triggerServiceCall() {
        punchWithAttributeController.dispatch(14036, handler, null);
    }

    public void setTitle() {
        // mainActivity and actionBar are inherited fields, and each is null-checked before use.
        if(mainActivity != null) {
            mainActivity.disableDrawer();
        }
            if (actionBar != null) {
                String title = AppUtils.getStringSafe(getActivity(), StringResources.timezones_screen_title);
                actionBar.setTitle(title);
            }

    }

    @Override
    public void updateDataAfterDeviceCameOnline() {

    }

    @Override
    public void loadNextPage() {

    }

    @Override
    public void setPageSize(int count) {

    }

    @Override
    public void refreshContent() {
        // This refetch does not show the overlay, but the handler still closes it on reply.
        triggerServiceCall();
    }

    /**
     * Gives the handler a way to filter through the private setFilteredList using the fragment it
     * holds.
     */
    public static void applyFilter(TimeZonesFragment subTypesFragment, String filter) {
        subTypesFragment.setFilteredList(filter);
    }


    /**
     * The class is static and holds the fragment in a final field, and it relies on the base
     * class's alive checks before touching the fragment's views.
     */
    public static class TimeZonesHandler extends ActivityFragmentHandler {

        public final TimeZonesFragment fragment;

        public TimeZonesHandler(TimeZonesFragment fragment) {
            super(fragment.getActivity(), fragment);
            this.fragment = fragment;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // The overlay closes on every reply, even ones dropped below, so the loading overlay
            // cannot stay up after a reply.
            OverlayHandler.instance().close();
            // When the base handler has already dealt with the message, it is only logged.
            if (messageHandled) {
                LogHandler.getInstance().writeLog("DEBUG", ListWithSearchFragment.TAG,
                        "messageHandled: " + messageHandled);
                return;
            }
            // Stops when the activity or fragment is gone, so binding is never touched after the
            // view is destroyed.
            if (!(isActivityAlive() && isFragmentAlive())) {
                LogHandler.getInstance().writeLog("WARN", ListWithSearchFragment.TAG,
                        " hasActiveFragment: " + isFragmentAlive());
                return;
            }

            TimeZonesFragment target = fragment;
            switch (message.what) {
                case 14036:
                    // Only a List payload replaces the cached list, and the cast assumes its
                    // elements are TimeZoneReference1. Any other payload keeps the previous list.
                    if (message.obj != null && message.obj instanceof List<?>) {

                        target.timeZoneReferenceList = (List<TimeZoneReference1>) message.obj;
                        // A query typed while the request was pending is applied at once;
                        // appending "" turns the CharSequence into a String.
                        if(!TextUtils.isEmpty(target.binding.searchView.getQuery())) {
                            applyFilter(target, target.binding.searchView.getQuery()+"");
                        } else {
                            target.listAdapter.setItems(target.timeZoneReferenceList);
                        }
                    }
                    // The refresh indicator stops whether or not a list arrived.
                    target.binding.searchList.setRefreshing(false);
                    break;
            }

        }
    }
}
