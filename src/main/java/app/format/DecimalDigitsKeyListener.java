package app.format;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class DecimalDigitsKeyListener extends DigitsKeyListener {
	

	public final EditText editText;
	public final int maxDigits;

	public final int digitsAfterDecimal;

	public DecimalDigitsKeyListener(EditText editText, int digitsAfterDecimal, int maxDigits) {
		// Specify that both decimal point and sign are to be accepted
		super(true, true);

		this.editText = editText;
		this.digitsAfterDecimal = digitsAfterDecimal;
		this.maxDigits = maxDigits;
	}

	/**
	 * Limits the user input to digitsAfterDecimal digits after the decimal separator and, without a
	 * separator, to maxDigits characters. A lone separator is turned into "0.".
	 */
	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		CharSequence output = source;
		String newValue = "";

		// The result is judged on the field's text with the replaced range swapped for source.
		newValue = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
				+ dest.subSequence(dend, dest.length()).toString();

		if (".".equals(newValue)) {
			return "0.";
		} else if (newValue.toString().indexOf(".") == -1) {
			// A maxDigits of -1 turns the length limit off. With maxDigits 3, "12" plus "34" gives
			// "1234", which is rejected.
			if (maxDigits != -1 && newValue.length() > maxDigits) {
				return "";
			}

		} else {

			// For "12.345", the text after the first point is "345". With digitsAfterDecimal 2 its
			// length of 3 rejects the input.
			String modifiedString = newValue.substring(newValue.indexOf(".") + 1);

			if (modifiedString.length() > digitsAfterDecimal) {

				return "";

			} else {

				return super.filter(source, start, end, dest, dstart, dend);

			}

		}

		return super.filter(output, start, end, dest, dstart, dend);

	}
}
