package com.ixranix.connection;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ConnectionFactory {

    public final Connection webServiceConnection;

    public final Context context;

    /**
     * The connection is the one bound under the name "WebServiceConnection". The context is the
     * application context, so this singleton does not hold an activity alive.
     */
    @Inject
    public ConnectionFactory(@Named("WebServiceConnection") Connection webServiceConnection , @ApplicationContext Context context) {

        this.webServiceConnection = webServiceConnection;
        this.context = context;

    }

}
