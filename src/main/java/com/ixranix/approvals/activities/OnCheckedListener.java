/*
 * Single-method callback with no arguments, so implementers must read any checked state
 * themselves.
 */
package com.ixranix.approvals.activities;

public interface OnCheckedListener {

    void onChecked();
}
