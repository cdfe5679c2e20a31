/*
 * Pairs the object passed to the constructor, fixed for the binding's life, with a CheckBoxModel
 * that callers assign separately.
 */
package app.binding;

import model.CheckBoxModel;

public final class CheckBoxBinding
{

    public CheckBoxModel model;
    public final com.google.android.material.checkbox.b_2 checkBox;

    public CheckBoxBinding(com.google.android.material.checkbox.b_2 checkBox)
    {
    	this.checkBox = checkBox;
    }
}
