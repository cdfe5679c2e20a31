/*
 * A plain mutable holder for a label, an enabled flag and a position.
 */
package com.ixranix.common;

public class RecordInfo {

    public String label;
    public boolean enabled;
    public int position;
}
