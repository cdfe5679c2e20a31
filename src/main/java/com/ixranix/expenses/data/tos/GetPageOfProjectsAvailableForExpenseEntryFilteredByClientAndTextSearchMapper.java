/*
 * Maps a JSON response whose d array lists projects available for expense entry. Each
 * AvailableProject bundles a client and a project, each with URI, name, display text and slug. It
 * also carries the project's billing type and its time-and-expense entry type as URI and
 * display-text pairs, plus a flag for tasks. Every nested class ignores unknown JSON properties,
 * so extra server fields do not break parsing. Missing fields stay null or false.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper implements Serializable {
    private static final long serialVersionUID = 1L;
    public ArrayList<AvailableProject> d;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AvailableProject implements Serializable {

        private static final long serialVersionUID = 1L;
        public Client client;
        public Project project;
        /**
         * Stays false when the JSON omits it, because Jackson leaves a primitive field at its
         * default value.
         */
        public boolean hasTasksAvailableForExpenseEntry;
        public ProjectBillingType projectBillingType;
        public ProjectTimeAndExpenseEntryType projectTimeAndExpenseEntryType;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Client implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public String name;
        public String displayText;
        public String slug;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Project implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public String name;
        public String displayText;
        public String slug;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectBillingType implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public String displayText;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectTimeAndExpenseEntryType implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public String displayText;
    }
}
