package com.ixranix.timesheet.activities;

/**
 * Named by the breadcrumb code only as a class literal (X.class.getEnclosingMethod(), null for a
 * top-level class). Its body was a services library's result callback, which the shrinker placed under this name; it is kept out
 * of the build in src/stayout (AbstractResultCallback.merged-library-code.txt).
 */
public abstract class AbstractResultCallback {
}
