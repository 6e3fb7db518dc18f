/*
 * Groups the relative REST paths of the machine module, each a string constant under rest/machine
 * with no leading slash, covering transfer, buddy lists, applications, queries, statistics, policy
 * reads and updates, and swap lists.
 */
package com.galbevo.machine;

import com.galbevo.commonbase.Constant;

/**
 * Extends Constant, so callers can reach both the inherited shared constants and these module
 * paths through one class name.
 */
public class MachineConstant extends Constant {

    // 机具流转
    public static final String TRANSFER_MACHINE = "rest/machine/machinetransferbuddy";
    // 机具流转伙伴列表
    public static final String BUDDY_SUMMARY = "rest/machine/buddysummary";
    // 申请机具
    public static final String APPLY_MACHINE = "rest/machine/applymachine";
    // 申请机具列表
    public static final String APPLY_MACHINE_LIST = "rest/machine/applymachinelist";

    // 机具查询
    public static final String MACHINE_QUERY = "rest/machine/machinequery";

    // 申请机具详情
    public static final String APPLY_MACHINE_DETAIL = "rest/machine/applymachinedetail";

    // 返回机具总数
    public static final String MACHINE_ALL_NUM = "rest/machine/statmachine";
    // 返回机具激活数
    public static final String STATE_MACHINE_ACTIVE = "rest/machine/statmachineactive";
    // 返回机具政策
    public static final String GET_POLICY = "rest/machine/platSnPolicy";
    // 修改机具政策
    public static final String MODIFY_ACT = "rest/machine/updatePlatSnPolicy";
    // 查询机具信息
    public static final String CYCLE_MACHINE_LIST = "rest/machine/swapsnlist";
}
