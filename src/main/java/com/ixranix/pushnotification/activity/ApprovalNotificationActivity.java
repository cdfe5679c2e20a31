/*
 * Relays a tapped Approve or Reject notification action to ApprovalNotificationReceiver as a
 * broadcast, then closes itself. onCreate copies the uri, notification type and id from the
 * launching intent. It wraps any typed inline reply in a bundle, keeps the intent action so the
 * receiver can tell Approve from Reject, sends the broadcast and finishes.
 */
package com.ixranix.pushnotification.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.ixranix.IxraNixApp;
import com.ixranix.IxnerexBaseAppCompatActivity;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.recievers.ApprovalNotificationReceiver;

public class ApprovalNotificationActivity extends IxnerexBaseAppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent receivedIntent = getIntent();
    Intent intent = new Intent(IxraNixApp.getContext(), ApprovalNotificationReceiver.class);
    intent.putExtra("uri", receivedIntent.getStringExtra("uri"));
    intent.putExtra("notificationType", receivedIntent.getStringExtra("notificationType"));
    // A missing id arrives as 0.
    intent.putExtra("notificationId", receivedIntent.getIntExtra("notificationId", 0));
    Bundle remoteInputs = RemoteInput.getResultsFromIntent(receivedIntent);
    CharSequence remoteInput = remoteInputs != null ? remoteInputs.getCharSequence(NotificationHelper.KEY_TEXT_REPLY) : null;
    // The receiver reads the comments as a bundle, and ApprovalActionTask reads them under "Reject".
    Bundle comments = null;
    // With no typed reply, comments stays null and the receiver gets a null "remoteInput" extra.
    if (remoteInput != null) {
      comments = new Bundle();
      comments.putCharSequence("Reject", remoteInput);
    }
    intent.putExtra("remoteInput", comments);
    intent.setAction(receivedIntent.getAction());
    IxraNixApp.getContext().sendBroadcast(intent);

    // Removing the task as well as finishing leaves no entry for this relay in recents.
    finishAndRemoveTask();
  }
}
