/*
 * Fills CameraAddManualActivity's route arguments: inject looks up the router's
 * SerializationService, then sets isFromHome from the boolean intent extra "isFromHome", keeping
 * the field's current value when that extra is absent.
 */
package com.project.yuyang.mine.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraAddManualActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ((CameraAddManualActivity)target).isFromHome = ((CameraAddManualActivity)target).getIntent().getBooleanExtra("isFromHome", ((CameraAddManualActivity)target).isFromHome);
  }
}
