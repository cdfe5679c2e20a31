// Stand-in for MPAndroidChart (not served): a plain renderer written from the app's calls, not the library's code.
package com.github.mikephil.charting.components;

/** The legend; this stand-in draws none, it only keeps the setting. */
public class Legend extends ComponentBase {
}
