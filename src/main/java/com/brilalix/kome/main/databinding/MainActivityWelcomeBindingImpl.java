/*
 * Concrete binding for the welcome layout; the plain-layout base does all the tagging and
 * dirty-flag work.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds main_activity_welcome.
 */
public class MainActivityWelcomeBindingImpl extends MainActivityWelcomeBinding {
    public MainActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
