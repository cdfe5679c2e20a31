/*
 * Renders place and address markers on the map: a lone place is drawn as the places_circle
 * drawable, and a group of two or more places as a count bubble on that same circle. Both are
 * centred on their position and use a z-index of -0.5, so markers left at the default z-index of 0
 * draw on top of them.
 */
package com.ixranix.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.common.util.CustomClusterRendererUtil;

/**
 *  This class is used to handle the places/address clusters logic. These vary from time punch clusters
 *  which have their logic in {@link BraroTecClusterRenderer}
 */
public class PlacesClusterRenderer extends DefaultClusterRenderer {

    /**
     * Turns the inflated cluster layout into the bitmap used as a cluster's icon.
     */
    public final CustomClusterRendererUtil clusterRendererUtil;

    public final Context context;

    public PlacesClusterRenderer(Context context, GoogleMap map,
                               ClusterManager clusterManager, CustomClusterRendererUtil customClusterRendererUtil) {
        super(context, map, clusterManager);
        this.clusterRendererUtil = customClusterRendererUtil;
        this.context = context;
    }

    @Override
    public final void onBeforeClusterItemRendered(@NonNull ClusterItem person, @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(person, markerOptions);
        // Anchoring at the icon's centre keeps the circle centred on the place, instead of
        // standing on it like a pin.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.zIndex(-0.5f);

        Drawable vectorDrawable = ContextCompat.getDrawable(context, Drawables.places_circle);

        // The bitmap takes the drawable's intrinsic size and setBounds fills it exactly, so the
        // circle is drawn once at its natural size with no scaling.
        int h = vectorDrawable.getIntrinsicHeight();
        int w = vectorDrawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    public final void onBeforeClusterRendered(@NonNull Cluster cluster,
                                           @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.zIndex(-0.5f);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl = new RelativeLayout(context);
        mInflater.inflate(LayoutIds.cluster, rl, true);
        TextView tv = rl.findViewById(ViewIds.cluster_value);
                // Place clusters show only the item count with a fixed background, with no
                // validation state as punch clusters have.
                tv.setText(String.valueOf(cluster.getSize()));
                tv.setBackground(ContextCompat.getDrawable(context, Drawables.places_circle));

       Bitmap bmp = clusterRendererUtil.getBitmapFromView(rl);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        // A pair of nearby places already forms a cluster, and a single place is drawn as a lone
        // circle.
        return cluster.getSize() > 1;
    }
}
