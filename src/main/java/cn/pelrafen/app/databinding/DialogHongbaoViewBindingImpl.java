/*
 * Concrete binding for dialog_hongbao_view, which has no variables or expressions. mapBindings
 * walks the inflated tree once and fills a five-slot array: slot 0 is the root ConstraintLayout
 * and slots 1 to 4 are the views whose IDs sViewsWithIds lists. mDirtyFlags drives the rebind
 * cycle: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it
 * without writing to any view.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class DialogHongbaoViewBindingImpl extends DialogHongbaoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its array slot, and the constructor reads slots by these
        // numbers: hongbao_open in slot 2 becomes the hongbaoOpen argument and hongBaoTitle in
        // slot 3 the hongBaoTitle argument, although the parameter list orders them the other way.
        sViewsWithIds.put(R.id.dialogBg, 1);
        sViewsWithIds.put(R.id.hongbao_open, 2);
        sViewsWithIds.put(R.id.hongBaoTitle, 3);
        sViewsWithIds.put(R.id.hongbao_tip, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogHongbaoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHongbaoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is always the layout root, which has no ID entry in sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there are no variables; any nonzero value counts as
                // pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so a binding pass only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
