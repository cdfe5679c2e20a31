/*
 * Orders DropdownOEF tags by their display text using String.compareTo, which compares char
 * values, so uppercase letters sort before lowercase.
 */
package com.ixranix.timesheet.data.tos.widget;

import java.util.Comparator;

public final class DropdownTagComparator implements Comparator<DropdownOEF.Tag>
{
	@Override
	public final int compare(final DropdownOEF.Tag lhs, final DropdownOEF.Tag rhs)
	{
		return (lhs.getDisplayText().compareTo(rhs.getDisplayText()));
	}
}
