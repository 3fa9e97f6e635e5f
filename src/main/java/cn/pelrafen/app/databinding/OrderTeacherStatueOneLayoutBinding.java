/*
 * Wraps the order_teacher_statue_one_layout view tree in an object whose fields point directly at
 * its child views, so callers never search the tree themselves. An instance can only be obtained
 * through inflate or bind. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up every required child by ID and either returns a fully populated binding or
 * throws. The nested order info section is exposed as its own OrderInfoLayoutBinding, built inside
 * bind from the included view.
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

    public final class OrderTeacherStatueOneLayoutBinding implements ViewBinding {
        /**
         * Root of the inflated tree and the view callers place on screen; bind casts the root to
         * ConstraintLayout, so a layout with a different root type fails there with
         * ClassCastException.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final ImageView dot2;

        @NonNull
        public final TextView orderCancel;

        /**
         * Child binding for the included section, created in bind from the view found under
         * R.id.order_info_layout, so its views belong to this same tree.
         */
        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        @NonNull
        public final TextView tip1;

        @NonNull
        public final TextView tip2;

        /**
         * Private so that every instance comes from bind, which passes only views it has already
         * checked for null.
         */
        private OrderTeacherStatueOneLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull TextView orderCancel,
                @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView tip1,
                @NonNull TextView tip2) {
            this.rootView = rootView;
            this.dot1 = dot1;
            this.dot2 = dot2;
            this.orderCancel = orderCancel;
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
        public static OrderTeacherStatueOneLayoutBinding inflate(
                @NonNull LayoutInflater inflater) {
            // Passes no parent, so the root gets no layout parameters from a container and is
            // attached to nothing.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueOneLayoutBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent is used only to build layout parameters; attaching is always false here
            // and is done by addView below, so both paths end in the same bind call. A true
            // attachToParent needs a non-null parent.
            View root = inflater.inflate(R.layout.order_teacher_statue_one_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueOneLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // A break leaves missingId holding the first absent view, and the lookups after it
            // never run; for example, if R.id.dot1 is found but R.id.dot2 is not, the block exits
            // with missingId "dot2".
            missingId: {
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

                missingId = "orderCancel";
                TextView orderCancel = rootView.findViewById(R.id.order_cancel);
                if (orderCancel == null) {
                    break missingId;
                }

                missingId = "orderInfoLayout";
                View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
                if (orderInfoLayout == null) {
                    break missingId;
                }
                // The included view is wrapped before tip1 and tip2 are checked, so the nested
                // bind runs even when a later lookup then fails.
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

                return new OrderTeacherStatueOneLayoutBinding((ConstraintLayout) rootView, dot1, dot2,
                        orderCancel, binding_orderInfoLayout, tip1, tip2);
            }
            // Reached only through a break, for example with the message "Missing required view
            // with ID: dot2".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
