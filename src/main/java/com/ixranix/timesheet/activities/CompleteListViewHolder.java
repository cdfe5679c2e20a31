/*
 * Holds the title TextView, looked up once in the row view given to the constructor.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.TextView;

import com.ixranix.R;

class CompleteListViewHolder{
	public TextView mTVItem;

	public CompleteListViewHolder(View v) {
		mTVItem = (TextView) v.findViewById(R.id.title_text_view);
	}
}
