/*
 * Holds one ImageDataUtil_Factory, created once when the class loads and shared through a static
 * field.
 */
package app.format;

import com.ixranix.utils.ImageDataUtil_Factory;

public abstract class ImageDataHolder {
    public static final ImageDataUtil_Factory factory = new ImageDataUtil_Factory();
}
