/*
 * Binds each top home icon, setting its image and name and showing the notice badge only when the
 * notice message is neither null nor empty.
 */
package com.galbevo.yashua.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.IconInfoBean;

public class HomeIconTopAdapter extends BaseQuickAdapter<IconInfoBean, BaseViewHolder> {

    public HomeIconTopAdapter() {
        super(R.layout.item_home_icon_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IconInfoBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        ImageLoadUtil.displayImage(item.getIconUrl(), iv);

        String tip = item.getNoticeFlagMsg();
        // Hiding it on every bind keeps a recycled view from showing the previous item's badge.
        if (TextUtils.isEmpty(tip)) {
            helper.setVisible(R.id.tv_notice, false);
        } else {
            helper.setVisible(R.id.tv_notice, true);
            helper.setText(R.id.tv_notice, tip);
        }
        helper.setText(R.id.tv_name, item.getIconName());
    }
}
