/*
 * Binds team-time types for the SingletonComponent. It provides an ITeamTimeDAO built over the
 * web-service connection and a TeamTimeController built over an AsynchronousTeamTimeHelper, and
 * each is kept as a single instance per component.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.TeamTimeController;
import com.ixnerex.ngmobileservicelib.newteamtime.controller.helper.AsynchronousTeamTimeHelper;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.TeamTimeDAO;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class TeamTimeHiltModule {

    @Provides
    @Singleton
    public ITeamTimeDAO provideITeamTimeDAO(IWebServiceConnection webServiceConnection){
        return new TeamTimeDAO(webServiceConnection);
    }

    @Provides
    @Singleton
    public TeamTimeController providesLibraryTeamTimeController(AsynchronousTeamTimeHelper teamTimeHelper){
        return new TeamTimeController(teamTimeHelper);
    }
}
