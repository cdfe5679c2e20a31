/*
 * Holds the parsing state for an event stream: a line reader over the input, the pending event
 * type, id and data, and byte buffers for lines and event data. reset clears the per-event state
 * between events. Buffers that have grown past 1000 bytes are dropped instead of cleared, so a
 * single large event does not pin a large array.
 */
package app.shared;

import app.holder.ComponentHolder;
import app.lifecycle.task.ContentSwitcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.net.URI;
import java.util.regex.Pattern;

public final class StreamReader {
    /**
     * Matches strings made up only of decimal digits, with at least one digit.
     */
    public static final Pattern DIGITS_PATTERN = Pattern.compile("^[\\d]+$");
    public ByteArrayOutputStream buffer;
    public boolean eventPending;
    public boolean dataPending;
    public PipedOutputStream pipe;
    public String eventType;
    public String lastEventId;
    public String data;
    public boolean closed;
    public final LineReader lineReader;
    public final EventListener listener;
    public final URI uri;
    public final ComponentHolder client;
    public ByteArrayOutputStream lineBuffer;
    public final ContentSwitcher timer;

    public StreamReader(InputStream stream, URI uri, EventListener listener, ComponentHolder client, int bufferSize, ContentSwitcher timer) {
        // The line reader's buffer has a floor of 200; for example, a requested size of 64 becomes
        // 200.
        lineReader = new LineReader(stream, bufferSize < 200 ? 200 : bufferSize);
        this.listener = listener;
        this.uri = uri;
        this.client = client;
        this.timer = timer;
        lineBuffer = new ByteArrayOutputStream(1000);
    }

    /**
     * Clears the pending flags and data but leaves eventType and lastEventId as they are.
     */
    public final void reset() {
        eventPending = false;
        dataPending = false;
        data = null;
        resetBuffer();
        // Oversized buffers are replaced instead of being kept for reuse
        if (lineBuffer.size() != 0) {
            if (lineBuffer.size() > 1000) {
                lineBuffer = new ByteArrayOutputStream(1000);
            } else {
                lineBuffer.reset();
            }
        }
    }

    public final void resetBuffer() {
        ByteArrayOutputStream buf = buffer;
        // buffer may be null before first use, and becomes null here when it exceeds 1000 bytes,
        // so code that writes to it must handle null.
        if (buf != null) {
            if (buf.size() > 1000) {
                buffer = null;
            } else {
                buffer.reset();
            }
        }
    }
}
