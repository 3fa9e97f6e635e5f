/*
 * Concrete binding whose single job is to route a click on the root layout to the presenter's
 * onOutsideTouch. Construction maps the root view, creates click callback 1 and calls
 * invalidateAll. That call sets dirty bit 0x2, and the next executeBindings attaches the listener
 * when it sees the bit. setPresenter only records the presenter and sets bit 0x1, which
 * executeBindings does not read, because the callback fetches mPresenter at click time.
 * mDirtyFlags is shared between these paths and always touched under the instance lock.
 */
package com.base.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.BR;

public class PopupChatCusViewBindingImpl extends PopupChatCusViewBinding implements com.base.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PopupChatCusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one binding slot, so bindings[0] is the root layout. There are no includes or
        // extra id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopupChatCusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never triggered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick. With only one callback, that id is
        // never checked.
        mCallback1 = new com.base.library.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 presenter bit is replaced by the
                // listener-setup bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setPresenter this stays true with 0x1 until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.presenter == variableId) {
            setPresenter((com.base.library.view.popwindow.CusPopup.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.base.library.view.popwindow.CusPopup.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setPresenter during binding leaves fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.library.view.popwindow.CusPopup.Presenter presenter = mPresenter;
        // Runs only after invalidateAll. A presenter change alone (0x1) skips it, since the
        // listener never needs replacing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootView.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.base.library.view.popwindow.CusPopup.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onOutsideTouch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
