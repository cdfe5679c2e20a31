/*
 * Bundles the views of the time off in lieu details screen under one ScrollView root so its user
 * can reach each by field name. The constructor stores its ten arguments as given, and getRoot
 * returns the first.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.LocalizedNumericEditText;

/**
 * Holds views that TimeOffInLieuDetailsFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class TimeOffInLieuDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText atRate;

  @NonNull
  public final EditText availableHours;

  /**
   * Of the deposit pair, only the decimal field is a LocalizedNumericEditText; depositHmHours is a
   * plain TextView, and the elect pair is typed the same way.
   */
  @NonNull
  public final LocalizedNumericEditText depositDecimalHours;

  @NonNull
  public final TextView depositHmHours;

  @NonNull
  public final LocalizedNumericEditText electDecimalHours;

  @NonNull
  public final TextView electHmHours;

  @NonNull
  public final EditText paidHours;

  @NonNull
  public final TextView toAccount;

  @NonNull
  public final LinearLayout toAccountLayout;

  public TimeOffInLieuDetailsBinding(@NonNull ScrollView rootView,
      @NonNull EditText atRate,
      @NonNull EditText availableHours,
      @NonNull LocalizedNumericEditText depositDecimalHours,
      @NonNull TextView depositHmHours,
      @NonNull LocalizedNumericEditText electDecimalHours,
      @NonNull TextView electHmHours,
      @NonNull EditText paidHours,
      @NonNull TextView toAccount,
      @NonNull LinearLayout toAccountLayout) {
    this.rootView = rootView;
    this.atRate = atRate;
    this.availableHours = availableHours;
    this.depositDecimalHours = depositDecimalHours;
    this.depositHmHours = depositHmHours;
    this.electDecimalHours = electDecimalHours;
    this.electHmHours = electHmHours;
    this.paidHours = paidHours;
    this.toAccount = toAccount;
    this.toAccountLayout = toAccountLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
