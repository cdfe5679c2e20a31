/*
 * Runnable that holds a kind code and two untyped values and, when run, chooses one of three
 * actions by kind. Any kind other than 5, 6 or 10 returns without doing anything.
 */
package app.shared;

import app.punch.overview.PunchTimelineAdapter;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;

import com.ixranix.DimenIds;
import com.ixranix.galralia.brarotec.view.adapter.MineTecPunchTimelineAdapter;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment;

import java.io.IOException;

/**
 * Kind 5 sets the width of a crew timeline row's punch time, 6 runs a place search for the query,
 * 10 writes bytes to a file descriptor's stream and closes it. Each kind expects target and
 * payload to be specific types and casts them. A task built with the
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
            case 5:
                {
                    // The cast requires the MineTec adapter subtype, but the code then uses only
                    // base adapter members (activity, anyPunchHasTimeZone).
                    PunchTimelineAdapter adapter = (MineTecPunchTimelineAdapter) target;
                    // getClass() serves as a null check: a null target throws NullPointerException
                    // here, before any layout work.
                    adapter.getClass();
                    PunchTimelineAdapter.PunchViewHolder holder = (PunchTimelineAdapter.PunchViewHolder) this.payload;
                    PunchV2StringOfPearlsListItemBinding binding = holder.binding;
                    // A holder without a binding is skipped, so its punch time keeps whatever
                    // width it already had.
                    if (binding != null) {
                        ViewGroup.LayoutParams layoutParams = binding.punchTime.getLayoutParams();
                        Context context = adapter.activity;
                        // The am/pm width is set first as the default, so the later 24-hour width
                        // only needs to override it.
                        layoutParams.width = (int) context.getResources()
                                .getDimension(DimenIds.crew_timeline_time_ampm_width);
                        // Both conditions must hold. For example, a device set to 24-hour format
                        // with one punch that carries a time zone keeps the am/pm width.
                        if (DateFormat.is24HourFormat(context) && !adapter.anyPunchHasTimeZone) {
                            layoutParams.width = (int) context.getResources()
                                    .getDimension(DimenIds.crew_timeline_time_width);
                        }
                        // requestLayout is needed because changing the LayoutParams object in
                        // place does not re-measure the view by itself.
                        holder.binding.punchTime.requestLayout();
                    }
                    return;
                }
            case 6:
                ((AutoCompletePlaceSearchFragment) target).getAutoCompleteSearchData((String) this.payload);
                return;
            case 10:
                {
                    // For this kind the roles are reversed: target carries the bytes and payload
                    // carries the output stream.
                    byte[] data = (byte[]) target;
                    ParcelFileDescriptor.AutoCloseOutputStream stream = (ParcelFileDescriptor.AutoCloseOutputStream) this.payload;
                    try {
                        stream.write(data);
                        stream.flush();
                    } catch (IOException ex) {
                        Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", ex);
                    } finally {
                        // Closing in finally releases the descriptor on both success and failure.
                        // An error while closing is discarded.
                        try {
                            stream.close();
                        } catch (IOException ex) {}
                    }
                    return;
                }
        }
    }
}
