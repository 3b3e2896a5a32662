package com.project.yuyang.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets currentItem from the "currentItem" intent extra, keeping the field's current value when the
 * extra is absent.
 */
public class MyOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ((MyOrderListActivity)target).currentItem = ((MyOrderListActivity)target).getIntent().getIntExtra("currentItem", ((MyOrderListActivity)target).currentItem);
  }
}
