/*
 * Builds a new dialog fragment on every click and shows it through a fragment transaction on the
 * adapter's host activity. The adapter's context must be a MainActivity, or the cast throws
 * ClassCastException before anything is shown.
 */
package app.timeoff.listeners;

import SharedDataHolder.FragmentTransactionHelper;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.TimeOffTypesDialogFragment;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;

import java.util.ArrayList;

/**
 * Click listener that shows the TimeOffTypesDialogFragment, passing it the
 * time-off types list, the adapter and a flag, on the MainActivity's
 * fragment manager.
 */
public final class TimeOffTypesClickListener implements View.OnClickListener {

    public final ArrayList timeOffTypes;
    public final MultidayTimeoffRecyclerviewAdapter adapter;
    public final boolean flag;

    public TimeOffTypesClickListener(ArrayList timeOffTypes,
                                     MultidayTimeoffRecyclerviewAdapter adapter,
                                     boolean flag) {
        this.timeOffTypes = timeOffTypes;
        this.adapter = adapter;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        DialogFragment dlgFragment = TimeOffTypesDialogFragment
                .newInstance(this.timeOffTypes, this.adapter, this.flag);
        // The fragment manager comes from the adapter's context, so the dialog attaches to the
        // activity that owns the list and not to the clicked view.
        FragmentManager supportFragmentManager = ((MainActivity) this.adapter.context).getSupportFragmentManager();
        // The same manager is passed twice to the helper that builds the transaction; show adds
        // the fragment and commits under TimeOffTypesDialogFragment.TAG, so it can later be found
        // by that tag.
        dlgFragment.show(FragmentTransactionHelper.createTransaction(supportFragmentManager, supportFragmentManager),
                TimeOffTypesDialogFragment.TAG);
    }
}
