package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_mine, a root with no variables and no views by id.
 */
public abstract class FragmentMineBinding extends PlainLayoutBinding {
  protected FragmentMineBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
