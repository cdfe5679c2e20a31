/*
 * Tests the drawer power button's logout flow against the stub server's session. pressPower clicks
 * the button and waits for the confirmation alert. The tests then press its positive or negative
 * button and check whether home finishes, whether SessionManager still reports a valid session,
 * and what the following login screen holds. One test also checks that logging out removes a
 * receipt photo file recorded in the app's database.
 */
package com.ixranix.settings.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;

import app.network.SessionManager;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's power button asks before logging out; "Yes" ends the session on the server
 * and brings back the login screen with the remembered company and user name ("Remember
 * me" starts checked) asking for the password; "No" keeps the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** Logs ellen in and presses the drawer's power button; the alert it shows. */
    private AlertDialog pressPower(MainActivity home) throws Exception {
        home.findViewById(ViewIds.slidingmenu_power_view).performClick();
        // The click may show the dialog later, so the wait polls until the latest dialog is a
        // showing AlertDialog before it is returned.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void yesEndsTheSessionAndShowsTheLogin() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        AlertDialog alert = pressPower(home);
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(home.getString(StringResources.logout_alert_message)));
        assertNotNull("no Yes button", alert.getButton(DialogInterface.BUTTON_POSITIVE));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Home finishing marks the end of the logout; only then is the activity it started taken
        // as the login screen.
        AppDriver.waitFor(() -> home.isFinishing());
        Activity login = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        assertFalse(SessionManager.isSessionValid());
        LoginActivity form = (LoginActivity) login;
        assertEquals(server.companyField(), form.binding.loginCompanyEdittext.getText().toString());
        assertEquals("ellen", form.binding.loginUsernameEdittext.getText().toString());
        assertEquals(View.VISIBLE, form.binding.loginPasswordEdittext.getVisibility());
    }

    @Test
    public void yesDeletesTheStoredReceiptPhotos() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        // The photo is a real file in the app's files directory, and the row below stores only its
        // bare name.
        File photo = new File(home.getFilesDir(), "receipt-1");
        assertTrue(photo.createNewFile());
        ContentValues row = new ContentValues();
        row.put("ExpenseRecieptPhotoUri", "urn:receipt:1");
        row.put("ExpenseRecieptPhotoPath", photo.getName());
        // The row goes straight into the ExpenseRecieptPhotoData table of the app's database file.
        // try-with-resources closes the connection before the logout runs.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("Ixnerex.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            assertTrue(db.insert("ExpenseRecieptPhotoData", null, row) > 0);
        }
        pressPower(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion may finish later, so the check polls until the file is gone.
        assertTrue(AppDriver.waitFor(() -> !photo.exists()));
    }

    @Test
    public void noKeepsTheUserIn() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        AlertDialog alert = pressPower(home);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        // No must close the alert while the activity stays open and the session stays valid.
        assertFalse(alert.isShowing());
        assertFalse(home.isFinishing());
        assertTrue(SessionManager.isSessionValid());
    }
}
