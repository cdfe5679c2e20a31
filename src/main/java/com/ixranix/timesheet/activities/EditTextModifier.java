/*
 * Abstract contract for edit-field behaviour: editability, single-line mode, transformation method
 * and input filters, plus a check for whether a password is visible.
 */
package com.ixranix.timesheet.activities;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class EditTextModifier {
	public abstract void setEditable(boolean editable);

	public abstract TransformationMethod setTransformationMethod(
			TransformationMethod transformationMethod);

	public abstract void setSingleLine(boolean b);

	public abstract boolean isPasswordVisible();

	public abstract InputFilter[] setFilters(InputFilter[] filters);
}
