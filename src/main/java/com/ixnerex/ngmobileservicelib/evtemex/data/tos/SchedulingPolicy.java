/*
 * Holds an effective date, end date, policy URI and type URI in private fields that Jackson fills
 * and reads through the setters and getters, ignoring any unknown JSON property. It implements
 * Serializable but not Parcelable, unlike the shift and holiday types beside it.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.IxnerexDate;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingPolicy implements Serializable {

    /**
     * Keep this at 1, because changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private IxnerexDate effectiveDate;
    private IxnerexDate endDate;
    private String schedulePolicyUri;
    private String scheduleTypeUri;

    public IxnerexDate getEffectiveDate() {
        return effectiveDate;
    }

    public IxnerexDate getEndDate() {
        return endDate;
    }

    public String getSchedulePolicyUri() {
        return schedulePolicyUri;
    }

    public String getScheduleTypeUri() {
        return scheduleTypeUri;
    }

    public void setEffectiveDate(IxnerexDate effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(IxnerexDate endDate) {
        this.endDate = endDate;
    }

    public void setSchedulePolicyUri(String schedulePolicyUri) {
        this.schedulePolicyUri = schedulePolicyUri;
    }

    public void setScheduleTypeUri(String scheduleTypeUri) {
        this.scheduleTypeUri = scheduleTypeUri;
    }
}
