package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Static library for creating and managing pools.
 */
public final class Pools {

  /**
   * Returns a new pool that wraps the given pool and uses a {@link Factory} that can produce new
   * instances. Instances placed into the pool are not reset.
   *
   * @param pool The underlying Pool to use.
   * @param factory The Factory to use.
   * @param <T> The type of object to pool.
   */
  public static <T extends Poolable> Pool<T> createPool(Pool<T> pool, Factory<T> factory) {
    // Items placed back into this pool are not cleared, because the shared resetter does nothing.
    return createPoolWithResetter(pool, factory, Pools.<T>noOpResetter());
  }

  /**
   * Returns a new pool that wraps the given pool, uses a {@link Factory} that can produce new
   * instances, and a {@link Resetter} that can reset instances being placed into the pool.
   *
   * @param pool The underlying Pool to use.
   * @param factory The Factory to use.
   * @param resetter The Resetter to use.
   * @param <T> The type of object to pool.
   */
  public static <T> Pool<T> createPoolWithResetter(Pool<T> pool, Factory<T> factory,
      Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * The cast is unchecked. The shared resetter never reads its argument, so one instance is used
   * for every type.
   */
  @SuppressWarnings("unchecked")
  public static <T> Resetter<T> noOpResetter() {
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /** Returns a new pool of the given size whose instances are created by the given factory. */
  public static <T extends Poolable> Pool<T> createSizedPool(int size, Factory<T> factory) {
    return createPool(new SynchronizedPool<T>(size), factory);
  }

  /** Returns a new pool of lists that holds up to 20 lists. */
  public static <T> Pool<List<T>> createListPool() {
    // At most 20 idle lists are kept.
    return createListPoolOfSize(20);
  }

  /** Returns a new pool of lists of the given size; lists are cleared when they are released. */
  public static <T> Pool<List<T>> createListPoolOfSize(int size) {
    return createPoolWithResetter(new SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(List<T> list) {
            // Lists are emptied when released, so the next caller gets an empty list.
            list.clear();
          }
        });
  }

  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object o) {
          // Do nothing.
        }
      };

  /**
   * Wraps another pool. An empty pool is refilled from the factory, and released items go through
   * the resetter first.
   */
  public static final class FactoryPool<T> implements Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pool<T> pool;

    public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // A null from the wrapped pool means it had nothing to give, so the factory makes a new
      // instance. This returns null only if the factory does.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Only Poolable objects carry a state holder. It is set to "not released" each time an
      // instance is handed out.
      if (result instanceof Poolable) {
        ((Poolable) result).getStateHolder().setRecycled(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The instance is marked released and reset before the wrapped pool sees it. This happens
      // whatever the wrapped pool then returns.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateHolder().setRecycled(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * A resetter that can be used to provide custom reset logic for an object. Usually used to reset
   * an object to a clean state so it can be reused.
   *
   * @param <T> The type of object that can be reset.
   */
  public interface Resetter<T> {
    /**
     * Resets the internal state of object, putting it in a clean state so that it can be reused.
     *
     * @param instance The instance to reset.
     */
    void reset(T instance);
  }

  /**
   * A factory that can be used to make new instances of a specific type of object.
   *
   * @param <T> The type of object the factory can create.
   */
  public interface Factory<T> {
    /** Creates a new instance. */
    T create();
  }

  /** Making an object implement this interface makes its state available for tracking. */
  public interface Poolable {
    StateVerifier getStateHolder();
  }
}
