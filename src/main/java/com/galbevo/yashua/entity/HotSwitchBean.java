/*
 * Mutable holder for one int switch value, which reads 0 until setHotRepairSwitch is called.
 */
package com.galbevo.yashua.entity;

public class HotSwitchBean {

    private int hotRepairSwitch;

    public int getHotRepairSwitch() {
        return hotRepairSwitch;
    }

    public void setHotRepairSwitch(int hotRepairSwitch) {
        this.hotRepairSwitch = hotRepairSwitch;
    }
}
