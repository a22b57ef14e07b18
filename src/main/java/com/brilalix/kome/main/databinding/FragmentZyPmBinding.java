package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_zy_pm, a root with no variables and no views by id.
 */
public abstract class FragmentZyPmBinding extends PlainLayoutBinding {
  protected FragmentZyPmBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
