// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
