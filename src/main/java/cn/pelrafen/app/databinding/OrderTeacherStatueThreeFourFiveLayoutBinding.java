/*
 * Maps the order_teacher_statue_three_four_five_layout tree onto typed fields: an appeal text
 * view, two images, two tip texts and the nested order info section. Callers use inflate to build
 * the tree from the layout resource or bind to wrap an existing one; inflate ends by calling bind.
 * bind resolves each child by ID and returns a complete binding, or throws as soon as one ID is
 * not found.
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

    public final class OrderTeacherStatueThreeFourFiveLayoutBinding implements ViewBinding {
        /**
         * The layout's root, cast in bind; getRoot is the only way callers reach it.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final TextView appealTv;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final ImageView dot2;

        /**
         * Wraps the included view found under R.id.order_info_layout, giving access to its own
         * children through that nested binding.
         */
        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        @NonNull
        public final TextView tip1;

        @NonNull
        public final TextView tip2;

        /**
         * Reached only from bind after every lookup succeeded, so each field is set once to a
         * non-null view.
         */
        private OrderTeacherStatueThreeFourFiveLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull TextView appealTv, @NonNull ImageView dot1, @NonNull ImageView dot2,
                @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView tip1,
                @NonNull TextView tip2) {
            this.rootView = rootView;
            this.appealTv = appealTv;
            this.dot1 = dot1;
            this.dot2 = dot2;
            this.orderInfoLayout = orderInfoLayout;
            this.tip1 = tip1;
            this.tip2 = tip2;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static OrderTeacherStatueThreeFourFiveLayoutBinding inflate(
                @NonNull LayoutInflater inflater) {
            // Uses a null parent, so nothing is attached and no container layout parameters are
            // applied.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueThreeFourFiveLayoutBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent only shapes the root's layout parameters here; attaching, when requested,
            // happens below via addView, which needs a non-null parent.
            View root = inflater.inflate(R.layout.order_teacher_statue_three_four_five_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueThreeFourFiveLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // Lookups run appealTv, dot1, dot2, orderInfoLayout, tip1, tip2; a tree that has every
            // view except R.id.appeal_tv stops at the first step and reports "appealTv" without
            // looking for the others.
            missingId: {
                missingId = "appealTv";
                TextView appealTv = rootView.findViewById(R.id.appeal_tv);
                if (appealTv == null) {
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
                // Binding the nested section here means it is built even if tip1 or tip2 turns out
                // to be missing afterwards.
                OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

                missingId = "tip1";
                TextView tip1 = rootView.findViewById(R.id.tip_1);
                if (tip1 == null) {
                    break missingId;
                }

                missingId = "tip2";
                TextView tip2 = rootView.findViewById(R.id.tip_2);
                if (tip2 == null) {
                    break missingId;
                }

                // A root that is not a ConstraintLayout fails at this cast even when all six views
                // exist.
                return new OrderTeacherStatueThreeFourFiveLayoutBinding((ConstraintLayout) rootView,
                        appealTv, dot1, dot2, binding_orderInfoLayout, tip1, tip2);
            }
            // The message combines the fixed prefix with the field name, for example "Missing
            // required view with ID: tip2".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
