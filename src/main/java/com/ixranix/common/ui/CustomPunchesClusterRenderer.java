/*
 * Turns punch items into map marker icons by inflating a layout into an off-screen RelativeLayout,
 * filling in its views, and converting it to a bitmap with CustomClusterRendererUtil. The
 * clustering library calls onBeforeClusterItemRendered for lone punches and
 * onBeforeClusterRendered for groups, and shouldRenderAsCluster decides which path a cluster
 * takes. The context kept by the constructor is reused for inflation and drawable lookup. The
 * injected util field is only dereferenced before its static bitmap helper is called.
 */
package com.ixranix.common.ui;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.common.util.CustomClusterRendererUtil;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Draws punches on the map. A single punch gets an action icon, and a group gets a count badge
 * whose background shows whether any validation messages exist. Every item is cast to BraroTec,
 * so any other ClusterItem type fails the casts below.
 */
public class CustomPunchesClusterRenderer extends DefaultClusterRenderer {
   /**
    * Kept as given to the constructor, not the application context, and used for every inflation
    * and drawable lookup.
    */
   public final Context context;
   @Inject
   ILaunchDarklyConfigUtil launchDarklyConfigUtil;
   @Inject
   CustomClusterRendererUtil clusterRendererUtil;

   public CustomPunchesClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager) {
      super(context, googleMap, clusterManager);

      // The application context must be IxraNixApp or this cast throws. Injection fills
      // both @Inject fields here, before any render callback can use them.
      IxraNixApp app = (IxraNixApp) context.getApplicationContext();
      app.objectGraph.inject(this);
      this.context = context;
   }


   @Override
   public final void onBeforeClusterItemRendered (final ClusterItem item,
                                               final MarkerOptions markerOptions) {
      super.onBeforeClusterItemRendered(item, markerOptions);

      // Every item handed to this renderer must be a BraroTec, or this cast throws
      // ClassCastException.
      BraroTec braroTec = (BraroTec) item;
       LayoutInflater mInflater = (LayoutInflater)
               this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

       RelativeLayout customView = new RelativeLayout(this.context);
       // attachToRoot is true, so the cluster_item layout becomes a child of customView and the
       // findViewById below searches it.
       mInflater.inflate(LayoutIds.cluster_item, customView, true);


       ImageView  iconView = (ImageView)customView.findViewById(ViewIds.action_icon_image);

       // The in and transfer actions share the clocked-in icon pair. Any other action URI leaves
       // the icon the layout defines.
       if("urn:ixnerex:time-punch-action:in".equals(braroTec.actionUri)
               || "urn:ixnerex:time-punch-action:transfer".equals(braroTec.actionUri)) {
           iconView.setImageResource(Drawables.clockedin);

           setIconVisibilityWithValidation(braroTec, iconView, Drawables.clockedinwvalidations,Drawables.punch_v2_clock_in);
       }else if("urn:ixnerex:time-punch-action:start-break".equals(braroTec.actionUri)) {
           setIconVisibilityWithValidation(braroTec, iconView, Drawables.breakwvalidation,Drawables.punch_v2_break);
      }else if("urn:ixnerex:time-punch-action:out".equals(braroTec.actionUri)) {
           setIconVisibilityWithValidation(braroTec, iconView, Drawables.clockedoutwvalidation,Drawables.punch_v2_clock_out);
      }

      // Calling getClass throws NullPointerException if injection left the field null; the bitmap
      // helper itself is static.
      clusterRendererUtil.getClass();
       // The filled view is flattened to a bitmap and set as the marker icon before the marker is
       // added.
       markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CustomClusterRendererUtil.createBitmapFromView(customView)));

   }

   /**
    * Picks validationIcon when there is at least one validation message; a null result, a null
    * list or an empty list all pick nonValidationIcon.
    */
   private void setIconVisibilityWithValidation(BraroTec braroTec, ImageView iconView,int validationIcon, int nonValidationIcon) {
       if(braroTec.punchValidationResult != null &&
               braroTec.punchValidationResult.validationMessages != null &&
               braroTec.punchValidationResult.validationMessages.size() > 0) {
           iconView.setImageResource(validationIcon);
      } else {
           iconView.setImageResource(nonValidationIcon);
      }
   }


   @Override
   public final void onBeforeClusterRendered (Cluster cluster,
                                                 MarkerOptions markerOptions) {
      super.onBeforeClusterRendered(cluster, markerOptions);

       LayoutInflater mInflater = (LayoutInflater)
               this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

       RelativeLayout customView = new RelativeLayout(this.context);
       mInflater.inflate(LayoutIds.cluster, customView, true);
       TextView clusterView = (TextView)customView.findViewById(ViewIds.cluster_value);
      // The badge shows the number of items in the cluster, for example "5" for five grouped
      // punches.
      clusterView.setText(String.valueOf(cluster.getSize()));

       int clusterTotalValidationCount = 0;
       // getItems is used as a raw collection, so each element is cast to BraroTec as the loop
       // runs and any other item type throws there.
       Collection<BraroTec> clusterPunches = cluster.getItems();
       for(BraroTec braroTec : clusterPunches){
           if(braroTec.punchValidationResult != null &&
                   braroTec.punchValidationResult.validationMessages != null &&
                    braroTec.punchValidationResult.validationMessages.size()>0){
               // Messages are summed across punches, for example 2 and 1 give 3, but only whether
               // the total exceeds zero decides the background.
               clusterTotalValidationCount += braroTec.punchValidationResult.validationMessages.size();
          }
      }
       if(clusterTotalValidationCount > 0){
           clusterView.setBackground(ContextCompat.getDrawable(this.context, Drawables.clusterwvalidation));
      }
       else{
           clusterView.setBackground(ContextCompat.getDrawable(this.context, Drawables.clusterwithoutvalidation));
       }



       clusterRendererUtil.getClass();
       markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CustomClusterRendererUtil.createBitmapFromView(customView)));


   }

   /**
    * A cluster holding one item is drawn as that single item, and any cluster of two or more gets
    * the count badge.
    */
   @Override
   public final boolean shouldRenderAsCluster(Cluster cluster) {
      return cluster.getSize() > 1;
   }
}
