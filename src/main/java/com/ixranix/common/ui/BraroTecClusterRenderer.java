/*
 * Renders time punch markers for a map cluster manager. A lone punch gets an icon chosen from its
 * action URI and from whether it carries validation messages. A group of two or more punches gets
 * a bubble showing the item count, with a background that flags any validation messages. Both
 * paths inflate a layout into a fresh RelativeLayout, fill it, and turn it into a bitmap through
 * CustomClusterRendererUtil before setting it as the marker icon. Every cluster item must be a
 * BraroTec, since both paths cast to it.
 */
package com.ixranix.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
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
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.common.util.CustomClusterRendererUtil;

import java.util.Collection;

/**
 * This class is used to display the logic of the time punch clusters when displayed on the map.
 * Places/Address clusters have their handling in {@link PlacesClusterRenderer}
 */
public class BraroTecClusterRenderer extends DefaultClusterRenderer {

    /**
     * Supplies the layout inflater and the drawables for every marker this renderer draws.
     */
    public final Context context;

    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Converts each inflated marker layout into the bitmap used as the marker icon.
     */
    public final CustomClusterRendererUtil clusterRendererUtil;

    public BraroTecClusterRenderer(Context context, GoogleMap map,
                                    ClusterManager clusterManager, ILaunchDarklyConfigUtil launchDarklyConfigUtil,
                                    CustomClusterRendererUtil clusterRendererUtil) {
        // The base renderer uses the map and the cluster manager to place the markers; this class
        // only decides how each marker looks.
        super(context, map, clusterManager);
        this.context = context;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
        this.clusterRendererUtil = clusterRendererUtil;
    }

    @Override
    public final void onBeforeClusterItemRendered(@NonNull ClusterItem person, @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(person, markerOptions);

        // Every item handed to this renderer must be a BraroTec, or this cast throws.
        BraroTec punch =(BraroTec) person;
        // A new RelativeLayout on each call gives every marker its own view tree, so an image set
        // for one punch never carries over into another punch's bitmap.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl = new RelativeLayout(context);
        mInflater.inflate(LayoutIds.cluster_item, rl, true);
        ImageView clusterImage = rl.findViewById(ViewIds.action_icon_image);

        // Clock-in and transfer punches share the clock-in icons. An action URI that matches none
        // of the four strings leaves whatever image the cluster_item layout declares.
        if ("urn:ixnerex:time-punch-action:in".equals(punch.actionUri) ||
                "urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri) ) {

                clusterImage.setImageResource(Drawables.clockedin);

            // A punch counts as having validations only when the result, its message list and at
            // least one message are all present; a null result or an empty list picks the plain
            // icon.
            if (punch.punchValidationResult != null && punch.punchValidationResult.validationMessages != null && punch.punchValidationResult.validationMessages.size() > 0) {
                clusterImage.setImageResource(Drawables.clockedinwvalidations);
            }
            else{
                clusterImage.setImageResource(Drawables.punch_v2_clock_in);
            }
        } else if ("urn:ixnerex:time-punch-action:start-break".equals(punch.actionUri) ) {
            if (punch.punchValidationResult != null && punch.punchValidationResult.validationMessages != null && punch.punchValidationResult.validationMessages.size() > 0) {

                clusterImage.setImageResource(Drawables.breakwvalidation);
            }
            else{
                clusterImage.setImageResource(Drawables.punch_v2_break);
            }
        } else if ("urn:ixnerex:time-punch-action:out".equals(punch.actionUri) ) {
            if (punch.punchValidationResult != null && punch.punchValidationResult.validationMessages != null && punch.punchValidationResult.validationMessages.size() > 0) {
                clusterImage.setImageResource(Drawables.clockedoutwvalidation);
            }
            else{
                clusterImage.setImageResource(Drawables.punch_v2_clock_out);
            }
        }


        // Snapshots the filled layout into a bitmap, so view changes made after this line would
        // not reach the marker.
        Bitmap bmp = clusterRendererUtil.getBitmapFromView(rl);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));
    }

    @Override
    public final void onBeforeClusterRendered(@NonNull Cluster cluster,
                                           @NonNull MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rl = new RelativeLayout(context);
        mInflater.inflate(LayoutIds.cluster, rl, true);
        TextView tv = rl.findViewById(ViewIds.cluster_value);
        // The bubble shows how many punches the cluster holds, not how many validation messages
        // they carry.
        tv.setText(String.valueOf(cluster.getSize()));

        // Validation messages are summed over all punches, but only whether the total is above
        // zero matters. Punches with 2, 0 and 1 messages give 3 and the validation background;
        // all-empty or null results leave 0 and the plain background.
        int withCount = 0;
        // This unchecked cast relies on the cluster holding only BraroTec items.
        for(BraroTec t : (Collection<BraroTec>) cluster.getItems()) {
            if (t.punchValidationResult != null && t.punchValidationResult.validationMessages != null && t.punchValidationResult.validationMessages.size() > 0) {
                withCount = withCount+t.punchValidationResult.validationMessages.size();
            }
        }
        if (withCount > 0) {
            tv.setBackground(ContextCompat.getDrawable(context, Drawables.clusterwvalidation));
        }
        else{
            tv.setBackground(ContextCompat.getDrawable(context, Drawables.clusterwithoutvalidation));
        }

        Bitmap bmp = clusterRendererUtil.getBitmapFromView(rl);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        // Two or more nearby punches merge into a cluster, while a single punch is always drawn
        // through onBeforeClusterItemRendered.
        return cluster.getSize() > 1;
    }
}
