/*
 * ARouter hands inject the activity being created, which must be an AddLandActivity or the cast
 * fails.
 */
package com.project.yuyang.land.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Sets landInfo from the "landInfo" intent extra (null when adding a plot). */
public class AddLandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLandActivity substitute = (AddLandActivity)target;
    // Assigned unconditionally, so without the extra the field becomes null.
    substitute.landInfo = substitute.getIntent().getParcelableExtra("landInfo");
  }
}
