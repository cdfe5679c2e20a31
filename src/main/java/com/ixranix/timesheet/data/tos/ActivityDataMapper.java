/*
 * A plain bean tree that Jackson fills through its setters; both levels are Serializable, so one
 * writeObject stores the whole list.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The activities answer, {"d": [{uri, displayText}, ...]}, as SearchJsonConverter binds it; also
 * cached whole in the search table through SerializationUtil.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityDataMapper implements Serializable {

    /**
     * Changing this value makes bytes written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays null when the answer has no "d" key.
     */
    private ArrayList<D> d;

    public ArrayList<D> getD() {
        return d;
    }

    public void setD(ArrayList<D> d) {
        this.d = d;
    }

    /**
     * Unknown keys in each entry are skipped too, so extra fields from the server do not fail the
     * bind.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class D implements Serializable {

        private static final long serialVersionUID = 1L;
        private String uri;
        private String displayText;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }
    }
}
