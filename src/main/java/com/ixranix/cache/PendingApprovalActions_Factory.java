/*
 * Dagger factory that builds PendingApprovalActions from five providers. get() asks each provider
 * for a value and passes the five values to newInstance, which calls the constructor directly.
 * get() therefore makes a new object on every call, and the single instance implied by the
 * Singleton scope metadata is kept by whichever component uses this factory. The Named qualifier
 * metadata marks that the connection comes from the named binding that the constructor asks for.
 */
package com.ixranix.cache;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.OvertimeRequestsDAO;
import com.ixranix.approvals.data.daos.ApprovalsDAO;
import com.ixranix.approvals.data.daos.ExpensesApprovalsDAO;
import com.ixranix.approvals.data.daos.TimeoffApprovalsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PendingApprovalActions_Factory implements Factory<PendingApprovalActions> {
    private final Provider<Connection> databaseConnectionProvider;

    private final Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider;

    private final Provider<OvertimeRequestsDAO> overtimeRequestsDAOProvider;

    private final Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider;

    private final Provider<ApprovalsDAO> approvalsDAOProvider;

    @Override
    public PendingApprovalActions get() {
        // Reads the providers in constructor-parameter order, so the expenses DAO comes before the
        // overtime DAO, unlike the field order in PendingApprovalActions.
        return newInstance(databaseConnectionProvider.get(), expensesApprovalsDAOProvider.get(), overtimeRequestsDAOProvider.get(), timeoffApprovalsDAOProvider.get(), approvalsDAOProvider.get());
    }

    public PendingApprovalActions_Factory(Provider<Connection> databaseConnectionProvider,
            Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider,
            Provider<OvertimeRequestsDAO> overtimeRequestsDAOProvider,
            Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider,
            Provider<ApprovalsDAO> approvalsDAOProvider) {
        this.databaseConnectionProvider = databaseConnectionProvider;
        this.expensesApprovalsDAOProvider = expensesApprovalsDAOProvider;
        this.overtimeRequestsDAOProvider = overtimeRequestsDAOProvider;
        this.timeoffApprovalsDAOProvider = timeoffApprovalsDAOProvider;
        this.approvalsDAOProvider = approvalsDAOProvider;
    }

    /**
     * Each call makes a new factory, because it keeps no shared instance like the factories that
     * have no dependencies.
     */
    public static PendingApprovalActions_Factory create(
            Provider<Connection> databaseConnectionProvider,
            Provider<ExpensesApprovalsDAO> expensesApprovalsDAOProvider,
            Provider<OvertimeRequestsDAO> overtimeRequestsDAOProvider,
            Provider<TimeoffApprovalsDAO> timeoffApprovalsDAOProvider,
            Provider<ApprovalsDAO> approvalsDAOProvider) {
        return new PendingApprovalActions_Factory(databaseConnectionProvider, expensesApprovalsDAOProvider, overtimeRequestsDAOProvider, timeoffApprovalsDAOProvider, approvalsDAOProvider);
    }

    public static PendingApprovalActions newInstance(Connection databaseConnection,
            ExpensesApprovalsDAO expensesApprovalsDAO, OvertimeRequestsDAO overtimeRequestsDAO,
            TimeoffApprovalsDAO timeoffApprovalsDAO, ApprovalsDAO approvalsDAO) {
        // The arguments follow the constructor's parameter order exactly, and that order differs
        // from the order in which the target class declares its fields.
        return new PendingApprovalActions(databaseConnection, expensesApprovalsDAO, overtimeRequestsDAO, timeoffApprovalsDAO, approvalsDAO);
    }
}
