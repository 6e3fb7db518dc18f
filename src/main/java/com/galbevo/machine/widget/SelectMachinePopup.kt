/*
 * Shows a centered list of products, lets the user mark one, and on confirm passes that product's
 * productType to a callback from the caller. showPopup loads the list and stores the callback
 * before showing. Tapping rows only moves the adapter's selection, and the confirm button reads
 * it. Dismissing resets the selection to -1, so each showing starts with nothing chosen.
 */
package com.galbevo.machine.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.machine.R
import com.galbevo.machine.adapter.SelectMachineAdapter
import com.galbevo.machine.entity.CycleMachineBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import razerdp.basepopup.BasePopupWindow

class SelectMachinePopup(context: Context) : BasePopupWindow(context) {
    lateinit var tvSure: TextView
    lateinit var rvList: RecyclerView
    private val mAdapter by lazy { SelectMachineAdapter() }
    private var onClickSure: ((Int) -> Unit)? = null

    init {
        popupGravity = Gravity.CENTER
        // tvSure must be found before initView runs, because initView attaches its click listener.
        tvSure = findViewById(R.id.tvSure)
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.machine_select_machine_popup)
    }

    private fun initView() {
        val cancelView = findViewById<HcTextView>(R.id.cancelView)
        cancelView.setOnClickListener {
            dismiss()
        }
        rvList = findViewById(R.id.selectList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mAdapter
        // A transparent 12dp divider only adds space between rows.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).size(UIUtil.dp2px(12F))
            .colorResId(R.color.transparent).build())

        mAdapter.setOnItemClickListener { _, _, position ->
            val selectPos = mAdapter.selectPos
            mAdapter.selectPos = position
            mAdapter.notifyItemChanged(position)
            // Redraws the new row and, if there was one, the previous row, so only one row stays
            // highlighted.
            if (selectPos != -1) {
                mAdapter.notifyItemChanged(selectPos)
            }
        }
        tvSure.setOnClickListener {
            // Without a callback the confirm tap does nothing. With no row selected, a toast is
            // shown and the popup stays open.
            this.onClickSure?.let {
                if (mAdapter.selectPos == -1){
                    ToastUitl.showLong("请选择兑换产品")
                    return@setOnClickListener
                }
                // The cast expects the adapter to hold CycleMachineBean.ProductBean items, which
                // is what showPopup supplies.
                val bean = mAdapter.getItem(mAdapter.selectPos) as CycleMachineBean.ProductBean
                // Only the productType is passed on; this handler does not dismiss the popup.
                it(bean.productType)
            }
        }
    }

    fun showPopup(productList: List<CycleMachineBean.ProductBean>, clickSure: ((Int) -> Unit)?) {
        mAdapter.setNewData(productList)
        this.onClickSure = clickSure
        showPopupWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        mAdapter.selectPos = -1
    }
}
