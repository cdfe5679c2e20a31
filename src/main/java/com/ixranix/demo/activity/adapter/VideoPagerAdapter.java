/*
 * Supplies a pager with four pages, each a VideoFragment built for its position, 0 to 3.
 */
package com.ixranix.demo.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixranix.demo.activity.VideoFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

	public VideoPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Called only when the FragmentManager holds no fragment for this position yet.
		return VideoFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return 4;
	}

}
