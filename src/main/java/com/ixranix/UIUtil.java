package com.ixranix;


import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.Locale;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Stateless static helpers for views, fragments, orientation and locale; the injectable
 * constructor only lets dependency injection hand out instances.
 */
public class UIUtil {

	/**
	 * No fields are set, so any instance behaves the same and every method stays static.
	 */
	@Inject
	public UIUtil() {
	}

	/**
	 * Sets a window insets listener on the view, only above Android 14
	 */
	public static void applyInsetsListener(View view) {
		// Strictly greater than UPSIDE_DOWN_CAKE (API 34), so on Android 14 and below no listener
		// is installed and the view keeps its default inset handling.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			insets.InsetsListener insetsListener = new insets.InsetsListener(10);
			ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
		}
	}

	/**
	 * Sets a window insets listener bound to the view, only above Android 14
	 */
	public static void applyInsetsPadding(View view) {
		// Same strict check as applyInsetsListener: on API 34 and below this does nothing.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			viewinsets.ViewInsetsListener viewInsetsListener = new viewinsets.ViewInsetsListener(view, 12);
			ViewCompat.setOnApplyWindowInsetsListener(view, viewInsetsListener);
		}
	}

	/**
	 * Shrinks the text size until the text fits the given width; once the minimum size
	 * is reached the text is ellipsized at the end instead
	 */
	public static void ellipsizeText(TextView textView, String text,
			float minTextSize, float desiredWidth) {
		// Clears any end ellipsis left by an earlier call, so text that now fits is shown in full
		// instead of staying truncated.
		textView.setEllipsize(null);
		// The size is truncated to whole pixels and shrinks 1px per pass, so a 14.7px size is next
		// tried at 13px. The loop ends after at most (size - minimum) shrinks.
		int textSize = (int) textView.getTextSize();
		while (true) {
			final Rect bounds = new Rect();
			// Each pass re-reads the paint after setTextSize, so the measurement uses the newly
			// applied size.
			TextPaint textPaint = textView.getPaint();
			textPaint.getTextBounds(text, 0, text.length(), bounds);
			int width = bounds.width();
			// A width equal to desiredWidth still counts as too wide. Empty text measures 0 and
			// returns at once while desiredWidth is positive.
			if (width >= desiredWidth) {
				// With a size of 20 and a minimum of 18, sizes 19 and 18 are tried before
				// ellipsizing. Text already at or below the minimum is ellipsized without
				// shrinking.
				if (textSize <= minTextSize) {
					textView.setEllipsize(TextUtils.TruncateAt.END);
					return;
				} else {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, --textSize);
				}
			} else {
				return;// Done
			}
		}
	}

	/**
	 * Returns the display text of the logged in user
	 */
	public static String getLoggedInUserDisplayText() {
		// Returns an empty string when the summary or any object along this chain is null, so a
		// missing summary never throws here.
		if(IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser() != null)
			return IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().getDisplayText();
		else
			return "";
	}

	/**
	 * Returns the logged in user's initials, the first letter of the first and the last name upper-cased
	 * as on the settings screen, or an empty string while the summary is missing
	 */
	public static String getUserInitials() {
		if(IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
				&& IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser() != null) {
			String firstName = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().firstName;
			String lastName = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().lastName;
			return (TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1))
					.concat(TextUtils.isEmpty(lastName) ? "" : lastName.substring(0, 1)).toUpperCase(Locale.getDefault());
		}
		return "";
	}

	/**
	 *
	 * @param fragment The fragment
	 * @param isRetroCompatibility Whether the fragment's child fragment manager is wanted
	 * @return the fragment manager for the fragment
	 */
	public static FragmentManager getFragmentManagerFor(Fragment fragment, boolean isRetroCompatibility){
		// A null fragment yields null, so callers must check the result before using it.
		if(fragment != null){
			if(isRetroCompatibility){
				return fragment.getChildFragmentManager();
			}else{
				// The cast throws ClassCastException if the host activity is not a MainActivity.
				// Without an activity, the parent manager is used instead.
				if(fragment.getActivity() != null)
					return ((MainActivity)fragment.getActivity()).getSupportFragmentManager();
				else return fragment.getParentFragmentManager();
			}
		}
		return null;
	}

	/**
	 * Keeps tablets in the current orientation (sensor based) and locks other devices to portrait
	 * @param activity
	 */
	public static void setOrientationForDevice (Activity activity){
		// The tablet flag comes from the application context's resources, while the current
		// orientation comes from the activity's configuration.
		boolean isTablet = IxraNixApp.getContext().getResources ().getBoolean (ConfigBoolIds.isTablet );

		if (isTablet){
			// Tablets stay in whichever orientation they are in now. The sensor variants allow
			// turning 180 degrees but not switching between portrait and landscape.
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				activity.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				Log.i ("UIUtil","LANDSCAPE ORIENTATION SET................");
			} else {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				Log.i ("UIUtil","PORTRAIT ORIENTATION SET................");
			}
		}

		else {

			// Phones are fixed to portrait with no sensor flipping, whatever the current
			// orientation.
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			Log.i ("UIUtil","PORTRAIT ORIENTATION SET................");
		}
	}

	/**
	 * Runs two immediate transactions on the given fragment and then flushes the fragment manager's pending work
	 * @param fragmentManager The fragment manager
	 * @param fragment The fragment
	 */
	public static void replaceFragmentWithBackStack(FragmentManager fragmentManager, Fragment fragment){
		// Does nothing unless the manager, the fragment and a live host activity are all present.
		if(fragmentManager != null && fragment != null && fragment.getActivity() != null && AppUtils.isActivityAlive(fragment.getActivity())){
			fragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss();
			// A second, separate transaction on the same fragment. It is committed only after the
			// first one has run.
			fragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss();

			// Runs after both transactions, so the manager's pending work also executes before
			// this method returns.
			fragmentManager.executePendingTransactions();
		}
	}

	/**
	 * Sets the default locale and updates the resources configuration with it
	 * @param context
	 * @param tagLanguageCode
	 */
	public static void setLocale(Context context, String tagLanguageCode) {

		// "en-US" gives language "en" and country "US". A tag without "-", such as "en", leaves
		// the locale unchanged, and parts after the second are ignored. A null tag throws.
		String[] languageCodeParts=tagLanguageCode.split("-");
		if(languageCodeParts != null && languageCodeParts.length >= 2) {

			Locale locale = new Locale(languageCodeParts[0], languageCodeParts[1]);
			// The default locale is changed for the whole process before the resources of the
			// given context are updated.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.setLocale(locale);


			// Only the given context's resources get the new locale; other contexts keep their
			// current configuration.
			context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
		}
	}

	/**
	 * Adds a fragment with enter and exit animations
	 * @param containerResId The view id of the container
	 * @param backstackName The backstack name
	 * @param currentFragment The current fragment
	 * @param fragmentToBeAdded The fragment to be added
	 * @param tagOfFragmentToBeAdded The tag of the fragment to be added
	 * @param enterAnimId The enter animation id
	 * @param exitAnimId The exit animation id
	 */
	public static void addFragmentWithAnimations(int containerResId, String backstackName, Fragment currentFragment, Fragment fragmentToBeAdded, String tagOfFragmentToBeAdded, int enterAnimId, int exitAnimId, int popEnterAnimId, int popExitAnimId){
		// Uses the current fragment's parent manager, so a null currentFragment throws here.
		FragmentManager fragmentManager = currentFragment.getParentFragmentManager();
		if(fragmentManager != null) {
			Fragment fragmentToRemove = fragmentManager.findFragmentByTag(tagOfFragmentToBeAdded);
			// A non-null result for the tag is removed in its own transaction, committed before
			// the add transaction is built.
			if (fragmentToRemove != null) {
				FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
				Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Removing the already existing fragment with tag " + tagOfFragmentToBeAdded + " from fragment manager...");
				removeTransaction.remove(fragmentToRemove);
				removeTransaction.commit();
				Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Successfully removed already existing fragment with tag " + tagOfFragmentToBeAdded + " from fragment manager...");
			}
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Adding fragment with tag " + tagOfFragmentToBeAdded + " to fragment manager...");
			// Only when both pop ids are -1 are they replaced by 0. If just one is -1, that -1 is
			// passed through unchanged.
			if(popEnterAnimId == -1 && popExitAnimId == -1)
				transaction.setCustomAnimations(enterAnimId, exitAnimId, 0 , 0);
			else transaction.setCustomAnimations(enterAnimId, exitAnimId, popEnterAnimId, popExitAnimId);
			transaction.remove(currentFragment);
			transaction.add(containerResId, fragmentToBeAdded, tagOfFragmentToBeAdded);
			// A null or empty backstackName means the add gets no back stack entry.
			if (!TextUtils.isEmpty(
					backstackName))
				transaction.addToBackStack(backstackName);
			transaction.commit();
			Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Successfully added fragment with tag " + tagOfFragmentToBeAdded + " to fragment manager...");
		}
	}


	/**
	 * Same as addFragmentWithAnimations, except the back stack entry, with a null name, is added
	 * only when isRetroCompatibility is true.
	 */
	public static void addFragmentWithAnimationsAndBackStack(int containerResId, boolean isRetroCompatibility, Fragment currentFragment, Fragment fragmentToBeAdded, String tagOfFragmentToBeAdded, int enterAnimId, int exitAnimId, int popEnterAnimId, int popExitAnimId){
		FragmentManager fragmentManager = currentFragment.getParentFragmentManager();
		if(fragmentManager != null) {
			Fragment fragmentToRemove = fragmentManager.findFragmentByTag(tagOfFragmentToBeAdded);
			if (fragmentToRemove != null) {
				FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
				Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Removing the already existing fragment with tag " + tagOfFragmentToBeAdded + " from fragment manager...");
				removeTransaction.remove(fragmentToRemove);
				removeTransaction.commit();
				Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Successfully removed already existing fragment with tag " + tagOfFragmentToBeAdded + " from fragment manager...");
			}
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Adding fragment with tag " + tagOfFragmentToBeAdded + " to fragment manager...");
			if(popEnterAnimId == -1 && popExitAnimId == -1)
				transaction.setCustomAnimations(enterAnimId, exitAnimId, 0 , 0);
			else transaction.setCustomAnimations(enterAnimId, exitAnimId, popEnterAnimId, popExitAnimId);
			transaction.remove(currentFragment);
			transaction.add(containerResId, fragmentToBeAdded, tagOfFragmentToBeAdded);
			if(isRetroCompatibility) {
				transaction.addToBackStack(null);
			}
			transaction.commit();
			Log.i("UIUtil", ">>>>>>>>>>>>>>>>>>>> Successfully added fragment with tag " + tagOfFragmentToBeAdded + " to fragment manager...");
		}
	}
}
