/*
 * Dagger factory for TimeoffHelper. get() pulls an ITimeoffDAO from the stored provider and builds
 * a new helper on each call, while create and newInstance are static entry points for making the
 * factory or a helper directly.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TimeoffHelper_Factory implements Factory<TimeoffHelper>
{
    private final Provider<ITimeoffDAO> timeoffDAOProvider;

    public TimeoffHelper_Factory(Provider<ITimeoffDAO> timeoffDAOProvider)
    {
        this.timeoffDAOProvider = timeoffDAOProvider;
    }

    @Override
    public TimeoffHelper get()
    {
        // The provider is queried on every call, so each helper gets whatever DAO the provider
        // supplies then.
        return newInstance(timeoffDAOProvider.get());
    }

    public static TimeoffHelper_Factory create(Provider<ITimeoffDAO> timeoffDAOProvider)
    {
        return new TimeoffHelper_Factory(timeoffDAOProvider);
    }

    public static TimeoffHelper newInstance(ITimeoffDAO timeoffDAO)
    {
        return new TimeoffHelper(timeoffDAO);
    }
}
