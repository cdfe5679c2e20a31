/*
 * A mutable box for one int, shared by passing the object reference.
 */
package com.ixnerex.ngmobileservicelib.utils;

public class DHoldsInt
{
    public int d;
}
