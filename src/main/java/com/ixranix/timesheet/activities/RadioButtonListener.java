/*
 * Switches the project/client search screen between project mode and client mode when one of its
 * two radio buttons is clicked. Each mode restores its own saved search text from the activity's
 * intent extras, moves the highlight, sets the global Util.TOGGLE_PROJECT_OR_CLIENT flag, swaps in
 * that mode's page count and hint, and then fills the list. When the fragment is not in default
 * search it runs a fresh search from page one. Otherwise it reuses the adapter's current items, or
 * builds them from the ProjectClientData given at construction.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class RadioButtonListener implements View.OnClickListener
{
    private ProjectClientSearchFragment objProjectClientSearchFragment;
    /**
     * Source of the project and client lists used when a mode's adapter has no items yet in
     * default search.
     */
    private ProjectClientData objProjectClientArray;

    public RadioButtonListener(ProjectClientSearchFragment objProjectClientSearchFragment, ProjectClientData objProjectClientArray)
    {
        this.objProjectClientSearchFragment=objProjectClientSearchFragment;
        this.objProjectClientArray=objProjectClientArray;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            class Local{};
            HashMap<String, String> breadCrumb = new HashMap<String, String>();

            // The local class's enclosing method yields "onClick" for the breadcrumb text.
            if (Local.class.getEnclosingMethod() != null)
            {
                String methodName = Local.class.getEnclosingMethod().getName();
                breadCrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(breadCrumb);
            }

            // Only the two radio button ids act; any other view id falls to default and does
            // nothing.
            switch (v.getId())
            {
                case R.id.fpsc_radioBtn_property:
                    // If Project button clicked
                    String projectSearchText = objProjectClientSearchFragment.getActivity().getIntent().getExtras().getString("ProjectSearchEditText");

                    // A null or empty saved project search text clears the search box instead of
                    // keeping the client text.
                    if (projectSearchText != null && !projectSearchText.isEmpty())
                    {
                        objProjectClientSearchFragment.projectClientSearchPane.setText(projectSearchText);
                    }
                    else
                    {
                        objProjectClientSearchFragment.projectClientSearchPane.setText("");
                    }
                    objProjectClientSearchFragment.radioButtonProjectHighLight.setVisibility(View.VISIBLE);
                    objProjectClientSearchFragment.radioButtonClientHighLight.setVisibility(View.INVISIBLE);

                    // Global flag read outside this class; true means project mode, and the client
                    // branch sets it false.
                    Util.TOGGLE_PROJECT_OR_CLIENT = true;

                    objProjectClientSearchFragment.projectClientSearchPane.setHint(MobileUtil.getResourceBundleString(objProjectClientSearchFragment.getActivity(),R.string.frag_timesheet_searchproject_searchhint));
                    // Each mode keeps its own page count on the fragment, and the shared pageCount
                    // is swapped to it.
                    objProjectClientSearchFragment.pageCount = objProjectClientSearchFragment.projectPageCount;

                    if(!objProjectClientSearchFragment.defaultSearch){
                        // Searches again with the global Util.SEARCH_TEXT from page 1, with null
                        // as the third argument.
                        objProjectClientSearchFragment.searchProjectOrClient(Util.SEARCH_TEXT, 1, null);
                    }else{
                        // Items already loaded into the project adapter are shown as they are, so
                        // switching back does not rebuild them.
                        if(objProjectClientSearchFragment.objProjectAdapter.items != null
                                && objProjectClientSearchFragment.objProjectAdapter.items.size() != 0)
                        {
                            objProjectClientSearchFragment.projectClientListView.setAdapter(objProjectClientSearchFragment.objProjectAdapter);
                            objProjectClientSearchFragment.objProjectAdapter.notifyDataSetChanged();
                        }else{
                            // Builds the list from the constructor's project data only when the
                            // adapter has no items yet.
                            ArrayList<ProjectData> projects = objProjectClientArray.getProjectArray();

                            // The list is cleared first, so if the project data is empty too the
                            // list stays blank.
                            objProjectClientSearchFragment.projectClientListView.setAdapter(null);
                            objProjectClientSearchFragment.objProjectAdapter.notifyDataSetChanged();

                            if (projects.size() != 0)
                            {
                                // setProjectSectionHeader returns the list to show, which replaces
                                // the raw list before it goes into the adapter.
                                projects = objProjectClientSearchFragment.setProjectSectionHeader(projects, objProjectClientSearchFragment.objProjectAdapter, false);

                                objProjectClientSearchFragment.objProjectAdapter.items = projects;
                                // The section index is rebuilt after items are replaced so
                                // fast-scroll sections match the new rows.
                                objProjectClientSearchFragment.objProjectAdapter.buildSectionIndex();

                                objProjectClientSearchFragment.projectClientListView.setAdapter(objProjectClientSearchFragment.objProjectAdapter);
                                objProjectClientSearchFragment.objProjectAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case R.id.fpsc_radioBtn_client:
                    // If Client button clicked
                    String clientSearchText = objProjectClientSearchFragment.getActivity().getIntent().getExtras().getString("ClientSearchEditText");

                    if (clientSearchText != null && !clientSearchText.isEmpty())
                    {
                        objProjectClientSearchFragment.projectClientSearchPane.setText(clientSearchText);
                    }
                    else
                    {
                        objProjectClientSearchFragment.projectClientSearchPane.setText("");
                    }

                    objProjectClientSearchFragment.radioButtonProjectHighLight.setVisibility(View.INVISIBLE);
                    objProjectClientSearchFragment.radioButtonClientHighLight.setVisibility(View.VISIBLE);
                    Util.TOGGLE_PROJECT_OR_CLIENT = false;
                    objProjectClientSearchFragment.pageCount = objProjectClientSearchFragment.clientPageCount;

                    // The client hint depends on program access, which selects a different hint
                    // string for the same search box.
                    if(Util.HAS_PROGRAM_ACCESS){
                        objProjectClientSearchFragment.projectClientSearchPane.setHint(MobileUtil.getResourceBundleString(objProjectClientSearchFragment.getActivity(), R.string.frag_timesheet_searchprojectortask_searchhint));
                    }else{
                        objProjectClientSearchFragment.projectClientSearchPane.setHint(MobileUtil.getResourceBundleString(objProjectClientSearchFragment.getActivity(),R.string.frag_timesheet_searchclient_searchhint));
                    }

                    if(!objProjectClientSearchFragment.defaultSearch) {
                        objProjectClientSearchFragment.searchProjectOrClient(Util.SEARCH_TEXT, 1, null);
                    }
                    else
                    {
                        // Same reuse rule as the project branch: loaded clients are shown again
                        // without rebuilding.
                        if(objProjectClientSearchFragment.objClientAdapter.clients != null
                                && objProjectClientSearchFragment.objClientAdapter.clients.size() != 0) {
                            objProjectClientSearchFragment.projectClientListView.setAdapter(objProjectClientSearchFragment.objClientAdapter);
                            objProjectClientSearchFragment.objClientAdapter.notifyDataSetChanged();
                        }else {
                            ArrayList<ClientData> clients = objProjectClientArray.getClientArray();

                            objProjectClientSearchFragment.projectClientListView.setAdapter(null);
                            objProjectClientSearchFragment.objClientAdapter.notifyDataSetChanged();

                            if (clients.size() != 0) {
                                // setClientSectionHeader returns the list to show, which becomes
                                // the adapter's clients before the index is rebuilt.
                                clients = objProjectClientSearchFragment.setClientSectionHeader(clients, objProjectClientSearchFragment.objClientAdapter, false);

                                objProjectClientSearchFragment.objClientAdapter.clients = clients;
                                objProjectClientSearchFragment.objClientAdapter.buildSectionIndex();

                                objProjectClientSearchFragment.projectClientListView.setAdapter(objProjectClientSearchFragment.objClientAdapter);
                                objProjectClientSearchFragment.objClientAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        catch ( Exception e )
        {
            // Any failure in either branch, such as missing extras, is logged against the
            // activity.
            MobileUtil.logError(e, objProjectClientSearchFragment.getActivity());
        }
    }
}
