/*
 * Binds the circle tab layout. A static table maps the layout's view ids and one included layout
 * onto ten binding slots, and the constructor casts those slots into the typed fields of the
 * parent binding. The included circle_top_action_layout binding is driven along with this one. A
 * single dirty-flag word records pending work. invalidateAll, the field-change callback and
 * executeBindings each read or write it under the object's lock, and each forwards to the included
 * binding so both stay in step.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.pelrafen.app.R;

import com.base.library.view.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentCircleTabBindingImpl extends FragmentCircleTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every bound view: index 0 is the root, 1 the collapsing toolbar, 2 the
        // include, and 3 to 9 the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 hosts one include of circle_top_action_layout, whose binding lands in
        // slot 2; the constructor later casts that slot to the include's binding, not to a plain
        // view.
        sIncludes.setIncludes(1, 
            new String[] {"circle_top_action_layout"},
            new int[] {2},
            new int[] {R.layout.circle_top_action_layout});
        // Each id maps to the slot the constructor reads; for example tbTopLayout goes to slot 8
        // and is cast to TabLayout there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleTableAppBar, 3);
        sViewsWithIds.put(R.id.tableFragmentBar, 4);
        sViewsWithIds.put(R.id.roomName, 5);
        sViewsWithIds.put(R.id.inputContent, 6);
        sViewsWithIds.put(R.id.creat, 7);
        sViewsWithIds.put(R.id.tbTopLayout, 8);
        sViewsWithIds.put(R.id.vpFragmentPage, 9);
    }
    // views
    @NonNull
    private final CollapsingToolbarLayout mboundView1;

    public FragmentCircleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten-slot array before the private
        // constructor splits it into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCircleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (CircleTopActionLayoutBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            , (TabLayout) bindings[8]
            , (ViewPager) bindings[9]
            );
        // Clears the tags that marked these views for mapping, now that they are held directly as
        // fields.
        this.circleTableSwipe.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind, overwriting the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so flag 1 alone means rebind
                // everything; any pending include flag is dropped because the include is
                // invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        circleTopActionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include tracks its own dirty state, so a clean outer flag word does not mean nothing
        // is pending.
        if (circleTopActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the include as well, so both bindings observe under the same
        // owner.
        circleTopActionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id yields false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleTopActionLayout((CircleTopActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleTopActionLayout(CircleTopActionLayoutBinding CircleTopActionLayout, int fieldId) {
        // field id 0 means every field of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so hasPendingBindings reports true; for example flags of 0x2
                    // left by invalidateAll become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first under the lock, so a change arriving during the bind sets a
            // fresh flag instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the only work is flushing the include's
        // pending bindings.
        executeBindingsOn(circleTopActionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleTopActionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
