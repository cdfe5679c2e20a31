package imageloading;

/**
 * Target size of one ImageRequest, in pixels; zero leaves that side to the other's aspect ratio.
 */
public final class ImageRequestOptions {
    public int targetWidth;
    public int targetHeight;
}
