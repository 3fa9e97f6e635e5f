/*
 * Wraps the my_demand_item2_layout tree in eight typed child references: five ImageViews, a
 * LinearLayout, a TextView and a FrameLayout. inflate passes the inflated root to bind, which
 * resolves ids from both the app's R and com.pelrafen.chatim.R in one fixed sequence. It throws on
 * the first view findViewById cannot find, and otherwise casts the root to ConstraintLayout for
 * the private constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MyDemandItem2LayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView accountGender;

    @NonNull
    public final ImageView accountProfile;

    @NonNull
    public final LinearLayout demandCourse;

    @NonNull
    public final TextView farTv;

    @NonNull
    public final FrameLayout headerImgLayout;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    /**
     * Private, so instances exist only through bind, which has null-checked every argument.
     */
    private MyDemandItem2LayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
            @NonNull LinearLayout demandCourse, @NonNull TextView farTv,
            @NonNull FrameLayout headerImgLayout, @NonNull ImageView iv0, @NonNull ImageView iv1,
            @NonNull ImageView iv2) {
        this.rootView = rootView;
        this.accountGender = accountGender;
        this.accountProfile = accountProfile;
        this.demandCourse = demandCourse;
        this.farTv = farTv;
        this.headerImgLayout = headerImgLayout;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDemandItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDemandItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot false keeps root as this
        // layout's root, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.my_demand_item2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDemandItem2LayoutBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // Each step stores its id and field name first; a null result breaks out with those values
        // intact, so the exception names the first missing view and no later lookup runs.
        missingId: {
            id = R.id.account_gender;
            name = "accountGender";
            ImageView accountGender = rootView.findViewById(id);
            if (accountGender == null) {
                break missingId;
            }

            // This id comes from com.pelrafen.chatim.R. Renaming or removing it in that package
            // breaks compilation here, not just the lookup.
            id = com.pelrafen.chatim.R.id.account_profile;
            // A failure here reports accountProfile, and the message does not show which R class
            // supplied the id.
            name = "accountProfile";
            ImageView accountProfile = rootView.findViewById(id);
            if (accountProfile == null) {
                break missingId;
            }

            id = R.id.demand_course;
            name = "demandCourse";
            LinearLayout demandCourse = rootView.findViewById(id);
            if (demandCourse == null) {
                break missingId;
            }

            id = R.id.far_tv;
            name = "farTv";
            TextView farTv = rootView.findViewById(id);
            if (farTv == null) {
                break missingId;
            }

            // Like account_profile, this id is resolved from com.pelrafen.chatim.R, so the layout
            // must use that exact id.
            id = com.pelrafen.chatim.R.id.header_img_layout;
            name = "headerImgLayout";
            FrameLayout headerImgLayout = rootView.findViewById(id);
            if (headerImgLayout == null) {
                break missingId;
            }

            // iv0, iv1 and iv2 are three distinct ids, checked in that order, so all three must
            // exist in the layout.
            id = R.id.iv0;
            name = "iv0";
            ImageView iv0 = rootView.findViewById(id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv1;
            name = "iv1";
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            name = "iv2";
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after every lookup has succeeded.
            return new MyDemandItem2LayoutBinding((ConstraintLayout) rootView, accountGender,
                    accountProfile, demandCourse, farTv, headerImgLayout, iv0, iv1, iv2);
        }
        // For example, a layout without R.id.far_tv fails with "Missing required view with ID:
        // farTv".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
