/*
 * Exercises PickerMediaActivity against a fake MediaStore provider that always lists the three
 * paths in IMAGES. open() optionally grants the all-files storage permission, then launches the
 * picker with a PickerMediaParameter extra. choose() waits for the list to show all three images
 * and taps the given positions in order. confirm() clicks the dialog's right icon, and result()
 * reads back the finished activity's result. Refusal tips are read from the latest dialog, and the
 * last test checks the options' Parcel round trip on its own.
 */
package learn.drive.oseven;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import learn.drive.oseven.activty.PickerMediaActivity;
import learn.drive.oseven.entity.MediaModel;
import learn.drive.oseven.entity.PickerMediaParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final List<String> IMAGES = Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg");

    private Activity picker;

    /** MediaStore's provider as a device with three images has it, for images only; Robolectric has none. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each row holds one value, the path, so the picker gets c, b, a in IMAGES order
            // whatever selection or sort order it asks for. The cursor's columns are the caller's
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : IMAGES) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Env.ads(false);
        // Registering Media under MediaStore.AUTHORITY makes MediaStore queries in every test
        // resolve to this provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    private void open(PickerMediaParameter options, boolean granted) throws Exception {
        if (granted) {
            // The permission is granted only when asked, so the no-permission test starts without
            // it and sees the refusal text.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        picker = Env.launch(new Intent(RuntimeEnvironment.getApplication(), PickerMediaActivity.class)
                .putExtra(PickerMediaParameter.PICKER_MEDIA, options));
    }

    private int shown() {
        return ((RecyclerView) picker.findViewById(R.id.recyclerPickerMedia)).getAdapter().getItemCount();
    }

    private void choose(int... positions) throws Exception {
        // Waits until all three images are listed, so every tapped position exists.
        Env.until(() -> shown() == IMAGES.size());
        for (int position : positions) {
            Env.tap(picker.getWindow().getDecorView(), R.id.recyclerPickerMedia, position);
        }
    }

    private void confirm() {
        Env.click(picker.findViewById(R.id.qmui_dialog_edit_right_icon));
    }

    @SuppressWarnings("unchecked")
    private List<String> result() {
        ShadowActivity shadow = shadowOf(picker);
        // The result code must be RESULT_OK before the chosen MediaModel list is read from the
        // PICKER_MEDIA extra and reduced to paths.
        assertEquals(PickerMediaParameter.RESULT_OK, shadow.getResultCode());
        List<String> paths = new ArrayList<>();
        for (MediaModel media : (ArrayList<MediaModel>) shadow.getResultIntent().getSerializableExtra(PickerMediaParameter.PICKER_MEDIA)) {
            paths.add(media.getPath());
        }
        return paths;
    }

    private String tip() {
        // The first text in the latest dialog's window is taken as the tip message.
        return Env.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void withStorageGrantedTheImagesShowAndTheChosenOneIsReturned() throws Exception {
        open(new PickerMediaParameter().picture(), true);
        assertTrue(Env.texts(picker).contains("选择图片"));
        choose(1);
        confirm();
        assertTrue(picker.isFinishing());
        // Position 1 is /sdcard/DCIM/b.jpg, the only path returned.
        assertEquals(Arrays.asList(IMAGES.get(1)), result());
    }

    @Test
    public void withoutStorageItSaysSoAndItsButtonOpensTheSettingsFromWhichTheImagesLoad() throws Exception {
        open(new PickerMediaParameter().picture(), false);
        assertTrue(Env.texts(picker).contains("未授予访问存储权限，无法访问本地图片！"));
        Env.click(Env.touchable(picker.getWindow().getDecorView(), "去授权"));
        // The authorize button must start the all-files access settings screen for result 1025.
        // Granting the permission and then delivering RESULT_OK must make the picker list the
        // three images.
        ShadowActivity.IntentForResult settings = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(1025, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(picker).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Env.until(() -> shown() == IMAGES.size());
    }

    @Test
    public void withALimitOfOneANewChoiceReplacesTheOld() throws Exception {
        open(new PickerMediaParameter().picture(), true);
        // With the default limit, choosing position 0 (c.jpg) and then 2 (a.jpg) leaves only a.jpg
        // selected.
        choose(0, 2);
        confirm();
        assertEquals(Arrays.asList(IMAGES.get(2)), result());
    }

    @Test
    public void aReachedLimitRefusesAndTooFewKeepThePickerOpen() throws Exception {
        // With min 2 and max 2, confirming one choice shows 最少2张图片 and keeps the picker open.
        // Adding position 1 reaches two, so position 2 is refused with 最多2张图片. The result is c.jpg
        // then b.jpg.
        open(new PickerMediaParameter().picture().min(2).max(2), true);
        choose(0);
        confirm();
        assertEquals("最少2张图片", tip());
        assertFalse(picker.isFinishing());
        choose(1, 2);
        assertEquals("最多2张图片", tip());
        confirm();
        assertEquals(IMAGES.subList(0, 2), result());
    }

    @Test
    public void theOptionsKeepTypeMinAndMaxThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // requestCode(7) is written as well, but the copy read back reports DEFAULT_REQUEST_CODE,
        // so only type, min and max come through the parcel.
        new PickerMediaParameter().video().min(2).max(5).requestCode(7).writeToParcel(parcel, 0);
        // Rewinds to the start, since writing left the parcel's position at the end of the data.
        parcel.setDataPosition(0);
        PickerMediaParameter read = PickerMediaParameter.CREATOR.createFromParcel(parcel);
        assertEquals(PickerMediaParameter.TYPE_VIDEO, read.getType());
        assertEquals(2, read.getMin());
        assertEquals(5, read.getMax());
        assertEquals(PickerMediaParameter.DEFAULT_REQUEST_CODE, read.getRequestCode());
    }
}
