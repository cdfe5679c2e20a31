/*
 * Jackson-bound response object holding a header string and a list of ModificationSets. Each set
 * has its own header and a list of modification strings, and unknown properties are ignored at
 * both levels.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetModificationsRequiringChangeReason implements Serializable {

    private static final long serialVersionUID = -1800908963858663283L;
    private String header;
    /**
     * The field shares its name with the nested class, but Jackson names the property
     * modificationSets from the getter and setter pair.
     */
    private ArrayList<ModificationSets> ModificationSets;


    public TimesheetModificationsRequiringChangeReason() {
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<ModificationSets> getModificationSets() {
        return ModificationSets;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setModificationSets(ArrayList<ModificationSets> modificationSets) {
        ModificationSets = modificationSets;
    }

    /**
     * Being a static nested class, it can be created by Jackson without an outer instance. It is
     * Serializable on its own because the outer object's list holds it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ModificationSets implements Serializable {

        private static final long serialVersionUID = 1L;
        private String modificationSetHeader;
        private ArrayList<String> modifications;

        public String getModificationSetHeader() {
            return modificationSetHeader;
        }

        public ArrayList<String> getModifications() {
            return modifications;
        }

        public void setModificationSetHeader(String modificationSetHeader) {
            this.modificationSetHeader = modificationSetHeader;
        }

        public void setModifications(ArrayList<String> modifications) {
            this.modifications = modifications;
        }

    }

}
