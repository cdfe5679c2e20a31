/*
 * Plain holder for a paging request's page count, load-more flag and query text.
 */
package com.ixranix.common;

public class PagingObject {
    public int pageCount;
    public boolean loadMore;
    public String queryText;
}
