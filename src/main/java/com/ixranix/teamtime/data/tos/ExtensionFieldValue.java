package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One object extension field's value on a punch: the field's definition and its numeric or text
 * value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtensionFieldValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Definition definition;
	private String numericValue;
	private String textValue;

	public Definition getDefinition() {
		return definition;
	}

	public void setDefinition(Definition definition) {
		this.definition = definition;
	}

	public String getNumericValue() {
		return numericValue;
	}

	public void setNumericValue(String numericValue) {
		this.numericValue = numericValue;
	}

	public String getTextValue() {
		return textValue;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}
}
