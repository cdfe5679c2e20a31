/*
 * Holds the state of a punch-clock session: the project being tracked, a project for starting a
 * new task, backup references to both, the list of projects tracked earlier today, the last punch,
 * the punch time and flags showing which clock action started the flow. setTrackingProject stores
 * the same object as both the current and the backup tracking project. reset uses those backups to
 * undo the last change, and it keeps the "starttime" entry in the app's default SharedPreferences
 * in step with the project it restores.
 */
package com.ixranix.timesheet.data.tos;

import android.preference.PreferenceManager;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchData;
import com.ixranix.IxraNixApp;
import com.ixranix.teamtime.data.tos.ExtensionFieldValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AttendanceData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String actionUri;
    /**
     * Backups are plain references, not copies, so later changes to a tracked project also show
     * through its backup.
     */
    private TimesheetProjectData backedUpTrackingProject, backedUpStartNewTaskProject;
    private Calendar currentCal;
    private PunchTimeDetails punchTime;
    private LastPunchData lastPunchData;
    private TimesheetProjectData trackingProject, startNewTaskProject;
    private ArrayList<TimesheetProjectData> earlierTodayData;
    private String deviceConnectivityStatusUri;
    /**
     * Both lists start empty, so their getters return non-null unless a setter is given null.
     */
    private List<ExtensionFieldValue> extensionFieldValues = new ArrayList<ExtensionFieldValue>();
    List<String> definitionTypeUriList = new ArrayList<String>();

    private boolean isStartNewTask;
    private boolean isStartTracking;
    private boolean fromClockIn;
    private boolean fromClockOut;
    private boolean fromClockBreak;
    private boolean fromClockTransfer;
    /**
     * These public fields are read and written directly, outside the getters and setters.
     */
    public boolean hasProjectData;
    public String id;
    public long lastNotifiedTimeInMillis;
    private static Object lock = new Object[0];

    public String getActionUri() {
        return actionUri;
    }

    public TimesheetProjectData getBackedTrackingProject() {
        return backedUpTrackingProject;
    }

    public TimesheetProjectData getBackedUpStartNewTaskProject() {
        return backedUpStartNewTaskProject;
    }

    public Calendar getCurrentCal() {
        return currentCal;
    }

    public List<String> getDefinitionTypeUriList() {
        return definitionTypeUriList;
    }

    public String getDeviceConnectivityStatusUri() {
        return deviceConnectivityStatusUri;
    }

    public ArrayList<TimesheetProjectData> getEarlierTodayData() {
        return earlierTodayData;
    }

    public List<ExtensionFieldValue> getExtensionFieldValues() {
        return extensionFieldValues;
    }

    public boolean isFromClockBreak() {
        return fromClockBreak;
    }

    public boolean isFromClockIn() {
        return fromClockIn;
    }

    public boolean isFromClockOut() {
        return fromClockOut;
    }

    public boolean isFromClockTransfer() {
        return fromClockTransfer;
    }

    public LastPunchData getLastPunchData() {
        return lastPunchData;
    }

    public PunchTimeDetails getPunchTime() {
        return punchTime;
    }

    public TimesheetProjectData getStartNewTaskProject() {
        return startNewTaskProject;
    }

    public TimesheetProjectData getTrackingProject() {
        return trackingProject;
    }

    public boolean isStartNewTask() {
        return isStartNewTask;
    }

    /**
     * Takes one of three branches. Start-new-task restores the backed-up new-task project.
     * Start-tracking with no new task drops tracking entirely. Otherwise the previous tracking
     * project is restored. Each restoring branch clears the punch's out time, removes the project
     * from earlierTodayData and stores the punch's in-time as "starttime", so earlierTodayData and
     * the matching backup must be non-null.
     */
    public void reset() {
        BraroTec punch;
        // isStartNewTask is not cleared here, so a second reset takes this branch again.
        if(isStartNewTask) {
            backedUpStartNewTaskProject.getBraroTec().setOutTime(null);
            trackingProject = backedUpStartNewTaskProject;
            isStartTracking = true;
            // List.remove drops only the first element that equals the restored project, by that
            // type's equals.
            earlierTodayData.remove(trackingProject);
            // The in-time millis are written as decimal text, for example 90000 becomes "90000";
            // apply() saves it in the background.
            PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext())
                    .edit()
                    .putString("starttime", ""
                            + backedUpStartNewTaskProject.getBraroTec().getInTime().getTimeInMillisWithZeroMonthIndex())
                    .apply();
        }
        else if(isStartTracking){
            trackingProject = null;
            backedUpTrackingProject = null;
            PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext())
                    .edit()
                    .putString("starttime", null)
                    .apply();
            isStartTracking = false;
        }
        else {
            trackingProject = backedUpTrackingProject;
            // trackingProject now refers to the backup, so clearing the out time changes that same
            // shared object.
            punch = trackingProject.getBraroTec();
            punch.setOutTime(null);
            PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext())
                    .edit()
                    .putString("starttime", ""
                            + punch.getInTime().getTimeInMillisWithZeroMonthIndex())
                    .apply();
            isStartTracking = true;
            earlierTodayData.remove(trackingProject);
        }
    }

    public void setActionUri(String actionUri) {
        this.actionUri = actionUri;
    }

    public void setBackedUpStartNewTaskProject(
            TimesheetProjectData backedUpStartNewTaskProject) {
        this.backedUpStartNewTaskProject = backedUpStartNewTaskProject;
    }

    public void setCurrentCal(Calendar currentCal) {
        this.currentCal = currentCal;
    }

    public void setDefinitionTypeUriList(List<String> definitionTypeUri) {
        this.definitionTypeUriList = definitionTypeUri;
    }

    public void setDeviceConnectivityStatusUri(String deviceConnectivityStatusUri) {
        this.deviceConnectivityStatusUri = deviceConnectivityStatusUri;
    }

    public void setEarlierTodayData(ArrayList<TimesheetProjectData> earlierTodayData) {
        this.earlierTodayData = earlierTodayData;
    }

    public void setExtensionFieldValues(List<ExtensionFieldValue> extensionFieldValues) {
        this.extensionFieldValues = extensionFieldValues;
    }

    public void setFromClockBreak(boolean fromClockBreak) {
        this.fromClockBreak = fromClockBreak;
    }

    public void setFromClockIn(boolean fromClockIn) {
        this.fromClockIn = fromClockIn;
    }

    public void setFromClockOut(boolean fromClockOut) {
        this.fromClockOut = fromClockOut;
    }

    public void setFromClockTransfer(boolean fromClockTransfer) {
        this.fromClockTransfer = fromClockTransfer;
    }

    public void setLastPunchData(LastPunchData lastPunchData) {
        this.lastPunchData = lastPunchData;
    }

    public void setPunchTime(PunchTimeDetails punchTime) {
        this.punchTime = punchTime;
    }

    public void setStartNewTask(boolean startNewTask) {
        isStartNewTask = startNewTask;
    }

    public void setStartNewTaskProject(TimesheetProjectData startNewTaskProject) {
        this.startNewTaskProject = startNewTaskProject;
    }

    public void setTrackingProject(TimesheetProjectData trackingProject) {
        this.trackingProject = trackingProject;
        // The backup is the same object, which lets reset restore it after trackingProject has
        // been replaced.
        backedUpTrackingProject = trackingProject;
    }

    public class Keys {
        public static final String ATTENDANCE_DATA_LIST = "AttendanceDataList";
    }
}
