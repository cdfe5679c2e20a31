/*
 * Draws map markers for clustered places: a single item gets a circle icon, and a group of two or
 * more gets the same circle with its count as text. The cluster manager calls
 * shouldRenderAsCluster to pick the path, then one of the two onBefore hooks styles the marker
 * options before the marker is added. Both paths center the icon on the position and lower its
 * z-index. The constructor pulls in the injected util from the app component.
 */
package com.ixranix.common.ui;

import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixranix.IxraNixApp;
import com.ixranix.common.util.CustomClusterRendererUtil;

import javax.inject.Inject;

public class CustomPlacesClusterRenderer extends DefaultClusterRenderer {

    public final Context context;
    /**
     * Package-private so the inject adapter in this package can assign it; it is set during
     * construction by appComponent.inject.
     */
    @Inject
    CustomClusterRendererUtil clusterRendererUtil;

    /**
     * Injection follows super and needs the application context to be a IxraNixApp.
     */
    public CustomPlacesClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        ((IxraNixApp) context.getApplicationContext()).appComponent.inject(this);
        this.context = context;
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);

        markerOptions.anchor(0.5f, 0.5f);
        // A negative z-index draws these markers beneath any marker left at the default z-index of
        // 0.
        markerOptions.zIndex(-0.5f);

        Drawable circleDrawable = ContextCompat.getDrawable(context,  Drawables.places_circle);
        // The bitmap matches the drawable's intrinsic size; a drawable with no intrinsic size
        // reports -1, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        circleDrawable.setBounds(0, 0, circleDrawable.getIntrinsicWidth(), circleDrawable.getIntrinsicHeight());
        circleDrawable.draw(canvas);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);

        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.zIndex(-0.5f);

        // inflate the cluster badge showing the item count and render it to a bitmap
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = new RelativeLayout(context);
        // Attaching the inflated badge to a RelativeLayout parent lets its layout parameters take
        // effect before the view is turned into a bitmap.
        inflater.inflate(LayoutIds.cluster, layout, true);
        TextView clusterValue = (TextView) layout.findViewById(ViewIds.cluster_value);
        // A cluster of 5 places shows "5".
        clusterValue.setText(String.valueOf(cluster.getSize()));
        clusterValue.setBackground(ContextCompat.getDrawable(context, Drawables.places_circle));

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CustomClusterRendererUtil.createBitmapFromView(layout)));
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {

        // Any group of two or more items becomes one cluster marker, and a lone item falls through
        // to onBeforeClusterItemRendered; for example, size 2 gives true and size 1 gives false.
        return cluster.getSize() > 1;
    }
}
