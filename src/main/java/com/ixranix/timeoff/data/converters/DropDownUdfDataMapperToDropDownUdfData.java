/*
 * Converts each drop-down option in the mapped response into a new DropDownOptionUdfData. It
 * carries over the default flag, display text, uri and enabled flag, and appends the result to the
 * caller's list. A null mapper or a null option array adds nothing.
 */
package com.ixranix.timeoff.data.converters;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;

import java.util.ArrayList;

public class DropDownUdfDataMapperToDropDownUdfData {
	/**
	 * The list is not cleared first, so options are added after any entries it already holds.
	 */
	public static void populateDropDownUdfData(DropDownUdfDataMapper dropDownUdfDataMapper, ArrayList<DropDownOptionUdfData> dropDownOptionUdfDatas) {
		if(dropDownUdfDataMapper != null) {
			if(dropDownUdfDataMapper.d != null) {
				for(DropDownUdfDataMapper.DropDownItem dropDownOption : dropDownUdfDataMapper.d) {
					DropDownOptionUdfData dropDownOptionUdfData = new DropDownOptionUdfData();
					dropDownOptionUdfData.setDefaultValue(dropDownOption.isDefaultValue);
					dropDownOptionUdfData.setDropDownName(dropDownOption.displayText);
					dropDownOptionUdfData.setDropDownUri(dropDownOption.uri);
					dropDownOptionUdfData.setEnabled(dropDownOption.isEnabled);
					dropDownOptionUdfDatas.add(dropDownOptionUdfData);
				}
			}
		}
	}
		
}
