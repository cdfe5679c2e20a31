/*
 * Crew-side time distribution helpers that look up a timesheet user's data through the injected
 * CrewUtil and read allocation categories from that user's summary. Two methods return either the
 * non-bool categories or a procedure key map, each falling back to an empty collection when the
 * user is unknown. populateAllocationCategories writes the categories for a given day onto the
 * user data and applies distributed time types to that user's project entries. crewUtil must be
 * injected before any of these methods run.
 */
package com.ixranix.galralia.timedistribution.util;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetAllocationCategory;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MineTecDistributionUtil extends TimeDistributionUtil
{
    @Inject
    CrewUtil crewUtil;

    @Inject
    public MineTecDistributionUtil()
    {
    }

    /**
     * Get the list of all the non-bool categories for the given timesheet user
     */
    public final ArrayList<SettingsValue2> getNonBoolAllocationCategories( final UserReference1 timesheetUser )
    {
        ArrayList<SettingsValue2> nonBoolAllocationCategories = new ArrayList<SettingsValue2>();
        GalraLiaUserData userData = crewUtil.findUserDataByReference( timesheetUser );
        // An unknown user or a missing summary yields an empty list rather than null.
        if( userData == null || userData.summary == null )
        {
            return nonBoolAllocationCategories;
        }
        final WidgetSummary summary = userData.summary;
        // Get the allocation category values from the time entry summary data
        ArrayList<SettingsValue2> values = TimeEntryUtil.getCategories( summary );
        ArrayList<SettingsValue2> nonBoolValues = new ArrayList<SettingsValue2>();
        for( SettingsValue2 value : values )
        {
            // Keeps only categories whose bool flag is false; for example flags true, false, false
            // give a list of two.
            if( !value.bool )
            {
                nonBoolValues.add( value );
            }
        }
        return nonBoolValues;
    }

    /**
     * Returns a raw HashMap; an unknown user gets an empty map, while a known user's summary is
     * passed on even if it is null.
     */
    public final HashMap getCategoryMap( final UserReference1 timesheetUser )
    {
        GalraLiaUserData userData = crewUtil.findUserDataByReference( timesheetUser );
        if( userData == null )
        {
            return new HashMap<String, ArrayList<SettingsValue2>>();
        }
        return TimeDistributionUtil.getProcedureKeyMap( userData.summary );
    }

    public final void populateAllocationCategories( final GalraLiaUserData userData, final WidgetSummary summary,
                                                    final Date1 date )
    {
        // Resetting first means an early return below leaves an empty list, not the categories
        // from an earlier call.
        userData.allocationCategories = new ArrayList<SettingsValue2>();
        // Get projects only list from time entries
        ArrayList<TimeEntryDetails> timeEntryDetailsList = userData.timeEntryDetailsList;
        // Only project entries receive distributed time types below.
        timeEntryDetailsList = crewUtil.filterProjectEntries( timeEntryDetailsList );

        // Get the allocation category values from the time entry summary data
        if( summary == null || summary.customData == null || summary.customData.days == null ||
                summary.customData.days.isEmpty() )
        {
            // This return also skips the fallback, so the categories stay empty.
            return;
        }
        for( TimesheetAllocationCategory category : summary.customData.days )
        {
            if( !date.isSameDay( category.date ) )
            {
                continue;
            }
            ArrayList<SettingsValue2> values = new ArrayList<SettingsValue2>();
            if( category.keyValues != null && !category.keyValues.isEmpty() )
            {
                for( CustomMetadata m : category.keyValues )
                {
                    // Look for the key used for allocation categories
                    if( "urn:ixnerex:allocation-categories".equals( m.keyUri ) )
                    {
                        if( m.value == null || m.value.collection == null || m.value.collection.isEmpty() )
                        {
                            continue;
                        }
                        for( SettingsValue2 v : m.value.collection )
                        {
                            values.add( v );
                        }
                    }
                }
            }

            // Build the allocation categories for the matching day
            userData.allocationCategories = TimeDistributionUtil.mergeAllocationCategories( values, summary );
            TimeDistributionUtil.applyDistributedTimeTypes( timeEntryDetailsList, userData.allocationCategories,
                    summary );
        }
        // Fall back to the categories from the summary when none were found for the day
        if( userData.allocationCategories == null || userData.allocationCategories.isEmpty() )
        {
            userData.allocationCategories = TimeEntryUtil.getCategories( summary );
            TimeDistributionUtil.applyDistributedTimeTypes( timeEntryDetailsList, userData.allocationCategories,
                    summary );

        }
    }

}
