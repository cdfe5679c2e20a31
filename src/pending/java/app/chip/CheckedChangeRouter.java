package app.chip;

/** Wraps various {@code OnCheckedChangeListener.onCheckedChanged(...)} callbacks and forwards them to the target handler method. */
public final class CheckedChangeRouter implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final java.lang.Object target;

    public CheckedChangeRouter(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        // Each kind needs a target of the class cast in its branch, or a ClassCastException is
        // thrown. Any kind outside 0 to 4 goes to the TimeDistributionContainerFragment handler.
        switch (kind) {
            case 0: {
                android.widget.CompoundButton.OnCheckedChangeListener listener = ((com.google.android.material.chip.Chip) target).k;
                // Nothing is forwarded when the chip's k is null, so a missing listener is not an
                // error.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
            case 1:
                com.ixranix.login.activities.LoginActivity.onRememberCheckChanged((com.ixranix.login.activities.LoginActivity) target, buttonView, isChecked);
                return;
            case 2:
                com.ixranix.settings.activities.SettingsFragment.forwardTouchIdCheckedChange((com.ixranix.settings.activities.SettingsFragment) target, buttonView, isChecked);
                return;
            case 3:
                com.ixranix.widget.common.view.AddTimeEntryBaseFragment.forwardCheckedChange((com.ixranix.widget.common.view.AddTimeEntryBaseFragment) target, buttonView, isChecked);
                return;
            case 4:
                com.ixranix.widget.inout.view.InOutAddTimeEntryFragment.handleAddHoursSwitchChecked((com.ixranix.widget.inout.view.InOutAddTimeEntryFragment) target, buttonView, isChecked);
                return;
            default:
                com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.onDaysToggleChecked((com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment) target, buttonView, isChecked);
                return;
        }
    }
}
