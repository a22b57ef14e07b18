/*
 * Builds the activity_order binding from a root view. mapBindings walks the tree once and fills a
 * ten-slot array: slot 0 holds the root and slots 1 to 9 the id views listed in sViewsWithIds. The
 * private constructor hands those slots to the parent in its field order. A dirty flag records
 * whether a binding pass is pending; invalidateAll sets it and executeBindings clears it.
 */
package com.example.agora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.agora.BR;
import com.example.agora.R;
import com.example.agora.ui.vm.OrderViewModule;

/**
 * Binds activity_order: the views by id, and the view model as vm, which no expression of the
 * layout reads.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slots in the array mapBindings fills, and the constructor below reads
        // by the same numbers, so both must change together.
        sViewsWithIds.put(R.id.local_video_order_view_container, 1);
        sViewsWithIds.put(R.id.tv_order_time, 2);
        sViewsWithIds.put(R.id.tv_order_title, 3);
        sViewsWithIds.put(R.id.iv_beauty, 4);
        sViewsWithIds.put(R.id.iv_little, 5);
        sViewsWithIds.put(R.id.iv_order_chat, 6);
        sViewsWithIds.put(R.id.iv_order_out, 7);
        sViewsWithIds.put(R.id.ll_publish_attention, 8);
        sViewsWithIds.put(R.id.tv_publish_secconds, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag on the root has done its job in matching and is cleared; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass, which hasPendingBindings reports until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false, telling the caller the variable is not
        // part of this layout.
        if (BR.vm == variableId) {
            setVm((OrderViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderViewModule Vm) {
        // Storing is all that happens: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // no expression of the layout reads vm
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
