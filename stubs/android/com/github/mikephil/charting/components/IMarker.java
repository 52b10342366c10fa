/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the view shown for a chosen entry of the chart.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;

public interface IMarker {

    /** Fills the marker with what it shows for the entry. */
    void refreshContent(Entry e);
}
