/*
 * Abstract pair of non-null key and value strings; of() returns the AutoValueServiceKey
 * implementation.
 */
package app.registry;

import javax.annotation.Nonnull;

public abstract class ServiceKey {

    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract String getValue();


    public static ServiceKey of(String key, String value) {
        return new AutoValueServiceKey(key, value);
    }

}
