/*
 * Switches the project/client search screen between its project and client tabs when either radio
 * button is clicked. Each branch restores that tab's saved search text from the activity's intent
 * extras, moves the highlight, sets the shared cache flag and page count, and picks a hint. It
 * then either shows the tab's list from default data, building the adapter contents with section
 * headers when they are empty, or reruns a search from page 1. Any exception is reported through
 * the error tracker instead of propagating.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectClientRadioClickListener implements View.OnClickListener {
    public final ProjectClientSearchFragment fragment;
    public final ProjectClientData projectClientData;

    public ProjectClientRadioClickListener(
            ProjectClientSearchFragment projectClientSearchFragment,
            ProjectClientData projectClientData) {
        this.fragment = projectClientSearchFragment;
        this.projectClientData = projectClientData;
    }

    @Override
    public final void onClick(View v) {
        ProjectClientSearchFragment psf = this.fragment;
        try {
            HashMap hashMap = new HashMap();
            // The anonymous class's enclosing method is onClick, so the breadcrumb records this
            // class and onClick; the null check guards the lookup.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String enclosingMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                hashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethodName);
                AppUtils.addBreadcrumb(hashMap);
            }
            // A click from any other view id does nothing beyond the breadcrumb.
            if (v.getId() == ViewIds.timesheet_projectclientsearchfragment_project_radioButton) {
                // Throws when the intent has no extras, and the catch below reports it.
                String str = psf.getActivity().getIntent().getExtras().getString("ProjectSearchEditText");
                if (str == null || str.isEmpty()) {
                    psf.projectClientSearchPane.setText("");
                } else {
                    psf.projectClientSearchPane.setText(str);
                }
                // Exactly one tab highlight is shown.
                psf.radioButtonProjectHighLight.setVisibility(View.VISIBLE);
                psf.radioButtonClientHighLight.setVisibility(View.INVISIBLE);
                // Caching is on for projects and off for clients, and the flag is a static shared
                // through ServiceUtils.
                ServiceUtils.isCacheEnabled = true;
                psf.projectClientSearchPane.setHint(AppUtils.getStringSafe(psf.getActivity(), StringResources.projectsearchdefaulttext));
                // Each tab keeps its own page count, and pageCount is copied from it on every
                // switch.
                psf.pageCount = psf.projectPageCount;
                if (psf.defaultSearch) {
                    // In default-search mode, items already in the adapter are shown again without
                    // rebuilding.
                    ArrayList<ProjectData> projectData = psf.objProjectAdapter.items;
                    if (projectData == null || projectData.size() == 0) {
                        ArrayList<ProjectData> projectList = this.projectClientData.getProjectArray();
                        // The adapter is detached before rebuilding; if the project array is empty
                        // it stays detached and the list shows nothing.
                        psf.projectClientListView.setAdapter(null);
                        psf.objProjectAdapter.notifyDataSetChanged();
                        if (projectList.size() != 0) {
                            // Items are replaced with the list that includes headers, then the
                            // section index is rebuilt from them before the adapter is reattached.
                            ArrayList<ProjectData> projectDataList = psf.setProjectSectionHeader(
                                    projectList, psf.objProjectAdapter, false);
                            psf.objProjectAdapter.items = projectDataList;
                            psf.objProjectAdapter.buildSectionIndex();
                            psf.projectClientListView.setAdapter(psf.objProjectAdapter);
                            psf.objProjectAdapter.notifyDataSetChanged();
                        }
                    } else {
                        psf.projectClientListView.setAdapter(psf.objProjectAdapter);
                        psf.objProjectAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Outside default mode, a fresh search from page 1 runs with the last response
                    // body and a null third argument.
                    psf.searchProjectOrClient(ServiceUtils.lastResponseBody, 1, null);
                }
            } else if (v.getId() == ViewIds.timesheet_projectclientsearchfragment_client_radioButton) {
                String str2 = psf.getActivity().getIntent().getExtras().getString("ClientSearchEditText");
                if (str2 == null || str2.isEmpty()) {
                    psf.projectClientSearchPane.setText("");
                } else {
                    psf.projectClientSearchPane.setText(str2);
                }
                // Follows the same flow as the project branch, but uses the client array and
                // client adapter and turns caching off.
                psf.radioButtonProjectHighLight.setVisibility(View.INVISIBLE);
                psf.radioButtonClientHighLight.setVisibility(View.VISIBLE);
                ServiceUtils.isCacheEnabled = false;
                psf.pageCount = psf.clientPageCount;
                // The hint depends on the downtime flag: the programs text when it is set, the
                // client text otherwise.
                if (ServiceUtils.isDownTimeChecked) {
                    psf.projectClientSearchPane.setHint(AppUtils.getStringSafe(psf.getActivity(), StringResources.programssearchdefaulttext));
                } else {
                    psf.projectClientSearchPane.setHint(AppUtils.getStringSafe(psf.getActivity(), StringResources.clientsearchdefaulttext));
                }
                if (psf.defaultSearch) {
                    ArrayList<ClientData> clientList = psf.objClientAdapter.clients;
                    if (clientList == null || clientList.size() == 0) {
                        ArrayList<ClientData> data = this.projectClientData.getClientArray();
                        psf.projectClientListView.setAdapter(null);
                        psf.objClientAdapter.notifyDataSetChanged();
                        if (data.size() != 0) {
                            ArrayList<ClientData> clientData = psf.setClientSectionHeader(
                                    data, psf.objClientAdapter, false);
                            psf.objClientAdapter.clients = clientData;
                            psf.objClientAdapter.buildSectionIndex();
                            psf.projectClientListView.setAdapter(psf.objClientAdapter);
                            psf.objClientAdapter.notifyDataSetChanged();
                        }
                    } else {
                        psf.projectClientListView.setAdapter(psf.objClientAdapter);
                        psf.objClientAdapter.notifyDataSetChanged();
                    }
                } else {
                    psf.searchProjectOrClient(ServiceUtils.lastResponseBody, 1, null);
                }
            }
        } catch (Exception exc) {
            // Any failure in either branch ends here, so the click never throws back to the view.
            AppUtils.handleErrorWithTracker(exc, psf.getActivity(), null);
        }
    }
}
