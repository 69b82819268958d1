/*
 * Exposes four int constants assigned in the static block, so callers read them at runtime rather
 * than inlining them.
 */
package f.a.a;

/** @noinspection ALL*/
final public class c {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131165310;
        b = 2131165333;
        c = 2131165336;
        d = 2131165446;
    }
}
