/*
 * Holds a picker outcome tied to the request code given at construction. addData replaces any
 * earlier entries and sets isPicker, which stays true even when the new list is empty.
 */
package learn.drive.oseven.entity;

import java.util.ArrayList;

public class PickerMediaResutl {
    private final ArrayList<MediaModel> resultData = new ArrayList<>();

    private boolean isPicker = false;

    private final int requestCode;

    public PickerMediaResutl(int requestCode) {
        this.requestCode = requestCode;
    }

    public void addData(ArrayList<MediaModel> mediaModels) {
        this.isPicker = true;
        this.resultData.clear();
        this.resultData.addAll(mediaModels);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }

    public boolean isPicker() {
        return isPicker;
    }
}
