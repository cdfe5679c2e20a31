/*
 * Fetches expense lookup data from REST services and caches the results locally. The data covers
 * expense codes, custom field drop-down options, and projects with their clients. Each fetch
 * method copies entries from a loosely typed query map into a request object, has
 * ExpenseJsonMapper build the body, and sends it through the shared connection; any responseCode
 * other than 200 is parsed from responseText into an error. A successful response is parsed and
 * mapped into UI objects, and when SessionManager.isNotRestrictedHost() is true the results are
 * also serialized and written through the injected expenses provider. Every failure leaves the
 * fetch methods as an ExpenseException, whichever service or mapping step raised it.
 */
package com.ixranix.expenses.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.network.ServiceRequest;
import app.network.SessionManager;

import android.content.ContentValues;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.expenses.data.json.ExpenseJsonMapper;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseCodeDetails;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.expenses.data.tos.GetPageOfEnabledCustomFieldDropDownOptionsMapper;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixranix.expenses.data.tos.ProjectClientDataMapper;

import mapping.ExpenseCodeMapper;
import mapping.ExpenseCustomFieldMapper;
import expense.mapping.ExpenseProjectClientMapper;
import mapping.ExpenseProjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.ExpenseException;

/**
 * Holds no per-call state besides its injected collaborators, so each fetch method builds its own
 * request and mapper objects.
 */
public class ExpenseSearchDAO {

	/**
	 * Set by field injection after the constructor returns; every caching branch writes through
	 * it, so it must be set before any fetch runs on a non-restricted host.
	 */
	@Inject
	IExpensesProvider mExpensesProvider;

	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	/**
	 * The named WebServiceConnection that executes each ServiceRequest; its result is cast to a
	 * Map read for responseCode and responseText.
	 */
	public final Connection connection;


	/**
	 * Constructor for ExpenseSearchDAO.
	 * @param connection Used to access REST services for data
	 */
	@Inject
	public ExpenseSearchDAO(@Named("WebServiceConnection") Connection connection) {
		this.connection = connection;
	}


	/**
	 * Get expenseTypes filtered by project
	 */
	 @SuppressWarnings("unchecked")
	 public final ArrayList fetchExpenseCodesFilteredByProjectandSearch(final Map queryParameters, boolean isEnabledExpenseJSONServicesForO45)
	 throws ExpenseException {

		 // Raw list whose element type depends on the branch taken; the legacy branch may replace
		 // it with a different list entirely.
		 ArrayList expenseCodesDataList = new ArrayList();
		 new ExpenseCodesDataMapper();
		 try {
			 ServiceRequest serviceRequest = new ServiceRequest();

			 String path;
			 serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();

			 // The flag picks the endpoint here and, further down, the request body and the
			 // response parser, so all three checks must stay in step.
			 if(isEnabledExpenseJSONServicesForO45) {
				 path = "mobile/ExpenseFlowService1.svc/GetPageOfExpenseCodeDetailsAvailableForUserForNewExpenseSheet";
			 }
			 else {
				 path = "ExpenseService1.svc/GetPageOfExpenseCodesAvailableForExpenseEntryFilteredByProjectAndTextSearch2";
			 }
			 serviceRequest.setPath(path);

			 ExpenseTypeData expenseTypeRequest = new ExpenseTypeData();
			 // Each value goes through toString, so an Integer 25 becomes "25", and a missing key
			 // leaves the field null; the page number is read from the key pageCount.
			 expenseTypeRequest.pageSize = queryParameters.get("pageSize") == null ? null
					 : queryParameters.get("pageSize").toString();
			 expenseTypeRequest.expenseSheetUri = queryParameters.get("ExpenseSheetUri") == null ? null
					 : queryParameters.get("ExpenseSheetUri").toString();
			 expenseTypeRequest.projectUri = queryParameters.get("ProjectUri") == null ? null
					 : queryParameters.get("ProjectUri").toString();
			 expenseTypeRequest.expenseTypeSearchQuery = queryParameters.get("ExpenseTypeSearchText") == null ? null
					 : queryParameters.get("ExpenseTypeSearchText").toString();
			 expenseTypeRequest.pageNumber = queryParameters.get("pageCount") == null ? null
					 : queryParameters.get("pageCount").toString();

			 ExpenseJsonMapper jsonMapper = new ExpenseJsonMapper();

			 if (isEnabledExpenseJSONServicesForO45) {
				 // buildUserRequest takes none of the query values, so on this path
				 // expenseTypeRequest is not sent; its projectUri is still read later by the
				 // legacy cache merge.
				 serviceRequest.requestBody = jsonMapper.buildUserRequest();
			 }
			 else {
				 serviceRequest.requestBody = jsonMapper.buildExpenseTypeSearchRequest(expenseTypeRequest);
			 }

			 final Map jsonData = (Map) connection.execute(serviceRequest);
			 // equals compares against the boxed Integer 200, so only an Integer 200 counts as
			 // success; a Long 200 or the string "200" takes the error path.
			 if (!jsonData.get("responseCode").equals(200)) {
				 final ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String)jsonData.get("responseText"));
				 throw new ExpenseException("Data Access Error", null, null, errorResponse);
			 }

			 ExpenseJsonMapper responseJsonMapper = new ExpenseJsonMapper();

			 if (isEnabledExpenseJSONServicesForO45) {

				 final ExpenseCodesDataMapper expenseCodeDataMapper = responseJsonMapper
						 .parseExpenseCodes((String)jsonData.get("responseText"));
				 // Fills expenseCodesDataList in place from the parsed codes, while the parsed
				 // mapper object itself is kept for caching.
				 ExpenseCodeMapper.mapExpenseCodes(expenseCodeDataMapper, expenseCodesDataList);
				 if (SessionManager.isNotRestrictedHost()) {
					 ContentValues contentValues = new ContentValues();
					 // The same key, 1, is used on every call rather than one per project or
					 // sheet.
					 contentValues.put("_id", 1);
					 contentValues.put("ExpenseCodeMapper", SerializationUtil.serialize(expenseCodeDataMapper));
					 contentValues.put("ExpenseCodeUIObject",  SerializationUtil.serialize(expenseCodesDataList));
					 mExpensesProvider.updateExpenseCodes(contentValues);

				 }
			 }
			 else {
				 // Replaces the list with a new one of ExpenseTypeData built from the parsed code
				 // details.
				 expenseCodesDataList = toExpenseTypeDataList(
						 responseJsonMapper.parseExpenseCodeDetails((String)jsonData.get("responseText")));

				 if (SessionManager.isNotRestrictedHost()) {
					 // Reads earlier cached expense types for the same project so they can be
					 // merged with this response.
					 final ArrayList projectsList = mExpensesProvider.getExpenseDetailsByUri(expenseTypeRequest.projectUri);
					 if (null != projectsList && projectsList.size()>0){

						 if (expenseCodesDataList.size() > 0) {
							 projectsList.addAll(expenseCodesDataList);
							 // The TreeSet sorts by natural ordering and drops entries that
							 // compare equal, so cached [A, B] plus fresh [B, C] gives [A, B, C];
							 // elements must be Comparable, or the ClassCastException ends as a
							 // Data Access Error.
							 final TreeSet<Object> filteredList = new TreeSet<>(projectsList);
							 expenseCodesDataList.clear();
							 expenseCodesDataList = new ArrayList<>(filteredList);
						 }
						 else {
							 // With no fresh codes, the cached list becomes the result and is
							 // stored again unchanged.
							 expenseCodesDataList = projectsList;
						 }
					 }
					 // Written even when both lists are empty, so the stored entry for this
					 // projectUri reflects the latest result.
					 final ContentValues contentValues = new ContentValues();
					 contentValues.put("project_based_expense_type_list",  SerializationUtil.serialize(expenseCodesDataList));
					 contentValues.put("project_uri",  expenseTypeRequest.projectUri);
					 mExpensesProvider.updateExpenseStatus(contentValues);
				 }
			 }
		 }catch(final StackServiceException exception) {
			 // Service exceptions keep their error code and details, but no server message is
			 // passed on.
			 throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		 }
		 catch(final StackOnlyServiceException exception) {
			 throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		 }
		 catch (final Exception exception) {
			 // Only IxraNixException passes serverErrorMessage through. Anything else,
			 // such as a null result map or a failed cast, becomes a bare "Data Access Error".
			 if (exception instanceof IxraNixException) {
				 IxraNixException e = (IxraNixException) exception;
				 throw new ExpenseException(e.errorCode, exception.getStackTrace(), e.serverErrorMessage,
						 e.errorDetails);
			 }
			 throw new ExpenseException("Data Access Error", exception.getStackTrace(), null);
		 }

		 return expenseCodesDataList;

	 }

	/**
	 * Helps in bridging data between expense type details json objects to expense
	 * type data objects
	 * 
	 * @param expenseCodesList
	 *            The expense code details json objects to be bridged to expense
	 *            code data objects
	 * @return ArrayList Returns the expense code data objects list
	 */
	public static ArrayList toExpenseTypeDataList(final List<ExpenseCodeDetails> expenseCodesList) {
		// Produces one ExpenseTypeData per input entry, in input order; an empty input gives an
		// empty list, while a null list or an entry with a null expenseCode or expenseEntryType
		// throws NullPointerException.
		final ArrayList<ExpenseTypeData> expenseTypeDataList = new ArrayList<>();
		for (final ExpenseCodeDetails expenseType : expenseCodesList) {
			ExpenseTypeData expenseTypeData = new ExpenseTypeData();
			expenseTypeData.expenseTypeName = expenseType.expenseCode.displayText;
			expenseTypeData.expenseTypeNameForSearch = expenseType.expenseCode.name;
			expenseTypeData.expenseTypeUri = expenseType.expenseCode.uri;
			expenseTypeData.expenseEntryTypeUri = expenseType.expenseEntryType.uri;
			expenseTypeDataList.add(expenseTypeData);
		}
		return expenseTypeDataList;
	}

	/**
	 * Get expense custom fields drop down options
	 */
	@SuppressWarnings("unchecked")
	public final ArrayList fetchCustomFieldDropDownOptions(final Map customFieldListQueryParameters)
	throws ExpenseException {
		// Filled in place by ExpenseCustomFieldMapper, so it stays empty when the response holds
		// no options.
		final ArrayList customFieldsDataList = new ArrayList<>();
		try {
			final ServiceRequest serviceRequest = new ServiceRequest();
			serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
			serviceRequest.setPath("CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions");

			ExpenseDropDownData customFieldDataRequest = new ExpenseDropDownData();
			// Unlike the other fetch methods, these values are cast to String instead of converted
			// with toString, so an Integer page size throws ClassCastException and ends as a Data
			// Access Error.
			customFieldDataRequest.pageSize = (String) customFieldListQueryParameters.get("PageSize");
			customFieldDataRequest.customFieldUri = (String) customFieldListQueryParameters.get("CustomFieldUri");
			customFieldDataRequest.pageNumber = (String) customFieldListQueryParameters.get("Page");

			ExpenseJsonMapper customFieldJsonMapper = new ExpenseJsonMapper();
			serviceRequest.requestBody = customFieldJsonMapper.buildCustomFieldDropDownRequest(customFieldDataRequest);
			final Map jsonData = (Map) connection.execute(serviceRequest);
			if (!jsonData.get("responseCode").equals(200)) {
				final ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String)jsonData.get("responseText"));
				throw new ExpenseException("Data Access Error", null, null, errorResponse);
			}

			final GetPageOfEnabledCustomFieldDropDownOptionsMapper customFieldMapper = new ExpenseJsonMapper()
			.parseCustomFieldDropDownOptions((String)jsonData.get("responseText"));

			ExpenseCustomFieldMapper.mapCustomFields(customFieldMapper,customFieldsDataList);

			if (SessionManager.isNotRestrictedHost()) {
				// toString on a String returns the same value, so this equals
				// customFieldDataRequest.customFieldUri.
				String customFieldUri = customFieldListQueryParameters.get("CustomFieldUri") == null ? null
						: ((String) customFieldListQueryParameters.get("CustomFieldUri")).toString();

				ContentValues contentValues = new ContentValues();

				contentValues.put("ExpenseUdfDropDownCustomFieldUri", customFieldUri);
				// Stores both the mapped UI list and the raw parsed mapper, alongside the custom
				// field URI.
				contentValues.put("ExpenseUdfDropDownUIObject",  SerializationUtil.serialize(customFieldsDataList));
				contentValues.put("ExpenseUdfDropDownMapper",  SerializationUtil.serialize(customFieldMapper));

				mExpensesProvider.updateExpenseDetail(contentValues);
			}

			// Returned from inside the try, so the catches below run only when an earlier step
			// throws.
			return customFieldsDataList;
		} catch (final StackServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch(final StackOnlyServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch (final Exception exception) {
			if (exception instanceof IxraNixException) {
				IxraNixException e = (IxraNixException) exception;
				throw new ExpenseException(e.errorCode, exception.getStackTrace(), e.serverErrorMessage,
						e.errorDetails);
			}
			throw new ExpenseException("Data Access Error", exception.getStackTrace(), null);
		}
	}

	/**
	 * Get projects and clients available for expense sheet
	 */
	@SuppressWarnings("unchecked")
	public final ExpenseProjectClientData fetchProjectsandClientAndMileageType(final Map queryParameters)
	throws ExpenseException {
		// Stays null when no sheet URI is given, so callers must handle a null result.
		ExpenseProjectClientData projectClientData = null;
		try {
			final String path;
			String expenseSheetUri = "";
			// A non-String value here throws ClassCastException and ends as a Data Access Error.
			if (queryParameters.get("expensesheetUri") != null) {
				expenseSheetUri = (String) queryParameters.get("expensesheetUri");
			}

			// An absent or empty URI skips both the service call and caching, and the method
			// returns null.
			if (expenseSheetUri != null && !expenseSheetUri.isEmpty()) {
				ServiceRequest serviceRequest = new ServiceRequest();

				serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
				path = "mobile/ExpenseFlowService1.svc/GetFirstProjectsAndClientsForExpenseSheet";
				serviceRequest.setPath(path);

				ExpenseProjectClientData projectsClientsRequest = new ExpenseProjectClientData();
				// The keys are Page and pageSize here, whereas the project search method reads
				// Page and PageSize.
				projectsClientsRequest.pageCount = queryParameters.get("Page") == null ? null
						: queryParameters.get("Page").toString();
				projectsClientsRequest.pageSize = queryParameters.get("pageSize") == null ? null
						: queryParameters.get("pageSize").toString();
				projectsClientsRequest.expenseSheetUri = expenseSheetUri;
				projectsClientsRequest.projectClientSearchQuery = queryParameters.get("projectClientSearchText") == null ? null
						: queryParameters.get("projectClientSearchText").toString();

				ExpenseJsonMapper jsonMapper = new ExpenseJsonMapper();
				serviceRequest.requestBody = jsonMapper.buildProjectClientSearchRequest(projectsClientsRequest);
				final Map jsonData = (Map) connection.execute(serviceRequest);

				if (!jsonData.get("responseCode").equals(200)) {
					final ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String)jsonData.get("responseText"));
					throw new ExpenseException("Data Access Error", null, null, errorResponse);
				}

				final ProjectClientDataMapper mapData =  new ExpenseJsonMapper()
				.parseProjectClients((String)jsonData.get("responseText"));

				// A new result object is filled from the parsed response before any merge with
				// cached data.
				projectClientData = new ExpenseProjectClientData();
				ExpenseProjectClientMapper.mapProjectClients(mapData, projectClientData);

				if (SessionManager.isNotRestrictedHost()) {
					// Same value as expenseSheetUri, which is non-null and non-empty at this
					// point.
					String expenseSheetUriQueryString = queryParameters.get("expensesheetUri") == null ? null
							: queryParameters.get("expensesheetUri").toString();

					ExpenseProjectClientData existingProjectDataFromDB = mExpensesProvider.getProjectClientData();

					// When the cache holds projects, fresh ones it lacks by equals are appended,
					// so cached [P1, P2] plus fresh [P2, P3] gives [P1, P2, P3]. The cached object
					// then becomes the result, so its other fields win over the fresh response. A
					// missing or empty cache keeps the fresh result.
					if(existingProjectDataFromDB != null){
						if(existingProjectDataFromDB.projectArray != null && existingProjectDataFromDB.projectArray.size() > 0){
							ArrayList<ExpenseProjectData> existingProjectArrayFromDB = existingProjectDataFromDB.projectArray;
							for(ExpenseProjectData expenseProjectData : projectClientData.projectArray){
								if(!existingProjectArrayFromDB.contains(expenseProjectData)){
									existingProjectArrayFromDB.add(expenseProjectData);
								}
							}
							projectClientData = existingProjectDataFromDB;
						}
					}

					ContentValues contentValues = new ContentValues();

					contentValues.put("ProjectClientExpensesheetUri", expenseSheetUriQueryString);
					// The raw mapper stored always comes from this response, while the UI object
					// may be the merged cached one.
					contentValues.put("ProjectClientDataMapper", SerializationUtil.serialize(mapData));
					contentValues.put("ProjectClientUIObject", SerializationUtil.serialize(projectClientData));

					mExpensesProvider.updateExpenseCustomFields(contentValues);
				}
			}

		}  catch (final StackServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch(final StackOnlyServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch (final Exception exception) {
			if (exception instanceof IxraNixException) {
				IxraNixException e = (IxraNixException) exception;
				throw new ExpenseException(e.errorCode, exception.getStackTrace(), e.serverErrorMessage,
						e.errorDetails);
			}
			throw new ExpenseException("Data Access Error", exception.getStackTrace(), null);
		}

		return projectClientData;
	}


	/**
	 * Get projects available for expense entry, filtered by search text
	 */
	@SuppressWarnings("unchecked")
	public final ArrayList fetchProjectsForExpenseTypeAndSearch(final Map queryParameters)
	throws ExpenseException {
		// Stays empty whenever no request is sent.
		final ArrayList expenseProjectData = new ArrayList();
		try {
			final String path;
			String expenseSheetUri = "";
			if (queryParameters.get("ExpenseSheetUri") != null) {
				expenseSheetUri = (String) queryParameters.get("ExpenseSheetUri");
			}

			// A URI such as "newSheet" fails the startsWith check, so no request is sent and an
			// empty list is returned.
			if (expenseSheetUri != null && !expenseSheetUri.isEmpty() && ! expenseSheetUri.startsWith("new")) {
				ServiceRequest serviceRequest = new ServiceRequest();

				serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
				path = "ExpenseService1.svc/GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearch";
				serviceRequest.setPath(path);

				ExpenseProjectData projectsRequest = new ExpenseProjectData();
				projectsRequest.pageNumber = queryParameters.get("Page") == null ? null
						: queryParameters.get("Page").toString();
				projectsRequest.pageSize = queryParameters.get("PageSize") == null ? null
						: queryParameters.get("PageSize").toString();
				projectsRequest.expenseSheetUri = queryParameters.get("ExpenseSheetUri") == null ? null
						: queryParameters.get("ExpenseSheetUri").toString();
				// No client filter is sent, so only the sheet, the paging values and the search
				// text shape the request.
				projectsRequest.clientUri = null;
				projectsRequest.projectSearchQuery = queryParameters.get("ProjectSearchText") == null ? null
						: queryParameters.get("ProjectSearchText").toString();

				ExpenseJsonMapper jsonMapper = new ExpenseJsonMapper();
				serviceRequest.requestBody = jsonMapper.buildProjectSearchRequest(projectsRequest);
				final Map jsonData = (Map) connection.execute(serviceRequest);

				if (!jsonData.get("responseCode").equals(200)) {
					final ErrorResponse errorResponse = new UtilJsonErrorHandler().parseErrorResponse((String)jsonData.get("responseText"));
					throw new ExpenseException("Data Access Error", null, null, errorResponse);
				}

				final GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper mapData =  new ExpenseJsonMapper()
				.parseProjectsPage((String)jsonData.get("responseText"));

				// Fills expenseProjectData in place; no merge with cached data happens here, so
				// what is stored comes from this response alone.
				ExpenseProjectMapper.mapProjects(mapData, expenseProjectData);

				if (SessionManager.isNotRestrictedHost()) {
					String expenseSheetUriQueryString = queryParameters.get("ExpenseSheetUri") == null ? null
							: queryParameters.get("ExpenseSheetUri").toString();

					ContentValues contentValues = new ContentValues();

					contentValues.put("ExpenseClientProjectExpensesheetUri", expenseSheetUriQueryString);
					contentValues.put("ExpenseClientProjectMapper", SerializationUtil.serialize(mapData));
					contentValues.put("ExpenseClientProjectUIObject", SerializationUtil.serialize(expenseProjectData));

					mExpensesProvider.updateExpenseSheet(contentValues);
				}
			}

		}  catch (final StackServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch(final StackOnlyServiceException exception) {
			throw new ExpenseException(exception.errorCode, exception.getStackTrace(), null, exception.errorDetails);
		}
		catch (final Exception exception) {
			if (exception instanceof IxraNixException) {
				IxraNixException e = (IxraNixException) exception;
				throw new ExpenseException(e.errorCode, exception.getStackTrace(), e.serverErrorMessage,
						e.errorDetails);
			}
			throw new ExpenseException("Data Access Error", exception.getStackTrace(), null);
		}

		return expenseProjectData;
	}
}
