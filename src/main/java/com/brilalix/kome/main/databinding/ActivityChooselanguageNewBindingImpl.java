/*
 * Makes ActivityChooselanguageNewBinding instantiable; its constructor passes the binding
 * component and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_chooselanguage_new.
 */
public class ActivityChooselanguageNewBindingImpl extends ActivityChooselanguageNewBinding {
    public ActivityChooselanguageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
