/*
 * Holds a list of term mappings and the row index they start at.
 */
package com.ixranix.termreplacement;

import java.util.List;

public class TermMappingCollection {
    public List<TermMapping> termMappingList;
    public int startRowIndex;
}
