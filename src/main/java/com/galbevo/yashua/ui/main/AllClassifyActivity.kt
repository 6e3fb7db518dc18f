/*
 * Shows a four-column grid of icon entries handed over by the launching intent; onCreate sets the
 * layout and title bar, then init builds the grid, fills its adapter from the intent extra and
 * sends each tapped entry to HandleIconUtil along with this activity.
 */
package com.galbevo.yashua.ui.main

import android.os.Bundle

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.FullyGridLayoutManager
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.HomeIconBottomAdapter
import com.galbevo.yashua.entity.IconInfoBean
import com.galbevo.yashua.util.HandleIconUtil
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.activity_all_classify.*

/**
 * @desc : 全部应用分类
 */
class AllClassifyActivity : BaseActivity<BasePresenter>() {

    companion object {
        /**
         * Intent extra key under which the caller must put a serializable List<IconInfoBean>.
         */
        var ICON_DATA = "icon_data"
    }

    private lateinit var mHomeIconBottomAdapter: HomeIconBottomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_all_classify)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "全部应用")

        init()
    }

    fun init() {
        rvList.layoutManager = FullyGridLayoutManager(context, 4)
        // A transparent 18dp horizontal divider only adds vertical space between grid rows.
        rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px(18f))
                .colorResId(R.color.transparent)
                .build()
        )
        mHomeIconBottomAdapter = HomeIconBottomAdapter(2)
        rvList!!.adapter = mHomeIconBottomAdapter
        // Unchecked cast: a missing extra, or one of another type, makes this line throw.
        mHomeIconBottomAdapter.setNewData(intent.getSerializableExtra(ICON_DATA) as List<IconInfoBean>)

        mHomeIconBottomAdapter.setOnItemClickListener { adapter, _, i ->
            HandleIconUtil.handleIconData(
                adapter.data[i] as IconInfoBean,
                this@AllClassifyActivity
            )
        }
    }
}
