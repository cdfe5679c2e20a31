/*
 * Declares a one-method callback that receives a single untyped value.
 */
package com.ixnerex.ngmobileservicelib.common;

public interface IGenericListener {
	
	public void listen(Object value);

}
