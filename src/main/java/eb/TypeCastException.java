/*
 * ClassCastException subtype carrying a message, so ClassCastException handlers also catch it.
 */
package eb;

public class TypeCastException extends ClassCastException {
    public TypeCastException(String str) {
        super(str);
    }
}
