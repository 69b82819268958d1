package learn.drive.oseven;

/**
 * View ids of the media picker screen, each the id of its view in activity_picker_media.
 */
public final class ViewIds {
    /**
     * These alias the generated R ids, so the layout must keep these view ids.
     */
    public static final int topbar = R.id.topbar;
    /**
     * The two ad containers are the layout's bannerView and bannerView2, under other names.
     */
    public static final int firstAdContainer = R.id.bannerView;
    public static final int secondAdContainer = R.id.bannerView2;
    public static final int recyclerPickerMedia = R.id.recyclerPickerMedia;
    public static final int emptyView = R.id.emptyView;
}
