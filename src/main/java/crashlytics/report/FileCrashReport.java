/*
 * Wraps a report stored as one file, holding the file, a one-element array of it and a private
 * copy of the given attribute map. Callers read the attributes only through an unmodifiable view.
 * The report's name and its deletion are both derived from that single file.
 */
package crashlytics.report;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FileCrashReport implements CrashReport {
    public final File file;
    public final File[] files;
    public final HashMap metadata;

    public FileCrashReport(File file, Map map) {
        this.file = file;
        this.files = new File[]{file};
        // The HashMap copy constructor detaches the attributes from the caller's map, so later
        // changes there do not reach this report.
        this.metadata = new HashMap(map);
    }

    @Override // crashlytics.report.CrashReport
    public final Map getCustomAttributes() {
        return Collections.unmodifiableMap(this.metadata);
    }

    @Override // crashlytics.report.CrashReport
    public final String getFileName() {
        String fileName = this.file.getName();
        // Cuts the name at its last '.' (char 46), so "abc.cls" gives "abc". With no dot,
        // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        return fileName.substring(0, fileName.lastIndexOf(46));
    }

    @Override // crashlytics.report.CrashReport
    public final File getFile() {
        return this.file;
    }

    @Override // crashlytics.report.CrashReport
    public final File[] getFiles() {
        return this.files;
    }

    @Override // crashlytics.report.CrashReport
    public final String getIdentifier() {
        return this.file.getName();
    }

    @Override // crashlytics.report.CrashReport
    public final int getType() {
        // Type 1 marks a single-file report, while NativeCrashReport reports 2.
        return 1;
    }

    @Override // crashlytics.report.CrashReport
    public final void remove() {
        File file2 = this.file;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // Logging happens only when DEBUG is loggable for the "FirebaseCrashlytics" tag. The
            // result of delete is not passed back to the caller.
            Log.d("FirebaseCrashlytics", "Removing report at " + file2.getPath(), null);
        }
        file2.delete();
    }
}
