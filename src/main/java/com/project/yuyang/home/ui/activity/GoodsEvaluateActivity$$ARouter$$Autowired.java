package com.project.yuyang.home.ui.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Sets praiseOfNum, spuId and evaluateNum from the intent extras of those names, keeping a field's value when its extra is absent. */
public class GoodsEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GoodsEvaluateActivity substitute = (GoodsEvaluateActivity) target;
    String praiseOfNum = substitute.getIntent().getStringExtra("praiseOfNum");
    String spuId = substitute.getIntent().getStringExtra("spuId");
    String evaluateNum = substitute.getIntent().getStringExtra("evaluateNum");
    substitute.praiseOfNum = praiseOfNum != null ? praiseOfNum : substitute.praiseOfNum;
    substitute.spuId = spuId != null ? spuId : substitute.spuId;
    substitute.evaluateNum = evaluateNum != null ? evaluateNum : substitute.evaluateNum;
  }
}
