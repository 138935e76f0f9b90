package app.ui.dialog;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface StringPredicate {
    /**
     * Returns true if <code>string</code> has expected format
     */
    boolean accept(String string);
}
