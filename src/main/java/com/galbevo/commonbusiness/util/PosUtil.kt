package com.galbevo.commonbusiness.util

import java.util.HashMap

/**
 * 机具类型对应的名称
 */
class PosUtil {

    companion object {
        var posMap = HashMap<Int, String>()

        /**
         * Keys are product type codes, not consecutive; type 0 maps to an empty name.
         */
        init {
            posMap[0] = ""
            posMap[5] = "迅POS"
            posMap[10] = "快联盟MPOS"
            posMap[20] = "快联盟大POS"
            posMap[15] = "青春版MPOS"
            posMap[201] = "快联盟电签POS"
            posMap[25] = "快联盟超级MPOS"
        }
    }


}
