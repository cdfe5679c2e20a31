/*
 * Component factory that builds its object by handing the container to a static TransportRegistrar
 * method.
 */
package transport.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {
   /**
    * Shared instance holding no state.
    */
   public static final TransportComponentFactory INSTANCE = new TransportComponentFactory();

   @Override
   public final Object create(ComponentContainer componentContainer) {
      return TransportRegistrar._lambda$getComponents$0(componentContainer);
   }
}
