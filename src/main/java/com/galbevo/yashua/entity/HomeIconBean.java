/*
 * Serializable wrapper around a list of IconInfoBean entries, which are themselves Serializable,
 * so the whole list can be serialized.
 */
package com.galbevo.yashua.entity;

import java.io.Serializable;
import java.util.List;

public class HomeIconBean implements Serializable {

    private List<IconInfoBean> iconList;

    public List<IconInfoBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconInfoBean> iconList) {
        this.iconList = iconList;
    }
}
