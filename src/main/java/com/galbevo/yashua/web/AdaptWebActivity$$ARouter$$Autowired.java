/*
 * Copies the launching intent's extras into AdaptWebActivity's @Autowired fields, and is run by
 * ARouter.inject in onCreate. Boolean extras fall back to the field's current value when absent.
 * getStringExtra returns null for a missing key, which overwrites the "" defaults of mPath and
 * mTitle.
 */
package com.galbevo.yashua.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.entity.ShareInfoBean;

public class AdaptWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdaptWebActivity substitute = (AdaptWebActivity)target;
    substitute.mPath = substitute.getIntent().getStringExtra("path");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.isNeedButton = substitute.getIntent().getBooleanExtra("isNeedButton", substitute.isNeedButton);
    substitute.isNeedShare = substitute.getIntent().getBooleanExtra("isNeedShare", substitute.isNeedShare);
    substitute.isNeedTopTransparent = substitute.getIntent().getBooleanExtra("isNeedTopTransparent", substitute.isNeedTopTransparent);
    // The share info arrives as a Serializable extra and is cast directly to ShareInfoBean.
    substitute.mShareInfo = (ShareInfoBean) substitute.getIntent().getSerializableExtra("shareInfo");
    substitute.isDirect = substitute.getIntent().getBooleanExtra("isDirect", substitute.isDirect);
  }
}
