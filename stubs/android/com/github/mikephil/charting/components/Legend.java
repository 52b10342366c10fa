/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
 * the chart's legend; only its on/off state is kept.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
