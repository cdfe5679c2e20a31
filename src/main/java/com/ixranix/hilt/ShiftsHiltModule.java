/*
 * Wires the shifts chain for the SingletonComponent. A web-service connection feeds one shared
 * ShiftWeeklySummaryDAO, which feeds a ShiftsHelper, which feeds a ShiftsController.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;
import com.ixranix.evtemex.data.daos.IShiftWeeklySummaryDAO;
import com.ixranix.evtemex.data.daos.ShiftWeeklySummaryDAO;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class ShiftsHiltModule {

    @Provides
    @Singleton
    public IShiftWeeklySummaryDAO provideIShiftWeeklySummaryDAO(IWebServiceConnection webServiceConnection){
        return new ShiftWeeklySummaryDAO(webServiceConnection);
    }

    /**
     * This method is unscoped: each injection site receives a new ShiftsController and, through
     * providesShiftsHelper, a new ShiftsHelper.
     */
    @Provides
    public ShiftsController provideShiftsController(ShiftsHelper shiftsHelper){
        return new ShiftsController(shiftsHelper);
    }

    @Provides
    public ShiftsHelper providesShiftsHelper(IShiftWeeklySummaryDAO shiftWeeklySummaryDAO){
        return new ShiftsHelper(shiftWeeklySummaryDAO);
    }
}
