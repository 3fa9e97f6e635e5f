/*
 * Concrete binding for the chat layout, with no variables and no observable fields. Its
 * constructor maps the id-bearing views into an array, passes them to the parent in a fixed index
 * order and requests an initial rebind. Dirty-flag bookkeeping is kept under the instance lock,
 * but executeBindings only clears the flag because there is nothing to write into the views.
 */
package cn.pelrafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class FragmentChatP2pLayoutBindingImpl extends FragmentChatP2pLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, as the cast of
        // bindings[0] to listenerLayout below shows, which gives 11 slots in all.
        sViewsWithIds.put(R.id.tipLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.messageRV, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.actionLayout, 5);
        sViewsWithIds.put(R.id.etTxt, 6);
        sViewsWithIds.put(R.id.stickerButton, 7);
        sViewsWithIds.put(R.id.ivPictureButton, 8);
        sViewsWithIds.put(R.id.buttonSendMessage, 9);
        sViewsWithIds.put(R.id.stickerView, 10);
    }

    public FragmentChatP2pLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must equal the highest index in the table plus one, or the
        // casts below would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatP2pLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must match the table above; for example, bindings[5] is the view registered
        // for R.id.actionLayout and is cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.base.library.refreshlayout.BGARefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (cn.pelrafen.app.view.emoji.EmoticonPickerView) bindings[10]
            , (cn.pelrafen.app.view.order.OrderTip) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the plain tag that marked the root during mapping; setRootTag then links the root
        // view back to this binding.
        this.listenerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the one dirty state this binding has, and requestRebind
                // schedules a pass that ends in executeBindings.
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
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no variables whose values would be written
            // into views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll first
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
