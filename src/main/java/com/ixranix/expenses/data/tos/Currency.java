/*
 * Plain value for a currency's symbol, display text, name and uri. Jackson fills it through the
 * no-arg constructor and ignores unknown keys; toString prints all four fields.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Currency implements Serializable {
    private static final long serialVersionUID = 1L;

    public String symbol;

    public String displayText;

    public String name;

    public String uri;

    public Currency(){}


    @Override
    public String toString()
    {
        return "ClassPojo [symbol = "+symbol+", displayText = "+displayText+", name = "+name+", uri = "+uri+"]";
    }
}
