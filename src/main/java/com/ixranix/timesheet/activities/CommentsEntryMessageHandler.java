/*
 * Handles results posted back to the extended in/out punch comments screen. It acts on a message
 * only when messageHandled is false and both the activity and the fragment are still alive;
 * otherwise it logs why the message was skipped. Each message it handles first makes the window
 * touchable again and clears the shared downtime-check flag. Code 4047 then opens the custom
 * drop-down field picker, and code 1002 reports an error.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class CommentsEntryMessageHandler extends ActivityFragmentHandler
{
    /**
     * The activity is read from the fragment once, at construction, and passed to the base handler
     * together with the fragment.
     */
    public CommentsEntryMessageHandler(ExtendedInOutTimePunchesCommentsEntryFragment commentsFragment)
    {
        super(commentsFragment.getActivity(), commentsFragment);
    }

    @Override
    public void handleMessage(Message msg)
    {
        // The base handler runs before messageHandled and the liveness checks below are read.
        super.handleMessage(msg);
        if (!messageHandled && isActivityAlive() && isFragmentAlive())
        {

            ExtendedInOutTimePunchesCommentsEntryFragment commentsFragment = (ExtendedInOutTimePunchesCommentsEntryFragment) getFragment();

            if (commentsFragment != null)
            {
                try
                {
                    if (commentsFragment.getActivity() != null)
                    {
                        // Touch input is re-enabled whenever an activity is present, even for
                        // message codes that the switch below ignores.
                        commentsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        ServiceUtils.isDownTimeCheckStarted = false;
                        switch (msg.what) {
                            case 4047:
                            {
                                // The payload must be a map. A payload of another type throws here
                                // and lands in the catch below, which only logs it.
                                HashMap<String, Object> objHashMap = (HashMap<String, Object>) msg.obj;
                                if (objHashMap != null)
                                {
                                    // The URI goes onto the activity intent before the picker is
                                    // created. If the map lacks the key, a null value is stored.
                                    commentsFragment.getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri",
                                            (String) objHashMap.get("TimesheetDropDownCustomFieldUri"));
                                    Fragment savedInstanceState = BraroTecCustomDropDownUdfFragment.newInstance(commentsFragment);
                                    FragmentManager objFragmentManager = commentsFragment.getParentFragmentManager();
                                    FragmentTransaction fragment = objFragmentManager.beginTransaction();
                                    // The picker is added on top of the main container and placed
                                    // on the back stack, so pressing back pops it off and shows
                                    // the comments screen again.
                                    fragment.add(ViewIds.ixranix_containeractivity_fragment_main, savedInstanceState, null);
                                    fragment.addToBackStack(null);
                                    fragment.commit();
                                }
                                break;
                            }
                            case 1002:
                            {
                                IxraNixApp.canGoBack = true;
                                commentsFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                                // The error payload is passed as it arrived, with no extra
                                // callback.
                                AppUtils.handleErrorWithTracker(msg.obj, commentsFragment.getActivity(),
                                        null);

                                break;
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any failure in either case is only logged with this fixed text, and nothing
                    // is shown to the user.
                    LogHandler.getInstance().writeLog("Error", "Error while loading ExtendedInOut Comments Data", "Error while loading ExtendedInOut Comments Data");
                }
            }
        }
        else
        {
            // Records which of the three conditions stopped the message from being handled.
            LogHandler.getInstance().writeLog("WARN", ExtendedInOutTimePunchesCommentsEntryFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
        }

    }
}
