/*
 * Gives typed access to the views of order_teacher_statue_six_layout: two action-style text views,
 * two images, three tip texts and the nested order info section. inflate turns the layout resource
 * into views and passes the root to bind. bind checks all eight children by ID in a fixed order
 * and constructs the binding only if every one is found. If any lookup fails, bind throws an
 * exception naming the first absent field, so a caller either gets a complete binding or none.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

    public final class OrderTeacherStatueSixLayoutBinding implements ViewBinding {
        /**
         * Held privately and returned by getRoot; the other fields are all descendants of this
         * root.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final TextView appealTvSix;

        @NonNull
        public final TextView confirmBackfee;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final ImageView dot2;

        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        @NonNull
        public final TextView tip1;

        /**
         * Looked up under R.id.tip_11, a different ID from tip1's R.id.tip_1, so the two fields
         * refer to separate views.
         */
        @NonNull
        public final TextView tip11;

        @NonNull
        public final TextView tip2;

        /**
         * Private: instances exist only after bind has found all eight views.
         */
        private OrderTeacherStatueSixLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull TextView appealTvSix, @NonNull TextView confirmBackfee,
                @NonNull ImageView dot1, @NonNull ImageView dot2,
                @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView tip1,
                @NonNull TextView tip11, @NonNull TextView tip2) {
            this.rootView = rootView;
            this.appealTvSix = appealTvSix;
            this.confirmBackfee = confirmBackfee;
            this.dot1 = dot1;
            this.dot2 = dot2;
            this.orderInfoLayout = orderInfoLayout;
            this.tip1 = tip1;
            this.tip11 = tip11;
            this.tip2 = tip2;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static OrderTeacherStatueSixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // Equivalent to calling the three-argument form with a null parent and no attaching.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueSixLayoutBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The inflater never attaches the root; when attachToParent is true, addView below
            // does so, and that requires a non-null parent.
            View root = inflater.inflate(R.layout.order_teacher_statue_six_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueSixLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // The eight lookups run appealTvSix, confirmBackfee, dot1, dot2, orderInfoLayout,
            // tip1, tip11, tip2, and a break at any step skips the rest; if only R.id.tip_11 is
            // absent, the first six succeed and missingId ends as "tip11".
            missingId: {
                missingId = "appealTvSix";
                TextView appealTvSix = rootView.findViewById(R.id.appeal_tv_six);
                if (appealTvSix == null) {
                    break missingId;
                }

                missingId = "confirmBackfee";
                TextView confirmBackfee = rootView.findViewById(R.id.confirm_backfee);
                if (confirmBackfee == null) {
                    break missingId;
                }

                missingId = "dot1";
                ImageView dot1 = rootView.findViewById(R.id.dot1);
                if (dot1 == null) {
                    break missingId;
                }

                missingId = "dot2";
                ImageView dot2 = rootView.findViewById(R.id.dot2);
                if (dot2 == null) {
                    break missingId;
                }

                missingId = "orderInfoLayout";
                View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
                if (orderInfoLayout == null) {
                    break missingId;
                }
                // The included section is bound as soon as its view is found, before the three tip
                // views are checked.
                OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

                missingId = "tip1";
                TextView tip1 = rootView.findViewById(R.id.tip_1);
                if (tip1 == null) {
                    break missingId;
                }

                missingId = "tip11";
                TextView tip11 = rootView.findViewById(R.id.tip_11);
                if (tip11 == null) {
                    break missingId;
                }

                missingId = "tip2";
                TextView tip2 = rootView.findViewById(R.id.tip_2);
                if (tip2 == null) {
                    break missingId;
                }

                // All eight views were found at this point; the cast then requires the root to be
                // a ConstraintLayout, or ClassCastException is thrown.
                return new OrderTeacherStatueSixLayoutBinding((ConstraintLayout) rootView, appealTvSix,
                        confirmBackfee, dot1, dot2, binding_orderInfoLayout, tip1, tip11, tip2);
            }
            // Only a break reaches this line, so missingId always holds one of the eight field
            // names above.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
