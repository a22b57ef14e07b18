/*
 * Concrete binding for the fragment_followed_home layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_followed_home.
 */
public class FragmentFollowedHomeBindingImpl extends FragmentFollowedHomeBinding {
    public FragmentFollowedHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
