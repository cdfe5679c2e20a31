/*
 * Answers timeline requests on the calling thread: it reads from ITimelineDAO and posts the result
 * to the caller's Handler, or posts the thrown exception under code 1002. Four of the requests are
 * a single DAO call each, while loadTimelineWithPunches also works out the user's latest punch
 * state. When SessionManager.isNotRestrictedHost() is true, that state comes from the
 * IPunchWithAttributeProvider store: it is sent first, then the store is replaced with the
 * server's punches and the state is checked again. Otherwise the state is derived from the server
 * timelines alone, and in both paths mergePunchPair fills a break or out punch with the attributes
 * of the punch paired with it.
 */
package com.ixnerex.ngmobileservicelib.timeline.controller.helper;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import app.events.StackServiceFailure;
import app.events.TracedServiceException;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.timeline.data.daos.ITimelineDAO;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineWithLastTwoPunchesRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TimelineHelper implements ITimelineHelper {
    public final ITimelineDAO timelineDAO;
    public final IPunchWithAttributeProvider punchWithAttributeProvider;
    public final IBraroTecDAO braroTecDAO;
    public final PunchWithAttributeUtil punchWithAttributeUtil;

    @Inject
    public TimelineHelper(ITimelineDAO timelineDAO, IPunchWithAttributeProvider punchWithAttributeProvider, IBraroTecDAO braroTecDAO, PunchWithAttributeUtil punchWithAttributeUtil) {
        this.timelineDAO = timelineDAO;
        this.punchWithAttributeProvider = punchWithAttributeProvider;
        this.braroTecDAO = braroTecDAO;
        this.punchWithAttributeUtil = punchWithAttributeUtil;
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void fetchExtras(int i, Handler handler, HashMap hashMap) {
        try {
            // The map goes to the DAO unchanged, and whatever the DAO returns, null included,
            // becomes obj of a reply whose what is the request code.
            TimelineExtras timelineExtras = this.timelineDAO.getTimelineExtras(hashMap);

            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = i;
            obtainMessage.obj = timelineExtras;
            handler.sendMessage(obtainMessage);

        } catch (TracedServiceException e) {
            Message obtainMessage2 = handler.obtainMessage();
            obtainMessage2.what = 1002;
            obtainMessage2.obj = e;
            handler.sendMessage(obtainMessage2);
        } catch (Exception e2) {
            Message obtainMessage3 = handler.obtainMessage();
            obtainMessage3.what = 1002;
            obtainMessage3.obj = e2;
            handler.sendMessage(obtainMessage3);
        }
    }

    /**
     * Synchronized so that two calls on this helper, which AsynchronousTimelineHelper can start at
     * once, do not interleave the delete-then-save of one user's stored punches. On an
     * unrestricted host the Handler gets two messages with the same what: the stored last punch
     * from sendLastPunch with a null obj, then the day's Timeline with a bundle that repeats the
     * last punch only if it changed.
     */
    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final synchronized void loadTimelineWithPunches(int i, Handler handler, HashMap hashMap) {
        try {
            Bundle bundle;
            String str = (String) hashMap.get("userUriKey");
            Timeline timeline = null;
            PunchDetails punchDetails = null;
            // Sent before getLastTwoPunches so the Handler sees the stored state without waiting
            // on the DAO; if a later step throws, a 1002 reply still follows this first message.
            if (SessionManager.isNotRestrictedHost()) {
                punchDetails = sendLastPunch(str, i, handler);
            }
            List<Timeline> lastTwoPunches = this.timelineDAO.getLastTwoPunches(hashMap);
            // Restricted host: the last punch is rebuilt from the server timelines. If no timeline
            // holds a punch, the state defaults to an out action; if the list is null or empty,
            // punchDetails stays null and the bundle carries null under getLastPunchData.
            if (!SessionManager.isNotRestrictedHost() && lastTwoPunches != null && !lastTwoPunches.isEmpty()) {
                Pair<BraroTec, BraroTec> findLastPunchPair = findLastPunchPair(lastTwoPunches);
                BraroTec braroTec = findLastPunchPair.first;
                BraroTec braroTec2 = findLastPunchPair.second;
                if (braroTec != null) {
                    // The second punch is converted only when present, and mergePunchPair copies
                    // its attributes onto the first only if the first is a break start or an out.
                    Pair<PunchDetails, PunchDetails> pair = new Pair<>(this.punchWithAttributeUtil.toPunchDetails(braroTec, str), braroTec2 != null ? this.punchWithAttributeUtil.toPunchDetails(braroTec2, str) : null);
                    punchDetails = mergePunchPair(pair);
                } else {
                    PunchDetails punchDetails2 = new PunchDetails();
                    punchDetails2.actionUri = "urn:ixnerex:time-punch-action:out";
                    punchDetails = punchDetails2;
                }
            }

            if (SessionManager.isNotRestrictedHost()) {
                // Clears the user's stored punches and then saves every punch from all returned
                // timelines; with no timelines the delete still runs and saveAll gets an empty
                // list.
                this.punchWithAttributeProvider.deleteByUri(str);
                ArrayList arrayList = new ArrayList();
                if (lastTwoPunches != null && !lastTwoPunches.isEmpty()) {
                    for (Timeline timeline2 : lastTwoPunches) {
                        if (timeline2.timePunches != null && !timeline2.timePunches.isEmpty()) {
                            arrayList.addAll(timeline2.timePunches);
                        }
                    }
                }
                this.punchWithAttributeProvider.saveAll(arrayList);
                bundle = buildLastPunchBundle(str, punchDetails);
            } else {
                bundle = new Bundle();
                bundle.putParcelable("getLastPunchData", punchDetails);
            }
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = i;

            // Falls back to today when the request carries no date
            Date1 date1;
            TimelineWithLastTwoPunchesRequest timelineWithLastTwoPunchesRequest = (TimelineWithLastTwoPunchesRequest) hashMap.get(TimelineWithLastTwoPunchesRequest.REQUEST_KEY);
            if (timelineWithLastTwoPunchesRequest == null || (date1 = timelineWithLastTwoPunchesRequest.date) == null) {
                date1 = new Date1(Calendar.getInstance());
            }
            if (lastTwoPunches != null && !lastTwoPunches.isEmpty()) {
                for (Timeline timeline5 : lastTwoPunches) {
                    Date1 date11 = timeline5.day;
                    // Only day, month and year are compared, and each later match overwrites the
                    // earlier one, so if two timelines fall on the requested day the last one in
                    // the list wins.
                    if (date11 != null && date11.day == date1.day && date11.month == date1.month && date11.year == date1.year) {
                        timeline = timeline5;
                    }
                }
            }
            // A blank Timeline is sent when nothing matches, so obj is never null on success even
            // for a day without data.
            obtainMessage.obj = timeline == null ? new Timeline() : timeline;
            obtainMessage.setData(bundle);
            handler.sendMessage(obtainMessage);
        } catch (TracedServiceException e) {
            // Unlike the other requests, this one also prints the stack trace before sending the
            // 1002 reply.
            e.printStackTrace();
            Message obtainMessage2 = handler.obtainMessage();
            obtainMessage2.what = 1002;
            obtainMessage2.obj = e;
            handler.sendMessage(obtainMessage2);
        } catch (Exception e2) {
            e2.printStackTrace();
            Message obtainMessage3 = handler.obtainMessage();
            obtainMessage3.what = 1002;
            obtainMessage3.obj = e2;
            handler.sendMessage(obtainMessage3);
        }
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimesheetSummary(int i, Handler handler, Map map) {
        try {
            // Takes the map as a plain Map, unlike the other requests, and replies with the DAO's
            // TimesheetSummaryWithTimeline under the request code.
            TimesheetSummaryWithTimeline timesheetSummary = this.timelineDAO.getTimesheetSummary(map);

            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = i;
            obtainMessage.obj = timesheetSummary;
            handler.sendMessage(obtainMessage);

        } catch (TracedServiceException e) {
            Message obtainMessage2 = handler.obtainMessage();
            obtainMessage2.what = 1002;
            obtainMessage2.obj = e;
            handler.sendMessage(obtainMessage2);
        } catch (Exception e2) {
            Message obtainMessage3 = handler.obtainMessage();
            obtainMessage3.what = 1002;
            obtainMessage3.obj = e2;
            handler.sendMessage(obtainMessage3);
        }
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimelines(int i, Handler handler, HashMap hashMap) {
        try {
            // The reply's obj is the list returned by getViolations, sent under the request code.
            List violations = this.timelineDAO.getViolations(hashMap);

            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = i;
            obtainMessage.obj = violations;
            handler.sendMessage(obtainMessage);

        } catch (TracedServiceException e) {
            Message obtainMessage2 = handler.obtainMessage();
            obtainMessage2.what = 1002;
            obtainMessage2.obj = e;
            handler.sendMessage(obtainMessage2);
        } catch (Exception e2) {
            Message obtainMessage3 = handler.obtainMessage();
            obtainMessage3.what = 1002;
            obtainMessage3.obj = e2;
            handler.sendMessage(obtainMessage3);
        }
    }

    @Override // com.ixnerex.ngmobileservicelib.timeline.controller.helper.ITimelineHelper
    public final void loadTimelineItems(int i, Handler handler, HashMap hashMap) {
        try {
            // Replies with the ArrayList from getPunchAudit under the request code.
            ArrayList punchAudit = this.timelineDAO.getPunchAudit(hashMap);

            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = i;
            obtainMessage.obj = punchAudit;
            handler.sendMessage(obtainMessage);
        } catch (TracedServiceException e) {
            Message obtainMessage2 = handler.obtainMessage();
            obtainMessage2.what = 1002;
            obtainMessage2.obj = e;
            handler.sendMessage(obtainMessage2);
        } catch (Exception e2) {
            Message obtainMessage3 = handler.obtainMessage();
            obtainMessage3.what = 1002;
            obtainMessage3.obj = e2;
            handler.sendMessage(obtainMessage3);
        }
    }

    /**
     * Returns null when the pair or its first element is null; otherwise it returns pair.first,
     * changed in place when it qualifies. A first punch whose action is start-break or out,
     * followed by a second whose action is in or transfer, takes the second's activity, client,
     * clients, project and task. A null activity, client, project or task becomes a reference with
     * uri "_none", while clients is copied even when null. Example: first out, second in with no
     * project gives first.project.uri "_none".
     */
    public final PunchDetails mergePunchPair(Pair<PunchDetails, PunchDetails> pair) throws StackServiceFailure {
        PunchDetails punchDetails;
        if (pair == null || (punchDetails = pair.first) == null) {
            return null;
        }
        String str = punchDetails.actionUri;
        if (str != null && (str.equals("urn:ixnerex:time-punch-action:start-break") || pair.first.actionUri.equals("urn:ixnerex:time-punch-action:out"))) {
            Object obj = pair.second;
            if (obj != null && ("urn:ixnerex:time-punch-action:in".equals(((PunchDetails) obj).actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(pair.second.actionUri))) {
                // On an unrestricted host the copy happens only while the store still holds the
                // second punch by uri; otherwise the first punch comes back without the copied
                // attributes.
                if (SessionManager.isNotRestrictedHost()) {
                    Object obj2 = pair.second;
                    if (!this.punchWithAttributeProvider.hasPunch(((PunchDetails) obj2).uri)) {
                        return pair.first;
                    }
                }
                if (pair.second.activity == null) {
                    PunchDetails punchDetails2 = pair.first;
                    DisplayTextUri displayTextUri = new DisplayTextUri();
                    displayTextUri.uri = "_none";
                    punchDetails2.activity = displayTextUri;
                } else {
                    pair.first.activity = pair.second.activity;
                }
                if (pair.second.client == null) {
                    PunchDetails punchDetails3 = pair.first;
                    DisplayTextUri displayTextUri2 = new DisplayTextUri();
                    displayTextUri2.uri = "_none";
                    punchDetails3.client = displayTextUri2;
                } else {
                    pair.first.client = pair.second.client;
                }
                Object obj3 = pair.second;
                pair.first.clients = ((PunchDetails) obj3).clients;
                if (((PunchDetails) obj3).project == null) {
                    PunchDetails punchDetails4 = pair.first;
                    ProjectReference1 projectReference = new ProjectReference1();
                    projectReference.uri = "_none";
                    punchDetails4.project = projectReference;
                } else {
                    pair.first.project = pair.second.project;
                }
                if (pair.second.task == null) {
                    PunchDetails punchDetails5 = pair.first;
                    DisplayTextUri displayTextUri3 = new DisplayTextUri();
                    displayTextUri3.uri = "_none";
                    punchDetails5.task = displayTextUri3;
                } else {
                    pair.first.task = pair.second.task;
                }
            }
        }
        return pair.first;
    }

    /**
     * Returns a Pair that is never null itself, though either element may be null. The first
     * timeline with punches, counting back from the end, gives the first element from fromEnd(1).
     * If that timeline holds more than one punch, it also gives the second element from
     * fromEnd(2); otherwise the next earlier timeline with punches gives the second from its own
     * fromEnd(1). Example: for timelines A with two punches then B with one, the first element
     * comes from B and the second from A's fromEnd(1).
     */
    public final Pair<BraroTec, BraroTec> findLastPunchPair(List<Timeline> list) {
        BraroTec braroTec;
        BraroTec braroTec2;
        if (list.isEmpty()) {
            braroTec2 = null;
            braroTec = null;
        } else {
            braroTec = null;
            braroTec2 = null;
            // Walk the timelines from the newest until two punches are found
            for (int size = list.size() - 1; size >= 0; size--) {
                Timeline timeline = list.get(size);
                List<BraroTecV2> list2 = timeline.timePunches;
                if (!(list2 == null || list2.isEmpty())) {
                    if (braroTec == null) {
                        BraroTecV2 braroTecV2 = (BraroTecV2) StringListHelpers.fromEnd(1, timeline.timePunches);
                        braroTec = this.punchWithAttributeUtil.toBraroTec(braroTecV2);
                        if (timeline.timePunches.size() > 1) {
                            braroTec2 = this.punchWithAttributeUtil.toBraroTec((BraroTecV2) StringListHelpers.fromEnd(2, timeline.timePunches));
                        }
                    } else {
                        BraroTecV2 braroTecV2 = (BraroTecV2) StringListHelpers.fromEnd(1, timeline.timePunches);
                        braroTec2 = this.punchWithAttributeUtil.toBraroTec(braroTecV2);
                    }
                    // The check is on the converted value, so a null from toBraroTec keeps the
                    // walk going into earlier timelines.
                    if (braroTec2 != null) {
                        break;
                    }
                }
            }
        }
        return new Pair<>(braroTec, braroTec2);
    }

    /**
     * Sends the user's stored last punch at once, as a message with what i, no obj and the punch
     * under getLastPunchData, and returns the same value for the later comparison in
     * buildLastPunchBundle. A null pair from the store yields a new out-action punch, and a pair
     * with a null first yields null.
     */
    public final PunchDetails sendLastPunch(String str, int i, Handler handler) throws StackServiceFailure {
    
        Pair<PunchDetails, PunchDetails> punchPair = this.punchWithAttributeProvider.getPunchPair(str);
        PunchDetails   mergePunchPair = mergePunchPair(punchPair);
        Message obtainMessage = handler.obtainMessage(i);
        Bundle bundle = new Bundle();
        if (punchPair != null) {
            bundle.putParcelable("getLastPunchData", mergePunchPair);
        } else {
            PunchDetails punchDetails = new PunchDetails();
            punchDetails.actionUri = "urn:ixnerex:time-punch-action:out";
            bundle.putParcelable("getLastPunchData", punchDetails);
            mergePunchPair = punchDetails;
        }
        obtainMessage.setData(bundle);
        handler.sendMessage(obtainMessage);
        return mergePunchPair;
    }

    /**
     * Re-reads the store that loadTimelineWithPunches has just refilled and merges its pair. With
     * no pair it puts a new out-action punch. With a pair it puts the merged punch only when
     * nothing was sent before, or when the merge is non-null and differs from punchDetails by
     * equals(..., 2); otherwise the bundle stays empty. Example: if punchDetails is null and the
     * merge is null, null goes under the key, but if punchDetails is set and the merge is null,
     * nothing is put.
     */
    public final Bundle buildLastPunchBundle(String str, PunchDetails punchDetails) throws StackServiceFailure {
        Pair<PunchDetails, PunchDetails> punchPair = this.punchWithAttributeProvider.getPunchPair(str);

        PunchDetails punchDetails2 = mergePunchPair(punchPair);
 
        Bundle bundle = new Bundle();

        if (punchPair != null) {
            if (punchDetails == null || (punchDetails2 != null && !punchDetails.equals(punchDetails2, 2))) {
                bundle.putParcelable("getLastPunchData", punchDetails2);
            }
        } else {
            PunchDetails punchDetails4 = new PunchDetails();
            punchDetails4.actionUri = "urn:ixnerex:time-punch-action:out";
            bundle.putParcelable("getLastPunchData", punchDetails4);
        }
        return bundle;
    }
}
