/*
 * Shows a swipeable set of promotion images plus an info bar with the user's name, recommend code
 * and QR code, and lets the user share a snapshot. The user details arrive as a sticky EventBus
 * BuddydetailBean kept in mBuddydetailBean, while the image list comes asynchronously from
 * CacheUtil's static resources. Either can arrive first, so init() and onMessageEvent each fill
 * the bar whenever a bean is held and the views are bound. PromoteAdapter calls back into share(),
 * which asks for storage permission and then stacks the passed ImageView and the info bar into one
 * bitmap for UmShareHelp.
 */
package com.galbevo.yashua.ui.main;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.util.UmShareHelp;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.commonbusiness.util.CacheUtil;
import com.galbevo.commonbusiness.util.StaticResourcesParser;
import com.galbevo.yashua.R;
import com.galbevo.yashua.adapter.PromoteAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromoteFragment extends BaseFragment implements PromoteAdapter.OnClickShareListener {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recommend_code)
    TextView tvRecommendCode;
    private PromoteAdapter mPromoteAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here can deliver the sticky bean before any view is bound, so onMessageEvent
        // only stores it and init() applies it later.
        EventBus.getDefault().register(this);
    }

    public static PromoteFragment newInstance() {
        return new PromoteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promote, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        // onDestroyView unregisters, so a view rebuilt for the same fragment must register again;
        // the isRegistered guard avoids a second registration when onCreate already did it, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void init() {
        getData();
        if (mBuddydetailBean != null) {
            setView(mBuddydetailBean);
        }
    }

    /**
     * The adapter receives whatever bean is held at the moment the cache answers, and the callback
     * returns without touching the pager when the image list is null or empty.
     */
    private void getData() {
        CacheUtil.getStaticResources(new CacheUtil.OnGetResoucesListener() {
            @Override
            public void onReceiveSuccess(StaticResourcesParser staticResourcesParser) {
                List<StaticResources.StaticCommonBean> recCodeImgList = staticResourcesParser.getStaticResources().getRecCodeImgList();
                if (recCodeImgList == null || recCodeImgList.size() == 0) {
                    return;
                }
                mPromoteAdapter = new PromoteAdapter(mBuddydetailBean);
                mPromoteAdapter.setDatas(recCodeImgList);
                viewPager.setAdapter(mPromoteAdapter);
                // Keeps up to three pages on each side of the current one alive, so nearby pages
                // are not rebuilt while swiping.
                viewPager.setOffscreenPageLimit(3);
                if (recCodeImgList.size() > 0) {
                    viewPager.setCurrentItem(0);
                }
                mPromoteAdapter.setOnClickShareListener(PromoteFragment.this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void share(int position, ImageView qrcode) {
        // The permission result arrives through the RxPermissions observable; true leads to the
        // snapshot and share, false only shows a long toast.
        RxPermissions rp = new RxPermissions(this);
        rp.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                Bitmap bitmap = getBitmapByView(qrcode);
                UmShareHelp umShareHelp = new UmShareHelp(getActivity());
                umShareHelp.shareImg(bitmap);
            } else {
                ToastUitl.showLong("没有存储权限");
            }
        });
    }


    /**
     * Height is the sum of both views while the width comes from view alone, so a wider rlInfo is
     * clipped; for example a 600x800 QR view with a 200-high bar yields a 600x1000 RGB_565 bitmap
     * with no alpha channel.
     */
    public Bitmap getBitmapByView(View view) {
        //new一个Bitmap，宽为控件宽，高为控件高加上信息栏高
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight() + rlInfo.getHeight(), Bitmap.Config.RGB_565);
        //用这个bitmap去初始化一个画布
        Canvas canvas = new Canvas(bitmap);
        //讲这个控件画在画布上
        view.draw(canvas);
        // Moves the origin down by the view's height so the info bar is drawn beneath it, starting
        // at y=800 in the example above.
        canvas.translate(0, view.getHeight());
        rlInfo.draw(canvas);
        return bitmap;
    }

    /**
     * Sticky delivery hands over the last posted bean even if it was posted before registering, on
     * the main thread; the tvName check skips the UI update while views are unbound and leaves it
     * to init().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuddydetailBean buddydetailBean) {//接收粘性事件
        this.mBuddydetailBean = buddydetailBean;
        if (mBuddydetailBean != null && tvName != null) {
            setView(mBuddydetailBean);
        }
    }

    /**
     * Latest bean from the sticky event; null until one arrives.
     */
    private BuddydetailBean mBuddydetailBean;

    private void setView(BuddydetailBean buddydetailBean) {
        tvName.setText(buddydetailBean.getBuddyName());
        tvRecommendCode.setText("推荐码: " + buddydetailBean.getBuddyNo());
        ImageLoadUtil.displayImage(buddydetailBean.getReferenceQrCode(), ivQrCode);
    }
}
