/*
 * Shows a non-cancelable, transparent-styled dialog, centered horizontally, whose content is a
 * looping GIF progress animation. The constructor inflates the layout and binds progressView
 * through ButterKnife before setContentView, so the field is ready when show() runs. Each show()
 * builds a fresh GifDrawable, sets it to loop and starts it, then displays the window. When
 * TestSetUpUtil reports a test run, the GIF is not set up.
 */
package com.ixranix.widget.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixranix.R;
import com.ixranix.test.TestSetUpUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TransparentProgressOverlayAnimation extends Dialog {

	@BindView(R.id.progress) GifImageView progressView;
	GifDrawable processingAnimation;
	/**
	 * Kept so show() can reach resources when it creates the drawable.
	 */
	Context context;
	
	public TransparentProgressOverlayAnimation(Context context) {
		super(context, R.style.Transparent);

		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(
				R.layout.transparent_progress_overlay_animation, null, false);
		ButterKnife.bind(this,rootView);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.CENTER_HORIZONTAL;		
		getWindow().setAttributes(lp);
		
		setTitle(null);
		// The back key cannot cancel the overlay, so a caller has to close it with dismiss().
		setCancelable(false);
		setOnCancelListener(null);
		setContentView(rootView);
	}

	@Override
	public void show() {
		// Any Throwable from building or starting the GIF is caught and ignored, so super.show()
		// below still runs and the dialog appears without the animation.
		try{
			if(!TestSetUpUtil.isTestRun()) {
					// A new drawable is created on every show and replaces the earlier reference.
					processingAnimation =
							new GifDrawable(context.getResources(), R.drawable.progress_animation);

				/* A loop count of zero repeats the gif indefinitely */
				processingAnimation.setLoopCount(0);
				progressView.setImageDrawable(processingAnimation);

				//Start the animation explicitly
				processingAnimation.start();
			}
		}catch (Throwable t){
		}

		super.show();
	}

}
