/*
 * Empty Serializable Jackson type; because unknown JSON properties are ignored, any object payload
 * binds to it.
 */
package com.ixranix.timesheet.data.tos.uitos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Billing implements Serializable {

	private static final long serialVersionUID = 1L;
}
