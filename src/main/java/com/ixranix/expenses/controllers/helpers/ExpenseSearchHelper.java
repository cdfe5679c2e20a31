/*
 * Serves the search lists behind expense pickers: custom-field drop-down options, projects or
 * clients, the projects of one client, and expense types. Each public method reads its inputs from
 * the request map. When SessionManager.isNotRestrictedHost() holds and the pull-to-refresh flag is
 * not set, it first tries a list cached by expensesProvider, filtered by case-insensitive
 * substring, and falls back to searchDao when that yields nothing usable. Results reach the
 * caller's Handler as a Message with the caller's what and a Bundle holding one Serializable value
 * under a fixed key. Failures arrive as what 1002 with the exception in obj.
 */
package com.ixranix.expenses.controllers.helpers;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixranix.expenses.data.daos.ExpenseSearchDAO;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseClientData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.ExpenseException;

public class ExpenseSearchHelper implements IExpenseSearchHelper {

    /**
     * Constructor-injected DAO that every fallback query in this class goes through.
     */
    public final ExpenseSearchDAO searchDao;
    /**
     * Source of the cached lists; each method calls a different getter on it.
     */
    public final IExpensesProvider expensesProvider;

    /**
     * Set by ExpenseSearchHelper_MembersInjector after the constructor runs, so it is still null
     * inside the constructor.
     */
    @Inject
    ExpenseSearchDAO expenseSearchDao;

    @Inject
    public ExpenseSearchHelper(ExpenseSearchDAO expenseSearchDAO, IExpensesProvider expensesProvider) {
        this.searchDao = expenseSearchDAO;
        this.expensesProvider = expensesProvider;
    }

    /**
     * Delivers the options of one custom drop-down field under the key ExpenseDropDownUdfArray.
     * Cached options for the map's CustomFieldUri are used when at least one of them has a
     * dropDownName; otherwise the DAO is queried with the whole map. Both paths drop null entries
     * and entries without a dropDownName, so a field whose options all lack names yields an empty
     * list rather than an error.
     */
    @Override
    public final void getExpenseDropDownUdfs( int what, Handler handler, Map map) {
        try {
            // True when the flag is absent or false; a value that is not a Boolean throws
            // ClassCastException and is reported as 1002.
            boolean notPullToRefresh = (map.get("isFromPullToRefreshForDropDownData") == null
                    || !((Boolean) map.get("isFromPullToRefreshForDropDownData")).booleanValue()) ? true : false;

            ArrayList<ExpenseDropDownData> filteredUdfList = null;
            if (SessionManager.isNotRestrictedHost() && notPullToRefresh) {
                // First try the cached drop-down values from the provider

                String uri = map.get("CustomFieldUri") != null ? (String) map.get("CustomFieldUri") : "";
                // A missing CustomFieldUri becomes the empty string, so the provider is still
                // asked.
                ArrayList<ExpenseDropDownData> cachedList = this.expensesProvider.getExpenseCurrencies(uri);
                // If every cached entry lacks a dropDownName, tempList stays empty and the DAO
                // is queried instead.
                filteredUdfList = null;
                if (cachedList != null && cachedList.size() > 0) {
                    ArrayList<ExpenseDropDownData> tempList = new ArrayList<>();
                    for (ExpenseDropDownData data : cachedList) {
                        if (data != null && data.dropDownName != null) {
                            tempList.add(data);
                        }
                    }
                    if (tempList.size() > 0) {
                        filteredUdfList = tempList;
                    }
                }

            }

            // If no cached data or empty list, get from database
            if (filteredUdfList == null || filteredUdfList.size() == 0) {
                // A null DAO list makes the loop throw, and the caller gets 1002 instead of an
                // empty list.
                ArrayList<ExpenseDropDownData> udfList = this.searchDao.fetchCustomFieldDropDownOptions(map);
                filteredUdfList = new ArrayList<>();
                for (ExpenseDropDownData data : udfList) {
                    if (data != null && data.dropDownName != null) {
                        filteredUdfList.add(data);
                    }
                }
            }

            // With a null handler the list is still built and then dropped.
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = what;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ExpenseDropDownUdfArray", filteredUdfList);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
            }
        } catch (ExpenseException e) {
            // Both catch blocks send the same message; the caller's what is not carried, so 1002
            // alone marks the failure.
            if (handler != null) {
                Message errorMessage = handler.obtainMessage();
                errorMessage.what = 1002;
                errorMessage.obj = e;
                handler.sendMessage(errorMessage);
            }
        } catch (Exception e) {
            if (handler != null) {
                Message errorMessage = handler.obtainMessage();
                errorMessage.what = 1002;
                errorMessage.obj = e;
                handler.sendMessage(errorMessage);
            }
        }
    }

    /**
     * Delivers an ExpenseProjectClientData under the key ExpenseProjectClientArray. The
     * projectorclient value picks which cached array is filtered by projectClientSearchText:
     * project filters projectArray, client filters clientArray, and any other value passes the
     * cached object through unfiltered. Whatever the mode, the final choice tests projectArray, so
     * a cached object with a null or empty projectArray is replaced by the DAO result even when
     * clients matched.
     */
    @Override
    public final void getProjectClientData( int what, Handler handler, Map map) {
        try {
            // Same flag rule as the drop-down lookup, read from the
            // isFromPullToRefreshForProjectClientData key.
            boolean notPullToRefresh = (map.get("isFromPullToRefreshForProjectClientData") == null
                    || !((Boolean) map.get("isFromPullToRefreshForProjectClientData")).booleanValue()) ? true : false;

            // Set only when a non-empty search text matches no cached name; the DAO is then
            // queried.
            boolean serverCallRequired = false;
            // First try to get filtered data from providers
            ExpenseProjectClientData clientProjectData = null;
            if (SessionManager.isNotRestrictedHost() && notPullToRefresh) {
                ExpenseProjectClientData projectClientData = this.expensesProvider.getProjectClientData();
                String searchText = map.get("projectClientSearchText") == null ? null :
                        map.get("projectClientSearchText").toString();

                // Taken only when projectorclient is project and the cache holds projects. A
                // project request with a null or empty cache falls to the last else and from there
                // to the DAO.
                if (map.get("projectorclient") != null &&
                        map.get("projectorclient").equals("project") &&
                        projectClientData != null &&
                        projectClientData.projectArray.size() > 0) {
                    ArrayList<ExpenseProjectData> projects = projectClientData.projectArray;
                    ArrayList<ExpenseProjectData> filteredProjects = new ArrayList<>();
                    boolean shouldUseCache = false;
                    if (searchText != null) {
                        for (ExpenseProjectData project : projects) {
                            if (project != null && project.projectName != null) {
                                String projectName = project.projectName;
                                // Case-insensitive match in the default locale: text al keeps
                                // Alpha and Royal but not Beta.
                                if (projectName.toUpperCase(Locale.getDefault())
                                        .contains(searchText.toUpperCase(Locale.getDefault()))) {
                                    filteredProjects.add(project);
                                }
                            }
                        }
                        if (filteredProjects.size() > 0) {
                            // The filtered list is assigned to the projectArray field of the
                            // object the provider returned, not to a new object.
                            projectClientData.projectArray = filteredProjects;
                            shouldUseCache = true;
                        }
                        else if (!searchText.isEmpty()) {
                            // Non-empty text with no match: the cache is skipped and the DAO is
                            // queried.
                            shouldUseCache = false;
                            serverCallRequired = true;
                        }
                        else {
                            // Empty text matches every named project, so this branch is reached
                            // only when no cached project has a name; the unfiltered object is
                            // then used.
                            shouldUseCache = true;
                        }
                    }
                    else{
                        shouldUseCache = true;
                    }
                    if (shouldUseCache) {
                        clientProjectData = projectClientData;
                    }
                }
                else if (map.get("projectorclient") != null &&
                        map.get("projectorclient").equals("client") &&
                        projectClientData != null &&
                        projectClientData.clientArray.size() > 0) {
                    ArrayList<ExpenseClientData> clients = projectClientData.clientArray;
                    ArrayList<ExpenseClientData> filteredClients = new ArrayList<>();
                    boolean shouldUseCache = false;
                    if (searchText != null) {
                        for (ExpenseClientData client : clients) {
                            if (client != null && client.clientName != null) {
                                String clientName = client.clientName;
                                if (clientName.toUpperCase(Locale.getDefault())
                                        .contains(searchText.toUpperCase(Locale.getDefault()))) {
                                    filteredClients.add(client);
                                }
                            }
                        }
                        if (filteredClients.size() > 0) {
                            // As with projects, the filtered clients are assigned to clientArray
                            // on the provider's object.
                            projectClientData.clientArray = filteredClients;
                            shouldUseCache = true;
                        } else if (!searchText.isEmpty()) {
                            shouldUseCache = false;
                            serverCallRequired = true;  // If data is not in provider, we need to call server
                        } else {
                            shouldUseCache = true;
                        }
                    }
                    else {
                        shouldUseCache = true;
                    }
                    if (shouldUseCache) {
                        clientProjectData = projectClientData;
                    }
                }
                else {
                    // Any other projectorclient value, or a null or empty cache, passes the
                    // provider's object through, and that object may be null.
                    clientProjectData = projectClientData;
                }
            }

            // If no cached data or empty list, get from database/server
            if (clientProjectData == null || clientProjectData.projectArray == null || clientProjectData.projectArray.size() == 0 || serverCallRequired ) {
                // The DAO receives the whole map, and its result is sent without further
                // filtering.
                clientProjectData = this.searchDao.fetchProjectsandClientAndMileageType(map);
            }

            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = what;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ExpenseProjectClientArray", clientProjectData);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
            }
        } catch (ExpenseException e) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 1002;
                obtainMessage.obj = e;
                handler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 1002;
                obtainMessage.obj = e;
                handler.sendMessage(obtainMessage);
            }
        }
    }

    /**
     * Delivers the projects of the client named by ClientUri, filtered by ProjectSearchText, under
     * the key ExpenseProjectArray. The list from expensesProvider.getExpenseTypes() is used only
     * when it holds a named project of that client whose name matches the text; every other case
     * queries the DAO. For example, a cached Alabama of c1 with text xy leaves no match, so the
     * DAO is asked.
     */
    @Override
    public final void getProjectsForClient( int what, Handler handler, Map map) {
        try {
            boolean notPullToRefresh = (map.get("isFromPullToRefreshForClientProject") == null ||
                    !((Boolean) map.get("isFromPullToRefreshForClientProject")).booleanValue()) ? true : false;

            // Set on every path that leaves filteredProjectList null.
            boolean bNeedsServerCall = false;
            ArrayList<ExpenseProjectData> filteredProjectList = null;

            if (SessionManager.isNotRestrictedHost() && notPullToRefresh) {
                // First try to get filtered projects from providers
                ArrayList<ExpenseProjectData> cachedProjectList = this.expensesProvider.getExpenseTypes();
                if (cachedProjectList != null && cachedProjectList.size() > 0) {
                    String searchText = map.get("ProjectSearchText") == null ? null :
                            map.get("ProjectSearchText").toString();
                    // A missing ClientUri matches no cached project, so such a request always
                    // reaches the DAO.
                    String selectedClientFilter = map.get("ClientUri") == null ? null :
                            map.get("ClientUri").toString();

                    // First filter by client
                    ArrayList<ExpenseProjectData> clientFilteredProjects = new ArrayList<>();
                    for (ExpenseProjectData project : cachedProjectList) {
                        if (selectedClientFilter != null && selectedClientFilter.equals(project.getClientUri()) &&
                                project.projectName != null) {
                            clientFilteredProjects.add(project);
                        }
                    }

                    // If the client has no cached projects, the request goes to the DAO.
                    if (clientFilteredProjects.size() > 0) {
                        // Then filter by search text if provided
                        ArrayList<ExpenseProjectData> tempProjectList = new ArrayList<>();
                        for (ExpenseProjectData project : clientFilteredProjects) {
                            // With no search text every project of the client passes.
                            if (project != null && project.projectName != null) {
                                String projectName = project.projectName;
                                if (searchText == null || projectName.toUpperCase(Locale.getDefault())
                                        .contains(searchText.toUpperCase(Locale.getDefault()))) {
                                    tempProjectList.add(project);
                                }
                            }
                        }

                        // Use filtered results only if we found matches
                        if (tempProjectList.size() > 0) {
                            filteredProjectList = tempProjectList;
                        } else {
                            bNeedsServerCall = true;
                        }
                    } else if (searchText == null || searchText.isEmpty()) {
                        // No project of the client is cached, so the DAO is queried
                        bNeedsServerCall = true;
                    } else {
                        bNeedsServerCall = true;
                    }
                } else {
                    bNeedsServerCall = true;
                }
            } else {
                bNeedsServerCall = true;
            }

            // If no cached data or empty list, get from database/server
            if (filteredProjectList == null || filteredProjectList.size() == 0 || bNeedsServerCall) {
                // The DAO result is filtered again by client and text. A null ClientUri or an
                // unnamed project yields no entry; a null search text keeps every project of the
                // client. For example, client "c1" with text "ab" keeps "Alabama" of "c1". A null
                // list throws and is reported as 1002.
                ArrayList<ExpenseProjectData> projectList = this.searchDao.fetchProjectsForExpenseTypeAndSearch(map);

                // Read again from the map because the earlier values exist only inside the cache
                // branch.
                String searchText = map.get("ProjectSearchText") == null ? null :
                        map.get("ProjectSearchText").toString();
                String selectedClientFilter = map.get("ClientUri") == null ? null :
                        map.get("ClientUri").toString();

                filteredProjectList = new ArrayList<>();
                for (ExpenseProjectData project : projectList) {
                    if (selectedClientFilter != null && selectedClientFilter.equals(project.getClientUri())) {
                        if (project.projectName != null) {
                            String projectName = project.projectName;
                            if (searchText == null || projectName.toUpperCase(Locale.getDefault())
                                    .contains(searchText.toUpperCase(Locale.getDefault()))) {
                                filteredProjectList.add(project);
                            }
                        }
                    }
                }
            }

            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = what;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ExpenseProjectArray", filteredProjectList);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
            }
        } catch (ExpenseException e) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 1002;
                obtainMessage.obj = e;
                handler.sendMessage(obtainMessage);
            }
        } catch (Exception e) {
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = 1002;
                obtainMessage.obj = e;
                handler.sendMessage(obtainMessage);
            }
        }
    }


    /**
     * Delivers expense types under the key ExpenseTypeArray, possibly in two messages with the
     * same what. When the cache is allowed and yields a non-empty list, that list is sent first.
     * The DAO is then always queried, and its result, filtered by search text only, is sent second
     * even if empty. filterByProject chooses the cached source: provider sheets filtered by
     * ProjectUri and text, or the provider's details for ProjectUri filtered by text alone.
     */
    @Override
    public final void getExpenseTypes( int what, Handler handler, Map map, boolean filterByProject) {
        Exception e;
        ArrayList<ExpenseTypeData> expenseTypeArray = null;
        try {
            boolean notPullToRefresh;
            // A non-Boolean flag throws before any message is sent and yields 1002.
            if (map.get("isFromPullToRefresh") != null && ((Boolean)map.get("isFromPullToRefresh")).booleanValue()) {
                notPullToRefresh = false;
            } else {
                notPullToRefresh = true;
            }
            String uri = map.get("ProjectUri") == null ? null : map.get("ProjectUri").toString();
            String searchText = map.get("ExpenseTypeSearchText") == null ? null : map.get("ExpenseTypeSearchText").toString();

            if (SessionManager.isNotRestrictedHost() && notPullToRefresh) {
                // An empty filtered result is stored as null, so both the send below and the catch
                // treat it as no cached result.
                if (filterByProject) {
                    ArrayList<ExpenseTypeData> expSheetList = this.expensesProvider.getExpenseSheets();
                    expenseTypeArray = filterExpenseTypes(uri, searchText, expSheetList);
                    if (expenseTypeArray.size() <= 0) {
                        expenseTypeArray = null;
                    }
                }

                // filterByProject does not change in between, so exactly one of the two blocks
                // runs.
                if (!filterByProject) {
                    ArrayList<ExpenseTypeData> expDetailsArray = this.expensesProvider.getExpenseDetailsByUri(uri);
                    expenseTypeArray = filterExpenseTypes(null, searchText, expDetailsArray);
                    if (expenseTypeArray.size() <= 0) {
                        expenseTypeArray = null;
                    }

                }
            }
            // Sent only for a non-empty cached list and a non-null handler.
            if (!(expenseTypeArray == null || expenseTypeArray.size() <= 0 || handler == null)) {
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.what = what;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ExpenseTypeArray", expenseTypeArray);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
            }

            // Runs even after the cached list was sent; the DAO receives the map together with the
            // filterByProject flag.
            ArrayList<ExpenseTypeData> expenseTypes = this.searchDao.fetchExpenseCodesFilteredByProjectandSearch(map, filterByProject);
            // projectUri is passed as null, so the DAO list is narrowed only by text here.
            ArrayList<ExpenseTypeData> filteredTypes = filterExpenseTypes(null, searchText, expenseTypes);
            if (handler != null) {
                Message resultMessage = handler.obtainMessage();
                resultMessage.what = what;
                Bundle resultBundle = new Bundle();
                resultBundle.putSerializable("ExpenseTypeArray", filteredTypes);
                resultMessage.setData(resultBundle);
                handler.sendMessage(resultMessage);
            }
        } catch (Exception ex) {
            e = ex;
            // The error is reported only if no cached types were delivered
            if (handler != null && expenseTypeArray == null) {
                Message errorMessage = handler.obtainMessage();
                errorMessage.what = 1002;
                errorMessage.obj = e;
                handler.sendMessage(errorMessage);
            }
        }
    }

    /**
     * Returns a new list that is never null and is empty when the input is null or empty. Null
     * entries are skipped. A non-null searchText keeps names that contain it, ignoring case in the
     * default locale, and entries with a null expenseTypeName pass that test. A non-null
     * projectUri keeps only entries with an equal projectUri. For example, projectUri p1 and text
     * tax keep Taxi of p1 and an unnamed type of p1, and drop Hotel of p1 and Taxi of p2.
     */
    public static ArrayList<ExpenseTypeData> filterExpenseTypes(String projectUri, String searchText, ArrayList<ExpenseTypeData> expTypesList) {
        ArrayList<ExpenseTypeData> tempExpenseTypesList = new ArrayList<>();

        if (expTypesList != null && expTypesList.size() > 0) {
            for (ExpenseTypeData data : expTypesList) {
                if (data == null) {
                    continue;
                }

                if (searchText != null) {
                    String expTypeName = data.expenseTypeName;
                    if (expTypeName != null && !expTypeName.toUpperCase(Locale.getDefault())
                            .contains(searchText.toUpperCase(Locale.getDefault()))) {
                        continue; // Skip to the next iteration
                    }
                }

                if (projectUri == null || projectUri.equals(data.projectUri)) {
                    tempExpenseTypesList.add(data);
                }
            }
        }

        return tempExpenseTypesList;
    }

}
