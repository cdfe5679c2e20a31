/*
 * Runs one of three time-off loads chosen by kind and posts the result to the handler under what,
 * or posts the exception under code 1002. Kind 0 gets holidays, from loadOrRefreshTimeoffs or else
 * from the DAO's holiday series, which are then saved. Kind 1 posts the DAO's time-off list
 * unchanged. Every other kind builds the landing summary. It posts a cached summary at once and
 * may fetch a fresh one in the background, or it fetches, sorts and saves a new summary and then
 * posts it. The TimeoffsProvider page number is shared state: it is read first, added to params,
 * and then set again from the sorted details.
 */
package app.timeoff.async;

import comparators.SortComparator;

import app.events.CausedServiceException;
import app.network.SessionManager;
import app.timeoff.mapping.MyLandingSummaryConverter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class LandingSummaryThread implements Runnable {
    // 0: holidays, 1: timeoff entries, anything else: landing summary
    public final int kind;
    /**
     * Supplies the DAO, the TimeoffsProvider and the cached landing summary that every branch
     * reads or updates.
     */
    public final MobileTimeoffHelper helper;
    public final int what;
    public final Handler handler;
    /**
     * The default branch writes "pageNumber" into this map, so the caller's map is changed.
     */
    public final Map params;

    /**
     * Any kind other than 0 or 1 runs the landing summary branch.
     */
    public LandingSummaryThread(MobileTimeoffHelper helper, int what, Handler handler, Map params, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MobileTimeoffHelper helper = this.helper;
                Map params = this.params;
                Handler handler = this.handler;
                try {
                    boolean clearData = false;
                    // A missing "ClearData" key means false; the null check keeps the unboxing
                    // from throwing.
                    if (params.get("ClearData") != null) {
                        clearData = ((Boolean) params.get("ClearData")).booleanValue();
                    }
                    ArrayList loadOrRefreshObject = MobileTimeoffHelper.loadOrRefreshTimeoffs(helper, clearData);
                    // A null result sends the call to the service, and the holidays it returns are
                    // saved through saveHolidays before they are posted.
                    if (loadOrRefreshObject == null) {
                        loadOrRefreshObject = helper.timeoffDAO.getUserHolidaySeries(params);
                        MobileTimeoffHelper.saveHolidays(helper, loadOrRefreshObject);
                    }
                    // With a null handler, the holidays are still loaded and saved but are not
                    // delivered.
                    if (handler != null) {
                        Message messageObject = handler.obtainMessage();
                        messageObject.what = this.what;
                        messageObject.obj = loadOrRefreshObject;
                        handler.sendMessage(messageObject);
                    }
                } catch (CausedServiceException e) {
                    if (handler != null) {
                        Message messageObject = handler.obtainMessage();
                        messageObject.what = 1002;
                        messageObject.obj = e;
                        handler.sendMessage(messageObject);
                    }
                } catch (Exception e2) {
                    if (handler != null) {
                        Message messageObject = handler.obtainMessage();
                        messageObject.what = 1002;
                        messageObject.obj = e2;
                        handler.sendMessage(messageObject);
                    }
                }
                break;
            }
            case 1: {
                final Handler handler = this.handler;
                try {
                    // The list comes straight from the DAO, with no cache read or save.
                    final ArrayList list = this.helper.timeoffDAO.getTimeoffList(this.params);
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = this.what;
                        message.obj = list;
                        handler.sendMessage(message);
                    }
                } catch (CausedServiceException e) {
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = e;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = e;
                        handler.sendMessage(message);
                    }
                }
                break;
            }
            default: {
                final Handler handler = this.handler;
                final Map params = this.params;
                try {
                    final int pageNumber;
                    boolean found = false;
                    final MobileTimeoffHelper helper = this.helper;
                    final TimeoffsProvider timeoffsProvider = helper.timeoffsProvider;
                    // Read once, before any reset below; this value is the one placed into params.
                    pageNumber = timeoffsProvider.getPageNumber();
                    boolean isFromTimeoff;
                    // Each of the three flags defaults to false when its key is absent.
                    if (params.get("isFromTimeoff") != null) {
                        isFromTimeoff = ((boolean) params.get("isFromTimeoff"));
                    } else {
                        isFromTimeoff = false;
                    }
                    boolean isFromTimesheet;
                    if (params.get("isFromTimesheet") != null) {
                        isFromTimesheet = ((boolean) params.get("isFromTimesheet"));
                    } else {
                        isFromTimesheet = false;
                    }

                    boolean isFromLandingSummaryList;
                    if (params.get("IsFromTimeoffLandingSummaryList") != null) {
                        isFromLandingSummaryList = ((boolean) params.get("IsFromTimeoffLandingSummaryList"));
                    } else {
                        isFromLandingSummaryList = false;
                    }
                    // A page of -1 on a call from time-off clears the stored time-offs and resets
                    // the page from a null list.
                    if (isFromTimeoff && timeoffsProvider.getPageNumber() == -1) {
                        timeoffsProvider.clearTimeoffDB();
                        timeoffsProvider.setPageNumber(null, false, isFromTimesheet);
                    }
                    // The page number is sent to the service only when the host check passes.
                    if (SessionManager.isNotRestrictedHost()) {
                        params.put("pageNumber", pageNumber);
                    }
                    MobileGetMyLandingSummary landingSummary = helper.getLandingSummary();
                    // The cached summary can be discarded only when the device is online and the
                    // call comes from the landing summary list; offline, any cached summary is
                    // used as is.
                    if (ServiceUtils.isNetworkConnected()) {
                        if (params.get("IsFromTimeoffLandingSummaryList") != null && (boolean) params.get("IsFromTimeoffLandingSummaryList")) {
                            // One entry with a null display-format URI is enough. For example,
                            // with three entries where the second lacks it, found becomes true,
                            // the cached summary is dropped, and the fetch branch runs.
                            if (landingSummary != null && landingSummary.timeoffDetails != null && landingSummary.timeoffDetails.size() > 0) {
                                for (int i = 0; i < landingSummary.timeoffDetails.size(); i++) {
                                    if (landingSummary.timeoffDetails.get(i).getTimeOffDisplayFormatUri() == null) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // a cached summary lacking a display format is fetched again
                            if (found) {
                                landingSummary = null;
                            }
                        }
                    }

                    // This one value is used for both the immediate post and the background detail
                    // load.
                    int what = this.what;
                    final MobileTimeOffDAO dao = helper.timeoffDAO;

                    // The cached path needs both a summary and a handler. A cached summary with a
                    // null handler still goes to the fetch branch, which saves the data without
                    // posting it.
                    if (landingSummary != null && handler != null) {
                        if (landingSummary.timeoffDetails != null && landingSummary.timeoffDetails.size() > 0) {
                            // Sorted in place by start date before the page number is derived from
                            // the list.
                            Collections.sort(landingSummary.timeoffDetails, new MobileTimeoffHelper.StartDateComparator());
                            final ArrayList<TimeoffDetails> timeoffDetails = landingSummary.timeoffDetails;
                            helper.timeoffsProvider.setPageNumber(timeoffDetails, false, isFromTimesheet);
                        }
                        MobileTimeoffHelper.selectDefaultTimeOffType(landingSummary);
                        final Message message = handler.obtainMessage();
                        message.what = what;
                        message.obj = landingSummary;
                        handler.sendMessage(message);
                        // The cached summary has already been posted, so what follows is only a
                        // background refresh, and only when online.
                        if (ServiceUtils.isNetworkConnected()) {
                            if (landingSummary.timeoffDetails != null) {
                                // found is still false here, because a true value would have
                                // nulled the summary; any entry with a pending state blocks the
                                // refresh.
                                for (int j = 0; j < landingSummary.timeoffDetails.size(); ++j) {
                                    if (landingSummary.timeoffDetails.get(j).getPendingState() != null) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // A refresh needs all of these: not from timesheet, no pending
                            // entries, and a non-null list with fewer than 10 entries. For
                            // example, 9 entries refresh and 10 do not.
                            if (!isFromTimesheet && !found) {
                                if (landingSummary.timeoffDetails != null && landingSummary.timeoffDetails.size() < 10) {
                                    final MobileGetMyLandingSummary freshSummary = MyLandingSummaryConverter.toLandingSummary(dao.getTimeoffSummary(params));
                                    Collections.sort(freshSummary.timeoffDetails, new MobileTimeoffHelper.StartDateComparator());
                                    if (freshSummary.timeOffTypeDetails != null && freshSummary.timeOffTypeDetails.size() > 1) {
                                        // Type details are sorted with SortComparator(3) only when
                                        // there are at least two of them.
                                        Collections.sort(freshSummary.timeOffTypeDetails, new SortComparator(3));
                                    }
                                    // This path resets the page info instead of deriving the page
                                    // number from the fresh list, as the fetch branch does.
                                    timeoffsProvider.resetPageInfo();
                                    freshSummary.setApprovalStatus(freshSummary.timeoffDetails);
                                    MobileTimeoffHelper.selectDefaultTimeOffType(freshSummary);
                                    timeoffsProvider.saveLandingSummary(freshSummary);
                                    // The handler already received the cached summary, so the
                                    // fresh one is sent as a broadcast limited to this app's
                                    // package, under the "LandingSummary" extra.
                                    final Intent intent = new Intent("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE");
                                    intent.putExtra("LandingSummary", freshSummary);
                                    intent.setPackage(IxraNixApp.getContext().getPackageName());
                                    IxraNixApp.getContext().sendBroadcast(intent);
                                    // Passes false as the third argument, where the fetch branch
                                    // passes true.
                                    helper.loadTimeoffDetailsInBackground(freshSummary, isFromLandingSummaryList, false, params, what);
                                }
                            }
                        }
                    }
                    else {
                        // Reached when there is no cached summary, when it was discarded, or when
                        // the handler is null.
                        final MobileGetMyLandingSummary freshSummary = MyLandingSummaryConverter.toLandingSummary(dao.getTimeoffSummary(params));
                        Collections.sort(freshSummary.timeoffDetails, new MobileTimeoffHelper.StartDateComparator());
                        if (freshSummary.timeOffTypeDetails != null && freshSummary.timeOffTypeDetails.size() > 1) {
                            Collections.sort(freshSummary.timeOffTypeDetails, new SortComparator(3));
                        }
                        final ArrayList<TimeoffDetails> timeoffDetails = freshSummary.timeoffDetails;
                        // Here the page number is set from the sorted fresh list.
                        helper.timeoffsProvider.setPageNumber(timeoffDetails, false, isFromTimesheet);
                        freshSummary.setApprovalStatus(freshSummary.timeoffDetails);
                        MobileTimeoffHelper.selectDefaultTimeOffType(freshSummary);
                        timeoffsProvider.saveLandingSummary(freshSummary);
                        // The summary is saved above even when there is no handler to notify.
                        if (handler != null) {
                            final Message message = handler.obtainMessage();
                            message.what = what;
                            message.obj = freshSummary;
                            handler.sendMessage(message);
                        }
                        if (ServiceUtils.isNetworkConnected()) {
                            // Background detail loading only starts when online.
                            helper.loadTimeoffDetailsInBackground(freshSummary, isFromLandingSummaryList, true, params, what);
                        }
                    }
                } catch (CausedServiceException e) {
                    // Unlike kinds 0 and 1, this branch logs the error when the handler is null.
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = e;
                        handler.sendMessage(message);
                    } else {
                        LogHandler.getInstance().log("Error", "GetTimeoffLandingDetailsThread", "Error while calling GetTimeoffLandingDetailsThread");
                    }
                } catch (Exception e) {
                    if (handler != null) {
                        final Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = e;
                        handler.sendMessage(message);
                    } else {
                        LogHandler.getInstance().log("Error", "GetTimeoffLandingDetailsThread", "Error while calling GetTimeoffLandingDetailsThread");
                    }
                }
                break;
            }
        }
    }
}
