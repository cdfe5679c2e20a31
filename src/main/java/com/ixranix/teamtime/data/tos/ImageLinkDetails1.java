/*
 * Describes a linked image by its href and its pixel height and width, bound from JSON through the
 * setters with unknown properties ignored.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageLinkDetails1 implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The fields are package-private; the int sizes are 0 and href is null until set, so a size
     * missing from the JSON reads as 0.
     */
    int heightInPixels;
    String href;
    int widthInPixels;

    public ImageLinkDetails1() {
        super();
    }

    public int getHeightInPixels() {
        return heightInPixels;
    }

    public String getHref() {
        return href;
    }

    public int getWidthInPixels() {
        return widthInPixels;
    }

    public void setHeightInPixels(int heightInPixels) {
        this.heightInPixels = heightInPixels;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setWidthInPixels(int widthInPixels) {
        this.widthInPixels = widthInPixels;
    }

}
