/*
 * Plain holder pairing a type value with the text shown for it.
 */
package com.ixranix.widget.common.view.tos;

public class GroupByType {
    public String type;
    public String displayText;
}
