// Stand-in for Android-PickerView 4.1.9 (not served): minimal own implementation of the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Up to three linked wheels; returnData() reports the three positions. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = findWheels("options1", "options2", "options3");
        wheels[0].setOnItemSelectedListener(index -> fill(1));
        wheels[1].setOnItemSelectedListener(index -> fill(2));
        notifyCustomLayout();
    }

    /** options2Items.get(i) belongs to options1Items.get(i), options3Items.get(i).get(j) to options2Items.get(i).get(j). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0);
    }

    /** Sets the adapters of levels >= from, putting them back to their first item. */
    private void fill(int from) {
        int i1 = wheels[0].getCurrentItem(), i2 = wheels[1].getCurrentItem();
        for (int k = from; k < 3; k++) {
            List<?> list = null;
            if (k == 0) list = items1;
            else if (k == 1) list = items2 != null && i1 < items2.size() ? items2.get(i1) : null;
            else if (items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) list = items3.get(i1).get(i2);
            boolean shown = k == 0 || (k == 1 ? items2 != null : items3 != null);
            wheels[k].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[k].setAdapter(new ArrayWheelAdapter<>(list));
            // Lower wheels always restart at their first item here. By default the library keeps
            // their previous index, clamped to the new list's last item.
            wheels[k].setCurrentItem(0);
            if (k == 0) i1 = 0;
            if (k == 1) i2 = 0;
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
