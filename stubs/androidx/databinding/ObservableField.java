// Stand-in replacement for the Android data-binding runtime, which Maven Central does not serve.
package androidx.databinding;

/** An observable object holder. Like the library, set() notifies when the reference changes. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
