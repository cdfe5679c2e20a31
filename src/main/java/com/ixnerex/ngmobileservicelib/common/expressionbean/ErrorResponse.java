/*
 * Models a service error: code, correlation id, reason, failure URI, type, a list of
 * notifications, and a list of timesheet modifications that need a change reason. Jackson fills it
 * from JSON and skips unknown keys. Parcelable and Serializable let it pass between Android
 * components. The nested Notification, TimesheetModificationsRequiringChangeReason and
 * ModificationSets types each parcel their own fields, and the outer writeToParcel hands the two
 * lists to them in turn. toString gives a single-line log summary.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse implements Serializable, Parcelable {
    // Keep It same across releases, dont CHANGE Unless extremely necessary
    private static final long serialVersionUID = 1L;

    private String corelationId;
    private String code;
    private String reason;
    private String failureUri;
    private String type;
    /**
     * Either list may be null. The getters return the stored list itself, so changes made through
     * a returned list show in this object.
     */
    private ArrayList<Notification> notificationList;
    private ArrayList<TimesheetModificationsRequiringChangeReason> timesheetModificationsRequiringChangeReason;

    public ErrorResponse()
    {

    }

    /**
     * Reads in the exact order writeToParcel writes: code, corelationId, reason, failureUri, the
     * two typed lists, then type. This differs from field declaration order, so keep both methods
     * in step when adding a field.
     */
    public ErrorResponse(final Parcel in) {
        this.code = in.readString();
        this.corelationId = in.readString();
        this.reason = in.readString();
        this.failureUri = in.readString();
        // createTypedArrayList uses Notification.CREATOR to rebuild each element. It returns null
        // when writeTypedList was given a null list.
        this.notificationList = in.createTypedArrayList(Notification.CREATOR);
        this.timesheetModificationsRequiringChangeReason = in.createTypedArrayList(TimesheetModificationsRequiringChangeReason.CREATOR);
        this.type = in.readString();
    }

    public static final Parcelable.Creator<ErrorResponse> CREATOR = new Parcelable.Creator<ErrorResponse>()
    {
        public ErrorResponse createFromParcel(final Parcel in)
        {
            return new ErrorResponse(in);
        }

        public ErrorResponse[] newArray(final int size)
        {
            return new ErrorResponse[size];
        }
    };


    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCode()
    {
        return code;
    }

    public String getCorelationId()
    {
        return corelationId;
    }

    /**
     * getErrorType and getType both read the same type field, so either name sees the same value.
     */
    public String getErrorType()
    {
        return type;
    }

    public String getFailureUri()
    {
        return failureUri;
    }

    public ArrayList<Notification> getNotification()
    {
        return notificationList;
    }

    public String getReason()
    {
        return reason;
    }

    public ArrayList<TimesheetModificationsRequiringChangeReason> getTimesheetModificationsRequiringChangeReason()
    {
        return timesheetModificationsRequiringChangeReason;
    }

    public String getType()
    {
        return type;
    }

    public void setCode(final String c)
    {
        code = c;
    }

    public void setCorelationId(final String id)
    {
        corelationId = id;
    }

    /**
     * setErrorType and setType both write type; the last call wins.
     */
    public void setErrorType(final String t)
    {
        type = t;
    }

    public void setFailureUri(final String uri)
    {
        failureUri = uri;
    }

    public void setNotification(final ArrayList<Notification> notifications)
    {
        this.notificationList = notifications;
    }

    public void setReason(final String r)
    {
        reason = r;
    }

    public void setTimesheetModificationsRequiringChangeReason(
            final ArrayList<TimesheetModificationsRequiringChangeReason> timesheetModifications)
    {
        this.timesheetModificationsRequiringChangeReason = timesheetModifications;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    /**
     * Builds "ErrorResponse: code=..., corelationId=..., reason=..., failureUri=...", then the
     * notifications if the list is set, then ", type=...". Timesheet modifications are left out.
     * Example: two notifications give "Notifications=0:failureUri=a, displayText=b,
     * severityUri=c1:failureUri=..." with entries run together.
     */
    @Override
    public String toString()
    {
        final StringBuilder logMessage = new StringBuilder();
        logMessage.append("ErrorResponse: code=");
        logMessage.append(this.code);

        logMessage.append(", corelationId=");
        logMessage.append(this.corelationId);

        logMessage.append(", reason=");
        logMessage.append(this.reason);

        logMessage.append(", failureUri=");
        logMessage.append(this.failureUri);

        // A null list skips the section. An empty list still prints ", Notifications=" with
        // nothing after it.
        if (this.notificationList != null)
        {
            logMessage.append(", Notifications=");

            for (int i = 0; i < this.notificationList.size(); i++)
            {
                final Notification notification = this.notificationList.get(i);

                logMessage.append(i);
                logMessage.append(":");
                // Elements must be non-null, since toString is called on each.
                logMessage.append(notification.toString());
            }
        }

        logMessage.append(", type=");
        logMessage.append(this.type);

        return logMessage.toString();
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor reads. writeTypedList
     * calls each element's own writeToParcel.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(code);
        out.writeString(corelationId);
        out.writeString(reason);
        out.writeString(failureUri);
        out.writeTypedList(notificationList);
        out.writeTypedList(timesheetModificationsRequiringChangeReason);
        out.writeString(type);
    }

    /**
     * A single notification with failure URI, display text and severity URI. Both parcel
     * directions use the order failureUri, displayText, severityUri.
     */
    public static class Notification implements Serializable, Parcelable {
        // Keep It same across releases, dont CHANGE Unless extremely necessary
        private static final long serialVersionUID = 1L;

        private String failureUri;
        private String displayText;
        private String severityUri;

        public Notification()
        {
        }

        public Notification(final Parcel in) {
            failureUri = in.readString();
            displayText = in.readString();
            severityUri = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each
         * notification.
         */
        public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>()
        {
            public Notification createFromParcel(final Parcel in)
            {
                return new Notification(in);
            }

            public Notification[] newArray(final int size)
            {
                return new Notification[size];
            }
        };

        @Override
        public int describeContents()
        {
            return 0;
        }

        public String getDisplayText()
        {
            return displayText;
        }

        public String getFailureUri()
        {
            return failureUri;
        }

        public String getSeverityUri()
        {
            return severityUri;
        }

        public void setDisplayText(final String d)
        {
            displayText = d;
        }

        public void setFailureUri(final String uri)
        {
            failureUri = uri;
        }

        public void setSeverityUri(final String severityU)
        {
            severityUri = severityU;
        }

        @Override
        public String toString()
        {
            // Gives "failureUri=x, displayText=y, severityUri=z"; null fields print as "null".
            return new StringBuilder().append("failureUri=").append(this.failureUri)
                    .append(", displayText=").append(this.displayText).append(", severityUri=")
                    .append(this.severityUri).toString();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeString(failureUri);
            out.writeString(displayText);
            out.writeString(severityUri);
        }
    }

    /**
     * Groups modification sets under a header. Unlike the outer class, it parcels its list with
     * writeList and readArrayList rather than typed lists.
     */
    public static class TimesheetModificationsRequiringChangeReason implements Serializable, Parcelable {
        // Keep It same across releases, dont CHANGE Unless extremely necessary
        private static final long serialVersionUID = 1L;

        private String header;
        private ArrayList<ModificationSets> ModificationSets;

        public TimesheetModificationsRequiringChangeReason()
        {
        }

        public TimesheetModificationsRequiringChangeReason(final Parcel in) {
            header = in.readString();
            // writeList stores each element with its class name, so readArrayList needs a class
            // loader that can find ModificationSets. ModificationSets.class here resolves to the
            // nested class, not the field.
            this.ModificationSets = in.readArrayList(ModificationSets.class.getClassLoader());
        }

        public static final Parcelable.Creator<TimesheetModificationsRequiringChangeReason> CREATOR = new Parcelable.Creator<TimesheetModificationsRequiringChangeReason>()
        {
            public TimesheetModificationsRequiringChangeReason createFromParcel(final Parcel in)
            {
                return new TimesheetModificationsRequiringChangeReason(in);
            }

            public TimesheetModificationsRequiringChangeReason[] newArray(final int size)
            {
                return new TimesheetModificationsRequiringChangeReason[size];
            }
        };

        @Override
        public int describeContents()
        {
            return 0;
        }

        public String getHeader()
        {
            return header;
        }

        public ArrayList<ModificationSets> getModificationSets()
        {
            return ModificationSets;
        }

        public void setHeader(final String h)
        {
            header = h;
        }

        public void setModificationSets(final ArrayList<ModificationSets> modSets)
        {
            ModificationSets = modSets;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            out.writeString(header);
            // Must stay paired with readArrayList in the Parcel constructor. A null list is
            // written as a null marker and read back as null.
            out.writeList(this.ModificationSets);
        }

        /**
         * One named set of modification strings. Both parcel directions put the header first, then
         * the string list.
         */
        public static class ModificationSets implements Serializable, Parcelable {

            // Keep It same across releases, dont CHANGE Unless extremely necessary
            private static final long serialVersionUID = 1L;

            private String modificationSetHeader;
            private ArrayList<String> modifications;

            public ModificationSets()
            {
            }

            public ModificationSets(final Parcel in) {
                modificationSetHeader = in.readString();
                // createStringArrayList matches writeStringList and gives null back for a null
                // list.
                modifications = in.createStringArrayList();
            }

            /**
             * readArrayList finds this CREATOR by reflection, through the class name that
             * writeList stored, when it rebuilds each set.
             */
            public static final Parcelable.Creator<ModificationSets> CREATOR = new Parcelable.Creator<ModificationSets>()
            {
                public ModificationSets createFromParcel(final Parcel in)
                {
                    return new ModificationSets(in);
                }

                public ModificationSets[] newArray(final int size)
                {
                    return new ModificationSets[size];
                }
            };

            @Override
            public int describeContents()
            {
                return 0;
            }

            public String getModificationSetHeader()
            {
                return modificationSetHeader;
            }

            public ArrayList<String> getModifications()
            {
                return modifications;
            }

            public void setModificationSetHeader(final String modSetHeader)
            {
                modificationSetHeader = modSetHeader;
            }

            public void setModifications(final ArrayList<String> mods)
            {
                modifications = mods;
            }

            @Override
            public void writeToParcel(final Parcel out, final int flags) {
                out.writeString(modificationSetHeader);
                out.writeStringList(modifications);
            }
        }
    }
}
