/*
 * A Runnable that makes one loader call on a helper's delegate, chosen by an int kind fixed at
 * construction. The constructor only stores the helper, a client sponsor id, a Handler and a
 * HashMap. run reads them back and passes the id, handler and map unchanged to loadProjects,
 * loadClients, loadAssignments or loadTasks. One class thus serves four kinds of background job,
 * and the same map and handler reach whichever loader runs.
 */
package timesheet.async;

import android.os.Handler;

import com.ixranix.timesheet.controllers.helpers.AsynchronousTimesheetClientProjectTaskHelper;

import java.util.HashMap;

public final class ProjectTaskRunnable implements Runnable {
    public final int $r8$classId;
    public final AsynchronousTimesheetClientProjectTaskHelper this$0;
    public final int val$clientSponsorId;
    public final Handler val$handler;
    public final HashMap val$projectTasks_list;

    /**
     * The last argument chooses the loader in run. Because every field is final, a given instance
     * repeats the same call with the same arguments each time it runs.
     */
    public ProjectTaskRunnable(AsynchronousTimesheetClientProjectTaskHelper asynchronousTimesheetClientProjectTaskHelper, int clientSponsorId, Handler handler, HashMap hashMap, int classId) {
        this.$r8$classId = classId;
        this.this$0 = asynchronousTimesheetClientProjectTaskHelper;
        this.val$clientSponsorId = clientSponsorId;
        this.val$handler = handler;
        this.val$projectTasks_list = hashMap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.$r8$classId;
        HashMap hashMap = this.val$projectTasks_list;
        AsynchronousTimesheetClientProjectTaskHelper asynchronousTimesheetClientProjectTaskHelper = this.this$0;
        Handler handler = this.val$handler;
        int clientSponsorId = this.val$clientSponsorId;
        // 0 loads projects, 1 clients and 2 assignments; any other value, negative included,
        // loads tasks, so a new kind needs its own case.
        switch (classId) {
            case 0:
                asynchronousTimesheetClientProjectTaskHelper.delegate.loadProjects(clientSponsorId, handler, hashMap);
                return;
            case 1:
                asynchronousTimesheetClientProjectTaskHelper.delegate.loadClients(clientSponsorId, handler, hashMap);
                return;
            case 2:
                asynchronousTimesheetClientProjectTaskHelper.delegate.loadAssignments(clientSponsorId, handler, hashMap);
                return;
            default:
                asynchronousTimesheetClientProjectTaskHelper.delegate.loadTasks(clientSponsorId, handler, hashMap);
                return;
        }
    }
}
