/*
 * Represents a selectable task with its path, URIs, code, name, search name, display text and a
 * header flag.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseTask implements Serializable {
    private static final long serialVersionUID = 1L;
    public String taskFullPath;
    public String taskUri;
    public String uri;
    public String taskCode;
    public String taskName;
    public String taskNameForSearch;
    public String displayText;
    public boolean isHeader;
    /**
     * taskFullPath starts as an empty string, so reads and concatenation do not meet null unless
     * JSON sets it to null.
     */
    public ExpenseTask() {
        taskFullPath = "";
    }
}
