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
 * All five child views are required for bind to succeed.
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

    public CrewUserListBinding(LinearLayout rootView,RecyclerView crewList, SearchView searchView,CheckBox selectAllCheckBox,RelativeLayout selectAllCheckBoxLayout,RelativeLayout selectAllLayout)        {
        this.rootView = rootView;
        this.crewList = crewList;
        this.searchView = searchView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllCheckBoxLayout = selectAllCheckBoxLayout;
        this.selectAllLayout = selectAllLayout;
    }

    /**
     * Looks up the children in field order. The first null stops binding and is named in the
     * exception.
     */
    public static CrewUserListBinding bind(View rootView)
    {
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
                            // The root must be a LinearLayout, or this cast throws.
                            return new CrewUserListBinding((LinearLayout) rootView,
                                    crewList, searchView,selectAllCheckBox,selectAllCheckBoxLayout, selectAllLayout);
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
