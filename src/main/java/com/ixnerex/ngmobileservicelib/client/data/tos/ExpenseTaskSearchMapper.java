/*
 * Pairs a task reference with its time and expense entry type and a full path string, and gives a
 * display text for lists that falls back to a fixed word when there is no task. It travels as JSON
 * through Jackson, through Java serialization or as an Android Parcel. Both nested references are
 * written as nested parcelables ahead of the path string.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseTaskSearchMapper implements Parcelable, Serializable, DisplayableName
{
    private static final long                                               serialVersionUID = 0x1L;

    public TaskTimeAndExpenseEntryTypeReference                             taskTimeAndExpenseEntryType;

    public TaskReference1                                                   task;

    public String                                                           taskFullPath;


    /**
     * Holds a string key, "tasks", that needs no instance of the outer class to read.
     */
    public class Keys
    {
        public static final String TASKS = "tasks";
    }

    /**
     * Returns the task's displayText when both task and its displayText are non-null, otherwise
     * "None"; so a mapper with a task but no display text also shows "None".
     */
    @Override
    public String getDisplayText()
    {
        if( task != null && task.displayText != null )
        {
            return task.displayText;
        }
        return "None";
    }

    public static final Parcelable.Creator<ExpenseTaskSearchMapper> CREATOR          = new Parcelable.Creator<ExpenseTaskSearchMapper>()
                                                                                     {

        public ExpenseTaskSearchMapper createFromParcel(Parcel source)
        {
            return new ExpenseTaskSearchMapper( source );
        }

        public ExpenseTaskSearchMapper[] newArray(int size)
        {
            return new ExpenseTaskSearchMapper[size];
        }
                                                                                     };

    public ExpenseTaskSearchMapper()
    {
    }

    /**
     * Reads the entry type, then the task, then the full path, matching writeToParcel; the nested
     * objects use their own class loaders, and a null written earlier comes back as null.
     */
    public ExpenseTaskSearchMapper(Parcel in)
    {
        taskTimeAndExpenseEntryType = in.readParcelable( TaskTimeAndExpenseEntryTypeReference.class.getClassLoader() );
        task = in.readParcelable( TaskReference1.class.getClassLoader() );
        taskFullPath = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads: entry type, task, then the full path
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable( taskTimeAndExpenseEntryType, flags );
        dest.writeParcelable( task, flags );
        dest.writeString( taskFullPath );
    }
}
