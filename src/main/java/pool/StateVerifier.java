package pool;

/**
 * Holds whether a pooled object is currently released to its pool ({@link Pools.FactoryPool}
 * sets it on acquire and release). Glide's StateVerifier keeps its setter package-private.
 */
public class StateVerifier {
  public volatile boolean isReleased;

  public void setRecycled(boolean isRecycled) {
    this.isReleased = isRecycled;
  }
}
