/*
 * Holds the operand of a filter expression in typed slots: URI, URI list, boolean, date, money,
 * number and text as strings, time, calendar-day duration, workday duration and date range.
 * Jackson fills it and skips unknown keys. getMap flattens it into the map that Expression.getMap
 * embeds, calling getMap on each non-null nested slot.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Value
{
    public String uri;
    public ArrayList<String> uris;
    /**
     * A primitive, so "not set" and false cannot be told apart.
     */
    public boolean bool;
    public IxnerexDate date;
    public Money money;
    public String number;
    public String text;
    /**
     * time is typed CalendarDay, like calendarDayDurationValue, and getMap uses CalendarDay.getMap
     * for both.
     */
    public CalendarDay time;
    public CalendarDay calendarDayDurationValue;
    public WorkdayDuration workdayDuration;
    public DateRange dateRange;

    public Value()
    {
        // Starts uris as an empty list, so getUris and getMap give an empty list rather than null
        // unless setUris(null) is called.
        this.uris = new ArrayList<String>();
    }

    public CalendarDay getCalendarDayDurationValue()
    {
        return this.calendarDayDurationValue;
    }

    public IxnerexDate getDate()
    {
        return this.date;
    }

    public DateRange getDateRange()
    {
        return this.dateRange;
    }

    /**
     * Every key is always present. bool is stored boxed and is false when never set, and uris goes
     * in as the same list object. Keys match field names except workdayDuration, which goes under
     * "workdayDurationValue". Example: a Value with only text "abc" set gives text=abc,
     * bool=false, uris=[] and null for the rest.
     */
    public Map<String, Object> getMap()
    {

        final HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("uri", this.uri);
        map.put("uris", this.uris);
        map.put("bool", this.bool);
        map.put("date", (this.date == null) ? null : this.date.getMap());
        map.put("money", (this.money == null) ? null : this.money.getMap());
        map.put("number", this.number);
        map.put("text", this.text);
        map.put("time", (this.time == null) ? null : this.time.getMap());
        map.put("calendarDayDurationValue",
                (this.calendarDayDurationValue == null) ? null
                        : this.calendarDayDurationValue.getMap());
        map.put(
                "workdayDurationValue",
                (this.workdayDuration == null) ? null
                        : this.workdayDuration.getMap());
        map.put("dateRange", (this.dateRange == null) ? null : this.dateRange.getMap());

        return map;
    }

    public Money getMoney()
    {
        return this.money;
    }

    public String getNumber()
    {
        return this.number;
    }

    public String getText()
    {
        return this.text;
    }

    public CalendarDay getTime()
    {
        return this.time;
    }

    public String getUri()
    {
        return this.uri;
    }

    public ArrayList<String> getUris()
    {
        return this.uris;
    }

    public WorkdayDuration getWorkdayDuration()
    {
        return this.workdayDuration;
    }

    public boolean isBool()
    {
        return this.bool;
    }

    public void setBool(final boolean b)
    {
        this.bool = b;
    }

    public void setCalendarDayDurationValue(final CalendarDay calendarDayDurationValue)
    {
        this.calendarDayDurationValue = calendarDayDurationValue;
    }

    public void setDate(final IxnerexDate date)
    {
        this.date = date;
    }

    public void setDateRange(final DateRange dateRange)
    {
        this.dateRange = dateRange;
    }

    public void setMoney(final Money money)
    {
        this.money = money;
    }

    public void setNumber(final String number)
    {
        this.number = number;
    }

    public void setText(final String text)
    {
        this.text = text;
    }

    public void setTime(final CalendarDay time)
    {
        this.time = time;
    }

    public void setUri(final String uri)
    {
        this.uri = uri;
    }

    public void setUris(final ArrayList<String> uris)
    {
        this.uris = uris;
    }

    public void setWorkdayDuration(final WorkdayDuration workdayDuration)
    {
        this.workdayDuration = workdayDuration;
    }
}
