package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ListView;

import androidx.exifinterface.media.ExifInterface;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpensePhotoFragment;
import com.ixranix.expenses.activities.ReceiptPhotoDialogFragment;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Model;

/**
 * A receipt photo chosen in the entry's receipt dialog through the photo picker
 * (MainActivity.pickMedia, fed the picked image's uri as the app receives it) is sent with the
 * saved entry, and the saved entry's receipt opens; "Take photo" opens the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseReceiptTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /** With the camera allowed, "Take photo" opens the camera: no storage permission is asked, as Android 10 and later have none to grant. */
    @Test
    public void takePhotoOpensTheCameraWithOnlyTheCameraPermission() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntryOfType(home, "Office supplies", "Hotel");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // as on a phone, where the photo goes to the app's own folder of the mounted external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout).performClick();
        AppDriver.settle();
        while (Shadows.shadowOf(home).getNextStartedActivityForResult() != null) {
            // the screens opened on the way
        }
        ((ReceiptPhotoDialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton).performClick();
        AppDriver.settle();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(camera);
        assertEquals(Intent.ACTION_CHOOSER, camera.intent.getAction());
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE,
                ((Intent) camera.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aReceiptPickedFromTheLibraryIsSentWithTheEntry() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Model.ExpenseEntry saved = savedWithPickedReceipt(home, photo);
        assertNotNull(saved.receiptUri);
        assertTrue(server.tenant().receipts.containsKey(saved.receiptUri));

        AppDriver.settle();
        ListView rows = home.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseDetailsData && "Hotel".equals(((ExpenseDetailsData) rows.getItemAtPosition(i)).expenseCode)) {
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        AppDriver.shown(home, ExpenseEntryFragment.class).getView().findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout).performClick();
        AppDriver.settle();
        assertNotNull(AppDriver.shown(home, ExpensePhotoFragment.class));
    }

    /** A 40x30 photo whose EXIF says it was taken turned a quarter (orientation 6) is sent upright, 30x40. */
    @Test
    public void aLandscapePhotoTakenTurnedIsSentUpright() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Model.ExpenseEntry saved = savedWithPickedReceipt(home, photo);
        AppDriver.settle(); // the app takes the save's answer while its screens stand, not in the next test
        byte[] sent = Base64.getDecoder().decode(server.tenant().receipts.get(saved.receiptUri).base64ImageData);
        Bitmap image = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(30, image.getWidth());
        assertEquals(40, image.getHeight());
    }

    /** Picks photo in a new Hotel entry's receipt dialog, keys its amount and saves it; the entry as the tenant keeps it. */
    private Model.ExpenseEntry savedWithPickedReceipt(MainActivity home, File photo) throws Exception {
        ExpenseEntryFragment entry = ExpenseScreens.newEntryOfType(home, "Office supplies", "Hotel");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout).performClick();
        AppDriver.settle();
        ((ReceiptPhotoDialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton).performClick();
        AppDriver.settle();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(picker);
        Shadows.shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.settle();
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        ExpenseScreens.type(home, ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue, "80.00");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        ExpenseScreens.save(AppDriver.shown(home, ExpenseEntryFragment.class));
        AppDriver.waitFor(() -> ExpenseScreens.entry(server, "Office supplies", "Hotel") != null);
        return ExpenseScreens.entry(server, "Office supplies", "Hotel");
    }
}
