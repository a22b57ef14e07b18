/*
 * Makes ActivityLanguageSettingsBinding instantiable; its constructor passes the binding component
 * and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_language_settings.
 */
public class ActivityLanguageSettingsBindingImpl extends ActivityLanguageSettingsBinding {
    public ActivityLanguageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
