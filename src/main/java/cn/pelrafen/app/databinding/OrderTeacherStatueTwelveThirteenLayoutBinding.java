/*
 * Binds the order_teacher_statue_twelve_thirteen_layout tree to three typed fields: an image, a
 * result text view and the nested order info section. inflate builds the views from the layout and
 * passes the root to bind. bind resolves the three children by ID in order and returns the binding
 * only when all of them exist; otherwise it throws with the name of the first missing one.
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

    public final class OrderTeacherStatueTwelveThirteenLayoutBinding implements ViewBinding {
        /**
         * Root of the tree, typed as ConstraintLayout by the cast in bind.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final ImageView dot1;

        @NonNull
        public final OrderInfoLayoutBinding orderInfoLayout;

        /**
         * The only text view in this layout, looked up under R.id.result_tv.
         */
        @NonNull
        public final TextView resultTv;

        /**
         * Private so that the three view fields are always the ones bind found and checked.
         */
        private OrderTeacherStatueTwelveThirteenLayoutBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView dot1, @NonNull OrderInfoLayoutBinding orderInfoLayout,
                @NonNull TextView resultTv) {
            this.rootView = rootView;
            this.dot1 = dot1;
            this.orderInfoLayout = orderInfoLayout;
            this.resultTv = resultTv;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static OrderTeacherStatueTwelveThirteenLayoutBinding inflate(
                @NonNull LayoutInflater inflater) {
            // Shortcut for inflating with no parent and no attaching.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static OrderTeacherStatueTwelveThirteenLayoutBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToParent is handled below rather than by the inflater; when it is true, parent
            // must not be null.
            View root = inflater.inflate(R.layout.order_teacher_statue_twelve_thirteen_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static OrderTeacherStatueTwelveThirteenLayoutBinding bind(@NonNull View rootView) {
            // Holds the field name of the view currently being looked up
            String missingId;
            // The three checks run dot1, orderInfoLayout, resultTv; if the order info view is
            // absent, resultTv is never looked up and the name reported is "orderInfoLayout".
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
                // Creates the nested binding from the found view before resultTv is checked.
                OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

                missingId = "resultTv";
                TextView resultTv = rootView.findViewById(R.id.result_tv);
                if (resultTv == null) {
                    break missingId;
                }

                // Requires the root to be a ConstraintLayout, otherwise ClassCastException is
                // thrown here.
                return new OrderTeacherStatueTwelveThirteenLayoutBinding((ConstraintLayout) rootView, dot1,
                        binding_orderInfoLayout, resultTv);
            }
            // Only reached after a break, with missingId set to the step that failed.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
