/*
 * Holds a submitted date as separate text parts. Unknown JSON properties are skipped, and toString
 * writes day/month/year, printing a null part as "null".
 */
package com.ixranix.approvals.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmittedDate implements Serializable
{
	public String dateTextValue;
	public String month;
	public String day;
	public String year;

	@Override
	public String toString()
	{
		return day + "/" + month + "/" + year;

	}

}
