/*
 * Reads the tapped row's map and skips header rows. It turns the row's type and state strings into
 * one of six controller actions, each sent with the listener's handler and no data.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

/**
 * Maps a tap on a landing-list row to the controller action for its type and state. The reply
 * codes match the ones ApprovalsFragmentHandler switches on.
 */
class ApprovalsListItemClickListener implements AdapterView.OnItemClickListener {
    private ApprovalsFragment fragment;
    private Handler handler;

    public ApprovalsListItemClickListener(ApprovalsFragment objFragment,
                                          Handler objHandler) {
        fragment = objFragment;
        handler = objHandler;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        try{
            HashMap item = null;
            // Rows whose adapter item is not a HashMap are ignored, because item stays null.
            if(parent.getItemAtPosition(position) instanceof  HashMap) {
                item = (HashMap) parent.getItemAtPosition(position);
            }
            if(item != null) {
                // The type and state values are cast to String. A row with no type throws a
                // NullPointerException here, as does a timesheets, expenses or timeoff row with no
                // state, and the catch below logs it.
                if (!((String) item.get("type"))
                        .equals("header")) {
                    // Example: a row with type expenses and state previous fails the first three
                    // tests and sends 6013. Any other pairing, such as an unknown type or state,
                    // matches no branch, so the tap does nothing.
                    if (((String) item.get("type"))
                            .equals("timesheets")
                            && ((String) item.get("state"))
                            .equals("pending")) {
                        fragment.approvalsController.processAction(6002, handler, null);

                    } else if (((String) item.get("type"))
                            .equals("timesheets")
                            && ((String) item.get("state"))
                            .equals("previous")) {
                        fragment.approvalsController.processAction(6006, handler, null);
                    }
                    //EXPENSES
                    else if (((String) item.get("type"))
                            .equals("expenses")
                            && ((String) item.get("state"))
                            .equals("pending")) {
                        fragment.approvalsController.processAction(6011, handler, null);
                    } else if (((String) item.get("type"))
                            .equals("expenses")
                            && ((String) item.get("state"))
                            .equals("previous")) {
                        fragment.approvalsController.processAction(6013, handler, null);
                    }
                    //TIMEOFF
                    else if (((String) item.get("type"))
                            .equals("timeoff")
                            && ((String) item.get("state"))
                            .equals("pending")) {
                        fragment.approvalsController.processAction(6026, handler, null);
                    } else if (((String) item.get("type"))
                            .equals("timeoff")
                            && ((String) item.get("state"))
                            .equals("previous")) {
                        fragment.approvalsController.processAction(6022, handler, null);
                    }
                }
            }
        }catch (Exception e){
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
