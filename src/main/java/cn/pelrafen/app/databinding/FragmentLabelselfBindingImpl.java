/*
 * Concrete binding for fragment_labelself that has no variables or expressions to evaluate. Its
 * public constructor has mapBindings walk the view tree and place each view whose ID appears in
 * sViewsWithIds into the array slot given there. The private constructor then passes those slots
 * to the parent constructor in the order its parameters expect. The dirty-flag methods share a
 * single bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package cn.pelrafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class FragmentLabelselfBindingImpl extends FragmentLabelselfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, read below
        // as mboundView0, so the mapped slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.login_hori_line_13, 2);
        sViewsWithIds.put(R.id.login_hori_line_85, 3);
        sViewsWithIds.put(R.id.login_vert_line_2, 4);
        sViewsWithIds.put(R.id.login_vert_line_5, 5);
        sViewsWithIds.put(R.id.login_vert_line_17, 6);
        sViewsWithIds.put(R.id.login_vert_line_83, 7);
        sViewsWithIds.put(R.id.login_label_title, 8);
        sViewsWithIds.put(R.id.login_label_summary, 9);
        sViewsWithIds.put(R.id.login_label_finish, 10);
        sViewsWithIds.put(R.id.login_label_skip, 11);
        sViewsWithIds.put(R.id.login_label_list, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLabelselfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root in slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLabelselfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FragmentLabelselfBinding, not the slot numbers.
        // For example, loginVertLine17 is the ninth argument but comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, replacing the all-ones starting value of
        // mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variable has a flag of its own; any nonzero value
                // counts as pending.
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
        // Accepts every variableId and reports true without storing the value; this binding keeps
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; the pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
