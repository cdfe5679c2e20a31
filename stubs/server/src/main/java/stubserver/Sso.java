// Stand-in for the vendor's web services, written from the app's requests: the tenant's single
// sign-on providers (SAML, OpenID) that discovery lists beside the password provider. Sign-in
// services are not rebuilt: the provider's page (requestUrl) is not served here, and the app has
// no code for the browser's return.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public final class Sso {

    public static final String SAML = "urn:ixnerex:identity-provider-protocol:saml2";
    public static final String OPENID = "urn:ixnerex:identity-provider-protocol:openid-connect";

    /** One of the tenant's sign-on providers (Tenant.ssoProviders). */
    public static final class Provider {
        public final String slug;
        public final String displayText;
        public final String protocolUri;

        public Provider(String slug, String displayText, String protocolUri) {
            this.slug = slug;
            this.displayText = displayText;
            this.protocolUri = protocolUri;
        }
    }

    private Sso() {
    }

    /** Adds the tenant's sign-on providers to discovery's list; each signs in at its page under this server. */
    static void addProviders(Call call, ArrayNode providers) {
        for (Provider sso : call.tenant.ssoProviders) {
            ObjectNode provider = Json.object();
            provider.put("displayText", sso.displayText);
            provider.put("protocolUri", sso.protocolUri);
            provider.put("providerUri", "urn:ixnerex-saas-security:authentication-provider:" + sso.slug);
            provider.put("requestUrl", call.rootUrl() + call.tenant.companyKey + "/sso/" + sso.slug);
            providers.add(provider);
        }
    }

    /** A company whose users sign in with single sign-on alone takes no password (401). */
    static void requirePasswordSignIn(Call call) {
        if (!call.tenant.passwordSignIn) {
            throw new Failure(401, "AuthenticationError1", StartPath.INVALID_USER_OR_PASSWORD,
                    "The company's users sign in with single sign-on.");
        }
    }
}
