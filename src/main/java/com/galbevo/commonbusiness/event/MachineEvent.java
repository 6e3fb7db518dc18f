/*
 * Event carrying an action code and a product type; only NEED_REFRESH is defined.
 */
package com.galbevo.commonbusiness.event;

public class MachineEvent {

    public static final int NEED_REFRESH = 0;

    public int action;

    public int productType;

    public MachineEvent(int action) {
        this.action = action;
    }
}
