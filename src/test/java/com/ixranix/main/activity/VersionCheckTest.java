/*
 * Each test puts a version for the Android application id into the tenant's minimum or latest
 * table, logs in, waits for the home screen's alert and checks its text and buttons. Versions are
 * four numbers, compared against the app's 1.0.0.
 */
package com.ixranix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The version check: when the server says this version (1.0.0) must be updated, the home
 * shell asks for the update with no way past it; when a newer one is only available, the user may
 * go on.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private static final String ANDROID_APP = "urn:ixnerex-global:application:android";

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void olderThanTheMinimumMustUpdate() throws Exception {
        server.tenant().minimumAppVersions.put(ANDROID_APP, new int[]{1, 1, 0, 0});
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(home.getString(R.string.update_required)));
        assertEquals(View.VISIBLE, prompt.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // Hiding the negative button leaves Update as the only way out of the prompt.
        assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // the Update button's word shows on the white dialog
        assertNotEquals(Color.WHITE, prompt.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
    }

    @Test
    public void aNewerVersionMayBeLeftForLater() throws Exception {
        server.tenant().latestAppVersions.put(ANDROID_APP, new int[]{1, 0, 1, 0});
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(home.getString(R.string.update_available)));
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        // Tapping the negative button closes the prompt, and the home screen stays open.
        assertTrue(!prompt.isShowing() && !home.isFinishing());
    }
}
