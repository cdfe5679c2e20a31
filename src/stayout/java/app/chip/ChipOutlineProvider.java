/*
 * Supplies a chip's outline from its g_2 drawable, which fills the outline itself.
 */
package app.chip;

public final class ChipOutlineProvider extends android.view.ViewOutlineProvider {
    public final com.google.android.material.chip.Chip chip;

    public ChipOutlineProvider(com.google.android.material.chip.Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(android.view.View view, android.graphics.Outline outline) {
        app.chip.ActivityContextListener drawable = chip.g_2;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no g_2 value, the outline is made fully transparent.
            outline.setAlpha(0.0f);
        }
    }
}
