/*
 * Holds the settings for one image load and runs it through the shared loader's Picasso.
 * placeholder() and transform() return the request so calls can chain, callers set the size on
 * options directly, and into() must come last because it reads all of these and starts the load.
 */
package imageloading;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * One image load: collects placeholder, size and transformation, and starts it through Picasso
 * in into().
 */
public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final ImageRequestOptions options = new ImageRequestOptions();
    public int placeholderResId;
    public Transformation transformation;

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public ImageRequest placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ImageRequest transform(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public void into(ImageView target) {
        RequestCreator creator = loader.picasso.load(uri);
        // Zero means no placeholder, since Android never gives a resource that id.
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        // One nonzero side is enough: width 200 with height 0 lets Picasso scale the height by the
        // aspect ratio.
        if (options.targetWidth != 0 || options.targetHeight != 0) {
            creator.resize(options.targetWidth, options.targetHeight);
        }
        if (transformation != null) {
            creator.transform(transformation);
        }
        creator.into(target);
    }
}
