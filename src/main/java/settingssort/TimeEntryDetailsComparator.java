/*
 * Sorts time entries by one chosen column. compare casts both items to TimeEntryDetails and
 * settles null entries. It then switches on sortField to a branch that walks down to a single
 * value and compares it. Text values go through one shared Collator, times and durations compare
 * numerically, and any field name with no matching case is looked up as an object extension
 * definition uri among each entry's extension values. Two static helpers settle missing metadata
 * containers and missing or uri-less projects first, and return null when both sides are present
 * so the branch can go on.
 */
package settingssort;

import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProgramReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.BillingRateReference1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.TimeEntryUtil;

import app.format.DurationConverter;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders TimeEntryDetails by the field named in sortField. In every branch but in_out_times a missing
 * or empty value sorts before a present one, and two missing values compare equal. The raw Comparator casts
 * both arguments, so any other element type throws ClassCastException.
 */
public class TimeEntryDetailsComparator implements Comparator {
    /**
     * Chooses the switch branch in compare. When it is null or empty, every pair compares equal. A
     * value that matches no case is matched against the definition uri of each entry's extension
     * values.
     */
    public final String sortField;
    /**
     * Shared by every text branch, so all text ordering follows the same locale and strength rules
     * set in the constructor.
     */
    public final Collator collator;
    /**
     * Only read in the client branch, where a null value turns off multiple-client detection, so
     * both entries are then compared by their single client reference.
     */
    public final TimeEntryUtil timeEntryUtil;
    /**
     * Passed to AppUtils.parseDoubleForConfig when numeric extension values are compared, and not
     * used elsewhere.
     */
    public final ILaunchDarklyConfigUtil configUtil;

    public TimeEntryDetailsComparator(String sortField, TimeEntryUtil timeEntryUtil, ILaunchDarklyConfigUtil configUtil) {
        this.sortField = sortField;
        // Collator.getInstance uses the default locale. PRIMARY strength ignores case and accent
        // differences, so "Apple" and "apple" compare as 0 and keep their incoming order under a
        // stable sort such as Collections.sort.
        this.collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        this.timeEntryUtil = timeEntryUtil;
        this.configUtil = configUtil;
    }

    /**
     * Gives -1, 0 or 1 when at least one container is null, with the null side first. It gives
     * null when both are present, which tells the caller to go on. After a null result, the caller
     * may read both containers' fields without further checks.
     */
    public static Integer compareContainerNulls(MetadataContainer container1, MetadataContainer container2) {
        if (container1 == null) {
            return container2 == null ? 0 : -1;
        } else if (container2 == null) {
            return 1;
        }
        return null;
    }

    /**
     * Uses the same decide-or-null contract as compareContainerNulls, but also treats a project
     * with an empty uri like a missing one. For example, (null, P) gives -1, (P with empty uri, P
     * with uri) gives -1, and two projects that both have uris give null. Branches that call it
     * rank entries by project presence before looking at their own field.
     */
    public static Integer compareProjectNulls(ProjectReference1 projectReference1, ProjectReference1 projectReference2) {
        if (projectReference1 == null) {
            return projectReference2 == null ? 0 : -1;
        } else if (projectReference2 == null) {
            return 1;
        } else {
            if (TextUtils.isEmpty(projectReference1.uri)) {
                return TextUtils.isEmpty(projectReference2.uri) ? 0 : -1;
            } else if (TextUtils.isEmpty(projectReference2.uri)) {
                return 1;
            }
        }
        return null;
    }

    /**
     * Returns a negative, zero or positive int as Comparator requires, always exactly -1, 0 or 1
     * except where Collator.compare or Date-like compareTo supply the value. Each case returns on
     * its own. Only the default branch can fall out of the switch.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        TimeEntryDetails timeEntry1 = (TimeEntryDetails) o1;
        TimeEntryDetails timeEntry2 = (TimeEntryDetails) o2;
        // With no sort field, every pair is equal, so a stable sort leaves the list in its
        // incoming order.
        if (!TextUtils.isEmpty(sortField)) {
            // Null entries are ranked before any other check so that later branches can
            // dereference both entries freely.
            if (timeEntry1 == null) {
                return timeEntry2 == null ? 0 : -1;
            } else if (timeEntry2 == null) {
                return 1;
            }
            MetadataContainer metadata1 = timeEntry1.metadataContainer;
            MetadataContainer metadata2 = timeEntry2.metadataContainer;

            // Projects are extracted once because five branches pass them to compareProjectNulls.
            // They stay null when their container is null, a case those branches have already
            // returned on by the time they call it.
            ProjectReference1 project1 = null;
            ProjectReference1 project2 = null;

            if (metadata1 != null) {
                project1 = metadata1.project;
            }
            if (metadata2 != null) {
                project2 = metadata2.project;
            }

            switch (sortField) {
                case "date":
                    // Neither entry has a date, so they tie.
                    if (timeEntry1.entryDate == null & timeEntry2.entryDate == null) {
                        return 0;
                    } else if (timeEntry1.entryDate == null ^ timeEntry2.entryDate == null) {
                        return timeEntry1.entryDate == null ? -1 : 1;
                    } else {
                        // Both dates are present, so ordering follows the natural compareTo of the
                        // getDate() values, earliest first.
                        return timeEntry1.entryDate.getDate().compareTo(timeEntry2.entryDate.getDate());
                    }
                case "in_out_times": {
                    //check for start times
                    if (timeEntry1.interval != null && timeEntry1.interval.timePair != null && timeEntry1.interval.timePair.startTime != null) {
                        if (timeEntry2.interval != null && timeEntry2.interval.timePair != null && timeEntry2.interval.timePair.startTime != null) {
                            long startTimeUnix_1 = timeEntry1.interval.timePair.startTime.timeInMillis;
                            long startTimeUnix_2 = timeEntry2.interval.timePair.startTime.timeInMillis;
                            if (startTimeUnix_1 == startTimeUnix_2)
                                return 0;
                            else if (startTimeUnix_1 > startTimeUnix_2)
                                return 1;
                        }
                        // Reached when entry2 has no start time, or when entry1's start is the
                        // smaller one.
                        return -1;
                    }

                    //if there are no start times then check for end times
                    if (timeEntry1.interval != null && timeEntry1.interval.timePair != null && timeEntry1.interval.timePair.endTime != null) {
                        // Entry1 has only an end time at this point, because any start time would
                        // have returned above.
                        if (timeEntry2.interval != null && timeEntry2.interval.timePair != null) {
                            // an entry with a start time sorts before one with only an end time
                            if (timeEntry2.interval.timePair.startTime != null) {
                                return 1;
                            }
                            // When both entries are end-only, the earlier end comes first. For
                            // example, ends at 5000 and 3000 millis give 1.
                            if (timeEntry2.interval.timePair.endTime != null) {
                                long endTimeUnix_1 = timeEntry1.interval.timePair.endTime.timeInMillis;
                                long endTimeUnix_2 = timeEntry2.interval.timePair.endTime.timeInMillis;
                                if (endTimeUnix_1 == endTimeUnix_2)
                                    return 0;
                                else if (endTimeUnix_1 > endTimeUnix_2)
                                    return 1;
                            }
                        }
                        // Also covers an entry2 with no interval, no timePair or no times at all.
                        // An end-only entry therefore sorts before an entry with no times.
                        return -1;
                    }
                    // Entry1 has neither a start nor an end time, so it sorts after an entry2 that
                    // has either, and the pair is equal otherwise.
                    if (timeEntry2.interval != null && timeEntry2.interval.timePair != null
                            && (timeEntry2.interval.timePair.startTime != null || timeEntry2.interval.timePair.endTime != null)) {
                        return 1;
                    }
                    return 0;
                }
                case "duration":
                    // Entries without an interval sort first, and two of them tie.
                    if (timeEntry1.interval == null) {
                        return timeEntry2.interval == null ? 0 : -1;
                    } else if (timeEntry2.interval == null) {
                        return 1;
                    } else {
                        CalendarDay hours1 = timeEntry1.interval.hours;
                        CalendarDay hours2 = timeEntry2.interval.hours;
                        // Within an interval, a missing hours value sorts first.
                        if (hours1 == null) {
                            return hours2 == null ? 0 : -1;
                        } else if (hours2 == null) {
                            return 1;
                        }
                        // Both durations are converted to hours as doubles and compared as
                        // numbers, so equal hour totals return 0.
                        double convertedDuration1 = DurationConverter.toHours(hours1);
                        double convertedDuration2 = DurationConverter.toHours(hours2);
                        if (convertedDuration1 == convertedDuration2) {
                            return 0;
                        } else if (convertedDuration1 < convertedDuration2) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                case "task": {
                    // Ranks by container presence, then project presence and uri, then task
                    // presence, task uri and task display text. An entry whose project lacks a uri
                    // sorts first whatever its task is.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    value = compareProjectNulls(project1, project2);
                    if (value != null) {
                        return value;
                    }

                    // Both containers are non-null here because compareContainerNulls returned
                    // null.
                    TaskReference1 task1 = metadata1.task;
                    TaskReference1 task2 = metadata2.task;
                    if (task1 == null) {
                        return task2 == null ? 0 : -1;
                    } else if (task2 == null) {
                        return 1;
                    }

                    if (TextUtils.isEmpty(task1.uri)) {
                        return TextUtils.isEmpty(task2.uri) ? 0 : -1;
                    } else if (TextUtils.isEmpty(task2.uri)) {
                        return 1;
                    } else {
                        if (TextUtils.isEmpty(task1.displayText)) {
                            return TextUtils.isEmpty(task2.displayText) ? 0 : -1;
                        } else if (TextUtils.isEmpty(task2.displayText)) {
                            return 1;
                        } else {
                            // Both tasks have a uri and a non-empty display text, so the names
                            // decide through the primary-strength collator.
                            return collator.compare(task1.displayText, task2.displayText);
                        }
                    }
                }
                case "program": {
                    // Uses the same chain as the task branch: container, project, then program
                    // presence, uri and display text.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    value = compareProjectNulls(project1, project2);
                    if (value != null) {
                        return value;
                    }

                    ProgramReference1 program1 = metadata1.program;
                    ProgramReference1 program2 = metadata2.program;
                    if (program1 == null) {
                        return program2 == null ? 0 : -1;
                    } else if (program2 == null) {
                        return 1;
                    }

                    if (TextUtils.isEmpty(program1.uri)) {
                        return TextUtils.isEmpty(program2.uri) ? 0 : -1;
                    } else if (TextUtils.isEmpty(program2.uri)) {
                        return 1;
                    } else {
                        if (TextUtils.isEmpty(program1.displayText)) {
                            return TextUtils.isEmpty(program2.displayText) ? 0 : -1;
                        } else if (TextUtils.isEmpty(program2.displayText)) {
                            return 1;
                        } else {
                            // Both programs are fully present, so their display names decide,
                            // ignoring case.
                            return collator.compare(program1.displayText, program2.displayText);
                        }
                    }
                }
                case "client": {
                    // The client branch also ranks by project first, so clients of entries without
                    // a project uri never get compared.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    value = compareProjectNulls(project1, project2);
                    if (value != null) {
                        return value;
                    }
                    // These flags are raised only when timeEntryUtil is set and
                    // TimeEntryUtil.hasMultipleClients reports true for that entry's container.
                    boolean hasMultiple = false;
                    boolean hasMultiple2 = false;
                    if (timeEntryUtil != null) {
                        if (TimeEntryUtil.hasMultipleClients(metadata1)) {
                            hasMultiple = true;
                        }
                        if (TimeEntryUtil.hasMultipleClients(metadata2)) {
                            hasMultiple2 = true;
                        }
                    }

                    final ClientReference1 client1 = metadata1.client;
                    final ClientReference1 client2 = metadata2.client;
                    // Neither entry has multiple clients, so the single client reference is
                    // compared. Presence comes first, then uri, then display text.
                    if ((!hasMultiple) && (!hasMultiple2)) {
                        if (client1 == null) {
                            return client2 == null ? 0 : -1;
                        } else if (client2 == null) {
                            return 1;
                        } else {
                            if (TextUtils.isEmpty(client1.uri)) {
                                return TextUtils.isEmpty(client2.uri) ? 0 : -1;
                            } else if (TextUtils.isEmpty(client2.uri)) {
                                return 1;
                            } else {
                                if (TextUtils.isEmpty(client1.displayText)) {
                                    return TextUtils.isEmpty(client2.displayText) ? 0 : -1;
                                } else if (TextUtils.isEmpty(client2.displayText)) {
                                    return 1;
                                } else {
                                    // Both single clients have uris and names, so collation
                                    // decides.
                                    return collator.compare(client1.displayText, client2.displayText);
                                }
                            }
                        }
                    } else {
                        // multiple clients are compared by their joined display names
                        String string1 = "";
                        String string2 = "";

                        // Multiple client names are joined with ", " in list order. For example,
                        // clients A and B become "A, B". A side without multiple clients falls
                        // back to its single client's display text, or stays "" when there is
                        // none.
                        if (hasMultiple) {
                            for (ClientReference1 multiClient : metadata1.clients) {
                                string1 = string1 + (string1.isEmpty() ? "" : ", ") + multiClient.displayText;
                            }
                        } else if (client1 != null && client1.displayText != null) {
                            string1 = client1.displayText;
                        }
                        if (hasMultiple2) {
                            for (ClientReference1 multiClient : metadata2.clients) {
                                string2 = string2 + (string2.isEmpty() ? "" : ", ") + multiClient.displayText;
                            }
                        } else if (client2 != null && client2.displayText != null) {
                            string2 = client2.displayText;
                        }

                        // An empty joined string collates before any name, so an entry with no
                        // client text sorts first here.
                        return collator.compare(string1, string2);
                    }
                }
                case "project": {
                    // The project branch needs no further null checks after these two calls,
                    // because compareProjectNulls only returns null when both projects exist with
                    // non-empty uris.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    value = compareProjectNulls(project1, project2);
                    if (value != null) {
                        return value;
                    }

                    // Only the display text remains to compare, with an empty name first.
                    if (TextUtils.isEmpty(project1.displayText)) {
                        return TextUtils.isEmpty(project2.displayText) ? 0 : -1;
                    } else if (TextUtils.isEmpty(project2.displayText)) {
                        return 1;
                    } else {
                        return collator.compare(project1.displayText, project2.displayText);
                    }
                }
                // Unlike task, program, client and billing-rate, this branch ignores project
                // presence and goes straight from the container to the activity.
                case "activity": {
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    ActivityReference1 activity1 = metadata1.activity;
                    ActivityReference1 activity2 = metadata2.activity;
                    if (activity1 == null) {
                        return activity2 == null ? 0 : -1;
                    } else if (activity2 == null) {
                        return 1;
                    }


                    // Activities without a uri sort first. Two of them tie even when their display
                    // texts differ.
                    if (TextUtils.isEmpty(activity1.uri)) {
                        return TextUtils.isEmpty(activity2.uri) ? 0 : -1;
                    } else if (TextUtils.isEmpty(activity2.uri)) {
                        return 1;
                    } else {
                        if (TextUtils.isEmpty(activity1.displayText)) {
                            return TextUtils.isEmpty(activity2.displayText) ? 0 : -1;
                        } else if (TextUtils.isEmpty(activity2.displayText)) {
                            return 1;
                        } else {
                            return collator.compare(activity1.displayText, activity2.displayText);
                        }
                    }
                }
                // Comments need only the container check. They are then compared as text, with
                // empty or null comments first.
                case "comments": {
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    String comments1 = metadata1.comments;
                    String comments2 = metadata2.comments;
                    if (TextUtils.isEmpty(comments1)) {
                        return TextUtils.isEmpty(comments2) ? 0 : -1;
                    } else if (TextUtils.isEmpty(comments2)) {
                        return 1;
                    } else {
                        // Primary strength makes comments that differ only in case or accents tie.
                        return collator.compare(comments1, comments2);
                    }
                }
                case "billing-rate": {
                    // Ranks by container, project, billing rate presence, uri and then display
                    // text, in the same order as task and program.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    value = compareProjectNulls(project1, project2);
                    if (value != null) {
                        return value;
                    }

                    BillingRateReference1 billingRate1 = metadata1.billingRate;
                    BillingRateReference1 billingRate2 = metadata2.billingRate;
                    if (billingRate1 == null) {
                        return billingRate2 == null ? 0 : -1;
                    } else if (billingRate2 == null) {
                        return 1;
                    }


                    if (TextUtils.isEmpty(billingRate1.uri)) {
                        return TextUtils.isEmpty(billingRate2.uri) ? 0 : -1;
                    } else if (TextUtils.isEmpty(billingRate2.uri)) {
                        return 1;
                    } else {
                        if (TextUtils.isEmpty(billingRate1.displayText)) {
                            return TextUtils.isEmpty(billingRate2.displayText) ? 0 : -1;
                        } else if (TextUtils.isEmpty(billingRate2.displayText)) {
                            return 1;
                        } else {
                            // Both rates carry a uri and a name, so their names decide, ignoring
                            // case.
                            return collator.compare(billingRate1.displayText, billingRate2.displayText);
                        }
                    }
                }
                case "distributedTimeType": {
                    // Distributed time type is ranked by container and then by its text alone. It
                    // has no uri check and no project check.
                    Integer value = compareContainerNulls(metadata1, metadata2);
                    if (value != null) {
                        return value;
                    }
                    SettingsValue2 settingsValue1 = metadata1.distributedTimeType;
                    SettingsValue2 settingsValue2 = metadata2.distributedTimeType;
                    if (settingsValue1 == null) {
                        return settingsValue2 == null ? 0 : -1;
                    } else if (settingsValue2 == null) {
                        return 1;
                    }

                    if (TextUtils.isEmpty(settingsValue1.text)) {
                        return TextUtils.isEmpty(settingsValue2.text) ? 0 : -1;
                    } else if (TextUtils.isEmpty(settingsValue2.text)) {
                        return 1;
                    } else {
                        // Both text values are non-empty, so collation decides.
                        return collator.compare(settingsValue1.text, settingsValue2.text);
                    }
                }
                default: {
                    // any other sort field is an object extension definition uri
                    ObjectExtensionFieldValueDetails1 oeValue1 = null;
                    ObjectExtensionFieldValueDetails1 oeValue2 = null;
                    // Entries with a non-empty extension list sort after entries with none, before
                    // the sort field is looked up. Two entries with null or empty lists tie.
                    if (timeEntry1.extensionFieldValues != null && !timeEntry1.extensionFieldValues.isEmpty()) {
                        if (timeEntry2.extensionFieldValues == null || timeEntry2.extensionFieldValues.isEmpty()) {
                            return 1;
                        }
                        // The first value whose definition uri equals sortField is used. Values
                        // with a null definition are skipped.
                        for (ObjectExtensionFieldValueDetails1 eachOE : timeEntry1.extensionFieldValues) {
                            if (eachOE.definition != null && sortField.equals(eachOE.definition.uri)) {
                                oeValue1 = eachOE;
                                break;
                            }
                        }
                    } else if (timeEntry2.extensionFieldValues == null || timeEntry2.extensionFieldValues.isEmpty()) {
                        return 0;
                    } else {
                        return -1;
                    }
                    // Entry2's list is non-empty here. Every path that reaches this loop has
                    // already returned when it was null or empty.
                    for (ObjectExtensionFieldValueDetails1 eachOE : timeEntry2.extensionFieldValues) {
                        if (eachOE.definition != null && sortField.equals(eachOE.definition.uri)) {
                            oeValue2 = eachOE;
                            break;
                        }
                    }
                    // An entry lacking this particular extension sorts first, even if it has other
                    // extensions.
                    if (oeValue1 == null) {
                        return oeValue2 == null ? 0 : -1;
                    } else if (oeValue2 == null) {
                        return 1;
                    }
                    // The value type is taken from entry1's value alone, and entry2's value is
                    // read through the field for that same type.
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(oeValue1.definitionTypeUri)) {
                        if (TextUtils.isEmpty(oeValue1.textValue)) {
                            return TextUtils.isEmpty(oeValue2.textValue) ? 0 : -1;
                        } else if (TextUtils.isEmpty(oeValue2.textValue)) {
                            return 1;
                        } else {
                            return collator.compare(oeValue1.textValue, oeValue2.textValue);
                        }
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(oeValue1.definitionTypeUri)) {
                        if (TextUtils.isEmpty(oeValue1.numericValue)) {
                            return TextUtils.isEmpty(oeValue2.numericValue) ? 0 : -1;
                        } else if (TextUtils.isEmpty(oeValue2.numericValue)) {
                            return 1;
                        } else {
                            // Numeric values are held as strings and parsed with
                            // AppUtils.parseDoubleForConfig. The result is then compared as
                            // doubles, so ordering follows the parsed numbers rather than
                            // character order.
                            double number1 = AppUtils.parseDoubleForConfig(oeValue1.numericValue, configUtil);
                            double number2 = AppUtils.parseDoubleForConfig(oeValue2.numericValue, configUtil);
                            if (number1 == number2) {
                                return 0;
                            } else if (number1 < number2) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oeValue1.definitionTypeUri)) {
                        // For tag values, a missing tag sorts first. Otherwise the tags' display
                        // texts are compared, with empty text first.
                        if (oeValue1.tag == null) {
                            return oeValue2.tag == null ? 0 : -1;
                        } else if (oeValue2.tag == null) {
                            return 1;
                        } else {
                            if (TextUtils.isEmpty(oeValue1.tag.displayText)) {
                                return TextUtils.isEmpty(oeValue2.tag.displayText) ? 0 : -1;
                            } else if (TextUtils.isEmpty(oeValue2.tag.displayText)) {
                                return 1;
                            } else {
                                return collator.compare(oeValue1.tag.displayText, oeValue2.tag.displayText);
                            }
                        }
                    }
                }
            }
        }
        // Reached when sortField is null or empty, or when the matched extension's type is none of
        // text, numeric or tag. The pair then ties.
        return 0;
    }
}
