/*
 * Supplies the concrete binding for the vote-entry row, which declares no variables and observes
 * no fields, so its whole binding cycle is one dirty flag being set and cleared. The public
 * constructor maps the root's view tree into a three-slot array and the private one casts the
 * slots into the superclass fields. invalidateAll then sets the flag and schedules a rebind, which
 * executeBindings answers by clearing it.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class ItemCircleVoteViewBindingImpl extends ItemCircleVoteViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns array slots to the two child views by id; slot 0 is not listed here because it
        // holds the root, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeVote, 1);
        sViewsWithIds.put(R.id.voteInput, 2);
    }

    public ItemCircleVoteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root in slot 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleVoteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on the root, so a
        // later bind on the same view can return it.
        this.voteInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field can change independently.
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
        // No variables are declared, so every variableId is accepted and reported as set without
        // effect.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to one bit and
     * executeBindings clears it, all under synchronized access.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
