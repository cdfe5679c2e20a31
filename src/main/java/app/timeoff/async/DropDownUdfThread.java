/*
 * Runs one of two background jobs, chosen by which constructor built it and recorded in kind. Kind
 * 0 loads the options of a drop-down custom field. It can first clear stored drop-down data on
 * pull-to-refresh, then uses stored options for the field's URI or else fetches, converts and
 * saves them. The result is posted to the handler under what. Kind 1 hands its fields to the
 * expense search helper's getExpenseTypes.
 */
package app.timeoff.async;

import android.os.Handler;
import android.os.Message;

import app.events.CausedServiceException;
import app.timeoff.mapping.DropDownUdfConverter;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.expenses.controllers.helpers.AsynchronousExpenseSearchHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;

import java.util.ArrayList;
import java.util.Map;

public final class DropDownUdfThread implements Runnable {
    // 0: timeoff drop-down UDF options, 1: expense search
    public final int kind;
    /**
     * Kind 1 takes this from its constructor and passes it on. Kind 0 starts it false and sets it
     * true once stored options are found. While it is true, a kind 0 failure is logged instead of
     * being posted as code 1002.
     */
    public boolean refreshFlag;
    /**
     * Declared as Object because it holds either helper type; run casts it according to kind, so
     * kind and owner type must agree.
     */
    public final Object owner;
    public final int what;
    public final Handler handler;
    /**
     * Kind 0 reads "isFromPullToRefreshForDropDownData" and "customFieldUri" from it, then passes
     * the whole map to the DAO.
     */
    public final Map params;

    /**
     * Builds a kind 0 job, with refreshFlag starting false.
     */
    public DropDownUdfThread(MobileTimeoffHelper owner, int what, Handler handler, Map map) {
        kind = 0;
        this.owner = owner;
        refreshFlag = false;
        this.what = what;
        this.handler = handler;
        this.params = map;
    }

    /**
     * Builds a kind 1 job; refreshFlag is carried through to getExpenseTypes unchanged.
     */
    public DropDownUdfThread(AsynchronousExpenseSearchHelper owner, int what, Handler handler, Map map, boolean refreshFlag) {
        kind = 1;
        this.owner = owner;
        this.what = what;
        this.handler = handler;
        this.params = (map);
        this.refreshFlag = refreshFlag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final Map params = this.params;
                final Handler handler = this.handler;
                try {
                    // The null check on the first read keeps the boolean unboxing below from
                    // throwing; a missing key means no pull-to-refresh.
                    final Object pullToRefresh = params.get("isFromPullToRefreshForDropDownData");
                    final MobileTimeoffHelper helper = (MobileTimeoffHelper) this.owner;
                    if (pullToRefresh != null && (boolean) params.get("isFromPullToRefreshForDropDownData")) {
                        // Runs before getTimeoffsForUri, so the deletion has already happened when
                        // stored options are looked up.
                        helper.timeoffsProvider.deleteDropDownUdfData();
                    }
                    final ArrayList options = new ArrayList();
                    final String customFieldUri = (String) params.get("customFieldUri");
                    final ArrayList cachedOptions = helper.getTimeoffsForUri(customFieldUri);
                    // Only null counts as nothing stored; an empty stored list is posted as the
                    // result.
                    if (cachedOptions == null) {
                        DropDownUdfDataMapper mapper = helper.timeoffDAO.getDropDownUdfOptions(params);
                        if (mapper != null) {
                            // The converter fills options from the mapper. If the DAO returns
                            // null, nothing is saved and an empty list is still posted.
                            DropDownUdfConverter.addDropDownOptions(mapper, options);
                            helper.saveDropDownUdfData(mapper, options, customFieldUri);
                        }
                        final Message message = handler.obtainMessage();
                        message.what = this.what;
                        message.obj = options;
                        handler.sendMessage(message);
                    } else {
                        // From here on, any failure is logged rather than reported to the handler.
                        this.refreshFlag = true;
                        if (handler != null) {
                            final Message message = handler.obtainMessage();
                            message.what = this.what;
                            message.obj = cachedOptions;
                            handler.sendMessage(message);
                        }
                    }
                } catch (CausedServiceException e) {
                    // Both catch blocks behave the same: code 1002 with the exception as obj,
                    // unless refreshFlag is set or the handler is null.
                    if (!refreshFlag) {
                        if (handler != null) {
                            final Message message = handler.obtainMessage();
                            message.what = 1002;
                            message.obj = e;
                            handler.sendMessage(message);
                        }
                    } else {
                        LogHandler.getInstance().log("ERROR", "MobileTimeoffHelper", "Error while calling GetTimeoffDropDownUdfThread");
                    }
                } catch (Exception e) {
                    if (!refreshFlag) {
                        if (handler != null) {
                            final Message message = handler.obtainMessage();
                            message.what = 1002;
                            message.obj = e;
                            handler.sendMessage(message);
                        }
                    } else {
                        LogHandler.getInstance().log("ERROR", "MobileTimeoffHelper", "Error while calling GetTimeoffDropDownUdfThread");
                    }
                }
                break;
            default:
                ((AsynchronousExpenseSearchHelper) owner).expenseSearchHelper.getExpenseTypes(what, this.handler, this.params, refreshFlag);
                break;
        }
    }
}
