package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

/**
 * Marker interface with no methods. It only gives BraroTecHelper and AsynchronousBraroTecHelper
 * one type to be bound and injected under.
 */
public interface IBraroTecHelper {

}
