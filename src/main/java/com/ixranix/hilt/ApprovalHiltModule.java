/*
 * Hilt module installed in the application-wide component that binds each approvals interface to
 * its asynchronous implementation by returning the injected object unchanged.
 */
package com.ixranix.hilt;

import com.ixranix.approvals.controllers.helpers.AsynchronousApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.AsynchronousTimeoffApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.IExpensesApprovalsHelper;
import com.ixranix.approvals.controllers.helpers.ITimeoffApprovalsHelper;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module
public class ApprovalHiltModule {
    /**
     * Unscoped, so Dagger calls this on each request. Dagger must be able to build
     * AsynchronousApprovalsHelper itself for this binding to resolve.
     */
    @Provides
    public IApprovalsHelper provideApprovalsHelper(AsynchronousApprovalsHelper approvalsHelper){
        return approvalsHelper;
    }
    /**
     * The expenses and time-off bindings below use the same pass-through: the returned object is
     * the very instance Dagger injected.
     */
    @Provides
    public IExpensesApprovalsHelper provideExpensesApprovalsHelper(AsynchronousExpensesApprovalsHelper approvalsHelper){
        return approvalsHelper;
    }

    @Provides
    public ITimeoffApprovalsHelper provideTimeoffApprovalsHelper(AsynchronousTimeoffApprovalsHelper approvalsHelper){
        return approvalsHelper;
    }
}
