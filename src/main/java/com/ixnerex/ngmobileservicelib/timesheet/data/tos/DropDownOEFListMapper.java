package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the list of drop-down options. Unknown JSON properties are ignored at every level.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DropDownOEFListMapper implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Package-private and set to an empty list, so the getter returns null only after the setter
     * was given null.
     */
    List<DropDownOEFResponse> dropDownOEFResponseList = new ArrayList<DropDownOEFListMapper.DropDownOEFResponse>();

    public List<DropDownOEFResponse> getDropDownOEFResponseList() {
        return dropDownOEFResponseList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setDropDownOEFResponseList(
            List<DropDownOEFResponse> dropDownOEFResponseList) {
        this.dropDownOEFResponseList = dropDownOEFResponseList;
    }

    /**
     * The definition nested in a drop-down option. Its fields are private, so JSON binds through
     * these getters and setters.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DropDownOEFDefinition implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private String slug;
        private String uri;
        private String definitionTypeUri;
        private String displayText;

        /**
         * @return the definitionTypeUri
         */
        public String getDefinitionTypeUri() {
            return definitionTypeUri;
        }

        /**
         * @return the displayText
         */
        public String getDisplayText() {
            return displayText;
        }

        /**
         * @return the slug
         */
        public String getSlug() {
            return slug;
        }

        /**
         * @return the uri
         */
        public String getUri() {
            return uri;
        }

        /**
         * @param definitionTypeUri the definitionTypeUri to set
         */
        public void setDefinitionTypeUri(String definitionTypeUri) {
            this.definitionTypeUri = definitionTypeUri;
        }

        /**
         * @param displayText the displayText to set
         */
        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        /**
         * @param slug the slug to set
         */
        public void setSlug(String slug) {
            this.slug = slug;
        }

        /**
         * @param uri the uri to set
         */
        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * One selectable option, with its own slug, uri and display text plus a nested definition.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DropDownOEFResponse implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private String slug;

        private String uri;

        private DropDownOEFDefinition definition;

        private String displayText;

         /**
         * @return the definition
         */
        public DropDownOEFDefinition getDefinition() {
            return definition;
        }

        /**
         * @return the displayText
         */
        public String getDisplayText() {
            return displayText;
        }

        /**
         * @return the slug
         */
        public String getSlug() {
            return slug;
        }

        /**
         * @return the uri
         */
        public String getUri() {
            return uri;
        }

        /**
         * @param definition the definition to set
         */
        public void setDefinition(DropDownOEFDefinition definition) {
            this.definition = definition;
        }

        /**
         * @param displayText the displayText to set
         */
        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        /**
         * @param slug the slug to set
         */
        public void setSlug(String slug) {
            this.slug = slug;
        }

        /**
         * @param uri the uri to set
         */
        public void setUri(String uri) {
            this.uri = uri;
        }
    }

}
