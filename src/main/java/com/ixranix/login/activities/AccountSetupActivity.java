/*
 * Builds the account-creation request from the launching intent's extras and passes it to the
 * login controller with a result handler. Meanwhile a ViewFlipper slideshow advances on a delayed
 * handler message and a slide-in animation listener. The package-level static accessors give other
 * classes in the package access to the flipper, the view to animate, the two fade animations, the
 * animator and the started flag. onDestroy cancels any slide message that is still pending.
 */
package com.ixranix.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import app.databinding.ToolbarProgressBinding;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Creates the free-trial instance from the sign-up form (request 2011, the marketing
 * createMobileInstance form) and shows a slideshow while it is set up. When the instance is ready
 * the start button appears; it opens the login screen.
 */
@AndroidEntryPoint
public class AccountSetupActivity extends Hilt_AccountSetupActivity {
    public static final String TAG = "AccountSetupActivity";
    /**
     * Message code for the delayed message that advances the slideshow; onDestroy removes pending
     * messages by this value.
     */
    static final int NEXT_SLIDE = 42;
    static final long SLIDE_DELAY_MILLIS = 6000L;

    @Inject
    LoginController loginController;

    ToolbarProgressBinding appToolbarBinding;
    Button startUsingButton;
    ViewFlipper viewFlipper;
    View animatedView;
    Animation initialAnimation;
    Animation repeatAnimation;
    boolean animationStarted;
    /**
     * Created with the instance, so it is never null, unlike the fields assigned in onCreate.
     */
    final SlideAnimator animator = new SlideAnimator();
    DispatchHandler slideHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.login_accountsetup_view);
        appToolbarBinding = ToolbarProgressBinding.bind(findViewById(android.R.id.content));
        setSupportActionBar(appToolbarBinding.toolbar);
        setTitle(AppUtils.getStringSafe(this, StringResources.login_setting_up_your_account_text));
        appToolbarBinding.progressBar.setVisibility(View.VISIBLE);

        startUsingButton = findViewById(ViewIds.login_start_using_ixnerex_button);
        // The button starts hidden; once shown, a tap opens the login screen.
        startUsingButton.setVisibility(View.GONE);
        startUsingButton.setOnClickListener(v -> onStartUsingClick());

        viewFlipper = findViewById(ViewIds.view_flipper);
        // Two separate instances are loaded from the same fade-in resource, one for the first play
        // and one for repeats, so each keeps its own run state.
        initialAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        repeatAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        Animation slideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        slideIn.setAnimationListener(new AccountSetupAnimationListener(this));
        viewFlipper.setInAnimation(slideIn);
        // Until the first slide change, the view to animate is the slide shown at start.
        animatedView = viewFlipper.getCurrentView();
        slideHandler = new DispatchHandler(this);
        // The first slide change is scheduled SLIDE_DELAY_MILLIS, which is 6000 ms, after
        // creation.
        slideHandler.sendMessageDelayed(slideHandler.obtainMessage(NEXT_SLIDE), SLIDE_DELAY_MILLIS);

        Intent intent = getIntent();
        HashMap<String, String> params = new HashMap<>();
        for (String key : new String[]{"FirstName", "LastName", "CompanyNmame", "EmailAddress", "PhoneNumber", "Password"}) {
            String value = intent.getStringExtra(key);
            // An absent extra becomes an empty string, so the request map always holds all six
            // keys.
            params.put(key, value != null ? value : "");
        }
        loginController.dispatchLoginAction(2011, new AccountSetupHandler(this), params);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending slide message so that it is not handled after this activity is
        // destroyed.
        slideHandler.removeMessages(NEXT_SLIDE);
        super.onDestroy();
    }

    void onStartUsingClick() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the setup screen, so Back from the login screen does not return to it.
        finish();
    }

    /**
     * The slide about to be shown becomes the one whose image the next animation plays on.
     */
    static void onNextSlide(AccountSetupActivity activity) {
        ViewFlipper flipper = activity.viewFlipper;
        // The index wraps past the last slide: with 3 children and child 2 shown, (2 + 1) % 3 = 0
        // picks the first child.
        activity.animatedView = flipper.getChildAt((flipper.getDisplayedChild() + 1) % flipper.getChildCount());
    }

    static ViewFlipper getViewFlipper(AccountSetupActivity activity) {
        return activity.viewFlipper;
    }

    static boolean isAnimationStarted(AccountSetupActivity activity) {
        return activity.animationStarted;
    }

    static void setAnimationStarted(AccountSetupActivity activity, boolean started) {
        activity.animationStarted = started;
    }

    static SlideAnimator getAnimator(AccountSetupActivity activity) {
        return activity.animator;
    }

    static View getAnimatedView(AccountSetupActivity activity) {
        return activity.animatedView;
    }

    static Animation getInitialAnimation(AccountSetupActivity activity) {
        return activity.initialAnimation;
    }

    static Animation getRepeatAnimation(AccountSetupActivity activity) {
        return activity.repeatAnimation;
    }

    /**
     * Plays a slide's image animation.
     */
    static final class SlideAnimator {
        void animate(View view, Animation animation) {
            // A null view is skipped, so no animation is started.
            if (view != null) {
                view.startAnimation(animation);
            }
        }
    }
}
