/*
 * Declares the fetch operations a metadata data-access object must offer. Each takes its query
 * parameters as a raw HashMap, except fetchProjectDepartmentList, which takes none. Each returns
 * either a single details object or an untyped List whose elements callers must cast. Every
 * operation may throw TracedServiceException, so callers can handle a failure from any fetch the
 * same way.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.daos;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceDetailValues;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;

import java.util.HashMap;
import java.util.List;

public interface IMetadataDAO{
    
    
    /**
     * Unlike most operations here, it yields one DateTimeDetails1 object rather than a List.
     */
    DateTimeDetails1 fetchDateTimeDetails(HashMap params) throws TracedServiceException;


    List fetchDependentTimeEntryOEFList(HashMap params) throws TracedServiceException;


    List fetchDependentTimeEntryOEFTagOptionList(HashMap params) throws TracedServiceException;


    List fetchObjectExtensionTagList(HashMap params) throws TracedServiceException;


    List fetchTagOptionList(HashMap params) throws TracedServiceException;


    List fetchObjectExtensionDefinitionList(HashMap params) throws TracedServiceException;


    List fetchProjectEmployeeTypeList(HashMap params) throws TracedServiceException;


    List fetchProjectLocationList(HashMap params) throws TracedServiceException;


    List fetchProjectCostCenterList(HashMap params) throws TracedServiceException;


    List fetchProjectDivisionList(HashMap params) throws TracedServiceException;


    List fetchProjectServiceCenterList(HashMap params) throws TracedServiceException;


    /**
     * This is the only operation with no parameter map, so a caller cannot pass filters to it
     * through this call.
     */
    List fetchProjectDepartmentList() throws TracedServiceException;


    List fetchTagOEFList(HashMap params) throws TracedServiceException;


    List fetchTimeEntryTaskList(HashMap params) throws TracedServiceException;


    List fetchClientList(HashMap params) throws TracedServiceException;


    List fetchProgramList(HashMap params) throws TracedServiceException;


    /**
     * Returns one billing rate details object; billing rates in list form come from
     * fetchBillingRateReferenceList and fetchBillingRateList.
     */
    TimesheetBillingRateDetails1 fetchTimesheetBillingRateDetails(HashMap params) throws TracedServiceException;


    List fetchBillingRateReferenceList(HashMap params) throws TracedServiceException;


    List fetchBreakTypeList(HashMap params) throws TracedServiceException;


    List fetchActivityReferenceList(HashMap params) throws TracedServiceException;


    List fetchActivityList(HashMap params) throws TracedServiceException;


    List fetchBillingRateList(HashMap params) throws TracedServiceException;


    /**
     * Takes the same raw HashMap form as the other operations but returns the search result as one
     * object instead of a list.
     */
    com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData fetchAutoCompletePlaceSearch(HashMap aQueryParameters) throws TracedServiceException;


    PlaceDetailValues fetchPlaceDetailValues(HashMap aQueryParameters) throws TracedServiceException;


    List fetchPlaceDetailList(HashMap aQueryParameters) throws TracedServiceException;


    List fetchProjectDivisionListPlaceholder(HashMap params) throws TracedServiceException;

}
