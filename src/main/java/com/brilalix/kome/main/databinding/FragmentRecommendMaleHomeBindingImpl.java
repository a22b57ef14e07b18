/*
 * Concrete binding for the fragment_recommend_male_home layout; the constructor adds no state and
 * just passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_recommend_male_home.
 */
public class FragmentRecommendMaleHomeBindingImpl extends FragmentRecommendMaleHomeBinding {
    public FragmentRecommendMaleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
