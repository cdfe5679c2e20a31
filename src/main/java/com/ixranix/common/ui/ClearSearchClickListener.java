/*
 * Handles taps on the clear control of GlobalSearchFragment's search field: when the field holds
 * text, it hides the fragment's imageView and empties the field, and an empty field is left
 * untouched.
 */
package com.ixranix.common.ui;

import android.text.TextUtils;
import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final GlobalSearchFragment fragment;

    public ClearSearchClickListener(GlobalSearchFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(fragment.binding.searchView.getText().toString())) {
            fragment.binding.imageView.setVisibility(View.GONE);
            fragment.binding.searchView.setText("");
        }
    }
}
