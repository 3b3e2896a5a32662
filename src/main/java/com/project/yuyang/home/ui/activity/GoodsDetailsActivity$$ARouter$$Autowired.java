package com.project.yuyang.home.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Sets goodsId, shopId and shopName from the intent extras of those names, keeping a field's value when its extra is absent. */
public class GoodsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GoodsDetailsActivity substitute = (GoodsDetailsActivity) target;
    String goodsId = substitute.getIntent().getStringExtra("goodsId");
    String shopId = substitute.getIntent().getStringExtra("shopId");
    String shopName = substitute.getIntent().getStringExtra("shopName");
    substitute.goodsId = goodsId != null ? goodsId : substitute.goodsId;
    substitute.shopId = shopId != null ? shopId : substitute.shopId;
    substitute.shopName = shopName != null ? shopName : substitute.shopName;
  }
}
