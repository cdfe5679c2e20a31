package app.format;

import android.content.DialogInterface;

/**
 * The syncing dialog was cancelled (back pressed): SyncBannerHelper drops its reference, so the
 * next showSyncingBanner builds a new dialog; the banner itself stays until the sync ends.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        if (SyncBannerHelper.syncDialog == dialog) {
            SyncBannerHelper.syncDialog = null;
        }
    }
}
