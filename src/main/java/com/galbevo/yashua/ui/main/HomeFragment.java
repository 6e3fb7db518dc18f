/*
 * Drives the home screen. It binds the views, sets up an icon grid and a store grid, and asks the
 * presenter for rank, resources, notices, stores and statistics, which come back through the
 * HomeContract.View setters. A sticky BuddydetailBean from EventBus fills the header and sets
 * mRealFlag, which is also saved under REAL_FLAG. While that flag is 0, taps on icons, stores and
 * the banner open the verify popup instead of navigating. A store page started with request code
 * 100 sets mNeedRefresh so that onResume reloads the stores, and pull-to-refresh reloads most
 * sections.
 */
package com.galbevo.yashua.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.entity.TipMsgBean;
import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbase.util.LoadRankImageView;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.commonbase.util.UIUtil;
import com.galbevo.commonbase.widget.ADTextView;
import com.galbevo.commonbase.widget.FullyGridLayoutManager;
import com.galbevo.commonbase.widget.MsgTipPopup;
import com.galbevo.commonbase.widget.MyScrollView;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.commonbusiness.util.CommonImageLoader;
import com.galbevo.commonbusiness.util.CommonJumpUtil;
import com.galbevo.yashua.R;
import com.galbevo.yashua.adapter.HomeIconBottomAdapter;
import com.galbevo.yashua.adapter.HomeStoreAdapter;
import com.galbevo.yashua.di.component.DaggerHomeFrgComponent;
import com.galbevo.yashua.di.module.HomeFrgModule;
import com.galbevo.yashua.entity.BuddyStoreBean;
import com.galbevo.yashua.entity.DataStatisticsBean;
import com.galbevo.yashua.entity.HomeNoticeBean;
import com.galbevo.yashua.entity.HomeNoticeListBean;
import com.galbevo.yashua.entity.IconInfoBean;
import com.galbevo.yashua.event.MainEvent;
import com.galbevo.yashua.ui.my.PersonalDataActivity;
import com.galbevo.yashua.ui.my.VerifyRealNameActivity;
import com.galbevo.yashua.ui.service.ServiceCenterActivity;
import com.galbevo.yashua.util.HandleIconUtil;
import com.galbevo.yashua.web.WebAppActivity;
import com.galbevo.yashua.widget.HomeNoticePopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 首页面
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnRefreshListener {
    @BindView(R.id.tvVerifyTip)
    TextView mTvVerifyTip;
    @BindView(R.id.rv_icon)
    RecyclerView rvIcon;
    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.ad_textview)
    ADTextView adTextview;
    @BindView(R.id.bannerView)
    Banner banner;
    @BindView(R.id.homeName)
    TextView homeNameTv;
    @BindView(R.id.homeHead)
    ImageView headImageView;
    @BindView(R.id.homeRankImg)
    ImageView rankImageView;
    @BindView(R.id.homeRankLayout)
    LinearLayout rankLayout;
    @BindView(R.id.llVerifyTip)
    LinearLayout llVerifyTip;
    /**
     * The id comes from the R class of another module, not from this app's R.
     */
    @BindView(com.galbevo.machine.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_new_partner)
    TextView tvNewPartner;
    @BindView(R.id.tv_new_business)
    TextView tvNewBusiness;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.llNav)
    LinearLayout llNav;
    @BindView(R.id.scView)
    MyScrollView scView;
    @BindView(R.id.vStatusBar)
    View vStatus;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Set to 1 when a page started with request code 100 returns; onResume then reloads the stores
     * and resets it to 0.
     */
    private int mNeedRefresh = 0;
    /**
     * 0 means not verified, and the tap handlers then show mVerifyPopup instead of navigating. It
     * starts from the saved REAL_FLAG preference (default 0) and is replaced by each
     * BuddydetailBean event.
     */
    private int mRealFlag;
    /**
     * Protocol-signing prompt, shown by setPartnerView.
     */
    private MsgTipPopup mMsgTipPopup;
    private MsgTipPopup mVerifyPopup;
    /**
     * Null until the first event arrives. It is a fragment field, so it outlives the view and init
     * can reapply it when the view is created again.
     */
    private BuddydetailBean mBuddydetailBean;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private HomeIconBottomAdapter mHomeIconBottomAdapter;
    private HomeStoreAdapter mHomeStoreAdapter;
    private HomeNoticePopup mHomeNoticePopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before init, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        // Registered with the views bound, as often as onDestroyView unregisters; a sticky profile
        // event comes at once.
        EventBus.getDefault().register(this);
        return view;
    }


    private void init() {
        // Pushes vStatus down by the status bar height. The cast throws ClassCastException if its
        // parent is not a LinearLayout.
        int hight = UIUtil.getStatusHight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vStatus.getLayoutParams();
        layoutParams.setMargins(0, hight, 0, 0);

        // Reading the cached flag makes taps that come before the first profile event respect the
        // last known state; with nothing saved, the user counts as unverified.
        mRealFlag = PreferenceUtils.getIntPreference("REAL_FLAG", 0);
        // Built before the adapters' click listeners are set, because those listeners and the
        // banner's listener call mVerifyPopup.
        initVerifyPopopView();
        mHomeNoticePopup = new HomeNoticePopup(getActivity());
        mMsgTipPopup = new MsgTipPopup(getContext());
        rvIcon.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        // A transparent 12dp divider works only as spacing between rows.
        rvIcon.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtil.dp2px(12)).colorResId(R.color.transparent).build());
        // Lets the outer scView take the scroll gestures instead of the grid.
        rvIcon.setNestedScrollingEnabled(false);

        mHomeIconBottomAdapter = new HomeIconBottomAdapter(2);
        rvIcon.setAdapter(mHomeIconBottomAdapter);
        mHomeIconBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRealFlag == 0) {
                    mVerifyPopup.showPopupWindow();
                    return;
                }
                // HandleIconUtil picks the destination from the tapped IconInfoBean.
                IconInfoBean iconInfoBean = (IconInfoBean) adapter.getData().get(position);
                HandleIconUtil.Companion.handleIconData(iconInfoBean, getActivity());
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Lets the grid size itself to its content inside the scroll view.
        layoutManager.setAutoMeasureEnabled(true);
        rvStoreList.setLayoutManager(layoutManager);
        rvStoreList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtil.dp2px(12)).colorResId(R.color.transparent).build());
        rvStoreList.setNestedScrollingEnabled(false);

        mHomeStoreAdapter = new HomeStoreAdapter();
        rvStoreList.setAdapter(mHomeStoreAdapter);
        mHomeStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRealFlag == 0) {
                    mVerifyPopup.showPopupWindow();
                    return;
                }
                BuddyStoreBean.StoreListBean storeListBean = (BuddyStoreBean.StoreListBean) adapter.getData().get(position);
                HashMap<String, String> params = new HashMap<>();
                // For example, productName "Gold" and productType 3 give houseTitle "Gold仓库" and
                // productType "3". Request code 100 makes onActivityResult schedule a store
                // reload.
                params.put("houseTitle", storeListBean.getProductName() + "仓库");
                params.put("productType", storeListBean.getProductType() + "");
                params.put("storeNo", storeListBean.getStoreNo());
                params.put("houseIndex", "1");
                WebAppActivity.startPage("/houseManage/index", params, HomeFragment.this, 100);
            }
        });
        // Applies the bean that an earlier view of this fragment was given.
        if (mBuddydetailBean != null) {
            setPartnerView(mBuddydetailBean);
        }
        // The initial loads follow. Their results arrive through the HomeContract.View setters.
        refreshLayout.setOnRefreshListener(this);
        setSrocllListener();
        mPresenter.getRankBean();
        mPresenter.getResourceVersion();
        mPresenter.getNotcieMsg();
        mPresenter.getBuddyStore();
        mPresenter.getDataStatistics();
    }

    private int mWindowHeight;
    public boolean isDark = false;

    private void setSrocllListener() {

        mWindowHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        //设置滚动监听，前1/5屏高内导航栏随滚动渐显
        scView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int y, int oldl, int oldt) {
                // For example, with a window height of 2000, in is 400. Scrolling to y = 100 gives
                // an alpha of 0.25, and any y of 400 or more gives full opacity and sets isDark to
                // true.
                int in = mWindowHeight / 5;
                if (y < in) {
                    llNav.setAlpha(y / (float) in);
                    if (isDark) {
                        isDark = false;
                    }
                } else {
                    llNav.setAlpha(1);
                    if (!isDark) {
                        isDark = true;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the store page triggers a reload.
        if (requestCode == 100) {
            mNeedRefresh = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred to onResume so the reload runs once the fragment is visible again.
        if (mNeedRefresh == 1) {
            mPresenter.getBuddyStore();
            mNeedRefresh = 0;
        }
    }


    @Override
    public void initInjector() {
        // Builds the Dagger component with a HomeFrgModule holding this fragment as the view, then
        // injects into this fragment.
        DaggerHomeFrgComponent.builder().homeFrgModule(new HomeFrgModule(this)).build().inject(this);
    }

    @Override
    public void setIconTopRv(List<IconInfoBean> list) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind and register calls in onCreateView. Unregistering stops sticky
        // events from reaching views that no longer exist.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setAdView(List<String> values) {
        adTextview.setTexts(values);
    }

    @Override
    public void setIconMiddleRv(List<IconInfoBean> list) {
        // Replaces the grid contents. The list must not be null, because the loop below calls
        // size() on it.
        mHomeIconBottomAdapter.setNewData(list);
        //类型为7的图标存入全局tag
        for (int i = 0; i < list.size(); i++) {
            // When several icons have type 7, each one overwrites the tag, so the last one stays.
            if (7 == list.get(i).getIconType()) {
                BaseApplication.getInstance().setTag(list.get(i));
            }
        }
    }

    @Override
    public void setIconBottomRv(List<IconInfoBean> list) {

    }

    @Override
    public void setBanner(List<StaticResources.StaticCommonBean> listBeans) {
        // Pages change every 5000 ms. The click listener indexes the same listBeans that were
        // passed in, so position matches the image shown.
        banner.setImages(listBeans)
                .setImageLoader(new CommonImageLoader())
                .setDelayTime(5000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (mRealFlag == 0) {
                            mVerifyPopup.showPopupWindow();
                            return;
                        }
                        StaticResources.StaticCommonBean bean = listBeans.get(position);
                        CommonJumpUtil.fromBannerToWebUrl(bean);
                    }
                }).start();
    }


    @OnClick({R.id.tvVerifyTip, R.id.ll_performance_more, R.id.ivServiceCenter, R.id.homeRankLayout,R.id.ll__performance_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeRankLayout:
                // If no profile has arrived yet or the name is empty, the tap opens real-name
                // verification instead of the personal data page.
                if (mBuddydetailBean == null || TextUtils.isEmpty(mBuddydetailBean.getBuddyName())) {
                    toVerifyName();
                } else {
                    startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                }
                break;
            case R.id.ll_performance_more:
            // Both performance areas open the same route.
            case R.id.ll__performance_content:
                ARouter.getInstance().build("/pos/MyPerformance").navigation();
                break;
            case R.id.tvVerifyTip:
                toVerifyName();
                break;
            case R.id.ivServiceCenter:
                requireActivity().startActivity(new Intent(requireActivity(), ServiceCenterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatisticsView(DataStatisticsBean bean) {
        // Tools.convertYuan3 formats the team trade amount, and the two counts are turned into
        // strings by concatenation. A null bean throws here.
        String yuan3 = Tools.convertYuan3(bean.getTeamTradeAmt());
        tvNum.setText(yuan3);
        tvNewPartner.setText(bean.getTeamDevBuddyNum() + "");
        tvNewBusiness.setText(bean.getTeamDevMerNum() + "");
    }

    @Override
    public void setBuddyStoreView(List<BuddyStoreBean.StoreListBean> list) {

        // An empty list only hides the section, and the adapter keeps its old items. The list must
        // not be null.
        if (list.size() == 0) {
            rlStore.setVisibility(View.GONE);
        } else {
            rlStore.setVisibility(View.VISIBLE);
            mHomeStoreAdapter.setNewData(list);
        }
    }

    @Override
    public void setHomeNoticeView(HomeNoticeListBean bean) {
        // Returns without a popup when the bean is null or has no messages.
        if (bean == null || bean.getMessageList().size() == 0) {
            return;
        }
        HomeNoticeBean homeNoticeBean = bean.getMessageList().get(0);
        String bgPicUrl = homeNoticeBean.getBgPicUrl();
        // Only the first message's background picture is downloaded. The popup opens once Glide
        // has fetched it, so the image is ready when the popup shows, and onResourceReady runs
        // only when the download succeeds. The whole bean, not only its first message, goes to the
        // popup.
        Glide.with(getContext()).load(bgPicUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                showNoticeMsg(bean);
            }
        });
    }

    private void showNoticeMsg(HomeNoticeListBean bean) {
        mHomeNoticePopup.setView(bean);
        mHomeNoticePopup.showPopupWindow();
    }

    /**
     * Sticky delivery hands over the last posted BuddydetailBean when register() runs in
     * onCreateView, after the views are bound. The bean is kept in mBuddydetailBean for the header's
     * clicks and for init() when the view is created again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(BuddydetailBean bean) {
        // Saving the flag lets the next init start with the current verification state before any
        // event comes in.
        mBuddydetailBean = bean;
        mRealFlag = bean.getRealFlag();
        PreferenceUtils.saveIntPreference("REAL_FLAG", mRealFlag);
        setPartnerView(bean);
    }


    private void setPartnerView(BuddydetailBean bean) {
        // The verify tip shows only for a realFlag of 0.
        if (bean.getRealFlag() == 0) {
            mTvVerifyTip.setVisibility(View.VISIBLE);
        } else {
            mTvVerifyTip.setVisibility(View.GONE);
        }

        if (bean != null) {
            String headUrl = bean.getAvatarImgUrl();
            if (!TextUtils.isEmpty(headUrl)) {
                ImageLoadUtil.disaplayCircleImage(headUrl, headImageView, R.drawable.common_ic_default_head);
            } else {
                headImageView.setImageResource(R.drawable.common_ic_default_head);
            }
            int rankId = bean.getBuddyGrade();
            // The rank icon is chosen by grade, but an empty name replaces it below with the
            // no-verify icon.
            LoadRankImageView.INSTANCE.loadImage(rankId, rankImageView);
            if (!TextUtils.isEmpty(bean.getBuddyName())) {
                homeNameTv.setText(bean.getBuddyName());
            } else {
                homeNameTv.setText("未实名认证");
                rankImageView.setImageResource(R.drawable.ic_no_verify);
            }
        }

        // The prompt appears on every profile event while the user is verified (1) and the
        // protocol is unsigned (0). Cancel and back press are disabled, so the user can leave it
        // only through the confirm button.
        if (bean.getRealFlag() == 1 && bean.getProtocolSignFlag() == 0 && mMsgTipPopup != null) {//协议未签
            TipMsgBean tipMsgBean = new TipMsgBean();
            tipMsgBean.setTipTitle("签名提示");
            tipMsgBean.setTipContent("为了保证创客权益,请先阅读协议并签名");
            tipMsgBean.setNeedCancel(false);
            tipMsgBean.setBackPressEnable(false);
            mMsgTipPopup.setView(tipMsgBean);
            mMsgTipPopup.showPopupWindow();
            mMsgTipPopup.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.ll_sure) {
                        HashMap<String, String> params = new HashMap<>();
                        // The buddy name is added to the protocol URL by CommonUtil.addParamsUrl
                        // before the common web page opens with a button.
                        params.put("userName", bean.getBuddyName());
                        String baseUrl = CommonUtil.addParamsUrl(bean.getBuddyProtocolUrl(), params);
                        ARouter.getInstance()
                                .build("/hclm/commonWeb")
                                .withString("path", baseUrl)
                                .withString("title", "合作协议")
                                .withBoolean("isNeedButton", true)
                                .navigation();
                        mMsgTipPopup.dismiss();
                    }
                }
            });
        }

    }


    /**
     * Built once in init and shared by the icon, store and banner tap handlers. Confirming opens
     * verification before the popup is dismissed.
     */
    public void initVerifyPopopView() {
        mVerifyPopup = new MsgTipPopup(getContext());
        TipMsgBean tipBean = new TipMsgBean();
        tipBean.setTipContent("你还未实名认证,请先实名");
        tipBean.setTipSure("去认证");
        mVerifyPopup.setView(tipBean);
        mVerifyPopup.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_cancel:
                        mVerifyPopup.dismiss();
                        break;
                    case R.id.ll_sure:
                        toVerifyName();
                        mVerifyPopup.dismiss();
                        break;
                }
            }
        });
    }


    private void toVerifyName() {
        startActivity(new Intent(getContext(), VerifyRealNameActivity.class));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks MainEvent subscribers to reload buddy info. Unlike init, this does not request rank
        // or notice messages again, so refreshing never reopens the notice popup.
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_BUDDY_INFO));
        mPresenter.getDataStatistics();
        mPresenter.getBuddyStore();
        mPresenter.getResourceVersion();
        // The refresh animation ends after 1000 ms whatever the requests return.
        refreshLayout.finishRefresh(1000);
    }
}
