package app.adapter;

import android.app.Activity;
import android.widget.GridView;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.pay.view.adapter.PayLegendGridAdapter;

import java.util.List;

/**
 * The pay widget's legend grid, which shows the first four pay codes until the user asks for all
 * of them: the legend grid adapter, with the count to show when expanded.
 */
public class PayCodeAdapter extends PayLegendGridAdapter {
    /** How many pay codes the expanded legend shows. */
    public int visibleCount;

    public PayCodeAdapter(Activity activity, int viewType, List<TimesheetActualsByPayCodeSummary1> items, GridView legendGrid,
                          WidgetPlatformUtil widgetPlatformUtil) {
        super(activity, viewType, items, legendGrid);
        visibleCount = items == null ? 0 : items.size();
    }

    /** Shows visibleCount pay codes. */
    public void showAllItems() {
        itemCount = items == null ? 0 : Math.min(visibleCount, items.size());
        resizeGridHeight();
        notifyDataSetChanged();
    }

    /** Back to the first four. */
    public void showLimitedItems() {
        refresh();
    }

    public void expand() {
        showAllItems();
    }

    public void collapse() {
        showLimitedItems();
    }
}
