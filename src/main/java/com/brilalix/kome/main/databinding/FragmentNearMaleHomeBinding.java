package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_near_male_home, a root with no variables and no views by id.
 */
public abstract class FragmentNearMaleHomeBinding extends PlainLayoutBinding {
  protected FragmentNearMaleHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
