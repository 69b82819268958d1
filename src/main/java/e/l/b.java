/*
 * Exposes three int constants, each set once when the static initializer runs.
 */
package e.l;

/** @noinspection ALL*/
final public class b {
    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 2131230944;
        b = 2131231215;
        c = 2131231337;
    }
}
