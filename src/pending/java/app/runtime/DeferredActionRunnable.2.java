// The rest of app.runtime.DeferredActionRunnable, out of the build (the staging tools skip *.2.java):
// copies of library internals that the shrinker merged into this class (Firebase Crash, ViewPager,
// WorkManager workers, Crashlytics session files, BottomSheetBehavior, AutoScrollHelper,
// ViewDragHelper, ComponentActivity, LiveData, DrawerLayout, Play services, Firebase Messaging and
// Instance ID, the app-compat toolbar menu). No file of the app creates these actions; the served
// libraries run their own code. They need the libraries' hidden members to compile.
package app.runtime;

import app.chip.access.ViewDragHelper;

import autoscroll.ClampedScroller;
import autoscroll.ListAutoScroller;

import bottomsheet.SheetSettler;

import constraints.ConstraintTracker;

import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;

import app.events.StackServiceFailure;

import futures.CancellationMarker;
import futures.ListenerFuture;

import jobs.JobCancelledException;
import jobs.JobHandle;

import menus.MenuModel;

import prefs.ChartTransformer;

import runnables.PairedActionRunnable;

import sessionfiles.SessionFileStore;
import sessionfiles.SessionIdFilter;
import sessionfiles.SessionPartFilter;

import storage.ApiResponse;

import support.SenderIdResolver;
import support.ViewCompatHolder;

import ui.PasswordExpiredDialogListener;

import workmanager.WorkManagerHost;

import workmodel.WorkSpecEntry;

import workresult.FailureResult;
import workresult.RetryResult;
import workresult.WorkLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.CoroutineWorker;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.customviews.CountUpTimerView;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;
import com.ixranix.brarotec.views.PunchDailyTotalsCountUpTimer;
import com.ixranix.touchId.helper.TouchIdAuthenticationUiHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * One Runnable type shared by unrelated deferred actions. The action selects the branch, and
 * target must be of the type that branch casts to, or run throws ClassCastException. Any action
 * outside 0–28 takes the default branch.
 */
public final class DeferredActionRunnable implements Runnable {

    public final Object target;

    public final int action;

    public DeferredActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Writes the whole queue as one string under key. It holds the queue's monitor so the snapshot
     * matches other code locking the same deque. commit writes synchronously.
     */
    private void saveQueue() {
        ChartTransformer chartTransformer = (ChartTransformer) this.target;
        synchronized (((ArrayDeque) chartTransformer.pendingItems)) {
            SharedPreferences.Editor editor = ((SharedPreferences) chartTransformer.preferences).edit();
            StringBuilder builder = new StringBuilder();
            // Every entry is followed by the separator, including the last one.
            for (String item : (ArrayDeque<String>) chartTransformer.pendingItems) {
                builder.append(item);
                builder.append((String) chartTransformer.separator);
            }
            // Entries "a" and "b" with separator ";" are stored as "a;b;".
            editor.putString((String) chartTransformer.key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                FirebaseCrash firebaseCrash = (FirebaseCrash) obj;
                // getClass() here only forces a NullPointerException when target is null.
                firebaseCrash.getClass();
                try {
                    // The wait is bounded at 20 s and its result is not checked, so the branch
                    // ends the same way whichever way the wait ends.
                    firebaseCrash.f.await(20000, TimeUnit.MILLISECONDS);
                    return;
                } catch (InterruptedException e3) {
                    Log.e("FirebaseCrash", "Failed waiting for crash api to load.", e3);
                    return;
                }
            case 1:
                ViewPager viewPager = (ViewPager) obj;
                viewPager.setScrollState(0);
                viewPager.t();
                return;
            case 2:
                // The job is cancelled only when the checked value is a CancellationMarker;
                // otherwise this does nothing.
                if (((CoroutineWorker) obj).i.b instanceof CancellationMarker) {
                    JobHandle jobHandle = ((CoroutineWorker) obj).h;
                    jobHandle.cancel(new JobCancelledException("Job was cancelled", (Throwable) null, jobHandle));
                    return;
                }
                return;
            case 3:
                Worker worker = (Worker) obj;
                try {
                    // Any Throwable from h() or from delivering its result goes to k instead of
                    // escaping run.
                    worker.h.j(worker.h());
                    return;
                } catch (Throwable th) {
                    worker.h.k(th);
                    return;
                }
            case 6:
                ((ThreadLocal) ((ApiResponse) obj).threadLocal).set(Boolean.TRUE);
                return;
            case 7:
                SessionFileStore sessionFileStore = (SessionFileStore) obj;
                HashSet hashSet = new HashSet();
                // Invalid part files are reduced to their first 35 name characters. Every session
                // file matching one of those prefixes is then deleted.
                File[] partFiles = sessionFileStore.listFiles(new SessionPartFilter(3));
                int length = partFiles.length;
                int index = 0;
                while (index < length) {
                    File file = partFiles[index];
                    String foundMessage = "Found invalid session part file: " + file;
                    // Level 3 is Log.DEBUG; the message string is built even when it won't be
                    // logged.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", foundMessage, null);
                    }
                    // Names must be at least 35 characters long or substring throws. The set
                    // collapses several parts sharing a prefix into one key.
                    hashSet.add(file.getName().substring(0, 35));
                    index++;
                }
                // With no invalid parts there is no second listing and nothing is deleted.
                if (hashSet.isEmpty()) {
                    return;
                }
                File[] sessionFiles = sessionFileStore.listFiles(new SessionIdFilter(3, hashSet));
                int sessionCount = sessionFiles.length;
                for (int j = 0; j < sessionCount; j++) {
                    File sessionFile = sessionFiles[j];
                    String deleteMessage = "Deleting invalid session file: " + sessionFile;
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", deleteMessage, null);
                    }
                    // The delete result is ignored, so a file that cannot be removed stays without
                    // notice.
                    sessionFile.delete();
                }
                return;
            case 8:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                // Outcomes in order: empty class name, no delegate created or no work spec gives
                // failure; unmet constraints give retry; otherwise the delegate starts.
                String workerClassName = constraintTrackingWorker.d.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(workerClassName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.m, "No worker to delegate to.");
                    FailureResult failureResult = new FailureResult();
                    constraintTrackingWorker.k.j(failureResult);
                    return;
                }
                constraintTrackingWorker.l = constraintTrackingWorker.d.e.b(constraintTrackingWorker.b, workerClassName, constraintTrackingWorker.h);
                String tag = ConstraintTrackingWorker.m;
                if (constraintTrackingWorker.l == null) {
                    WorkLogger.get().debug(tag, "No worker to delegate to.");
                    FailureResult failureResult2 = new FailureResult();
                    constraintTrackingWorker.k.j(failureResult2);
                    return;
                }
                WorkSpecEntry workSpec = WorkManagerHost.getInstance(constraintTrackingWorker.b).database.o().k(constraintTrackingWorker.d.a.toString());
                if (workSpec == null) {
                    FailureResult failureResult3 = new FailureResult();
                    constraintTrackingWorker.k.j(failureResult3);
                    return;
                }
                Context context2 = constraintTrackingWorker.b;
                ConstraintTracker constraintTracker = new ConstraintTracker(context2, WorkManagerHost.getInstance(context2).taskExecutor, constraintTrackingWorker);
                // The tracker holds only this one spec, so allConstraintsMet answers for it alone.
                constraintTracker.replace(Collections.singletonList(workSpec));
                if (!constraintTracker.allConstraintsMet(constraintTrackingWorker.d.a.toString())) {
                    WorkLogger.get().debug(tag, SharedDataHolder.FragmentTransactionHelper.concat("Constraints not met for delegate ", workerClassName, ". Requesting retry."));
                    RetryResult retryResult = new RetryResult();
                    constraintTrackingWorker.k.j(retryResult);
                    return;
                }
                WorkLogger.get().debug(tag, formatting.BoldTextFormatter.concat("Constraints met for delegate ", workerClassName));
                try {
                    ListenerFuture startFuture = constraintTrackingWorker.l.d();
                    startFuture.addListener(new PairedActionRunnable(13, constraintTrackingWorker, startFuture), constraintTrackingWorker.d.c);
                    return;
                } catch (Throwable th2) {
                    WorkLogger.get().debug(tag, SharedDataHolder.FragmentTransactionHelper.concat("Delegated worker ", workerClassName, " threw exception in startWork."), new Throwable[]{th2});
                    // When startWork throws, j is read under the monitor of i. If set, the result
                    // is retry; otherwise failure.
                    synchronized (constraintTrackingWorker.i) {
                        if (constraintTrackingWorker.j) {
                            WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                            RetryResult retryResult2 = new RetryResult();
                            constraintTrackingWorker.k.j(retryResult2);
                        } else {
                            FailureResult failureResult4 = new FailureResult();
                            constraintTrackingWorker.k.j(failureResult4);
                        }
                        return;
                    }
                }
            case 9:
                SheetSettler settler = (SheetSettler) obj;
                // posted is cleared first so another settle can be posted while this one runs.
                settler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.M;
                // settleTo runs again with the same target while continueSettling reports more
                // work. Once it stops, D is called only when L equals 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settler.settleTo(settler.targetState);
                    return;
                } else {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.D(settler.targetState);
                        return;
                    }
                    return;
                }
            case 10:
                ListAutoScroller autoScroller = (ListAutoScroller) obj;
                if (autoScroller.animating) {
                    // Restarts the ramp at the current time with no stop time (-1). deltaTime
                    // starts at startTime so the first delta is measured from the start.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ClampedScroller clampedScroller = autoScroller.scroller;
                        clampedScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        clampedScroller.stopTime = -1L;
                        clampedScroller.deltaTime = clampedScroller.startTime;
                        clampedScroller.stopValue = 0.5f;
                    }
                    ClampedScroller clampedScroller2 = autoScroller.scroller;
                    // With stopTime 1000 and rampDownDuration 500, animation ends once the clock
                    // passes 1500.
                    if (clampedScroller2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > clampedScroller2.stopTime + clampedScroller2.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    } else {
                        if (autoScroller.shouldAnimate()) {
                            boolean needsCancel = autoScroller.needsCancel;
                            View view = autoScroller.target;
                            // Sends ACTION_CANCEL (3) to the view so it ends any gesture it was
                            // tracking before scrolling starts.
                            if (needsCancel) {
                                autoScroller.needsCancel = false;
                                long jUptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(motionEventObtain);
                                motionEventObtain.recycle();
                            }
                            ClampedScroller clampedScroller3 = autoScroller.scroller;
                            // Zero means the ramp was never started.
                            if (clampedScroller3.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long jCurrentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = clampedScroller3.valueAt(jCurrentAnimationTimeMillis);
                            long elapsed = jCurrentAnimationTimeMillis - clampedScroller3.deltaTime;
                            clampedScroller3.deltaTime = jCurrentAnimationTimeMillis;
                            // 4r − 4r² is 0 at r = 0 and 1 and peaks at 1 when r = 0.5. With r =
                            // 0.5, 16 ms elapsed and coefficient 1, the list scrolls 16 px. The
                            // int cast drops fractional pixels.
                            float scrollDelta = (elapsed * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue))) * clampedScroller3.coefficient;
                            autoScroller.listTarget.scrollListBy((int) scrollDelta);
                            WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
                            // Reposts itself every animation frame until animating is cleared.
                            view.postOnAnimation(this);
                            return;
                        }
                        autoScroller.animating = false;
                        return;
                    }
                }
                return;
            case 11:
                ((ViewDragHelper) obj).setDragState(0);
                return;
            case 13:
                try {
                    // Only these two exact messages are swallowed. Any other IllegalStateException
                    // or NullPointerException, or a reworded message, is rethrown.
                    ComponentActivity.access$001((ComponentActivity) obj);
                    return;
                } catch (IllegalStateException e4) {
                    if (!TextUtils.equals(e4.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e4;
                    }
                    return;
                } catch (NullPointerException e5) {
                    if (!TextUtils.equals(e5.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e5;
                    }
                    return;
                }
            case 14:
                Object pendingData;
                // f is swapped for k under the monitor of a, and e is called after the lock is
                // released. This keeps the lock free during e, and only the latest pending value
                // is delivered.
                synchronized (((LiveData) obj).a) {
                    LiveData liveData = (LiveData) obj;
                    pendingData = liveData.f;
                    liveData.f = LiveData.k;
                }
                ((LiveData) obj).e(pendingData);
                return;
            case 15:
                DrawerDragCallback dragCallback = (DrawerDragCallback) obj;
                int edgeSize = dragCallback.dragHelper.edgeSize;
                int gravity = dragCallback.gravity;
                // Gravity 3 is LEFT and 5 is RIGHT.
                boolean isLeft = gravity == 3;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                View drawerView = drawerLayout.d(isLeft ? 3 : 5);
                // Left drawer 300 wide with edgeSize 20 gives targetLeft −280, leaving 20 px
                // visible. A right drawer in a 1080-wide layout gives 1060.
                int targetLeft = isLeft ? edgeSize + (drawerView != null ? -drawerView.getWidth() : 0) : drawerLayout.getWidth() - edgeSize;
                // Nothing happens when there is no drawer, when it is already at or past the peek
                // position, or when h(drawerView) is not 0.
                if (drawerView == null || ((isLeft && drawerView.getLeft() >= targetLeft) || (!isLeft && drawerView.getLeft() <= targetLeft)) || drawerLayout.h(drawerView) != 0) {
                    return;
                }
                DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                dragCallback.dragHelper.smoothSlideViewTo(drawerView, targetLeft, drawerView.getTop());
                layoutParams.isPeeking = true;
                drawerLayout.invalidate();
                View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                if (otherDrawer != null) {
                    drawerLayout.b(otherDrawer);
                }
                // s limits the cancel burst below to once while it stays true.
                if (drawerLayout.s) {
                    return;
                }
                // Every child gets one shared ACTION_CANCEL event, which is recycled afterwards.
                long jUptimeMillis3 = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(jUptimeMillis3, jUptimeMillis3, 3, 0.0f, 0.0f, 0);
                int childCount = drawerLayout.getChildCount();
                for (int child = 0; child < childCount; child++) {
                    drawerLayout.getChildAt(child).dispatchTouchEvent(cancelEvent);
                }
                cancelEvent.recycle();
                drawerLayout.s = true;
                return;
            case 16:
                zaaw apiClient = (zaaw) obj;
                zaaw.zaf(apiClient).cancelAvailabilityErrorNotifications(zaaw.zac(apiClient));
                return;
            case 17:
                zabq.zaj((zabq) obj);
                return;
            case 18:
                zact.zac((zact) obj).zae(new ConnectionResult(4));
                return;
            case 19:
                com.google.android.gms.common.api.internal.b_2 apiState = (com.google.android.gms.common.api.internal.b_2) obj;
                // Unlocked in finally so an exception from d cannot leave n held.
                apiState.n.lock();
                try {
                    com.google.android.gms.common.api.internal.b_2.d(apiState);
                    return;
                } finally {
                    apiState.n.unlock();
                }
            case 20:
                synchronized (((com.google.android.gms.tasks.f_2) obj).e) {
                    OnCanceledListener canceledListener = (OnCanceledListener) ((com.google.android.gms.tasks.f_2) obj).f;
                    if (canceledListener != null) {
                        // onCanceled runs with the monitor of e still held.
                        canceledListener.onCanceled();
                    }
                }
                return;
            case 21:
                saveQueue();
                return;
            case 25:
                PasswordExpiredDialogListener passwordExpiredDialogListener = (PasswordExpiredDialogListener) obj;
                Window.Callback callback = passwordExpiredDialogListener.windowCallback;
                Menu panelMenu = passwordExpiredDialogListener.getMenu();
                MenuModel menuModel = panelMenu instanceof MenuModel ? (MenuModel) panelMenu : null;
                if (menuModel != null) {
                    // Updates stay suspended while the menu is cleared, created and prepared. They
                    // resume in finally even if a callback throws.
                    menuModel.suspendUpdates();
                }
                try {
                    panelMenu.clear();
                    // If either callback returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, panelMenu) || !callback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
            case 26:
                FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) obj;
                // j() runs only when both c() and l(...) are true.
                if (firebaseInstanceId.h.c() && firebaseInstanceId.l(firebaseInstanceId.h(SenderIdResolver.resolve(firebaseInstanceId.b), "*"))) {
                    firebaseInstanceId.j();
                    return;
                }
                return;
            case 27:
                IOException iOException = new IOException("TIMEOUT");
                // trySetException fails if the task already completed, so a late timeout cannot
                // override a response. The warning is logged only when the timeout wins.
                if (((TaskCompletionSource) obj).trySetException(iOException)) {
                    Log.w("FirebaseInstanceId", "No response");
                    return;
                }
                return;
            case 28:
                instanceid.IntentTask intentTask = (instanceid.IntentTask) obj;
                String action = intentTask.intent.getAction();
                // 61 is the combined length of the two fixed text pieces (41 + 20).
                Log.w("FirebaseInstanceId", new StringBuilder(com.google.common.base.a_2.c(61, action)).append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
                // Completes the task with null; does nothing if it already completed.
                intentTask.task.trySetResult(null);
                return;
        }
    }
}
