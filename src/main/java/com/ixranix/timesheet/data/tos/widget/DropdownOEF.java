/*
 * OEF variant whose value is a list of tags, each with display text and a URI. The tag list is
 * sorted with DropdownTagComparator whenever it is read, and cloning builds new Tag objects so the
 * copy shares no tags with the original.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DropdownOEF extends OEF {
    private static final long serialVersionUID = -3375048929118751549L;
    private List<Tag> tags;

    @Override
    public DropdownOEF getClone() {
        DropdownOEF clone = new DropdownOEF();
        clone.setUri(getUri());
        clone.setDisplayText(getDisplayText());
        clone.setDefinitionTypeUri(getDefinitionTypeUri());
        // getTags sorts this instance's list in place, so cloning also reorders the original's
        // tags.
        List<Tag> tags = getTags();
        List<Tag> tagList = new ArrayList<DropdownOEF.Tag>();
        // With no tags the clone keeps null rather than an empty list; hasValue and isModified are
        // not copied and stay false.
        if (tags != null) {
            for (Tag tag : tags) {
                Tag tagCopy = new Tag();
                tagCopy.setUri(tag.getUri());
                tagCopy.setDisplayText(tag.getDisplayText());
                tagList.add(tagCopy);
            }
            clone.setTags(tagList);
        }
        return clone;

    }

    /**
     * Sorts the given list in place and returns that same list; lists of zero or one element are
     * left untouched.
     */
    private List<Tag> sortTagsByName(List<Tag> taglist) {
        if (taglist != null && taglist.size() > 1) {
            Collections.sort(taglist, new DropdownTagComparator());
        }
        return taglist;
    }

    public List<Tag> getTags() {
        return this.sortTagsByName(tags);
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag implements Serializable {
        private String displayText;
        private String uri;

        public String getDisplayText() {
            return displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

    }
}
