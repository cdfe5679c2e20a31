/*
 * Models one save request as a tree of mutable beans: the top level carries the unit of work,
 * comments and change reason and points to Data, whose two properties are separate branches for
 * the standard and the in/out shapes. The standard branch nests rows, each with its own references
 * and with cells that carry a date, a duration and cell-level custom values; the in/out branch
 * nests clocked entries and dated time-off allocations. Every setter returns void, so objects are
 * built by creating them and then setting each property, and list setters keep the caller's list
 * rather than a copy. Types with the same simple name recur at several levels but are unrelated,
 * so the enclosing class decides which one is meant.
 */
package com.ixranix.timesheet.data.tos;

import java.util.ArrayList;

/**
 * The Save3 request body that TimesheetJsonHandler builds for a standard or in/out timesheet:
 * unit of work, comments and change reason, and under data the timesheet's target, custom fields
 * and its rows/cells or entries/time off. Written by Jackson through its public fields.
 */
public class TimesheetMapper {
    /**
     * The whole timesheet payload; a TimesheetMapper whose data is never set carries only the
     * three envelope strings.
     */
    public Data data;
    /**
     * No setter here trims, checks or defaults these strings, so empty and null values reach the
     * body as given.
     */
    public String unitOfWorkId;
    public String comments;
    public String changeReason;

    /**
     * Stores the reference, so changes made to the Data after this call still show in the request
     * when it is written.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setUnitOfWorkId(String unitOfWorkId) {
        this.unitOfWorkId = unitOfWorkId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    /**
     * Holds the two shapes side by side as independent properties; nothing in this class makes
     * them exclusive, so the caller decides which one is set, and their nested types are distinct
     * even where the names match, such as each branch's own TargetTimesheet.
     */
    public static class Data {
        public StandardTimesheetData standardTimesheet;
        public TimesheetData inOutTimesheet;

        public void setStandardTimesheet(StandardTimesheetData standardTimesheet) {
            this.standardTimesheet = standardTimesheet;
        }

        public void setInOutTimesheet(TimesheetData inOutTimesheet) {
            this.inOutTimesheet = inOutTimesheet;
        }

        /**
         * Standard shape, where time is recorded per row and per day cell rather than as clocked
         * entries; custom values at this level apply to the whole timesheet, while each row and
         * each cell has its own list further down.
         */
        public static class StandardTimesheetData {
            /**
             * A primitive boolean, so it is false unless set and can never be absent or null.
             */
            public boolean noticeExplicitlyAccepted;
            public TargetTimesheet target;
            /**
             * Timesheet-level values hold number as a Double, unlike the row, cell and entry
             * lists, which hold it as a String; a value copied between levels must be converted,
             * and Jackson writes a Double as a JSON number but a String as a JSON string.
             */
            public ArrayList<CustomFields> customFields;
            public ArrayList<Rows> rows;

            public void setNoticeExplicitlyAccepted(boolean noticeExplicitlyAccepted) {
                this.noticeExplicitlyAccepted = noticeExplicitlyAccepted;
            }

            public void setTarget(TargetTimesheet target) {
                this.target = target;
            }

            public void setCustomFields(ArrayList<CustomFields> customFields) {
                this.customFields = customFields;
            }

            public void setRows(ArrayList<Rows> rows) {
                this.rows = rows;
            }

            /**
             * One value slot for a custom field: customField says which field is meant and the
             * other properties hold its value; nothing here stops more than one of date,
             * dropDownOption, text or number from being filled.
             */
            public static class CustomFields {
                public CustomFieldData customField;
                public DateUDF date;
                public DropDownOptionUDF dropDownOption;
                public String text;
                public Double number;

                public void setCustomField(CustomFieldData customField) {
                    this.customField = customField;
                }

                public void setDate(DateUDF date) {
                    this.date = date;
                }

                public void setDropDownOption(DropDownOptionUDF dropDownOption) {
                    this.dropDownOption = dropDownOption;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setNumber(Double number) {
                    this.number = number;
                }

                /**
                 * Identifies the field by uri, name and groupUri; this CustomFieldData is a
                 * different type from those nested in the row, in/out and time-off value classes,
                 * despite having the same fields.
                 */
                public static class CustomFieldData {
                    public String uri;
                    public String name;
                    public String groupUri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setGroupUri(String groupUri) {
                        this.groupUri = groupUri;
                    }
                }

                /**
                 * Calendar date as three separate ints with no range or validity check; an int
                 * can't be null, so an unset part stays 0 and an unset date is all zeros rather
                 * than null.
                 */
                public static class DateUDF {
                    public int day;
                    public int month;
                    public int year;

                    public void setDay(int day) {
                        this.day = day;
                    }

                    public void setMonth(int month) {
                        this.month = month;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }
                }

                /**
                 * A drop-down value is sent as a reference to the chosen option by its uri, not as
                 * its display text.
                 */
                public static class DropDownOptionUDF {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }

            /**
             * One grid line: its own target, the project, task, activity, billing rate or time-off
             * type it books to, its row-level custom values, and the cells that carry its dated
             * amounts. Each reference is an object with a single uri field, so the JSON nests it,
             * for example project as {"uri": "..."}.
             */
            public static class Rows {
                public ArrayList<Cells> cells;
                public TargetRow target;
                public ProjectData project;
                /**
                 * Inside Rows the simple name TaskData resolves to the nested Rows.TaskData below,
                 * which shadows the package-level TaskData class, so this field holds only a uri
                 * wrapper and not the search result bean.
                 */
                public TaskData task;
                public ActivityData activity;
                public BillingRateData billingRate;
                /**
                 * Its setter sits further down, after ProjectData, rather than with the other
                 * setters of Rows.
                 */
                public TimeOffTypeData timeOffType;
                /**
                 * Row-level values use CustomFieldValues, nested in Rows, not the timesheet-level
                 * CustomFields type; the two list types are not interchangeable.
                 */
                public ArrayList<CustomFieldValues> customFieldValues;

                /**
                 * Stores the caller's list itself, so cells added to it after this call still
                 * appear in the body when it is written.
                 */
                public void setCells(ArrayList<Cells> cells) {
                    this.cells = cells;
                }

                public void setTarget(TargetRow target) {
                    this.target = target;
                }

                public void setProject(ProjectData project) {
                    this.project = project;
                }

                public void setTask(TaskData task) {
                    this.task = task;
                }

                public void setActivity(ActivityData activity) {
                    this.activity = activity;
                }

                public void setBillingRate(BillingRateData billingRate) {
                    this.billingRate = billingRate;
                }

                public void setCustomFieldValues(ArrayList<CustomFieldValues> customFieldValues) {
                    this.customFieldValues = customFieldValues;
                }

                public static class ActivityData {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                public static class BillingRateData {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                /**
                 * One day's amount in a row: the date it falls on, the duration booked, a comment
                 * that may stay null, and cell-level custom values.
                 */
                public static class Cells {
                    public String comments;
                    public CellsDate date;
                    public CellsTime duration;
                    /**
                     * Uses CellCustomFields, yet another separate custom-value type, whose number
                     * is a String.
                     */
                    public ArrayList<CellCustomFields> customFieldValues;

                    public void setComments(String comments) {
                        this.comments = comments;
                    }

                    public void setDate(CellsDate date) {
                        this.date = date;
                    }

                    public void setDuration(CellsTime duration) {
                        this.duration = duration;
                    }

                    public void setCustomFieldValues(ArrayList<CellCustomFields> customFieldValues) {
                        this.customFieldValues = customFieldValues;
                    }

                    /**
                     * Cell-level custom value; its inner CellCustomField, CellDate and
                     * CellDropDownOption mirror the row-level types but are separate classes, so
                     * instances can't be moved between the two levels without copying their
                     * fields.
                     */
                    public static class CellCustomFields {
                        public CellCustomField customField;
                        public CellDate date;
                        public CellDropDownOption dropDownOption;
                        public String number;
                        public String text;

                        public void setCustomField(CellCustomField customField) {
                            this.customField = customField;
                        }

                        public void setDate(CellDate date) {
                            this.date = date;
                        }

                        public void setDropDownOption(CellDropDownOption dropDownOption) {
                            this.dropDownOption = dropDownOption;
                        }

                        public void setNumber(String number) {
                            this.number = number;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public static class CellCustomField {
                            public String name;
                            public String groupUri;
                            public String uri;

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setGroupUri(String groupUri) {
                                this.groupUri = groupUri;
                            }

                            public void setUri(String uri) {
                                this.uri = uri;
                            }
                        }

                        public static class CellDate {
                            public int day;
                            public int month;
                            public int year;

                            public void setDay(int day) {
                                this.day = day;
                            }

                            public void setMonth(int month) {
                                this.month = month;
                            }

                            public void setYear(int year) {
                                this.year = year;
                            }
                        }

                        public static class CellDropDownOption {
                            public String uri;

                            public void setUri(String uri) {
                                this.uri = uri;
                            }
                        }
                    }

                    /**
                     * Date the cell belongs to, as three ints with no check that they form a real
                     * date; day 31 in a month of 30 days passes through unchanged.
                     */
                    public static class CellsDate {
                        public int day;
                        public int month;
                        public int year;

                        public void setDay(int day) {
                            this.day = day;
                        }

                        public void setMonth(int month) {
                            this.month = month;
                        }

                        public void setYear(int year) {
                            this.year = year;
                        }
                    }

                    /**
                     * Duration split into parts with no carry between them: 7.5 hours is set as
                     * hours 7, minutes 30, seconds 0, while 90 put into minutes stays minutes 90
                     * because nothing here normalises.
                     */
                    public static class CellsTime {
                        public int hours;
                        public int minutes;
                        public int seconds;

                        public void setHours(int hours) {
                            this.hours = hours;
                        }

                        public void setMinutes(int minutes) {
                            this.minutes = minutes;
                        }

                        public void setSeconds(int seconds) {
                            this.seconds = seconds;
                        }
                    }
                }

                /**
                 * Row-level custom value; its nested CustomFieldData, DateUDF and
                 * DropDownOptionUDF share names with the timesheet-level classes but are different
                 * types, so code that builds both levels must qualify them by their enclosing
                 * class.
                 */
                public static class CustomFieldValues {
                    public CustomFieldData customField;
                    public DateUDF date;
                    public DropDownOptionUDF dropDownOption;
                    /**
                     * Text, not Double as at timesheet level, so 2.5 goes in as "2.5".
                     */
                    public String number;
                    public String text;

                    public void setCustomField(CustomFieldData customField) {
                        this.customField = customField;
                    }

                    public void setDate(DateUDF date) {
                        this.date = date;
                    }

                    public void setDropDownOption(DropDownOptionUDF dropDownOption) {
                        this.dropDownOption = dropDownOption;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public static class CustomFieldData {
                        public String name;
                        public String groupUri;
                        public String uri;

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setGroupUri(String groupUri) {
                            this.groupUri = groupUri;
                        }

                        public void setUri(String uri) {
                            this.uri = uri;
                        }
                    }

                    public static class DateUDF {
                        public int day;
                        public int month;
                        public int year;

                        public void setDay(int day) {
                            this.day = day;
                        }

                        public void setMonth(int month) {
                            this.month = month;
                        }

                        public void setYear(int year) {
                            this.year = year;
                        }
                    }

                    public static class DropDownOptionUDF {
                        public String uri;

                        public void setUri(String uri) {
                            this.uri = uri;
                        }
                    }
                }

                /**
                 * Project reference by uri; the other single-uri wrappers in Rows have the same
                 * shape, giving JSON such as project: {uri: ...}.
                 */
                public static class ProjectData {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                public void setTimeOffType(TimeOffTypeData timeOffType) {
                    this.timeOffType = timeOffType;
                }

                public static class TimeOffTypeData {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                public static class TargetRow {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                public static class TaskData {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }

            /**
             * Whose timesheet is saved: its own uri plus a nested user reference; a distinct type
             * from the in/out branch's TargetTimesheet, though the fields match.
             */
            public static class TargetTimesheet {
                public User user;
                public String uri;

                public void setUser(User user) {
                    this.user = user;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }

                /**
                 * Another uri-only wrapper, so the target comes out as {user: {uri: ...}, uri:
                 * ...}.
                 */
                public static class User {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }
        }

        /**
         * In/out shape, where time is recorded as entries with start and end moments and time off
         * as dated allocations, instead of rows of daily cells; it has no rows list, and the
         * standard branch has no entries list.
         */
        public static class TimesheetData {
            public boolean noticeExplicitlyAccepted;
            /**
             * Timesheet-level values here are CustomFieldsValues with a Double number, a different
             * type from the standard branch's CustomFields even though the fields are the same.
             */
            public ArrayList<CustomFieldsValues> customFields;
            public TargetTimesheet target;
            /**
             * Kept as the caller's list, like every list this file's setters take.
             */
            public ArrayList<Entry> entries;
            public ArrayList<Timeoff> timeOff;

            public void setNoticeExplicitlyAccepted(boolean noticeExplicitlyAccepted) {
                this.noticeExplicitlyAccepted = noticeExplicitlyAccepted;
            }

            public void setCustomFields(ArrayList<CustomFieldsValues> customFields) {
                this.customFields = customFields;
            }

            public void setTarget(TargetTimesheet target) {
                this.target = target;
            }

            public void setEntries(ArrayList<Entry> entries) {
                this.entries = entries;
            }

            public void setTimeOff(ArrayList<Timeoff> timeOff) {
                this.timeOff = timeOff;
            }

            /**
             * Timesheet-level custom value for the in/out branch; customField picks the field and
             * the other properties hold its value, with nothing here keeping more than one of them
             * from being set.
             */
            public static class CustomFieldsValues {
                public CustomFieldData customField;
                public DateUDF date;
                public DropDownOptionUDF dropDownOption;
                public String text;
                public Double number;

                public void setCustomField(CustomFieldData customField) {
                    this.customField = customField;
                }

                public void setDate(DateUDF date) {
                    this.date = date;
                }

                public void setDropDownOption(DropDownOptionUDF dropDownOption) {
                    this.dropDownOption = dropDownOption;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setNumber(Double number) {
                    this.number = number;
                }

                public static class CustomFieldData {
                    public String uri;
                    public String name;
                    public String groupUri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setGroupUri(String groupUri) {
                        this.groupUri = groupUri;
                    }
                }

                public static class DateUDF {
                    public int day;
                    public int month;
                    public int year;

                    public void setDay(int day) {
                        this.day = day;
                    }

                    public void setMonth(int month) {
                        this.month = month;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }
                }

                public static class DropDownOptionUDF {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }

            /**
             * One clocked span: in and out moments, the entry's target, comment, break type,
             * project, task, activity and billing rate references, and its own custom values.
             * Unlike Rows, each reference here is a Uri wrapper in a field whose name ends in Uri,
             * so the JSON has projectUri: {uri: ...}.
             */
            public static class Entry {
                public Time inTime;
                public Time outTime;
                public Target target;
                public String comments;
                public Uri projectUri;
                public Uri breakTypeUri;
                public Uri taskUri;
                public Uri activityUri;
                public Uri billingRateUri;
                /**
                 * Entry custom values use BraroTecCellCustomFields, whose number is a String.
                 */
                public ArrayList<BraroTecCellCustomFields> customFields;

                public void setInTime(Time inTime) {
                    this.inTime = inTime;
                }

                /**
                 * Entry is the one class here with getters, and only for inTime, outTime and
                 * comments; its other fields are read through their public access.
                 */
                public Time getInTime() {
                    return inTime;
                }

                public Time getOutTime() {
                    return outTime;
                }

                public String getComments() {
                    return comments;
                }

                public void setOutTime(Time outTime) {
                    this.outTime = outTime;
                }

                public void setTarget(Target target) {
                    this.target = target;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                public void setProjectUri(Uri projectUri) {
                    this.projectUri = projectUri;
                }

                public void setBreakTypeUri(Uri breakTypeUri) {
                    this.breakTypeUri = breakTypeUri;
                }

                public void setTaskUri(Uri taskUri) {
                    this.taskUri = taskUri;
                }

                public void setActivityUri(Uri activityUri) {
                    this.activityUri = activityUri;
                }

                public void setBillingRateUri(Uri billingRateUri) {
                    this.billingRateUri = billingRateUri;
                }

                public void setCustomFields(ArrayList<BraroTecCellCustomFields> customFields) {
                    this.customFields = customFields;
                }

                /**
                 * Entry-level custom value, another separate family of custom-value classes with
                 * the same field shape; values can't be shared with the row or cell families
                 * without copying.
                 */
                public static class BraroTecCellCustomFields {
                    public BraroTecCellCustomField customField;
                    public BraroTecCellDate date;
                    public BraroTecCellDropDownOption dropDownOption;
                    public String number;
                    public String text;

                    public void setCustomField(BraroTecCellCustomField customField) {
                        this.customField = customField;
                    }

                    public void setDate(BraroTecCellDate date) {
                        this.date = date;
                    }

                    public void setDropDownOption(BraroTecCellDropDownOption dropDownOption) {
                        this.dropDownOption = dropDownOption;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public static class BraroTecCellCustomField {
                        public String name;
                        public String groupUri;
                        public String uri;

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setGroupUri(String groupUri) {
                            this.groupUri = groupUri;
                        }

                        public void setUri(String uri) {
                            this.uri = uri;
                        }
                    }

                    /**
                     * Three ints with no range check; an unset part is 0.
                     */
                    public static class BraroTecCellDate {
                        public int day;
                        public int month;
                        public int year;

                        public void setDay(int day) {
                            this.day = day;
                        }

                        public void setMonth(int month) {
                            this.month = month;
                        }

                        public void setYear(int year) {
                            this.year = year;
                        }
                    }

                    public static class BraroTecCellDropDownOption {
                        public String uri;

                        public void setUri(String uri) {
                            this.uri = uri;
                        }
                    }
                }

                /**
                 * Unrelated to Timeoff.Target even though both hold a single uri.
                 */
                public static class Target {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                /**
                 * A full moment in six ints, date parts plus hour, minute and second, each stored
                 * as given; nothing here checks ranges or that outTime comes after inTime, and an
                 * unset Time is all zeros.
                 */
                public static class Time {
                    public int day;
                    public int month;
                    public int year;
                    public int hour;
                    public int minute;
                    public int second;

                    public void setDay(int day) {
                        this.day = day;
                    }

                    public void setMonth(int month) {
                        this.month = month;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }

                    public void setHour(int hour) {
                        this.hour = hour;
                    }

                    public void setMinute(int minute) {
                        this.minute = minute;
                    }

                    public void setSecond(int second) {
                        this.second = second;
                    }
                }

                /**
                 * Single-uri wrapper shared by the five reference fields of Entry, so any of them
                 * is set as new Uri() followed by setUri.
                 */
                public static class Uri {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }

            public static class TargetTimesheet {
                public User user;
                public String uri;

                public void setUser(User user) {
                    this.user = user;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }

                public static class User {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }
            }

            /**
             * One time-off allocation on a day: the date and duration, the time-off type as a
             * plain String uri rather than a wrapper, a comment, custom values and a target.
             */
            public static class Timeoff {
                public Target target;
                public ArrayList<TimeAllocationCustomFields> customFields;
                public AllocationDate date;
                public AllocationDuration duration;
                /**
                 * Unlike Entry's Uri wrappers and Rows.timeOffType, a bare string, so the JSON
                 * holds timeOffTypeUri: "..." and not a nested object.
                 */
                public String timeOffTypeUri;
                public String comments;

                public void setTarget(Target target) {
                    this.target = target;
                }

                public void setCustomFields(ArrayList<TimeAllocationCustomFields> customFields) {
                    this.customFields = customFields;
                }

                public void setDate(AllocationDate date) {
                    this.date = date;
                }

                public void setDuration(AllocationDuration duration) {
                    this.duration = duration;
                }

                public void setTimeOffTypeUri(String timeOffTypeUri) {
                    this.timeOffTypeUri = timeOffTypeUri;
                }

                public void setComments(String comments) {
                    this.comments = comments;
                }

                /**
                 * Allocation day as three unchecked ints; an allocation that is never given a date
                 * still holds zeros here.
                 */
                public static class AllocationDate {
                    public int day;
                    public int month;
                    public int year;

                    public void setDay(int day) {
                        this.day = day;
                    }

                    public void setMonth(int month) {
                        this.month = month;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }
                }

                /**
                 * Duration parts are Strings here, not ints as in CellsTime, so 1.5 hours goes in
                 * as hours "1", minutes "30", seconds "0"; nothing parses them or carries between
                 * the parts.
                 */
                public static class AllocationDuration {
                    public String hours;
                    public String minutes;
                    public String seconds;

                    public void setHours(String hours) {
                        this.hours = hours;
                    }

                    public void setMinutes(String minutes) {
                        this.minutes = minutes;
                    }

                    public void setSeconds(String seconds) {
                        this.seconds = seconds;
                    }
                }

                public static class Target {
                    public String uri;

                    public void setUri(String uri) {
                        this.uri = uri;
                    }
                }

                /**
                 * Time-off custom values keep number as a Double, like the timesheet-level types,
                 * unlike Entry custom values, which hold it as a String.
                 */
                public static class TimeAllocationCustomFields {
                    public CustomFieldData customField;
                    public DateUDF date;
                    public DropDownOptionUDF dropDownOption;
                    public String text;
                    public Double number;

                    public void setCustomField(CustomFieldData customField) {
                        this.customField = customField;
                    }

                    public void setDate(DateUDF date) {
                        this.date = date;
                    }

                    public void setDropDownOption(DropDownOptionUDF dropDownOption) {
                        this.dropDownOption = dropDownOption;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setNumber(Double number) {
                        this.number = number;
                    }

                    /**
                     * Field identity by uri, name and groupUri, the same shape as the other
                     * CustomFieldData classes but its own type.
                     */
                    public static class CustomFieldData {
                        public String uri;
                        public String name;
                        public String groupUri;

                        public void setUri(String uri) {
                            this.uri = uri;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public void setGroupUri(String groupUri) {
                            this.groupUri = groupUri;
                        }
                    }

                    public static class DateUDF {
                        public int day;
                        public int month;
                        public int year;

                        public void setDay(int day) {
                            this.day = day;
                        }

                        public void setMonth(int month) {
                            this.month = month;
                        }

                        public void setYear(int year) {
                            this.year = year;
                        }
                    }

                    /**
                     * Drop-down choice sent as the option's uri; one more of several identically
                     * shaped but separate DropDownOptionUDF classes.
                     */
                    public static class DropDownOptionUDF {
                        public String uri;

                        public void setUri(String uri) {
                            this.uri = uri;
                        }
                    }
                }
            }
        }
    }
}
