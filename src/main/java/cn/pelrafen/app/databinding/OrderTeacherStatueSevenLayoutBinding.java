/*
 * Binds the order_teacher_statue_seven_layout tree to typed fields: one image, one text view and
 * the nested order info section. inflate creates the views from the layout and passes the root to
 * bind. bind finds each child by ID in a fixed order and builds the binding only when all three
 * are present; otherwise it throws an exception naming the first one missing.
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

    public final class OrderTeacherStatueSevenLayoutBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        @NonNull
        public final TextView tip1;

        /**
         * Only bind calls this, after every lookup has succeeded, so no field is ever null.
         */
        private OrderTeacherStatueSevenLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView dot1, @NonNull OrderInfoLayoutBinding orderInfoLayout,
                @NonNull TextView tip1) {
            this.rootView = rootView;
            this.dot1 = dot1;
            this.orderInfoLayout = orderInfoLayout;
            this.tip1 = tip1;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static OrderTeacherStatueSevenLayoutBinding inflate(
                @NonNull LayoutInflater inflater) {
            // Without a parent, the inflated root has no layout parameters from a container until
            // the caller adds it somewhere.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueSevenLayoutBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The root is never attached by the inflater itself; addView below does that only when
            // asked, and it requires parent to be non-null in that case.
            View root = inflater.inflate(R.layout.order_teacher_statue_seven_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueSevenLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // With three lookups, the reported name is "dot1", "orderInfoLayout" or "tip1",
            // whichever is absent first in that order; a tree lacking both dot1 and tip1 reports
            // only "dot1".
            missingId: {
                missingId = "dot1";
                ImageView dot1 = rootView.findViewById(R.id.dot1);
                if (dot1 == null) {
                    break missingId;
                }

                missingId = "orderInfoLayout";
                View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
                if (orderInfoLayout == null) {
                    break missingId;
                }
                // The nested binding is created from the found view before tip1 is looked up.
                OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

                missingId = "tip1";
                TextView tip1 = rootView.findViewById(R.id.tip_1);
                if (tip1 == null) {
                    break missingId;
                }

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here instead of the missing-view exception.
                return new OrderTeacherStatueSevenLayoutBinding((ConstraintLayout) rootView, dot1,
                        binding_orderInfoLayout, tip1);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
