/*
 * Contract for a stored crash report: its files, name, identifier, numeric type, custom attributes
 * and deletion.
 */
package crashlytics.report;

import java.io.File;
import java.util.Map;

public interface CrashReport {
    Map getCustomAttributes();

    File getFile();

    String getFileName();

    File[] getFiles();

    String getIdentifier();

    int getType();

    void remove();
}
