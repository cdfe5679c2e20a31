// The rest of com.google.android.gms.stats.a_2, out of the build (the staging tools skip *.2.java):
// copies of library internals that the shrinker merged into this class (the profile installer's
// diagnostics, Gson's object constructors, the LaunchDarkly SDK's log adapter and context
// modifier, emoji2's surrounding-text deletion, the Material tab indicator, a Play services task
// listener). The app's own role, the redirect in e(Object), is in a_2.java.
package com.google.android.gms.stats;

import app.network.SessionManager;
import app.lantefen.EmojiInputConnection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import androidx.emoji2.text.EmojiSpan;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.D_2;
import com.launchdarkly.sdk.android.w_2;
import com.launchdarkly.sdk.android.x_2;
import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.login.activities.LoginActivity;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import menu.AppComponentInjector;
import menu.MenuBuilder;

import widget.SearchEnclosingMethodHolder;

import oef.OefDateClearListener;

/**
 * One class serves many roles; the mode in b, fixed at construction, picks what each method does.
 */
public class a_2 implements zzd, ObjectConstructor, w_2, logadapter.Logger2, datepicker.DatePickerClickListener, AppComponentInjector, OefDateClearListener {
    public static a_2 d;
    public final int b;

    public a_2(int mode) {
        this.b = mode;
    }

    public a_2(model.ModuleConfig config) {
        this.b = 10;
    }

    private final void j() {
    }

    private final void k(int parent, Serializable indicatorColor) {
    }

    @Override
    public void a(int resultCode, Serializable data) {
        // Mode 26 logs nothing; every other mode logs the install result.
        switch (this.b) {
            case 26:
                break;
            default:
                // Codes not listed below, such as 9, leave the message empty but are still logged
                // at debug level.
                String message = "";
                switch (resultCode) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6 to 8 are failures and are logged as errors, so data must then be a
                // Throwable or null, or the cast throws.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) data);
                    return;
                } else {
                    Log.d("ProfileInstaller", message);
                    return;
                }
        }
    }


    @Override
    public void b(MenuBuilder result, boolean enabled) {
    }

    @Override 
    public void c() {
        switch (this.b) {
            case 26:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override 
    public boolean d(MenuBuilder httpResource) {
        return false;
    }


    @Override
    public LDContext f(LDContext context) {
        switch (this.b) {
            // Every mode passes the context through unchanged.
            default:
                return context;
        }
    }

    public logging.LogChannel i(String baseTag) {
        switch (this.b) {
            case 11:
                return new x_2(this, baseTag);
            default:
                D_2 listener = new D_2("LaunchDarklySdk");
                // Every call sets the shared flag to true, whatever it held before.
                D_2.b.getAndSet(true);
                return listener;
        }
    }

    @Override
    public Object construct() {
        // Modes 1 to 8 each pick a container; any other mode gets a ConcurrentSkipListMap.
        switch (this.b) {
            case 1:
                return new ConcurrentHashMap();
            case 2:
                return new TreeMap();
            case 3:
                return new LinkedHashMap();
            case 4:
                return new LinkedTreeMap();
            case 5:
                return new TreeSet();
            case 6:
                return new LinkedHashSet();
            case 7:
                return new ArrayDeque();
            case 8:
                return new ArrayList();
            default:
                return new ConcurrentSkipListMap();
        }
    }


    // Deletes text around the cursor, widening the range so that emoji spans are removed whole.
    public static boolean h(EmojiInputConnection emojiInputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Returning false tells the caller nothing was deleted here.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; a real selection returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int end;
        // In code point mode a surrogate pair counts as one unit. For example, with beforeLength 1
        // and a pair just before the cursor, the start moves back by 2 chars.
        if (inCodePoints) {
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                boolean awaitingHighSurrogate = false;
                while (true) {
                    if (max == 0) {
                        break;
                    }
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Reaching the text start while a low surrogate still waits for its high
                        // half marks the range invalid.
                        selectionStart = awaitingHighSurrogate ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (awaitingHighSurrogate) {
                        if (!Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        awaitingHighSurrogate = false;
                        max--;
                    } else if (!Character.isSurrogate(charAt)) {
                        max--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        selectionStart = -1;
                        break;
                    } else {
                        awaitingHighSurrogate = true;
                    }
                }
            } else {
                selectionStart = -1;
            }
            int max2 = Math.max(afterLength, 0);
            int length2 = editable.length();
            if (selectionEnd < 0 || length2 < selectionEnd || max2 < 0) {
                end = -1;
            } else {
                boolean awaitingLowSurrogate = false;
                while (true) {
                    if (max2 == 0) {
                        end = selectionEnd;
                        break;
                    }
                    if (selectionEnd >= length2) {
                        // Reaching the text end with a high surrogate still unpaired marks the
                        // range invalid.
                        end = awaitingLowSurrogate ? -1 : length2;
                        break;
                    }
                    char charAt2 = editable.charAt(selectionEnd);
                    if (awaitingLowSurrogate) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            end = -1;
                            break;
                        }
                        max2--;
                        selectionEnd++;
                        awaitingLowSurrogate = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        end = -1;
                        break;
                    } else {
                        // A high surrogate is stepped over, and the next char must be its low
                        // half.
                        selectionEnd++;
                        awaitingLowSurrogate = true;
                    }
                }
            }
            // Any unpaired surrogate on either side stops the whole delete.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In char mode the range is only clamped to the text bounds.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
        // With no emoji span in range nothing is deleted, and false is returned.
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // The range grows to cover every touching span whole, so no emoji is cut in half.
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            selectionStart = Math.min(spanStart, selectionStart);
            end = Math.max(spanEnd, end);
        }
        // Clamped again because span bounds may fall outside the text.
        int deleteStart = Math.max(selectionStart, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The batch makes the delete reach the input connection as one edit.
        emojiInputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        emojiInputConnection.endBatchEdit();
        return true;
    }

    public static RectF g(TabLayout tabLayout, View view) {
        // A null view gives an empty rectangle at the origin.
        if (view == null) {
            return new RectF();
        }
        // When G is set, or the view is not a SearchEnclosingMethodHolder, the whole view bounds
        // are used.
        if (tabLayout.G || !(view instanceof SearchEnclosingMethodHolder)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        SearchEnclosingMethodHolder searchEnclosingMethodHolder = (SearchEnclosingMethodHolder) view;
        int contentWidth = searchEnclosingMethodHolder.getContentWidth();
        int contentHeight = searchEnclosingMethodHolder.getContentHeight();
        int minWidth = (int) util.MassAddClickListener.dpToPx(searchEnclosingMethodHolder.getContext(), 24);
        // The content width is raised to at least 24 dp.
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = searchEnclosingMethodHolder.getLeft();
        // The rectangle is centred on the view's midpoint.
        int centerX = (searchEnclosingMethodHolder.getRight() + left) / 2;
        int top = searchEnclosingMethodHolder.getTop();
        int centerY = (searchEnclosingMethodHolder.getBottom() + top) / 2;
        int halfWidth = contentWidth / 2;
        int halfHeight = contentHeight / 2;
        return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, (centerX / 2) + centerY);
    }

    public void m(TabLayout tab, View startView, View endView, float fraction, Drawable indicator) {
        RectF startBounds = g(tab, startView);
        RectF endBounds = g(tab, endView);
        // Only left and right move by fraction; top and bottom keep the indicator's current
        // bounds.
        indicator.setBounds(animation.AnimationUtils.lerp(fraction, (int) startBounds.left, (int) endBounds.left), indicator.getBounds().top, animation.AnimationUtils.lerp(fraction, (int) startBounds.right, (int) endBounds.right), indicator.getBounds().bottom);
    }
    @Override 
    public void onSuccess(Object obj){
    }

}
