package com.galbevo.commonbusiness.services

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 机具服务
 */
interface MachineService : IProvider {

    /**
     * 查询机具数量
     */
    fun queryMachineNum(productType: Int, success: (posNum: Int, mPosNum: Int, sumNum: Int) -> Unit, fail: (s: String?) -> Unit)

}
