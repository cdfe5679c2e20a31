/*
 * Receives an IClientValidationScriptHelper by injection and exposes it to callers, with no logic
 * of its own.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.IClientValidationScriptHelper

import javax.inject.Inject

open class ClientValidationScriptController @Inject constructor(
        val clientValidationScriptHelper: IClientValidationScriptHelper)
