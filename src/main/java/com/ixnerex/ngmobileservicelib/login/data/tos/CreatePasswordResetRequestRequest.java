/*
 * Builds the body of a password-reset request from a company and an email. Each construction also
 * fills in a fixed email template URN and a fresh random unit-of-work id.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.TenantTargetParameter1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CreatePasswordResetRequestRequest {
    public TenantTargetParameter1 tenant;
    public String userEmail;
    public String emailTemplateTypeUri;
    public String unitOfWorkId;

    public static String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.login.data.tos.CreatePasswordResetRequestRequest";

    /**
     * @param company Login Company ID
     * @param email   User Email
     */
    public CreatePasswordResetRequestRequest(String company, String email) {
        // A null or empty company leaves tenant null, so the request then carries no tenant
        // target.
        if (!TextUtils.isEmpty(company)) {
            this.tenant = new TenantTargetParameter1(company);
        }
        this.userEmail = email;
        this.emailTemplateTypeUri = "urn:ixnerex-saas:email-template-type:default";
        // A new id is made per instance, so two requests built for the same company and email
        // still differ in this field.
        this.unitOfWorkId = ServiceUtils.randomUuid();
    }

    public static class Keys {
        public static final String EMAIL = "email_key";
        public static final String SERVER_AND_COMPANY = "server_and_company_key";
    }
}
