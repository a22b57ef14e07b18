package com.brilalix.kome.main.databinding;

/**
 * Binding of fragment_recommend_male_home, a root with no variables and no views by id.
 */
public abstract class FragmentRecommendMaleHomeBinding extends PlainLayoutBinding {
  protected FragmentRecommendMaleHomeBinding(Object _bindingComponent, android.view.View _root) {
    super(_bindingComponent, _root);
  }
}
