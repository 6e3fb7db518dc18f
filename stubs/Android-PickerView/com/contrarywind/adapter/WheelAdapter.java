// Stand-in for Android-PickerView 4.1.9 (not served): minimal own implementation of the members this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
