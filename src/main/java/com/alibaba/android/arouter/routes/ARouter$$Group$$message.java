package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brilalix.kome.message.activity.PrivateConversationActivity;

import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group message, as ARouter's compiler writes them; the Application registers the
 * group, since no dex file is scanned where the app runs on the JVM.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/PrivateConversationActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateConversationActivity.class, "/message/privateconversationactivity", "message", null, -1, -2147483648));
  }
}
