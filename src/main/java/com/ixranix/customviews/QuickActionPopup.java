/*
 * Shows a popup built from the quickaction layout above or below an anchor view, with an up or
 * down arrow aimed at the anchor's center. The constructor inflates the content, finds both arrows
 * and two help text views, and sets it as the PopupWindow's content. showAnchoredTo configures the
 * window, measures the content, picks the side and arrow, chooses an animation style by where the
 * arrow falls across the screen and then shows it; it throws if anchoredTo is null. onDismiss
 * tells an optional EditTextFocusResetter to hide its mask layout.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;
import com.ixranix.TransitionAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.activities.EditTextFocusResetter;

public class QuickActionPopup extends PopupWindowController implements PopupWindow.OnDismissListener {

    public final ImageView arrowUp;
    public final ImageView arrowDown;
    public final TextView helpTipTextView1;
    public final TextView helpTipTextView2;
    public final Animation showAnimation;
    /**
     * Fixed at 4, so showAnchoredTo always takes the screen-quarter branch of its animation
     * switch.
     */
    public final int placement = 4;
    /**
     * Optional; when null, onDismiss does nothing.
     */
    public EditTextFocusResetter dismissListener;

    public QuickActionPopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        showAnimation = AnimationUtils.loadAnimation(context, TransitionAnimIds.rail);
        showAnimation.setInterpolator(new G0.QuickActionInterpolator(2));
        // Inflated without a parent, so no layout params come from the layout and they are
        // assigned just below.
        anchoredTo = (ViewGroup) inflater.inflate(LayoutIds.quickaction, null);
        arrowDown = anchoredTo.findViewById(ViewIds.arrow_down);
        arrowUp = anchoredTo.findViewById(ViewIds.arrow_up);
        helpTipTextView1 = anchoredTo.findViewById(ViewIds.helptiptextview1);
        helpTipTextView2 = anchoredTo.findViewById(ViewIds.helptiptextview2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        anchoredTo.setLayoutParams(params);
        popupWindow.setContentView(anchoredTo);
    }

    public final void showAnchoredTo(View anchor) {
        if (anchoredTo == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        // A background drawable lets outside touches dismiss the popup together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(anchoredTo);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorScreenLocation = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        anchoredTo.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int popupWidth = anchoredTo.getMeasuredWidth();
        int popupHeight = anchoredTo.getMeasuredHeight();
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // For example, screen 1080 and popup width 800 give a left offset of 140.
        int popupLeft = ((screenWidth - popupWidth) / 2);
        int popupTop = (anchorScreenLocation.top - popupHeight);
        boolean onTop = true;

        // Above the anchor by default; if the popup is taller than the anchor's top offset it goes
        // below. For example, with anchor top 150 and popup height 300, it is placed at the
        // anchor's bottom.
        if (popupHeight > anchorScreenLocation.top) {
            onTop = false;
            popupTop = anchorScreenLocation.bottom;
        }

        // Above the anchor the arrow points down, and below it the arrow points up.
        int arrowViewToShow = onTop ? ViewIds.arrow_down : ViewIds.arrow_up;
        int arrowLeftMargin = anchorScreenLocation.centerX();


        View arrowToShow = (arrowViewToShow == ViewIds.arrow_up) ? arrowUp : arrowDown;
        View arrowToHide = (arrowViewToShow == ViewIds.arrow_up) ? arrowDown : arrowUp;

        int arrowWidth = arrowUp.getMeasuredWidth();
        arrowToShow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) arrowToShow.getLayoutParams();
        // Centers the arrow on the anchor's center; for example, center 540 with a 40-wide arrow
        // gives margin 520. The width is read from arrowUp for either arrow.
        arrowParams.leftMargin = arrowLeftMargin - arrowWidth / 2;
        arrowToHide.setVisibility(View.INVISIBLE);

        arrowLeftMargin = anchorScreenLocation.centerX() - arrowUp.getMeasuredWidth() / 2;

        switch (placement) {
            case 1:
                popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Left : StyleResources.Animations_PopDownMenu_Left);
                break;
            case 2:
                popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Right : StyleResources.Animations_PopDownMenu_Right);
                break;
            case 3:
                popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Center : StyleResources.Animations_PopDownMenu_Center);
                break;
            case 4:
                // Pick the animation by which quarter of the screen the arrow falls in.
                int quarterScreenWidth = screenWidth / 4;
                if (arrowLeftMargin <= quarterScreenWidth) {
                    popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Left : StyleResources.Animations_PopDownMenu_Left);
                } else if (arrowLeftMargin > quarterScreenWidth && arrowLeftMargin < (quarterScreenWidth * 3)) {
                    popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Center : StyleResources.Animations_PopDownMenu_Center);
                } else {
                    popupWindow.setAnimationStyle(onTop ? StyleResources.Animations_PopUpMenu_Right : StyleResources.Animations_PopDownMenu_Right);
                }
                break;
        }

        // Offsets are measured from the top-left because of the TOP and LEFT gravity.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, popupLeft, popupTop);
    }

    @Override
    public final void onDismiss() {
        if (this.dismissListener != null) {
            this.dismissListener.hideMaskLayout();
        }
    }
}
