package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A screen that reloads when its list is swiped down: the swipe-refresh layout's listener. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
