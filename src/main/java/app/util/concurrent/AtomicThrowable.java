package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors from several threads; after terminate() no more can be added.
 */
public final class AtomicThrowable extends AtomicReference<Throwable>{
    /**
     * Atomically adds the throwable to this holder
     * if it is still non terminated.
     * @param t the throwable to add
     * @return true if successfully added, false otherwise
     */
    public boolean addThrowable(Throwable t){
        return ExceptionHelper.addThrowable(this, t);
    }

    /**
     * Returns the contained throwable if any and sets the internal
     * state to terminated.
     * @return the last throwable or null until this call is made
     */
    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
