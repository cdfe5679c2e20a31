/*
 * Holds an empty nested annotation, IController2Status, which is kept only in source.
 */
package com.ixnerex.ngmobileservicelib.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IController2{
	
	@Retention(RetentionPolicy.SOURCE)
	@interface IController2Status{
	}
	
	
}
