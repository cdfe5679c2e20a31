/*
 * Keeps one shared TimeoffApprovalsJsonHandler_Factory, the instance that
 * TimeoffApprovalsJsonHandler_Factory.create() hands out.
 */
package com.ixranix.approvals.data.json;

public abstract class TimeoffFactoryHolder
{
    public static final TimeoffApprovalsJsonHandler_Factory timeoffHandlerFactory = new TimeoffApprovalsJsonHandler_Factory();
}
