/*
 * Wraps a ScrollView root and the RecyclerView inside it, both supplied by the caller; no inflate
 * or bind factory exists here.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BillingSummaryOverviewDetailsBinding implements ViewBinding {

	public final RecyclerView recyclerView;

	public final ScrollView root;

	public BillingSummaryOverviewDetailsBinding(ScrollView root, RecyclerView recyclerView) {
		this.root = root;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
