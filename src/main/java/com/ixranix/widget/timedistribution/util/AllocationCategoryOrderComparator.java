/*
 * Orders SettingsValue2 entries by ascending number, with null entries first. Example: numbers 3
 * and 1 compare as 1, and null against any entry gives -1.
 */
package com.ixranix.widget.timedistribution.util;

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;

import java.util.Comparator;

public class AllocationCategoryOrderComparator implements Comparator<SettingsValue2> {

	@Override
	public int compare(SettingsValue2 lhs, SettingsValue2 rhs) {
		if (lhs ==null & rhs==null) {
			return 0;
		} else if (lhs==null ^ rhs==null) {
			return lhs == null ? -1 : 1;
		} else {
			if (lhs != null && rhs != null) {
				if (lhs.number == rhs.number) {
					return 0;
				} else if (lhs.number > rhs.number) {
					return 1;
				} else {
					return -1;
				}
			} else {
				return 0;
			}
		}
	}
}
