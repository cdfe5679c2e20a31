/*
 * Answers metadata lookups for a timesheet-style UI by taking a request map, checking that it
 * holds the expected request object under that object's key, fetching data through IMetadataDAO
 * and posting the outcome to the caller's Android Handler. A success is posted as a Message whose
 * what is the caller's receiverCode and whose obj carries the payload; some handlers add a Bundle
 * with the request, a "HasMore" flag or a requestId. A failure is posted as a Message with what
 * 1002, arg1 set to the receiverCode and obj set to the exception. Several handlers reshape DAO
 * lists first, putting a "_none" placeholder where an entry has no reference and prefixing display
 * text with its parent path. Apart from the three injected collaborators, nothing is kept between
 * calls, so handlers can be called in any order.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.client.data.tos.Client;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.Program;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AddressComponents;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchRequest;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceDetailValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.BillableMetadataCombinationRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectCostCenter;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDepartment;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDependentTimeEntryOEFTagsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectDivision;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectEmployeeType;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectLocation;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectManager;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.ProjectServiceCenter;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TagOEF;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetActivitiesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetClientsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetGetFirstBillingRatesRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProgramsRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByClientRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetProjectsByProgramRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetTasksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.UserCurrentTimestampRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.WBSFilterOptionsMetadataRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The handleCode methods are all void and report only through the Handler they are given; callers
 * must read the posted Message's what, arg1, obj and data rather than a return value.
 */
public class MetadataHelper implements IMetadataHelper {

	/**
	 * Every handleCode method reads its data through this DAO; the map passed to a handler is
	 * forwarded to it unchanged.
	 */
	public final IMetadataDAO metadataDao;
	public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;
	/**
	 * Read only by fillPlaceValues, which uses its jsonMapper to turn the filled place values into
	 * a JSON string.
	 */
	public final MetadataJsonHandler metadataJsonHandler;

	/**
	 * The collaborators are supplied by dependency injection and assigned once to final fields;
	 * this constructor does no work beyond storing them.
	 */
	@Inject
	public MetadataHelper(IMetadataDAO metadataDao, ILaunchDarklyConfigUtil launchDarklyConfigUtil,
			MetadataJsonHandler metadataJsonHandler) {
		this.metadataDao = metadataDao;
		this.launchDarklyConfigUtil = launchDarklyConfigUtil;
		this.metadataJsonHandler = metadataJsonHandler;
	}

	@Override
	public final void handleCode8937(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			// The fetched list is handed straight to sendProjectManagers, which treats each
			// element as a ProjectManager and posts the resulting reference list.
			sendProjectManagers(receiverCode, resultHandler, metadataDao.fetchTagOEFList(map));

		} catch (TracedServiceException exception) {
			// Error replies from these WBS filter handlers always carry requestId 0 in their
			// Bundle.
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8938(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectEmployeeTypes = metadataDao.fetchDependentTimeEntryOEFList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			// A null or empty DAO result is not an error: an empty reference list is still sent to
			// the Handler.
			if (projectEmployeeTypes != null && !projectEmployeeTypes.isEmpty()) {
				for (Object projectEmployeeTypesObj : projectEmployeeTypes) {
					ProjectEmployeeType emp = (ProjectEmployeeType) projectEmployeeTypesObj;
					// An entry with no employee type becomes a "_none" placeholder, so the output
					// holds exactly one reference per input element and keeps the input order.
					if (emp.getEmployeeType() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						// Each parent's text is appended in list order followed by " / ". With
						// parents "A" and "B" and employee type "C", the result is "A / B / C";
						// with no parents it is just "C".
						if (emp.getParentEmployeeTypes() != null && !emp.getParentEmployeeTypes().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : emp.getParentEmployeeTypes()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(emp.getEmployeeType().displayText);
						// The display text is overwritten on the employee type reference held by
						// the DAO's element itself, and that same object is what gets sent.
						emp.getEmployeeType().displayText = builder.toString();
						referenceList.add(emp.getEmployeeType());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8939(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectServiceCenters = metadataDao.fetchBreakTypeList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (projectServiceCenters != null && !projectServiceCenters.isEmpty()) {
				for (Object projectServiceCenterObj : projectServiceCenters) {
					ProjectServiceCenter centerObj = (ProjectServiceCenter) projectServiceCenterObj;
					if (centerObj.getServiceCenter() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						if (centerObj.getParentServiceCenters() != null && !centerObj.getParentServiceCenters().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : centerObj.getParentServiceCenters()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(centerObj.getServiceCenter().displayText);
						// The joined path replaces the service center's own displayText before
						// that object is added, so the receiver sees the full path as its label.
						centerObj.getServiceCenter().displayText = builder.toString();
						referenceList.add(centerObj.getServiceCenter());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8940(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectCostCenters = metadataDao.fetchTimeEntryTaskList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (projectCostCenters != null && !projectCostCenters.isEmpty()) {
				for (Object projectCostCenterObj : projectCostCenters) {
					ProjectCostCenter costCenterObj = (ProjectCostCenter) projectCostCenterObj;
					if (costCenterObj.getCostCenter() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						// A null or empty parent list leaves the builder empty, so the label stays
						// just the cost center's own text.
						if (costCenterObj.getParentCostCenters() != null
								&& !costCenterObj.getParentCostCenters().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : costCenterObj.getParentCostCenters()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(costCenterObj.getCostCenter().displayText);
						costCenterObj.getCostCenter().displayText = builder.toString();
						referenceList.add(costCenterObj.getCostCenter());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException ex) {
			sendErrorMessage(resultHandler, receiverCode, ex, 0);
		}
	}

	@Override
	public final void handleCode8941(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectDepartments = metadataDao.fetchProjectCostCenterList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (projectDepartments != null && !projectDepartments.isEmpty()) {
				for (Object projectDepartmentsObj : projectDepartments) {
					ProjectDepartment projectDepartmentObj = (ProjectDepartment) projectDepartmentsObj;
					if (projectDepartmentObj.getDepartment() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						if (projectDepartmentObj.getParentDepartments() != null
								&& !projectDepartmentObj.getParentDepartments().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : projectDepartmentObj.getParentDepartments()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(projectDepartmentObj.getDepartment().displayText);
						// As in the other flattening handlers, the label is rewritten in place on
						// the department reference rather than on a copy.
						projectDepartmentObj.getDepartment().displayText = builder.toString();
						referenceList.add(projectDepartmentObj.getDepartment());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException ex) {
			sendErrorMessage(resultHandler, receiverCode, ex, 0);
		}
	}

	@Override
	public final void handleCode8942(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectDivisions = metadataDao.fetchProjectDivisionListPlaceholder(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (projectDivisions != null && !projectDivisions.isEmpty()) {
				for (Object projectDivisionsObj : projectDivisions) {
					ProjectDivision divisionObj = (ProjectDivision) projectDivisionsObj;
					if (divisionObj.getDivision() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						if (divisionObj.getParentDivisions() != null && !divisionObj.getParentDivisions().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : divisionObj.getParentDivisions()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(divisionObj.getDivision().displayText);
						divisionObj.getDivision().displayText = builder.toString();
						referenceList.add(divisionObj.getDivision());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8943(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List projectLocations = metadataDao.fetchProjectDivisionList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (projectLocations != null && !projectLocations.isEmpty()) {
				for (Object projectLocationObj : projectLocations) {
					ProjectLocation projectLocationsObj = (ProjectLocation) projectLocationObj;
					if (projectLocationsObj.getLocation() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						StringBuilder builder = new StringBuilder();
						if (projectLocationsObj.getParentLocations() != null
								&& !projectLocationsObj.getParentLocations().isEmpty()) {
							for (BaseReference1AndTargetParameter1 parent : projectLocationsObj.getParentLocations()) {
								builder.append(parent.displayText);
								builder.append(" / ");
							}
						}
						builder.append(projectLocationsObj.getLocation().displayText);
						projectLocationsObj.getLocation().displayText = builder.toString();
						referenceList.add(projectLocationsObj.getLocation());
					}
				}
			}
			sendResult(receiverCode, resultHandler, referenceList);

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8921(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			// A key that is present but maps to null fails the instanceof test, so it is rejected
			// the same way as a missing key.
			if (map == null || map.isEmpty() || !map.containsKey(ProjectDependentTimeEntryOEFRequest.Companion.getREQUEST_KEY())
					|| !(map.get(ProjectDependentTimeEntryOEFRequest.Companion.getREQUEST_KEY()) instanceof ProjectDependentTimeEntryOEFRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List projectEmpRefs = metadataDao.fetchBillingRateReferenceList(map);
			// obtainMessage(receiverCode) sets what to receiverCode, the same as setting what
			// after calling obtainMessage().
			Message result = resultHandler.obtainMessage(receiverCode);
			result.obj = projectEmpRefs;
			resultHandler.sendMessage(result);
		} catch (Exception ex) {
			sendErrorMessage(resultHandler, receiverCode, ex, 0);
		}
	}

	@Override
	public final void handleCode8919(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			if (map == null || map.isEmpty() || !map.containsKey(UserCurrentTimestampRequest.Companion.getREQUEST_KEY())
					|| !(map.get(UserCurrentTimestampRequest.Companion.getREQUEST_KEY()) instanceof UserCurrentTimestampRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			DateTimeDetails1 dateTimeDetails = metadataDao.fetchDateTimeDetails(map);
			Message result = resultHandler.obtainMessage(receiverCode);
			result.obj = dateTimeDetails;
			resultHandler.sendMessage(result);
		} catch (Exception ex) {
			sendErrorMessage(resultHandler, receiverCode, ex, 0);
		}
	}

	/**
	 * Converts a list whose elements are each cast to ProjectManager into references without
	 * building parent paths, putting a "_none" placeholder where the manager reference is null,
	 * and posts it through sendResult. A null or empty input gives an empty list; an element of
	 * another type throws ClassCastException.
	 */
	public static void sendProjectManagers(int receiverCode, Handler resultHandler, List tagOEFList) {
		ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
		if (tagOEFList != null && !tagOEFList.isEmpty()) {
			for (Object tagOEFListObj : tagOEFList) {
				ProjectManager projectManager = (ProjectManager) tagOEFListObj;
				if (projectManager.getProjectManager() == null) {
					BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
					referenceList.add(baseReference);
				} else {
					referenceList.add(projectManager.getProjectManager());
				}
			}

		}
		sendResult(receiverCode, resultHandler, referenceList);
	}

	@Override
	public final void handleCode8945(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			sendProjectManagers(receiverCode, resultHandler, metadataDao.fetchProjectEmployeeTypeList(map));

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8944(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			validateWbsFilterRequest(map);
			List tagList = metadataDao.fetchPlaceDetailList(map);
			ArrayList<BaseReference1AndTargetParameter1> referenceList = new ArrayList<>();
			if (tagList != null && !tagList.isEmpty()) {
				for (Object tagObj : tagList) {
					TagOEF tagOEF = (TagOEF) tagObj;
					if (tagOEF.getTag() == null) {
						BaseReference1AndTargetParameter1 baseReference = createEmptyReference();
						referenceList.add(baseReference);
					} else {
						referenceList.add(tagOEF.getTag());
					}
				}
			}

			Message result = resultHandler.obtainMessage(receiverCode);
			result.obj = referenceList;
			Bundle bundle = new Bundle();
			// This cast cannot fail, because validateWbsFilterRequest already checked that the map
			// holds a WBSFilterOptionsMetadataRequest under this key; a null oefDefinitionUri is
			// stored as a null string.
			bundle.putString("oefDefinitionUri", ((WBSFilterOptionsMetadataRequest) map.get(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY())).oefDefinitionUri);
			result.setData(bundle);
			resultHandler.sendMessage(result);

		} catch (TracedServiceException exception) {
			sendErrorMessage(resultHandler, receiverCode, exception, 0);
		}
	}

	@Override
	public final void handleCode8948(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			if (map == null || map.isEmpty() || !map.containsKey(BillableMetadataCombinationRequest.REQUEST_KEY)
					|| !(map.get(BillableMetadataCombinationRequest.REQUEST_KEY) instanceof BillableMetadataCombinationRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List billableMetadataCombinations = metadataDao.fetchObjectExtensionTagList(map);
			Message result = resultHandler.obtainMessage();
			result.what = receiverCode;
			result.obj = billableMetadataCombinations;
			result.setData(createRequestIdBundle(0));
			resultHandler.sendMessage(result);
		} catch (TracedServiceException tse) {
			sendErrorMessage(resultHandler, receiverCode, tse, 0);
		}
	}

	@Override
	public final void handleCode8949(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetBreaksRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetBreaksRequest clientsRequest = (TimesheetBreaksRequest) map.get(MetadataRequest.REQUEST_KEY);
			// Only a null textSearch is rejected; any non-null value is forwarded to the DAO as it
			// is.
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List tagList = metadataDao.fetchProjectServiceCenterList(map);
			// HasMore is true only when the page is exactly full. For example, with pageSize 50, a
			// page of 50 items gives true and 37 gives false. A list that happens to end on a page
			// boundary therefore reports true once more, and the next page comes back empty.
			boolean hasMore = tagList != null && tagList.size() == clientsRequest.pageSize;
			// When the DAO returns null, result stays null and no message is posted at all, so the
			// caller gets neither data nor an error.
			if (tagList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = tagList;
				Bundle bundle = new Bundle();
				// The request is put back into the reply so the receiver knows which search and
				// page the list answers.
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", hasMore);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			// The inline error reply matches sendErrorMessage's what, arg1 and obj, but without
			// any Bundle data.
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8962(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetBillingRateRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetBillingRateRequest billingRateRequest = (TimesheetBillingRateRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (billingRateRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List billingRateList = metadataDao.fetchClientList(map);
			boolean hasMore = billingRateList != null && billingRateList.size() == billingRateRequest.pageSize;
			if (billingRateList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = billingRateList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, billingRateRequest);
				bundle.putBoolean("HasMore", hasMore);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8966(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetProjectsByClientRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetProjectsByClientRequest clientsRequest = (TimesheetProjectsByClientRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List tagList = metadataDao.fetchObjectExtensionDefinitionList(map);
			if (tagList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = tagList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", false);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}


	@Override
	public final void handleCode8965(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetTasksRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetTasksRequest clientsRequest = (TimesheetTasksRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List tagList = metadataDao.fetchTagOptionList(map);
			if (tagList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = tagList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", false);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8964(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetProjectsByProgramRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetProjectsByProgramRequest clientsRequest = (TimesheetProjectsByProgramRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List tagList = metadataDao.fetchProgramList(map);
			if (tagList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = tagList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", false);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8963(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetProgramsRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetProgramsRequest clientsRequest = (TimesheetProgramsRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List clientList = metadataDao.fetchActivityList(map);
			ArrayList<Object> referenceList = new ArrayList<>();
			if (clientList != null && !clientList.isEmpty()) {
				for (Object clientObj : clientList) {
					Program clientRef = (Program) clientObj;
					if (clientRef.getProgram() == null) {
						// The placeholder is a ProgramReference1 rather than the base reference
						// type, so every element in the posted list is a ProgramReference1.
						ProgramReference1 baseReference = new ProgramReference1();
						baseReference.uri = "_none";
						referenceList.add(baseReference);
					} else {
						referenceList.add(clientRef.getProgram());
					}
				}
			}

			result = resultHandler.obtainMessage(receiverCode);
			result.obj = referenceList;
			Bundle bundle = new Bundle();
			bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
			bundle.putBoolean("HasMore", false);
			result.setData(bundle);
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}

	}

	@Override
	public final void handleCode8961(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY)
					|| !(map.get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY) instanceof TimesheetGetFirstBillingRatesRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetBillingRateDetails1 billingRateDetails1 = metadataDao.fetchTimesheetBillingRateDetails(map);
			if (billingRateDetails1 != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = billingRateDetails1;
				Bundle bundle = new Bundle();
				// Once the check at the top has passed, this condition holds, so the request is
				// always placed in the Bundle.
				if (!map.isEmpty() && map.containsKey(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY)
						&& map.get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY) instanceof TimesheetGetFirstBillingRatesRequest) {
					TimesheetGetFirstBillingRatesRequest firstBillingRatesRequest = (TimesheetGetFirstBillingRatesRequest) map.get(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY);
					bundle.putParcelable(TimesheetGetFirstBillingRatesRequest.REQUEST_KEY, firstBillingRatesRequest);
				}
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8968(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetActivitiesRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetActivitiesRequest clientsRequest = (TimesheetActivitiesRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List activityList = metadataDao.fetchActivityReferenceList(map);
			boolean hasMore = activityList != null && activityList.size() == clientsRequest.pageSize;
			if (activityList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = activityList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", hasMore);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8967(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(MetadataRequest.REQUEST_KEY)
					|| !(map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetClientsRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			TimesheetClientsRequest clientsRequest = (TimesheetClientsRequest) map.get(MetadataRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List clientList = metadataDao.fetchBillingRateList(map);
			ArrayList<Object> referenceList = new ArrayList<>();
			if (clientList != null && !clientList.isEmpty()) {
				for (Object clientObj : clientList) {
					Client clientRef = (Client) clientObj;
					if (clientRef.getClient() == null) {
						ClientReference1 baseReference = new ClientReference1();
						baseReference.uri = "_none";
						referenceList.add(baseReference);
					} else {
						referenceList.add(clientRef.getClient());
					}
				}
			}

			result = resultHandler.obtainMessage(receiverCode);
			result.obj = referenceList;
			Bundle bundle = new Bundle();
			if (!map.isEmpty() && map.containsKey(MetadataRequest.REQUEST_KEY)
					&& map.get(MetadataRequest.REQUEST_KEY) instanceof TimesheetClientsRequest) {
				TimesheetClientsRequest clientsRequest1 = (TimesheetClientsRequest) map.get(MetadataRequest.REQUEST_KEY);
				bundle.putParcelable(MetadataRequest.REQUEST_KEY, clientsRequest1);
			}
			bundle.putBoolean("HasMore", false);
			result.setData(bundle);
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8920(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			if (map == null || map.isEmpty() || !map.containsKey(ProjectDependentTimeEntryOEFTagsRequest.Companion.getREQUEST_KEY())
					|| !(map.get(ProjectDependentTimeEntryOEFTagsRequest.Companion.getREQUEST_KEY()) instanceof ProjectDependentTimeEntryOEFTagsRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List projectEmpRefs = metadataDao.fetchDependentTimeEntryOEFTagOptionList(map);
			Message result = resultHandler.obtainMessage(receiverCode);
			result.obj = projectEmpRefs;
			resultHandler.sendMessage(result);
		} catch (Exception ex) {
			sendErrorMessage(resultHandler, receiverCode, ex, 0);
		}
	}

	@Override
	public final void handleCode8958(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			List braroTecExtraFieldList = metadataDao.fetchProjectDepartmentList();
			Message result = resultHandler.obtainMessage();
			result.what = receiverCode;
			result.obj = braroTecExtraFieldList;
			// Both catch branches below post the same 1002 reply, so checked and unchecked
			// failures look alike to the receiver.
			result.setData(MetadataHelper.createRequestIdBundle(0));
			resultHandler.sendMessage(result);
		} catch (TracedServiceException tse) {
			sendErrorMessage(resultHandler, receiverCode, tse, 0);
		} catch (Exception e) {
			sendErrorMessage(resultHandler, receiverCode, e, 0);
		}
	}

	@Override
	public final void handleCode18001(int receiverCode, Handler resultHandler, HashMap map) {
		Message result = null;
		try {
			if (map == null || map.isEmpty() || !map.containsKey(OEFTagRequest.REQUEST_KEY)
					|| !(map.get(OEFTagRequest.REQUEST_KEY) instanceof OEFTagRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			OEFTagRequest clientsRequest = (OEFTagRequest) map.get(OEFTagRequest.REQUEST_KEY);
			if (clientsRequest.textSearch == null) {
				throw new TracedServiceException("Data Access Error", null, null);
			}
			List locationList = metadataDao.fetchProjectLocationList(map);
			boolean hasMore = locationList != null && locationList.size() == clientsRequest.pageSize;
			if (locationList != null) {
				result = resultHandler.obtainMessage(receiverCode);
				result.obj = locationList;
				Bundle bundle = new Bundle();
				bundle.putParcelable(OEFTagRequest.REQUEST_KEY, clientsRequest);
				bundle.putBoolean("HasMore", hasMore);
				result.setData(bundle);
			}
		} catch (TracedServiceException tse) {
			result = resultHandler.obtainMessage(1002);
			result.arg1 = receiverCode;
			result.obj = tse;
		}
		if (result != null) {
			resultHandler.sendMessage(result);
		}
	}

	@Override
	public final void handleCode8924(int receiverCode, Handler resultHandler, HashMap request) {
		try {
			if (request != null && !request.isEmpty() && request
					.get(AutoCompletePlaceSearchRequest.REQUEST_KEY) != null && request
					.get(AutoCompletePlaceSearchRequest.REQUEST_KEY) instanceof
					AutoCompletePlaceSearchRequest) {
				// A new values object is created for each call, so if the DAO response or its
				// result is null, fillPlaceValues leaves it with default fields and that empty
				// object is still posted as a success.
				PlaceJsonResultValues placeJsonResultValues = new PlaceJsonResultValues();
				PlaceDetailValues response = metadataDao.fetchPlaceDetailValues(request);
				fillPlaceValues(placeJsonResultValues, response);

				Message result = resultHandler.obtainMessage();
				result.what = receiverCode;
				result.obj = placeJsonResultValues;
				result.setData(MetadataHelper.createRequestIdBundle(0));
				resultHandler.sendMessage(result);
			} else {
				throw new TracedServiceException("Data Access Error", null, null);
			}
		} catch (TracedServiceException tse) {
			sendErrorMessage(resultHandler, receiverCode, tse, 0);
		} catch (Exception e) {
			sendErrorMessage(resultHandler, receiverCode, e, 0);
		}
	}

	@Override
	public final void handleCode8925(int receiverCode, Handler resultHandler, HashMap map) {
		try {
			if (map == null || map.isEmpty() || map
					.get(AutoCompletePlaceSearchRequest.REQUEST_KEY) == null ||
					!(map.get(AutoCompletePlaceSearchRequest.REQUEST_KEY) instanceof
							AutoCompletePlaceSearchRequest)) {
				throw new TracedServiceException("Data Access Error", null, null);
			}

			AutoCompletePlaceSearchData autoCompletePlaceSearchData = metadataDao
					.fetchAutoCompletePlaceSearch(map);
			Message result = resultHandler.obtainMessage();
			result.what = receiverCode;
			result.obj = autoCompletePlaceSearchData;
			result.setData(createRequestIdBundle(0));
			resultHandler.sendMessage(result);
		} catch (TracedServiceException tse) {
			sendErrorMessage(resultHandler, receiverCode, tse, 0);
		} catch (Exception e) {
			sendErrorMessage(resultHandler, receiverCode, e, 0);
		}
	}

	/** Copies the place details and its address components into the result values. */
	public final void fillPlaceValues(PlaceJsonResultValues placeJsonResultValues, PlaceDetailValues response) {

		// With a null response or a null result, nothing is written, including placeJsonValue, so
		// the target keeps whatever it held before.
		if (response != null && response.result != null) {

			placeJsonResultValues.status = response.status;
			placeJsonResultValues.placeId = response.result.place_id;
			placeJsonResultValues.formattedAddress = response.result.formatted_address;

			// A location object is created only when both geometry and its location exist;
			// otherwise the target's location field is left as it was.
			if (response.result.geometry != null && response.result.geometry.location != null) {

				placeJsonResultValues.location = new Location();
				// Latitude is taken from the source's lag field and longitude from lng.
				placeJsonResultValues.location.latitude = response.result.geometry.location.lag;
				placeJsonResultValues.location.longitude = response.result.geometry.location.lng;
			}

			if (response.result.address_components != null) {

				// One component may list several types and fill several fields with the same long
				// name; when two components share a type, the later one overwrites the earlier.
				for (AddressComponents component : response.result.address_components) {

					for (String type : component.types) {

						String longName = component.long_name;

						// Types are matched exactly and case-sensitively against these literals;
						// any type not listed falls to default and is ignored.
						switch (type) {
							case "sublocality_level_1": {

								placeJsonResultValues.sublocalityLevel1 = longName;
								break;
							}
							case "sublocality_level_2": {

								placeJsonResultValues.sublocalityLevel2 = longName;
								break;
							}
							case "sublocality_level_3": {

								placeJsonResultValues.sublocalityLevel3 = longName;
								break;
							}
							case "sublocality_level_4": {

								placeJsonResultValues.sublocalityLevel4 = longName;
								break;
							}
							case "sublocality_level_5": {

								placeJsonResultValues.sublocalityLevel5 = longName;
								break;
							}
							case "streetNumber": {

								placeJsonResultValues.streetNumber = longName;
								break;
							}
							case "route": {

								placeJsonResultValues.route = longName;
								break;
							}
							case "country": {

								placeJsonResultValues.country = longName;
								break;
							}
							case "administrative_area_level_1": {

								placeJsonResultValues.administrativeAreaLevel1 = longName;
								break;
							}
							case "administrative_area_level_2": {

								placeJsonResultValues.administrativeAreaLevel2 = longName;
								break;
							}
							case "administrative_area_level_3": {

								placeJsonResultValues.administrativeAreaLevel3 = longName;
								break;
							}
							case "administrative_area_level_4": {

								placeJsonResultValues.administrativeAreaLevel4 = longName;
								break;
							}
							case "administrative_area_level_5": {

								placeJsonResultValues.administrativeAreaLevel5 = longName;
								break;
							}
							case "locality": {

								placeJsonResultValues.locality = longName;
								break;
							}
							case "postalCode": {

								placeJsonResultValues.postalCode = longName;
								break;
							}
							default:
								break;
						}
					}
				}
			}

			// The JSON is written after every field has been filled so that it reflects the
			// complete values; it is skipped when the response had no result.
			placeJsonResultValues.placeJsonValue = metadataJsonHandler.jsonMapper.writePlaceJson
					(placeJsonResultValues);
		}
	}

	/**
	 * Wraps a request id in a Bundle under the key "requestId"; each caller in this class passes
	 * 0.
	 */
	public static Bundle createRequestIdBundle(long requestId) {
		Bundle bundle = new Bundle();
		bundle.putLong("requestId", requestId);
		return bundle;
	}

	/**
	 * Builds the error reply used across this class: what 1002 marks a failure, arg1 carries the
	 * receiverCode of the request that failed, obj carries the exception, and the Bundle carries
	 * the requestId.
	 */
	public static void sendErrorMessage(Handler resultHandler, int receiverCode, Exception exception, long requestId) {
		Message errorMsg = resultHandler.obtainMessage();
		errorMsg.what = 1002;
		errorMsg.obj = exception;
		errorMsg.arg1 = receiverCode;
		errorMsg.setData(MetadataHelper.createRequestIdBundle(requestId));
		resultHandler.sendMessage(errorMsg);
	}

	/**
	 * Produces the placeholder used when a DAO element has no reference: only uri is set to
	 * "_none", and all other fields keep their defaults.
	 */
	public static BaseReference1AndTargetParameter1 createEmptyReference() {
		BaseReference1AndTargetParameter1 baseReference = new BaseReference1AndTargetParameter1();
		baseReference.uri = "_none";
		return baseReference;
	}

	/**
	 * The shared precondition for the WBS filter handlers: the map must be non-null, non-empty and
	 * hold a WBSFilterOptionsMetadataRequest under that type's key. A key mapped to null fails the
	 * instanceof test, and every failure is thrown as the same TracedServiceException.
	 */
	public static void validateWbsFilterRequest(HashMap map) throws TracedServiceException {
		if (map == null || map.isEmpty() || !map.containsKey(
				WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY())
				|| !(map.get(WBSFilterOptionsMetadataRequest.Companion.getREQUEST_KEY()) instanceof WBSFilterOptionsMetadataRequest)) {
			throw new TracedServiceException("Data Access Error", null, null);
		}
	}

	/**
	 * Posts a successful list reply with what set to receiverCode and no Bundle data, unlike the
	 * handlers that add requestId or paging information.
	 */
	public static void sendResult(int receiverCode, Handler resultHandler, ArrayList referenceList) {
		Message result = resultHandler.obtainMessage(receiverCode);
		result.obj = referenceList;
		resultHandler.sendMessage(result);
	}
}
