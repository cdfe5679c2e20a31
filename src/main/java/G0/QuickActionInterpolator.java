package G0;

import android.view.animation.Interpolator;

/**
 * The quick action popup's animation curves. Kind 2 is the rail's bounce: it overshoots a little
 * past the end and settles back, 1.2 - (1.55 t - 1.1)^2. Any other kind runs linearly.
 */
public final class QuickActionInterpolator implements Interpolator {
    public final int kind;

    public QuickActionInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 2) {
            float inner = t * 1.55f - 1.1f;
            return 1.2f - inner * inner;
        }
        return t;
    }
}
