/*
 * Holds three public, mutable URIs; the full constructor sets all three together, while the empty
 * constructor leaves each one null.
 */
package app.endpoints;

import java.net.URI;

public final class EndpointUris {
   public URI endpointUri;
   public URI fallbackUri;
   public URI callbackUri;

   public EndpointUris(URI endpointUri, URI fallbackUri, URI callbackUri) {
      this.endpointUri = endpointUri;
      this.fallbackUri = fallbackUri;
      this.callbackUri = callbackUri;
   }

   public EndpointUris() {
   }
}
