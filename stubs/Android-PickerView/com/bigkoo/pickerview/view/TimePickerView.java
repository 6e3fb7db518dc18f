// Stand-in for Android-PickerView 4.1.9 (not served): minimal own implementation of the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/** Year..second wheels limited to the range; returnData() reports the wheels' date. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels;
    private final int[] value = new int[6], low = new int[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar s = options.startDate, e = options.endDate;
        if (s == null) { s = Calendar.getInstance(); s.set(1900, 0, 1, 0, 0, 0); }
        if (e == null) { e = Calendar.getInstance(); e.set(2100, 11, 31, 23, 59, 59); }
        if (s.after(e)) { Calendar t = s; s = e; e = t; }
        start = s;
        end = e;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int k = 0; k < 6; k++) value[k] = field(date, k);
        wheels = findWheels("year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < 6; i++) {
            final int k = i;
            wheels[k].setVisibility(options.type != null && options.type.length > k && options.type[k] ? View.VISIBLE : View.GONE);
            wheels[k].setLabel(LABELS[k]);
            wheels[k].setOnItemSelectedListener(index -> {
                value[k] = low[k] + index;
                relink(k + 1);
            });
        }
        relink(0);
        notifyCustomLayout();
    }

    private static int field(Calendar c, int k) {
        return c.get(FIELDS[k]) + (k == 1 ? 1 : 0);
    }

    /** Recomputes the ranges of levels >= from (each level is limited by start/end while the levels above equal theirs). */
    private void relink(int from) {
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < 6; k++) {
            int min = k == 0 ? start.get(Calendar.YEAR) : (k == 1 || k == 2) ? 1 : 0;
            int max;
            if (k == 0) max = end.get(Calendar.YEAR);
            else if (k == 1) max = 12;
            else if (k == 2) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(value[0], value[1] - 1, 1);
                max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else max = k == 3 ? 23 : 59;
            if (atStart) min = Math.max(min, field(start, k));
            if (atEnd) max = Math.min(max, field(end, k));
            low[k] = min;
            if (k >= from) {
                value[k] = Math.max(min, Math.min(max, value[k]));
                wheels[k].setAdapter(new Numbers(min, max));
                wheels[k].setCurrentItem(value[k] - min);
            }
            atStart &= value[k] == field(start, k);
            atEnd &= value[k] == field(end, k);
        }
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(getDate(), clickView);
    }

    private static class Numbers implements WheelAdapter<Integer> {
        private final int min, max;

        Numbers(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }
    }
}
