package com.brilalix.kome.main.databinding;

/**
 * Binding of activity_web_common, a root with no variables and no views by id.
 */
public abstract class ActivityWebCommonBinding extends PlainLayoutBinding {
  protected ActivityWebCommonBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
