/*
 * Intercepts rich content committed by an input method and offers it to a content receiver before
 * the wrapped connection sees it. commitContent wraps the platform InputContentInfo and requests
 * read permission when the flags ask for it. It builds a clip from the content's description and
 * URI, then passes a content info with source 2 to performReceiveContent. Only a non-null result
 * sends the commit on to the wrapped connection.
 */
package app.input;

import view.ViewCompatHolder;
import view.ContentInfoBuilder;
import view.ContentInfoBuilderImpl;
import view.ContentInfoCompat;

import compat.ErrorBanner;

import listener.ListenerAdapter;

import app.lifecycle.task.ContentSwitcher;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import widget.ContentReceiver;

public final class ContentCommitInputConnection extends InputConnectionWrapper {
    public final ListenerAdapter callback;

    public ContentCommitInputConnection(InputConnection inputConnection, ListenerAdapter callback) {
        // false makes the wrapper non-mutable, so the target cannot later be replaced with
        // setTarget.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentSwitcher src = inputContentInfo == null ? null :
        new ContentSwitcher((ErrorBanner) new ErrorBanner(inputContentInfo, 13), 13);

        ListenerAdapter callback = this.callback;
        Bundle extras;
        // Permission is requested before the receiver runs so that it can read the content URI.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) ((ErrorBanner) src.wrapped).contentInfo).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the grant fails, the content goes unchanged to the wrapped connection instead
                // of the receiver.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo inputContentInfoPlatform = (InputContentInfo) ((ErrorBanner)src.wrapped).contentInfo;
            // opts is copied so the caller's bundle is left unmodified while the InputContentInfo
            // is added under the extra key.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
            inputContentInfoPlatform);
        } else {
            extras = opts;
        }

        ErrorBanner banner = (ErrorBanner) src.wrapped;
        ClipData clip = new ClipData(
        ((InputContentInfo)((ErrorBanner) src.wrapped).contentInfo).getDescription()
        , new ClipData.Item(((InputContentInfo)((ErrorBanner) src.wrapped).contentInfo).getContentUri())
        );

        ContentInfoBuilder builder;
        // From API 31 the ErrorBanner builder is used; older versions set clip and source directly
        // on ContentInfoBuilderImpl.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ErrorBanner(clip, 2);
        } else {
            ContentInfoBuilderImpl contentInfoBuilderImpl = new ContentInfoBuilderImpl();
            builder = contentInfoBuilderImpl;
            contentInfoBuilderImpl.clip = clip;
            contentInfoBuilderImpl.source = 2;
        }

        builder.setLinkUri(((InputContentInfo)banner.contentInfo).getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat contentInfoCompat = builder.build();
        // A null result is reported as accepted; any non-null result sends the original arguments
        // to the wrapped connection.
        if (ViewCompatHolder.performReceiveContent((ContentReceiver) callback.listener, contentInfoCompat) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
