/*
 * Wraps the member_goods_item layout in typed, non-null view references. Either inflate overload
 * builds the tree and passes its root to bind, which looks up the four child views by id in a
 * fixed order and feeds them, with the root cast to FrameLayout, into the private constructor;
 * bind either returns a complete binding or throws.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MemberGoodsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final LinearLayout itemLayout;

    private MemberGoodsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
            @NonNull TextView daysTv, @NonNull TextView discountTv, @NonNull LinearLayout itemLayout) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.daysTv = daysTv;
        this.discountTv = discountTv;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for its layout params and never attaches, so root is
        // the layout's own root rather than the parent; a true attachToParent then requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.member_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberGoodsItemBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // Each step sets id and name before its lookup, so a break leaves them naming the first
        // missing view and later lookups never run.
        missingId: {
            id = R.id.amountTv;
            name = "amountTv";
            TextView amountTv = rootView.findViewById(id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.daysTv;
            name = "daysTv";
            TextView daysTv = rootView.findViewById(id);
            if (daysTv == null) {
                break missingId;
            }

            id = R.id.discount_tv;
            name = "discountTv";
            TextView discountTv = rootView.findViewById(id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.item_layout;
            name = "itemLayout";
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new MemberGoodsItemBinding((FrameLayout) rootView, amountTv, daysTv,
                    discountTv, itemLayout);
        }
        // The message uses the field name, so a missing R.id.discount_tv is reported as
        // discountTv.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
