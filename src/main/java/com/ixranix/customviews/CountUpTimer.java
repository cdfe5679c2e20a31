/*
 * Timer view that shows the time elapsed since baseTime as signed hours, minutes and seconds,
 * refreshed once per second while attached to a window. Attaching starts a Handler-driven ticker
 * that re-posts itself on each whole second of uptime. Detaching sets mTickerStopped, so the
 * pending run ends the loop.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.ixranix.R;

public class CountUpTimer extends BaseCountUpTimer {

	public static final String TAG = CountUpTimer.class.getSimpleName();
	Context context;

	public CountUpTimer(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	public void initViews(Context context) {
		super.initViews(context);
		// Set here because the base constructor calls initViews before this class's own setup.
		this.context = context;
		mTimerTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		mTimerTextView.setText("0h : 0m : 0s");
		addView(mTimerTextView);
	}

	@Override
	public void setBaseTime(long baseTime) {
		super.setBaseTime(baseTime);
		updateTimer();
	}

	private void updateTimer() {
		long time = System.currentTimeMillis();
		long diff;
		// An unset base time shows zero instead of the time since the epoch.
		if(0l == baseTime) {
			diff = 0l;
		} else {
			diff = time - baseTime;
		}
		String sign = "";
		// A base time in the future counts down: the magnitude is shown and "-" is put before the
		// hours.
		if(0l > diff) {
			sign = "-";
			diff *= -1;
		}
		// Splits the difference: 3,725,000 ms gives 1 h, leaving 125,000 ms, then 2 min, leaving
		// 5,000 ms, then 5 s.
		int hours = (int)(diff / (60 * 60 * 1000));
		diff = diff - (hours * 60 * 60 * 1000L);
		int min = (int)(diff / (60 * 1000));
		diff = diff - (min * 60 * 1000);
		int s = (int)(diff / 1000);

		setText(sign + hours, min, s);
		invalidate();
	}

	/**
	 * 時:分:秒 を文字に変換
	 *
	 * @param hours   時
	 * @param minutes 分
	 * @param seconds 秒
	 */
	protected void setText(String hours, int minutes, int seconds) {
		mTimerTextView.setText(context.getString(R.string.hours_min_sec_format, hours, minutes, seconds));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		mTickerStopped = false;
		mHandler = new Handler();
		mTicker = new Runnable() {
			public void run() {
				if (mTickerStopped) return;
				updateTimer();
				long now1 = SystemClock.uptimeMillis();
				// Aligns the next tick to a whole second of uptime: 12,345 gives 13,000, and
				// 13,000 gives 14,000.
				long next = now1 + (1000 - now1 % 1000);
				mHandler.postAtTime(mTicker, next);
			}
		};
		mTicker.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The run already posted still fires once, sees the flag and returns without posting
		// again.
		mTickerStopped = true;
		super.onDetachedFromWindow();
	}

}
