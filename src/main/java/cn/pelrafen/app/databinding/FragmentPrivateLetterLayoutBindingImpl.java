/*
 * Supplies the concrete binding for the private-letter layout. The constructor maps the layout's
 * views into an array once and hands them to the parent's fields. Pending work is tracked in a
 * single dirty-flag word. No variables or observed fields are wired up, so executeBindings only
 * clears the flags.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelrafen.app.R;

public class FragmentPrivateLetterLayoutBindingImpl extends FragmentPrivateLetterLayoutBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBarids, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.addressBook, 3);
        // This id comes from another package's R class rather than the app's own.
        sViewsWithIds.put(com.zhihu.matisse.R.id.line, 4);
        sViewsWithIds.put(R.id.refreshSession, 5);
        sViewsWithIds.put(R.id.messageListView, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPrivateLetterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root in slot 0 plus the six ids in slots 1 to 6; for example,
        // R.id.addressBook was put at 3, so bindings[3] is passed as addressBook.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateLetterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag tags root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit; requestRebind then schedules executeBindings, which
                // clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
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
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the instance counts as pending; the constructor's
     * invalidateAll narrows this to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
