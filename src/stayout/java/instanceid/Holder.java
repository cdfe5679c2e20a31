/*
 * Multipurpose holder whose four Object slots take a meaning fixed by kind. It can be an
 * ActionMode.Callback adapter (kind 9) that wraps b_2 modes and n_2 menus and forwards each event
 * to the platform callback. It can also be a view binding whose root sits in primary (kind 8 from
 * inflate, 7 for a FlexboxLayout root), a chain of throwable details with nested causes (kind 6),
 * or copies of strings, lists or an LDValue with a map. The kind-0 singleton caches permission
 * checks in secondary and tertiary, and build checks four slots before creating an o_2. Each
 * method casts the slots to its own types, so only methods matching the constructed kind work.
 */
package instanceid;

import M2.T_2;
import M2.o_2;
import M2.q_2;
import M2.r_2;
import O0.i_2;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixnerex.ngmobileservicelib.utils.LocationSettingsCallback;
import k.a_2;
import k.b_2;
import k.g;
import l.E_2;
import l.n_2;
import l.v_2;
import s.e_2;
import s.k_2;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// What the four slots hold depends on kind.
public final class Holder implements ViewBinding, a_2 {
    /**
     * Created lazily by getInstance with kind 0.
     */
    public static Holder instance;
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    // Constructors
    public Holder(int kind) {
        this.kind = kind;
        // Kind 1 preallocates containers, kind 5 leaves every slot null, and every other kind gets
        // null primary, secondary and tertiary plus an ArrayDeque; those nulls are what the
        // permission checks read as not yet computed.
        switch (kind) {
            default:
                primary = null;
                secondary = null;
                tertiary = null;
                quaternary = new ArrayDeque();
                break;
            case 1:
                primary = new s.b_2(0, 0);
                secondary = new SparseArray();
                tertiary = new e_2();
                quaternary = new s.b_2(0, 0);
                break;
            case 5:
                break;
        }
    }

    public Holder(Context context, ActionMode.Callback callback) {
        // Tertiary holds the g wrappers scanned by wrapActionMode, and quaternary caches the menu
        // wrappers used by b and c.
        this.kind = 9;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new k_2();
    }

    public Holder(String s1, String s2, String s3, String s4) {
        // s2 goes to tertiary and s3 to secondary, not in argument order.
        this.kind = 2;
        this.primary = s1;
        this.tertiary = s2;
        this.secondary = s3;
        this.quaternary = s4;
    }

    public Holder(String s1, LDValue value, HashMap map, List list) {
        this.kind = 4;
        this.primary = s1;
        this.secondary = value;
        // Map and list are copied, so later changes by the caller do not reach this holder; a null
        // map throws from the HashMap copy constructor, while a null list becomes an immutable
        // empty list.
        this.tertiary = new HashMap(map);
        if (list == null) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList(list);
        }
        this.quaternary = list;
    }

    public Holder(Throwable e, LocationSettingsCallback locationSettingsCallback) {
        this.kind = 6;
        this.primary = e.getLocalizedMessage();
        this.secondary = e.getClass().getName();
        this.tertiary = locationSettingsCallback.trimStackTrace(e.getStackTrace());
        // Recursing on each cause yields one nested holder per link in quaternary, ending with
        // null at the innermost throwable.
        e = e.getCause();
        quaternary = e != null ? new Holder(e, locationSettingsCallback) : null;
    }

    public Holder(i_2 lists) {
        this.kind = 3;
        // The casts do not copy, so the four lists are shared with the source object.
        this.primary = (ArrayList) lists.d;
        this.secondary = (ArrayList) lists.e;
        this.tertiary = (ArrayList) lists.f;
        this.quaternary = (ArrayList) lists.g_2;
    }

    public Holder(ViewGroup root, View view2, View view3, View view4, int kind) {
        this.kind = kind;
        this.primary = root;
        this.secondary = view2;
        this.tertiary = view3;
        this.quaternary = view4;
    }

    // Static methods
    public static synchronized Holder getInstance() {
        // Synchronizing on the class keeps two threads calling this for the first time from each
        // creating an instance.
        if (instance == null) {
            instance = new Holder(0);
        }
        return instance;
    }

    public static Holder inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        // viewId is updated before each lookup, so the exception names the first required child
        // that is missing.
        View root = layoutInflater.inflate(LayoutIds.selected_task_layout, linearLayout, false);
        int viewId = ViewIds.selected_task_text;
        TextView view2 = (TextView) ViewFinder.findChildViewById(root, viewId);
        if (view2 != null) {
            viewId = ViewIds.selected_task_value;
            TextView view3 = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (view3 != null) {
                viewId = ViewIds.task_selection_cancel;
                ImageView view4 = (ImageView) ViewFinder.findChildViewById(root, viewId);
                if (view4 != null) {
                    // Kind 8, so getRoot returns primary cast to RelativeLayout.
                    return new Holder((RelativeLayout) root, view2, view3, view4, 8);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    // Public methods
    @Override // k.a_2
    public final boolean a(b_2 actionMode, MenuItem menuItem) {
        // A new v_2 item wrapper is created on every click, while the action mode wrapper is
        // reused through wrapActionMode.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(wrapActionMode(actionMode), new v_2((Context) this.secondary, (J.a_2) menuItem));
    }

    @Override // k.a_2
    public final boolean c(b_2 actionMode, n_2 menu) {
        g wrapper = wrapActionMode(actionMode);
        k_2 menus = (k_2) this.quaternary;
        // Caching by n_2 menu lets c and b hand the same E_2 to the callback for one menu across
        // create and prepare.
        Menu o = (Menu) menus.getOrDefault(menu, null);
        if (o == null) {
            o = new E_2((Context) this.secondary, menu);
            menus.put(menu, o);
        }
        return ((ActionMode.Callback) this.primary).onCreateActionMode(wrapper, o);
    }

    public o_2 build() {
        // Collects the name of each missing part; for example, if only secondary is null, str
        // becomes " exception" and the error reads "Missing required properties: exception".
        String str = "" + (((T_2) this.primary) == null ? " threads" : "");
        if (((q_2) secondary) == null) {
            str = str.concat(" exception");
        }
        if (((r_2) tertiary) == null) {
            str = com.google.common.base.StringListHelpers.concat(str, " signal");
        }
        if (((T_2) quaternary) == null) {
            str = com.google.common.base.StringListHelpers.concat(str, " binaries");
        }
        // An empty string means all four slots are non-null.
        if (str.isEmpty()) {
            return new o_2((T_2) primary, (q_2) secondary, (r_2) tertiary, (T_2) quaternary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override // k.a_2
    public final boolean b(b_2 actionMode, n_2 menu) {
        g wrapper = wrapActionMode(actionMode);
        k_2 menus = (k_2) quaternary;
        Menu o = (Menu) menus.getOrDefault(menu, null);
        if (o == null) {
            o = new E_2((Context) this.secondary, menu);
            menus.put(menu, o);
        }
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(wrapper, o);
    }

    @Override // k.a_2
    public final void g(b_2 actionMode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(wrapActionMode(actionMode));
    }

    @Override
    public View getRoot() {
        // Kind 7 roots are FlexboxLayouts; every other kind is cast to RelativeLayout, which
        // throws ClassCastException if primary holds anything else.
        switch (kind) {
            case 7:
                return (FlexboxLayout) primary;
            default:
                return (RelativeLayout) primary;
        }
    }

    public boolean hasNetworkStatePermission(Context context) {
        Boolean granted = (Boolean) tertiary;
        // The permission is checked once per holder and the result is cached in tertiary, while
        // the debug message is logged on every call that finds it denied; 0 is PERMISSION_GRANTED
        // and level 3 is Log.DEBUG.
        if (granted == null) {
            granted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
            tertiary = granted;
        }
        if (!granted.booleanValue() && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) tertiary).booleanValue();
    }

    public boolean hasWakeLockPermission(Context context) {
        // Same scheme as the network state check, but cached in secondary.
        Boolean granted = (Boolean) secondary;
        if (granted == null) {
            granted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
            secondary = granted;
        }
        if (!granted.booleanValue() && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) secondary).booleanValue();
    }

    public g wrapActionMode(b_2 actionMode) {
        // Wrappers are matched by reference to the wrapped mode with a linear scan; a miss appends
        // a new g, so the list grows by one per distinct mode and this method never removes
        // entries.
        ArrayList wrappers = (ArrayList) tertiary;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            g wrapper = (g) wrappers.get(i);
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        g wrapper = new g((Context) this.secondary, actionMode);
        wrappers.add(wrapper);
        return wrapper;
    }
}
