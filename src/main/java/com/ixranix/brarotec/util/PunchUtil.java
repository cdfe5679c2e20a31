/*
 * Turns one punch record into an HTML label: two leading line breaks, the punch time in bold large
 * type, a word for the punch action, and a closing colon and space. A break start gets the break
 * type's name, if it has one, before the localized break word. Clock-in, clock-out and transfer
 * punches get their localized word, followed by a localized "with" phrase that lists whichever
 * client, project, task and activity have names. All localized text is read through
 * AppUtils.getStringSafe from the shared SessionManager context, so that context must be set
 * before describePunch() is called.
 */
package com.ixranix.brarotec.util;

import app.resources.ids.StringIds;

import app.network.SessionManager;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.utils.AppUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class PunchUtil {

    @Inject
    public PunchUtil(){

    }

    /**
     * Builds the HTML label for a punch: its date and time, the punch action and,
     * for punches with attributes, the client, project, task and activity names.
     */
    public static String describePunch(BraroTecParameter4 braroTecParameter) {
        // braroTecParameter and its punchTime must not be null; both are dereferenced without
        // checks.
        StringBuffer labelStrBuf = new StringBuffer();

        labelStrBuf.append("<br /><br />");


        Calendar punchCalendar = Calendar.getInstance();
        // Clearing wipes every field from getInstance(), including milliseconds, so only the six
        // values set below make up the punch time.
        punchCalendar.clear();
        // Calendar months are zero-based, so punchTime.month is taken as one-based: a month of 3
        // becomes Calendar value 2, which is MARCH.
        punchCalendar.set(braroTecParameter.punchTime.year,
                braroTecParameter.punchTime.month - 1 ,
                braroTecParameter.punchTime.day,
                braroTecParameter.punchTime.hour,
                braroTecParameter.punchTime.minute,
                braroTecParameter.punchTime.second

        );
        // The pattern gives a three-letter month with a period, a two-digit day, a comma, the
        // year, the literal word "at", then twelve-hour time with an AM/PM marker.
        String date = ServiceUtils.formatDate("MMM. dd, yyyy 'at' hh:mm a", ServiceUtils.toLocalCalendar(punchCalendar));
        String s = String.format("<b><big>%s</big></b>", date);
        labelStrBuf.append(s +"<br />");

        // The literal comes first in equals(), so a null actionUri does not throw and falls
        // through to the else branch.
        if ("urn:ixnerex:time-punch-action:start-break".equals(braroTecParameter.actionUri)) {
            // Each link in the chain is null-checked, and an empty name is skipped, so a break
            // with no named type shows only the break word.
            if(braroTecParameter.punchStartBreakAttributes!=null && braroTecParameter.punchStartBreakAttributes.breakType!=null
                    && !TextUtils.isEmpty(braroTecParameter.punchStartBreakAttributes.breakType.name)) {
                labelStrBuf.append(braroTecParameter.punchStartBreakAttributes.breakType.name + " ");
            }
            labelStrBuf.append(AppUtils.getStringSafe(SessionManager.context, StringIds.break_text));

        } else {
            // An action URI that matches none of the three adds no action word, but the attribute
            // phrase below can still be appended.
            if ("urn:ixnerex:time-punch-action:in".equals(braroTecParameter.actionUri)) {
                labelStrBuf.append(AppUtils.getStringSafe(SessionManager.context, StringIds.punch_clock_in_text));
            } else if ("urn:ixnerex:time-punch-action:out".equals(braroTecParameter.actionUri)) {
                labelStrBuf.append(AppUtils.getStringSafe(SessionManager.context, StringIds.punch_clock_out_text));
            } else if ("urn:ixnerex:time-punch-action:transfer".equals(braroTecParameter.actionUri)) {
                labelStrBuf.append(AppUtils.getStringSafe(SessionManager.context, StringIds.punch_transfer_text));
            }

            // Only the else branch reads punchInAttributes, so attributes on a break-start punch
            // are never shown.
            if (braroTecParameter.punchInAttributes != null) {
                StringBuffer attributesBuffer = new StringBuffer();
                boolean needsWithText = false;

                if (braroTecParameter.punchInAttributes.client != null
                        && !TextUtils.isEmpty(braroTecParameter.punchInAttributes.client.name)) {
                    // A comma goes in only when the buffer already holds text; a named client and
                    // task give "<client text> C, <task text> T", with no comma before the first
                    // entry.
                    attributesBuffer.append((attributesBuffer.length() == 0 ? "" : ", ")
                            + AppUtils.getStringSafe(SessionManager.context, StringIds.client_text) + " "
                            + braroTecParameter.punchInAttributes.client.name);
                    needsWithText = true;
                }

                if (braroTecParameter.punchInAttributes.project != null
                        && !TextUtils.isEmpty(braroTecParameter.punchInAttributes.project.name)) {
                    attributesBuffer.append((attributesBuffer.length() == 0 ? "" : ", ")
                            + AppUtils.getStringSafe(SessionManager.context, StringIds.project_text) + " "
                            + braroTecParameter.punchInAttributes.project.name);
                    needsWithText = true;
                }

                if (braroTecParameter.punchInAttributes.task != null
                        && !TextUtils.isEmpty(braroTecParameter.punchInAttributes.task.name)) {
                    attributesBuffer.append((attributesBuffer.length() == 0 ? "" : ", ")
                            + AppUtils.getStringSafe(SessionManager.context, StringIds.task_text) + " "
                            + braroTecParameter.punchInAttributes.task.name);
                    needsWithText = true;
                }

                if (braroTecParameter.punchInAttributes.activity != null
                        && !TextUtils.isEmpty(braroTecParameter.punchInAttributes.activity.name)) {
                    attributesBuffer.append((attributesBuffer.length() == 0 ? "" : ", ")
                            + AppUtils.getStringSafe(SessionManager.context, StringIds.activity_text) + " "
                            + braroTecParameter.punchInAttributes.activity.name);
                    needsWithText = true;
                }

                // needsWithText is true exactly when at least one entry was appended. Inserting at
                // index 0 puts the "with" word before the list, and its surrounding spaces
                // separate it from the action word.
                if (needsWithText) {
                    attributesBuffer.insert(0, " " + AppUtils.getStringSafe(SessionManager.context, StringIds.punch_with_text) + " ");
                }

                // The buffer is empty here only when no attribute had a name, so nothing extra is
                // appended.
                if (attributesBuffer.length() > 0) {
                    labelStrBuf.append(attributesBuffer);
                }
            }
        }

        // The colon and space are added on every path, even when no action word was written.
        labelStrBuf.append(": ");
        return labelStrBuf.toString();
    }
}
