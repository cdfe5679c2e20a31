/*
 * Starts a project search when clicked. It records a breadcrumb naming this listener and onClick,
 * then builds a ProjectSearchHandler for the fragment and adapter and dispatches controller action
 * 4023 with it.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ProjectSearchClickListener implements View.OnClickListener {
    public ProjectSearchClickListener(ProjectSearchFragment outer,ProjectSearchListAdapter adapter){

        fragment = outer;

        ad = adapter;
    }

    public final ProjectSearchListAdapter ad;

    public final ProjectSearchFragment fragment;

    @Override
    public final void onClick(View view) {
ProjectSearchFragment fragment = this.fragment;
         try {

             HashMap<String, String> breadCrumbTextMap = new HashMap<String, String>();

             // ProjectSearchActionHelper is declared in this method, so its enclosing method names it.
             class ProjectSearchActionHelper {}
             if (ProjectSearchActionHelper.class.getEnclosingMethod() != null) {

                 String enclosingMethod = ProjectSearchActionHelper.class.getEnclosingMethod().getName();
                 breadCrumbTextMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + enclosingMethod);
                 AppUtils.addBreadcrumb(breadCrumbTextMap);

             }
             // A new handler is built on every click, binding the same fragment and adapter that
             // this listener holds.
             ProjectSearchHandler handler = new ProjectSearchHandler(fragment, ad);

             fragment.timesheetController.dispatch(4023, handler, null);



         }catch (Exception e){

             // Any error, including a failed dispatch, is reported against the fragment's activity
             // instead of crashing the click.
             AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);

         }




    }
}
