/*
 * Concrete binding for fragment_user_edit. A static table assigns each child ID a slot in the
 * array that mapBindings fills, and the constructor hands those slots to the base class fields by
 * index. The remaining overrides track one dirty flag under a lock: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without setting any view property.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class FragmentUserEditBindingImpl extends FragmentUserEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.edit_cancel, 2);
        // This ID is taken from another package's R class, not the app's, so it must still match
        // the id on the view in fragment_user_edit.
        sViewsWithIds.put(com.zhihu.matisse.R.id.center_title, 3);
        sViewsWithIds.put(R.id.edit_ok, 4);
        sViewsWithIds.put(R.id.user_edit_name, 5);
        sViewsWithIds.put(R.id.user_edit_bg, 6);
        sViewsWithIds.put(R.id.user_edit_len, 7);
        sViewsWithIds.put(R.id.user_edit_clear, 8);
        sViewsWithIds.put(R.id.user_edit_text, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array as the root plus the nine mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the put calls above: e.g. slot 3 is center_title and is
        // passed as centerTitle, the first field argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets ViewDataBinding later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 1
     * before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
