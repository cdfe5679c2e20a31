/*
 * Node in a filter expression tree. A node can hold left and right child expressions joined by an
 * operator URI, a filter definition URI, and a Value. getMap turns the whole tree into nested maps
 * by recursing into both children and the value.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Expression
{

    public Expression leftExpression;
    public String filterDefinitionUri;
    public String operatorUri;
    public Expression rightExpression;
    public Value value;

    public String getFilterDefinitionUri()
    {
        return this.filterDefinitionUri;
    }

    public Expression getLeftExpression()
    {
        return this.leftExpression;
    }

    /**
     * Every key is present, and null children or a null value map to null. Example: a node with
     * operatorUri "op", a leaf on the left and a null right yields {operatorUri=op,
     * leftExpression={leaf map}, rightExpression=null, value=null, filterDefinitionUri=null}. The
     * tree must be acyclic, or the recursion never ends.
     */
    public Map<String, Object> getMap()
    {

        final HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("leftExpression",
                (this.leftExpression == null) ? null : this.leftExpression.getMap());
        map.put("operatorUri", this.operatorUri);
        map.put("rightExpression",
                (this.rightExpression == null) ? null : this.rightExpression.getMap());
        map.put("value", (this.value == null) ? null : this.value.getMap());
        map.put("filterDefinitionUri", this.filterDefinitionUri);

        return map;
    }

    public String getOperatorUri()
    {
        return this.operatorUri;
    }

    public Expression getRightExpression()
    {
        return this.rightExpression;
    }

    public Value getValue()
    {
        return this.value;
    }

    public void setFilterDefinitionUri(final String uri)
    {
        this.filterDefinitionUri = uri;
    }

    public void setLeftExpression(final Expression left)
    {
        this.leftExpression = left;
    }

    public void setOperatorUri(final String uri)
    {
        this.operatorUri = uri;
    }

    public void setRightExpression(final Expression right)
    {
        this.rightExpression = right;
    }

    public void setValue(final Value value)
    {
        this.value = value;
    }
}
