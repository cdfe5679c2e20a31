package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.EditTextWithBackIntercept;

/**
 * Callers can reach only the root and the content layout through this binding. Any other view has
 * to be looked up separately.
 */
public final class DualLayoutBinding implements ViewBinding {
	public final RelativeLayout contentLayout;
	public final RelativeLayout root;

	// Only the root and the content layout are kept; the other views are accepted but not stored
	public DualLayoutBinding(RelativeLayout root, RelativeLayout contentView, Button mobileView, 
							 EditTextWithBackIntercept tabletView, Button button) {
		this.root = root;
		this.contentLayout = contentView;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
