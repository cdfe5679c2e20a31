/*
 * Keeps the container holder from the last successful container load in one static field that is
 * shared across the process.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerHolderSingleton {

    private static ContainerHolder containerHolder;

    public static void setContainerHolder(ContainerHolder inContainerHolder) {
        containerHolder = inContainerHolder;
    }

}
