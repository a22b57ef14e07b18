/*
 * Makes ActivityEnvironmentConfigurationBinding instantiable; its constructor passes the binding
 * component and root view unchanged to the superclass.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_environment_configuration.
 */
public class ActivityEnvironmentConfigurationBindingImpl extends ActivityEnvironmentConfigurationBinding {
    public ActivityEnvironmentConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
