package com.ixnerex.ngmobileservicelib.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The @ForApplication
 * Qualifier for dependency injections that need the Android application instance.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
