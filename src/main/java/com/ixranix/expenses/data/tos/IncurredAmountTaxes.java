/*
 * Holds one tax on an incurred amount. It keeps the amount as both a double and a BigDecimal, plus
 * its currency and tax code, each as a URI and value pair.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IncurredAmountTaxes implements Serializable {
  private static final long serialVersionUID = 1L;
  public double amount;
  public BigDecimal amountInBigDecimal;
  public String currencyUri;
  public String currencyValue;
  public String taxCodeUri;
  public String taxCodeValue;
}
