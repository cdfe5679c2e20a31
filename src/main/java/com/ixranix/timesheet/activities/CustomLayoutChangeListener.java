/*
 * Builds a one-line summary of the "dataName" values in a list of maps and shows it in the
 * TextView this listener is attached to, the first time that view is laid out. A single entry is
 * shown as it is. Otherwise names are joined with " | " while they fit the view's measured width,
 * and the number of names left out is appended as " +N". The last fitted name whose map has a
 * non-null "dataIndicator" is coloured, and the rendered flag turns every later layout change into
 * a no-op.
 */
package com.ixranix.timesheet.activities;

import android.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixranix.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomLayoutChangeListener implements View.OnLayoutChangeListener {

    private ArrayList<HashMap> data;
    private Fragment targetFragment;

    /**
     * Set after the first render, so later layout passes, including ones caused by setText here,
     * leave the text alone.
     */
    private boolean rendered;

    public CustomLayoutChangeListener(ArrayList<HashMap> data, Fragment targetFragment) {
        this.data = data;
        this.targetFragment = targetFragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // A single entry skips measuring and colouring, so its name is shown even when it does not
        // fit.
        if (!rendered && data.size() == 1) {
            String composeTabName = data.get(0).get("dataName").toString();

            ((TextView) v).setText(composeTabName);

            rendered = true;
        } else if (!rendered) {
            int index = 0;
            int totalWidth = 0;
            int nextTextWidth;

            String composeTabName = "";

            int firstOccurenceIfArrayIndex = 0;
            int stringLength = 0;
            int lastIndex = 0;

            TextView textView = (TextView) v;
            int width = v.getMeasuredWidth();

            // Append names while they fit; the remaining count is shown as " +N"
            while (index < this.data.size()) {

                HashMap data = this.data.get(index);

                String uriName = data.get("dataName").toString();

                String currentUri = uriName;

                // Measures the candidate name plus the count of names not yet added, adding a
                // separator unless this is the last entry, on top of the width used so far.
                // Example: with names A, B and C where only A fits, A is appended with its
                // separator, B fails the test, and the count 2 is appended as " +2".
                nextTextWidth = (index == this.data.size() - 1) ? (int) (totalWidth + textView.getPaint().measureText(currentUri + (this.data.size() - lastIndex))) : (int) (totalWidth + textView.getPaint().measureText(currentUri + " | " + (this.data.size() - lastIndex)));

                if (nextTextWidth <= width) {

                    Object indicator = data.get("dataIndicator");
                    if (indicator != null) {
                        firstOccurenceIfArrayIndex = composeTabName.length();
                        stringLength = composeTabName.length() + uriName.length();
                    }

                    composeTabName += currentUri;
                    lastIndex++;
                } else {
                    break;
                }

                index++;

                if (index == this.data.size()) {
                    break;
                }

                totalWidth = (int) (nextTextWidth + textView.getPaint().measureText(" | "));

                if (totalWidth <= width) {
                    composeTabName += " | ";
                }
            }

            if (this.data.size() - lastIndex != 0) {
                composeTabName += " +" + (this.data.size() - lastIndex);
            }

            SpannableString ss = new SpannableString(composeTabName);
            ss.setSpan(new ForegroundColorSpan(targetFragment.getActivity().getResources().getColor(R.color.color_873232)), firstOccurenceIfArrayIndex, stringLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(ss);

            // An empty list leaves the text empty, so the view is hidden.
            if(((TextView) v).getText().toString().isEmpty()) {
                ((TextView) v).setVisibility(View.GONE);
            }

            rendered = true;
        }
    }
}
