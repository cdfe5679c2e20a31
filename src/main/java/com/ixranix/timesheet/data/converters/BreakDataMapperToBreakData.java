/*
 * Copies each display text and URI from a BreakDataMapper2 into new BreakData objects, appending
 * them in order to the caller's list and writing debug logs along the way.
 */
package com.ixranix.timesheet.data.converters;

import android.util.Log;

import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.timesheet.data.tos.BreakDataMapper2;
import com.ixranix.timesheet.data.tos.BreakDataValue;

import java.util.ArrayList;

public class BreakDataMapperToBreakData {

	public static void populateBreakData(BreakDataMapper2 breakDataMapper,
														   ArrayList<BreakData> objBreakList) {

		Log.d("populateBreakData", "breakDataMapper");
		if(breakDataMapper!=null) {
			Log.d("breakDataMapper != null", "breakDataMapper");
			// A null mapper skips all of this, and the list is only appended to, never cleared.
			ArrayList<BreakDataValue> breakDataValues =(ArrayList<BreakDataValue>)breakDataMapper.getD();
			Log.d("BreakData list", "" + breakDataValues.size());
			for (BreakDataValue breakDataValue : breakDataValues) {
				BreakData breakData = new BreakData();
					breakData.setBreakName(breakDataValue.getDisplayText());
					breakData.setBreakUri(breakDataValue.getUri());
					objBreakList.add(breakData);
			}
		}
	}
}
