package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_mine_home, a root with no variables and no views by id.
 */
public abstract class ActivityMineHomeBinding extends PlainLayoutBinding {
  protected ActivityMineHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
