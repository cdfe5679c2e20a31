/*
 * Inflates the approvals_timeoffdetailsfragment layout, confirms that a fixed set of views exists
 * in the resulting tree, and returns an object holding only the root RelativeLayout and the
 * booking-details RecyclerView. The checks run in a fixed order: the top-level views first, then
 * the included booking layout, then the groups nested inside it (the approvals footer, the end
 * date group, the booking footer and the start date group). The first view that cannot be found
 * stops the walk, and inflate throws a NullPointerException naming that view's resource. getRoot
 * hands back the same RelativeLayout stored in rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * Instances hold two view references and nothing else, so every other view that inflate confirms
 * has to be looked up again by whoever needs it.
 */
public final class TimeoffDetailsFragmentBinding implements ViewBinding {

    /**
     * The top of the inflated tree, cast from the plain View returned by the inflater. getRoot
     * returns it, so it is what callers attach to a parent or return as a fragment's view.
     */
    public final RelativeLayout rootView;

    /**
     * The one child view kept after the checks pass, found under the id
     * timeoff_booking_details_container anywhere beneath rootView.
     */
    public final RecyclerView bookingDetailsContainer;

    /**
     * Stores both references as given, with no null or type checks; only an instance built by
     * inflate has had its required views confirmed.
     */
    public TimeoffDetailsFragmentBinding(
            RelativeLayout rootView,
            RecyclerView bookingDetailsContainer) {
        this.rootView = rootView;
        this.bookingDetailsContainer = bookingDetailsContainer;
    }

    /**
     * Returns the field as a View, which lets the binding be used through the ViewBinding
     * interface without exposing the concrete RelativeLayout type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    // Every required view is checked, including those inside the included layouts;
    // the first missing one is reported through the resources of the view it was searched in.
    public static TimeoffDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Holds the id of the first top-level view found missing. Every nested path below either
        // returns or throws, so control reaches the final throw only from a branch that has
        // assigned i; this keeps Java's definite-assignment rule satisfied.
        int i;
        // attachToParent is false, so parent is used only for layout parameters and the new tree
        // is not added to it. The caller must attach getRoot() itself, and parent may be null.
        View rootView = inflater.inflate(LayoutIds.approvals_timeoffdetailsfragment, parent, false);
        // Each check in this chain is treated as failing when findChildViewById returns null. The
        // chain stops at the first failure, so only one missing view is ever reported. For
        // example, if both employeeName and timeofftype are absent, i becomes the employeeName id
        // and timeofftype is never tested.
        if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_employeeName) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_employeeName;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_employeedetaillayout) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_employeedetaillayout;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_nextbutton) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_nextbutton;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_previousbutton) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_previousbutton;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailmainlayout) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailmainlayout;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistheader) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistheader;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffindex) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffindex;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate_commentsimageview) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate_commentsimageview;
        } else if (ViewFinder.findChildViewById(rootView, ViewIds.approvals_timeoffdetailsfragment_timeofftype) == null) {
            i = ViewIds.approvals_timeoffdetailsfragment_timeofftype;
        } else {
            // The result is cast before the null test. A null reference casts without error, so
            // the check on the next line still works, but a view of another type under this id
            // would throw ClassCastException here instead of the missing-view exception.
            RecyclerView bookingDetailsContainer = (RecyclerView) ViewFinder.findChildViewById(rootView, ViewIds.timeoff_booking_details_container);
            // From this point the walk descends into nested groups. Later ids are looked up inside
            // those groups, not in rootView.
            if (bookingDetailsContainer == null) {
                i = ViewIds.timeoff_booking_details_container;
            } else {
                // The included booking layout becomes the search root for all the remaining
                // checks, so views placed outside it do not count even if they carry the same ids.
                View includedLayout = ViewFinder.findChildViewById(rootView, ViewIds.timeoff_booktimeofffragment_booktimeofflayout);

                if (includedLayout == null) {
                    i = ViewIds.timeoff_booktimeofffragment_booktimeofflayout;
                } else {
                    // Set only just before a break out of checkIncludedLayout, so the throw after
                    // the block always has the id of the missing direct child of includedLayout.
                    int includedId;
                    // A labelled block lets any of the direct-child checks below jump straight to
                    // the single throw that reports through includedLayout's resources. Checks
                    // inside the nested groups fall through to their own throws instead.
                    checkIncludedLayout:
                    {
                        // This id, with the approvals_ prefix, is a different resource from the
                        // timeoff_ requesttimeoffbalancelayout checked later. Both must be present
                        // under includedLayout.
                        View bookTimeOffFooterLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout);

                        if (bookTimeOffFooterLayout == null) {
                            includedId = ViewIds.approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout;
                            break checkIncludedLayout;
                        }

                        // Names the first missing child of the approvals footer group. It is
                        // always assigned before control reaches the throw that follows this
                        // if-else chain.
                        int footerId;
                        // Eighteen children of the footer group are checked here in order; each is
                        // searched only under bookTimeOffFooterLayout.
                        if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoffvalue;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslayout) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslayout;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_buttonprogressbar) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_buttonprogressbar;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoff) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoff;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoffvalue) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoffvalue;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_separatorview) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_separatorview;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_timeoffudflayout) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_timeoffudflayout;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totalbalancelayout) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totalbalancelayout;
                        } else if (ViewFinder.findChildViewById(bookTimeOffFooterLayout, ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totallayoutprogressbar) == null) {
                            footerId = ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_totallayoutprogressbar;
                        } else {
                            // The group is cast only after all of its children are found. If the
                            // view is not a RelativeLayout, this throws ClassCastException, and
                            // the reference is not used again.
                            RelativeLayout requestTimeOffBalanceLayout = (RelativeLayout) bookTimeOffFooterLayout;
                            // Searched under includedLayout rather than under the footer group, so
                            // the end date group can sit anywhere in the included tree.
                            View endDateLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_enddatelayout);

                            if (endDateLayout == null) {
                                includedId = ViewIds.timeoff_booktimeofffragment_enddatelayout;
                                break checkIncludedLayout;
                            }

                            // Reported through endDateLayout's resources when one of its five
                            // children is missing. The throw that reads it follows the closing
                            // brace of this chain.
                            int endDateId;
                            if (ViewFinder.findChildViewById(endDateLayout, ViewIds.timeoff_booktimeofffragment_enddate) == null) {
                                endDateId = ViewIds.timeoff_booktimeofffragment_enddate;
                            } else if (ViewFinder.findChildViewById(endDateLayout, ViewIds.timeoff_booktimeofffragment_enddatevalue) == null) {
                                endDateId = ViewIds.timeoff_booktimeofffragment_enddatevalue;
                            } else if (ViewFinder.findChildViewById(endDateLayout, ViewIds.timeoff_booktimeofffragment_endmonth) == null) {
                                endDateId = ViewIds.timeoff_booktimeofffragment_endmonth;
                            } else if (ViewFinder.findChildViewById(endDateLayout, ViewIds.timeoff_booktimeofffragment_endweekday) == null) {
                                endDateId = ViewIds.timeoff_booktimeofffragment_endweekday;
                            } else if (ViewFinder.findChildViewById(endDateLayout, ViewIds.timeoff_booktimeofffragment_timeoffenddatefilled) == null) {
                                endDateId = ViewIds.timeoff_booktimeofffragment_timeoffenddatefilled;
                            } else {
                                // Confirms that the end date group is a RelativeLayout once all
                                // five of its children exist; the cast reference goes no further.
                                RelativeLayout bindingEndDate = (RelativeLayout) endDateLayout;
                                // Only this view's presence is checked; none of its children are
                                // examined.
                                View dateTimeLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_enddatetimelayout);

                                if (dateTimeLayout == null) {
                                    includedId = ViewIds.timeoff_booktimeofffragment_enddatetimelayout;
                                    break checkIncludedLayout;
                                }

                                // The timeoff_ booking footer group, distinct from the approvals_
                                // footer group checked above.
                                View footerLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_requesttimeoffbalancelayout);

                                if (footerLayout == null) {
                                    includedId = ViewIds.timeoff_booktimeofffragment_requesttimeoffbalancelayout;
                                    break checkIncludedLayout;
                                }

                                // Names the first missing child among the sixteen checked in the
                                // booking footer group, and is read by the throw after this chain.
                                int bookingFooterId;
                                // This id has no layout prefix. It counts as present only if it is
                                // found beneath footerLayout, so a view with this id elsewhere in
                                // the tree does not satisfy the check.
                                if (ViewFinder.findChildViewById(footerLayout, ViewIds.separatorview) == null) {
                                    bookingFooterId = ViewIds.separatorview;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_actionbuttonslayout) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_actionbuttonslayout;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_approverlabel) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_approverlabel;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_approverlayout) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_approverlayout;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_balancetimeoff) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_balancetimeoff;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_balancetimeoffvalue) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_balancetimeoffvalue;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_delete) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_delete;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_edit) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_edit;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_editcomments) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_editcomments;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_readonlycommentslabel) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_readonlycommentslabel;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_readonlyeditcommentslayout) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_readonlyeditcommentslayout;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoff) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoff;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoffvalue) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_requestedtimeoffvalue;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_submit) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_submit;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_totalbalancelayout) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_totalbalancelayout;
                                } else if (ViewFinder.findChildViewById(footerLayout, ViewIds.timeoff_booktimeofffragment_booktimeofffooter_totallayoutprogressbar) == null) {
                                    bookingFooterId = ViewIds.timeoff_booktimeofffragment_booktimeofffooter_totallayoutprogressbar;
                                } else {
                                    // Fails with ClassCastException if the booking footer group is
                                    // not a RelativeLayout, even though all of its children were
                                    // found.
                                    RelativeLayout bookingFooterLayout = (RelativeLayout) footerLayout;
                                    // The start date group is checked last among the nested
                                    // groups, so an error naming one of its children means every
                                    // earlier group passed.
                                    View startDateLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_startdatelayout);

                                    if (startDateLayout == null) {
                                        includedId = ViewIds.timeoff_booktimeofffragment_startdatelayout;
                                        break checkIncludedLayout;
                                    }

                                    // Receives the first missing id among the seven start date
                                    // children and is reported through startDateLayout's
                                    // resources.
                                    int startDateId;
                                    if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_startdate) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_startdate;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_startdate_timeoffbookingtypespinner) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_startdate_timeoffbookingtypespinner;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_startdatevalue) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_startdatevalue;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_startmonth) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_startmonth;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_startweekday) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_startweekday;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_timeoffstartdatefilled) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_timeoffstartdatefilled;
                                    } else if (ViewFinder.findChildViewById(startDateLayout, ViewIds.timeoff_booktimeofffragment_timeoffstartdatetextfilledlayout) == null) {
                                        startDateId = ViewIds.timeoff_booktimeofffragment_timeoffstartdatetextfilledlayout;
                                    } else {
                                        // The last group cast. Passing it means every nested group
                                        // has its full set of children.
                                        RelativeLayout bindingStartDate = (RelativeLayout) startDateLayout;
                                        // The remaining direct children of includedLayout are
                                        // checked one by one, and each failure breaks to the
                                        // shared throw at the end of the labelled block.
                                        View startTimeLayout = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_startdatetimelayout);

                                        if (startTimeLayout == null) {
                                            includedId = ViewIds.timeoff_booktimeofffragment_startdatetimelayout;
                                            break checkIncludedLayout;
                                        }

                                        // Typed lookups here and below cast before the null test.
                                        // A null reference casts without error, but a view of the
                                        // wrong type throws ClassCastException rather than being
                                        // reported as missing.
                                        LinearLayout bookingTimeDetailsLayout = (LinearLayout) ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_timeoffbookingstatuslayoutcontainer);
                                        if (bookingTimeDetailsLayout == null) {
                                            includedId = ViewIds.timeoff_booktimeofffragment_timeoffbookingstatuslayoutcontainer;
                                            break checkIncludedLayout;
                                        }

                                        // Must be a TextView, because the cast runs before the
                                        // null check.
                                        TextView timeoffTextType = (TextView) ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_timeofftexttype);
                                        if (timeoffTextType == null) {
                                            includedId = ViewIds.timeoff_booktimeofffragment_timeofftexttype;
                                            break checkIncludedLayout;
                                        }

                                        // Only this view's presence matters; it is not cast.
                                        View timeType = ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_timeofftypelayout);
                                        if (timeType == null) {
                                            includedId = ViewIds.timeoff_booktimeofffragment_timeofftypelayout;
                                            break checkIncludedLayout;
                                        }

                                        // Must be a Spinner, or the cast fails before the null
                                        // check is reached.
                                        Spinner timeOffTypeSpinner = (Spinner) ViewFinder.findChildViewById(includedLayout, ViewIds.timeoff_booktimeofffragment_timeofftypespinner);
                                        if (timeOffTypeSpinner == null) {
                                            includedId = ViewIds.timeoff_booktimeofffragment_timeofftypespinner;
                                            break checkIncludedLayout;
                                        }

                                        // Requires the included layout's root to be a
                                        // RelativeLayout. This is the last check that can fail
                                        // before the binding is returned.
                                        RelativeLayout bookTimeOffRoot = (RelativeLayout) includedLayout;

                                        // The only successful exit. rootView must itself be a
                                        // RelativeLayout, or this cast throws ClassCastException,
                                        // even though every required view was found.
                                        return new TimeoffDetailsFragmentBinding(
                                                (RelativeLayout) rootView,
                                                bookingDetailsContainer);
                                    }

                                    // getResourceName returns the full name in package:type/entry
                                    // form, so the message reads like "Missing required view with
                                    // ID: <package>:id/<entry>". Android's Resources throws
                                    // NotFoundException if the id has no name.
                                    String missingId = startDateLayout.getResources()
                                            .getResourceName(startDateId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }

                                // Reached when one of the booking footer's children is missing.
                                // The name is resolved with footerLayout's resources, which belong
                                // to the same Context as the rest of the tree.
                                String missingId = footerLayout.getResources()
                                        .getResourceName(bookingFooterId);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }

                            // Reached when one of the end date group's five children is missing,
                            // after every approvals footer child was found.
                            String missingId = endDateLayout.getResources()
                                    .getResourceName(endDateId);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }

                        // Reached when one of the approvals footer group's children is missing.
                        // Nothing after the footer group has been checked yet.
                        String missingId = bookTimeOffFooterLayout.getResources()
                                .getResourceName(footerId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                    // The target of every break out of checkIncludedLayout. includedId holds the
                    // direct child of includedLayout that was missing, for example the start date
                    // group or the type spinner.
                    String missingId = includedLayout.getResources()
                            .getResourceName(includedId);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
        }
        // Reached only from the top-level chain, when a view directly under rootView, the
        // booking-details container or the included layout itself is missing. i names that view.
        String missingId = rootView.getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
