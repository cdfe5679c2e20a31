package com.ixranix.utils;

import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;

import java.io.File;

import javax.inject.Inject;

/**
 * What the rooted-device check looks for: the su and busybox binaries in the usual binary folders,
 * and the packages of the common root managers. mTrackerHelper logs each step.
 */
public class RootCheck {
    /** The root managers' packages; the check reads the first seven. */
    public static final String[] knownRootPackages = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk"
    };
    public static final String[] rootAppPackages = knownRootPackages;

    private static final String[] BINARY_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    @Inject
    public TrackerHelper mTrackerHelper;

    @Inject
    public RootCheck() {
    }

    /** True when a file of this name stands in one of the binary folders. */
    public boolean checkForBinary(String filename) {
        for (String path : BINARY_PATHS) {
            if (new File(path, filename).exists()) {
                if (mTrackerHelper != null) {
                    mTrackerHelper.log(4, "RootCheck", path + filename + " binary detected!");
                }
                return true;
            }
        }
        return false;
    }
}
