/*
 * Abstract base type that implements the Play services ResultCallback and adds no members of its
 * own.
 */
package com.ixranix.timesheet.activities;

import com.google.android.gms.common.api.ResultCallback;

public abstract class AbstractResultCallback
        implements ResultCallback
{
}
