/*
 * Stand-in for the permission helper (not served by any registry): the callback of a request.
 */
package g.c.a;

import java.util.List;

public interface d_2 {
    /** The granted permissions; all is true when every asked permission is granted. */
    void a(List<String> granted, boolean all);

    /** The denied permissions. */
    void b(List<String> denied, boolean never);
}
