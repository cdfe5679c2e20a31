/*
 * Opens the punch details screen from a punch timeline row. When the row has a punch,
 * openPunchDetails hides the fragment registered under the row's tag, if there is one, and adds a
 * MineTecPunchDetailsFragment built from the row's audit records, punch and permissions. It then
 * records the change on the back stack and commits it.
 */
package app.cyroza.action;

import SharedDataHolder.FragmentTransactionHelper;

import app.punch.overview.PunchTimelineAdapter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.databinding.PunchV2StringOfPearlsListItemBinding;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.utils.DstTimeUtil;

/**
 * Punch view holder that opens the crew punch details fragment.
 */
public final class MineTecPunchDetailsAction extends PunchTimelineAdapter.PunchViewHolder {
	public MineTecPunchDetailsAction(final PunchV2StringOfPearlsListItemBinding binding, final Activity activity,
									  final String tag, final PunchPermissionSet punchPermissionSet, final DstTimeUtil dstTimeUtil) {
		super(binding, activity, tag, punchPermissionSet, dstTimeUtil);
	}

	@Override
	public final void openPunchDetails() {
		// A row with no punch bound ignores the request, so no transaction is started.
		if (this.punch != null) {
			// The cast requires the holder's activity to be a MainActivity; any other activity
			// type throws ClassCastException.
			final FragmentManager manager = ((MainActivity) this.activity).getSupportFragmentManager();
			final FragmentTransaction fragmentTransaction = FragmentTransactionHelper.beginTransaction(manager, manager);
			// Only a non-empty tag names a fragment to hide; with a null or empty tag the details
			// are added over whatever is showing.
			if (fragmentTag != null && !fragmentTag.isEmpty()) {
				fragmentTransaction.hide(manager.findFragmentByTag(fragmentTag));
			}
			fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, MineTecPunchDetailsFragment.newInstance(auditRecords, punch, permissions), MineTecPunchDetailsFragment.TAG);
			// The back stack entry lets a back press pop this transaction, which removes the
			// details fragment and shows the hidden one again.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	}
}
