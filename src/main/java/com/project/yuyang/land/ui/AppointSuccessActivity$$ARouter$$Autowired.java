package com.project.yuyang.land.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Sets phone from the "phone" intent extra, keeping the field's current value when the extra is absent. */
public class AppointSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppointSuccessActivity substitute = (AppointSuccessActivity)target;
    String phone = substitute.getIntent().getStringExtra("phone");
    substitute.phone = phone == null ? substitute.phone : phone;
  }
}
