/*
 * One click handler shared by three views of a time-entry row, where the int given at construction
 * picks the action. Types 0 and 1 open the row's time-distribution details. Any other value passes
 * the row's bound entry to its category-fix listener.
 */
package minetec.listener;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final MineTecEntryAdapter.MineTecEntryViewHolder viewHolder;

    public AdapterClickListener(MineTecEntryAdapter.MineTecEntryViewHolder mineTecEntryViewHolder, int i) {
        this.clickType = i;
        this.viewHolder = mineTecEntryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MineTecEntryAdapter.MineTecEntryViewHolder mineTecEntryViewHolder = this.viewHolder;
        switch (this.clickType) {
            case 0:
                int i = MineTecEntryAdapter.MineTecEntryViewHolder.TIMESHEET_TYPE;
                mineTecEntryViewHolder.openTimeDistributionDetails();
                return;
            case 1:
                int i2 = MineTecEntryAdapter.MineTecEntryViewHolder.TIMESHEET_TYPE;
                mineTecEntryViewHolder.openTimeDistributionDetails();
                return;
            default:
                // categoryFixListener is assigned in MineTecEntryAdapter.onBindViewHolder from the
                // adapter's crewFragment. Until then, or while that is null, this click does
                // nothing.
                CategoryFixListener categoryFixListener = mineTecEntryViewHolder.categoryFixListener;
                if (categoryFixListener != null) {
                    categoryFixListener.onCategoryFixClick(mineTecEntryViewHolder.boundDetails);
                    return;
                }
                return;
        }
    }
}
