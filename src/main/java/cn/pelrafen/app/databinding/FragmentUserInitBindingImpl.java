/*
 * Concrete binding for fragment_user_init with no variables or expressions: it maps the inflated
 * views into a bindings array and passes them to the parent constructor, and its rebind cycle only
 * tracks a dirty flag. The static table gives each view id a slot from 1 to 18, with slot 0 for
 * the root NestedScrollView. The public constructor fills the array through mapBindings, and the
 * private one casts each slot. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package cn.pelrafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pelrafen.app.R;

public class FragmentUserInitBindingImpl extends FragmentUserInitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_hori_line_13, 1);
        sViewsWithIds.put(R.id.login_hori_line_85, 2);
        sViewsWithIds.put(R.id.login_vert_line_2, 3);
        sViewsWithIds.put(R.id.login_vert_line_5, 4);
        sViewsWithIds.put(R.id.login_vert_line_17, 5);
        sViewsWithIds.put(R.id.login_vert_line_83, 6);
        sViewsWithIds.put(R.id.login_back, 7);
        sViewsWithIds.put(R.id.login_profile, 8);
        sViewsWithIds.put(R.id.login_photo, 9);
        sViewsWithIds.put(R.id.login_nickname, 10);
        sViewsWithIds.put(R.id.login_nickname_underline, 11);
        sViewsWithIds.put(R.id.login_nickname_tips, 12);
        sViewsWithIds.put(R.id.sex_label, 13);
        sViewsWithIds.put(R.id.login_woman, 14);
        sViewsWithIds.put(R.id.login_man, 15);
        sViewsWithIds.put(R.id.login_age_list, 16);
        sViewsWithIds.put(R.id.invite_code, 17);
        sViewsWithIds.put(R.id.login_tel_btn, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: index 0 for the root plus the 18 ids in sViewsWithIds, so adding an
        // id to that table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indexes jump. For example,
        // inviteCode comes first but is R.id.invite_code, slot 17, cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables, and it replaces the
                // all-ones starting value.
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
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
