/*
 * Copies each display text and URI from an ActivityDataMapper into new ActivityData objects and
 * appends them to the caller's list. A null mapper or a null D list leaves the list unchanged, and
 * existing entries are never cleared.
 */
package com.ixranix.timesheet.data.converters;

import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.ActivityDataMapper;

import java.util.ArrayList;

public class ActivityDataMapperToActivityData {
	public static void populateActivityData(ActivityDataMapper objActivityDataMapper, ArrayList<ActivityData> objActivityList) {
			if (objActivityDataMapper != null) {
				ArrayList<ActivityDataMapper.D> data = objActivityDataMapper.getD();
				if(data!=null) {
					for (ActivityDataMapper.D d : data) {
						ActivityData objActivity = new ActivityData();
						objActivity.setActivityName(d.getDisplayText());
						objActivity.setActivityUri(d.getUri());
						objActivityList.add(objActivity);
					}
				}
			}
		}
}
