package com.ixranix.widget.metadata.view;

import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.customviews.DisplayableNameListAdapter;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import java.util.Observer;

import javax.inject.Inject;

/**
 * Base of the metadata pickers (client, program, project, task, activity, billing rate, tags): the
 * search list of ListWithSearchFragment with the list adapter, the timesheet the picker lists for
 * (argument "timesheetUri") and the metadata view model its pages load through. Each picker
 * observes its own observable and answers the search itself; the paging hooks do nothing unless a
 * picker overrides them.
 */
public abstract class MetadataListFragment extends ListWithSearchFragment implements Observer {

    @Inject
    public MetadataViewModel metadataViewModel;

    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    public DisplayableNameListAdapter listAdapter;

    public String timesheetUri;

    public int pageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            timesheetUri = args.getString("timesheetUri");
        }
    }

    /**
     * Puts the picker's heading on the activity; pickers with a heading override it.
     */
    void setTitle() {
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public void loadNextPage() {
    }

    @Override
    public void updateDataAfterDeviceCameOnline() {
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
