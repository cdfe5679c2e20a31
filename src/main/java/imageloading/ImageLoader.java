package imageloading;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app's image loader: one shared instance that hands each request on to Picasso's singleton.
 */
public final class ImageLoader {
    public static volatile ImageLoader instance;

    public final Picasso picasso;
    /** The application context Picasso was started with (set by its content provider). */
    public final Context context;

    public ImageLoader(Picasso picasso, Context context) {
        this.picasso = picasso;
        this.context = context;
    }

    public static ImageLoader get() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(Picasso.get(), providerContext());
                }
            }
        }
        return instance;
    }

    public static ImageLoader getInstance() {
        return get();
    }

    /** Picasso keeps the application context in its provider's package-private field only. */
    private static Context providerContext() {
        try {
            Field field = Class.forName("com.squareup.picasso.PicassoProvider").getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Picasso context unavailable", e);
        }
    }
}
