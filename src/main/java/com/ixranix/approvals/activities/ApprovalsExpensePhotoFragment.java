/*
 * Shows a receipt photo for an expense in a full-screen fragment. onCreateView reads the expense,
 * the source flag, an optional bitmap and a title from the host activity's intent. When a bitmap
 * is passed it is shown at once. Otherwise a request carrying the image URI, the expense and the
 * flag goes to the approvals controller, the window is made to ignore touches, and a down-time
 * check is started on the same handler. loadResizedBitmap shrinks encoded image bytes toward a
 * target size.
 */
package com.ixranix.approvals.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsExpensePhotoFragment extends Hilt_ApprovalsExpensePhotoFragment {
    
    ImageView photoImageView;

    View expensePhotoFragmentView;

    Button deleteButton;

    Button doneButton;

    static String TAG = ApprovalsExpensePhotoFragment.class.getSimpleName();

    ProgressBar progressBar;

    @Inject
    ApprovalsController approvalsController;

    /**
     * Taken from the intent, defaulting to false, and passed along with the photo request.
     */
    Boolean fromPendingApprovals;

    /**
     * Created in onCreateView around this fragment and handed to both the controller and the
     * down-time check.
     */
    Handler handler;

    public Bitmap loadResizedBitmap(byte[] imageData, int targetWidth, int targetHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills the dimensions into options and
        // returns null, so a failed size check returns that null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

        if (options.outHeight > 0 && options.outWidth > 0) {
            // Calculate inSampleSize
            options.inJustDecodeBounds = false;
            // The sample size starts at 2 and rises while both dimensions, divided by it, still
            // exceed their targets; one step is then taken back. For a 4000x3000 image and a
            // 1000x1000 target, 3 gives 1333x1000, which stops the loop, and the final value is 2.
            options.inSampleSize = 2;
            while ((options.outWidth / options.inSampleSize > targetWidth)
                    && (options.outHeight / options.inSampleSize > targetHeight)) {
                options.inSampleSize++;
            }
            options.inSampleSize = options.inSampleSize - 1;

            // Decode bitmap with inSampleSize set
            bitmap =  BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        }
        return bitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            expensePhotoFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_cameralayout, container, false);
            progressBar = expensePhotoFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_cameralayout_listProgressBar);
            handler = new ExpensePhotoMessageHandler(this);
            // Every input comes from the activity's intent, so this fragment depends on the extras
            // that the host activity was started with.
            ExpenseDetailsData approvalsExpenseEntryData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");
            fromPendingApprovals = getActivity().getIntent().getBooleanExtra("FromPendingApprovals", false);
            Bitmap imageData = getActivity().getIntent().getParcelableExtra("ImageData");
            String imageName = getActivity().getIntent().getStringExtra("ImageName");
            // The title is set only when the host is MainActivity and it has an action bar.
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    ActionBar actionBar = activity.getSupportActionBar();

                    if (actionBar != null) {
                        actionBar.setTitle(imageName);
                    }
                }
            }
            photoImageView = expensePhotoFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_cameralayout_imageview);
            if (imageData == null) {
                String imageUri = getActivity().getIntent().getStringExtra("ImageUri");
                HashMap<String, Object> map = new HashMap<>();
                map.put("ImageUri", imageUri);
                map.put("ExpenseDetailData", approvalsExpenseEntryData);
                map.put("fromPendingApprovals", fromPendingApprovals);
                approvalsController.dispatch(6036, handler, map);
                // From here on the whole activity window ignores touches; only the request path
                // sets this flag.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.startDownTimeCheck(handler);
            } else {
                // A bitmap passed in the intent is shown as is, without going through
                // loadResizedBitmap.
                photoImageView.setImageBitmap(imageData);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return expensePhotoFragmentView;
    }
}
