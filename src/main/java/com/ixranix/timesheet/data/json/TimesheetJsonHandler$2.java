/*
 * Jackson type token for Map<String, Object>, keeping generic types when deserializing JSON
 * objects.
 */
package com.ixranix.timesheet.data.json;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

class TimesheetJsonHandler$2 extends TypeReference<Map<String, Object>>
{
    public TimesheetJsonHandler$2()
    {
    }
}
