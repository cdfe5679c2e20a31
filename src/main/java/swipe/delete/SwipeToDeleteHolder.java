/*
 * Holds one SwipeToDeleteUtil_Factory, created when this class is initialized and shared through a
 * static field.
 */
package swipe.delete;

import com.ixranix.error.utils.SwipeToDeleteUtil_Factory;

public abstract class SwipeToDeleteHolder
{

    public static final SwipeToDeleteUtil_Factory factory;

    static
    {
        factory = new SwipeToDeleteUtil_Factory();
    }
}
