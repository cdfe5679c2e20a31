/*
 * Runs three kinds of message handling on the looper it is given: handleMessage switches first on
 * the mode fixed at construction, then on message.what. In mode 2 the target is a Dispatcher. Its
 * maps of running hunters, paused tags, paused actions and failed actions are read and changed
 * here, and finished or resumed work goes to the dispatcher's mainThreadHandler as messages 8 and
 * 13. In mode 3 the target is a Stats whose counters and averages are updated. Every other mode
 * treats the target as a LocalBroadcastManager and delivers its pending broadcasts. The target is
 * cast on each message, so a mode paired with the wrong type fails only when a message arrives.
 */
package com.ixranix.login.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import com.ixranix.dashboard.view.ApprovalRowBinding;

import app.holder.ComponentHolder;
import localbroadcastmanager.LocalBroadcastManager;
import localbroadcastmanager.ReceiverRecord;
import picasso.Action;
import picasso.BitmapAndSize;
import picasso.BitmapHunter;
import picasso.BitmapLruCache;
import picasso.ContentLengthException;
import picasso.Dispatcher;
import picasso.NetworkRequestHandler;
import picasso.Picasso;
import picasso.PicassoExecutorService;
import picasso.RequestHandler;
import picasso.Stats;
import picasso.UnknownMessageTask;
import picasso.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

/**
 * Handler modes copied from an image loader (its dispatcher, 2, and statistics, 3) and from
 * the local broadcast manager (4 and above), split out of DispatchHandler. The fixed mode in what
 * selects the message handling and the type target must have.
 */
public final class LibraryDispatchHandler extends Handler {
    /**
     * Chosen once per instance: 2 selects dispatcher handling, 3 statistics, and any other value
     * the broadcast delivery in the default branch.
     */
    public final int what;
    /**
     * The object the mode works on; it is cast to Dispatcher, Stats or LocalBroadcastManager
     * inside handleMessage and is not checked when set.
     */
    public Object target;

    /**
     * Fixes mode 4, which reaches the default branch, so the manager's pending broadcasts are
     * delivered on the given looper.
     */
    public LibraryDispatchHandler(LocalBroadcastManager manager , Looper looper) {
        super(looper);
        what = 4;
        target = manager;
    }

    /**
     * The caller must pass a target of the type the mode expects: a Dispatcher for 2, a Stats for
     * 3.
     */
    public LibraryDispatchHandler(Looper looper , Object target , int what) {
        super(looper);
        this.what = what;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message message) {
        switch(what) {
            case 2: {
                // Shadows the field: within this case, what is the dispatcher's message code, not
                // the mode.
                int what = message.what;
                Dispatcher coil = ((Dispatcher)target);
                // Declared before the inner switch because cases 5 and 9 fill networkInfo and case
                // 12 fills list lazily; both start null for each message.
                NetworkInfo networkInfo = null;
                ArrayList list = null;
                switch(what) {
                    // Submit: hands the action to the dispatcher with true, whereas case 9
                    // resubmits replayed actions with false.
                    case 1:
                        coil.performSubmit(((Action)message.obj), true);
                        break;
                    // Cancel: the action is detached from the hunter running its key, and that
                    // hunter leaves hunterMap only when cancel() reports success. The action is
                    // then dropped from the paused and failed maps, so neither a resume nor a
                    // reconnect hands it back.
                    case 2: {
                        Action action = ((Action)message.obj);
                        // This and the other bare getClass() calls have no effect beyond throwing
                        // NullPointerException when the reference is null.
                        coil.getClass();
                        String key = action.key;
                        LinkedHashMap hunterMap = coil.hunterMap;
                        BitmapHunter hunter = ((BitmapHunter)hunterMap.get(key));
                        Picasso picasso = action.picasso;
                        if (hunter != null) {
                            hunter.detach(action);
                            if (hunter.cancel()) {
                                hunterMap.remove(key);
                                picasso.getClass();
                            }
                        }

                        if (coil.pausedTags.contains(action.tag)) {
                            coil.pausedActions.remove(action.getTarget());
                            picasso.getClass();
                        }

                        Action failedAction = (Action)coil.failedActions.remove(action.getTarget());
                        if (failedAction != null) {
                            failedAction.picasso.getClass();
                        }
                        break;
                    }
                    case 4: {
                        BitmapHunter hunter = (BitmapHunter)message.obj;
                        coil.getClass();
                        hunter.getClass();
                        Bitmap result = hunter.result;
                        ComponentHolder cache = coil.cache;
                        cache.getClass();
                        String key = hunter.key;
                        // A missing key or bitmap is rejected before the cache is touched, so no
                        // entry is stored under null.
                        if (key == null || result == null) {
                            throw new NullPointerException("key == null || bitmap == null");
                        }

                        StringBuilder keyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
                        // The bitmap's allocated byte count is the size recorded with the cache
                        // entry; a negative count stops the completion with an exception.
                        int allocationByteCount = result.getAllocationByteCount();
                        if (allocationByteCount < 0) {
                            throw new IllegalStateException("Negative size: " + result);
                        }

                        LruCache lruCache = (BitmapLruCache)cache.payload;
                        // An entry larger than maxSize() is not stored; any earlier entry under
                        // the same key is removed instead, so the cache keeps no older bitmap for
                        // it.
                        if (allocationByteCount > lruCache.maxSize()) {
                            lruCache.remove(key);
                        } else {
                            lruCache.put(key, new BitmapAndSize(result, allocationByteCount));
                        }

                        // The hunter leaves hunterMap before it is batched, so a later cancel for
                        // the key (case 2) no longer finds it.
                        coil.hunterMap.remove(key);
                        coil.batch(hunter);
                        hunter.picasso.getClass();
                        break;
                    }
                    // Retry: a hunter whose future was cancelled is dropped silently, and one
                    // whose executor is shut down fails without replay.
                    case 5: {
                        BitmapHunter request = (BitmapHunter)message.obj;
                        coil.getClass();
                        Future future = request.future;
                        if (future != null && future.isCancelled()) {
                            break;
                        }

                        PicassoExecutorService service = coil.service;
                        if (service.isShutdown()) {
                            coil.performError(request, false);
                            break;
                        }

                        // Network state is read only when the dispatcher scans network changes;
                        // otherwise networkInfo stays null for shouldRetry.
                        boolean scansNetworkChanges = coil.scansNetworkChanges;
                        if (scansNetworkChanges) {
                            StringBuilder keyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
                            networkInfo = ((ConnectivityManager)coil.context.getSystemService
                                    ("connectivity")).
                                    getActiveNetworkInfo();
                        }

                        // Each retry spends one from retryCount before the request handler
                        // decides; e.g. a count of 2 becomes 1 and shouldRetry(networkInfo)
                        // chooses, while a count of 0 never retries.
                        int retryCount = request.retryCount;
                        RequestHandler requestHandler = request.requestHandler;
                        boolean shouldRetry;
                        if (retryCount > 0) {
                            request.retryCount = retryCount - 1;
                            shouldRetry = requestHandler.shouldRetry(networkInfo);
                        } else {
                            shouldRetry = false;
                        }

                        if (shouldRetry) {
                            request.picasso.getClass();
                            // A ContentLengthException sets the lowest bit of networkPolicy before
                            // the hunter is resubmitted; the other bits are kept.
                            if (request.exception instanceof ContentLengthException) {
                                request.networkPolicy |= 1;
                            }

                            // The new future replaces the old one, so a later retry message tests
                            // the cancellation of the current submission.
                            request.future = service.submit(request);
                            break;
                        }

                        // Without a retry, the failure is kept for replay only when network
                        // changes are scanned and the request went through a
                        // NetworkRequestHandler.
                        boolean willReplay;
                        if (scansNetworkChanges) {
                            requestHandler.getClass();
                            willReplay = requestHandler instanceof NetworkRequestHandler;
                        } else {
                            willReplay = false;
                        }

                        coil.performError(request, willReplay);
                        // For replay, the hunter's own action and each child action that still has
                        // a target are marked willReplay and stored in failedActions by target,
                        // where case 9 finds them once connected; a later failure for the same
                        // target replaces the earlier entry.
                        if (willReplay) {
                            Action action = request.action;
                            WeakHashMap failedActions = coil.failedActions;
                            if (action != null) {
                                Object actionTarget = action.getTarget();
                                if (actionTarget != null) {
                                    action.willReplay = true;
                                    failedActions.put(actionTarget, action);
                                }
                            }

                            ArrayList actions = request.actions;
                            if (actions != null) {
                                int size = actions.size();

                                for(int i = 0; i < size; ++i) {
                                    Action childAction = (Action)actions.get(i);
                                    Object childTarget = childAction.getTarget();
                                    if (childTarget != null) {
                                        childAction.willReplay = true;
                                        failedActions.put(childTarget, childAction);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Error: fails the hunter without keeping its actions for replay.
                    case 6:
                        coil.performError((BitmapHunter)message.obj, false);
                        break;
                    // Batch: the batch is copied and cleared before the copy is posted as message
                    // 8, so hunters batched afterwards go into the emptied batch rather than the
                    // list the main thread reads. The message is posted even when the batch is
                    // empty.
                    case 7: {
                        coil.getClass();
                        ArrayList batch = coil.batch;
                        ArrayList copy = new ArrayList<>(batch);
                        batch.clear();
                        Handler mainThreadHandler = coil.mainThreadHandler;
                        mainThreadHandler.sendMessage(mainThreadHandler.obtainMessage(8, copy));
                        if (!copy.isEmpty()) {
                            ((BitmapHunter)copy.get(0)).picasso.getClass();
                        }
                        break;
                    }
                    // Network change: the executor's thread count follows a network that is
                    // connected or connecting; e.g. type 0 with subtype 2 gives 1 thread, subtype
                    // 13 gives 3, types 1, 6 and 9 give 4, and no network or a disconnected one
                    // gives 3.
                    case 9: {
                        networkInfo = (NetworkInfo)message.obj;
                        PicassoExecutorService execs = coil.service;
                        // With no executor the thread count is left alone, but failed actions are
                        // still replayed below.
                        if (execs != null) {
                            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                                switch(networkInfo.getType()) {
                                    case 0:
                                        switch(networkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                execs.setThreadCount(1);
                                                break;
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                                execs.setThreadCount(2);
                                                break;
                                            case 12:
                                                execs.setThreadCount(2);
                                                break;
                                            case 13:
                                            case 14:
                                            case 15:
                                                execs.setThreadCount(3);
                                                break;
                                            default:
                                                execs.setThreadCount(3);
                                                break;
                                        }
                                        break;
                                    case 1:
                                    case 6:
                                    case 9:
                                        execs.setThreadCount(4);
                                        break;
                                    default:
                                        execs.setThreadCount(3);
                                }
                            } else {
                                execs.setThreadCount(3);
                            }
                        }

                        // Replay needs a network that is connected, not just connecting; each
                        // failed action is removed through the iterator before it is resubmitted
                        // with false.
                        if (networkInfo != null && networkInfo.isConnected()) {
                            WeakHashMap failedActions = coil.failedActions;
                            if (!failedActions.isEmpty()) {
                                Iterator iterator = failedActions.values().iterator();

                                while(iterator.hasNext()) {
                                    Action action = (Action)iterator.next();
                                    iterator.remove();
                                    action.picasso.getClass();
                                    coil.performSubmit(action, false);
                                }
                            }
                        }
                        break;
                    }
                    // Message 10 does nothing beyond the null check.
                    case 10:
                        coil.getClass();
                        break;
                    // Pause: nothing happens when add reports the tag was already present.
                    case 11: {
                        Object tag = message.obj;
                        if (!coil.pausedTags.add(tag)) {
                            break;
                        }

                        Iterator itr = coil.hunterMap.values().iterator();

                        while(itr.hasNext()) {
                            BitmapHunter itrMsg = (BitmapHunter)itr.next();
                            itrMsg.picasso.getClass();
                            Action msg = itrMsg.action;
                            ArrayList childMsgs = itrMsg.actions;
                            boolean hasChild = childMsgs != null && !childMsgs.isEmpty();
                            // Hunters holding neither a main action nor child actions have nothing
                            // to pause and are skipped.
                            if (msg == null && !hasChild) {
                                continue;
                            }

                            WeakHashMap targetToFailedRequestMap = coil.pausedActions;
                            // Matching actions are detached and parked in pausedActions by target
                            // for case 12; each action reached here needs a non-null tag, since
                            // equals is called on it.
                            if (msg != null && msg.tag.equals(tag)) {
                                itrMsg.detach(msg);
                                targetToFailedRequestMap.put(msg.getTarget(), msg);
                            }

                            if (hasChild) {
                                // Children are visited from last to first, so if detach shortens
                                // the list the indices still to visit stay valid.
                                for(int i = childMsgs.size() - 1; i >= 0; --i) {
                                    Action childMsg = (Action) childMsgs.get(i);
                                    if (childMsg.tag.equals(tag)) {
                                        itrMsg.detach(childMsg);
                                        targetToFailedRequestMap.put(childMsg.getTarget(), childMsg);
                                    }
                                }
                            }

                            // The hunter leaves hunterMap only when cancel() succeeds; otherwise
                            // it stays in the map.
                            if (itrMsg.cancel()) {
                                itr.remove();
                            }
                        }
                        break;
                    }
                    // Resume: only a tag that was paused is handled. Its parked actions are
                    // removed from pausedActions and gathered in a list made on the first match;
                    // message 13 goes to the main thread only when at least one was found.
                    case 12: {
                        Object tag = message.obj;
                        if (!coil.pausedTags.remove(tag)) {
                            break;
                        }

                        Iterator iterator = coil.pausedActions.values().iterator();

                        while(iterator.hasNext()) {
                            Action action = (Action)iterator.next();
                            if (action.tag.equals(tag)) {
                                if (list == null) {
                                    list = new ArrayList<>();
                                }

                                list.add(action);
                                iterator.remove();
                            }
                        }

                        if (list != null) {
                            Handler mainThreadHandler = coil.mainThreadHandler;
                            mainThreadHandler.sendMessage(mainThreadHandler.obtainMessage(13, list));
                        }
                        break;
                    }
                    // Unknown dispatcher codes are reported on Picasso.HANDLER through
                    // UnknownMessageTask with kind 0.
                    default:
                        Picasso.HANDLER.post(new UnknownMessageTask(message , 0));
                        break;
                }
                // Returns so the mode switch does not fall through into the statistics case.
                return;
            }
            // Statistics: each size message adds to a running total and count and recomputes the
            // average by long division, which truncates; e.g. original sizes 100 and 151 give
            // total 251, count 2, average 125.
            case 3: {
                Stats stats = (Stats)this.target;
                switch(message.what) {
                    case 0:
                        ++stats.cacheHits;
                        break;
                    case 1:
                        ++stats.cacheMisses;
                        break;
                    case 2:
                        stats.totalOriginalBitmapSize += (long)message.arg1;
                        ++stats.originalBitmapCount;
                        stats.averageOriginalBitmapSize = stats.totalOriginalBitmapSize / (long)stats.originalBitmapCount;
                        break;
                    case 3:
                        stats.totalTransformedBitmapSize += (long)message.arg1;
                        ++stats.transformedBitmapCount;
                        stats.averageTransformedBitmapSize = stats.totalTransformedBitmapSize / (long)stats.transformedBitmapCount;
                        break;
                    case 4:
                        // Download sizes arrive boxed in message.obj as a Long, unlike bitmap
                        // sizes in arg1; a null obj would throw when unboxed.
                        Long size = (Long)message.obj;
                        ++stats.downloadCount;
                        stats.totalDownloadSize += size;
                        stats.averageDownloadSize = stats.totalDownloadSize / (long)stats.downloadCount;
                        break;
                    default:
                        // Unknown statistics codes are reported with kind 1.
                        Picasso.HANDLER.post(new UnknownMessageTask(message , 1));
                }
                return;
            }
            default:
                // Only message 1 delivers broadcasts; every mode other than 2 and 3 arrives here.
                if (message.what == 1) {
                    LocalBroadcastManager manager = (LocalBroadcastManager)this.target;

                    while(true) {
                        int size;
                        ApprovalRowBinding[] receivers;
                        // The pending list is copied and cleared under the manager's mReceivers
                        // lock, and delivery happens after the lock is released; broadcasts queued
                        // meanwhile are taken by the next pass, and the loop ends only when a pass
                        // finds none.
                        synchronized(manager.mReceivers) {
                            size = manager.mPendingBroadcasts.size();
                            if (size <= 0) {
                                return;
                            }

                            receivers = new ApprovalRowBinding[size];
                            manager.mPendingBroadcasts.toArray(receivers);
                            manager.mPendingBroadcasts.clear();
                        }

                        for(int i = 0; i < size; ++i) {
                            ApprovalRowBinding receiverRecord = receivers[i];
                            // Each pending record pairs one intent with its receivers; receivers
                            // marked dead are skipped, and the rest get onReceive with the
                            // manager's application context.
                            int N = ((ArrayList)receiverRecord.receivers).size();

                            for(int j = 0; j < N; ++j) {
                                ReceiverRecord receiver = (ReceiverRecord)((ArrayList)receiverRecord.receivers).get(j);
                                if (!receiver.dead) {
                                    receiver.receiver.onReceive(manager.mAppContext , (Intent)receiverRecord.intent);
                                }
                            }
                        }
                    }
                } else {
                    // Other codes in this mode get Handler's default handling.
                    super.handleMessage(message);
                }
                return;
        }
    }
}
