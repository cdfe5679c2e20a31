package com.ixranix.timesheet.data.tos;

import java.io.Serializable;

/**
 * The timesheet's notice (title and text), kept with the timesheet in the local cache.
 */
public class NoticeDetails implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
