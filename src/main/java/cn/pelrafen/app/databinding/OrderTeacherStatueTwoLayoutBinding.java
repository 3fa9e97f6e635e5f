/*
 * Gives typed access to the order_teacher_statue_two_layout tree: two fee text views, two images,
 * two tip texts and the nested order info section. Callers go through inflate, which creates the
 * views and forwards the root, or call bind directly on an existing tree. bind checks the seven
 * children by ID one after another and builds the binding only when all of them are present;
 * otherwise it throws an exception naming the first gap.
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

    public final class OrderTeacherStatueTwoLayoutBinding implements ViewBinding {
        /**
         * Root of the tree, returned by getRoot for callers to place on screen.
         */
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * Looked up under R.id.actul_fee; the field name is kept as it stands.
         */
        @NonNull
        public final TextView actulFee;

        @NonNull
        public final TextView backFee;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final ImageView dot2;

        /**
         * Nested binding over the included view found under R.id.order_info_layout.
         */
        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        @NonNull
        public final TextView tip1;

        @NonNull
        public final TextView tip2;

        /**
         * Only bind calls this, and it has already rejected any null lookup.
         */
        private OrderTeacherStatueTwoLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull TextView actulFee, @NonNull TextView backFee, @NonNull ImageView dot1,
                @NonNull ImageView dot2, @NonNull OrderInfoLayoutBinding orderInfoLayout,
                @NonNull TextView tip1, @NonNull TextView tip2) {
            this.rootView = rootView;
            this.actulFee = actulFee;
            this.backFee = backFee;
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
        public static OrderTeacherStatueTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent, leaving the root detached and without container layout
            // parameters.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The inflater never attaches the root here; addView below does that when
            // attachToParent is true, and in that case parent must be non-null.
            View root = inflater.inflate(R.layout.order_teacher_statue_two_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueTwoLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // Lookups run actulFee, backFee, dot1, dot2, orderInfoLayout, tip1, tip2; if
            // R.id.back_fee and R.id.tip_2 are both missing, the chain stops at the second step
            // and only "backFee" is reported.
            missingId: {
                missingId = "actulFee";
                TextView actulFee = rootView.findViewById(R.id.actul_fee);
                if (actulFee == null) {
                    break missingId;
                }

                missingId = "backFee";
                TextView backFee = rootView.findViewById(R.id.back_fee);
                if (backFee == null) {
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
                // The nested section is bound before the two tip views are checked.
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

                // All seven views are known to be non-null here; the cast still fails with
                // ClassCastException if the root is not a ConstraintLayout.
                return new OrderTeacherStatueTwoLayoutBinding((ConstraintLayout) rootView, actulFee,
                        backFee, dot1, dot2, binding_orderInfoLayout, tip1, tip2);
            }
            // The exception text carries missingId, for example "Missing required view with ID:
            // actulFee".
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
