package com.ixranix.newteamtime.activities;

import com.ixranix.IxnerexBaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TeamTimeOverviewListFragment: IxnerexBaseFragment already holds the fragment component, so this only injects TeamTimeOverviewListFragment
 * through TeamTimeOverviewListFragmentEntryPoint, once.
 */
public abstract class Hilt_TeamTimeOverviewListFragment extends IxnerexBaseFragment {
  private boolean injected = false;

  Hilt_TeamTimeOverviewListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TeamTimeOverviewListFragmentEntryPoint) generatedComponent()).injectTeamTimeOverviewListFragment(UnsafeCasts.<TeamTimeOverviewListFragment>unsafeCast(this));
    }
  }
}
