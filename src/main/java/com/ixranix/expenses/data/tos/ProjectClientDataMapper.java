/*
 * Jackson target classes for a JSON response listing projects and clients, reached from the root
 * field d through ClientsAndProjects. Its two branches each pair a list with a total count. Every
 * class ignores unknown keys and binds public fields by exact key name. Absent keys leave
 * references null and counts 0, and nothing here checks the counts against the list sizes.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * None of these classes declares toString, so logging one shows only class name and hash code.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectClientDataMapper implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null when the response lacks the top-level key of the same name.
     */
    public ClientsAndProjects d;
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectTimeAndExpenseEntryType implements Serializable {

        private static final long serialVersionUID = 1L;
        public String displayText;

        public String uri;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectBillingType implements Serializable {

        private static final long serialVersionUID = 1L;
        public String displayText;

        public String uri;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Project implements Serializable {

        private static final long serialVersionUID = 1L;
        public String displayText;

        public String name;

        public String slug;

        public String uri;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Client implements Serializable {

        private static final long serialVersionUID = 1L;
        public String displayText;

        public String name;

        public String slug;

        public String uri;

    }
    /**
     * One element of ProjectsDetails.projects, pairing a project with its client, billing type and
     * entry type references. hasTasksAvailableForExpenseEntry is false when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Projects implements Serializable {

        private static final long serialVersionUID = 1L;
        public boolean hasTasksAvailableForExpenseEntry;

        public Client client;

        public Project project;

        public ProjectBillingType projectBillingType;

        public ProjectTimeAndExpenseEntryType projectTimeAndExpenseEntryType;

    }
    /**
     * Same fields as Client but a separate type, used as the element of ClientsDetails.clients. A
     * Clients value cannot be passed where a Client is expected.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Clients implements Serializable {

        private static final long serialVersionUID = 1L;
        public String displayText;

        public String name;

        public String slug;

        public String uri;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProjectsDetails implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Taken as sent and not derived from projects, so it may differ from projects.size().
         */
        public int totalProjectCount;

        public ArrayList<Projects> projects;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClientsDetails implements Serializable {

        private static final long serialVersionUID = 1L;
        public ArrayList<Clients> clients;

        public int totalClientCount;

    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClientsAndProjects implements Serializable {

        private static final long serialVersionUID = 1L;
        public ProjectsDetails projectsDetails;

        public ClientsDetails clientsDetails;

    }

}
