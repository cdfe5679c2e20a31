/*
 * Looks up the crew list, search box, select-all views and header inside an inflated root and
 * wraps them as one view binding. bind walks the ids in a fixed order and stops at the first view
 * it cannot find, so every field of a returned binding is non-null. The root is cast to
 * LinearLayout, so the view passed in must be one.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * All six child views are required for bind to succeed.
 */
public final class CrewUserListBinding
    implements ViewBinding
{
    public final LinearLayout rootView;

    public final RecyclerView crewList;

    public final SearchView searchView;

    public final CheckBox selectAllCheckBox;

    public final RelativeLayout selectAllCheckBoxLayout;
    public final RelativeLayout selectAllLayout;

    /** The search box and select-all row above the list (crew_user_list_header_layout). */
    public final View headerLayout;

    public CrewUserListBinding(LinearLayout rootView,RecyclerView crewList, SearchView searchView,CheckBox selectAllCheckBox,RelativeLayout selectAllCheckBoxLayout,RelativeLayout selectAllLayout, View headerLayout)        {
        this.rootView = rootView;
        this.crewList = crewList;
        this.searchView = searchView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllCheckBoxLayout = selectAllCheckBoxLayout;
        this.selectAllLayout = selectAllLayout;
        this.headerLayout = headerLayout;
    }

    public static CrewUserListBinding bind(View rootView)
    {
        // Holds the id of the lookup in progress, so when the chain stops it names the view that
        // was missing; for example, if the search box is absent, id is still ViewIds.search_view
        // at the throw.
        int id;
        id = ViewIds.crew_user_list_recyclerview;
        RecyclerView crewList = (RecyclerView) ViewFinder.findView(rootView, id);
        if (crewList != null) {
            id = ViewIds.search_view;
            SearchView searchView = (SearchView) ViewFinder.findView(rootView, id);
            if (searchView != null) {
                id = ViewIds.select_all_checkbox;
                CheckBox selectAllCheckBox = (CheckBox) ViewFinder.findView(rootView, id);
                if (selectAllCheckBox != null) {
                    id = ViewIds.select_all_checkbox_layout;
                    RelativeLayout selectAllCheckBoxLayout
                            = (RelativeLayout) ViewFinder.findView(rootView,id);
                    if (selectAllCheckBoxLayout != null) {
                        id = ViewIds.select_all_layout;
                        RelativeLayout selectAllLayout
                                = (RelativeLayout) ViewFinder.findView(rootView,id);
                        if (selectAllLayout != null) {
                          // This id comes straight from the R class rather than ViewIds; if the
                          // header is missing, the message gives this header resource name.
                          id = com.ixranix.R.id.crew_user_list_header_layout;
                          View headerLayout = ViewFinder.findView(rootView, id);
                          if (headerLayout != null) {
                            // A root that is not a LinearLayout throws ClassCastException here,
                            // after all six lookups have succeeded.
                            return new CrewUserListBinding((LinearLayout) rootView,
                                    crewList, searchView,selectAllCheckBox,selectAllCheckBoxLayout, selectAllLayout, headerLayout);
                          }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // error is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
