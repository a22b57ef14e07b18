/*
 * Maps the message module's three bound layouts to their binding classes. A layout resource id is
 * first turned into a local number from 1 to 3. The root view's tag must then match that layout's
 * tag string before the binding is built. getLayoutId goes the other way, from a tag string to a
 * resource id. Layouts not in the tables give null or 0, and the base adapters mapper is returned
 * as a dependency so that its layouts resolve as well.
 */
package com.brilalix.kome.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalix.kome.message.databinding.ActivityPrivateChatBindingImpl;
import com.brilalix.kome.message.databinding.ActivitySystemMessagesBindingImpl;
import com.brilalix.kome.message.databinding.FragmentVipUserBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves view bindings for the bound layouts of the message module, by the same three tables as
 * the main module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers are only switch keys inside this class; they must stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYPRIVATECHAT = 1;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGES = 2;

  private static final int LAYOUT_FRAGMENTVIPUSER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilalix.kome.message.R.layout.activity_private_chat, LAYOUT_ACTIVITYPRIVATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilalix.kome.message.R.layout.activity_system_messages, LAYOUT_ACTIVITYSYSTEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilalix.kome.message.R.layout.fragment_vip_user, LAYOUT_FRAGMENTVIPUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the local numbers start at 1. For
    // example, a layout id from another module gives 0, the check below fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this module knows, but whose root has no tag, throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVATECHAT: {
          // Only the exact tag string builds the binding; a root carrying any other tag throws
          // IllegalArgumentException.
          if ("layout/activity_private_chat_0".equals(tag)) {
            return new ActivityPrivateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGES: {
          if ("layout/activity_system_messages_0".equals(tag)) {
            return new ActivitySystemMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPUSER: {
          if ("layout/fragment_vip_user_0".equals(tag)) {
            return new FragmentVipUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for this module's layouts, only the presence of a tag is checked. Every path ends at
    // null, so no binding is built from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0; for example, "layout/other_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present in the table, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library also asks the mappers listed here, which is how layouts bound by
    // the base adapters library are found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_private_chat_0", com.brilalix.kome.message.R.layout.activity_private_chat);
      sKeys.put("layout/activity_system_messages_0", com.brilalix.kome.message.R.layout.activity_system_messages);
      sKeys.put("layout/fragment_vip_user_0", com.brilalix.kome.message.R.layout.fragment_vip_user);
    }
  }
}
