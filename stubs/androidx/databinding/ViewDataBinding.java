// Stand-in for the data-binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every generated binding: finds the bound views of an inflated layout (mapBindings) and
 * runs the subclass's executeBindings when a rebind is asked for.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Where included layouts sit; no layout of this project includes a bound layout. */
    protected static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    /** Property-change callbacks of observable bindings; no code of this project registers one. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Links the root to its binding for DataBindingUtil.getBinding, which this project never calls. */
    protected void setRootTag(View view) {
    }

    /**
     * Walks the view tree under root and returns the views that the binding holds: the root
     * (tag "layout/..._0") at 0, each view tagged "binding_N" at N, and each view whose id is in
     * viewsWithIds at the slot that it gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagString = (String) tag;
            if (isRoot && tagString.startsWith("layout")) {
                index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
            } else if (tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
