/*
 * Builds the route table for the "sheep" group. Each entry links a path string to an activity
 * class, the group name and an optional map from parameter names to integer codes. Entries are
 * written into a map that the caller supplies and owns, and the caller also decides when loadInto
 * runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.yuyang.sheep.ui.ShedAddActivity;
import com.project.yuyang.sheep.ui.ShedModifyActivity;
import com.project.yuyang.sheep.ui.ShedProApplyActivity;
import com.project.yuyang.sheep.ui.ShedProApplyShowActivity;
import com.project.yuyang.sheep.ui.SheepAllActivity;
import com.project.yuyang.sheep.ui.SheepAllFoldActivity;
import com.project.yuyang.sheep.ui.SheepChooseActivity;
import com.project.yuyang.sheep.ui.SheepModifyActivity;
import com.project.yuyang.sheep.ui.SheepSlaughterActivity;

import java.util.Map;

/**
 * Holds no state, so every call to loadInto writes the same nine entries.
 */
public class ARouter$$Group$$sheep implements IRouteGroup {
  /**
   * Map.put replaces any entry already stored under the same path, so running loadInto again
   * leaves the map with the same contents.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap creates an anonymous subclass for its entry. Here houseName and
    // houseId both carry code 8, so a lookup of "/sheep/modify/house" yields ShedModifyActivity
    // with two named parameters.
    atlas.put("/sheep/modify/house", RouteMeta.build(RouteType.ACTIVITY, ShedModifyActivity.class, "/sheep/modify/house", "sheep", new java.util.HashMap<String, Integer>() {{put("houseName", 8); put("houseId", 8); }}, -1, -2147483648));
    atlas.put("/sheep/modify/sheep/info", RouteMeta.build(RouteType.ACTIVITY, SheepModifyActivity.class, "/sheep/modify/sheep/info", "sheep", new java.util.HashMap<String, Integer>() {{put("houseName", 8); put("houseId", 8); put("variety", 8); put("sex", 3); put("id", 8); put("varietyName", 8); put("age", 8); }}, -1, -2147483648));
    // Routes that declare no parameters pass null rather than an empty map.
    atlas.put("/sheep/shed_all/show", RouteMeta.build(RouteType.ACTIVITY, SheepAllFoldActivity.class, "/sheep/shed_all/show", "sheep", null, -1, -2147483648));
    atlas.put("/sheep/shed_pro/show", RouteMeta.build(RouteType.ACTIVITY, ShedAddActivity.class, "/sheep/shed_pro/show", "sheep", null, -1, -2147483648));
    atlas.put("/sheep/shed_pro_show/show", RouteMeta.build(RouteType.ACTIVITY, ShedProApplyShowActivity.class, "/sheep/shed_pro_show/show", "sheep", null, -1, -2147483648));
    atlas.put("/sheep/shed_pro_show2/show", RouteMeta.build(RouteType.ACTIVITY, ShedProApplyActivity.class, "/sheep/shed_pro_show2/show", "sheep", null, -1, -2147483648));
    atlas.put("/sheep/sheep_Slaughter/show", RouteMeta.build(RouteType.ACTIVITY, SheepSlaughterActivity.class, "/sheep/sheep_slaughter/show", "sheep", new java.util.HashMap<String, Integer>() {{put("houseId", 8); }}, -1, -2147483648));
    atlas.put("/sheep/sheep_all/choose", RouteMeta.build(RouteType.ACTIVITY, SheepChooseActivity.class, "/sheep/sheep_all/choose", "sheep", new java.util.HashMap<String, Integer>() {{put("houseId", 8); }}, -1, -2147483648));
    // The trailing -1 and Integer.MIN_VALUE arguments are the same for every entry in this group.
    atlas.put("/sheep/sheep_all/show", RouteMeta.build(RouteType.ACTIVITY, SheepAllActivity.class, "/sheep/sheep_all/show", "sheep", new java.util.HashMap<String, Integer>() {{put("houseId", 8); }}, -1, -2147483648));
  }
}
