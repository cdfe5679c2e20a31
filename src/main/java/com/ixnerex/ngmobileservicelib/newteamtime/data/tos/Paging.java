/*
 * Holds two public int fields, page and pagesize, with no checks on their values.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

public class Paging {
    public int page;
    public int pagesize;
}
