/*
 * Shows the shipping stores for a product type and returns the one the user picks to the calling
 * screen. onCreate sets up the layout and bars, then init reads the intent extras, wires the
 * adapter and its click handling, and calls getData. getData loads the list on an IO thread and
 * fills the adapter on the main thread. A tap on a store whose remaining stock is below the
 * requested amount shows a toast and keeps the screen open; any other tap sends that store back
 * under the "store" extra with RESULT_OK.
 */
package com.galbevo.mall.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbusiness.entity.StoreListBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.mall.R
import com.galbevo.mall.adapter.StoreSelectAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlinx.android.synthetic.main.mall_activity_store_select.*

/**
 * <p>发货仓库
 *
 */
@Route(path = "/mall/storeSelect")
class StoreSelectActivity : BaseActivity<BasePresenter>() {

    // Store number passed in as "storeNo" and given to the adapter as selectedNo; it is empty when
    // the extra is missing.
    private var mSelectNo = ""
    private var mProductType = 0
    private var mAmount = 0
    private lateinit var mAdapter: StoreSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_activity_store_select)
        initNavigationBar(true, "发货仓库")
        setImmersionBarColor(R.color.white, true)
        init()
    }


    fun init() {
        mSelectNo = intent.getStringExtra("storeNo") ?: ""
        mProductType = intent.getIntExtra("productType", 0)
        // Defaults to 0, so without an "amount" extra only a store with a negative remaining count
        // is refused.
        mAmount = intent.getIntExtra("amount", 0)
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = StoreSelectAdapter()
        mAdapter.selectedNo = mSelectNo
        rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val storeBean = mAdapter.data[position]
            // For example, with amount 5 a store with 3 remaining only shows the toast, while one
            // with 5 or more is returned.
            if (storeBean.storeRemainNum < mAmount) {
                showLongToast("库存不足")
                return@setOnItemClickListener
            }
            val intent = Intent()
            intent.putExtra("store", storeBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Runs after mAdapter is assigned, because onNext writes into the adapter.
        getData()
    }

    fun getData() {
        val map = HashMap<String, Any>()
        map["productType"] = mProductType
        showLoading()
        CommonNetWork.getCommonApi().getStoreList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<StoreListBean>>() {
                    override fun onNext(result: ResponseInfo<StoreListBean>) {
                        hideLoading()
                        // On a failed result or an error only the loading indicator is hidden, and
                        // the list keeps whatever it showed before.
                        if (result.isSuccessResult) {
                            mAdapter.setNewData(result.data.storeList)
                        }
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                    }
                })
    }
}
