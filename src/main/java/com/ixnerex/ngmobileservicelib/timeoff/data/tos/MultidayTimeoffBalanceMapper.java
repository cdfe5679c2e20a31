/*
 * Holds only the time taken, time remaining and measurement unit uri of a balance, all as strings.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

public class MultidayTimeoffBalanceMapper {
	public String timeTaken;
	public String timeRemaining;
	public String measurementUnitUri;
}
