/*
 * Shows or hides the comment field's clear button as the user types. After every edit it logs a
 * breadcrumb naming the callback, then shows the button only when the comment has non-blank text.
 * The fragment reference is used only to get an activity for error logging.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecCommentsTextChangeListener implements TextWatcher
{
	private ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;
	private EditTextWithBackIntercept braroTecComments;
	private ImageView commentsClearButton;

	public BraroTecCommentsTextChangeListener(
			ExtendedInOutTimePunchesCommentsEntryFragment ObjExtendedInOutTimePunchesCommentsEntryFragment,
			EditTextWithBackIntercept braroTecComments, ImageView commentsClearButton)
	{
		this.extendedInOutTimePunchesCommentsEntryFragment = ObjExtendedInOutTimePunchesCommentsEntryFragment;
		this.braroTecComments = braroTecComments;
		this.commentsClearButton = commentsClearButton;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		try
		{
			HashMap<String, String> breadCrumbTextParams = new HashMap<String, String>();
			// An empty anonymous subclass created inside this method lets getEnclosingMethod
			// report the method's name for the breadcrumb without hard-coding it.
			Object methodMarker = new Object(){};
			if (methodMarker.getClass().getEnclosingMethod() != null) {
				String methodName = methodMarker.getClass().getEnclosingMethod().getName();
				breadCrumbTextParams.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
				MobileUtil.logBreadCrumb(breadCrumbTextParams);
			}
			// Trimming makes whitespace-only text count as empty, so typing only spaces keeps the
			// button GONE, which also frees its layout space.
			if(braroTecComments.getText().toString().trim().length() > 0)
			{
				commentsClearButton.setVisibility(View.VISIBLE);
			} else commentsClearButton.setVisibility(View.GONE);
		} catch (Exception exception) {
			MobileUtil.logError(exception, this.extendedInOutTimePunchesCommentsEntryFragment.getActivity());
		}
	}

}
