/*
 * Shows a finished order together with a star rating and a grid of selectable tags for rating the
 * teacher. The five-argument updateOrderView loads an earlier rating and tag list and redraws the
 * grid. Once it has set orderVm, each rating-bar change and tag click sends
 * orderVm.commentOrderParents with the current star count and selected tags. selectLables is
 * shared by the tag adapter, the rating listener and skipRate, so every send uses the same
 * selection. skipRate asks orderVm for a skip only when nothing was rated.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;
import cn.pelrafen.app.vm.OrderVm;

import com.base.library.base.CommonAdapterRV;
import com.base.library.base.ViewHolderRV;
import com.base.library.util.TimeFormat;
import com.blankj.utilcode.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

//完成;
public class OrderStudentStatueNineTenElevenView extends OrderBaseView {

    private RecyclerView label_list;
    private RatingBar ratingbar;
    /**
     * Star count sent with each comment; set from the rating bar (truncated to int) or from the
     * loaded rating.
     */
    private int star;
    /**
     * Tags from an earlier rating; replaced by the lables argument of the five-argument
     * updateOrderView, so it holds whatever reference the caller passes, including null.
     */
    private ArrayList<String>  ratedList = new ArrayList<>();
    private ArrayList<String>  selectLables = new ArrayList<>();

    private CommonAdapterRV<String> commonAdapterRV;
    private TextView rate_tilte;
    private int otherSizeUid =-1;
    /**
     * Star count loaded with the order; initData applies it to the rating bar, and skipRate treats
     * 0 or less as no rating.
     */
    private int ratedStarNum;
    private TextView rateConfirmTv;
    /**
     * Null until the five-argument updateOrderView runs; while it is null, rating and tag changes
     * update local state but send nothing.
     */
    private OrderVm orderVm;

    public OrderStudentStatueNineTenElevenView(Context context) {
        super(context);
    }

    public OrderStudentStatueNineTenElevenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_nine_ten_eleven_layout;
    }

    @Override
    public void initData() {
        if(ratingbar!=null) {
            ratingbar.setRating(ratedStarNum);
        }
    }

    @Override
    public void initView() {

        label_list = view.findViewById(R.id.label_list);
        ratingbar = view.findViewById(R.id.ratingbar);
        rate_tilte = view.findViewById(R.id.rate_tilte);

        GridLayoutManager manager = new GridLayoutManager(getContext(),3);

        List<String> list = ArrayUtils.asList(getResources().getStringArray(R.array.oder_rate_label));
        commonAdapterRV = new CommonAdapterRV<String>(getContext(),list,R.layout.order_rate_label_item){
            @Override
            public void onBindViewHolder(ViewHolderRV holder, int position) {
                // Binds through convert using the full string-array list, so each position maps to
                // one label from oder_rate_label.
                convert(holder,list.get(position));
            }

            @Override
            public void convert(ViewHolderRV holder, String label) {

                CheckedTextView labelTv = holder.itemView.findViewById(R.id.login_label);
                labelTv.setText(label);

                // When loaded tags exist, each label found in them is checked and copied once into
                // selectLables, so a later send still includes it; labels not in them are
                // unchecked.
                if(ratedList!=null && !ratedList.isEmpty()){
                    if (ratedList.contains(label)){
                        labelTv.setChecked(true);
                        if(!selectLables.contains(label)){
                            selectLables.add(label);
                        }
                    }
                    else{
                        labelTv.setChecked(false);
                    }
                }
                labelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click flips the check, mirrors it into selectLables, then sends the
                        // whole selection with the current star: with star 4 and tags A and B
                        // selected, unchecking B sends 4 and [A].
                        labelTv.setChecked(!labelTv.isChecked());
                        if(labelTv.isChecked()){
                            if(!selectLables.contains(label)){
                                selectLables.add(label);
                            }
                        }else{
                            selectLables.remove(label);
                        }
                        if(orderVm !=null){
                            orderVm.commentOrderParents(orderDataEnity.getId().toString(), ""+star, selectLables);
                            ToastUtil.getInstance()._long(OrderStudentStatueNineTenElevenView.this.context,"评论成功");
                        }
                    }

                });

            }
        };

        label_list.setLayoutManager(manager);
        label_list.setAdapter(commonAdapterRV);
        commonAdapterRV.notifyDataSetChanged();

        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is truncated, so 3.5 becomes 3.
                star = (int)v;

                if(orderVm !=null){
                    orderVm.commentOrderParents(orderDataEnity.getId().toString(), ""+star, selectLables);
                }
            }
        });

    }



    @Override
    public void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {

        this.orderDataEnity = orderDataEnity;

        if(this.orderDataEnity == null){

            return;
        }


        orderNum.setText(""+orderDataEnity.getOrder_number());
        feeNum.setText(orderDataEnity.getFee()+"元");
        // This state shows the total fee rather than the deposit or disparity, so the fee label is
        // renamed to match.
        fee_num_label.setText("总费用");

        statueTv.setText("已完成");
        if(orderDataEnity.getTeacher() !=null){
            personName.setText(orderDataEnity.getTeacher().getNickname());
            rate_tilte.setText("对"+orderDataEnity.getTeacher().getNickname() +"的评价");
        }else{
            rate_tilte.setText("对老师的评价");
            personName.setText("");
        }
        statueTv.setText("已完成");

        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));

    }


    /**
     * Full load for this state: runs the one-argument update, stores the earlier star and tags,
     * refreshes the grid so convert re-checks them, and sets the rating bar.
     */
    public void updateOrderView(OrderDataEnity orderDataEnity,OrderVm orderVm,int star,ArrayList<String> lables,int uid) {

        this.orderDataEnity = orderDataEnity;

        if(this.orderDataEnity == null){
            return;
        }

        updateOrderView(orderDataEnity);

        this.orderNum.setText("" + orderDataEnity.getOrder_number());
        otherSizeUid = otherSizeUid;
        this.feeNum.setText(orderDataEnity.getFee()+"元");


        if(orderDataEnity.getTeacher() !=null){
            personName.setText(orderDataEnity.getTeacher().getNickname());
            rate_tilte.setText("对"+orderDataEnity.getTeacher().getNickname() +"的评价");
        }else{
            personName.setText("");
        }
        statueTv.setText("已完成");

        this.star = star;
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));

        // ratedStarNum keeps the loaded value for skipRate and initData, while star may later
        // change with the bar.
        ratedStarNum = star;
        ratedList = lables;
        if(commonAdapterRV!=null) {
            // Rebinding makes convert apply the new ratedList and fill selectLables.
            commonAdapterRV.notifyDataSetChanged();
        }
        this.orderVm = null;
        if(ratingbar!=null) {
            ratingbar.setRating(star);
        }

        // Set after the one-argument update, so only this path shows the completion-time label.
        teacheTimeLabel.setText("完成时间");

        // orderVm is cleared before and assigned after it, so the setRating above never sends a
        // comment through the rating listener.
        this.orderVm = orderVm;
    }

    public void skipRate(){
        // A skip is sent only when no star was loaded (-1 or 0), no tag is selected and orderVm
        // has been set.
        if(ratedStarNum<=0 && orderVm!=null && selectLables.size() == 0) {

            orderVm.guarDianSkipComment(orderDataEnity.getId().toString());

        }

    }
}
