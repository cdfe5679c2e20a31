/*
 * Holds typed references to the title and description TextViews inside the notice_widget_layout
 * layout, whose root is a CardView. inflate builds the tree under an optional parent and passes
 * its root to bind. bind looks up both children and builds the instance only if both exist. No
 * one-argument inflate is offered.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class NoticeWidgetLayoutBinding {
    @NonNull
    public final TextView noticeWidgetDescription;
    @NonNull
    public final TextView noticeWidgetTitle;
    @NonNull
    private final CardView rootView;

    private NoticeWidgetLayoutBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = cardView;
        this.noticeWidgetDescription = textView;
        this.noticeWidgetTitle = textView2;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NoticeWidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached; the card is added to viewGroup only when z is true, and viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.notice_widget_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NoticeWidgetLayoutBinding bind(@NonNull View view) {
        // The description is checked first, so when both children are absent the exception names
        // noticeWidget_description.
        int i = R.id.noticeWidget_description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.noticeWidget_description);
        if (textView != null) {
            i = R.id.noticeWidget_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.noticeWidget_title);
            if (textView2 != null) {
                return new NoticeWidgetLayoutBinding((CardView) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
