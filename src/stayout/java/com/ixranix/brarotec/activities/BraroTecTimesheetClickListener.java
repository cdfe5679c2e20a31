/*
 * Routes a click to the timesheet fragment's static previous or next handler, chosen by the mode
 * given at construction.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

public final class BraroTecTimesheetClickListener
  implements View.OnClickListener
{
  // 0 triggers the previous action, any other value the next action
  public final int mode;
  public final BraroTecTimesheetFragment fragment;
  
  public BraroTecTimesheetClickListener(BraroTecTimesheetFragment paramBraroTecTimesheetFragment, int paramInt)
  {
    this.mode = paramInt;
    this.fragment = paramBraroTecTimesheetFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.mode)
    {
    case 0: 
      // The handlers are static, so both the fragment and the clicked view are passed to them.
      BraroTecTimesheetFragment.onPreviousClick(this.fragment, paramView);
      return;
    default: 
      BraroTecTimesheetFragment.onNextClick(this.fragment, paramView);
      return;
    }
  }
}
