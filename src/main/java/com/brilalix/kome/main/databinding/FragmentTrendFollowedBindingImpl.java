/*
 * Concrete binding for the fragment_trend_followed layout; the constructor adds nothing and just
 * passes the component and root view upward.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_trend_followed.
 */
public class FragmentTrendFollowedBindingImpl extends FragmentTrendFollowedBinding {
    public FragmentTrendFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
