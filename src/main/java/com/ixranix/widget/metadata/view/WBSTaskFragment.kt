/*
 * Lists the tasks of a project, optionally beneath a parent task, so the user can pick one for a
 * target fragment. setupViews chooses the view mode from a stored preference, the widget default
 * or full hierarchy. Without a parent task it shows a spinner whose selection starts the fetch.
 * With one it fetches at once. Every fetch goes through getTaskDetails, which restarts paging at
 * position 1. Results return through update from TimesheetTaskObservable and are shown by
 * handleTasksChange. An ApplySearchFilterObservable notification or a search refetches, and
 * choosing a TimeEntryTaskDetails1 notifies the target and closes the fragment.
 */
package com.ixranix.widget.metadata.view

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import adapter2.ViewByTypeAdapter
import app.network.SessionManager
import app.format.TaskViewPreferences
import app.resources.ids.StringIds
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryTaskDetails1
import com.ixranix.Drawables
import com.ixranix.StringResources
import com.ixranix.StyleResources
import com.ixranix.common.RecordInfo
import com.ixranix.widget.common.view.tos.ViewByType
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.tos.MetadataTask
import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable
import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observable
import javax.inject.Inject

@AndroidEntryPoint
class WBSTaskFragment : Hilt_WBSTaskFragment(), AdapterView.OnItemSelectedListener {
    internal var projectUri: String? = null
    /**
     * In next-level view, the row with this URI is marked selected when results are shown.
     */
    internal var selectedTaskUri: String? = null
    /**
     * Type string of the current view option. The spinner saves it under "ViewTaskPreference" and
     * it is sent with every fetch.
     */
    internal var selectedViewBy: String? = null
    /**
     * Assigned in onViewCreated before setupViews; setTaskviewByOption before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subTaskViewByOptionSpinner: Spinner
    internal var taskFullPath: String? = null
    /**
     * A non-empty value means subtasks are being listed: no spinner, an arrow icon, and a
     * placeholder first row built from this URI and taskFullPath.
     */
    internal var taskUri: String? = null

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    companion object {
        private val TAG: String = WBSTaskFragment::class.java.canonicalName!!

        const val PROJECT_ARG = "projectUri"
        const val TASK_ARG = "taskUri"
        const val SELECTED_TASK_ARG = "selectedTaskUri"
        const val TASK_FULL_PATH = "taskFullPath"
    }

    /**
     * The RecordInfo is created lazily and kept, so a label set by handleSearch survives later
     * fetches.
     */
    private fun getTaskDetails() {
        if (pagingObject == null) {
            pagingObject = RecordInfo()
        }
        // Always request from the first page
        pagingObject!!.position = 1
        metadataViewModel.fetchTimesheetTasks(mainActivity, pagingObject, projectUri, timesheetUri, taskUri, this.selectedViewBy)
    }

    /**
     * Payloads of other types are ignored. A null task list becomes empty so the size check and
     * the adapter still work.
     */
    private fun handleTasksChange(any: Any?) {
        if (any !is MetadataTask) {
            return
        }
        val timeEntrySelectedTaskDetails = any
        if (timeEntrySelectedTaskDetails.tasks == null) {
            timeEntrySelectedTaskDetails.tasks = ArrayList()
        }
        // Example: 100 tasks add a "more available" header, and 99 do not.
        val metaDataMoreTextHeader = if (timeEntrySelectedTaskDetails.tasks.size < 100) null else getString(StringResources.more_metadata_available, getString(StringResources.tasks))
        // If the first row has no task, a placeholder with the "none" text is put in. With a
        // parent task it also carries that task's URI and full path.
        if (timeEntrySelectedTaskDetails.tasks != null && !timeEntrySelectedTaskDetails.tasks.isEmpty()) {
            val timeEntryTaskDetails1 = timeEntrySelectedTaskDetails.tasks[0] as TimeEntryTaskDetails1
            if (!TextUtils.isEmpty(taskUri)) {
                if (timeEntryTaskDetails1.task == null) {
                    timeEntryTaskDetails1.task = TaskReference1()
                    timeEntryTaskDetails1.taskFullPath = taskFullPath
                    timeEntryTaskDetails1.task.displayText = getString(StringResources.none_text)
                    timeEntryTaskDetails1.task.uri = taskUri
                }
            } else if (timeEntryTaskDetails1.task == null) {
                timeEntryTaskDetails1.task = TaskReference1()
                timeEntryTaskDetails1.task.displayText = getString(StringResources.none_text)
            }
        }
        // Only the first match is marked, and the URI comparison is case-sensitive. Rows whose
        // text equals the "none" string are skipped, so a placeholder carrying the same URI is
        // never marked.
        if (selectedViewBy == "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-next-level") {
            // Mark the previously selected task when viewing level by level
            for (timeEntryTaskDetails12 in timeEntrySelectedTaskDetails.tasks) {
                if (!TextUtils.isEmpty(this.selectedTaskUri) && this.selectedTaskUri.equals(timeEntryTaskDetails12.task.uri, false) && !getString(StringResources.none_text).equals(timeEntryTaskDetails12.task.displayText)) {
                    timeEntryTaskDetails12.task.isSelected = true
                    break
                }
            }
        }
        // The header string is appended as the last row of a copy, so the task list itself holds
        // only tasks.
        if (!TextUtils.isEmpty(metaDataMoreTextHeader)) {
            val arrayList = ArrayList<Any>(timeEntrySelectedTaskDetails.tasks)
            arrayList.add(metaDataMoreTextHeader!!)
            metadatRecyclerViewAdapter.setDataList(arrayList)
        } else {
            this.metadatRecyclerViewAdapter.setDataList(timeEntrySelectedTaskDetails.tasks)
        }
        // Scroll to the top and tell the listener with true after every new result set.
        this.metadataRecyclerView.scrollToPosition(0)
        if (this.recyclerViewScrollChangedListener != null) {
            this.recyclerViewScrollChangedListener!!.onScrollChanged(true)
        }
    }

    /**
     * Returns the index of the option whose type equals selectedViewBy, else 0. Example: the
     * next-level type gives 1, and null or an unknown type gives 0, the full-hierarchy option.
     */
    fun getViewByTaskSelection(taskTypes: ArrayList<ViewByType>): Int {
        val size = taskTypes.size
        for (i in 0 until size) {
            if (this.selectedViewBy == taskTypes[i].type) {
                return i
            }
        }
        return 0
    }

    /**
     * getTaskDetails resets the position to 1, so a new query always starts at the first page.
     */
    override fun handleSearch(query: String) {
        if (this.pagingObject == null) {
            this.pagingObject = RecordInfo()
        }
        this.pagingObject!!.label = query
        getTaskDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is overwritten only when its argument is present, so a missing task argument
        // leaves the field as it was.
        if (arguments != null) {
            this.projectUri = arguments?.getString("projectUri")
            if (arguments?.getString(TASK_ARG) != null) {
                this.taskUri = arguments?.getString(TASK_ARG)
            }
            if (arguments?.getString(TASK_FULL_PATH) != null) {
                this.taskFullPath = arguments?.getString(TASK_FULL_PATH)
            }
            if (arguments?.getString("selectedTaskUri") != null) {
                this.selectedTaskUri = arguments?.getString("selectedTaskUri")
            }
        }
    }

    /**
     * Rows that are not TimeEntryTaskDetails1, such as the header string, do nothing when clicked.
     */
    override fun onItemClick(data: DisplayableName?) {
        if (data is TimeEntryTaskDetails1) {
            notifyToTarget(-1, data)
            removeFragment()
        }
    }

    /**
     * The spinner delivers its selection through this callback. Because setupViews does not fetch
     * when there is no parent task, this is what loads the first page. A null view returns early,
     * and no fetch is made.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view == null) {
            return
        }
        val viewGroup = view as ViewGroup
        // The closed spinner hides its second child and shows the first with a short label of the
        // mode.
        viewGroup.getChildAt(1).setVisibility(View.GONE)
        val viewByType = parent?.getItemAtPosition(position) as ViewByType
        (viewGroup.getChildAt(0) as TextView).setTextAppearance(StyleResources.WBSGlobalSearchMetadataFieldName)
        this.selectedViewBy = "${viewByType.type}"
        if (viewByType.type == "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-full-hierarchy") {
            (viewGroup.getChildAt(0) as TextView).setText(getString(StringResources.view_as_hierarchy))
        } else if (viewByType.type == "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-next-level") {
            (viewGroup.getChildAt(0) as TextView).setText(getString(StringResources.view_by_level))
        }
        (viewGroup.getChildAt(0) as TextView).setGravity(Gravity.END)
        val viewName = this.selectedViewBy
        // apply() saves asynchronously to the default shared preferences, so the chosen mode
        // persists beyond this fragment.
        val editor = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit()
        editor.putString("ViewTaskPreference", viewName)
        editor.apply()
        // The progress bar is shown before the refetch, and results arrive later through update.
        progressBar.setVisibility(View.VISIBLE)
        getTaskDetails()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner must be bound before setupViews, which may call setTaskviewByOption.
        this.subTaskViewByOptionSpinner = binding.viewBySpinner
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The two options have a fixed order: full hierarchy at 0 and next level at 1, which
     * getViewByTaskSelection depends on. The listener is attached before setSelection so the
     * restored choice is delivered to onItemSelected.
     */
    fun setTaskviewByOption() {
        val activity = requireContext()
        val viewByTypeAdapter = ViewByTypeAdapter(activity)
        val viewByTypes = ArrayList<ViewByType>()
        val viewByType = ViewByType()
        viewByType.type = "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-full-hierarchy"
        viewByType.displayText = getString(StringResources.view_task_by_hierarchy)
        viewByType.descriptionText = getString(StringResources.view_task_by_hierarchy_description)
        viewByTypes.add(viewByType)
        val viewByType2 = ViewByType()
        viewByType2.type = "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-next-level"
        viewByType2.displayText = getString(StringResources.view_task_by_level)
        viewByType2.descriptionText = getString(StringResources.view_task_by_level_description)
        viewByTypes.add(viewByType2)
        this.subTaskViewByOptionSpinner.setAdapter(viewByTypeAdapter)
        viewByTypeAdapter.items = viewByTypes
        viewByTypeAdapter.notifyDataSetChanged()
        this.subTaskViewByOptionSpinner.setOnItemSelectedListener(this)
        this.subTaskViewByOptionSpinner.setSelection(getViewByTaskSelection(viewByTypes))
        this.subTaskViewByOptionSpinner.setVisibility(View.VISIBLE)
    }

    override fun setText() {
        // Under a parent task only the arrow icon is set and the text is left unchanged. Otherwise
        // the plain task label is shown.
        if (!TextUtils.isEmpty(this.taskUri)) {
            metadataText.setCompoundDrawablesRelativeWithIntrinsicBounds(Drawables.subtask_arrow, 0, 0, 0)
        } else {
            metadataText.setText(StringIds.task_text)
        }
    }

    /**
     * The view mode is chosen in this order: stored preference, then the widgets' defaultTaskView,
     * then full hierarchy. Example: an empty preference and null widgets give full hierarchy.
     */
    fun setupViews() {
        val metadataUtil: MetadataUtil = this.metadataUtil
        val timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets()
        val defaultTaskView = TaskViewPreferences.getTaskViewPreference()
        if (TextUtils.isEmpty(defaultTaskView)) {
            if (timesheetWidgets != null) {
                this.selectedViewBy = timesheetWidgets.defaultTaskView
            } else {
                this.selectedViewBy = "urn:ixnerex:policy:timesheet:widget-timesheet:task-view-options:view-full-hierarchy"
            }
        } else {
            this.selectedViewBy = defaultTaskView
        }
        // With a parent task there is no spinner, so the fetch starts here instead of through
        // onItemSelected.
        if (!TextUtils.isEmpty(this.taskUri)) {
            getTaskDetails()
        } else {
            setTaskviewByOption()
        }
        initializeViews()
    }

    /**
     * Task results are handled and the method returns, and a filter change refetches behind the
     * progress bar.
     */
    override fun update(o: Observable?, obj: Any?) {
        super.update(o, obj)
        if (o is TimesheetTaskObservable) {
            handleTasksChange(obj)
            return
        }
        if (o is ApplySearchFilterObservable) {
            progressBar.setVisibility(View.VISIBLE)
            getTaskDetails()
        }
    }
}
