/*
 * Shows a start screen that offers free-trial sign-up or sign-in, above a pager of demo pages that
 * moves forward as each one reports playback complete. onCreate inflates the layout, checks that
 * each required view exists and builds the binding. It then either forwards straight to
 * LoginActivity when a managed configuration is present, or wires up the pager, indicator, texts,
 * toolbar and click listeners. onResume posts a delayed task through startVideo, and
 * onPlayComplete advances the pager. onFreeTrialClick and onLoginClick launch the next activity
 * with a flag marking this screen as the origin. The binding field is assigned only in onCreate,
 * so every method that reads it relies on onCreate having finished.
 */
package com.ixranix.login.activities;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.databinding.LoginFreeTrialBinding;
import app.databinding.ToolbarProgressBinding;
import app.format.AppRestrictionsHelper;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CirclePageIndicator;
import com.ixranix.demo.activity.adapter.VideoPagerAdapter;
import com.ixranix.demo.activity.PlayCompleteListener;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.shortcuts.ShortcutMethods;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@AndroidEntryPoint
public class LoginFreeTrialOptionActivity extends Hilt_LoginFreeTrialOptionActivity implements
		PlayCompleteListener 
{

	public static final String TAG = "LoginFreeTrialOptionActivity";

	@Inject
	EventBus eventBus;

	@Inject
	IAppConfigController appConfigController;
	/**
	 * Created in onCreate rather than injected, so it is null until then.
	 */
	ShortcutMethods shortcutMethods;

	/**
	 * Index of the page whose completion is expected next; it starts at 0 and grows by one on each
	 * advance without ever being reset.
	 */
	int currentPosition = 0;
	/**
	 * Extra key set to true on the intents to LoginActivity and StartFreeTrialActivity;
	 * onFreeTrialClick writes the same string as a literal instead of this constant.
	 */
	public static final String IS_FROM_LOGIN_FREE_TRIAL = "isFromLoginFreeTrial";
	public LoginFreeTrialBinding binding;

	// To handle the click event.
	public static void onLoginButtonClick(LoginFreeTrialOptionActivity loginFreeTrialOptionActivity, View view) {
		loginFreeTrialOptionActivity.handleLoginClick(view);
	} // To handle the click event.
	public static void onFreeTrialButtonClick(LoginFreeTrialOptionActivity loginFreeTrialOptionActivity, View view) {
		loginFreeTrialOptionActivity.handleFreeTrialClick(view);
	}

	private void handleFreeTrialClick(View view) {
		onFreeTrialClick();
	}

	private void handleLoginClick(View view) {
		onLoginClick();
	}

	private void startVideo() {
		// Posting through the login button's view runs the task on the main thread 500 ms later,
		// and a new task is posted on every resume.
		binding.loginButton.postDelayed(new ComponentInjector(this, 2), 500);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shortcutMethods = new ShortcutMethods(this);
		shortcutMethods.addSignInShortcut();
		View root = getLayoutInflater().inflate(LayoutIds.login_freetrial_basicpage, null, false);
		// id always holds the identifier last looked up, so when a check fails the exception below
		// names exactly the view that was missing.
		int id = ViewIds.demo_pager_indicator;
		CirclePageIndicator indicator = ViewFinder.findView(root, id);
		if (indicator != null) {
			id = ViewIds.demo_viewpager;
			ViewPager pager = ViewFinder.findView(root, id);
			if (pager != null) {
				id = ViewIds.login_free_trial_basic_page_main;
				RelativeLayout layout = ViewFinder.findView(root, id);
				if (layout != null) {
					id = ViewIds.login_freetrail_basicpage_freetrialbutton;
					TextView freeTrialText = ViewFinder.findView(root, id);
					if (freeTrialText != null) {
						id = ViewIds.login_freetrail_basicpage_loginbutton;
						Button loginButton = ViewFinder.findView(root, id);
						if (loginButton != null) {
							id = ViewIds.login_freetrail_basicpage_ixnerex_hasslefreetextview;
							TextView hassleText = ViewFinder.findView(root, id);
							if (hassleText != null) {
								id = ViewIds.login_freetrail_basicpage_ixnerex_logo;
								ImageView logo = ViewFinder.findView(root, id);
								if (logo != null) {
									binding = new LoginFreeTrialBinding((RelativeLayout) root, indicator, pager, layout,
											freeTrialText, loginButton, hassleText);
									setContentView(root);
									Intent intent = getIntent();
									// An id of 0 is treated as absent, since getIntExtra returns
									// that default when the extra is missing.
									if (intent != null && intent.getIntExtra("notificationId", 0) != 0) {
										NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
										manager.cancel(intent.getIntExtra("notificationId", 0));
									}

									// With a managed configuration the screen skips itself and
									// goes to login, unless it was reached with BackPress set to
									// true.
									if (AppRestrictionsHelper.hasManagedConfig(this)
											&& (getIntent() == null || !getIntent().getBooleanExtra("BackPress", false))) {
										onLoginClick();
									} else {
										binding.hassleText.setText(AppUtils.getStringSafe(this, StringResources.login_free_trial_loginpage_title));
										binding.pager.setAdapter(new VideoPagerAdapter(getSupportFragmentManager()));
										binding.indicator.setViewPager(binding.pager);
										binding.pager.addOnPageChangeListener(new DemoPageChangeListener(this));
										binding.pager.setOffscreenPageLimit(1);
										binding.freeTrialText.setText(AppUtils.getStringSafe(this, StringResources.login_startfreetrialactivity_title_text));
										binding.loginButton.setText(AppUtils.getStringSafe(this, StringResources.sign_in));
										binding.freeTrialText.setOnClickListener(new FreeTrialOptionClickListener(this, 0));
										binding.loginButton.setOnClickListener(new FreeTrialOptionClickListener(this, 1));

										// Binds the toolbar from the same root view.
										ToolbarProgressBinding toolbarBinding = ToolbarProgressBinding.bind(binding.root);

										// Only API levels above 34 show the toolbar; level 34 and
										// below hide it.
										if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
											toolbarBinding.toolbar.setVisibility(View.VISIBLE);
										} else {
											toolbarBinding.toolbar.setVisibility(View.GONE);
										}
										UIUtil.applyInsetsListener(binding.layout);
									}
									// Returning here skips the exception, which is reached only
									// when a lookup above returned null.
									return;
								}
							}
						}
					}
				}
			}
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		startVideo();
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();

	}


	// Opens the free trial sign-up, or shows a message when the device is offline.
	public void onFreeTrialClick() {
		if (ServiceUtils.isNetworkConnected()) {
			Intent startFreeTrialIntent = new Intent(getApplicationContext(), StartFreeTrialActivity.class);
			startFreeTrialIntent.putExtra("isFromLoginFreeTrial", true);
			startActivity(startFreeTrialIntent);
		} else {
			// The duration value 1 equals Toast.LENGTH_LONG.
			Toast.makeText(this,  (this.getResources().getString(StringResources.device_offline_on_create_free_trial)), 1).show();
		}
	}

	// Handle login button functionality.
	public void onLoginClick() {
		Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
		// The extras are checked for null before the deep-link key is read, so an intent without
		// extras forwards nothing.
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("polaris_ixnerex_deep_link_module") != null) {
			// Removing the key before copying means every other extra is passed on to
			// LoginActivity but the deep-link module is not.
			getIntent().removeExtra("polaris_ixnerex_deep_link_module");
			loginIntent.putExtras(getIntent().getExtras());
		}
		// Put after the copy, so it overrides any same-named value carried over from the incoming
		// extras.
		loginIntent.putExtra(IS_FROM_LOGIN_FREE_TRIAL, true);
		startActivity(loginIntent);
	}

	@Override
	public void onPlayComplete(int position) {
		// Only the expected page advances the pager; for example, with currentPosition 3 and
		// position 3 the counter becomes 4 and 4 % 4 moves the pager back to item 0.
		if (position == currentPosition) {
			currentPosition = currentPosition + 1;
			int nextPosition = currentPosition % 4;
			binding.pager.setCurrentItem(nextPosition, true);

		}
	}
}
