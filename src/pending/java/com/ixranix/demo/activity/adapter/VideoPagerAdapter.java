package com.ixranix.demo.activity.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentPagerAdapter;

import com.ixranix.demo.activity.VideoFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

	public VideoPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return VideoFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		// Fixed at four pages, so getItem only sees positions 0 through 3.
		return 4;
	}

}
