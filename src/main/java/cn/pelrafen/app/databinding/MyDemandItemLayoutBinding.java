/*
 * Wraps the my_demand_item_layout tree in three non-null TextView references. inflate builds the
 * tree, and bind resolves the views in order, throwing on the first missing one and otherwise
 * casting the root to ConstraintLayout for the private constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MyDemandItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView statuTv;

    private MyDemandItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull TextView date, @NonNull TextView statuTv) {
        this.rootView = rootView;
        this.content = content;
        this.date = date;
        this.statuTv = statuTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDemandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDemandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as this layout's root; a true attachToParent
        // needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.my_demand_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDemandItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // id and name are set before each lookup so that a break carries the failing view's name
        // to the throw.
        missingId: {
            id = R.id.content;
            name = "content";
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            name = "date";
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.statuTv;
            name = "statuTv";
            TextView statuTv = rootView.findViewById(id);
            if (statuTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new MyDemandItemLayoutBinding((ConstraintLayout) rootView, content, date,
                    statuTv);
        }
        // Here the field and resource names match, so a missing R.id.statuTv reads "Missing
        // required view with ID: statuTv".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
