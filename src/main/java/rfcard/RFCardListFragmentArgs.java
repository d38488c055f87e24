/*
 * Navigation argument holder for a single required, non-null "deviceId" string. fromBundle
 * validates and copies it into the arguments map. getDeviceId reads it back from the map, and
 * equals, hashCode and toString all depend only on that value.
 */
package rfcard;

import android.os.Bundle;

import java.util.HashMap;

public class RFCardListFragmentArgs {
   public final HashMap arguments = new HashMap();

   /**
    * Throws IllegalArgumentException when the key is absent or its value is null; the class loader
    * is set on the bundle before any value is read.
    */
   public static RFCardListFragmentArgs fromBundle(Bundle bundle) {
      RFCardListFragmentArgs args = new RFCardListFragmentArgs();
      bundle.setClassLoader(RFCardListFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("deviceId")) {
         String deviceId = bundle.getString("deviceId");
         if (deviceId == null) {
            throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("deviceId", deviceId);
      } else {
         throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public String getDeviceId() {
      return (String)this.arguments.get("deviceId");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && RFCardListFragmentArgs.class == object.getClass()) {
         RFCardListFragmentArgs that = (RFCardListFragmentArgs)object;
         // Both sides must agree on whether deviceId is present before their values are compared.
         if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
            return false;
         } else {
            return this.getDeviceId() != null ? this.getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // With a single field, the hash is 31 plus the deviceId hash, or 31 when deviceId is null.
      result = result * 31 + (this.getDeviceId() != null ? this.getDeviceId().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "RFCardListFragmentArgs{deviceId=" + this.getDeviceId() + "}";
   }
}
