package calculator.house.loan;

/**
 * Ids of the views in fragment_test that TestFragment looks up.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int btnPickImage = R.id.btnPickImage;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideos = R.id.btnPickVideos;
    public static final int btnPickAudios = R.id.btnPickAudios;

    private ViewIds() {
    }
}
