/*
 * Concrete binding for fragment_mine; the constructor only passes the component and root view to
 * FragmentMineBinding.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_mine.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
