/*
 * Empties the comments field when its clear button is tapped, and logs any exception against the
 * fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.MobileUtil;

class CommentsClearButtonOnClickListener implements View.OnClickListener {
	ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;
	EditTextWithBackIntercept braroTecComments;

	public CommentsClearButtonOnClickListener(ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment,
                                              EditTextWithBackIntercept braroTecComments) {
		this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
		this.braroTecComments = braroTecComments;
	}

	@Override
	public void onClick(View v) {
		try {
			// Setting empty text, rather than null, leaves the field editable with no content, and
			// its text listeners see the change like any other edit.
			braroTecComments.setText("");
		} catch (Exception e) {
			MobileUtil.logError(e, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
		}

	}
}
