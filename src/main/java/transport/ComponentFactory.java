package transport;

import com.google.firebase.datatransport.TransportRegistrar;

import checks.ComponentContainer;
import checks.Registrar;

public final class ComponentFactory implements Registrar {
   /**
    * One shared instance; the factory holds no state.
    */
   public static final ComponentFactory INSTANCE = new ComponentFactory();

   public static Registrar getInstance() {
      return INSTANCE;
   }

   @Override
   public Object create(ComponentContainer componentContainer) {
      // Delegates to TransportRegistrar's component lambda with the given container.
      return TransportRegistrar._lambda$getComponents$0(componentContainer);
   }
}
