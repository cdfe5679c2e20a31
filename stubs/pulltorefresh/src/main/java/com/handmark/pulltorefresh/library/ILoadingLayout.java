// Stand-in for the pull-to-refresh library (not served): written from the app's calls, not the library's code.
package com.handmark.pulltorefresh.library;

/** The labels shown while a list is pulled; the app only asks for it, so it holds the one label. */
public interface ILoadingLayout {
    void setRefreshingLabel(CharSequence label);
}
