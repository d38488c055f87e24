/*
 * Binder interface for the IObjectWrapper descriptor, declaring no methods of its own. asInterface
 * turns an IBinder into an ObjectWrapper, returning the same-process object when one is registered
 * under the descriptor and a proxy around the binder otherwise.
 */
package lifecycle;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {

  class ObjectWrapperStub extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {

    public ObjectWrapperStub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper asInterface(IBinder iBinder) {
      // A null binder gives null rather than a proxy.
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface =
          iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      return (queryLocalInterface instanceof ObjectWrapper)
          ? (ObjectWrapper) queryLocalInterface
          : new ObjectWrapperProxy(iBinder);
    }

    public static final class ObjectWrapperProxy extends com.google.android.gms.internal.common.zza implements
        ObjectWrapper {
      public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }
}
