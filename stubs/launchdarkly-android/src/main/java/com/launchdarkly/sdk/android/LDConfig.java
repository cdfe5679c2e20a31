// Stand-in for the LaunchDarkly Android SDK (not served): no feature-flag service; written from the app's calls, not the SDK's code.
package com.launchdarkly.sdk.android;

import java.net.URI;

/** The client's settings: the mobile key and the service addresses (kept, never contacted). */
public final class LDConfig {
    private final String mobileKey;
    private final URI streamUri;
    private final URI pollUri;
    private final URI eventsUri;
    private final boolean offline;

    private LDConfig(Builder builder) {
        mobileKey = builder.mobileKey;
        streamUri = builder.streamUri;
        pollUri = builder.pollUri;
        eventsUri = builder.eventsUri;
        offline = builder.offline;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public URI getStreamUri() {
        return streamUri;
    }

    public URI getPollUri() {
        return pollUri;
    }

    public URI getEventsUri() {
        return eventsUri;
    }

    public boolean isOffline() {
        return offline;
    }

    public static final class Builder {
        private String mobileKey;
        private URI streamUri;
        private URI pollUri;
        private URI eventsUri;
        private boolean offline;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        /** The streaming, polling and events addresses, for a region other than the default. */
        public Builder serviceEndpoints(URI streamUri, URI pollUri, URI eventsUri) {
            this.streamUri = streamUri;
            this.pollUri = pollUri;
            this.eventsUri = eventsUri;
            return this;
        }

        public Builder offline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
