/*
 * Maps machine type codes from Constant to display names, filled once on companion initialization.
 */
package com.galbevo.commonbusiness.util

import com.galbevo.commonbase.Constant

import java.util.HashMap

/**
 * 机具类型对应的名称
 */
class PosUtil {

    companion object {
        var posMap = HashMap<Int, String>()

        init {
            // Type 0 shows as an empty name; codes not listed get null from the map.
            posMap[0] = ""
            posMap[Constant.XUPOS_TPYE] = "迅POS"
            posMap[Constant.MPOS_TYPE] = "快联盟MPOS"
            posMap[Constant.BPOS_TYPE] = "快联盟大POS"
            posMap[Constant.YPOS_TYPE] = "青春版MPOS"
            posMap[Constant.DPOS_TYPE] = "快联盟电签POS"
            posMap[Constant.SPOS_TYPE] = "快联盟超级MPOS"
        }
    }


}
