/*
 * The three fields are final and travel between screens either parcelled or serialized. equals and
 * hashCode use the path alone, so a different duration or flag does not split two entries for one
 * file.
 */
package learn.drive.oseven.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One local media item. flag: 0 image, 1 audio, 2 video. Two items are equal when their paths
 * are, which the picker's selection relies on.
 */
public class MediaModel implements Parcelable, Serializable {
    public static final Parcelable.Creator<MediaModel> CREATOR = new Parcelable.Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: path, duration, flag. Changing one order
            // without the other mixes the fields up.
            return new MediaModel(source.readString(), source.readString(), source.readInt());
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    private final String path;
    /** Such as "01:23". */
    private final String duration;
    private final int flag;

    public MediaModel(String path, String duration, int flag) {
        this.path = path;
        this.duration = duration;
        this.flag = flag;
    }

    public String getPath() {
        return path;
    }

    public String getDuration() {
        return duration;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public boolean equals(Object o) {
        // An item with a null path equals nothing, not even itself.
        return o instanceof MediaModel && path != null && path.equals(((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        // Null paths hash to 0, which agrees with equals because such items are never equal.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(duration);
        dest.writeInt(flag);
    }
}
