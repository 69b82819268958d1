/*
 * Each public loader picks a MediaStore collection and a flag. load then runs one query on a new
 * thread, sorted by date added, turns each row into a MediaModel and posts the finished list to
 * the main looper, so the callback may touch views. Every call starts its own thread and gives
 * exactly one callback, with an empty list when the query returns no cursor or no rows.
 */
package learn.drive.oseven.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Locale;

import learn.drive.oseven.entity.MediaModel;

/**
 * Reads the device's images, videos or audio from MediaStore, newest first, off the main thread,
 * and hands the list over on the main thread.
 */
public class MediaLoader {

    public interface MediaLoadCallback {
        void onMediaLoaded(ArrayList<MediaModel> mediaList);
    }

    public static void loadImages(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0, callback);
    }

    public static void loadVideos(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2, callback);
    }

    public static void loadAudio(Context context, MediaLoadCallback callback) {
        load(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1, callback);
    }

    /**
     * flag is the MediaModel flag of the items: 0 image, 1 audio, 2 video. Images have no
     * duration.
     */
    private static void load(Context context, Uri uri, int flag, MediaLoadCallback callback) {
        // The background thread captures only the application context, not the caller's context.
        Context appContext = context.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Column 0 is always the path. Column 1, the duration, is requested only for audio and
        // video, which matches the reads in the loop.
        String[] projection = flag == 0
                ? new String[]{MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION};
        new Thread(() -> {
            ArrayList<MediaModel> mediaList = new ArrayList<>();
            try (Cursor cursor = appContext.getContentResolver().query(uri, projection, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String duration = flag == 0 ? "" : formatDuration(cursor.getLong(1));
                    mediaList.add(new MediaModel(cursor.getString(0), duration, flag));
                }
            }
            mainHandler.post(() -> callback.onMediaLoaded(mediaList));
        }).start();
    }

    private static String formatDuration(long millis) {
        // Integer division drops the leftover milliseconds: 83,999 ms gives 83 s, shown as
        // "01:23". Minutes are not capped at 59, so two hours reads "120:00".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
