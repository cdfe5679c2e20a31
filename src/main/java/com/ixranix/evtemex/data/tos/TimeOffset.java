package com.ixranix.evtemex.data.tos;

import java.io.Serializable;

/**
 * A time of day within a shift segment: hours, minutes and seconds from the start of the day.
 */
public class TimeOffset implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int hours;
    private final int minutes;
    private final int seconds;

    public TimeOffset(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }
}
