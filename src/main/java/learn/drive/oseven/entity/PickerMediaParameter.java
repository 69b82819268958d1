/*
 * Carries the options for a media picker through a chain of setters that each return this, for
 * example new PickerMediaParameter().video().max(9).requestCode(2001). Only type, min and max
 * travel through an Android Parcel. The request code and the current selection are not written, so
 * a copy rebuilt from a Parcel holds the default request code 1001 and an empty selection.
 */
package learn.drive.oseven.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/*
多媒体选择器参数设置构造类
*/
public class PickerMediaParameter implements Parcelable {
    public static final String PICKER_MEDIA = "PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA = "PickerMedia";
    /**
     * Outside the Parcel constructor, type holds only one of these three values, because only
     * audio(), picture() and video() assign it.
     */
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int DEFAULT_REQUEST_CODE = 1001;
    public static final int RESULT_OK = 1000;

    public static final Parcelable.Creator<PickerMediaParameter> CREATOR = new Parcelable.Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel source) {
            return new PickerMediaParameter(source);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };

    /*选择资源类型,default 图片*/
    private int type = TYPE_PICTURE;

    /*最小选择数,default 1*/
    private int min = 1;

    /*最大选择数,default 1*/
    private int max = 1;

    /*打开相册请求码*/
    private int requestCode = DEFAULT_REQUEST_CODE;

    /**
     * A final list owned by this object. getPickerData hands it out directly, so edits made by a
     * caller change this selection.
     */
    private final ArrayList<MediaModel> pickerData = new ArrayList<>();

    public PickerMediaParameter() {

    }

    /**
     * Reads the ints in the order writeToParcel writes them: type, min, max. Changing one order
     * without the other would swap the values.
     */
    protected PickerMediaParameter(Parcel in) {
        this.type = in.readInt();
        this.min = in.readInt();
        this.max = in.readInt();
    }

    /**
     * 设置媒体类型为Audio
     */
    public PickerMediaParameter audio() {
        this.type = TYPE_AUDIO;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    /**
     * 获取已被选择的多媒体资源
     */
    public ArrayList<MediaModel> getPickerData() {
        return pickerData;
    }

    /**
     * 获取打开相册的请求码
     */
    public int getRequestCode() {
        return this.requestCode;
    }

    public int getType() {
        return type;
    }

    /**
     * 设置最大可选择资源数目，default 1
     */
    public PickerMediaParameter max(int max) {
        // No check is made against min, so callers must keep min at or below max.
        this.max = max;
        return this;
    }

    /**
     * 设置最小可选择资源数目，default 1
     */
    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    /**
     * 设置当前选中的多媒体数据
     */
    public PickerMediaParameter pickerData(List<MediaModel> data) {
        // Clears before copying, so passing the list returned by getPickerData empties it: clear
        // removes everything and addAll then adds nothing. A null argument throws only after the
        // clear has already run.
        this.pickerData.clear();
        this.pickerData.addAll(data);
        return this;
    }

    /**
     * 设置媒体类型为Picture
     */
    public PickerMediaParameter picture() {
        this.type = TYPE_PICTURE;
        return this;
    }

    /**
     * 设置打开相册的请求码
     */
    public PickerMediaParameter requestCode(int code) {
        this.requestCode = code;
        return this;
    }

    /**
     * 设置媒体类型为Video
     */
    public PickerMediaParameter video() {
        this.type = TYPE_VIDEO;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
    }
}
