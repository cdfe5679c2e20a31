/*
 * Represents a report stored as a directory of files. getFiles lists the directory's entries, and
 * remove deletes each entry and then the directory. There is no single file, identifier or
 * attribute map, so those getters return null.
 */
package crashlytics.report;

import android.util.Log;

import java.io.File;
import java.util.Map;

public final class NativeCrashReport implements CrashReport {
    public final File file;

    public NativeCrashReport(File file) {
        this.file = file;
    }

    @Override // crashlytics.report.CrashReport
    public final Map getCustomAttributes() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public final String getFileName() {
        return this.file.getName();
    }

    @Override // crashlytics.report.CrashReport
    public final File getFile() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public final File[] getFiles() {
        // File.listFiles returns null when the path is not a readable directory, so callers get
        // null rather than an empty array.
        return this.file.listFiles();
    }

    @Override // crashlytics.report.CrashReport
    public final String getIdentifier() {
        return null;
    }

    @Override // crashlytics.report.CrashReport
    public final int getType() {
        // Type 2 marks a directory-based report, while FileCrashReport reports 1.
        return 2;
    }

    @Override // crashlytics.report.CrashReport
    public final void remove() {
        File dir = this.file;
        // Entries are deleted before the directory because File.delete removes a directory only
        // when it is empty.
        for (File file2 : dir.listFiles()) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Removing native report file at " + file2.getPath(), null);
            }
            file2.delete();
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Removing native report directory at " + dir, null);
        }
        dir.delete();
    }
}
