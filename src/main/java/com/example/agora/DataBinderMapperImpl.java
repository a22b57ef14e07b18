/*
 * Maps this module's three bound layouts to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag, of the form layout/<name>_0, must then match before the matching binding is
 * built, and layouts not in the table give null. getLayoutId and convertBrIdToString answer the
 * reverse questions from the two inner tables. collectDependencies adds the base adapters mapper.
 */
package com.example.agora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.agora.databinding.ActivityOrderBindingImpl;
import com.example.agora.databinding.ActivityOrderPreviewBindingImpl;
import com.example.agora.databinding.ActivityPhoneCallBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves view bindings for the bound layouts of the agora module, by the same three tables as
 * the main module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYORDER = 1;

  private static final int LAYOUT_ACTIVITYORDERPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYPHONECALL = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.agora.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.agora.R.layout.activity_order_preview, LAYOUT_ACTIVITYORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.agora.R.layout.activity_phone_call, LAYOUT_ACTIVITYPHONECALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module gives 0 and falls through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDER: {
          // The _0 suffix names the tagged root of the layout; a different tag on a known layout
          // is an error, not a miss.
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPREVIEW: {
          if ("layout/activity_order_preview_0".equals(tag)) {
            return new ActivityOrderPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECALL: {
          if ("layout/activity_phone_call_0".equals(tag)) {
            return new ActivityPhoneCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_call is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No binding is built here for any of the three layouts; a known layout still has its first
    // view's tag checked, and every path ends in null.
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
    // A null or unknown tag gives 0, the same "not ours" value as the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so that the base adapters mapper is consulted along with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids match BR: 0 for _all, 1 for vm.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Each holder class loads its table only when it is first used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_order_0", com.example.agora.R.layout.activity_order);
      sKeys.put("layout/activity_order_preview_0", com.example.agora.R.layout.activity_order_preview);
      sKeys.put("layout/activity_phone_call_0", com.example.agora.R.layout.activity_phone_call);
    }
  }
}
