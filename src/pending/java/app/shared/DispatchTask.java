package app.shared;

import deferred.DeferredList;
import deferred.DeferredValue;
import font.FontApplier;
import provider.Provider2;
import app.punch.overview.PunchTimelineAdapter;
import script.ScriptCallback;
import script.ScriptFutures;
import script.ScriptResult;
import script.ResultSlot;
import session.ScriptError;
import session.ScriptResultTask;
import session.ScriptServiceConnection;
import session.ScriptSession;
import splash.SplashState;
import util.MainHandlers;
import view.ContextTask;
import view.ViewClickListener;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.messaging.m_2;
import com.ixranix.DimenIds;
import com.ixranix.galralia.brarotec.view.adapter.MineTecPunchTimelineAdapter;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.timesheet.activities.AssetFileDescriptorUtils;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;

import java.io.IOException;
import java.util.Random;

/**
 * Each kind expects target and payload to be specific types and casts them. A task built with the
 * wrong pairing fails with ClassCastException only when it runs.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Runnable task = (Runnable) this.payload;
                    ((TotalSummaryIncludeBinding) target).getClass();
                    task.run();
                    return;
                }
            case 1:
                {
                    Exception ex = (Exception) this.payload;
                    ((TotalSummaryIncludeBinding) target).notifyFailure(ex);
                    return;
                }
            case 2:
                {
                    DeferredValue deferred = (DeferredValue) target;
                    Provider2 provider = (Provider2) this.payload;
                    // provide may happen only once per DeferredValue. A second task throws before
                    // pending is touched.
                    if (deferred.value != DeferredValue.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    SplashState pending;
                    // pending is taken and value is set in one block locked on deferred. Code that
                    // locks on it sees either the old state or the new one, never a mix.
                    synchronized (deferred) {
                        pending = deferred.pending;
                        deferred.pending = null;
                        deferred.value = provider;
                    }
                    // Throws NullPointerException when no pending holder had been set.
                    pending.getClass();
                    return;
                }
            case 3:
                {
                    DeferredList deferred = (DeferredList) target;
                    Provider2 provider = (Provider2) this.payload;
                    synchronized (deferred) {
                        // Until values exists, providers are queued in pending. Once it exists,
                        // provider.get() runs at once while the lock is held.
                        if (deferred.values == null) {
                            deferred.pending.add(provider);
                        } else {
                            deferred.values.add(provider.get());
                        }
                    }
                    return;
                }
            case 4:
                ((FontApplier) target).apply((Typeface) this.payload);
                return;
            case 5:
                {
                    PunchTimelineAdapter adapter = (MineTecPunchTimelineAdapter) target;
                    adapter.getClass();
                    PunchTimelineAdapter.PunchViewHolder holder = (PunchTimelineAdapter.PunchViewHolder) this.payload;
                    PunchV2StringOfPearlsListItemBinding binding = holder.binding;
                    // A holder without a binding is left as it is.
                    if (binding != null) {
                        ViewGroup.LayoutParams layoutParams = binding.punchTime.getLayoutParams();
                        Context context = adapter.activity;
                        layoutParams.width = (int) context.getResources()
                                .getDimension(DimenIds.crew_timeline_time_ampm_width);
                        // The narrower width is used only with a 24-hour clock and only when no
                        // punch carries a time zone. Otherwise the AM/PM width stays.
                        if (DateFormat.is24HourFormat(context) && !adapter.anyPunchHasTimeZone) {
                            layoutParams.width = (int) context.getResources()
                                    .getDimension(DimenIds.crew_timeline_time_width);
                        }
                        holder.binding.punchTime.requestLayout();
                    }
                    return;
                }
            case 6:
                ((AutoCompletePlaceSearchFragment) target).getAutoCompleteSearchData((String) this.payload);
                return;
            case 7:
                {
                    Runnable task = (Runnable) this.payload;
                    ViewClickListener listener = (ViewClickListener) target;
                    listener.getClass();
                    try {
                        task.run();
                    } finally {
                        listener.release();
                    }
                    return;
                }
            case 8:
                {
                    AssetFileDescriptor descriptor = (AssetFileDescriptor) this.payload;
                    ScriptResultTask task = (ScriptResultTask) target;
                    ScriptSession session = task.session;
                    ScriptCallback callback = task.callback;
                    String s;
                    try {
                        session.binding.getClass();
                        s = AssetFileDescriptorUtils.readAssetAsString(descriptor, false);
                    } catch (IOException | UnsupportedOperationException ex) {
                        callback.fail(new m_2("Retrieving result failed: " + ex.getMessage()));
                        session.finish(callback);
                        return;
                    } catch (IllegalArgumentException ex) {
                        // A null message gives a ScriptError built without text.
                        if (ex.getMessage() != null) {
                            callback.fail(new ScriptError(ex.getMessage()));
                        } else {
                            callback.fail(new ScriptError());
                        }
                        session.finish(callback);
                        return;
                    }
                    // done is set before the result is offered to the slot.
                    callback.done = true;
                    ScriptResult result = callback.result;
                    if (result != null) {
                        ResultSlot slot = result.slot;
                        slot.getClass();
                        // The string is stored only while the slot is still null. The callback
                        // fields are cleared only after that store succeeds. If the slot already
                        // held a value, the fields are left as they are.
                        if (ScriptFutures.STATE.compareAndSet(slot, null, s)) {
                            ScriptFutures.release(slot);
                            callback.listener = null;
                            callback.result = null;
                            callback.error = null;
                        }
                    }
                    // Every path through this case finishes the session exactly once.
                    session.finish(callback);
                    return;
                }
            case 9:
                ((Context) target).unbindService((ScriptServiceConnection) this.payload);
                return;
            case 10:
                {
                    byte[] data = (byte[]) target;
                    ParcelFileDescriptor.AutoCloseOutputStream stream = (ParcelFileDescriptor.AutoCloseOutputStream) this.payload;
                    try {
                        stream.write(data);
                        stream.flush();
                    } catch (IOException ex) {
                        Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", ex);
                    } finally {
                        // The stream is closed even after a failed write, and errors from close
                        // are dropped.
                        try {
                            stream.close();
                        } catch (IOException ex) {}
                    }
                    return;
                }
            default:
                {
                    ((ProfileInstallerInitializer) target).getClass();
                    // The handler uses the main looper, so ContextTask runs on the main thread.
                    Handler handler = MainHandlers.create(Looper.getMainLooper());
                    // Delay the follow-up work by 5 to 6 seconds
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999. For example,
                    // 437 gives a delay of 5437 ms.
                    handler.postDelayed(new ContextTask((Context) this.payload, 1), nextInt + 5000);
                    return;
                }
        }
    }
}
