/*
 * Reformats an EditText's numeric text for the user's locale after each edit while keeping the
 * cursor in place. afterTextChanged asks MobileUtil whether the text needs formatting, writes the
 * formatted text back and stores it in previousFormat, so the change it causes is not processed a
 * second time.
 */
package com.ixranix.customviews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.utils.MobileUtil;

public class LocalizedNumericWatcher implements TextWatcher {
    protected int decimalPoints;
    public EditText numericView;
    protected String previousFormat = "";

    public LocalizedNumericWatcher(EditText numericView, int decimalPoints) {
        this.numericView = numericView;
        this.decimalPoints = decimalPoints;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = s.toString();
        CharSequence resultedNumber = inputText;
        // Text equal to the last value seen or written is skipped, which stops the setText below
        // from reformatting its own output.
        if (numericView.getText().toString().equals(previousFormat)) {
            return;
        }
        if (MobileUtil.needInputFormattingForLocalization(inputText)) {
            // The watcher is detached during the write so that setText does not re-enter this
            // method, and it is attached again afterwards.
            numericView.removeTextChangedListener(this);
            int position = numericView.getSelectionStart();
            resultedNumber = MobileUtil.formatNumericInput(inputText, decimalPoints);
            numericView.setText(resultedNumber);
            // The cursor keeps its old offset, clamped to the new length: a cursor at 6 in text
            // that shrinks to 5 characters moves to 5.
            numericView.setSelection(Math.min(position, numericView.getText().length()));
            previousFormat = resultedNumber.toString();
            numericView.addTextChangedListener(this);
        } else {
            previousFormat = inputText;
        }
    }
}
