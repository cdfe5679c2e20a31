/*
 * Plain mutable holder pairing a dialog action with its exception.
 */
package com.ixranix.exceptions.tos;

public class ErrorDialogActionDetails
{
    public String dialogAction;

    public Exception originalException;
}
