/*
 * Stand-in for the HTTP helper (not served by any registry): a form POST to the API base URL
 * plus a path.
 */
package l.f.i;

public class p extends r {

    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}
