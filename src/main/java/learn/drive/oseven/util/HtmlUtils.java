package learn.drive.oseven.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import learn.drive.oseven.App;

/**
 * Reads the article pages bundled in the assets under html/, one page per key.
 */
public class HtmlUtils {

    /**
     * The page stored for the key, or an empty string when there is none.
     */
    public static String readHtml(String key) {
        // The key becomes the file name as is: "f1" reads html/f1.html. A missing file throws, and
        // the method returns an empty string.
        try (InputStream in = App.getInstance().getAssets().open("html/" + key + ".html")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
