package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.agora.ui.activity.OrderActivity;
import com.example.agora.ui.activity.PhoneCallActivity;

import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group module_agora, as ARouter's compiler writes them; the Application registers
 * the group, since no dex file is scanned where the app runs on the JVM.
 */
public class ARouter$$Group$$module_agora implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_agora/PhoneCallActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneCallActivity.class, "/module_agora/phonecallactivity", "module_agora", null, -1, -2147483648));
    atlas.put("/module_agora/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/module_agora/orderactivity", "module_agora", null, -1, -2147483648));
  }
}
