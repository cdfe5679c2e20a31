/*
 * Builds and updates the layered background of a MaterialButton from settings held in its fields.
 * updateInternalBackground creates a RippleDrawable whose content is an InsetDrawable around a
 * LayerDrawable of a surface shape and the main shape, with a separate shape as the ripple mask.
 * The getters reach back into that tree by fixed layer indexes, so updateShapeAppearance and
 * updateColors act on the drawables from the last build. Changing insets rebuilds the whole
 * background unless backgroundOverwritten is set.
 */
package app.material.button;

import view.ViewCompatHolder;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.ixranix.expenses.activities.ColorUtils;

import drawable.DrawableTintCompat;

import app.resources.ThemeAttr;

import shape.MaterialShapeDrawable;
import shape.MaterialShapeDrawableState;
import shape.ShapeAppearanceModel;
import shape.MaterialShapeLayer;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;

    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public ShapeAppearanceModel shapeAppearanceModel;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable maskDrawable;
    public ColorStateList rippleColor;
    /**
     * When true the surface layer's stroke uses the theme's colorSurface resolved from the button;
     * when false it uses color 0.
     */
    public boolean useSurfaceColor = false;
    public int elevation;
    /**
     * When set, updateInsets still records the insets and adjusts padding but leaves the
     * background as it is.
     */
    public boolean backgroundOverwritten = false;
    public boolean shouldDrawSurfaceColorStroke = false;
    public boolean shouldDrawBackground = true;
    /**
     * Copied into the cornerProgress state of both shape layers on each build and each
     * updateColors call.
     */
    public int strokeWidth;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * A RippleDrawable built here from content and mask has two layers, so the mask is read at
     * index 1; with three or more layers index 2 is used, and with fewer than two the result is
     * null.
     */
    public final MaterialShapeLayer getRippleMaskDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (MaterialShapeLayer) this.rippleDrawable.getDrawable(2) : (MaterialShapeLayer) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean surfaceColor) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Layer 0 is the InsetDrawable; inside its LayerDrawable the surface shape sits at
            // index 0 and the main shape at index 1, so surfaceColor true picks index 0.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceColor ? 1 : 0);
        }
        return null;
    }

    /**
     * The model is stored first so the next rebuild uses it, then pushed into each existing layer;
     * a missing layer is skipped.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleMaskDrawable() != null) {
            getRippleMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int top, int bottom) {
        WeakHashMap weakHashMap = ViewCompatHolder.sWeakHashMap;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        // Insets are stored before the rebuild because the new InsetDrawable reads them from these
        // fields.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        // Padding moves by the inset difference so it does not accumulate: paddingTop 10, old
        // insetTop 6 and new top 4 gives 10 + 4 - 6 = 8.
        this.button.setPaddingRelative(paddingStart, (paddingTop + top) - previousInsetTop, paddingEnd, (paddingBottom + bottom) - previousInsetBottom);
    }

    public final void updateInternalBackground() {
        // Each call builds three new shape drawables and replaces rippleDrawable and maskDrawable,
        // so the getters afterwards return the new layers.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableTintCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        // A null tint mode leaves the drawable's default mode in place.
        if (mode != null) {
            DrawableTintCompat.setTintMode(materialShapeDrawable, mode);
        }
        float radius = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The stroke width is written straight into the state, so an explicit invalidate follows.
        materialShapeDrawable.state.cornerProgress = radius;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.state;
        // The check is by reference, so an equal but distinct list still triggers onStateChange.
        if (materialShapeDrawableState.strokeColor != colorStateList) {
            materialShapeDrawableState.strokeColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // Tint 0 makes the surface fill transparent, leaving only its stroke to show.
        surfaceDrawable.setTint(0);
        float surfaceRadius = this.strokeWidth;
        int color = this.useSurfaceColor ? ColorUtils.resolveViewColorAttr(this.button, ThemeAttr.colorSurface) : 0;
        surfaceDrawable.state.cornerProgress = surfaceRadius;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(color);
        MaterialShapeDrawableState surfaceState = surfaceDrawable.state;
        if (surfaceState.strokeColor != surfaceColors) {
            surfaceState.strokeColor = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        MaterialShapeDrawable maskShapeDrawable = new MaterialShapeDrawable(this.shapeAppearanceModel);
        this.maskDrawable = maskShapeDrawable;
        DrawableTintCompat.setTint(maskShapeDrawable, -1);
        ColorStateList rippleColors = this.rippleColor;
        // A null ripple color becomes a single-color list of 0, since RippleDrawable requires a
        // non-null color list.
        if (rippleColors == null) {
            rippleColors = ColorStateList.valueOf(0);
        }
        // This layer order is what getMaterialShapeDrawable and getRippleMaskDrawable index into;
        // changing it breaks both.
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        MaterialShapeDrawable defaultDrawable = getMaterialShapeDrawable(false);
        if (defaultDrawable != null) {
            // Elevation and the button's current drawable state go only to the main shape layer.
            defaultDrawable.setElevation(this.elevation);
            defaultDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colors to the existing layers without rebuilding; the surface
     * layer is only touched when the main layer exists.
     */
    public final void updateColors() {
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float radius = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.state.cornerProgress = radius;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.state;
            if (materialShapeDrawableState.strokeColor != colorStateList) {
                materialShapeDrawableState.strokeColor = colorStateList;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float surfaceRadius = this.strokeWidth;
                // colorSurface is resolved from the button on each call.
                int color = this.useSurfaceColor ? ColorUtils.resolveViewColorAttr(this.button, ThemeAttr.colorSurface) : 0;
                surfaceDrawable.state.cornerProgress = surfaceRadius;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(color);
                MaterialShapeDrawableState surfaceState = surfaceDrawable.state;
                if (surfaceState.strokeColor != surfaceColors) {
                    surfaceState.strokeColor = surfaceColors;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }
}
