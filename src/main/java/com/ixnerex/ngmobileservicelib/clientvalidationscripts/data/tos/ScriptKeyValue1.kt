/*
 * Pairs a script parameter's key URI with its SettingsValue2 value.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2

class ScriptKeyValue1 {
    var keyUri:String?=null
    var value:SettingsValue2?=null
}
