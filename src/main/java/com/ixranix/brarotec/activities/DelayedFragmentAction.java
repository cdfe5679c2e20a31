package com.ixranix.brarotec.activities;

/**
 * Work a punch screen posts so that it runs after the view changes of the current event: kind 0
 * scrolls the daily details and kind 1 the punch timesheet back to the top, kind 2 starts the
 * camera preview once the surface exists, kind 3 closes the bookmark screen.
 */
public final class DelayedFragmentAction implements Runnable {
    private final Object fragment;
    private final int kind;

    public DelayedFragmentAction(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                BraroTecTimesheetDailyDetailsFragment details = (BraroTecTimesheetDailyDetailsFragment) fragment;
                if (details.binding != null) {
                    details.binding.scrollView.scrollTo(0, 0);
                }
                break;
            }
            case 1: {
                BraroTecTimesheetFragment timesheet = (BraroTecTimesheetFragment) fragment;
                if (timesheet.binding != null) {
                    timesheet.binding.scrollView.scrollTo(0, 0);
                }
                break;
            }
            case 2: {
                CameraFragment cameraFragment = (CameraFragment) fragment;
                if (cameraFragment.camera != null) {
                    cameraFragment.camera.startPreview();
                }
                break;
            }
            case 3: {
                CreateBookmarkFragment bookmarkFragment = (CreateBookmarkFragment) fragment;
                if (bookmarkFragment.isAdded()) {
                    bookmarkFragment.getParentFragmentManager().popBackStack();
                }
                break;
            }
            default:
                break;
        }
    }
}
