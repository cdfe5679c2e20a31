/*
 * Abstract base whose subclasses supply dispatch(); listeners is one static set shared by every
 * instance.
 */
package com.ixnerex.ngmobileservicelib.notification;

import java.util.HashSet;

import javax.inject.Inject;

public abstract class Notifier {
    public static HashSet listeners;

    @Inject
    public Notifier() {
    }

    public abstract void dispatch();
}
