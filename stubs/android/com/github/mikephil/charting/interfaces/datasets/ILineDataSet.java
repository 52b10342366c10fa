/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * what a line chart reads from a data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawFilledEnabled();

    int getFillColor();
}
