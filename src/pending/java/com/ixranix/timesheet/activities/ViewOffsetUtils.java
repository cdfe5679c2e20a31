package com.ixranix.timesheet.activities;

/**
 * Named by the breadcrumb code only as a class literal (X.class.getEnclosingMethod(), null for a
 * top-level class). Its body was a layout library's view-offset helper and its position callbacks, which the shrinker placed under this name; it is kept out
 * of the build in src/stayout (ViewOffsetUtils.merged-library-code.txt).
 */
public abstract class ViewOffsetUtils {
}
