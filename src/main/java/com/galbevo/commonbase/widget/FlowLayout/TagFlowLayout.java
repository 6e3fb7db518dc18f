/*
 * Builds one child view per adapter item and keeps the selected positions in a sorted set.
 * setAdapter and adapter notifications clear the selection, rebuild every child in item order and
 * reapply the adapter's pre-checked positions, so a child's index equals its item position. Taps
 * go through doSelect, which applies the max count, and setChildChecked keeps each view's selected
 * state and the adapter's onSelected and unSelected callbacks in step with the set.
 */
package com.galbevo.commonbase.widget.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

/**
 * FlowLayout of tags from a TagAdapter. Tapping a tag toggles its selection; with a max select
 * count of 1 tapping another tag moves the selection, otherwise taps beyond the max are ignored.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter<?> mTagAdapter;
    /**
     * doSelect applies the limit only when it is above 0, so both -1 and 0 let any number of tags
     * be selected.
     */
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new TreeSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mTagAdapter != null) {
            // Unhooking the old adapter stops its notifications from rebuilding this layout.
            mTagAdapter.setOnDataChangedListener(null);
        }
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    /** -1 (the default) means no limit. */
    public void setMaxSelectCount(int count) {
        // A limit below the current count deselects everything instead of trimming: three selected
        // with a new max of 2 clears all three.
        if (count >= 0 && mSelectedView.size() > count) {
            for (Integer pos : new TreeSet<>(mSelectedView)) {
                setChildChecked(pos, false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    /** Selected positions in ascending order. */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal selection.
        return new TreeSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        // The unchecked cast lets getView take the result of getItem; both come from the same
        // adapter, so the item type matches.
        TagAdapter<Object> adapter = (TagAdapter<Object>) mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(position);
                }
            });
            // Pre-checked positions beyond the item count never match here and are ignored.
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                setChildChecked(i, true);
            }
        }
    }

    private void doSelect(int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            setChildChecked(position, false);
            return;
        }
        // With a max of 1 the one selected tag is deselected first, so the selection moves; at any
        // other limit a full selection ignores the tap, e.g. with max 3 and three selected a
        // fourth tap does nothing.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer old = mSelectedView.iterator().next();
            mSelectedView.remove(old);
            setChildChecked(old, false);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        setChildChecked(position, true);
    }

    private void setChildChecked(int position, boolean checked) {
        // getChildAt returns null for a position with no child, which is skipped.
        View view = getChildAt(position);
        if (view == null) {
            return;
        }
        view.setSelected(checked);
        if (checked) {
            mTagAdapter.onSelected(position, view);
        } else {
            mTagAdapter.unSelected(position, view);
        }
    }
}
