package com.ixranix.login.activities;

import androidx.viewpager.widget.ViewPager;

import com.ixranix.demo.events.VideoEvent;

/**
 * Follows the intro pager: the selected page becomes the current one and its video is asked to
 * play, so onPlayComplete, which compares against the current page, keeps the slideshow going.
 */
final class DemoPageChangeListener implements ViewPager.OnPageChangeListener {
    private final LoginFreeTrialOptionActivity activity;

    DemoPageChangeListener(LoginFreeTrialOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.eventBus.post(new VideoEvent("PlayVideo", position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
