/*
 * Holds an amount and a currency uri as strings for JSON through Jackson, and gives expression
 * code a map of the two under keys that match the field names.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An amount in a currency, the currency named by its uri.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Money implements Serializable {
    private static final long serialVersionUID = 1L;

    public String amount;
    public String currencyUri;

    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("amount", amount);
        map.put("currencyUri", currencyUri);
        return map;
    }
}
