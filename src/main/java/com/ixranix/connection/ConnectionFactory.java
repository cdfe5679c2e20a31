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
        instance = this;

    }

    /** The factory the app's graph made; AppModule's providers, which are not injected, ask it. */
    public static volatile ConnectionFactory instance;

    public static ConnectionFactory getInstance() {
        return instance;
    }

    /**
     * Kind 2 is the app's database, one connection per process (the instance ConnectionHiltModule
     * shares); any other kind is the web-service connection.
     */
    public Connection getConnection(int kind) {
        if (kind != 2) {
            return webServiceConnection;
        }
        synchronized (DatabaseConnection.class) {
            if (DatabaseConnection.instance == null) {
                DatabaseConnection connection = new DatabaseConnection(context, "Ixnerex.db", null, 47);
                connection.context = context;
                DatabaseConnection.instance = connection;
            }
            return DatabaseConnection.instance;
        }
    }

}
