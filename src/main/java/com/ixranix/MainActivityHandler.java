/*
 * Routes the main activity onward when it receives message 0. The next screen depends on
 * SessionManager's session-valid and remember-me state. The handler builds that screen's intent,
 * carries over shortcut and deep-link extras from the activity's intent, starts it and finishes
 * the activity. For a valid session, a type and uri pair is normalized: the query is stripped from
 * the uri, and a view=team query turns timesheet, time-off and expense types into approval types.
 * The uri is then copied under a key chosen by type. Polaris deep links go to the activity's
 * handlePolarisIntents. Any other what value only reaches the superclass.
 */
package com.ixranix;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.network.SessionManager;

import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;

/**
 * Handler to manage messages received from other threads or sources.
 * This handler is responsible for processing messages specific to the main activity.
 */
public final class MainActivityHandler extends Handler {
    
    /** Reference to the main activity. */
    public final IxraNixAppMainActivity activity;
    
    /**
     * Constructor to initialize the handler with the main activity instance.
     *
     * @param activity The reference to the main activity.
     */
    public MainActivityHandler(IxraNixAppMainActivity activity) {
        // The activity's intent and flags are read when message 0 is handled, not when the handler
        // is built.
        this.activity = activity;
    }
    
    /**
     * Handles incoming messages and processes them based on the message type.
     *
     * @param msg The message received.
     */
    @Override
    public final void handleMessage(Message msg) {
        // Check if the message type is the expected one (what == 0)
        if (msg.what == 0) {
            // Check if the session is valid
            if (SessionManager.isSessionValid()) {
                // If session is valid, start the LoginActivity
                Intent loginActivityIntent = new Intent(
                        activity.getApplicationContext(),
                        LoginActivity.class);
                
                // new_login is added only when the flag is true, so otherwise the receiver finds
                // it absent rather than false.
                if (activity.newLogin) {
                    loginActivityIntent.putExtra("new_login", true);
                }
                
                // Add information about whether a shortcut was pressed
                loginActivityIntent.putExtra("ShortcutPressed",
                        activity.getIntent().getBooleanExtra("ShortcutPressed", false));
                
                // Handle specific intent types from the activity's intent
                if (activity.getIntent() != null
                        && activity.getIntent().getStringExtra("type") != null) {
                    
                    // The raw type is forwarded first; the view=team mapping below may replace it.
                    loginActivityIntent.putExtra("type",
                            activity.getIntent().getStringExtra("type"));
                    
                    String type = activity.getIntent()
                            .getStringExtra("type");
                    
                    // Without a uri extra, only the type is forwarded and none of the uri keys
                    // below are set.
                    if (activity.getIntent() != null
                            && activity.getIntent().getStringExtra("uri") != null) {
                        
                        String uri = activity.getIntent()
                                .getStringExtra("uri");
                        
                        // Example: "path/123?view=team" gives modifiedUri "path/123" and
                        // navigatedUrl "view=team"; with "a?b?c", the parts are "a" and "b", and
                        // anything after a second '?' is in neither.
                        if (uri.contains("?")) {
                            String navigatedUrl = uri.split("\\?", -1)[1];
                            String modifiedUri = uri.split("\\?", -1)[0];
                            
                            // The type changes only with view=team; if it matches none of the
                            // three pairs, no uri extra is put and loginUri below is null.
                            if (navigatedUrl.contains("view=team")) {
                                if (type.equals("timeoffs")
                                        || type.equals("timeoff")) {
                                    
                                    // The type is also removed from the activity's own intent, so
                                    // later reads of that intent find none.
                                    activity.getIntent().removeExtra("type");
                                    loginActivityIntent.removeExtra("type");
                                    loginActivityIntent.putExtra("type",
                                        "timeoffs_approvals");
                                    loginActivityIntent.putExtra("uri", modifiedUri);
                                    
                                } else if (type.equals("timesheets")
                                        || type.equals("timesheet")) {
                                    
                                    activity.getIntent().removeExtra("type");
                                    loginActivityIntent.removeExtra("type");
                                    loginActivityIntent.putExtra("type",
                                        "timesheets_approvals");
                                    loginActivityIntent.putExtra("uri", modifiedUri);
                                    
                                } else if (type.equals("expenses")
                                        || type.equals("expense")) {
                                    
                                    activity.getIntent().removeExtra("type");
                                    loginActivityIntent.removeExtra("type");
                                    loginActivityIntent.putExtra("type",
                                        "expenses_approvals");
                                    loginActivityIntent.putExtra("uri", modifiedUri);
                                }
                                
                            } else {
                                loginActivityIntent.putExtra("uri", modifiedUri);
                            }
                        } else {
                            // With no query, the uri is forwarded unchanged.
                            loginActivityIntent.putExtra("uri", uri);
                        }
                        
                        // This is the mapped type when view=team matched, otherwise the original;
                        // it is non-null because the enclosing branch required a type extra.
                        String intentType = loginActivityIntent
                                .getStringExtra("type");
                        String loginUri = loginActivityIntent
                                .getStringExtra("uri");
                        
                        // Any type containing "approvals" enters here, including the three mapped
                        // ones and the overtime types tested next.
                        if (intentType.contains("approvals")
                                || intentType.equals("timesheets_approvals")
                                || intentType.equals("expenses_approvals")
                                || intentType.equals("timeoffs_approvals")) {
                            
                            // Overtime approvals go under workAuthorizationUri without
                            // isAlteredData; every other approval type uses approvalsUri and sets
                            // isAlteredData.
                            if (intentType.equals("overtime_owner_approvals")
                                    || intentType.equals("overtime_approvals")) {
                                
                                loginActivityIntent
                                        .putExtra("workAuthorizationUri", loginUri);
                                
                            } else {
                                loginActivityIntent.putExtra("approvalsUri", loginUri);
                                loginActivityIntent.putExtra("isAlteredData", true);
                            }
                            
                        } else if (intentType.equals("timesheets")
                                || intentType.equals("timesheet")) {
                            
                            // Singular and plural forms share one key; for example, type
                            // "timesheet" with uri "x?y" arrives as timesheetUri "x".
                            loginActivityIntent.putExtra("timesheetUri", loginUri);
                            loginActivityIntent.putExtra("isAlteredData", true);
                            
                        } else if (intentType.equals("timeoffs")
                                || intentType.equals("timeoff")) {
                            
                            loginActivityIntent.putExtra("timeoffUri", loginUri);
                            loginActivityIntent.putExtra("isAlteredData", true);
                            
                        } else if (intentType.equals("expenses")
                                || intentType.equals("expense")) {
                            
                            loginActivityIntent.putExtra("expenseUri", loginUri);
                            loginActivityIntent.putExtra("isAlteredData", true);
                            
                        } else if (intentType.equals("overtime_request")) {
                            // overtime_request shares workAuthorizationUri with the overtime
                            // approvals and, like them, sets no isAlteredData; any other type gets
                            // no uri key, though the uri extra itself was still forwarded.
                            loginActivityIntent
                                    .putExtra("workAuthorizationUri", loginUri);
                        }
                    }
                    
                } else if (activity.getIntent() != null
                        && activity.getIntent().getStringExtra("polaris_ixnerex_deep_link_module")
                        != null) {
                    
                    // Reached only when the activity's intent has no type extra, so a typed deep
                    // link and a Polaris link are never both handled here.
                    activity.handlePolarisIntents(loginActivityIntent);
                }
                
                // Started whether or not any deep-link extras were added.
                activity.startActivity(loginActivityIntent);
                
            } else if (!SessionManager.isRememberMeChecked()) {
                // Remember me is not checked: show the free trial option screen.
                Intent loginExploreApp = new Intent(
                        activity.getApplicationContext(),
                        LoginFreeTrialOptionActivity.class);
                
                // Unlike the two LoginActivity paths, this one copies the Polaris module extra
                // itself before calling handlePolarisIntents, and it forwards no ShortcutPressed
                // flag.
                if (activity.getIntent() != null
                        && activity.getIntent().getStringExtra("polaris_ixnerex_deep_link_module")
                        != null) {
                    
                    loginExploreApp.putExtra("polaris_ixnerex_deep_link_module",
                            activity.getIntent().getStringExtra("polaris_ixnerex_deep_link_module"));
                    activity.handlePolarisIntents(loginExploreApp);
                }
                
                activity.startActivity(loginExploreApp);
                
            } else {
                // If none of the above conditions are met, proceed to login activity.
                Intent loginActivity = new Intent(
                        activity.getApplicationContext(),
                        LoginActivity.class);
                
                // The session is invalid but remember-me is checked, so the login screen gets only
                // Polaris and shortcut extras; type and uri are not forwarded.
                if (activity.getIntent() != null
                        && activity.getIntent().getStringExtra("polaris_ixnerex_deep_link_module")
                        != null) {
                    
                    activity.handlePolarisIntents(loginActivity);
                }
                
                // Defaults to false when the activity's intent lacks the extra.
                loginActivity.putExtra("ShortcutPressed",
                        activity.getIntent().getBooleanExtra("ShortcutPressed", false));
                // As in the other two branches, the main activity is finished right after this
                // start.
                activity.startActivity(loginActivity);
            }
            
            // Finish the activity to close it after processing the intent.
            activity.finish();
        }
        
        // Call the superclass's handleMessage method to ensure default behavior is executed.
        super.handleMessage(msg);
    }
}
