/*
 * Turns dashboard punch data into values ready for the views. It builds adapter rows for a user
 * list, a name-sorted user list without duplicates, a 130-slot bar chart series, a zero-padded
 * hours:minutes label and a list of latest punches that carry GPS data. The user and punch
 * builders read the clocked-in, on-break and not-in groups of a
 * GetAllUserTimeSegmentTimeOffDetailsForDate in that order before sorting. Every method except
 * getSortedLatestPunches is static, and none of them reads or writes fields.
 */
package com.ixranix.dashboard.util;

import comparators.SortComparator;

import android.app.Activity;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableNameComparator;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetNumberOfBraroTecUsersPunchedInTimeSeries;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.PunchUserInfo;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.dashboard.view.tos.UserDetailsAdapterData;
import com.ixranix.StringResources;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DashboardUtil {

	/**
	 * Set by field injection after the empty constructor runs, so it is null until the injector
	 * fills it.
	 */
	@Inject
	public BraroTecTimesheetUtil braroTecTimesheetUtil;

	@Inject
	public DashboardUtil() {

	}

	/**
	 * Appends one section and never clears the target list, so calls for several groups stack
	 * their sections. The section is a header row, then either one blank row carrying blankMessage
	 * when list is null or empty, or one row per entry in list order.
	 */
	public static void addUserDetailsSection( FragmentActivity context, List<PunchUserInfo> list, ArrayList<UserDetailsAdapterData> userDetailsAdapterDataList, String header, String blankMessage, boolean addDuration ) {
		UserDetailsAdapterData adapterData = new UserDetailsAdapterData();
		adapterData.isSectionHeader = true;
		adapterData.headerText = header;
		userDetailsAdapterDataList.add( adapterData );

		if ( list == null || list.isEmpty() ) {
			adapterData = new UserDetailsAdapterData();
			adapterData.hasBlankData = true;
			adapterData.headerText = blankMessage;
			userDetailsAdapterDataList.add( adapterData );
			return;
		}

		for ( PunchUserInfo clockedInUser : list ) {
			adapterData = new UserDetailsAdapterData();

			if ( addDuration ) {
				// Regular and overtime time are each folded from hours, minutes and seconds into
				// one number so they can be summed. degreesToDms then splits the sum back; index 0
				// is used as hours and index 1 as minutes, and seconds are dropped.
				double totalRegularHours = ServiceUtils.dmsToDegreesRounded( clockedInUser.totalRegularHours.hours, clockedInUser.totalRegularHours.minutes, clockedInUser.totalRegularHours.seconds );
				double totalOvertimeHours = ServiceUtils.dmsToDegreesRounded( clockedInUser.totalOvertimeHours.hours, clockedInUser.totalOvertimeHours.minutes, clockedInUser.totalOvertimeHours.seconds );

				double totalHours = totalRegularHours + totalOvertimeHours;
				int[] hrsAndMinsArray = ServiceUtils.degreesToDms( totalHours );

				// A zero total leaves duration unset instead of showing 00:00.
				if ( totalHours > 0 ) {
					adapterData.duration = formatDuration( hrsAndMinsArray[0], context, hrsAndMinsArray[1] );
				}
			}

			// A null user leaves userName unset, but the row is still added.
			if ( clockedInUser.user != null ) {
				adapterData.userName = clockedInUser.user.displayText;
			}

			BraroTec braroTec = clockedInUser.latestBraroTecDetails;
			if ( braroTec != null ) {
				// The href is read only when every link in the chain is non-null; otherwise
				// userImageHref stays unset.
				if ( braroTec.auditImage != null && braroTec.auditImage.getImageLink() != null && braroTec.auditImage.getImageLink().getHref() != null ) {
					adapterData.userImageHref = braroTec.auditImage.getImageLink().getHref();
				}

				if ( braroTec.geolocation != null ) {
					adapterData.punchAddress = braroTec.geolocation.address;
				}
			}

			userDetailsAdapterDataList.add( adapterData );
		}
	}

	/**
	 * Returns an empty list for null input; null groups are skipped, and getUsers drops entries
	 * whose user is null.
	 */
	public static ArrayList<UserReference1> getSortedUniqueUsers( GetAllUserTimeSegmentTimeOffDetailsForDate allUserTimeSegmentDetails ) {
		ArrayList<UserReference1> systems = new ArrayList<>();

		if ( allUserTimeSegmentDetails != null ) {
			if ( allUserTimeSegmentDetails.clockedInUsers != null ) {
				systems.addAll( getUsers( allUserTimeSegmentDetails.clockedInUsers ) );
			}

			if ( allUserTimeSegmentDetails.onBreakUsers != null ) {
				systems.addAll( getUsers( allUserTimeSegmentDetails.onBreakUsers ) );
			}

			if ( allUserTimeSegmentDetails.notInUsers != null ) {
				systems.addAll( getUsers( allUserTimeSegmentDetails.notInUsers ) );
			}
		}

		// Duplicates are judged by UserReference1's equals and hashCode, so a user found in two
		// groups appears once. The HashSet loses the order, which is why the sort must come after
		// it.
		Set<UserReference1> withoutDot = new HashSet<>();
		withoutDot.addAll( systems );

		systems.clear();

		systems.addAll( withoutDot );

		Collections.sort( systems, new DisplayableNameComparator() );
		return systems;
	}

	/**
	 * Builds 130 bars spaced 12 minutes apart, each paired with its local slot time;
	 * timeSeriesData must not be null. Example: at 14:37 the newest slot is 16:00 today. The
	 * oldest is 129 × 12 = 1548 minutes earlier, at 14:12 the day before.
	 */
	public static ArrayList<Pair<Calendar, Entry>> buildPunchTimeSeriesEntries( List<GetNumberOfBraroTecUsersPunchedInTimeSeries> timeSeriesData ) {
		ArrayList<Pair<Calendar, Entry>> chartEntries = new ArrayList<>();

		// Start two hours after the beginning of the current hour
		Calendar calendarCurrentTime = Calendar.getInstance();
		calendarCurrentTime.set( Calendar.MINUTE, 0 );
		calendarCurrentTime.set( Calendar.SECOND, 0 );
		calendarCurrentTime.set( Calendar.MILLISECOND, 0 );
		calendarCurrentTime.add( Calendar.HOUR_OF_DAY, 2 );

		// Fill all entries with appropriate values from the server response, filling
		// with 0 any entries without data.
		for ( int i = 130; i > 0; i-- ) {
			// Each slot gets its own Calendar copy because calendarCurrentTime moves back after
			// every slot; storing it directly would make all pairs share one changing instance.
			Calendar entryTime = Calendar.getInstance();
			entryTime.clear();
			entryTime.setTimeInMillis( calendarCurrentTime.getTimeInMillis() );

			// default the number of punches for this slot to zero. This will be used unless a
			// matching punch period is found for this slot.
			int matchingValue = 0;
			for ( GetNumberOfBraroTecUsersPunchedInTimeSeries dataPoint : timeSeriesData ) {
				Calendar startTimeUtc = Calendar.getInstance();
				// set(year, month, ...) leaves milliseconds alone, so they are zeroed first. The
				// month is reduced by one because Calendar months start at 0.
				startTimeUtc.set( Calendar.MILLISECOND, 0 );
				startTimeUtc.set( dataPoint.period.periodStart.valueInUtc.getYear(),
						dataPoint.period.periodStart.valueInUtc.getMonth() - 1,
						dataPoint.period.periodStart.valueInUtc.getDay(),
						dataPoint.period.periodStart.valueInUtc.getHour(),
						dataPoint.period.periodStart.valueInUtc.getMinute(),
						dataPoint.period.periodStart.valueInUtc.getSecond() );

				Calendar endTimeUtc = Calendar.getInstance();
				endTimeUtc.set( Calendar.MILLISECOND, 0 );
				endTimeUtc.set( dataPoint.period.periodEnd.valueInUtc.getYear(),
						dataPoint.period.periodEnd.valueInUtc.getMonth() - 1,
						dataPoint.period.periodEnd.valueInUtc.getDay(),
						dataPoint.period.periodEnd.valueInUtc.getHour(),
						dataPoint.period.periodEnd.valueInUtc.getMinute(),
						dataPoint.period.periodEnd.valueInUtc.getSecond() );

				Calendar startTime = ServiceUtils.toLocalCalendar( startTimeUtc );
				Calendar endTime = ServiceUtils.toLocalCalendar( endTimeUtc );

				// we found a matching time slot. record the number of users punched
				// in and break out of the loop
				if ( entryTime.getTimeInMillis() >= startTime.getTimeInMillis()
						&& entryTime.getTimeInMillis() <= endTime.getTimeInMillis() ) {
					matchingValue = dataPoint.numberOfBraroTecUsersPunchedIn;
					break;
				}
			}

			// create our entry
			float value = matchingValue;
			// x runs from 130 down to 1 in loop order; after the reverse, x rises from 1 at the
			// oldest slot to 130 at the newest.
			float xValue = i;
			chartEntries.add( new Pair<>( entryTime, new BarEntry( xValue, value ) ) );

			// move back 12 minutes for the next entry
			calendarCurrentTime.add( Calendar.MINUTE, -12 );
		}

		// The loop walks backwards in time, so reversing gives chronological order.
		Collections.reverse( chartEntries );

		return chartEntries;
	}

	/**
	 * Zero-pads each part below 10 and appends the hours suffix from StringResources. For example,
	 * hours 7 and minutes 5 give 07:05 plus the suffix, while 125 hours stays three digits. Note
	 * the order of the arguments: hours, context, minutes.
	 */
	public static String formatDuration( int hours, Activity context, int minutes ) {
		String strHours, strMins;
		if ( hours < 10 ) {
			strHours = "0" + hours;
		} else {
			strHours = hours + "";
		}

		if ( minutes < 10 ) {
			strMins = "0" + minutes;
		} else {
			strMins = minutes + "";
		}

		return strHours + ":" + strMins + " " + AppUtils.getStringSafe( context,StringResources.dashboard_user_list_duration_hrs );
	}

	/**
	 * The list must not be null; the callers here check it first.
	 */
	public static ArrayList<UserReference1> getUsers( List<PunchUserInfo> punchUserInfo ) {
		ArrayList<UserReference1> users = new ArrayList<>();

		for ( PunchUserInfo puncheUser : punchUserInfo ) {
			if ( puncheUser.user != null ) {
				users.add( puncheUser.user );
			}
		}

		return users;
	}

	/**
	 * Gathers GPS-bearing latest punches from the three groups and returns an empty list for null
	 * input. It does no duplicate removal and orders the result with a SortComparator built with
	 * 4.
	 */
	public final ArrayList<BraroTec> getSortedLatestPunches( GetAllUserTimeSegmentTimeOffDetailsForDate allUserTimeSegmentDetails ) {
		ArrayList<BraroTec> systems = new ArrayList<>();

		if ( allUserTimeSegmentDetails != null ) {
			if ( allUserTimeSegmentDetails.clockedInUsers != null ) {
				systems.addAll( getLatestPunchesWithLocation( allUserTimeSegmentDetails.clockedInUsers ) );
			}

			if ( allUserTimeSegmentDetails.onBreakUsers != null ) {
				systems.addAll( getLatestPunchesWithLocation( allUserTimeSegmentDetails.onBreakUsers ) );
			}

			if ( allUserTimeSegmentDetails.notInUsers != null ) {
				systems.addAll( getLatestPunchesWithLocation( allUserTimeSegmentDetails.notInUsers ) );
			}
		}

		Collections.sort( systems, new SortComparator( 4 ) );
		return systems;
	}

	public static ArrayList<BraroTec> getLatestPunchesWithLocation( List<PunchUserInfo> punchUserInfo ) {
		ArrayList<BraroTec> timePunches = new ArrayList<>();

		for ( PunchUserInfo puncheUser : punchUserInfo ) {
			// A punch is kept only when it, its geolocation and the GPS value are all non-null.
			if ( puncheUser.latestBraroTecDetails != null && puncheUser.latestBraroTecDetails.geolocation != null && puncheUser.latestBraroTecDetails.geolocation.getGps() != null ) {
				timePunches.add( puncheUser.latestBraroTecDetails );
			}
		}

		return timePunches;
	}
}
