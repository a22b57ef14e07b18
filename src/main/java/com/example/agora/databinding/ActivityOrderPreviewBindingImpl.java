/*
 * Builds the activity_order_preview binding from a root view. mapBindings fills a six-slot array:
 * slot 0 holds the root FrameLayout and slots 1 to 5 the id views. The private constructor passes
 * those slots up in the parent's field order. With no variables and no observed fields, the only
 * state kept is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.example.agora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.agora.R;

/**
 * Binds activity_order_preview; the layout has no variables, so only the views by id are held.
 */
public class ActivityOrderPreviewBindingImpl extends ActivityOrderPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are shared with the constructor's casts below. Each layout numbers its own
        // views, so iv_beauty is slot 2 here but slot 4 in activity_order.
        sViewsWithIds.put(R.id.fl_order_preview, 1);
        sViewsWithIds.put(R.id.iv_beauty, 2);
        sViewsWithIds.put(R.id.iv_doubt, 3);
        sViewsWithIds.put(R.id.iv_order_preview_out, 4);
        sViewsWithIds.put(R.id.tv_start_live, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag is cleared once matching is done, and setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; executeBindings has nothing to bind
                // and only resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is refused, BR.vm included, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
