package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_pm, a root with no variables and no views by id.
 */
public abstract class FragmentPmBinding extends PlainLayoutBinding {
  protected FragmentPmBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
