/*
 * Exposes four int constants, all assigned in one static initializer and fixed after class load.
 */
package e.q;

/** @noinspection ALL*/
final public class j_2 {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131231174;
        b = 2131231175;
        c = 2131231286;
        d = 2131231287;
    }
}
