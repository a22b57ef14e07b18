/*
 * Concrete binding for the fragment_near_female_home layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_near_female_home.
 */
public class FragmentNearFemaleHomeBindingImpl extends FragmentNearFemaleHomeBinding {
    public FragmentNearFemaleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
