package callback;

/**
 * Receives the answer of a confirm dialog: true for the positive button, false for the negative.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
