/*
 * Holds the full state of one time-off request: type, dates, duration, owner, approval state and
 * actions, capabilities, custom and extension fields, and balances. Jackson can fill it from JSON,
 * Java serialization can carry it, and it can be written into an Android Parcel. The parcel form
 * is a plain sequence with no field tags. writeToParcel appends every instance field except the
 * booking-request map in one fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. clone reuses this round trip to build a separate
 * instance. The nested Capabilities, PermittedApprovalActions, AssociatedTimesheet and
 * TimeoffDateDetails classes each repeat the same write-then-read-in-order pattern for their own
 * fields.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;
import com.ixnerex.ngmobileservicelib.common.expressionbean.User;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * JSON properties with no matching field or setter are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeoffDetails implements Serializable, Parcelable
{
    /**
     * Java serialization checks this value when reading an instance back, so changing it makes
     * previously serialized objects unreadable.
     */
    private static final long serialVersionUID = 1;

    /**
     * Left out of the parcel layout: writeToParcel never writes it and the Parcel constructor
     * never sets it, so after a parcel round trip or a clone it is null.
     */
    private HashMap<String, Object> timeoffBookingRequestData;
    private ApprovalDetails approvalDetails;
    private ApprovalStatus approvalStatus;
    private Capabilities capabilities;
    private ArrayList<Approvers> expectedApprovers;
    private PermittedApprovalActions permittedApprovalActions;
    private AssociatedTimesheet associatedTimesheet;
    private String comments;
    private String displayText;
    private TimeoffDateDetails endDateDetails;
    private User owner;
    private String slug;
    private TimeoffDateDetails startDateDetails;
    private TimeoffType timeoffType;
    private WorkdayDurationValue totalDuration;
    private String uri;
    private ArrayList<CustomTimeoffFieldResponse> customFields;
    private String pendingState;

    private Timeoff.DateCell startDate;
    private Timeoff.DateCell endDate;

    /**
     * Travels in the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isTimeoffModified;
    private String approverComments;
    private String localUri;

    /**
     * Public fields like these are bound by Jackson directly by name, while the private ones go
     * through their setters; both groups are part of the parcel layout.
     */
    public boolean isDeviceSupportedEntryConfiguration;
    public TimeoffBalanceSummaryDetails timeOffBalanceSummary;
    public TimeoffBalanceSummaryDetails legacyBalanceInfo;
    public double totalEffectiveDays;
    public double totalEffectiveHours;
    public boolean isMultidayTimeoff;
    public MultidayTimeoffDetails multidayTimeoffDetails;
    public ArrayList<ObjectExtensionFieldValueDetails1> extensionFieldValues;
    private String timeOffDisplayFormatUri;
    public BaseReference1AndTargetParameter1 deleteRequestApprovalStatus;

    /**
     * Needed by Jackson, which creates an empty instance and then fills it; every field starts as
     * null, false or 0.
     */
    public TimeoffDetails(){}

    /**
     * Each read takes the next value in the stream, so this order must match writeToParcel
     * exactly; one swapped or missing read shifts every later value into the wrong field. A null
     * written by writeParcelable or writeString reads back as null.
     */
    public TimeoffDetails(Parcel in)
    {
        this.approvalDetails = in.readParcelable(ApprovalDetails.class.getClassLoader());
        this.approvalStatus = in.readParcelable(ApprovalStatus.class.getClassLoader());
        this.capabilities = in.readParcelable(Capabilities.class.getClassLoader());
        // Returns null when writeTypedList was given null, and otherwise a new list built element
        // by element with Approvers.CREATOR, so a null list and an empty list stay distinct.
        this.expectedApprovers = in.createTypedArrayList(Approvers.CREATOR);
        this.permittedApprovalActions = in.readParcelable(PermittedApprovalActions.class.getClassLoader());
        this.associatedTimesheet = in.readParcelable(AssociatedTimesheet.class.getClassLoader());
        this.comments = in.readString();
        this.displayText = in.readString();
        this.endDateDetails = in.readParcelable(TimeoffDateDetails.class.getClassLoader());
        this.owner = in.readParcelable(User.class.getClassLoader());
        this.slug = in.readString();
        this.startDateDetails = in.readParcelable(TimeoffDateDetails.class.getClassLoader());
        this.timeoffType = in.readParcelable(TimeoffType.class.getClassLoader());
        this.totalDuration = in.readParcelable(WorkdayDurationValue.class.getClassLoader());
        this.uri = in.readString();
        this.customFields = in.createTypedArrayList(CustomTimeoffFieldResponse.CREATOR);
        this.pendingState = in.readString();
        this.startDate = in.readParcelable(Timeoff.DateCell.class.getClassLoader());
        this.endDate = in.readParcelable(Timeoff.DateCell.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only writes 1 or 0.
        this.isTimeoffModified = in.readByte() != 0;
        this.approverComments = in.readString();
        this.localUri = in.readString();
        this.isDeviceSupportedEntryConfiguration = in.readByte() != 0;
        this.timeOffBalanceSummary = in.readParcelable(TimeoffBalanceSummaryDetails.class.getClassLoader());
        this.legacyBalanceInfo = in.readParcelable(TimeoffBalanceSummaryDetails.class.getClassLoader());
        this.totalEffectiveDays = in.readDouble();
        this.totalEffectiveHours = in.readDouble();
        this.isMultidayTimeoff = in.readByte() != 0;
        this.multidayTimeoffDetails = in.readParcelable(MultidayTimeoffDetails.class.getClassLoader());
        this.extensionFieldValues = in.createTypedArrayList(ObjectExtensionFieldValueDetails1.CREATOR);
        this.timeOffDisplayFormatUri = in.readString();
        this.deleteRequestApprovalStatus = in.readParcelable(BaseReference1AndTargetParameter1.class.getClassLoader());
    }

    /**
     * Builds a copy by writing this object into a pooled Parcel and reading it back through
     * CREATOR, so the result's fields are rebuilt from the bytes rather than shared with this
     * instance. It never calls super.clone, so the class does not need Cloneable. Like any parcel
     * round trip, the copy has no booking-request map.
     */
    @Override public Object clone() throws CloneNotSupportedException
    {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; without rewinding, the read would
        // start past everything just written.
        parcel.setDataPosition(0);
        TimeoffDetails result = CREATOR.createFromParcel(parcel);
        // Safe to release here because every value has already been read out into the result.
        parcel.recycle();
        return result;
    }

    /**
     * 0 means the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    public ApprovalDetails getApprovalDetails()
    {
        return approvalDetails;
    }

    public ApprovalStatus getApprovalStatus()
    {
        return approvalStatus;
    }

    public String getApproverComments()
    {
        return approverComments;
    }

    public AssociatedTimesheet getAssociatedTimesheet()
    {
        return associatedTimesheet;
    }

    public Capabilities getCapabilities()
    {
        return capabilities;
    }

    public String getComments()
    {
        return comments;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object as well.
     */
    public ArrayList<CustomTimeoffFieldResponse> getCustomFields()
    {
        return customFields;
    }

    public String getDisplayText()
    {
        return displayText;
    }

    public Timeoff.DateCell getEndDate()
    {
        return endDate;
    }

    public TimeoffDateDetails getEndDateDetails()
    {
        return endDateDetails;
    }

    public ArrayList<Approvers> getExpectedApprovers()
    {
        return expectedApprovers;
    }

    public String getLocalUri()
    {
        return localUri;
    }

    public User getOwner()
    {
        return owner;
    }

    public String getPendingState()
    {
        return pendingState;
    }

    public PermittedApprovalActions getPermittedApprovalActions()
    {
        return permittedApprovalActions;
    }

    public String getSlug()
    {
        return slug;
    }

    public Timeoff.DateCell getStartDate()
    {
        return startDate;
    }

    public TimeoffDateDetails getStartDateDetails()
    {
        return startDateDetails;
    }

    public String getTimeOffDisplayFormatUri()
    {
        return timeOffDisplayFormatUri;
    }

    /**
     * Returns the live map; callers that change it change this object directly.
     */
    public HashMap<String, Object> getTimeoffBookingRequestData()
    {
        return timeoffBookingRequestData;
    }

    public TimeoffType getTimeoffType()
    {
        return timeoffType;
    }

    public WorkdayDurationValue getTotalDuration()
    {
        return totalDuration;
    }

    public String getUri()
    {
        return uri;
    }

    public boolean isTimeoffModified()
    {
        return isTimeoffModified;
    }

    public void setApprovalDetails(ApprovalDetails approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }

    public void setApprovalStatus(ApprovalStatus approvalStatus)
    {
        this.approvalStatus = approvalStatus;
    }

    public void setApproverComments(String approverComment)
    {
        this.approverComments = approverComment;
    }

    public void setAssociatedTimesheet(AssociatedTimesheet associatedTimesheet)
    {
        this.associatedTimesheet = associatedTimesheet;
    }

    public void setCapabilities(Capabilities capabilities)
    {
        this.capabilities = capabilities;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public void setCustomFields(ArrayList<CustomTimeoffFieldResponse> customFields)
    {
        this.customFields = customFields;
    }

    public void setDisplayText(String displayText)
    {
        this.displayText = displayText;
    }

    public void setEndDate(Timeoff.DateCell endDate)
    {
        this.endDate = endDate;
    }

    public void setEndDateDetails(TimeoffDateDetails endDateDetails)
    {
        this.endDateDetails = endDateDetails;
    }

    public void setExpectedApprovers(ArrayList<Approvers> expectedApprovers)
    {
        this.expectedApprovers = expectedApprovers;
    }

    public void setLocalUri(String localUri)
    {
        this.localUri = localUri;
    }

    public void setOwner(User owner)
    {
        this.owner = owner;
    }

    public void setPendingState(String pendingState)
    {
        this.pendingState = pendingState;
    }

    public void setPermittedApprovalActions(PermittedApprovalActions permittedApprovalActions)
    {
        this.permittedApprovalActions = permittedApprovalActions;
    }

    public void setSlug(String slug)
    {
        this.slug = slug;
    }

    public void setStartDate(Timeoff.DateCell startDate)
    {
        this.startDate = startDate;
    }

    public void setStartDateDetails(TimeoffDateDetails startDateDetails)
    {
        this.startDateDetails = startDateDetails;
    }

    public void setTimeOffDisplayFormatUri(String timeOffDisplayFormatUri)
    {
        this.timeOffDisplayFormatUri = timeOffDisplayFormatUri;
    }

    public void setTimeoffBookingRequestData(HashMap<String, Object> timeoffBookingRequestData)
    {
        this.timeoffBookingRequestData = timeoffBookingRequestData;
    }

    public void setTimeoffModified(boolean timeoffModified)
    {
        isTimeoffModified = timeoffModified;
    }

    public void setTimeoffType(TimeoffType timeoffType)
    {
        this.timeoffType = timeoffType;
    }

    public void setTotalDuration(WorkdayDurationValue totalDuration)
    {
        this.totalDuration = totalDuration;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    /**
     * Appends the fields in the same order the Parcel constructor reads them. The flags are passed
     * on to nested writeParcelable calls only. A new field needs a write here and a read at the
     * same position in the constructor; placing both at the end leaves every earlier position
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.approvalDetails, flags);
        dest.writeParcelable(this.approvalStatus, flags);
        dest.writeParcelable(this.capabilities, flags);
        // Writes the element count, or -1 for null, followed by each element's own data with no
        // class name, so the reader must already know the element type.
        dest.writeTypedList(this.expectedApprovers);
        dest.writeParcelable(this.permittedApprovalActions, flags);
        dest.writeParcelable(this.associatedTimesheet, flags);
        dest.writeString(this.comments);
        dest.writeString(this.displayText);
        dest.writeParcelable(this.endDateDetails, flags);
        dest.writeParcelable(this.owner, flags);
        dest.writeString(this.slug);
        dest.writeParcelable(this.startDateDetails, flags);
        dest.writeParcelable(this.timeoffType, flags);
        dest.writeParcelable(this.totalDuration, flags);
        dest.writeString(this.uri);
        dest.writeTypedList(this.customFields);
        dest.writeString(this.pendingState);
        dest.writeParcelable(this.startDate, flags);
        dest.writeParcelable(this.endDate, flags);
        // Booleans are stored as one byte each: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (this.isTimeoffModified ? 1 : 0));
        dest.writeString(this.approverComments);
        dest.writeString(this.localUri);
        dest.writeByte((byte) (this.isDeviceSupportedEntryConfiguration ? 1 : 0));
        dest.writeParcelable(this.timeOffBalanceSummary, flags);
        dest.writeParcelable(this.legacyBalanceInfo, flags);
        dest.writeDouble(this.totalEffectiveDays);
        dest.writeDouble(this.totalEffectiveHours);
        dest.writeByte((byte) (this.isMultidayTimeoff ? 1 : 0));
        dest.writeParcelable(this.multidayTimeoffDetails, flags);
        dest.writeTypedList(this.extensionFieldValues);
        dest.writeString(this.timeOffDisplayFormatUri);
        dest.writeParcelable(this.deleteRequestApprovalStatus, flags);
    }

    /**
     * Parcel.readParcelable finds a class's public static CREATOR field by reflection, and clone
     * calls this one directly, so it must read exactly the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<TimeoffDetails> CREATOR = new MultiTypeParcelCreator(25);

    /**
     * Permission flags and display settings for a request, parceled as two bytes, a string, a
     * string list and three more bytes. The outer class reads it through readParcelable.
     */
    public static class Capabilities implements Serializable, Parcelable
    {
        private static final long serialVersionUID = 1;

        /**
         * Lets Jackson build an empty instance before it sets the fields.
         */
        public Capabilities(){}

        private boolean canDeleteTimeOff;
        private boolean canEditTimeOff;
        private String timeoffDisplayFormat;
        private ArrayList<String> enabledCustomFieldUris;
        public boolean allowResubmitWithBlankComments;
        public boolean canViewRestrictedOEFValues;
        public boolean canEditRestrictedOEFValues;

        /**
         * Reads in the order writeToParcel writes. A null string list written by writeStringList
         * comes back as null from createStringArrayList.
         */
        public Capabilities(Parcel in)
        {
            this.canDeleteTimeOff = in.readByte() != 0;
            this.canEditTimeOff = in.readByte() != 0;
            this.timeoffDisplayFormat = in.readString();
            this.enabledCustomFieldUris = in.createStringArrayList();
            this.allowResubmitWithBlankComments = in.readByte() != 0;
            this.canViewRestrictedOEFValues = in.readByte() != 0;
            this.canEditRestrictedOEFValues = in.readByte() != 0;
        }

        @Override public int describeContents()
        {
            return 0;
        }

        public ArrayList<String> getEnabledCustomFieldUris()
        {
            return enabledCustomFieldUris;
        }

        public boolean isCanDeleteTimeOff()
        {
            return canDeleteTimeOff;
        }

        public boolean isCanEditTimeOff()
        {
            return canEditTimeOff;
        }

        public String isTimeoffDisplayFormat()
        {
            return timeoffDisplayFormat;
        }

        public void setCanDeleteTimeOff(boolean canDeleteTimeOff)
        {
            this.canDeleteTimeOff = canDeleteTimeOff;
        }

        public void setCanEditTimeOff(boolean canEditTimeOff)
        {
            this.canEditTimeOff = canEditTimeOff;
        }

        public void setEnabledCustomFieldUris(ArrayList<String> enabledCustomFieldUris)
        {
            this.enabledCustomFieldUris = enabledCustomFieldUris;
        }

        public void setTimeoffDisplayFormat(String timeoffDisplayFormat)
        {
            this.timeoffDisplayFormat = timeoffDisplayFormat;
        }

        /**
         * Keep this order in step with the Parcel constructor above; inserting a write here
         * without a matching read shifts every later flag.
         */
        @Override public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeByte((byte) (this.canDeleteTimeOff ? 1 : 0));
            dest.writeByte((byte) (this.canEditTimeOff ? 1 : 0));
            dest.writeString(this.timeoffDisplayFormat);
            dest.writeStringList(this.enabledCustomFieldUris);
            dest.writeByte((byte) (this.allowResubmitWithBlankComments ? 1 : 0));
            dest.writeByte((byte) (this.canViewRestrictedOEFValues ? 1 : 0));
            dest.writeByte((byte) (this.canEditRestrictedOEFValues ? 1 : 0));
        }

        /**
         * Found by readParcelable through reflection when the outer class reads its capabilities
         * field.
         */
        public static final Parcelable.Creator<Capabilities> CREATOR = new TimeoffDetailsCapabilitiesCreator();
    }

    /**
     * Four approval-action flags. Unlike Capabilities, each boolean takes a full int in the parcel
     * and reads back as true only when it is exactly 1.
     */
    public static class PermittedApprovalActions implements Serializable, Parcelable
    {
        private static final long serialVersionUID = 1;

        public PermittedApprovalActions(){}

        private boolean canApproveReject;
        private boolean canForceApproveReject;
        private boolean canReopen;
        private boolean canSubmit;

        /**
         * Only this two-argument form is public. It ignores flags and delegates to the private
         * reader.
         */
        public PermittedApprovalActions(Parcel in, int flags)
        {
            this(in);
        }

        private PermittedApprovalActions(Parcel in)
        {
            // A stored 1 gives true, while 0 or any other int gives false; writeToParcel only ever
            // writes 0 or 1.
            this.canApproveReject = in.readInt() == 1;
            this.canForceApproveReject = in.readInt() == 1;
            this.canReopen = in.readInt() == 1;
            this.canSubmit = in.readInt() == 1;
        }

        @Override public int describeContents() { return 0; }

        public boolean isCanApproveReject()
        {
            return canApproveReject;
        }

        public boolean isCanForceApproveReject()
        {
            return canForceApproveReject;
        }

        public boolean isCanReopen()
        {
            return canReopen;
        }

        public boolean isCanSubmit()
        {
            return canSubmit;
        }

        public void setCanApproveReject(boolean canApproveReject)
        {
            this.canApproveReject = canApproveReject;
        }

        public void setCanForceApproveReject(boolean canForceApproveReject)
        {
            this.canForceApproveReject = canForceApproveReject;
        }

        public void setCanReopen(boolean canReopen)
        {
            this.canReopen = canReopen;
        }

        public void setCanSubmit(boolean canSubmit)
        {
            this.canSubmit = canSubmit;
        }

        /**
         * Writes four ints in the same order the private constructor reads them.
         */
        @Override public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(this.canApproveReject ? 1 : 0);
            dest.writeInt(this.canForceApproveReject ? 1 : 0);
            dest.writeInt(this.canReopen ? 1 : 0);
            dest.writeInt(this.canSubmit ? 1 : 0);
        }

        public static final Parcelable.Creator<PermittedApprovalActions> CREATOR = new PermittedApprovalActionsCreator();
    }

    /**
     * Reference to a timesheet held as three strings: display text, slug and uri. A null string
     * comes back from the parcel as null.
     */
    public static class AssociatedTimesheet implements Serializable, Parcelable
    {
        private static final long serialVersionUID = 1;

        public AssociatedTimesheet(){}

        private String displayText;
        private String slug;
        private String uri;

        /**
         * Ignores flags and delegates to the private reader, so callers outside the class use this
         * form.
         */
        public AssociatedTimesheet(Parcel in, int flags)
        {
            this(in);
        }

        private AssociatedTimesheet(Parcel in)
        {
            this.displayText = in.readString();
            this.slug = in.readString();
            this.uri = in.readString();
        }

        @Override public int describeContents() { return 0; }

        public String getDisplayText()
        {
            return displayText;
        }

        public String getSlug()
        {
            return slug;
        }

        public String getUri()
        {
            return uri;
        }

        public void setDisplayText(String displayText)
        {
            this.displayText = displayText;
        }

        public void setSlug(String slug)
        {
            this.slug = slug;
        }

        public void setUri(String uri)
        {
            this.uri = uri;
        }

        @Override public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.displayText);
            dest.writeString(this.slug);
            dest.writeString(this.uri);
        }

        public static final Parcelable.Creator<AssociatedTimesheet> CREATOR = new AssociatedTimesheetCreator();
    }

    /**
     * One end of a time-off request: its date, a relative duration uri, a time of day and a
     * duration. The outer class uses it for both startDateDetails and endDateDetails.
     */
    public static class TimeoffDateDetails implements Serializable, Parcelable
    {
        private static final long serialVersionUID = 1;

        public TimeoffDateDetails(){}

        private IxnerexDate date;
        private String relativeDurationUri;
        private CalendarDay timeOfDay;
        private WorkdayDurationValue totalDuration;

        public TimeoffDateDetails(Parcel in, int flags)
        {
            this(in);
        }

        /**
         * Reads date, duration uri, time of day and duration in write order. Nested values resolve
         * through their own class loaders, and nulls stay null.
         */
        private TimeoffDateDetails(Parcel in)
        {
            this.date = in.readParcelable(IxnerexDate.class.getClassLoader());
            this.relativeDurationUri = in.readString();
            this.timeOfDay = in.readParcelable(CalendarDay.class.getClassLoader());
            this.totalDuration = in.readParcelable(WorkdayDurationValue.class.getClassLoader());
        }

        @Override public int describeContents() { return 0; }

        public IxnerexDate getDate()
        {
            return date;
        }

        public String getRelativeDurationUri()
        {
            return relativeDurationUri;
        }

        public CalendarDay getTimeOfDay()
        {
            return timeOfDay;
        }

        public WorkdayDurationValue getTotalDuration()
        {
            return totalDuration;
        }

        public void setDate(IxnerexDate date)
        {
            this.date = date;
        }

        public void setRelativeDurationUri(String relativeDurationUri)
        {
            this.relativeDurationUri = relativeDurationUri;
        }

        public void setTimeOfDay(CalendarDay timeOfDay)
        {
            this.timeOfDay = timeOfDay;
        }

        public void setTotalDuration(WorkdayDurationValue totalDuration)
        {
            this.totalDuration = totalDuration;
        }

        /**
         * Must match the private constructor's read order field for field.
         */
        @Override public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeParcelable(this.date, flags);
            dest.writeString(this.relativeDurationUri);
            dest.writeParcelable(this.timeOfDay, flags);
            dest.writeParcelable(this.totalDuration, flags);
        }

        public static final Parcelable.Creator<TimeoffDateDetails> CREATOR = new TimeoffDateDetailsCreator();
    }
}
