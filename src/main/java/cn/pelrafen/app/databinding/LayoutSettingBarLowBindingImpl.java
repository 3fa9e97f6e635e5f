/*
 * Builds the concrete binding for layout_setting_bar_low. mapBindings walks the inflated tree and
 * places each child whose ID appears in sViewsWithIds into its numbered slot, with the root in
 * slot 0. The private constructor then casts the slots into the parent's fields. No variables are
 * declared, so the dirty-flag methods only record whether a pass is still due.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class LayoutSettingBarLowBindingImpl extends LayoutSettingBarLowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 8 name the children, and slot 0 is the root. Changing a number here needs the
     * matching bindings index below changed too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.leftTitle, 2);
        sViewsWithIds.put(R.id.center_title, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.rightTextDrawable, 5);
        sViewsWithIds.put(R.id.tvAdditionalFunction, 6);
        sViewsWithIds.put(R.id.report, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public LayoutSettingBarLowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine is the slot count: eight mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSettingBarLowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // For example, R.id.back maps to slot 1 and lands in the back argument, while bindings[0],
        // the root, becomes titlebarLayoutroot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // The tag is cleared on the root, and then setRootTag records this binding on that root
        // view.
        this.titlebarLayoutroot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single used bit marks a pass as due. requestRebind then arranges for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The starting value of all ones also reports pending
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the call changes nothing and still reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // False tells the library that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flags under the lock. No view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
