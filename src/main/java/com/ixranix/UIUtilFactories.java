package com.ixranix;

/* Holds the shared UIUtil_Factory instance. */
public abstract class UIUtilFactories {
    /**
     * Created once when the class loads and shared. The field cannot be reassigned.
     */
    public static final UIUtil_Factory INSTANCE = new UIUtil_Factory();
}
