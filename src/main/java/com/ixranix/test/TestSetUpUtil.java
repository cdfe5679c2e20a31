/*
 * Holds static flags that mark a test or instrumentation run. Its instance helpers clear session,
 * settings and login state through an injected SettingsDAO and change the language code stored in
 * the app's home summary. clearCache sets that summary to null, so setLanguageCode called
 * afterwards changes nothing.
 */
package com.ixranix.test;

import app.events.StackServiceFailure;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.settings.data.daos.SettingsDAO;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

import javax.inject.Inject;

public class TestSetUpUtil {

	public static boolean USE_MOCK;

	public static boolean usePhilology = false;

	public final static int DST_DATE_NOV_CURRENT_YEAR = 3;

	public final static int DST_DATE_MAR_NEXT_YEAR = 8;

	@Inject
	public SettingsDAO settingsDAO;
	
	private static boolean instrumentationTestRun = false; 
	
	private static boolean testRun = false;

	@Inject
	public TestSetUpUtil() {

	}

	public static boolean isInstrumentationTestRun() {
		return instrumentationTestRun;
	}

	public static boolean isTestRun() {
		return testRun;
	}

	public static void setInstrumentationTestRun(
			boolean instrumentationTestRun) {
		TestSetUpUtil.instrumentationTestRun = instrumentationTestRun;
	}

	public static void setTestRun(boolean testRun) {
		TestSetUpUtil.testRun = testRun;
	}

	/**
	 * Flags and session are cleared first. A failure clearing the profile cache is wrapped as
	 * IxraNixException and only printed, so logout is still tried. Logout runs only while the
	 * network is connected.
	 */
	public void clearCache() {
		ServiceUtils.isSessionExpired = false;
		ServiceUtils.isUploadPending = false;
		ServiceUtils.isVerbose = false;
		SessionManager.clearSession();

		IxraNixApp ixraNixApp = (IxraNixApp) IxraNixApp
				.getContext();
		IxraNixApp.objHomeSummaryDetails = null;

		try {
			try {
				settingsDAO.objSettingsProvider.clearDatabase();
			} catch (StackServiceFailure failure) {
				// Converted so that one outer catch handles both kinds of failure and execution
				// still reaches the logout step.
				throw new IxraNixException(failure.errorMessage,
						failure.getStackTrace(), null);
			}
		} catch (IxraNixException e1) {
			e1.printStackTrace();
		}
		if (ServiceUtils.isNetworkConnected()) {
			try {
				settingsDAO.logout();;
			} catch (IxraNixException e1) {
				e1.printStackTrace();
			}
		}

	}

	public void clearData() {
		// Overwrites the saved company and user with empty strings, then clears the remembered
		// login.
		SessionManager.saveCompanyAndUser("", "");
		SessionManager.clearRememberMe();
	}

	public void resetLanguageCode() {
		String languageCode = "en-US";
		setLanguageCode(languageCode);
	}

	public void setLanguageCode(String languageCode) {

		// Every link in the chain, including an existing language code, must be non-null;
		// otherwise the call does nothing and reports nothing.
		if (IxraNixApp.objHomeSummaryDetails != null
				&& IxraNixApp
						.objHomeSummaryDetails.getD() != null
				&& IxraNixApp
						.objHomeSummaryDetails.getD()
						.getUserSummary() != null
				&& IxraNixApp
						.objHomeSummaryDetails.getD()
						.getUserSummary().getLanguage() != null
				&& IxraNixApp
						.objHomeSummaryDetails.getD()
						.getUserSummary().getLanguage().getLanguageCode() != null) {
			
			IxraNixApp
					.objHomeSummaryDetails.getD()
					.getUserSummary().getLanguage()
					.setLanguageCode(languageCode);
		}
	}
}
