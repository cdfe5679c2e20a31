package com.ixranix.galralia.view;

import com.ixranix.customviews.ListWithSearchFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CrewManageTeamFragment: ListWithSearchFragment already holds the fragment component, so this only injects CrewManageTeamFragment
 * through CrewManageTeamFragmentEntryPoint, once.
 */
public abstract class Hilt_CrewManageTeamFragment extends ListWithSearchFragment {
  private boolean injected = false;

  Hilt_CrewManageTeamFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CrewManageTeamFragmentEntryPoint) generatedComponent()).injectCrewManageTeamFragment(UnsafeCasts.<CrewManageTeamFragment>unsafeCast(this));
    }
  }
}
