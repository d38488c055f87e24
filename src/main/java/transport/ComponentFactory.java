/*
 * Firebase component factory for the transport runtime. create initializes TransportRuntime with
 * the container's Context and returns a transport factory for the legacy CCT destination. One
 * shared INSTANCE is exposed through getInstance.
 */
package transport;

import com.google.firebase.datatransport.TransportRegistrar;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory<Object> {
   public static final ComponentFactory INSTANCE = new ComponentFactory();

   public static com.google.firebase.components.ComponentFactory<Object> getInstance() {
      return INSTANCE;
   }

   @Override
   public Object create(ComponentContainer componentContainer) {
      // Does what TransportRegistrar's (private) component lambda does with the given container.
      TransportRuntime.initialize(componentContainer.get(Context.class));
      // initialize has to run before this, since getInstance needs the runtime already set up.
      return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
   }
}
