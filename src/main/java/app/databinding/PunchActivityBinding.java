/*
 * Binds an already built view tree, whose root must be a ScrollView, into typed fields so callers
 * can work with named views. The static bind walks the required children of the given root in a
 * fixed order. Each step records its id before the lookup, and the first null result stops the
 * walk and throws a NullPointerException naming that view. Two children are included layouts; bind
 * hands them to PunchCptBinding.bind and PunchTabsBinding.bind, so their own children are bound
 * too. Nothing here inflates views; the caller supplies the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;

public final class PunchActivityBinding implements ViewBinding {
    public final LinearLayout addBreakOefLayout;
    public final LinearLayout addInOefLayout;
    public final LinearLayout addOutOefLayout;
    public final ImageView addPunchActionImageView;
    public final TextView addPunchActionTextView;
    public final LinearLayout addPunchBreakMainLayout;
    public final TextView addPunchBreakView;
    public final TextView addPunchDateView;
    public final TextView addPunchTimeView;
    public final LinearLayout addTransferOefLayout;
    public final TextView punchActivityLabelView;
    public final LinearLayout punchActivityMainLayout;
    public final TextView punchActivityView;
    /**
     * A nested binding for the included punch_cpt_include_layout, built by PunchCptBinding.bind
     * rather than stored as a plain view.
     */
    public final PunchCptBinding punchCptIncludeLayout;
    /**
     * Declared as ScrollView, so bind needs the supplied root to be one; getRoot returns it.
     */
    public final ScrollView rootView;
    public final TextView punchTimezoneLabelView;
    public final LinearLayout punchTimezoneLayout;
    public final TextView punchTimezoneView;
    /**
     * A nested binding over the tab strip; its tab and text views are reached through this field,
     * not directly.
     */
    public final PunchTabsBinding punchTypeTabLayout;

    /**
     * Parameters are positional, with long runs of the same type. Reordering LinearLayout or
     * TextView arguments still compiles but binds the wrong views, so keep this order in step with
     * the call at the end of bind.
     */
    public PunchActivityBinding(ScrollView rootView,
            LinearLayout addBreakOefLayout, LinearLayout addInOefLayout,
            LinearLayout addOutOefLayout, ImageView addPunchActionImageView,
            TextView addPunchActionTextView,
            LinearLayout addPunchBreakMainLayout, TextView addPunchBreakView,
            TextView addPunchDateView, TextView addPunchTimeView,
            LinearLayout addTransferOefLayout,
            TextView punchActivityLabelView,
            LinearLayout punchActivityMainLayout,
            TextView punchActivityView,
            PunchCptBinding punchCptIncludeLayout,
            TextView punchTimezoneLabelView,
            LinearLayout punchTimezoneLayout, TextView punchTimezoneView,
            PunchTabsBinding punchTypeTabLayout) {
        this.rootView = rootView;
        this.addBreakOefLayout = addBreakOefLayout;
        this.addInOefLayout = addInOefLayout;
        this.addOutOefLayout = addOutOefLayout;
        this.addPunchActionImageView = addPunchActionImageView;
        this.addPunchActionTextView = addPunchActionTextView;
        this.addPunchBreakMainLayout = addPunchBreakMainLayout;
        this.addPunchBreakView = addPunchBreakView;
        this.addPunchDateView = addPunchDateView;
        this.addPunchTimeView = addPunchTimeView;
        this.addTransferOefLayout = addTransferOefLayout;
        this.punchActivityLabelView = punchActivityLabelView;
        this.punchActivityMainLayout = punchActivityMainLayout;
        this.punchActivityView = punchActivityView;
        this.punchCptIncludeLayout = punchCptIncludeLayout;
        this.punchTimezoneLabelView = punchTimezoneLabelView;
        this.punchTimezoneLayout = punchTimezoneLayout;
        this.punchTimezoneView = punchTimezoneView;
        this.punchTypeTabLayout = punchTypeTabLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated tree and returns a binding whose fields are all non-null, or
     * throws on the first required view that is missing; nothing is inflated or attached here.
     */
    public static PunchActivityBinding bind(View rootView) {
        // Each step sets id before its lookup, so after a break it still names the missing view.
        // Lookups run in this order, so when several views are missing only the first is reported.
        int id;
        // Every break leaves this block for the error path below; on success bind returns only
        // from inside it.
        missingId: {
            id = com.ixranix.R.id.add_break_oef_layout;
            // A null from ViewFinder.findView counts as missing. A view found with the right id
            // but a different class fails the cast with ClassCastException rather than the
            // missing-view message.
            LinearLayout addBreakOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addBreakOefLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_in_oef_layout;
            LinearLayout addInOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addInOefLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_out_oef_layout;
            LinearLayout addOutOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addOutOefLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_action_image_view;
            ImageView addPunchActionImageView = (ImageView) ViewFinder.findView(rootView, id);
            if (addPunchActionImageView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_action_text_view;
            TextView addPunchActionTextView = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchActionTextView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_break_label_view;
            // Checked for presence only, as are add_punch_break_layout, add_punch_btn and
            // punch_activity_layout. No field keeps them, but if any is absent bind still throws.
            if ((TextView) ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_break_layout;
            if ((LinearLayout) ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_break_main_layout;
            LinearLayout addPunchBreakMainLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addPunchBreakMainLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_break_view;
            TextView addPunchBreakView = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchBreakView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_btn;
            if ((Button) ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_date_view;
            TextView addPunchDateView = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchDateView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.add_punch_time_view;
            TextView addPunchTimeView = (TextView) ViewFinder.findView(rootView, id);
            if (addPunchTimeView == null) {
                break missingId;
            }

            // The root cast comes after twelve lookups, so a missing earlier view is reported
            // before a root of the wrong class, which throws ClassCastException here.
            ScrollView rootScroll = (ScrollView) rootView;

            id = com.ixranix.R.id.add_transfer_oef_layout;
            LinearLayout addTransferOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (addTransferOefLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_activity_label_view;
            TextView punchActivityLabelView = (TextView) ViewFinder.findView(rootView, id);
            if (punchActivityLabelView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_activity_layout;
            if ((LinearLayout) ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_activity_main_layout;
            LinearLayout punchActivityMainLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (punchActivityMainLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_activity_view;
            TextView punchActivityView = (TextView) ViewFinder.findView(rootView, id);
            if (punchActivityView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_cpt_include_layout;
            // Fetched as a plain View and only null-checked here. PunchCptBinding.bind then binds
            // its contents, and any exception from that call propagates out of this method.
            View punchCptIncludeLayout = ViewFinder.findView(rootView, id);
            if (punchCptIncludeLayout == null) {
                break missingId;
            }
            PunchCptBinding punchCptIncludeBinding = PunchCptBinding.bind(punchCptIncludeLayout);

            id = com.ixranix.R.id.punch_timezone_label_view;
            TextView punchTimezoneLabelView = (TextView) ViewFinder.findView(rootView, id);
            if (punchTimezoneLabelView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_timezone_layout;
            LinearLayout punchTimezoneLayout = (LinearLayout) ViewFinder.findView(rootView, id);
            if (punchTimezoneLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_timezone_view;
            TextView punchTimezoneView = (TextView) ViewFinder.findView(rootView, id);
            if (punchTimezoneView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.punch_type_tab_layout;
            View punchTypeTabLayout = ViewFinder.findView(rootView, id);
            if (punchTypeTabLayout == null) {
                break missingId;
            }
            // PunchTabsBinding.bind casts the included view to LinearLayout, so the
            // punch_type_tab_layout include must have a LinearLayout root. A missing tab or text
            // inside it throws with that inner view's id, not with punch_type_tab_layout.
            PunchTabsBinding punchTypeTabBinding = PunchTabsBinding.bind(punchTypeTabLayout);

            return new PunchActivityBinding(rootScroll, addBreakOefLayout,
                    addInOefLayout, addOutOefLayout, addPunchActionImageView,
                    addPunchActionTextView, addPunchBreakMainLayout, addPunchBreakView,
                    addPunchDateView, addPunchTimeView, addTransferOefLayout,
                    punchActivityLabelView, punchActivityMainLayout, punchActivityView,
                    punchCptIncludeBinding, punchTimezoneLabelView, punchTimezoneLayout,
                    punchTimezoneView, punchTypeTabBinding);
        }
        // Example: if punch_timezone_view is absent, id holds that value and the message ends with
        // its resource name in the form package:id/punch_timezone_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
