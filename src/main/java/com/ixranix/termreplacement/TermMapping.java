package com.ixranix.termreplacement;

public class TermMapping {
    public String mappedString;
    public String stringResName;
    public Integer stringResId;


    /**
     * Equality depends only on stringResId; two mappings with a null id are never equal, except
     * an instance to itself.
     */
    @Override
    public boolean equals(Object object)
    {
        boolean sameSame = object == this;

        if (object instanceof TermMapping)
        {
            Integer objResId = ((TermMapping) object).stringResId;
            if(objResId != null)
            {
                sameSame = stringResId != null && stringResId.equals(objResId);
            }
        }

        return sameSame;
    }

    @Override
    public int hashCode()
    {
        // Matches equals by hashing the resource id, with 0 for null.
        return this.stringResId != null ? this.stringResId : 0;
    }
}
