/*
 * Runs the activity's initial animation on its animated view the first time an animation starts,
 * and its repeat animation on every later start, using the activity's started flag to choose.
 */
package com.ixranix.login.activities;

import android.view.animation.Animation;

public final class AccountSetupAnimationListener implements Animation.AnimationListener {
	public final AccountSetupActivity activity;

	public AccountSetupAnimationListener(AccountSetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		if (AccountSetupActivity.isAnimationStarted(activity)) {
			AccountSetupActivity.getAnimator(activity).animate
					(AccountSetupActivity.getAnimatedView(activity),
							AccountSetupActivity.getRepeatAnimation(activity));
		} else {
			AccountSetupActivity.getAnimator(activity).animate(
					AccountSetupActivity.getAnimatedView(activity),
					AccountSetupActivity.getInitialAnimation(activity));
			// Setting the flag here sends each later start to the repeat branch.
			AccountSetupActivity.setAnimationStarted(activity, true);
		}
	}
}
