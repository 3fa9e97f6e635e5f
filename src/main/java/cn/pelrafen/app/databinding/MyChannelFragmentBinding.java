/*
 * Wraps the my_channel_fragment layout: a RecyclerView, a SwipeRefreshLayout, and a bar exposed as
 * a nested LayoutSettingBarBinding. inflate hands the root to bind, which resolves the three ids
 * in order, throws on the first missing one, and otherwise casts the root to ConstraintLayout.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MyChannelFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listRv;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A binding, not a view; it is built by LayoutSettingBarBinding.bind from the view with id
     * toolsbar.
     */
    @NonNull
    public final LayoutSettingBarBinding toolsbar;

    private MyChannelFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listRv, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull LayoutSettingBarBinding toolsbar) {
        this.rootView = rootView;
        this.listRv = listRv;
        this.swipeRefresh = swipeRefresh;
        this.toolsbar = toolsbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is this layout's root; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.my_channel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyChannelFragmentBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            id = R.id.listRv;
            name = "listRv";
            RecyclerView listRv = rootView.findViewById(id);
            if (listRv == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            name = "swipeRefresh";
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolsbar;
            name = "toolsbar";
            // Only presence is checked here, as a plain View; typing its contents is left to
            // LayoutSettingBarBinding.bind, which is called only after this null check passes.
            View toolsbar = rootView.findViewById(id);
            if (toolsbar == null) {
                break missingId;
            }
            LayoutSettingBarBinding binding_toolsbar = LayoutSettingBarBinding.bind(toolsbar);

            return new MyChannelFragmentBinding((ConstraintLayout) rootView, listRv, swipeRefresh,
                    binding_toolsbar);
        }
        // name holds the field of the failed lookup; for example, a missing R.id.swipeRefresh
        // gives "Missing required view with ID: swipeRefresh".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
