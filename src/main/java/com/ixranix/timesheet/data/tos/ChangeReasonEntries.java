/*
 * Holds a three-level tree of change reasons that Jackson fills from JSON: a reason string with a
 * list of modifications, each modification with a header and a list of modification sets, and each
 * set with a header and a list of plain strings. Every level ignores unknown JSON properties and
 * is Serializable. The setters store the list they are given, and the getters return that same
 * list.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeReasonEntries implements Serializable {
    private static final long serialVersionUID = -6735240409612183046L;
    private String changeReason;
    /**
     * Stays null until it is set, because no empty list is created. Callers must check for null
     * before they iterate it.
     */
    private ArrayList<TimesheetModifications> modifications;

    public ChangeReasonEntries() {

    }

    public String getChangeReason() {
        return this.changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public ArrayList<TimesheetModifications> getModifications() {
        return this.modifications;
    }

    public void setModifications(ArrayList<TimesheetModifications> modifications) {
        this.modifications = modifications;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimesheetModifications implements Serializable {
        private static final long serialVersionUID = 1L;
        private String header;
        /**
         * Also null until set. An absent JSON array leaves it null, not empty.
         */
        private ArrayList<TimesheetModificationSets> modificationSets;

        public String getHeader() {
            return this.header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public ArrayList<TimesheetModificationSets> getModificationSets() {
            return this.modificationSets;
        }

        public void setModificationSets(ArrayList<TimesheetModificationSets> modificationSets) {
            this.modificationSets = modificationSets;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TimesheetModificationSets implements Serializable {
            private static final long serialVersionUID = 1L;
            private String header;
            /**
             * Leaf strings of the tree, stored in the order the list supplies them.
             */
            private ArrayList<String> modifications;

            public String getHeader() {
                return this.header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public ArrayList<String> getModifications() {
                return this.modifications;
            }

            public void setModifications(ArrayList<String> modifications) {
                this.modifications = modifications;
            }
        }
    }
}
