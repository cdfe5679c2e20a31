/*
 * Attribute and input helper shared by three widget kinds, chosen by constructor: a seek bar, an
 * EditText or a DatePickerBase. The mode field selects the behaviour and the delegate field holds
 * what that mode needs, so each method only works for its matching mode. For a seek bar,
 * applyAttributes reads two drawable attributes and rebuilds them through tileDrawable; for an
 * EditText it reads an emoji attribute and passes it to setEmojiEnabled, while
 * createInputConnection and filterKeyListener wrap input objects. The date picker mode forwards
 * value setters to DatePickerBase.
 */
package widget.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import app.shared.TotalSummaryIncludeBinding;

import banner.ErrorBanner;

import com.ixranix.dashboard.view.ApprovalRowBinding;
import com.ixranix.expenses.activities.Checks;

import app.lantefen.EmojiTextUpdateTask;
import app.lantefen.b_2;
import app.lantefen.e_2;
import app.lantefen.i_2;

import drawables.WrappingDrawable;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import styles.StyleableIds;

public class CompatWidgetHelper implements ViewValueSetter
{
    /**
     * 0 for the seek bar constructor, 1 for EditText, 2 for DatePickerBase; applyAttributes treats
     * any non-zero mode as an EditText.
     */
    public int mode = 0;
    /**
     * Holds an ErrorBanner in mode 1 and the DatePickerBase in mode 2; in mode 0 it starts null,
     * and tileDrawable stores here the first bitmap it tiles.
     */
    public Object delegate;

    /**
     * Read in this order, so index 0 of the styled attributes is the indeterminate drawable and
     * index 1 the progress drawable.
     */
    public static final int[] DRAWABLE_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable,
    };

    public final View view;

    public CompatWidgetHelper(AbsSeekBar view)
    {
        this.view = view;
    }

    public CompatWidgetHelper(EditText editText)
    {
        this.view = editText;
        mode = 1;
        delegate = new ErrorBanner(editText);
    }

    public CompatWidgetHelper(DatePickerBase datePickerBase)
    {
        mode = 2;
        delegate = datePickerBase;
        this.view = datePickerBase;
    }

    /**
     * The cast relies on delegate being the DatePickerBase from the third constructor; both
     * setters forward to DatePickerBase's static super-setters.
     */
    @Override
    public void setFirstValue(int i2)
    {
        DatePickerBase.superSetFirstValue((DatePickerBase) delegate, i2);
    }

    @Override
    public void setSecondValue(int i2)
    {
        DatePickerBase.superSetSecondValue((DatePickerBase) delegate, i2);
    }

    /**
     * Null listeners, NumberKeyListener instances and listeners already wrapped in e_2 come back
     * unchanged; any other listener is returned wrapped in a new e_2.
     */
    public KeyListener filterKeyListener(KeyListener keyListener)
    {
        if (!(keyListener instanceof NumberKeyListener)) {
            // Wrap the listener unless it is already wrapped.
            if (!(keyListener instanceof e_2)) {
                keyListener = keyListener == null ? null : (keyListener instanceof NumberKeyListener ? keyListener : new e_2(keyListener));
            }
        }
        return keyListener;
    }

    public void applyAttributes(AttributeSet attributeSet, int n)
    {
        switch (mode)
        {
            case 0:
                AbsSeekBar absSeekBar = (AbsSeekBar) this.view;
                TotalSummaryIncludeBinding totalSummaryIncludeBinding = TotalSummaryIncludeBinding.obtainStyledAttributes(
                                absSeekBar.getContext(), attributeSet, DRAWABLE_ATTRS, n);
                Drawable drawable = totalSummaryIncludeBinding.getDrawable(0);
                if (drawable != null)
                {
                    // An AnimationDrawable is copied frame by frame: each frame goes through
                    // tileDrawable with clipping on, gets level 10000 and keeps its duration, and
                    // the copy keeps the one-shot flag.
                    if (drawable instanceof AnimationDrawable)
                    {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        int n2 = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        for (int i2 = 0; i2 < n2; ++i2)
                        {
                            Drawable drawable2 = this.tileDrawable(animationDrawable.getFrame(i2), true);
                            drawable2.setLevel(10000);
                            animationDrawable2.addFrame(drawable2, animationDrawable.getDuration(i2));
                        }
                        animationDrawable2.setLevel(10000);
                        drawable = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(drawable);
                }
                if ((drawable = totalSummaryIncludeBinding.getDrawable(1)) != null)
                {
                    // The progress drawable is tiled without clipping at the top level; inside a
                    // LayerDrawable, clipping is decided for each layer by its id.
                    absSeekBar.setProgressDrawable(this.tileDrawable(drawable, false));
                }
                totalSummaryIncludeBinding.recycle();
                break;

            default:
                // Modes 1 and 2 both reach this branch, which treats the view as an EditText.
                Context context = ((EditText) this.view).getContext();
                TypedArray a2 = context.obtainStyledAttributes(attributeSet, StyleableIds.AppCompatTextView, n, 0 );
                boolean enabled;
                try {
                    // An absent attribute counts as enabled, and the array is recycled even if a
                    // read throws.
                    if (a2.hasValue(StyleableIds.AppCompatTextView_emojiCompatEnabled)) {
                        enabled = a2.getBoolean(StyleableIds.AppCompatTextView_emojiCompatEnabled, true);
                    } else {
                        enabled = true;
                    }
                } finally {
                    a2.recycle();
                }

                setEmojiEnabled(enabled);
                break;

        }

    }

    /**
     * Works only in mode 1, since delegate is cast to ErrorBanner. A null connection gives null,
     * an existing b_2 is returned as it is, and any other connection is wrapped in a new b_2 built
     * from the binding's editText and the editor info.
     */
    public b_2 createInputConnection(InputConnection inputConnection, EditorInfo editorInfo)
    {

        InputConnection wrapped;
        ErrorBanner b = ((ErrorBanner) this.delegate);
        if (inputConnection == null) {
            wrapped = null;
        } else {
            ApprovalRowBinding binding = (ApprovalRowBinding) b.binding;
            if (!(inputConnection instanceof b_2)) {
                wrapped = new b_2((EditText) binding.editText, inputConnection, editorInfo);
            } else {
                wrapped = inputConnection;
            }
        }
        return (b_2) wrapped;

    }

    /**
     * Does nothing when the watcher's flag e already equals b. Otherwise any pending d is removed
     * from the b member of the object returned by a(), under that object's write lock, before the
     * flag changes.
     */
    public void setEmojiEnabled(boolean b)
    {
        i_2 emojiTextWatcher = (i_2) ((ApprovalRowBinding) ((ErrorBanner) this.delegate).binding).textWatcher;
        if (emojiTextWatcher.e != b)
        {
            if (emojiTextWatcher.d != null) {
                androidx.emoji2.text.i_2 emojiCompat = androidx.emoji2.text.i_2.a();
                EmojiTextUpdateTask updateTask = emojiTextWatcher.d;
                Checks.checkNotNull(updateTask, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiCompat.a;
                lock.writeLock().lock();
                try {
                    emojiCompat.b.remove(updateTask);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            emojiTextWatcher.e = b;
            // Only enabling reads the current load state and passes it, together with the
            // watcher's b, to i_2.a; disabling just stores the flag.
            if (b) {
                int loadState = androidx.emoji2.text.i_2.a().b();
                i_2.a(emojiTextWatcher.b, loadState);
            }
        }
    }

    /**
     * Recursively rebuilds a drawable for tiled drawing, and bl asks for a bitmap result to be
     * wrapped in a ClipDrawable. Layer lists are copied layer by layer, bitmaps become rounded
     * shapes with a repeating shader, and any other kind comes back unchanged.
     */
    public Drawable tileDrawable(Drawable drawable, boolean bl)
    {
        if (drawable instanceof WrappingDrawable) {
            // wrapped drawables are returned unchanged
            return drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int n = layerDrawable.getNumberOfLayers();
            Drawable[] arrdrawable = new Drawable[n];
            for (int i2 = 0; i2 < n; ++i2) {
                int n3 = layerDrawable.getId(i2);
                // Only layers with one of these two ids are tiled with clipping; every other layer
                // gets bl false.
                boolean bl2 = n3 == 16908301 || n3 == 16908303;
                arrdrawable[i2] = this.tileDrawable(layerDrawable.getDrawable(i2), bl2);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(arrdrawable);
            // The copy gets each layer's id, gravity, size and insets, so it lays out like the
            // original.
            for (int i3 = 0; i3 < n; ++i3) {
                layerDrawable2.setId(i3, layerDrawable.getId(i3));
                layerDrawable2.setLayerGravity(i3, layerDrawable.getLayerGravity(i3));
                layerDrawable2.setLayerWidth(i3, layerDrawable.getLayerWidth(i3));
                layerDrawable2.setLayerHeight(i3, layerDrawable.getLayerHeight(i3));
                layerDrawable2.setLayerInsetLeft(i3, layerDrawable.getLayerInsetLeft(i3));
                layerDrawable2.setLayerInsetRight(i3, layerDrawable.getLayerInsetRight(i3));
                layerDrawable2.setLayerInsetTop(i3, layerDrawable.getLayerInsetTop(i3));
                layerDrawable2.setLayerInsetBottom(i3, layerDrawable.getLayerInsetBottom(i3));
                layerDrawable2.setLayerInsetStart(i3, layerDrawable.getLayerInsetStart(i3));
                layerDrawable2.setLayerInsetEnd(i3, layerDrawable.getLayerInsetEnd(i3));
            }
            return layerDrawable2;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // the first tiled bitmap is kept in delegate
            if ((Bitmap) this.delegate == null) {
                this.delegate = bitmap;
            }
            // Eight radii, an x and y pair for each of the four corners, all set to 5.
            float[] arrf = {5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape roundRectShape = new RoundRectShape(arrf, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // The bitmap repeats along x and is clamped along y, and the color filter of the
            // original paint is carried over.
            shapeDrawable.getPaint().setShader((Shader) new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // gravity 3 = left, orientation 1 = horizontal
            return bl ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }

        // Drawables of any other type, and null, are returned unchanged.
        return drawable;
    }
}
