/*
 * Concrete binding for the vote header layout. A static table maps child view ids to slot numbers,
 * and ViewDataBinding.mapBindings fills a 16-slot array from the view tree. The private
 * constructor passes slots 1 to 15 to the parent's fields and keeps slot 0 as the root layout. One
 * long of dirty flags, guarded by synchronized(this), records whether a rebind is pending. Because
 * nothing is bound, running the bindings only clears those flags.
 */
package com.base.library.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.R;

public class FragmentCircleSendVoteHeaderLayoutBindingImpl extends FragmentCircleSendVoteHeaderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor. For example,
        // R.id.voteContent goes to slot 2, which is cast to AppCompatEditText and passed as
        // voteContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 1);
        sViewsWithIds.put(R.id.voteContent, 2);
        sViewsWithIds.put(R.id.tvNameNum, 3);
        sViewsWithIds.put(R.id.pictureRv, 4);
        sViewsWithIds.put(R.id.tipTextView, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.multiplyVote, 7);
        sViewsWithIds.put(R.id.checkMultiple, 8);
        sViewsWithIds.put(R.id.clickMultiple, 9);
        sViewsWithIds.put(R.id.multiplyLine, 10);
        sViewsWithIds.put(R.id.endTime, 11);
        sViewsWithIds.put(R.id.clickEndTime, 12);
        sViewsWithIds.put(R.id.lineSecondView, 13);
        sViewsWithIds.put(R.id.singleOptions, 14);
        sViewsWithIds.put(R.id.multiplyOptions, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCircleSendVoteHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 ids in sViewsWithIds. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCircleSendVoteHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
