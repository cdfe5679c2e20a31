/*
 * Supplies the text for the no-client entry: the localized no-client string, formatted with the
 * client label read through the fragment's activity, rebuilt on every call.
 */
package com.ixranix.client.view;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

public final class NoClientDisplayName implements DisplayableName {
	public final SelectClientFragment fragment;

	public NoClientDisplayName(SelectClientFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final String getDisplayText() {
		SelectClientFragment selectClientFragment = this.fragment;
		return selectClientFragment.getResources().getString(StringResources.no_client_text, AppUtils.getStringSafe(selectClientFragment.mainActivity, StringResources.client));
	}
}
