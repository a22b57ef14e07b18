/*
 * Concrete binding for the fragment_trend_video layout; its constructor only forwards the
 * component and root view to its parent.
 */
package com.brilalix.kome.main.databinding;

/**
 * Binds fragment_trend_video.
 */
public class FragmentTrendVideoBindingImpl extends FragmentTrendVideoBinding {
    public FragmentTrendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
