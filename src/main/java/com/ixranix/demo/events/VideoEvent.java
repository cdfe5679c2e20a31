/*
 * Immutable holder pairing a video title with an integer position, set once.
 */
package com.ixranix.demo.events;

public class VideoEvent {
    public final String title;
    public final int position;
    public VideoEvent(String title, int position) {
        this.title = title;
        this.position = position;
    }
}
