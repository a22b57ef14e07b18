/*
 * Concrete binding for the main layout; the plain-layout base does all the tagging and dirty-flag
 * work.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds main_activity_main.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding {
    public MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
