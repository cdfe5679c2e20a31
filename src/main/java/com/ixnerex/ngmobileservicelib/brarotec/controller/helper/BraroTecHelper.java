/*
 * Holds the BraroTec DAO for code injected as IBraroTecHelper. Of its two constructor arguments,
 * the constructor keeps only the DAO.
 */
package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.timesheet.util.TimesheetUtil;

import javax.inject.Inject;

public class BraroTecHelper implements IBraroTecHelper {
    public final IBraroTecDAO braroTecDAO;

    @Inject
    public BraroTecHelper(IBraroTecDAO braroTecDAO, TimesheetUtil timesheetUtil) {
        this.braroTecDAO = braroTecDAO;
    }
}
