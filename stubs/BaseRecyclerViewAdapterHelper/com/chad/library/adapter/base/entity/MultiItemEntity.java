// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): minimal own implementation of the members this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
