/*
 * Makes ActivityAboutUsBinding instantiable; its constructor passes the binding component and root
 * view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_about_us.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
