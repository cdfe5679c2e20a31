/*
 * Builds a FirebaseCrash from the FirebaseAppHandle and the AnalyticsHandle that it looks up in
 * the given container. The shared INSTANCE serves as the registrar object.
 */
package app.firebase;

import components.ComponentContainer;
import components.ComponentRegistrar;

import com.google.firebase.crash.FirebaseCrash;

import analytics.AnalyticsHandle;

import firebaseapp.FirebaseAppHandle;

public final class CrashComponentFactory implements ComponentRegistrar {
   @Override
   public final Object create(ComponentContainer container) {
      Object obj1 = container.get(FirebaseAppHandle.class);
      Object obj2 = container.get(AnalyticsHandle.class);
      FirebaseCrash fc = new FirebaseCrash((FirebaseAppHandle)obj1,(AnalyticsHandle)obj2);
      return fc;
   }

   public static final CrashComponentFactory INSTANCE = new CrashComponentFactory();
}
