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
        // thrown.
        switch (kind) {
            case 1:
                com.ixranix.login.activities.LoginActivity.onRememberCheckChanged((com.ixranix.login.activities.LoginActivity) target, buttonView, isChecked);
                return;
            case 2:
                com.ixranix.settings.activities.SettingsFragment.forwardTouchIdCheckedChange((com.ixranix.settings.activities.SettingsFragment) target, buttonView, isChecked);
                return;
            default:
                // Kinds 0 (a Chip's own listener), 3, 4 and others were merged listeners of the
                // library and of screens that now register their own method references; the app
                // keeps only kinds 1 and 2.
                return;
        }
    }
}
