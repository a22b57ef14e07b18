/*
 * Concrete binding for the fragment_new_people_female_home layout; the constructor adds no state
 * and just passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_new_people_female_home.
 */
public class FragmentNewPeopleFemaleHomeBindingImpl extends FragmentNewPeopleFemaleHomeBinding {
    public FragmentNewPeopleFemaleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
