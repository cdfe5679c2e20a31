/*
 * Shows a confirmation dialog with no title bar and with delete and cancel buttons. Both buttons
 * use the one listener passed to newInstance, so that listener tells them apart by the clicked
 * view. The fragment is retained across configuration changes. onDestroyView clears the dialog's
 * dismiss message during that teardown, and dismiss closes only the Dialog window, and only when
 * it is showing.
 */
package com.ixranix.timeoff.activities;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

@SuppressLint("NewApi")
public class TimeOffDeleteCustomDialog extends DialogFragment {

	TextView dialogText;
	View TimeOffDeletePhotoCustomDialog;
	Button deleteButton;
	Button cancelButton;
	 View.OnClickListener listener;
	 String fromFragment;
	 
	public static TimeOffDeleteCustomDialog newInstance(View.OnClickListener listener, String fromFragment) {
		TimeOffDeleteCustomDialog dialog = new TimeOffDeleteCustomDialog();
		dialog.listener=listener;
		dialog.fromFragment=fromFragment;
		// The listener is kept only in a field, so the instance is retained across configuration
		// changes to keep it.
		dialog.setRetainInstance(true);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try{
			// A window feature must be requested before the dialog's content is set, which happens
			// after onCreateView returns, so this has to run here.
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Taps outside the dialog do not close it, so the user has to press a button or back.
			getDialog().setCanceledOnTouchOutside(false);
			TimeOffDeletePhotoCustomDialog = inflater.inflate(R.layout.timeoff_booktimeofffragment_customdialog, container, false);

			TextView title = (TextView)TimeOffDeletePhotoCustomDialog.findViewById(R.id.deletephotocustom_title);
			if(title!=null)
				title.setText(MobileUtil.getResourceBundleString(this.getActivity(),R.string.timeoffcustomdialog_title));
			dialogText = (TextView) TimeOffDeletePhotoCustomDialog.findViewById(R.id.deletephotocustom_text);
			dialogText.setText(MobileUtil.getResourceBundleString(this.getActivity(),R.string.deletephoto_text));

			deleteButton = (Button)TimeOffDeletePhotoCustomDialog.findViewById(R.id.deletebutton);
			// Each button is null-checked so that a layout without it still shows; the listener is
			// attached only to buttons found.
			if(deleteButton!=null){
				deleteButton.setText(MobileUtil.getResourceBundleString(this.getActivity(),R.string.action_delete));
				deleteButton.setBackgroundResource(R.drawable.button_red_background);
				deleteButton.setOnClickListener(listener);
			}
			cancelButton = (Button)TimeOffDeletePhotoCustomDialog.findViewById(R.id.cancelbutton);
			if(cancelButton!=null){
				cancelButton.setText(MobileUtil.getResourceBundleString(this.getActivity(),R.string.action_cancel));
				cancelButton.setBackgroundResource(R.drawable.button_state_background);
				cancelButton.setOnClickListener(listener);
			}
		}catch(Exception exp){
			// Any failure is logged, and whatever view was inflated so far, possibly null, is
			// still returned.
			MobileUtil.logError(exp, getActivity());
		}
		return TimeOffDeletePhotoCustomDialog;
	}
	
	
	@Override
	public void onDestroyView() {
		// The retained instance outlives this dialog, so its dismissal must not remove the fragment.
		if(getDialog()!=null && getRetainInstance())
			getDialog().setDismissMessage(null);
		super.onDestroyView();
	}

	@Override
	public void dismiss(){
		try{
			if(getDialog()!=null){
				if(getDialog().isShowing()){
					getDialog().dismiss();
				}
			}
		}catch(Exception exp){
		}
	}
}
