package app.shared

import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.k_2
import androidx.activity.l_2
import androidx.emoji2.text.n_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.H_2
import androidx.lifecycle.o_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.launchdarkly.sdk.android.J_2
import com.launchdarkly.sdk.android.t_2
import com.ixranix.approvals.activities.ApprovalsPunchTimesheetSummaryFragment
import com.ixranix.expenses.activities.FileMapper
import com.ixranix.login.activities.FontMetadataReader
import com.ixranix.widget.mivirex.view.MiviRexDayOverviewFragment
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment
import com.ixranix.widget.metadata.view.WBSGlobalSearchFragment
import support.FragmentTransactionHelper
import compat.ContextCompat
import metadata.ApiResponse
import fonts.FontFetchResult
import typefaces.TypefaceBuilder
import endicon.ClearTextController
import endicon.ClickDebouncer
import sheet.SheetSettleRunnable
import java.nio.MappedByteBuffer
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicLong

/**
 * One Runnable class covers many posted tasks. kind picks the task, and target must have the type
 * that branch casts to, or run throws ClassCastException. Any kind above 18 treats target as a
 * TextInputLayout.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * The extra argument is dropped; only target and kind are kept.
     */
    constructor(kind: Int, target: Any, extra: Any?) : this(target, kind)

    override fun run() {
        when (kind) {
        0 -> {
            val runner = target as TimeOffClickListener
            val lastProcessNanos = AtomicLong()
            var attempt = 0

            try {
                // Loops until the thread is interrupted or the runner reaches SHUTDOWN. The first
                // pass connects at once; later passes wait first. waitBeforeReconnect returns the
                // attempt count carried into the next pass, and lastProcessNanos is passed to both
                // calls.
                while (!Thread.currentThread().isInterrupted && runner.state.get() != RunState.SHUTDOWN) {
                    if (attempt == 0) {
                        // first iteration
                        attempt++
                    } else {
                        attempt = runner.waitBeforeReconnect(attempt, lastProcessNanos.get())
                    }
                    runner.runConnection(lastProcessNanos)
                }
            } catch (e: RejectedExecutionException) {
                // A rejected execution ends the loop quietly: connectionTask is cleared and the
                // exception is only logged at debug level.
                runner.connectionTask = null
                runner.logger.debug(e, "Rejected execution exception ignored: {}")
            }
        }

        1 -> {
            val layoutManager = target as CarouselLayoutManager
            layoutManager.A0()
        }

        2 -> {
            val activity = target as FragmentActivity
            activity.invalidateMenu()
        }

        3 -> {
            val dispatcher = target as k_2
            // take the current callback so it can run once, then drop it
            val callback = dispatcher.d
            if (callback != null) {
                callback.run()
                dispatcher.d = null
            }
        }

        4 -> {
            val dispatcher = target as l_2
            l_2.a(dispatcher)
        }

        5 -> {
            val source = target as n_2
            synchronized(source.d) {
                if (source.h == null) {
                    return
                }
            }
            try {
                val fontResult: FontFetchResult = source.c()
                val code: Int = fontResult.resultCode
                if (code == 2) {
                    synchronized(source.d) {
                        // only takes the lock
                    }
                }
                // Any non-zero code, including 2, is thrown here so the catch below reports it
                // through onError.
                if (code != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($code)")
                }
                // The nested try/finally blocks keep every beginSection paired with an endSection
                // even when building throws, and the inner section closes before the outer one.
                val built: ApiResponse = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val context = source.a
                    val typeface = TypefaceBuilder.create(context, arrayOf(fontResult), 0)
                    val buffer: MappedByteBuffer? = FileMapper.mapFile(source.a, fontResult.uri)
                    // A null buffer or typeface becomes an error rather than an incomplete
                    // ApiResponse.
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        ApiResponse(typeface, FontMetadataReader.readMetadata(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
                // The listener is read again under the lock, so one cleared while the fetch ran
                // gets no callback.
                synchronized(source.d) {
                    val listener = source.h
                    if (listener != null) {
                        listener.onSuccess(built)
                    }
                }
                source.b()
            } catch (throwable: Throwable) {
                synchronized(source.d) {
                    val listener = source.h
                    if (listener != null) {
                        listener.onError(throwable)
                    }
                }
                source.b()
            }
        }

        6 -> {
            val lifecycle = target as H_2
            val count = lifecycle.d
            val registry = lifecycle.h
            if (count == 0) {
                lifecycle.e = true
                registry.e(o_2.ON_PAUSE)
            }
            // ON_PAUSE is dispatched before ON_STOP is considered, so when both fire in one run
            // they arrive in that order.
            if (lifecycle.b == 0 && lifecycle.e) {
                registry.e(o_2.ON_STOP)
                lifecycle.f = true
            }
        }

        7 -> {
            val manager = target as e_2
            manager.m()
        }

        8 -> {
            val wrapper = target as HashMap<*, *>
            // Any non-empty set ends the task with an exception: NullPointerException for a null
            // first element, ClassCastException otherwise. Empty sets, or an empty map, let the
            // task finish normally.
            for ((_, value) in wrapper.entries) {
                val keys = value as Set<*>
                val iter = keys.iterator()
                if (iter.hasNext()) {
                    val item = iter.next()
                    if (item == null) {
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }
        }

        9 -> {
            val commit = target as t_2
            val iter = commit.e.iterator()
            // A non-empty e ends the task with the exception built from its iterator; when e is
            // empty nothing happens.
            if (iter.hasNext()) {
                throw FragmentTransactionHelper.errorFor(iter)
            }
        }

        10 -> {
            val evaluator = target as J_2
            // background priority
            android.os.Process.setThreadPriority(10)
            // Closing, clearing the fields and logging all happen under the evaluator's monitor,
            // so other code synchronized on it sees them together.
            synchronized(evaluator) {
                val context = evaluator.a
                if (context != null) {
                    context.close()
                }
                evaluator.h = false
                evaluator.a = null
                evaluator.l.q("Stopped.")
            }
        }

        11 -> {
            val fragment = target as ApprovalsPunchTimesheetSummaryFragment
            ApprovalsPunchTimesheetSummaryFragment.invokeScrollToTop(fragment)
        }

        12 -> {
            val fragment = target as MiviRexDayOverviewFragment
            MiviRexDayOverviewFragment.runClientSideValidations(fragment)
        }

        13 -> {
            val fragment = target as AutoCompletePlaceSearchFragment
            AutoCompletePlaceSearchFragment.scheduleCurrentLocation(fragment)
        }

        14 -> {
            val fragment = target as WBSGlobalSearchFragment
            WBSGlobalSearchFragment.hideLoadingAndRefresh(fragment)
        }

        15 -> {
            val view = target as View
            // The !! throws if no InputMethodManager is available. Flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, 1)
        }

        16 -> {
            val runnable = target as SheetSettleRunnable
            // pending is cleared before any settling step. settleTo runs again only while
            // continueSettling() reports more to do; otherwise r is called only when h equals 2.
            runnable.pending = false
            val sideSheet = runnable.behavior as SideSheetBehavior<*>
            val helper = sideSheet.i
            if (helper != null && helper.continueSettling()) {
                runnable.settleTo(runnable.targetState)
            } else if (sideSheet.h == 2) {
                sideSheet.r(runnable.targetState)
            }
        }

        17 -> {
            val controller = target as ClearTextController
            controller.animateIcon(true)
        }

        18 -> {
            val refinement = target as ClickDebouncer
            val isPopupShowing = refinement.textView.isPopupShowing
            // The icon and iconChecked both follow the single popup state read above.
            refinement.updateEndIcon(isPopupShowing)
            refinement.iconChecked = isPopupShowing
        }

        else -> {
            val layout = target as TextInputLayout
            layout.f.requestLayout()
        }
        }
    }
}
