package com.ixranix.timesheet.data.tos;

import com.ixranix.timesheet.data.tos.widget.TextSearch;

/**
 * The body of GetPageOfObjectExtensionTagsFilteredBySearch: the page asked for, the drop-down
 * field's tag definition and the optional text search.
 */
public class DropDownOEFOptionsRequest {

    public String page;
    public String pageSize;
    public String objectExtensionTagDefinitionUri;
    public TextSearch textSearch;

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setObjectExtensionTagDefinitionUri(String objectExtensionTagDefinitionUri) {
        this.objectExtensionTagDefinitionUri = objectExtensionTagDefinitionUri;
    }

    public void setTextSearch(TextSearch textSearch) {
        this.textSearch = textSearch;
    }
}
