/*
 * Defers one call on an AsynchronousMetadataHelper's metadataHelper until run is invoked, so the
 * call can be handed to an executor or thread. The variant picks which handleCode method receives
 * the stored code, Handler and parameter map; all three are passed through unchanged, and the task
 * keeps no other state. The metadataHelper field is read when run executes, not at construction,
 * so the helper's value at that moment is the one used.
 */
package app.metadata;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper.AsynchronousMetadataHelper;

import java.util.HashMap;

public final class MetadataDispatchTask implements Runnable {
    public final AsynchronousMetadataHelper helper;
    /**
     * Passed as the first argument to whichever handler method is chosen; it plays no part in
     * choosing the branch, which depends only on variant.
     */
    public final int code;
    public final Handler handler;
    /**
     * Raw HashMap held by reference, so changes made to it between construction and run are seen
     * by the handler method.
     */
    public final HashMap params;
    // selects which helper method this task dispatches to
    public final int variant;

    public MetadataDispatchTask(AsynchronousMetadataHelper asynchronousMetadataHelper, int code, Handler handler, HashMap hashMap, int variant) {
        this.variant = variant;
        this.helper = asynchronousMetadataHelper;
        this.code = code;
        this.handler = handler;
        this.params = hashMap;
    }

    @Override
    public final void run() {
        // Branch order does not follow the numeric suffixes of the method names: for example
        // variant 10 calls handleCode8968 while 9 and 11 call handleCode8939 and handleCode8938,
        // so when adding or changing a mapping, check the caller's variant value against this
        // table rather than the names.
        switch (this.variant) {
            case 0:
                // If metadataHelper is null when run executes, each branch throws
                // NullPointerException before reaching a handler method.
                this.helper.metadataHelper.handleCode18001(this.code, this.handler, this.params);
                return;
            case 1:
                this.helper.metadataHelper.handleCode8949(this.code, this.handler, this.params);
                return;
            case 2:
                this.helper.metadataHelper.handleCode8948(this.code, this.handler, this.params);
                return;
            case 3:
                this.helper.metadataHelper.handleCode8945(this.code, this.handler, this.params);
                return;
            case 4:
                this.helper.metadataHelper.handleCode8944(this.code, this.handler, this.params);
                return;
            case 5:
                this.helper.metadataHelper.handleCode8943(this.code, this.handler, this.params);
                return;
            case 6:
                this.helper.metadataHelper.handleCode8942(this.code, this.handler, this.params);
                return;
            case 7:
                this.helper.metadataHelper.handleCode8941(this.code, this.handler, this.params);
                return;
            case 8:
                this.helper.metadataHelper.handleCode8940(this.code, this.handler, this.params);
                return;
            case 9:
                this.helper.metadataHelper.handleCode8939(this.code, this.handler, this.params);
                return;
            case 10:
                this.helper.metadataHelper.handleCode8968(this.code, this.handler, this.params);
                return;
            case 11:
                this.helper.metadataHelper.handleCode8938(this.code, this.handler, this.params);
                return;
            case 12:
                this.helper.metadataHelper.handleCode8937(this.code, this.handler, this.params);
                return;
            case 13:
                this.helper.metadataHelper.handleCode8925(this.code, this.handler, this.params);
                return;
            case 14:
                this.helper.metadataHelper.handleCode8924(this.code, this.handler, this.params);
                return;
            case 15:
                this.helper.metadataHelper.handleCode8921(this.code, this.handler, this.params);
                return;
            case 16:
                this.helper.metadataHelper.handleCode8920(this.code, this.handler, this.params);
                return;
            case 17:
                this.helper.metadataHelper.handleCode8919(this.code, this.handler, this.params);
                return;
            case 18:
                this.helper.metadataHelper.handleCode8967(this.code, this.handler, this.params);
                return;
            case 19:
                this.helper.metadataHelper.handleCode8963(this.code, this.handler, this.params);
                return;
            case 20:
                this.helper.metadataHelper.handleCode8962(this.code, this.handler, this.params);
                return;
            case 21:
                this.helper.metadataHelper.handleCode8961(this.code, this.handler, this.params);
                return;
            case 22:
                this.helper.metadataHelper.handleCode8966(this.code, this.handler, this.params);
                return;
            case 23:
                this.helper.metadataHelper.handleCode8965(this.code, this.handler, this.params);
                return;
            case 24:
                this.helper.metadataHelper.handleCode8964(this.code, this.handler, this.params);
                return;
            // Any variant outside 0 to 24, including negative values, lands here; for example a
            // variant of 25 or -1 calls handleCode8958.
            default:
                this.helper.metadataHelper.handleCode8958(this.code, this.handler, this.params);
                return;
        }
    }
}
