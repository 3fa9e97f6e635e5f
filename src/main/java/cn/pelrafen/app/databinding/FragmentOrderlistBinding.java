/*
 * Gives typed references to the views of the fragment_orderlist layout, whose root is a
 * SwipeRefreshLayout. The inflate methods inflate the layout, optionally add it to a parent and
 * call bind. bind finds the list, the refresh layout and the title bar view by id in that order
 * and wraps the bar in a LayoutSettingBarBinding. It throws a NullPointerException naming the
 * first one it cannot find.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentOrderlistBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView orderListRv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the nested binding built from the view with id tilteBar, not the view itself.
     */
    @NonNull
    public final LayoutSettingBarBinding tilteBar;

    private FragmentOrderlistBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView orderListRv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LayoutSettingBarBinding tilteBar) {
        this.rootView = rootView;
        this.orderListRv = orderListRv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tilteBar = tilteBar;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned root is the layout's own root; the
        // parent, if any, only supplies LayoutParams until addView below, which then needs it
        // non-null.
        View root = inflater.inflate(R.layout.fragment_orderlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderlistBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        missingId: {
            id = R.id.order_list_rv;
            missingName = "orderListRv";
            RecyclerView orderListRv = rootView.findViewById(id);
            if (orderListRv == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            missingName = "swipeRefreshLayout";
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tilteBar;
            missingName = "tilteBar";
            View tilteBar = rootView.findViewById(id);
            if (tilteBar == null) {
                break missingId;
            }
            LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

            // rootView is cast after all lookups, so a missing child is reported before a root
            // that is not a SwipeRefreshLayout fails with ClassCastException.
            return new FragmentOrderlistBinding((SwipeRefreshLayout) rootView, orderListRv,
                    swipeRefreshLayout, binding_tilteBar);
        }
        // Only reached by a break; missingName names the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
