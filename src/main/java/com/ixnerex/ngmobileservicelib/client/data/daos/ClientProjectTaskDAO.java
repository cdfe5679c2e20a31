/*
 * Fetches pages of clients, projects and tasks from remote services by posting a JSON request
 * object and turning the reply into a list. Each of the six public methods follows one path: look
 * in the map for a typed request under its class's REQUEST_KEY, build a ServiceRequest on
 * BaseUrlUtil's base URL with a fixed service path, serialize the request into the body, and
 * execute it through the injected connection. On HTTP 200 the method parses responseText;
 * otherwise it parses that text as an ErrorResponse and throws. The three methods on
 * BraroTecFlowService1 paths throw SerializableTracedServiceException, the three expense methods
 * SerializableCodedServiceException, and lower-level exceptions are rewrapped into that type.
 */
package com.ixnerex.ngmobileservicelib.client.data.daos;

import json.JsonSerializer;

import app.network.ServiceRequest;

import app.events.SerializableCodedServiceException;
import app.events.SerializableTracedServiceException;
import app.events.StackOnlyServiceException;
import app.events.StackServiceException;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Created by Dagger through ClientProjectTaskDAO_Factory with its connection; the serializer and
 * error handler are built here, and being final they cannot be swapped later.
 */
public class ClientProjectTaskDAO
{

	/**
	 * Injected and used by every call; each method hands it one ServiceRequest and expects back a
	 * Map holding responseCode and responseText.
	 */
	public final IWebServiceConnection connection;
	/**
	 * Built per DAO rather than injected; its mapper writes request bodies and, along with its
	 * parse helpers, reads success replies.
	 */
	public final JsonSerializer jsonSerializer = new JsonSerializer();
	/**
	 * Used only on non-200 replies, to turn responseText into the ErrorResponse attached to the
	 * thrown exception.
	 */
	public final UtilJsonErrorHandler errorHandler = new UtilJsonErrorHandler();

	@Inject
	public ClientProjectTaskDAO(final IWebServiceConnection connection)
	{
		this.connection = connection;
	}

	/**
	 * Returns the raw List of ClientReference1 objects decoded from the reply. A null or empty map
	 * falls through to the final throw. A map whose REQUEST_KEY entry is missing or of another
	 * type, say a PageOfTasksRequest, throws from the else branch instead. Both failures carry
	 * "Data Access Error" and no ErrorResponse.
	 */
	public final List getClientsPage(Map requestParameters) throws SerializableTracedServiceException {
		if(requestParameters != null && !requestParameters.isEmpty()) {
			if (requestParameters.get(PageOfClientsRequest.REQUEST_KEY) != null && requestParameters.get(PageOfClientsRequest.REQUEST_KEY) instanceof PageOfClientsRequest) {
				try {
					String getClientsPageResponse;
					PageOfClientsRequest pageOfClientsRequest = (PageOfClientsRequest) requestParameters.get(PageOfClientsRequest.REQUEST_KEY);
					ServiceRequest serviceRequest = new ServiceRequest();
					// The base URL is read from BaseUrlUtil on every call rather than stored in
					// the DAO.
					serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
					serviceRequest.setPath("mobile/BraroTecFlowService1.svc/GetPageOfClientsAvailableForUserFilteredByTextSearch");
					if (pageOfClientsRequest == null) {
						// Because this throw sits inside the try, the StackOnlyServiceException
						// catch below rewraps it into the checked type this method declares.
						throw new StackOnlyServiceException("JSON Error", null);
					}
					String jsonGetClientsPageStr = jsonSerializer.mapper.toJson(pageOfClientsRequest);
					serviceRequest.requestBody = jsonGetClientsPageStr;

					// The result of execute is cast to a raw Map and read only through the keys
					// responseCode and responseText.
					Map responseMap = (Map) connection.execute(serviceRequest);
					// Integer.valueOf(200).equals(...) is true only when responseCode is an
					// Integer 200. A missing code gives equals(null), which is false, and a Long
					// 200 or the String "200" also fail, so each of these takes the error branch.
					if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
						getClientsPageResponse = (String) responseMap.get("responseText");
						// The list is returned without an element type, so callers must cast each
						// item to ClientReference1.
						List clientReferences = jsonSerializer.mapper.fromJsonList(ClientReference1.class, getClientsPageResponse);
						return clientReferences;

					} else {
						ErrorResponse errorResponse = null;
						String jsonResponseStr = (String) responseMap.get("responseText");
						// On any non-200 reply, such as a 500 with a JSON error body, the body is
						// parsed into an ErrorResponse and passed as the fourth constructor
						// argument.
						errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
						throw new SerializableTracedServiceException
								("Data Access Error", null, null, errorResponse);
					}
				} catch (StackServiceException sex) {
					// Rewraps failures from the steps above, keeping their errorCode, errorDetails
					// and stack trace so the caller can see where the failure arose.
					throw new SerializableTracedServiceException
							(sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
				} catch (StackOnlyServiceException soex) {
					throw new SerializableTracedServiceException
							(soex.errorCode, soex.getStackTrace(), null, soex.errorDetails);
				}
			} else {
				// Unlike the non-200 branch, this exception carries no ErrorResponse.
				throw new SerializableTracedServiceException("Data Access Error", null, null);
			}
		}

		throw new SerializableTracedServiceException("Data Access Error", null, null);
	}



		/**
		 * Follows the same steps as getClientsPage against the expense clients path, keyed by
		 * ExpensePageOfClientsRequest.REQUEST_KEY, and decodes into the same ClientReference1
		 * type; every failure surfaces as SerializableCodedServiceException instead.
		 */
		public final List getExpenseClientsPage(Map requestParameters) throws SerializableCodedServiceException {
			if(requestParameters != null && !requestParameters.isEmpty()) {
				if (requestParameters.get(ExpensePageOfClientsRequest.REQUEST_KEY) != null && requestParameters.get(ExpensePageOfClientsRequest.REQUEST_KEY) instanceof ExpensePageOfClientsRequest) {
					try {
						String getClientsPageResponse;
						ExpensePageOfClientsRequest pageOfClientsRequest = (ExpensePageOfClientsRequest) requestParameters.get(ExpensePageOfClientsRequest.REQUEST_KEY);
						ServiceRequest serviceRequest = new ServiceRequest();
						serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
						serviceRequest.setPath("ExpenseService1.svc/GetPageOfClientsAvailableForExpenseEntryFilteredByTextSearch");
						if (pageOfClientsRequest == null) {
							throw new StackOnlyServiceException("JSON Error", null);
						}
						String jsonGetClientsPageStr = jsonSerializer.mapper.toJson(pageOfClientsRequest);
						serviceRequest.requestBody = jsonGetClientsPageStr;

						Map responseMap = (Map) connection.execute(serviceRequest);
						if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
							getClientsPageResponse = (String) responseMap.get("responseText");
							List clientReferences = jsonSerializer.mapper.fromJsonList(ClientReference1.class, getClientsPageResponse);
							return clientReferences;

						} else {
							ErrorResponse errorResponse = null;
							String jsonResponseStr = (String) responseMap.get("responseText");
							errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
							// The coded exception takes the same four arguments as the traced one
							// in getClientsPage, so the two methods differ here only in exception
							// type.
							throw new SerializableCodedServiceException
									("Data Access Error", null, null, errorResponse);
						}
					} catch (StackServiceException sex) {
						throw new SerializableCodedServiceException
								(sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
					} catch (StackOnlyServiceException soex) {
						throw new SerializableCodedServiceException
								(soex.errorCode, soex.getStackTrace(), null, soex.errorDetails);
					}
				} else {
					throw new SerializableCodedServiceException("Data Access Error", null, null);
				}
			}

			throw new SerializableCodedServiceException("Data Access Error", null, null);

	}

    /**
     * Returns projects decoded by jsonSerializer.parseProjects rather than by the generic list
     * mapper. A key that is absent and a key bound to null both fail this test and throw from the
     * else branch.
     */
    public final List getProjectsPage(Map requestParameters) throws SerializableTracedServiceException {
        if(requestParameters != null && !requestParameters.isEmpty()) {
            if (requestParameters.containsKey(PageOfProjectsRequest.REQUEST_KEY) && requestParameters.get(PageOfProjectsRequest.REQUEST_KEY) != null && requestParameters.get(PageOfProjectsRequest.REQUEST_KEY) instanceof PageOfProjectsRequest) {
                try {
                    PageOfProjectsRequest pageOfProjectsRequest = (PageOfProjectsRequest) requestParameters.get(PageOfProjectsRequest.REQUEST_KEY);
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
					serviceRequest.setPath("mobile/BraroTecFlowService1.svc/GetPageOfProjectsAvailableForUserFilteredByClientAndTextSearch");
                    if (pageOfProjectsRequest == null) {
                        throw new StackOnlyServiceException("JSON Error", null);
                    }
                    String jsonGetProjectsPageStr = jsonSerializer.mapper.toJson(pageOfProjectsRequest);
                    serviceRequest.requestBody = jsonGetProjectsPageStr;

                    Map responseMap = (Map) connection.execute(serviceRequest);
                    if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
                        String getProjectsPageResponseStr = (String) responseMap.get("responseText");
						// parseProjects, not fromJsonList, decodes this reply, so the element type
						// is whatever that helper produces.
						List projects = jsonSerializer.parseProjects(getProjectsPageResponseStr);
                        return projects;

                    } else {
                        ErrorResponse errorResponse = null;
                        String jsonResponseStr = (String) responseMap.get("responseText");
                        errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
                        throw new SerializableTracedServiceException
                                ("Data Access Error", null, null, errorResponse);
                    }
                } catch (StackServiceException sex) {
                    throw new SerializableTracedServiceException
                            (sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
                } catch (StackOnlyServiceException sosex) {
                    throw new SerializableTracedServiceException
                            (sosex.errorCode, sosex.getStackTrace(), null, sosex.errorDetails);
                }

            } else {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
        }
        throw new SerializableTracedServiceException("Data Access Error", null, null);
    }


    /**
     * Expense counterpart of getProjectsPage: it uses the same key checks, the ExpenseService1
     * projects path and parseExpenseProjects for the reply, and reports every failure as
     * SerializableCodedServiceException.
     */
    public final List getExpenseProjectsPage(Map requestParameters) throws SerializableCodedServiceException {
        if(requestParameters != null && !requestParameters.isEmpty()) {
            if (requestParameters.containsKey(ExpensePageOfProjectsRequest.REQUEST_KEY) && requestParameters.get(ExpensePageOfProjectsRequest.REQUEST_KEY) != null && requestParameters.get(ExpensePageOfProjectsRequest.REQUEST_KEY) instanceof ExpensePageOfProjectsRequest) {
                try {
                    ExpensePageOfProjectsRequest pageOfProjectsRequest = (ExpensePageOfProjectsRequest) requestParameters.get(ExpensePageOfProjectsRequest.REQUEST_KEY);
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                    serviceRequest.setPath("ExpenseService1.svc/GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearch");
                    if (pageOfProjectsRequest == null) {
                        throw new StackOnlyServiceException("JSON Error", null);
                    }
                    String jsonGetProjectsPageStr = jsonSerializer.mapper.toJson(pageOfProjectsRequest);
                    serviceRequest.requestBody = jsonGetProjectsPageStr;

                    Map responseMap = (Map) connection.execute(serviceRequest);
                    // As with clients, only an Integer 200 responseCode counts as success.
                    if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
                        String getProjectsPageResponseStr = (String) responseMap.get("responseText");
                        List projects = jsonSerializer.parseExpenseProjects(getProjectsPageResponseStr);
                        return projects;

                    } else {
                        ErrorResponse errorResponse = null;
                        String jsonResponseStr = (String) responseMap.get("responseText");
                        errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
                        throw new SerializableCodedServiceException
                                ("Data Access Error", null, null, errorResponse);
                    }
                } catch (StackServiceException sex) {
                    throw new SerializableCodedServiceException
                            (sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
                } catch (StackOnlyServiceException sosex) {
                    throw new SerializableCodedServiceException
                            (sosex.errorCode, sosex.getStackTrace(), null, sosex.errorDetails);
                }

            } else {
                throw new SerializableCodedServiceException("Data Access Error", null, null);
            }
        }
        throw new SerializableCodedServiceException("Data Access Error", null, null);
    }

    /**
     * Reads the request under PageOfTasksRequest.REQUEST_KEY from requestParams and returns the
     * list built by parseTasks. Without the containsKey test used for projects, the non-null get
     * alone rejects an absent key.
     */
    public final List getTasksPage(Map requestParams) throws SerializableTracedServiceException {
        if(requestParams != null && !requestParams.isEmpty()) {
            if (requestParams.get(PageOfTasksRequest.REQUEST_KEY) != null && requestParams.get(PageOfTasksRequest.REQUEST_KEY) instanceof PageOfTasksRequest) {
                try {
                    PageOfTasksRequest pageOfTasksRequest = (PageOfTasksRequest) requestParams.get(PageOfTasksRequest.REQUEST_KEY);
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
                    serviceRequest.setPath("mobile/BraroTecFlowService1.svc/GetPageOfTasksAvailableForUserByProjectAndTextSearch");
                    if (pageOfTasksRequest == null) {
                        throw new StackOnlyServiceException("JSON Error", null);
                    }
                    String jsonGetTasksPageStr = jsonSerializer.mapper.toJson(pageOfTasksRequest);
                    serviceRequest.requestBody = jsonGetTasksPageStr;

                    Map responseMap = (Map) connection.execute(serviceRequest);
                    if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
                        String getTasksPageResponseStr = (String) responseMap.get("responseText");
                        List tasksPageOfTasksResponse = jsonSerializer.parseTasks(getTasksPageResponseStr);
                        return tasksPageOfTasksResponse;

                    } else {
                        ErrorResponse errorResponse = null;
                        String jsonResponseStr = (String) responseMap.get("responseText");
                        errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
                        throw new SerializableTracedServiceException
                                ("Data Access Error", null, null, errorResponse);
                    }

                } catch (StackServiceException sex) {
                    throw new SerializableTracedServiceException
                            (sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
                } catch (StackOnlyServiceException sex) {
                    throw new SerializableTracedServiceException
                            (sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
                }
            } else {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }
        }
        throw new SerializableTracedServiceException("Data Access Error", null, null);
    }

	/**
	 * Posts the ExpensePageOfTasksRequest to the mobile expense flow path for an expense sheet's
	 * tasks and decodes the reply with parseExpenseTasks. Like the other expense methods, it
	 * reports failures as SerializableCodedServiceException, including the plain Data Access Error
	 * for a null, empty or mistyped map.
	 */
	public final List getExpenseSheetTasks(Map requestParams) throws SerializableCodedServiceException {
		if(requestParams != null && !requestParams.isEmpty()) {
			if (requestParams.get(ExpensePageOfTasksRequest.REQUEST_KEY) != null && requestParams.get(ExpensePageOfTasksRequest.REQUEST_KEY) instanceof ExpensePageOfTasksRequest) {
				try {
					ExpensePageOfTasksRequest pageOfTasksRequest = (ExpensePageOfTasksRequest) requestParams.get(ExpensePageOfTasksRequest.REQUEST_KEY);
					ServiceRequest serviceRequest = new ServiceRequest();
					serviceRequest.baseUrl = BaseUrlUtil.getBaseUrl();
					serviceRequest.setPath("mobile/ExpenseFlowService1.svc/GetTasksForExpenseSheet");
					if (pageOfTasksRequest == null) {
						throw new StackOnlyServiceException("JSON Error", null);
					}
					String jsonGetTasksPageStr = jsonSerializer.mapper.toJson(pageOfTasksRequest);
					serviceRequest.requestBody = jsonGetTasksPageStr;

					Map responseMap = (Map) connection.execute(serviceRequest);
					if (Integer.valueOf(HttpURLConnection.HTTP_OK).equals(responseMap.get("responseCode"))) {
						String getTasksPageResponseStr = (String) responseMap.get("responseText");
						List tasksPageOfTasksResponse = jsonSerializer.parseExpenseTasks(getTasksPageResponseStr);
						return tasksPageOfTasksResponse;

					} else {
						ErrorResponse errorResponse = null;
						String jsonResponseStr = (String) responseMap.get("responseText");
						errorResponse = errorHandler.parseErrorResponse(jsonResponseStr);
						throw new SerializableCodedServiceException
								("Data Access Error", null, null, errorResponse);
					}

				} catch (StackServiceException sex) {
					throw new SerializableCodedServiceException
							(sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
				} catch (StackOnlyServiceException sex) {
					throw new SerializableCodedServiceException
							(sex.errorCode, sex.getStackTrace(), null, sex.errorDetails);
				}
			} else {
				// Reached when the map has entries but nothing usable under
				// ExpensePageOfTasksRequest.REQUEST_KEY, for example when that key is bound to a
				// PageOfTasksRequest.
				throw new SerializableCodedServiceException("Data Access Error", null, null);
			}
		}
		// A null or empty map skips both checks and ends here, so no request is sent.
		throw new SerializableCodedServiceException("Data Access Error", null, null);
	}

}
