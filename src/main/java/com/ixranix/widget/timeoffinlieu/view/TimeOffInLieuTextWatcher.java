/*
 * Reacts to edits in the time-off-in-lieu details fragment by marking the entry as modified. For
 * type 0, the elect-hours field, it also recomputes the amount at rate and the paid hours from the
 * pay code data, writing both to the screen and storing paid hours back into that data. Only
 * afterTextChanged does any work, and the other two callbacks ignore the edit.
 */
package com.ixranix.widget.timeoffinlieu.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import com.ixranix.utils.AppUtils;

public final class TimeOffInLieuTextWatcher implements TextWatcher {
    public final int type;
    public final TimeOffInLieuDetailsFragment fragment;

    public TimeOffInLieuTextWatcher(TimeOffInLieuDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                // The entry is marked as modified before the binding check, so the edit is
                // recorded even after the view binding has been cleared.
                TimeOffInLieuDetailsFragment.dispatchMarkEntryModified(fragment);
                if (fragment.binding != null) {
                    String electedHoursText = fragment.binding.electDecimalHours.getEnglishNumericValue();
                    // Both conditions must hold; for example "abc" or an empty field goes to the
                    // else branch, which treats elected hours as zero.
                    if (fragment.binding.electDecimalHours.isNumericTextValid() && !TextUtils.isEmpty(electedHoursText)) {
                        double electedHours = AppUtils.parseDoubleForConfig(electedHoursText, fragment.launchDarklyConfigUtil);
                        double timeOffInLieuRate = fragment.timeOffInLieuPayCodeData.rate;
                        // Amount at rate is the rate times the elected hours, e.g. rate 1.5 and 3
                        // elected hours give 4.5; when the rate is zero or negative the field is
                        // left unchanged.
                        if (timeOffInLieuRate > 0) {
                            fragment.binding.atRate.setText(NumberFormatUtils.formatFixedDigits(2, timeOffInLieuRate * electedHours));
                        }
                        // Paid hours are available minus elected, clamped at zero: 8 available and
                        // 3 elected give 5, while 8 and 10 give -2, which becomes 0.
                        double subtractedValue = (DurationConverter.toHours(fragment.timeOffInLieuPayCodeData.availableHours) - electedHours);
                        double paidHoursToSet = subtractedValue > 0 ? subtractedValue : 0d;
                        fragment.binding.paidHours.setText(NumberFormatUtils.formatFixedDigits(2, paidHoursToSet));
                        // When the result is zero, the stored duration is a fresh CalendarDay
                        // instead of a converted value.
                        fragment.timeOffInLieuPayCodeData.paidHours = (paidHoursToSet == 0d) ? new CalendarDay() : DurationConverter.toDuration(paidHoursToSet, true);
                    } else {
                        // With no usable input, all available hours count as paid, and the amount
                        // at rate is shown as zero only when a positive rate applies.
                        double paidHoursToSet = DurationConverter.toHours(fragment.timeOffInLieuPayCodeData.availableHours);
                        fragment.binding.paidHours.setText(NumberFormatUtils.formatFixedDigits(2, paidHoursToSet));
                        fragment.timeOffInLieuPayCodeData.paidHours = DurationConverter.toDuration(paidHoursToSet, true);
                        if (fragment.timeOffInLieuPayCodeData.rate > 0) {
                            fragment.binding.atRate.setText(NumberFormatUtils.formatFixedDigits(2, 0d));
                        }
                    }
                }
                break;
            }
            // Every code other than 0 only marks the entry as modified and does no arithmetic.
            default: {
                TimeOffInLieuDetailsFragment.dispatchMarkEntryModified(fragment);
                break;
            }
        }
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
