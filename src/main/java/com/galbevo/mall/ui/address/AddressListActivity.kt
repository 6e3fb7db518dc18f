/*
 * Lists the user's delivery addresses, returns a tapped one to the caller and lets the user add,
 * edit or delete entries. init wires the adapter, passing the incoming "id" so the adapter can use
 * it as selectId, and then loads the list through getAddress. Adding and editing both open
 * NewAddressActivity with request code 100, and onActivityResult reloads the list only when that
 * screen returns RESULT_OK; a successful delete also reloads it. Each request shows the loading
 * indicator and hides it on both success and error, delivers results on the main thread and is
 * tied to the activity's lifecycle through bindToLife.
 */
package com.galbevo.mall.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbusiness.entity.AddressBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.mall.R
import com.galbevo.mall.adapter.AddressSelectAdapter
import com.galbevo.mall.net.MallNetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlinx.android.synthetic.main.mall_activity_address_list.*
import org.jetbrains.anko.intentFor

/**
 * <p>收货地址列表
 *
 */
@Route(path = "/mall/addressSelect")
class AddressListActivity : BaseActivity<BasePresenter>() {

    /**
     * Stays -1 when the caller passes no "id" extra.
     */
    private var mSelectId = -1
    private lateinit var mAdapter: AddressSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_activity_address_list)
        initNavigationBar(true, "收货地址")
        setImmersionBarColor(R.color.white, true)
        init()
    }


    fun init() {
        mSelectId = intent.getIntExtra("id", -1)
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = AddressSelectAdapter()
        mAdapter.selectId = mSelectId
        rvList.adapter = mAdapter
        // A row tap returns the whole AddressBean under "address" with RESULT_OK and closes the
        // screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val addressBean = mAdapter.data[position]
            val intent = Intent()
            intent.putExtra("address", addressBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The edit button passes the row's address to NewAddressActivity, and the delete button
        // removes the address by its id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val mAddr = mAdapter.data[position]
            when (view.id) {
                R.id.ll_edit -> {
                    startActivityForResult(intentFor<NewAddressActivity>("address" to mAddr), 100)
                }
                R.id.ll_delete -> {
                    deleteAddress(mAddr.id)
                }
            }
        }
        getAddress()
    }

    /**
     * Only the view with id rlNewAddress is handled; it opens NewAddressActivity without an
     * "address" extra, unlike the edit path.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.rlNewAddress -> {
                startActivityForResult(intentFor<NewAddressActivity>(), 100)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the editor, leaves the current list untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getAddress()
        }
    }


    /**
     * Replaces the adapter's data with result.data.datas on success; a failed result leaves the
     * old rows on screen.
     */
    fun getAddress() {
        showLoading()
        CommonNetWork.getCommonApi().getAddressList(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<AddressBean>>>() {
                    override fun onNext(result: ResponseInfo<PagingBean<AddressBean>>) {
                        hideLoading()
                        if (result.isSuccessResult) {
                            mAdapter.setNewData(result.data.datas)
                        }
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                    }
                })
    }

    /**
     * Sends the id in a raw body; the toast and reload happen only on a successful result, so a
     * deleted row disappears only after the server confirms.
     */
    fun deleteAddress(id: Int) {
        val map = HashMap<String, Any>()
        map["id"] = id
        showLoading()
        MallNetWork.getMallApi().deleteAddress(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(result: ResponseInfo<Any>) {
                        hideLoading()
                        if (result.isSuccessResult) {
                            ToastUitl.showLong("删除成功")
                            getAddress()
                        }
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                    }
                })
    }


}
