/*
 * Shows an expense receipt photo and offers a delete action. onCreateView reads the activity
 * intent. A bitmap extra is shown directly; without one, request 5039 is dispatched to the
 * controller with the image URI and detail data, the window is made untouchable, and a downtime
 * check starts on the same handler. The approval status from the ExpenseData extra is kept, so
 * onCreateOptionsMenu can hide delete unless the status is null, open or rejected. Choosing delete
 * records a breadcrumb and dispatches request 5016 on that handler. loadResizedBitmap scales
 * decoded image bytes down to at most 1000 pixels on the longer side.
 */
package com.ixranix.expenses.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpensePhotoFragment extends Hilt_ExpensePhotoFragment {
	final static String TAG = "ExpensePhotoFragment";
	ProgressBar progressBar;
	/**
	 * Created in onCreateView and passed to every controller dispatch, so the menu action relies
	 * on onCreateView having run first.
	 */
	Handler handler;
	Button doneButton;
	MenuItem deleteButtonMenuItem;
	View expensePhotoFragmentView;
	ImageView photoImageView;
	/**
	 * Copied from the ExpenseData extra in onCreateView; while it stays null the delete item stays
	 * visible.
	 */
	String approvalStatusUri;
	@Inject ExpensesController mExpensesController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		try {
			// Without this call the fragment's options menu callbacks are not invoked, and the
			// delete item never appears.
			setHasOptionsMenu(true);
			expensePhotoFragmentView = inflater.inflate(
					LayoutIds.expenses_addexpenseentryfragment_cameralayout,
					container, false);

			progressBar = expensePhotoFragmentView
					.findViewById(ViewIds.expenses_addexpenseentryfragment_cameralayout_listProgressBar);
			handler = new ExpensePhotoHandler(this);

			ExpenseDetailsData expensedetaildata = (ExpenseDetailsData) getActivity()
					.getIntent().getSerializableExtra("ExpenseDetailData");

			Bitmap image = (Bitmap) getActivity().getIntent()
					.getParcelableExtra("ImageData");

			getActivity().getIntent().getStringExtra(
					"ImageName");
			if (getActivity() instanceof MainActivity) {
				MainActivity mainActivity = (MainActivity)getActivity();
				if(mainActivity != null) {
					ActionBar mActionBar = mainActivity.getSupportActionBar();
					if (mActionBar != null) {
						mActionBar.setTitle("");
					}
				}
			}

			photoImageView = (ImageView) expensePhotoFragmentView
					.findViewById(ViewIds.expenses_addexpenseentryfragment_cameralayout_imageview);
			// With no bitmap in the intent, the image is requested from the controller using the
			// ImageUri extra and the detail data, under the keys the request reads.
			if (image == null) {
				String imageUri = getActivity().getIntent().getStringExtra(
						"ImageUri");
				HashMap hashMap = new HashMap();
				hashMap.put("ImageUri", imageUri);
				hashMap.put("ExpenseDetailData", expensedetaildata);
				mExpensesController.dispatch(5039,
						handler, hashMap);
				// FLAG_NOT_TOUCHABLE makes the window ignore touches once the load is dispatched.
				getActivity().getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				ServiceUtils.startDownTimeCheck(handler);
			} else {
				photoImageView.setImageBitmap(image);
			}

			ExpenseData expenseData = (ExpenseData)getActivity().getIntent().getSerializableExtra("ExpenseData");

			// A missing ExpenseData extra throws NullPointerException here; the catch reports it,
			// approvalStatusUri stays null, and the view is still returned.
			approvalStatusUri =  expenseData.approvalStatusUri;

		} catch (Exception exp) {
			AppUtils.handleErrorWithTracker(exp, getActivity(), null);
		}
		return expensePhotoFragmentView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.weeklysummaryfragment_menu, menu);

		// The summary action item is reused as the delete action by retitling it with the
		// localized delete string.
		deleteButtonMenuItem = menu
				.findItem(ViewIds.action_summary);
		deleteButtonMenuItem.setVisible(true);
		deleteButtonMenuItem.setTitle(AppUtils.getStringSafe(getActivity(),StringResources.delete));

		// Delete stays visible only for a null, open or rejected status; for example, a waiting or
		// approved expense hides it.
		if (approvalStatusUri != null && !approvalStatusUri.equals("urn:ixnerex:approval-status:open") && !approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
			deleteButtonMenuItem.setVisible(false);
		}
	}
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Hides and disables the add-task item if another menu contributed it and it is visible.
		MenuItem menuItem = menu
				.findItem(ViewIds.action_addtaskbutton);
		if (menuItem != null && menuItem.isVisible()) {
			menuItem.setVisible(false);
			menuItem.setEnabled(false);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_summary) {
			try {
				HashMap map = new HashMap();
				// Anonymous class used only to look up the enclosing method's name
				final Class<?> markerClass = new Object() {
				}.getClass();
				// The anonymous class's enclosing method is onOptionsItemSelected, so the
				// breadcrumb reads "Class:" plus the class name, then
				// "=======Method:onOptionsItemSelected".
				if (markerClass.getEnclosingMethod() != null) {
					final String methodName = markerClass.getEnclosingMethod().getName();
					map.put("breadCrumbText", "Class:" + getClass().getName()
							+ "=======Method:" + methodName);
					AppUtils.addBreadcrumb(map);
				}
				mExpensesController.dispatch(
						5016, handler, null);
			} catch (Exception exp) {
				AppUtils.handleErrorWithTracker(exp, getActivity(), null);
			}
		}
		// The superclass result is returned even after the delete dispatch, so the selection is
		// not reported as consumed here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * If the bytes cannot be decoded, decodeByteArray returns null and getHeight throws to the
	 * caller. A 4000x3000 image scales by 1000/4000 = 0.25 to 1000x750, and a 3000x4000 image by
	 * 1000/4000 to 750x1000. Square images and images whose longer side is 1000 or less keep scale
	 * 1.
	 */
	public Bitmap loadResizedBitmap(byte[] data, int width, int height) {
		float scaleValue = 1f;

		Matrix matrix = new Matrix();
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);

		int imageHeight = image.getHeight();
		int imageWidth = image.getWidth();

		if (imageHeight < imageWidth && imageWidth > 1000.0f) {
			scaleValue = 1000.0f / imageWidth;

		} else if (imageWidth < imageHeight && imageHeight > 1000.0f) {
			imageWidth = 1000;
			scaleValue = (float) imageWidth / imageHeight;
		}

		matrix.setScale(scaleValue, scaleValue);

		// createBitmap applies the matrix to the whole source, so the returned bitmap has the
		// scaled size.
		Bitmap resizedBitmap = Bitmap.createBitmap(image, 0, 0,
				image.getWidth(), image.getHeight(), matrix, false);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		// Compress the resized image as JPEG at quality 100
		resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

		return resizedBitmap;

	}

}
