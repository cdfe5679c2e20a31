/*
 * Converts the timesheet app's search objects to and from the JSON bodies of a remote search
 * service. Request builders copy fields from a data object, or from a caller-supplied HashMap,
 * into nested HashMaps and serialize them with the shared ObjectMapper. Response parsers read the
 * reply's top-level "d" member, either as untyped Map/ArrayList values or as a JsonNode tree, and
 * copy fields into new data objects. The static flags Util.IS_LOCKEDINOUT_USER and
 * Util.HAS_PROGRAM_ACCESS, plus SessionManagementHelper.timesheetType, decide which keys are
 * written or read, so they must be set before these methods run. Jackson I/O errors are rethrown
 * as JsonOperationException with the text "JSON Error" and the cause's stack trace, but not its
 * message.
 */
package com.ixranix.timesheet.data.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.PunchBreaksRequest;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.ActivityDataMapper;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.timesheet.data.tos.BreakDataValue;
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.timesheet.data.tos.FirstBreakDataMapper;
import com.ixranix.timesheet.data.tos.ProjectClientData;
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.timesheet.data.tos.TaskData;
import com.ixranix.timesheet.data.tos.TimeOff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One Jackson ObjectMapper and one JsonFactory are created per instance and reused by most
 * methods. The three break-list and locked in/out break methods build their own JsonMapperHelper
 * instead.
 */
public class SearchJsonHandler {
    /**
     * Serializes every request map built here and reads most responses. It has default
     * configuration, so a null value in a request map is written as JSON null rather than left
     * out.
     */
    private ObjectMapper objectMapper = null;
    /**
     * Supplies the streaming parsers that the two time-off response methods pass to readTree.
     */
    private JsonFactory objJSONFactory = null;
    private JsonParser objJSONParser = null;

    /**
     * Only the mapper and factory are built here. Every method can be called straight after
     * construction, with no setup call.
     */
    public SearchJsonHandler() {
        this.objectMapper = new ObjectMapper();
        this.objJSONFactory = new JsonFactory();
    }

    /**
     * Binds the whole response string to an ActivityDataMapper in one call. JsonParseException and
     * JsonMappingException are both IOExceptions, so all three catch branches do the same thing:
     * they throw a JsonOperationException with a fixed message and the cause's stack trace.
     */
    public ActivityDataMapper getActivityDataMapper(String str) throws JsonOperationException {
        try {
            return this.objectMapper.readValue(str, ActivityDataMapper.class);
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Expects "d" to be a JSON array of objects, each with "task" (displayText, uri, optional
     * name), "taskFullPath" and "dateRangeWhereTimeAllocationIsAllowed" holding startDate and
     * endDate as year/month/day. An empty array gives an empty list. A missing required key throws
     * NullPointerException, and a wrong shape throws ClassCastException; neither is wrapped in
     * JsonOperationException.
     */
    public ArrayList<TaskData> getTasksData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<TaskData> arrayList = new ArrayList<>();
            // Reading into Map<String, Object> makes Jackson return JSON arrays as ArrayList and
            // objects as Maps, which is why the raw casts below hold for well-formed replies.
            ArrayList arrayList2 = (ArrayList) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                TaskData taskData = new TaskData();
                Map map = (Map) arrayList2.get(i);
                Map map2 = (Map) map.get("task");
                Map map3 = (Map) map.get("dateRangeWhereTimeAllocationIsAllowed");
                Map map4 = (Map) map3.get("endDate");
                Map map5 = (Map) map3.get("startDate");
                // new Date() carries the current time of day, and only year, month and day are
                // replaced. The day is set to 1 first so that the later month change cannot roll
                // over. For example, on 31 January, setting month index 1 while the day is still
                // 31 would move the date into March.
                Date date = new Date();
                date.setDate(1);
                // java.util.Date counts years from 1900 and months from 0. For example, year 2024,
                // month 3, day 15 becomes setYear(124), setMonth(2), setDate(15), which is 15
                // March 2024.
                date.setYear(Integer.parseInt(map4.get("year").toString()) - 1900);
                date.setMonth(Integer.parseInt(map4.get("month").toString()) - 1);
                date.setDate(Integer.parseInt(map4.get("day").toString()));
                taskData.setEndDate(date);
                Date date2 = new Date();
                date2.setDate(1);
                date2.setYear(Integer.parseInt(map5.get("year").toString()) - 1900);
                date2.setMonth(Integer.parseInt(map5.get("month").toString()) - 1);
                date2.setDate(Integer.parseInt(map5.get("day").toString()));
                taskData.setStartDate(date2);
                taskData.setTaskName(map2.get("displayText").toString());
                // "name" is optional, so the search name stays at the TaskData default when the
                // reply omits it or sends JSON null.
                if (map2.get("name") != null) {
                    taskData.setTaskNameForSearch(map2.get("name").toString());
                }
                taskData.setTaskUri(map2.get("uri").toString());
                taskData.setTaskFullPath(map.get("taskFullPath").toString());
                arrayList.add(taskData);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses the same per-task layout as getTasksData, but the array sits one level deeper, under
     * d.tasks. A reply whose "d" is an array or lacks "tasks" fails with an unchecked exception.
     */
    public ArrayList<TaskData> getDefaultTasksData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<TaskData> arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) ((Map) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d")).get("tasks");
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                TaskData taskData = new TaskData();
                Map map = (Map) arrayList2.get(i);
                Map map2 = (Map) map.get("task");
                Map map3 = (Map) map.get("dateRangeWhereTimeAllocationIsAllowed");
                Map map4 = (Map) map3.get("endDate");
                Map map5 = (Map) map3.get("startDate");
                Date date = new Date();
                date.setDate(1);
                date.setYear(Integer.parseInt(map4.get("year").toString()) - 1900);
                date.setMonth(Integer.parseInt(map4.get("month").toString()) - 1);
                date.setDate(Integer.parseInt(map4.get("day").toString()));
                taskData.setEndDate(date);
                Date date2 = new Date();
                date2.setDate(1);
                date2.setYear(Integer.parseInt(map5.get("year").toString()) - 1900);
                date2.setMonth(Integer.parseInt(map5.get("month").toString()) - 1);
                date2.setDate(Integer.parseInt(map5.get("day").toString()));
                taskData.setStartDate(date2);
                taskData.setTaskName(map2.get("displayText").toString());
                if (map2.get("name") != null) {
                    taskData.setTaskNameForSearch(map2.get("name").toString());
                }
                taskData.setTaskUri(map2.get("uri").toString());
                taskData.setTaskFullPath(map.get("taskFullPath").toString());
                arrayList.add(taskData);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a paged task search for one project. Only displayText matching is switched on, and
     * the flags are sent as the strings "true" and "false", not as JSON booleans.
     */
    public String getTaskSearchRequestJSON(TaskData taskData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            // The page number and page size go out exactly as the getters return them. A null
            // getter result is written as JSON null.
            hashMap.put("page", taskData.getPageNumber());
            hashMap.put("pageSize", taskData.getPageSize());
            // Locked in/out users send no timesheetUri. They send an explicit
            // searchInFullPathDisplayText "false" instead, which other users never send from this
            // method.
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap.put("timesheetUri", taskData.getTimesheetUri());
            } else {
                hashMap2.put("searchInFullPathDisplayText", "false");
            }
            hashMap.put("projectUri", taskData.getProjectUri());
            hashMap2.put("queryText", taskData.getTaskSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap2.put("searchInCode", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds the unpaged "default" task request. getPageSize() is sent as maximumResultCount
     * rather than as page/pageSize, and timesheetUri is included whatever the locked in/out flag
     * says.
     */
    public String getDefaultTasksRequestJSON(TaskData taskData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("timesheetUri", taskData.getTimesheetUri());
            hashMap.put("projectUri", taskData.getProjectUri());
            hashMap.put("maximumResultCount", taskData.getPageSize());
            hashMap.put("timesheetUri", taskData.getTimesheetUri());
            hashMap2.put("queryText", taskData.getTaskSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            // Unlike the paged task search, searchInFullPathDisplayText is always sent here.
            hashMap2.put("searchInFullPathDisplayText", "false");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap2.put("searchInCode", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a paged project or client search. str selects which entity is searched, and it must
     * be non-null because equals is called on it.
     */
    public String getProjectClientSearchRequestJSON(ProjectClientData projectClientData, String str) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            // The page value comes from getPageCount(), not from a page-number getter as in the
            // task and project searches.
            hashMap.put("page", projectClientData.getPageCount());
            hashMap.put("pageSize", projectClientData.getPageSize());
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap.put("timesheetUri", projectClientData.getTimesheetUri());
            }
            hashMap2.put("queryText", projectClientData.getProjectClientSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            // Only the exact string "project" sends searchInDescription. Any other value, such as
            // "client", sends searchInComment instead.
            if (str.equals("project")) {
                hashMap2.put("searchInDescription", "false");
            } else {
                hashMap2.put("searchInComment", "false");
            }
            hashMap2.put("searchInCode", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds the unpaged default project/client request. The page size becomes maximumResultCount,
     * and there is no page key.
     */
    public String getDefaultProjectClientSearchRequestJSON(ProjectClientData projectClientData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("maximumResultCount", projectClientData.getPageSize());
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap.put("timesheetUri", projectClientData.getTimesheetUri());
            }
            hashMap2.put("queryText", projectClientData.getProjectClientSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap2.put("searchInCode", "false");
            // This request nests the text criteria under "projectTextSearch", not the "textSearch"
            // key that every other builder here uses.
            hashMap.put("projectTextSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses a "d" array of project entries into a new ProjectClientData. Only its project array
     * is set, and client data stays at its defaults.
     */
    public ProjectClientData getProjectData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<ProjectData> arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            int size = arrayList2.size();
            ProjectClientData projectClientData = new ProjectClientData();
            for (int i = 0; i < size; i++) {
                ProjectData projectData = new ProjectData();
                Map map = (Map) arrayList2.get(i);
                Map map2 = (Map) map.get("project");
                Map map3 = (Map) map.get("dateRangeWhereTimeAllocationIsAllowed");
                Map map4 = (Map) map3.get("endDate");
                Map map5 = (Map) map3.get("startDate");
                // A project without a "client" object, or with client null, keeps the default
                // client name and URI. When client is present, its displayText and uri are
                // required.
                if (map.get("client") != null) {
                    Map map6 = (Map) map.get("client");
                    projectData.setClientName(map6.get("displayText").toString());
                    if (map6.get("name") != null) {
                        projectData.setClientNameForSearch(map6.get("name").toString());
                    }
                    projectData.setClientUri(map6.get("uri").toString());
                }
                Date date = new Date();
                date.setDate(1);
                date.setYear(Integer.parseInt(map4.get("year").toString()) - 1900);
                date.setMonth(Integer.parseInt(map4.get("month").toString()) - 1);
                date.setDate(Integer.parseInt(map4.get("day").toString()));
                projectData.setEndDate(date);
                Date date2 = new Date();
                date2.setDate(1);
                date2.setYear(Integer.parseInt(map5.get("year").toString()) - 1900);
                date2.setMonth(Integer.parseInt(map5.get("month").toString()) - 1);
                date2.setDate(Integer.parseInt(map5.get("day").toString()));
                projectData.setStartDate(date2);
                projectData.setProjectName(map2.get("displayText").toString());
                if (map2.get("name") != null) {
                    projectData.setProjectNameForSearch(map2.get("name").toString());
                }
                projectData.setProjectUri(map2.get("uri").toString());
                // Boolean.valueOf on the text gives true only for "true" in any letter case. A
                // JSON false, or any other text, gives false. A missing key throws
                // NullPointerException.
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(map.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(map.get("isTimeAllocationAllowed").toString()));
                arrayList.add(projectData);
            }
            projectClientData.setProjectArray(arrayList);
            return projectClientData;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses a "d" array of client objects (displayText, uri, optional name) into a
     * ProjectClientData whose client array alone is filled.
     */
    public ProjectClientData getClientData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<ClientData> arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            int size = arrayList2.size();
            ProjectClientData projectClientData = new ProjectClientData();
            for (int i = 0; i < size; i++) {
                ClientData clientData = new ClientData();
                Map map = (Map) arrayList2.get(i);
                // Clients carry no allocation date range, so both dates are set to null explicitly
                // rather than left to the ClientData defaults.
                clientData.setEndDate(null);
                clientData.setStartDate(null);
                clientData.setClientName(map.get("displayText").toString());
                if (map.get("name") != null) {
                    clientData.setClientNameForSearch(map.get("name").toString());
                }
                clientData.setClientUri(map.get("uri").toString());
                arrayList.add(clientData);
            }
            projectClientData.setClientArray(arrayList);
            return projectClientData;
        } catch (JsonParseException e) {
            // Unlike the other parsers, this method also prints the stack trace before wrapping
            // the error.
            e.printStackTrace();
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            e.printStackTrace();
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses a combined reply whose "d" object holds optional clientsDetails and programsDetails
     * plus required projectsDetails. It returns both lists and their server-side totals in one
     * ProjectClientData.
     */
    public ProjectClientData getProjectClientData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<ClientData> arrayList = new ArrayList<>();
            ArrayList<ProjectData> arrayList2 = new ArrayList<>();
            Map map = (Map) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            Map map2 = (Map) map.get("clientsDetails");
            Map map3 = (Map) map.get("programsDetails");
            ArrayList arrayList3 = null;
            // If neither the client list nor the program list is chosen, size stays 0 and the
            // client loop below never touches the null arrayList3. The result then has an empty
            // client array.
            int size = 0;
            if (map2 != null) {
                ArrayList arrayList4 = (ArrayList) map2.get("clients");
                size = arrayList4.size();
                arrayList3 = arrayList4;
            }
            // Programs replace clients for users with program access
            if (Util.HAS_PROGRAM_ACCESS && map3 != null) {
                ArrayList arrayList5 = (ArrayList) map3.get("programs");
                size = arrayList5.size();
                arrayList3 = arrayList5;
            }
            // projectsDetails and its "projects" array are required. If either is absent, a
            // NullPointerException escapes.
            Map map4 = (Map) map.get("projectsDetails");
            ArrayList arrayList6 = (ArrayList) map4.get("projects");
            int size2 = arrayList6.size();
            ProjectClientData projectClientData = new ProjectClientData();
            // Clients are applied first and programs second, so with program access the program
            // total overwrites the client total. For example, totalClientCount 40 and
            // totalProgramCount 7 leave 7.
            if (map2 != null) {
                projectClientData.setTotalClientCount(Integer.parseInt(map2.get("totalClientCount").toString()));
            }
            if (Util.HAS_PROGRAM_ACCESS && map3 != null) {
                projectClientData.setTotalClientCount(Integer.parseInt(map3.get("totalProgramCount").toString()));
            }
            projectClientData.setTotalProjectCount(Integer.parseInt(map4.get("totalProjectCount").toString()));
            // Programs are copied into ClientData objects, so callers see programs through the
            // same client fields.
            for (int i = 0; i < size; i++) {
                ClientData clientData = new ClientData();
                Map map5 = (Map) arrayList3.get(i);
                clientData.setEndDate(null);
                clientData.setStartDate(null);
                clientData.setClientName(map5.get("displayText").toString());
                if (map5.get("name") != null) {
                    clientData.setClientNameForSearch(map5.get("name").toString());
                }
                clientData.setClientUri(map5.get("uri").toString());
                arrayList.add(clientData);
            }
            projectClientData.setClientArray(arrayList);
            for (int i = 0; i < size2; i++) {
                ProjectData projectData = new ProjectData();
                Map map6 = (Map) arrayList6.get(i);
                Map map7 = (Map) map6.get("project");
                Map map8 = (Map) map6.get("dateRangeWhereTimeAllocationIsAllowed");
                Map map9 = (Map) map8.get("endDate");
                Map map10 = (Map) map8.get("startDate");
                // With program access only the "program" object is read, even if a "client" object
                // is present. Without it only "client" is read. The result matches whichever list
                // filled the client array above.
                if (Util.HAS_PROGRAM_ACCESS) {
                    if (map6.get("program") != null) {
                        Map map11 = (Map) map6.get("program");
                        projectData.setClientName(map11.get("displayText").toString());
                        if (map11.get("name") != null) {
                            projectData.setClientNameForSearch(map11.get("name").toString());
                        }
                        projectData.setClientUri(map11.get("uri").toString());
                    }
                } else if (map6.get("client") != null) {
                    Map map12 = (Map) map6.get("client");
                    projectData.setClientName(map12.get("displayText").toString());
                    if (map12.get("name") != null) {
                        projectData.setClientNameForSearch(map12.get("name").toString());
                    }
                    projectData.setClientUri(map12.get("uri").toString());
                }
                // Builds the dates with the same day-first Date steps as the other parsers, so
                // month changes cannot roll over.
                Date date = new Date();
                date.setDate(1);
                date.setYear(Integer.parseInt(map9.get("year").toString()) - 1900);
                date.setMonth(Integer.parseInt(map9.get("month").toString()) - 1);
                date.setDate(Integer.parseInt(map9.get("day").toString()));
                projectData.setEndDate(date);
                Date date2 = new Date();
                date2.setDate(1);
                date2.setYear(Integer.parseInt(map10.get("year").toString()) - 1900);
                date2.setMonth(Integer.parseInt(map10.get("month").toString()) - 1);
                date2.setDate(Integer.parseInt(map10.get("day").toString()));
                projectData.setStartDate(date2);
                projectData.setProjectName(map7.get("displayText").toString());
                if (map7.get("name") != null) {
                    projectData.setProjectNameForSearch(map7.get("name").toString());
                }
                projectData.setProjectUri(map7.get("uri").toString());
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(map6.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(map6.get("isTimeAllocationAllowed").toString()));
                arrayList2.add(projectData);
            }
            projectClientData.setProjectArray(arrayList2);
            return projectClientData;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a paged project search filtered by the client or program held in ProjectData.
     */
    public String getProjectSearchRequestJSON(ProjectData projectData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("page", projectData.getPageNumber());
            hashMap.put("pageSize", projectData.getPageSize());
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap.put("timesheetUri", projectData.getTimesheetUri());
            }
            // The same getClientUri() value is sent as programUri for users with program access,
            // and as clientUri for everyone else. This matches how getProjectClientData stores
            // programs in the client fields.
            if (Util.HAS_PROGRAM_ACCESS) {
                hashMap.put("programUri", projectData.getClientUri());
            } else {
                hashMap.put("clientUri", projectData.getClientUri());
            }
            hashMap2.put("queryText", projectData.getProjectSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap2.put("searchInCode", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses a "d" array of project entries like getProjectData, but returns the list directly.
     * Client or program is chosen by Util.HAS_PROGRAM_ACCESS, as in getProjectClientData.
     */
    public ArrayList<ProjectData> getProjectSearchData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<ProjectData> arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                ProjectData projectData = new ProjectData();
                Map map = (Map) arrayList2.get(i);
                Map map2 = (Map) map.get("project");
                if (Util.HAS_PROGRAM_ACCESS) {
                    if (map.get("program") != null) {
                        Map map3 = (Map) map.get("program");
                        projectData.setClientName(map3.get("displayText").toString());
                        if (map3.get("name") != null) {
                            projectData.setClientNameForSearch(map3.get("name").toString());
                        }
                        projectData.setClientUri(map3.get("uri").toString());
                    }
                } else if (map.get("client") != null) {
                    Map map4 = (Map) map.get("client");
                    projectData.setClientName(map4.get("displayText").toString());
                    if (map4.get("name") != null) {
                        projectData.setClientNameForSearch(map4.get("name").toString());
                    }
                    projectData.setClientUri(map4.get("uri").toString());
                }
                // The date range is read after the client block, but it is just as required. A
                // missing range or missing start/end date throws NullPointerException.
                Map map5 = (Map) map.get("dateRangeWhereTimeAllocationIsAllowed");
                Map map6 = (Map) map5.get("endDate");
                Map map7 = (Map) map5.get("startDate");
                Date date = new Date();
                date.setDate(1);
                date.setYear(Integer.parseInt(map6.get("year").toString()) - 1900);
                date.setMonth(Integer.parseInt(map6.get("month").toString()) - 1);
                date.setDate(Integer.parseInt(map6.get("day").toString()));
                projectData.setEndDate(date);
                Date date2 = new Date();
                date2.setDate(1);
                date2.setYear(Integer.parseInt(map7.get("year").toString()) - 1900);
                date2.setMonth(Integer.parseInt(map7.get("month").toString()) - 1);
                date2.setDate(Integer.parseInt(map7.get("day").toString()));
                projectData.setStartDate(date2);
                projectData.setProjectName(map2.get("displayText").toString());
                if (map2.get("name") != null) {
                    projectData.setProjectNameForSearch(map2.get("name").toString());
                }
                projectData.setProjectUri(map2.get("uri").toString());
                projectData.setHasTasksAvailableForTimeAllocation(Boolean.valueOf(map.get("hasTasksAvailableForTimeAllocation").toString()));
                projectData.setTimeAllocationAllowed(Boolean.valueOf(map.get("isTimeAllocationAllowed").toString()));
                arrayList.add(projectData);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a paged billing-rate search for a project and, optionally, a task. Unlike the other
     * searches, no searchInCode flag is sent.
     */
    public String getBillingSearchRequestJSON(BillingData billingData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("page", billingData.getPageNumber());
            hashMap.put("pageSize", billingData.getPageSize());
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap.put("timesheetUri", billingData.getTimesheetUri());
            }
            hashMap.put("projectUri", billingData.getProjectUri());
            // taskUri is left out entirely when it is null or empty, so the request then covers
            // the whole project.
            if (billingData.getTaskUri() != null && !billingData.getTaskUri().isEmpty()) {
                hashMap.put("taskUri", billingData.getTaskUri());
            }
            hashMap2.put("queryText", billingData.getBillingSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds the unpaged default billing request, with getPageSize() sent as maximumResultCount.
     */
    public String getDefaultBillingRequestJSON(BillingData billingData) throws JsonOperationException {
        String str = null;
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("timesheetUri", billingData.getTimesheetUri());
            hashMap.put("projectUri", billingData.getProjectUri());
            String taskUri = billingData.getTaskUri();
            if (taskUri != null && !taskUri.isEmpty()) {
                str = taskUri;
            }
            // The taskUri key is always written here. An empty or null task URI becomes JSON null,
            // not an omitted key as in getBillingSearchRequestJSON.
            hashMap.put("taskUri", str);
            hashMap.put("maximumResultCount", billingData.getPageSize());
            hashMap2.put("queryText", billingData.getBillingSearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Expects "d" to be an object holding a "billingRates" array,
     * "isNonBillableTimeAllocationAllowed" and "totalBillingRateCount". Besides returning the
     * list, it updates the static flag Util.IS_NONBILLABLE_TIMEALLOCATION_ALLOWED.
     */
    public ArrayList<BillingData> getDefaultBillingSearchData(String str) throws JsonOperationException, ConnectionException {
        ArrayList<BillingData> arrayList;
        try {
            arrayList = new ArrayList<>();
            Map map = (Map) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            ArrayList arrayList2 = (ArrayList) map.get("billingRates");
            int size = arrayList2.size();
            // A JSON boolean read through Map<String, Object> is a Boolean, so toString yields
            // "true" or "false". That text is reused for every item and for the global flag.
            String obj = map.get("isNonBillableTimeAllocationAllowed").toString();
            for (int i = 0; i < size; i++) {
                BillingData billingData = new BillingData();
                Map map2 = (Map) arrayList2.get(i);
                billingData.setBillingName(map2.get("displayText").toString());
                if (map2.get("name") != null) {
                    billingData.setBillingNameForSearch(map2.get("name").toString());
                }
                billingData.setBillingUri(map2.get("uri").toString());
                billingData.setNonBillableTimeAllocationAllowed(Boolean.valueOf(obj));
                // The same total is stored on every item. For example, 3 rates on this page with
                // totalBillingRateCount 12 give three BillingData objects that each report 12.
                billingData.setTotalBillingRateCount(Integer.parseInt(map.get("totalBillingRateCount").toString()));
                arrayList.add(billingData);
            }
            // The global flag is written only after every rate has been parsed. A reply that fails
            // part-way leaves the previous flag value in place.
            if (Boolean.parseBoolean(obj)) {
                Util.IS_NONBILLABLE_TIMEALLOCATION_ALLOWED = true;
            } else {
                Util.IS_NONBILLABLE_TIMEALLOCATION_ALLOWED = false;
            }
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return arrayList;
    }

    /**
     * Parses a "d" array of billing rates (displayText, uri, optional name). It does not set the
     * non-billable flag or the total count.
     */
    public ArrayList<BillingData> getBillingSearchData(String str) throws JsonOperationException, ConnectionException {
        try {
            ArrayList<BillingData> arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) ((Map) this.objectMapper.readValue(str, new TypeReference<Map<String, Object>>() {
            })).get("d");
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                BillingData billingData = new BillingData();
                Map map = (Map) arrayList2.get(i);
                billingData.setBillingName(map.get("displayText").toString());
                if (map.get("name") != null) {
                    billingData.setBillingNameForSearch(map.get("name").toString());
                }
                billingData.setBillingUri(map.get("uri").toString());
                arrayList.add(billingData);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a paged activity search scoped either by timesheet or by user.
     */
    public String getActivitySearchRequestJSON(ActivityData activityData) throws JsonOperationException {
        try {
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            hashMap.put("page", activityData.getPageNumber());
            hashMap.put("pageSize", activityData.getPageSize());
            // Search by user only for locked in/out or team time users on other timesheet types with a known user
            if (!Util.IS_LOCKEDINOUT_USER && !ServiceUtils.canViewTeamData
                    || SessionManagementHelper.timesheetType.equals("ExtendedInOut")
                    || SessionManagementHelper.timesheetType.equals("Standard") || activityData.getUserUri() == null
                    || activityData.getUserUri().isEmpty()) {
                // && binds tighter than ||. So timesheetUri is chosen for an ordinary user, for
                // any "ExtendedInOut" or "Standard" timesheet, and whenever userUri is null or
                // empty. For example, a team-data viewer on another timesheet type with userUri
                // "u1" falls through to userUri. SessionManagementHelper.timesheetType must be
                // non-null, because equals is called on it.
                hashMap.put("timesheetUri", activityData.getTimesheetUri());
            } else if (activityData.getUserUri() != null && !activityData.getUserUri().isEmpty()) {
                hashMap.put("userUri", activityData.getUserUri());
            }
            hashMap2.put("queryText", activityData.getActivitySearchQuery());
            hashMap2.put("searchInDisplayText", "true");
            hashMap2.put("searchInName", "false");
            hashMap2.put("searchInDescription", "false");
            hashMap2.put("searchInCode", "false");
            hashMap.put("textSearch", hashMap2);
            return this.objectMapper.writeValueAsString(hashMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * obj must be a HashMap with the keys "timesheetUri", "maximumResultCount" and "queryText". A
     * missing key becomes JSON null, and any other map type throws ClassCastException before the
     * try block.
     */
    public String getFirstBreakRequestData(Object obj) throws JsonOperationException {
        HashMap hashMap = (HashMap) obj;
        try {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("timesheetUri", hashMap.get("timesheetUri"));
            hashMap2.put("maximumResultCount", hashMap.get("maximumResultCount"));
            HashMap hashMap3 = new HashMap();
            hashMap3.put("queryText", hashMap.get("queryText"));
            // The flags here are Boolean objects, so they serialize as JSON true/false, unlike the
            // quoted "true"/"false" strings in the task, project, billing and activity requests.
            hashMap3.put("searchInDisplayText", Boolean.TRUE);
            hashMap3.put("searchInName", Boolean.FALSE);
            hashMap2.put("textSearch", hashMap3);
            return this.objectMapper.writeValueAsString(hashMap2);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same input contract as getFirstBreakRequestData, with searchInDescription added to the text
     * criteria.
     */
    public String getFirstTimeOffTypesRequestData(Object obj) throws JsonOperationException {
        HashMap hashMap = (HashMap) obj;
        try {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("timesheetUri", hashMap.get("timesheetUri"));
            hashMap2.put("maximumResultCount", hashMap.get("maximumResultCount"));
            HashMap hashMap3 = new HashMap();
            hashMap3.put("queryText", hashMap.get("queryText"));
            hashMap3.put("searchInDisplayText", Boolean.TRUE);
            Boolean bool = Boolean.FALSE;
            hashMap3.put("searchInName", bool);
            hashMap3.put("searchInDescription", bool);
            hashMap2.put("textSearch", hashMap3);
            return this.objectMapper.writeValueAsString(hashMap2);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads the first page of time-off types from d.timeOffTypes through a JsonNode tree rather
     * than untyped maps.
     */
    public ArrayList<TimeOff> getFirstTimeOffTypesResponse(String str) throws JsonOperationException {
        try {
            ArrayList<TimeOff> arrayList = new ArrayList<>();
            JsonParser createParser = this.objJSONFactory.createParser(str);
            // path() returns a missing node instead of null, so an absent "d" or "timeOffTypes"
            // gives an empty iterator and an empty list rather than an exception.
            Iterator<JsonNode> elements = ((JsonNode) this.objectMapper.readTree(createParser)).path("d").path("timeOffTypes").elements();
            while (elements.hasNext()) {
                JsonNode next = elements.next();
                TimeOff timeOff = new TimeOff();
                // asText on an absent field yields an empty string, so an entry without
                // displayText or uri still produces a TimeOff object.
                timeOff.setTimeOffType(next.path("displayText").asText());
                timeOff.setTimeOffUri(next.path("uri").asText());
                arrayList.add(timeOff);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Reads the paging values from the input keys "Page" and "PageSize", with capital letters, and
     * writes them as "page" and "pageSize". Callers must use the capitalised keys or the values go
     * out as null.
     */
    public String getMoreBreakRequestData(Object obj) throws JsonOperationException {
        HashMap hashMap = (HashMap) obj;
        try {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("page", hashMap.get("Page"));
            hashMap2.put("pageSize", hashMap.get("PageSize"));
            // As in the other paged searches, locked in/out users send no timesheetUri.
            if (!Util.IS_LOCKEDINOUT_USER) {
                hashMap2.put("timesheetUri", hashMap.get("timesheetUri"));
            }
            HashMap hashMap3 = new HashMap();
            hashMap3.put("queryText", hashMap.get("queryText"));
            hashMap3.put("searchInDisplayText", Boolean.TRUE);
            hashMap3.put("searchInName", Boolean.FALSE);
            hashMap2.put("textSearch", hashMap3);
            return this.objectMapper.writeValueAsString(hashMap2);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Serializes a prepared PunchBreaksRequest through JsonMapperHelper instead of building a map.
     * A null request throws JsonOperationException with no stack trace.
     */
    public String getBreakRequestDataForLockedInOutUser(PunchBreaksRequest punchBreaksRequest) throws JsonOperationException {
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
        if (punchBreaksRequest != null) {
            return jsonMapperHelper.wrapObject(punchBreaksRequest);
        }
        throw new JsonOperationException("JSON Error", null);
    }

    /**
     * Uses the same capitalised "Page"/"PageSize" input keys as getMoreBreakRequestData.
     * timesheetUri is sent regardless of the locked in/out flag.
     */
    public String getMoreTimeOffTypesRequestData(Object obj) throws JsonOperationException {
        HashMap hashMap = (HashMap) obj;
        try {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("page", hashMap.get("Page"));
            hashMap2.put("pageSize", hashMap.get("PageSize"));
            hashMap2.put("timesheetUri", hashMap.get("timesheetUri"));
            HashMap hashMap3 = new HashMap();
            hashMap3.put("queryText", hashMap.get("queryText"));
            hashMap3.put("searchInDisplayText", Boolean.TRUE);
            Boolean bool = Boolean.FALSE;
            hashMap3.put("searchInName", bool);
            hashMap3.put("searchInDescription", bool);
            hashMap2.put("textSearch", hashMap3);
            return this.objectMapper.writeValueAsString(hashMap2);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * For later pages the time-off entries sit directly in the "d" array, not under d.timeOffTypes
     * as on the first page. An absent "d" gives an empty list.
     */
    public ArrayList<TimeOff> getMoreTimeOffTypesResponse(String str) throws JsonOperationException {
        try {
            ArrayList<TimeOff> arrayList = new ArrayList<>();
            JsonParser createParser = this.objJSONFactory.createParser(str);
            Iterator<JsonNode> elements = ((JsonNode) this.objectMapper.readTree(createParser)).path("d").elements();
            while (elements.hasNext()) {
                JsonNode next = elements.next();
                TimeOff timeOff = new TimeOff();
                timeOff.setTimeOffType(next.path("displayText").asText());
                timeOff.setTimeOffUri(next.path("uri").asText());
                arrayList.add(timeOff);
            }
            return arrayList;
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Unwraps the response into BreakDataValue objects through JsonMapperHelper.unwrapDataArray
     * and returns its list as is.
     */
    public List<BreakDataValue> getBreakListResponse(String str) throws JsonOperationException {
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
        // Writes the raw response and, after unwrapping, the item count to standard output, using
        // print without a line break.
        System.out.print("BreakDataMapper2 json= " + str);
        List<BreakDataValue> unwrapDataArray = jsonMapperHelper.unwrapDataArray(str, BreakDataValue.class);
        System.out.print("BreakDataMapper2 breakDataMapper2List= " + unwrapDataArray.size());
        return unwrapDataArray;
    }

    /**
     * Unwraps the response as a FirstBreakDataMapper and returns its breakTypes list itself, not a
     * copy.
     */
    public List<BreakDataValue> getFirstBreakTypeForTimesheetResponse(String str) throws JsonOperationException {
        JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();
        System.out.print("BreakDataMapper2 json= " + str);
        ArrayList arrayList = new ArrayList(0);
        FirstBreakDataMapper firstBreakDataMapper = jsonMapperHelper.unwrapData(str, FirstBreakDataMapper.class);
        // A null mapper or a null breakTypes list both yield a new empty list, so callers never
        // receive null from this method.
        if (firstBreakDataMapper != null) {
            List<BreakDataValue> list = firstBreakDataMapper.breakTypes;
            if (list != null) {
                return list;
            }
        }
        return arrayList;
    }
}
