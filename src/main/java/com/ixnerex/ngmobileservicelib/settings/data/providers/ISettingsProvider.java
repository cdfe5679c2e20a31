/*
 * Declares loading and saving of settings, each of which can fail with StackServiceFailure.
 */
package com.ixnerex.ngmobileservicelib.settings.data.providers;

import app.events.StackServiceFailure;

public interface ISettingsProvider {
    void loadSettings() throws StackServiceFailure;

    void saveSettings() throws StackServiceFailure;
}
