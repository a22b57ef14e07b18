/*
 * Concrete binding for the activity_voice_sign layout; its constructor only forwards the component
 * and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds activity_voice_sign.
 */
public class ActivityVoiceSignBindingImpl extends ActivityVoiceSignBinding {
    public ActivityVoiceSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
