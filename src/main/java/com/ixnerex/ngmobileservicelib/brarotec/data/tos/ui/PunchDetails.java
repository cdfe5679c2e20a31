/*
 * Holds one punch's data (uris, client, project, task, activity, break, location, time and
 * extension field values) as a Parcelable and compares two punches field by field. equals first
 * derives one flag per field, treating null and empty references as the same, then lets opType
 * choose which flags must all hold. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together. getTimeStamp is a standalone helper
 * that turns calendar fields read in GMT into epoch milliseconds.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecMiscParcelCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PunchDetails implements Parcelable 
{
	/**
	 * Time zone ID that getTimeStamp applies to both the Calendar and the formatter, so the given
	 * fields are read as GMT.
	 */
	public static final String TIMEZONE_URI = "Etc/GMT";

	/**
	 * Selectors for the opType argument of equals; each picks a different set of field flags, and
	 * any other value makes equals return false.
	 */
	public static final int COMPARE_PUNCH_DATA_EXCLUDING_PUNCH_URI = 1;
	public static final int COMPARE_PUNCH_DATA_INCLUDING_PUNCH_URI = 2;
	public static final int COMPARE_PUNCH_CARD_DATA = 3;
	public static final int COMPARE_PUNCH_ACTION_AND_CPTA = 4;
	
	public class Keys
	{
		public final static String STORE_LAST_PUNCH_DATA = "storeLastPunchData";
		public final  static String GET_LAST_PUNCH_DATA = "getLastPunchData";
		public final static String REFRESH_DATA = "refreshLastPunchData";
	}
	
	public PunchDetails(){
    }

	/**
	 * Returns epoch milliseconds for the given date and time in GMT, or 0 when parsing fails.
	 */
	public static long getTimeStamp(int year, int month, int date, int hour, int min, int sec) {
	    Calendar cal;
	    long timestamp = 0;
	    try 
	    {
	    	cal = Calendar.getInstance();
			cal.setTimeZone(TimeZone.getTimeZone(TIMEZONE_URI));
			// Calendar months are 0-based, so a month of 1 becomes January; set leaves the current
			// millisecond field untouched.
			cal.set(year, month-1, date, hour, min, sec);
			
	    	SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss z'('Z')'", Locale.getDefault());
	    	format.setTimeZone(TimeZone.getTimeZone(TIMEZONE_URI));
	    	// Formatting to whole seconds and parsing back drops those leftover milliseconds, so
	    	// (1970, 1, 1, 0, 0, 1) yields exactly 1000.
	    	timestamp = format.parse(format.format(cal.getTime())).getTime();
	    }
	    catch (ParseException e) {
	        e.printStackTrace();
	    }
	    return timestamp;
	}



	@Override
    public int describeContents() 
	{
	    return 0;
    }
	
	// Compares the contents of two object i.e. returns true even if the objects are different instances as long as they
	// hold the same data.
	public boolean equals(PunchDetails punchDetails, int opType){

		// A null argument is never equal, whatever opType is.
		if(punchDetails == null)
			return false;
		boolean isClientEqual = false;
		boolean isProjectEqual = false;
		
		boolean isUriEqual = TextUtils.equals(uri, punchDetails.uri);
		boolean isUserUriEqual = TextUtils.equals(userUri, punchDetails.userUri);
		boolean isActionUriEqual = TextUtils.equals(actionUri, punchDetails.actionUri);
		boolean isImageDataEqual = TextUtils.equals(imagePath, punchDetails.imagePath);

		boolean isTimeEqual = (time == punchDetails.time);
		boolean isAgentUriEqual = TextUtils.equals(agentUri, punchDetails.agentUri);
		boolean isTimeZoneUriEqual = TextUtils.equals(timezoneUri, punchDetails.timezoneUri);
		
		// Null and empty references count as the same; if one side is null while the other has
		// content, the flag stays false.
		if( (this.client == null || this.client.isEmpty()) && (punchDetails.client == null || punchDetails.client.isEmpty()) ) 
			isClientEqual = true;
		else if(this.client != null && punchDetails.client != null)
            isClientEqual = this.client.equals(punchDetails.client);

		// Projects are compared by uri and displayText only, not through the project's own equals.
		if( (this.project == null || this.project.isEmpty()) && (punchDetails.project == null || punchDetails.project.isEmpty()))
			isProjectEqual = true;
		else if(this.project != null && punchDetails.project!= null)
            isProjectEqual = TextUtils.equals(this.project.uri, punchDetails.project.uri) && TextUtils.equals(this.project.displayText, punchDetails.project.displayText);
		
		boolean isTaskEqual = false;
		if( (this.task == null || this.task.isEmpty()) && (punchDetails.task == null || punchDetails.task.isEmpty())) 
			isTaskEqual = true;
		else if(this.task != null && punchDetails.task != null)
            isTaskEqual = this.task.equals(punchDetails.task);
		
		boolean isActivityEqual = false;
		if( (this.activity == null || this.activity.isEmpty()) && (punchDetails.activity == null || punchDetails.activity.isEmpty())) 
			isActivityEqual = true;
		else if(this.activity != null && punchDetails.activity != null)
            isActivityEqual = this.activity.equals(punchDetails.activity);
		
		boolean isBreakEqual = false;
		if( (this.breakInfo == null || this.breakInfo.isEmpty()) && (punchDetails.breakInfo == null || punchDetails.breakInfo.isEmpty())) 
			isBreakEqual = true;
		else if(this.breakInfo != null && punchDetails.breakInfo != null)
            isBreakEqual = this.breakInfo.equals(punchDetails.breakInfo);

		// Both null leaves this true. An address that is empty or the literal "nolatlongdata"
		// counts as no location, so two such addresses match, two real addresses match after
		// trimming, and a real address never matches a missing one.
		boolean isLocationEqual = true;
		if( ((this.location != null) == (punchDetails.location != null)))
        {
            if(this.location != null && punchDetails.location != null)
            {
                if( (TextUtils.isEmpty(this.location.address) || "nolatlongdata".equals(this.location.address)) &&
						(TextUtils.isEmpty(punchDetails.location.address) || "nolatlongdata".equals(punchDetails.location.address)) )
                {
                    isLocationEqual = true;
                }
                else if(!TextUtils.isEmpty(this.location.address) && !TextUtils.isEmpty(punchDetails.location.address))
                {
                    isLocationEqual = this.location.address.trim().equals(punchDetails.location.address.trim());
                }
                else
                {
                    isLocationEqual = false;
                }
            }
        } 
        else 
        {
            // Exactly one side has a location: they are equal only when that location's address is
            // empty or "nolatlongdata".
            isLocationEqual = this.location != null && (TextUtils.isEmpty(this.location.address) || "nolatlongdata".equals(this.location.address));
            if(punchDetails.location != null && (TextUtils.isEmpty(punchDetails.location.address) || "nolatlongdata".equals(punchDetails.location.address))) 
                isLocationEqual = true;
        }
		
		
		// Lists match when both are null or empty, or when they have equal size and every entry of
		// this list finds at least one isSame entry in the other; a size mismatch or one null side
		// leaves this false.
		boolean isOefEqual = false;
		if( (this.objectExtensionFieldValueDetails == null || this.objectExtensionFieldValueDetails.isEmpty()) 
				&& (punchDetails.objectExtensionFieldValueDetails == null || punchDetails.objectExtensionFieldValueDetails.isEmpty())) 
			isOefEqual = true;

		else if(this.objectExtensionFieldValueDetails != null && punchDetails.objectExtensionFieldValueDetails != null)
			if(this.objectExtensionFieldValueDetails.size() == punchDetails.objectExtensionFieldValueDetails.size())
			{
				isOefEqual = false;
				for(ObjectExtensionFieldValueDetails1 oefValueOne : objectExtensionFieldValueDetails){
					for(ObjectExtensionFieldValueDetails1 oefValueTwo : punchDetails.objectExtensionFieldValueDetails) {
						if(oefValueOne.isSame(oefValueTwo)) {
							isOefEqual = true;
							break;
						}else {
							isOefEqual = false;
						}
					}
					if(!isOefEqual) {
						break;
					}
				}
			}
		// When the project needs no client selection and matches, the client lists must match as well.
		if(project != null && isProjectEqual && project.isClientSelectionRequired == false 
				&& clients != null && punchDetails.clients != null) {
			// A size mismatch overrides an earlier client match; for lists above one entry,
			// containsAll checks that every entry of the other list appears here, and equal lists
			// of size 0 or 1 keep the earlier result.
			if(clients.size() != punchDetails.clients.size()) {
				isClientEqual = false;
			}else if(clients.size() > 1 && punchDetails.clients.size() > 1){
				isClientEqual = clients.containsAll(punchDetails.clients);
			}
		}
		
		// Only the mode including the punch uri checks uri, and only the mode excluding it checks
		// time; the card mode looks at client, project and task alone.
		switch(opType)
		{
			case COMPARE_PUNCH_DATA_INCLUDING_PUNCH_URI:
				return (isUriEqual && isClientEqual && isProjectEqual && isTaskEqual && isActivityEqual
								&& isBreakEqual && isActionUriEqual && isLocationEqual && isOefEqual);
				
			case COMPARE_PUNCH_DATA_EXCLUDING_PUNCH_URI:
				return (isClientEqual && isProjectEqual && isTaskEqual && isActivityEqual && isBreakEqual
								&& isActionUriEqual && isLocationEqual && isTimeEqual && isOefEqual);
			
			case COMPARE_PUNCH_CARD_DATA:
				return (isClientEqual && isProjectEqual && isTaskEqual );
			
			case COMPARE_PUNCH_ACTION_AND_CPTA:
				return (isActionUriEqual && isClientEqual && isProjectEqual && isTaskEqual && isActivityEqual);
				
		}
		return false;
	}


    /**
     * Returns false only when both lists are null or both are empty; any other combination,
     * including one null and one empty list, returns true. The argument must not be null.
     */
    public boolean hasOEF(PunchDetails punchDetails){
        boolean hasOEF = true;
        if (this.objectExtensionFieldValueDetails == null && punchDetails.objectExtensionFieldValueDetails == null){
            hasOEF = false;
        }else if (this.objectExtensionFieldValueDetails != null && punchDetails.objectExtensionFieldValueDetails == null){
            hasOEF = true;
        }else if (this.objectExtensionFieldValueDetails == null){
            hasOEF = true;
        }else if (this.objectExtensionFieldValueDetails.isEmpty() && punchDetails.objectExtensionFieldValueDetails.isEmpty()){
            hasOEF = false;
        }
        return hasOEF;
    }
	

	public String uri;
	public String userUri;
	public ProjectReference1 project;

    public DisplayTextUri client;

	public DisplayTextUri activity;
	public DisplayTextUri task;
	public DisplayTextUri breakInfo;
	public Location location;
	public String actionUri;
	public String imagePath;
	/**
	 * time is compared with == in the mode excluding the punch uri; lastUpdatedTimestamp and
	 * punchState are parcelled but take no part in equals.
	 */
	public long time;
	public String agentUri;
    public String timezoneUri;
	public long lastUpdatedTimestamp;
	public int punchState;
	public List<ObjectExtensionFieldValueDetails1> objectExtensionFieldValueDetails;
	/**
	 * Consulted by equals only when the project matches and does not require client selection;
	 * then its size and contents can override the client flag.
	 */
	public List<ClientReference1> clients;

	
    /**
     * Builds a one-line debug description from the action, the display texts of the references,
     * agent, time zone and time, followed by the Calendar's own string for that time.
     */
    @Override
    public String toString()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new StringBuilder(this.getClass().getSimpleName()).append(":")
                .append(actionUri).append(" ")
                .append(client==null?null:client.displayText).append(" ")
                .append(project==null?null:project.displayText).append(" ")
                .append(task==null?null:task.displayText).append(" ")
                .append(activity==null?null:activity.displayText).append(" ")
                .append(breakInfo==null?null:breakInfo.displayText).append(agentUri).append(" ")
                .append(timezoneUri).append(" ")
                .append(time).append(" ")
                .append(task==null?null:task.displayText).append(" ")
                .append(activity==null?null:activity.displayText)
                .append(calendar.toString()).toString();
    }

    /**
     * Reads in exactly the order writeToParcel writes; a null reference or list written there
     * comes back as null.
     */
    public PunchDetails(Parcel in) {
        uri = in.readString();
        userUri = in.readString();
        // Each nested object is read with its own class's loader so that the class name stored in
        // the Parcel can be resolved.
        client = in.readParcelable(DisplayTextUri.class.getClassLoader());
        project = in.readParcelable(ProjectReference1.class.getClassLoader());
        task = in.readParcelable(DisplayTextUri.class.getClassLoader());
        activity = in.readParcelable(DisplayTextUri.class.getClassLoader());
        breakInfo = in.readParcelable(DisplayTextUri.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        objectExtensionFieldValueDetails = in.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR);
        actionUri = in.readString();
        imagePath = in.readString();
        time = in.readLong();
        agentUri = in.readString();
        timezoneUri = in.readString();
        lastUpdatedTimestamp = in.readLong();
        punchState = in.readInt();
        clients = in.createTypedArrayList(ClientReference1.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested object's class name along with its data, which lets
        // null references round-trip as null.
        dest.writeString(uri);
        dest.writeString(userUri);
        dest.writeParcelable(client, flags);
        dest.writeParcelable(project, flags);
        dest.writeParcelable(task, flags);
        dest.writeParcelable(activity, flags);
        dest.writeParcelable(breakInfo, flags);
        dest.writeParcelable(location, flags);
        dest.writeTypedList(objectExtensionFieldValueDetails);
        dest.writeString(actionUri);
        dest.writeString(imagePath);
        dest.writeLong(time);
        dest.writeString(agentUri);
        dest.writeString(timezoneUri);
        dest.writeLong(lastUpdatedTimestamp);
        dest.writeInt(punchState);
        dest.writeTypedList(clients);
    }

	
	public static final Creator<PunchDetails> CREATOR = new BraroTecMiscParcelCreator(26);
}
