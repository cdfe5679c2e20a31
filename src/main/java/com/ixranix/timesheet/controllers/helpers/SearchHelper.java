/*
 * Runs search and lookup requests as Runnable objects that read from SearchDAO or SearchProvider
 * and answer through an Android Handler. Each run() makes its blocking calls, then posts one
 * Message to the caller's Handler. On success the Message's what is the caller's successCode. On
 * failure what is 1002 and the caught exception is in obj. Most results travel in a Bundle under a
 * fixed key, while the break and time-off lists go straight in obj. The inner classes are
 * non-static, so each is built from a SearchHelper instance and uses its two injected sources. The
 * break runnables share the break list kept by SearchDAO: they fetch break types, flatten them
 * into BreakData items with populateBreakData, and write them back with storeBreakData.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixranix.timesheet.data.converters.BreakDataMapperToBreakData;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.daos.SearchDAO;
import com.ixranix.timesheet.data.providers.SearchProvider;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.timesheet.data.tos.BreakDataMapper2;
import com.ixranix.timesheet.data.tos.ProjectClientData;

import com.ixranix.exceptions.TimesheetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SearchHelper {

    /**
     * Every runnable here reads from this DAO. SearchActivitiesRunnable is the only one that tries
     * searchProvider first and comes here only as a fallback. The DAO also holds the cached break
     * list that getCachedSearchResults returns.
     */
    public final SearchDAO searchDao;
    /**
     * Used only by SearchActivitiesRunnable, as the first source of activities before the DAO.
     */
    public final SearchProvider searchProvider;

    /**
     * Both sources come from injection, and SearchHelper_Factory.newInstance calls this same
     * constructor.
     */
    @Inject
    public SearchHelper(SearchDAO searchDAO,SearchProvider searchProvider) {
        this.searchDao = searchDAO;
        this.searchProvider = searchProvider;
    }

    /**
     * Loads billing rates from the DAO, passing param and isRefresh to getBillingRates unchanged,
     * and sends the list in a Bundle under "BillingArray".
     */
    public class SearchBillingRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;

        public SearchBillingRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {

                // The untyped ArrayList goes to putSerializable, so the receiver must read it back
                // under the same key and cast it itself.
                ArrayList data = searchDao.getBillingRates(this.param, this.isRefresh);

                uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                Bundle dataBundle = new Bundle();
                dataBundle.putSerializable("BillingArray", data);
                uiMsg.setData(dataBundle);
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            } catch (Exception ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            }
        }
    }

    /**
     * Finds activities whose name contains the search text, ignoring case. It searches the
     * provider's activities first, and it queries the DAO only when that yields no match. The
     * refresh argument is accepted but not kept.
     */
    public class SearchActivitiesRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;

        public SearchActivitiesRunnable(int successCode, Handler callingHandler, Object param, boolean refresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {
                // param must be a Map. Any other type throws ClassCastException, which the last
                // catch turns into a 1002 message.
                Map<String, Object> request = (Map<String, Object>) this.param;
                boolean isFromAllActivitiesRequest = false;
                // A missing flag counts as false. A present value must be a Boolean, or the
                // unboxing cast throws and the request is answered with 1002.
                if (request.get("isFromAllActivitiesRequest") != null) {
                    isFromAllActivitiesRequest = (boolean) request.get("isFromAllActivitiesRequest");
                }
                boolean isFromTeamTime = request.containsKey("isFromTeamTime") && (boolean) request.get("isFromTeamTime");
                String userUri = "";
                if (request.get("userUri") != null) {
                    userUri = (String) request.get("userUri");
                }

                ArrayList<ActivityData> data = null;
                // Per-user activities are read only when the request is from team time and names a
                // non-empty userUri. Otherwise all activities are read.
                if (isFromTeamTime && userUri != null && !userUri.isEmpty()) {
                    data = searchProvider.getActivitiesForUser(userUri);
                } else {
                    data = searchProvider.getActivities();
                }

                // For example, the provider returns "Design" and "Dev" and ActivitySearchText is
                // "de": both upper-cased names contain "DE", so both are kept. With "x" nothing
                // matches, and data becomes null, which sends control to the DAO lookup below.
                if (data != null && data.size() > 0) {
                    Map<String, Object> requestFromDb = (Map<String, Object>) this.param;
                    String queryText = null;
                    if (requestFromDb.get("ActivitySearchText") != null) {
                        queryText = requestFromDb.get("ActivitySearchText").toString();
                    }

                    ArrayList<ActivityData> filteredList = new ArrayList<ActivityData>();
                    for(ActivityData activity: data) {
                        // Without ActivitySearchText nothing matches, here or in the DAO pass, so
                        // such a request is answered with an empty list. Case folding on both
                        // sides uses the device's default locale.
                        if(queryText != null && activity != null) {
                            if (activity.getActivityName() != null && activity.getActivityName().toUpperCase(Locale.getDefault()).contains(queryText.toUpperCase(Locale.getDefault()))) {
                                filteredList.add(activity);
                            }
                        }
                    }
                    if(filteredList != null && filteredList.size() >0){
                        data = filteredList;
                    } else {
                        data = null;
                    }
                }

                // Runs when the provider gave nothing or nothing matched. The DAO is given the
                // whole request map and its result is filtered by the same rule. That filtered
                // list is sent even when it is empty.
                if (data == null || data.size() == 0) {
                    ArrayList<ActivityData> dataFromDb = searchDao.getActivities(this.param);
                    Map<String, Object> request2 = (Map<String, Object>) this.param;
                    String queryText = null;
                    if (request2.get("ActivitySearchText") != null) {
                        queryText = request2.get("ActivitySearchText").toString();
                    }

                    ArrayList<ActivityData> filteredList = new ArrayList<ActivityData>();
                    // A null result from the DAO makes this loop throw, and the request is then
                    // answered with 1002.
                    for(ActivityData activity: dataFromDb) {
                        if(queryText != null && activity != null) {
                            if (activity.getActivityName() != null && activity.getActivityName().toUpperCase(Locale.getDefault()).contains(queryText.toUpperCase(Locale.getDefault()))) {
                                filteredList.add(activity);
                            }
                        }
                    }
                    data = filteredList;
                }


                // Of the runnables here, only this one checks for a null handler. With no handler,
                // both the result and any error are dropped without a message.
                if (handler != null) {
                    uiMsg = handler.obtainMessage();
                    uiMsg.what = successCode;
                    Bundle dataBundle = new Bundle();
                    dataBundle.putSerializable("ActivitiesArray", data);
                    uiMsg.setData(dataBundle);
                    handler.sendMessage(uiMsg);
                }
            } catch (TimesheetException ex) {
                if (handler != null) {
                    uiMsg = handler.obtainMessage();
                    uiMsg.what = 1002;
                    uiMsg.obj = ex;
                    handler.sendMessage(uiMsg);
                }
            } catch (Exception ex) {
                if (handler != null) {
                    uiMsg = handler.obtainMessage();
                    uiMsg.what = 1002;
                    uiMsg.obj = ex;
                    handler.sendMessage(uiMsg);
                }
            }
        }
    }

    /**
     * Loads projects for param from the DAO and sends them under "ProjectArray". Unlike the other
     * DAO reads here, getProjects takes no refresh flag.
     */
    public class SearchProjectRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;

        public SearchProjectRunnable(int successCode, Handler callingHandler, Object param) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {

                ArrayList data = searchDao.getProjects(this.param);
                uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                Bundle dataBundle = new Bundle();
                dataBundle.putSerializable("ProjectArray", data);
                uiMsg.setData(dataBundle);
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            } catch (Exception ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            }
        }
    }


    /**
     * clearBreakData runs after the fetch. If the fetch or mapping throws, the stored breaks are
     * kept and 1002 is sent. The list travels in msg.obj, not in a Bundle.
     */
    public class SyncBreaksRunnable implements Runnable {
        /**
         * Handler that receives either the break list or the 1002 failure message.
         */
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        /**
         * Passed through to getBreakTypes only. Whatever its value, the stored breaks are
         * replaced.
         */
        public final boolean isRefresh;

        public SyncBreaksRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        /**
         * Always fetches break types, whatever is cached. If clearBreakData succeeds but
         * storeBreakData then throws, the same catch sends 1002 and the old list is already
         * cleared.
         */
        @Override
        public final void run() {
            try {
                ArrayList<BreakData> data = new ArrayList<BreakData>();
                BreakDataMapper2 breakData = searchDao.getBreakTypes(param, isRefresh);
                // populateBreakData fills data in place. That list is what gets stored and sent.
                BreakDataMapperToBreakData.populateBreakData(breakData,data);
                searchDao.clearBreakData();
                searchDao.storeBreakData(breakData, data);

                Message uiMsg = callingHandler.obtainMessage();
                uiMsg.what = successCode;
                uiMsg.obj = data;
                callingHandler.sendMessage(uiMsg);

            } catch (Exception ex) {
                Message uiMsg = callingHandler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                callingHandler.sendMessage(uiMsg);
            }
        }
    }





    /**
     * Answers break lookups from the break list cached in SearchDAO and loads from the DAO only
     * when needed. The request map picks the mode. isFromRefresh, or a missing cache, reloads and
     * replaces the cache. isFromMore reloads and stores without clearing first. isFromSearch
     * filters the cache by name. With a cache and neither flag, the cached list is sent unchanged.
     */
    public class SearchBreaksRunnable implements  Runnable {
        public boolean isFromRefresh;
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;
        public  boolean isFromMore, isFromSearch, isFromAllBreaks;
        public String queryText = "";


        public SearchBreaksRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Handler handler = this.callingHandler;
            try {
                // param must be a HashMap, not just any Map. Other types throw ClassCastException
                // and are handled by the catch blocks below.
                HashMap<String, Object> request = (HashMap<String, Object>) param;
                // The flags are reset to false on every run before they are read, so a reused
                // runnable carries no flag from an earlier request. queryText is overwritten too
                // and becomes null when the key is absent.
                isFromMore = false;
                isFromRefresh = false;
                isFromSearch = false;

                if (request.get("isFromMore") != null) {
                    isFromMore = (boolean) request.get("isFromMore");
                }
                if (request.get("isFromRefresh") != null) {
                    isFromRefresh = (boolean) request.get("isFromRefresh");
                }
                if (request.get("isFromSearch") != null) {
                    isFromSearch = (boolean) request.get("isFromSearch");
                }
                queryText = (String) request.get("queryText");
                // isFromAllBreaks is set before any fetch, so it is already known when a later
                // failure must choose between sending 1002 and only logging.
                isFromAllBreaks = false;
                if (request.get("isFromAllBreaksRequest") != null) {
                    isFromAllBreaks = (boolean) request.get("isFromAllBreaksRequest");
                }
                ArrayList<BreakData> filteredData = new ArrayList<BreakData>();
                ArrayList<BreakData> data = searchDao.getCachedSearchResults();
                // The cache is used only when it exists and isFromRefresh is false. The
                // constructor's isRefresh does not choose this branch; it is only passed on to
                // getBreakTypes.
                if (data != null && !isFromRefresh) {
                    if(isFromMore){
                        BreakDataMapper2 breakData = searchDao.getBreakTypes(param, isRefresh);
                        data = new ArrayList<BreakData>();
                        BreakDataMapperToBreakData.populateBreakData(breakData, data);
                        searchDao.storeBreakData(breakData, data);
                    }
                    else if (isFromSearch) {
                        // The filter copies only the name and URI into new BreakData objects, so
                        // the other fields of cached items are not in the result. For example,
                        // with a cache of "Lunch" and "Coffee" and the query "un", only "Lunch" is
                        // kept, because "LUNCH" contains "UN".
                        if (queryText != null && !queryText.isEmpty()) {
                            BreakData breakData;
                            for(int i = 0; i < data.size();++i){
                                if(data.get(i).getBreakName().toUpperCase(Locale.getDefault()).contains(queryText.toUpperCase(Locale.getDefault()))) {
                                    breakData = new BreakData();
                                    breakData.setBreakName(data.get(i).getBreakName());
                                    breakData.setBreakUri(data.get(i).getBreakUri());
                                    filteredData.add(breakData);
                                }
                            }
                        } else {
                            // Empty or missing search text returns the cached list object itself,
                            // not a copy.
                            filteredData = data;
                        }
                        // Nothing found in the cache: load the break types and add them to the cached list.
                        if(filteredData.size() == 0 && ServiceUtils.isNetworkConnected()) {
                            BreakDataMapper2 breakData = searchDao.getBreakTypes(this.param, isRefresh);
                            filteredData = new ArrayList<BreakData>();
                            BreakDataMapperToBreakData.populateBreakData(breakData, filteredData);
                            for(int i=0; i < filteredData.size();++i){
                                data.add(filteredData.get(i));
                                searchDao.storeBreakData(breakData, data);
                            }
                        }

                    }
                } else {
                    // Runs when there is no cache or isFromRefresh is set. The fetched list
                    // replaces the stored one after clearBreakData.
                    BreakDataMapper2 breakData = searchDao.getBreakTypes(this.param, isRefresh);
                    data = new ArrayList<BreakData>();
                    BreakDataMapperToBreakData.populateBreakData(breakData, data);
                    searchDao.clearBreakData();
                    searchDao.storeBreakData(breakData, data);
                }
                // A search always replies with filteredData. If the reload branch above ran
                // instead of the search branch, filteredData is still the empty list created
                // earlier.
                if(isFromSearch){
                    Message uiMsg = handler.obtainMessage();
                    uiMsg.what = successCode;
                    uiMsg.obj = filteredData;
                    handler.sendMessage(uiMsg);
                }else {
                    Message uiMsg = handler.obtainMessage();
                    uiMsg.what = successCode;
                    uiMsg.obj = data;
                    handler.sendMessage(uiMsg);
                }

            } catch (TimesheetException ex) {
                // For requests from the all-breaks flow, a failure is only logged and the handler
                // gets no message, so that caller must not wait for one.
                if (!isFromAllBreaks) {
                    Message uiMsg = handler.obtainMessage();
                    uiMsg.what = 1002;
                    uiMsg.obj = ex;
                    handler.sendMessage(uiMsg);
                } else {
                    LogHandler.getInstance().writeLog("ERROR", "SearchHelper", "Error while calling SearchBreakRunnable");
                }

            } catch (Exception ex) {
                if (!isFromAllBreaks) {
                    Message uiMsg = handler.obtainMessage();
                    uiMsg.what = 1002;
                    uiMsg.obj = ex;
                    handler.sendMessage(uiMsg);
                } else {
                    LogHandler.getInstance().writeLog("ERROR", "SearchHelper", "Error while calling SearchBreakRunnable");
                }
            }


        }
    }

    /**
     * Fetches break types, flattens them and sends them in obj. It neither reads nor writes the
     * cached break list. On any failure it writes a log entry and sends no message.
     */
    public class LoadBreaksRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;

        public LoadBreaksRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Handler handler = this.callingHandler;
            try {
                BreakDataMapper2 breakData = searchDao.getBreakTypes(this.param, isRefresh);
                ArrayList<BreakData> data = new ArrayList<BreakData>();
                BreakDataMapperToBreakData.populateBreakData(breakData,data);
                Message uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                uiMsg.obj = data;
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                LogHandler.getInstance().writeLog("ERROR", "SearchHelper", "Error while calling SearchBreakRunnable");

            } catch (Exception ex) {
                LogHandler.getInstance().writeLog("ERROR", "SearchHelper", "Error while calling SearchBreakRunnable");
            }


        }
    }

    /**
     * Sends the DAO's time-off types for param in obj rather than in a Bundle, so the receiver
     * reads msg.obj.
     */
    public class SearchTasksRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;

        public SearchTasksRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {
                ArrayList data = searchDao.getTimeOffTypes(this.param, isRefresh);
                uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                uiMsg.obj = data;
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            } catch (Exception ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            }
        }
    }




    /**
     * Loads tasks from the DAO and sends them in a Bundle under "TaskArray". SearchTasksRunnable
     * above differs: it sends time-off types in obj.
     */
    public class  SearchTaskRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;

        public  SearchTaskRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {

                ArrayList data = searchDao.getTasks(this.param, this.isRefresh);

                uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                Bundle dataBundle = new Bundle();
                dataBundle.putSerializable("TaskArray", data);
                uiMsg.setData(dataBundle);
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            } catch (Exception ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            }
        }
    }

    /**
     * Sends a single ProjectClientData object, not a list, under "ProjectClientArray". Because
     * putSerializable accepts it, ProjectClientData is a Serializable type.
     */
    public class  SearchProjectClientRunnable implements Runnable {
        public final Handler callingHandler;
        public final Object param;
        public final int successCode;
        public final boolean isRefresh;

        public SearchProjectClientRunnable(int successCode, Handler callingHandler, Object param, boolean isRefresh) {
            this.successCode = successCode;
            this.callingHandler = callingHandler;
            this.param = param;
            this.isRefresh = isRefresh;
        }

        @Override
        public final void run() {
            Message uiMsg;
            Handler handler = this.callingHandler;
            try {

                ProjectClientData data = searchDao.getProjectsOrClients(this.param, this.isRefresh);

                uiMsg = handler.obtainMessage();
                uiMsg.what = successCode;
                Bundle dataBundle = new Bundle();
                dataBundle.putSerializable("ProjectClientArray", data);
                uiMsg.setData(dataBundle);
                handler.sendMessage(uiMsg);

            } catch (TimesheetException ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            } catch (Exception ex) {
                uiMsg = handler.obtainMessage();
                uiMsg.what = 1002;
                uiMsg.obj = ex;
                handler.sendMessage(uiMsg);
            }
        }
    }
}
