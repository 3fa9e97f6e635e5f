/*
 * Concrete binding for layout_empty_msg. The public constructor maps the view tree into a
 * three-slot array, passes those slots to the base fields, then marks the binding dirty and
 * requests a rebind. There are no variables or observed fields, so executeBindings does nothing
 * except clear the dirty flag.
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

public class LayoutEmptyMsgBindingImpl extends LayoutEmptyMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map assigns msg_empty to slot 1 and error_title to slot 2. Slot 0 is not listed and
        // is passed on as layoutEmptyMsg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_empty, 1);
        sViewsWithIds.put(R.id.error_title, 2);
    }

    public LayoutEmptyMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one more than the highest slot; a view mapped to slot 3 would need a
        // count of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // This clears the tag on the root, and then setRootTag stores this binding on the root
        // view.
        this.layoutEmptyMsg.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones once super returns, and this call
        // then lowers it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that hasPendingBindings reads it with, so
            // that method returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
