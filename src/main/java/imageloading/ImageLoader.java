package imageloading;

import android.content.Context;

import com.squareup.picasso.Picasso;

import app.network.SessionManager;

/**
 * The app's image loader: one shared instance that hands each request on to Picasso's singleton.
 */
public final class ImageLoader {
    public static volatile ImageLoader instance;

    public final Picasso picasso;
    /** The application context, as the app's start sets it on SessionManager. */
    public final Context context;

    public ImageLoader(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    public static ImageLoader get() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(Picasso.get(), SessionManager.context);
                }
            }
        }
        return instance;
    }

    public static ImageLoader getInstance() {
        return get();
    }
}
