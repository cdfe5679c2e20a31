/*
 * Shows a non-cancelable, transparent dialog with a progress bar and a text label, centered
 * horizontally. The constructor stores the initial text, inflates the layout and binds both views
 * through ButterKnife before setting the content. show() displays the window, then writes the
 * stored text and makes the bar visible. setOverlayText() updates both the stored value and the
 * label, so the new text survives later shows.
 */
package com.ixranix.widget.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixranix.R;

public class TransparentProgressOverlayWithText extends Dialog {

	@BindView(R.id.progress_bar) ProgressBar progressView;
	@BindView(R.id.overlay_text_view) TextView overlayTextView;
	Context context;
	/**
	 * Holds the latest text, which show() reapplies. Setting overlayTextView directly instead of
	 * calling setOverlayText would be overwritten on the next show.
	 */
	String overlayText;
	
	public TransparentProgressOverlayWithText(Context context, String overlayText) {
		super(context, R.style.Transparent);

		this.context = context;
		this.overlayText = overlayText;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(R.layout.transparent_progress_overlay_with_text, null, false);
		ButterKnife.bind(this,rootView);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.CENTER_HORIZONTAL;		
		getWindow().setAttributes(lp);
		
		setTitle(null);
		setCancelable(false);
		setOnCancelListener(null);
		setContentView(rootView);
	}

	@Override
	public void show() {
		// Text and visibility are applied after the window is shown. The current overlay text is
		// reapplied on every show.
		super.show();
		overlayTextView.setText(overlayText);
		progressView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Works whether or not the dialog is showing, because the label is bound in the constructor.
	 */
	public void setOverlayText(String overlayText){
		this.overlayText = overlayText;
		overlayTextView.setText(overlayText);
	}
}
