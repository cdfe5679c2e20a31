package overviewclick;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.ViewIds;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment;
import com.ixranix.widget.timeoffinlieu.view.adapter.TimeOffInLieuOverviewAdapter;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;

/**
 * A pay code row of the time off in lieu overview: opens that pay code's details (with a copy of
 * the row's data) over the main container, hiding the screen tagged with the adapter's user uri,
 * on the back stack. kind tells the caller (5: time off in lieu overview).
 */
public final class OverviewClickListener implements View.OnClickListener {
    public final int kind;
    public final TimeOffInLieuOverviewAdapter adapter;
    public final TimeOffInLieuPayCodeData data;

    public OverviewClickListener(int kind, TimeOffInLieuOverviewAdapter adapter, TimeOffInLieuPayCodeData data) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager = ((FragmentActivity) adapter.activity).getSupportFragmentManager();
        Fragment current = adapter.userUri != null && !adapter.userUri.isEmpty()
                ? fragmentManager.findFragmentByTag(adapter.userUri) : null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                TimeOffInLieuDetailsFragment.newInstance(adapter.supervisorMetadata, (TimeOffInLieuPayCodeData) data.clone()),
                TimeOffInLieuDetailsFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
