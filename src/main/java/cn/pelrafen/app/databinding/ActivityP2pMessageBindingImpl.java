/*
 * Supplies the concrete binding for activity_p2p_message. A static table maps each view id to a
 * slot, mapBindings walks the tree once to fill a ten-slot array, and the constructor casts the
 * slots into the superclass fields. The layout declares no variables or observed fields, so
 * executeBindings has nothing to write and only clears the dirty flags that invalidateAll sets.
 */
package cn.pelrafen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public class ActivityP2pMessageBindingImpl extends ActivityP2pMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the first
   * invalidateAll; reads and writes are synchronized on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers here must match the indices the constructor reads. Slot 0 is absent from the
    // table because the root view fills it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p2pMessage, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.unreadCount, 4);
    sViewsWithIds.put(R.id.userName, 5);
    sViewsWithIds.put(R.id.customTv, 6);
    sViewsWithIds.put(R.id.identity_tv, 7);
    sViewsWithIds.put(R.id.toolMore, 8);
    sViewsWithIds.put(R.id.p2p_chat_content, 9);
  }

  public ActivityP2pMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityP2pMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // rootContent is bindings[0], the root itself. Its tag is cleared, then setRootTag stores this
    // binding on the root so a later bind on the same view can find it.
    this.rootContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; requestRebind then schedules a pass that ends in
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Only resets the flags, so after a pass hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
