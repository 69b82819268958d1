/*
 * Holds one int constant, assigned by a static initializer at class load.
 */
package androidx.lifecycle.a0;

/** @noinspection ALL*/
final public class a {
    public static final int a;

    static {
        a = 2131231335;
    }
}
