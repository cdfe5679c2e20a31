/*
 * Fills a TextView with as many names as fit on one line, separated by " | " and followed by " +N"
 * for the names that did not fit. The view's width is only known after layout, so the work runs in
 * onLayoutChange, and the loaded flag makes it happen once. A name whose map has a dataIndicator
 * is coloured with color_873232 through a span.
 */
package com.ixranix.timesheet.activities;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.ColorIds;

import java.util.ArrayList;
import java.util.HashMap;

import formatting.BoldTextFormatter;

public class NameSummaryLayoutListener implements View.OnLayoutChangeListener {

	/**
	 * Each element is a HashMap with a required "dataName" and an optional "dataIndicator".
	 */
	public final ArrayList names;
	public final Fragment fragment;
	public boolean loaded;

	public NameSummaryLayoutListener(ArrayList<HashMap> names, Fragment fragment) {
        this.names = names;
		this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right,
                               final int bottom, final int oldLeft, final int oldTop,
                               final int oldRight, final int oldBottom) {

        if (!loaded) {
			// A single name is set as plain text, with no width check and no span.
			if(names.size() == 1){
				((TextView) view).setText(((HashMap) names.get(0)).get("dataName").toString());
				loaded = true;
			}
			else {
				final TextView nameSummaryTextView = (TextView) view;
				final int nameSummaryTextViewWidth = view.getMeasuredWidth();

				String nameSummaryText = "";
				int startIndex = 0;
				int endIndex = 0;
				int separatorWidth = 0;
				// The running width is kept in separatorWidth: the width of the text placed so far
				// plus one separator.
				int totalTextWidth = 0;
				int countTags = 0;
				boolean checkTags = true;

				for (int i = 0; i < names.size(); i++) {

					String name = ((HashMap) names.get(i)).get("dataName").toString();
					Object indicator = ((HashMap) names.get(i)).get("dataIndicator");

					float nameTextWidth;

					// Only the last name is measured without a separator. For the other names, the
					// measured text also includes the count of names not yet placed, leaving room
					// for the overflow suffix.
					checkTags = (i == names.size() - 1);

					if (checkTags) {
						nameTextWidth = nameSummaryTextView.getPaint().measureText(
								com.google.common.base.StringListHelpers.builderOf(name).append(names.size() - countTags).toString()
						);
					} else {
						nameTextWidth = nameSummaryTextView.getPaint().measureText(
								BoldTextFormatter.concatToBuilder(name, " | ").append(names.size() - countTags).toString()
						);
					}

					totalTextWidth = (int) (separatorWidth + nameTextWidth);

					if (totalTextWidth <= nameSummaryTextViewWidth) {
						if (indicator != null) {
							if (nameSummaryText.length() != 0) {
								// The span range covers the indicated name. If several placed
								// names have an indicator, the last one wins.
								startIndex = nameSummaryText.length() - 1;
							}
							endIndex = nameSummaryText.length() + name.length();
						}

						nameSummaryText = com.google.common.base.StringListHelpers.concat(nameSummaryText, name);

						countTags += 1;
					} else {
						// The first name that does not fit ends the loop, and later names are not
						// tried even if they are shorter.
						checkTags = true;
					}

					if (checkTags) {
						break;
					}

					separatorWidth = (int) (totalTextWidth + nameSummaryTextView.getPaint().measureText(" | "));

					if (separatorWidth <= nameSummaryTextViewWidth) {
						nameSummaryText = com.google.common.base.StringListHelpers.concat(nameSummaryText, " | ");
					}

				}

				// With five names of which three fit, countTags is 3 and " +2" is appended.
				if ((names.size() - countTags) != 0) {
					nameSummaryText += " +" + (names.size() - countTags);
				} else {
					nameSummaryText = BoldTextFormatter.boldText("", nameSummaryText);
				}

				SpannableString spannableTimeString = new SpannableString(nameSummaryText);
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(fragment.getActivity().getResources().getColor(ColorIds.color_873232));
				// With no indicated name, both indexes stay 0 and the span covers nothing.
				spannableTimeString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				nameSummaryTextView.setText(spannableTimeString);

				if (nameSummaryTextView.getText().toString().isEmpty()) {
					nameSummaryTextView.setVisibility(View.GONE);
				}

				// Set after either path, so later layout changes leave the text alone.
				loaded = true;
			}
		}
    }
}
