/*
 * A radio button that can tint its button with colors resolved from the current theme.
 * setUseMaterialThemeColors applies or clears that tint, building the color list once and caching
 * it, and onAttachedToWindow applies it again when the flag is set but no tint is present.
 */
package app.material.radio;

import resources.StyleIds;

import app.resources.ThemeAttr;

import compat.CompoundButtonHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.ixranix.expenses.activities.ColorUtils;

import widget.CompatRadioButton;

public final class MaterialRadioButton extends CompatRadioButton
{
    public static final int DEFAULT_STYLE_RES = StyleIds.Widget_MaterialComponents_CompoundButton_RadioButton;
    
    /**
     * State sets are matched in order and a negative entry means that state must be absent, so
     * each row covers one enabled/checked combination.
     */
    public static final int[][] STATE_COLORS = {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    
    /**
     * Built on first use and then reused, so later theme changes do not alter it.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    
    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    
    private ColorStateList getMaterialThemeColorsTintList()
    {
        if(tintList == null)
        {
            int[] buttonStateColors = new int[4];
            int colorControlActivated = ColorUtils.resolveViewColorAttr(this, ThemeAttr.colorControlActivated);
            int colorOnSurface = ColorUtils.resolveViewColorAttr(this, ThemeAttr.colorOnSurface);
            int colorSurface = ColorUtils.resolveViewColorAttr(this, ThemeAttr.colorSurface);
            // Enabled and checked uses colorControlActivated at 1.0; enabled unchecked uses
            // colorOnSurface at 0.54; both disabled rows use colorOnSurface at 0.38, each paired
            // with colorSurface, in the same order as STATE_COLORS.
            buttonStateColors[0] = ColorUtils.withAlpha(1.0f, colorSurface, colorControlActivated);
            buttonStateColors[1] = ColorUtils.withAlpha(0.54f, colorSurface, colorOnSurface);
            buttonStateColors[2] = ColorUtils.withAlpha(0.38f, colorSurface, colorOnSurface);
            buttonStateColors[3] = ColorUtils.withAlpha(0.38f, colorSurface, colorOnSurface);
            tintList = new ColorStateList(STATE_COLORS, buttonStateColors);
        }
        
        return tintList;
    }
    
    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The flag starts false, so this acts only after setUseMaterialThemeColors(true) has been
        // called and the button tint is currently null.
        if(useMaterialThemeColors && CompoundButtonHelper.getButtonTintList(this) == null)
            setUseMaterialThemeColors(true);
    }
    
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
    {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if(useMaterialThemeColors)
        {
            CompoundButtonHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
            return;
        }
        else
        {
            // Passing null removes the button tint entirely rather than restoring an earlier one.
            CompoundButtonHelper.setButtonTintList(this, null);
        }
    }
}
