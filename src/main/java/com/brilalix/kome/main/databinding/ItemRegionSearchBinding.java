package com.brilalix.kome.main.databinding;

/**
 * Binding of item_region_search, a root with no variables and no views by id.
 */
public abstract class ItemRegionSearchBinding extends PlainLayoutBinding {
  protected ItemRegionSearchBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
