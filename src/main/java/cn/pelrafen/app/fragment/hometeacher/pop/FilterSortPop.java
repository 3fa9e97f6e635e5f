/*
 * A dropdown filter popup with three parts: a single-choice sex row, a multi-choice identity tag
 * group and a summary of the courses already picked. The constructor keeps the caller's list
 * objects and appends the default options to them. onCreate binds the views and wires adapters
 * that only flip the checked flags on those shared items, so the caller reads the selection from
 * its own lists. The confirm and course buttons set isClickConfirm, notify the callback and
 * dismiss, and onDismiss branches on that flag. resetUi and refreshUi act only once onCreate has
 * bound the views.
 */
package cn.pelrafen.app.fragment.hometeacher.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrafen.app.App;
import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.ProfessionsEnity;
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem;
import cn.pelrafen.app.util.LiangShiUser;

import com.base.library.base.CommonAdapterRV;
import com.base.library.base.ViewHolderRV;
import com.base.library.flowLayout.FlowLayout;
import com.base.library.flowLayout.TagAdapter;
import com.base.library.flowLayout.TagFlowLayout;
import com.base.library.util.Utils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FilterSortPop extends PartShadowPopupView  implements View.OnClickListener {

    private Context context;
    private ArrayList<TeacherPopChooseItem> sexList = new ArrayList<>();
    private ArrayList<TeacherPopChooseItem> identityList = new ArrayList<>();
    private TagFlowLayout identitytag_layout;
    /**
     * Replaced by the caller's list in the constructor, so a reset clears the caller's course
     * selection as well.
     */
    private CopyOnWriteArrayList<String> selectCourseChooseItemList = new CopyOnWriteArrayList<>();
    /**
     * After setSelectedCourseData runs it holds either nothing or just the first selected course.
     */
    private CopyOnWriteArrayList<String> showCourseChooseItemList = new CopyOnWriteArrayList<>();
    private TextView select_course_tv;
    private TextView confirm_tv;
    private TextView resetTv;
    private RecyclerView sex_rv;
    private LayoutInflater layoutInflater;
    /**
     * Set by the two buttons before they call dismiss, so onDismiss can tell a button close from
     * any other close; onDismiss clears it again.
     */
    private boolean isClickConfirm = false;
    private TextView choose_course;
    protected PopWindowClickCallBack popWindowClickCallBack;
    public FilterSortPop(Context context, ArrayList<TeacherPopChooseItem>sexList,
                         ArrayList<TeacherPopChooseItem> identityList,
                         CopyOnWriteArrayList<String> selectCourseChooseItemList,
                         PopWindowClickCallBack popWindowClickCallBack) {
        super(context);
        this.context = context;
        this.sexList=sexList;
        this.identityList = identityList;
        this.selectCourseChooseItemList = selectCourseChooseItemList;
        this.popWindowClickCallBack = popWindowClickCallBack;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs before any view exists, so it only fills the lists.
        initData();
    }

    /**
     * This field initializer runs after super(context) and before the rest of the constructor
     * body, so the key is already set when initData reads it.
     */
    String KEY_IDENTIFY = "key_identify";

    /**
     * Appends to the lists it was given and does not clear them first. The identity click handler
     * and reset treat index 0 as the "不限" entry, which holds only when the caller passes an empty
     * identityList.
     */
    private void initData() {
        sexList.add(new TeacherPopChooseItem("0","不限",false));
        sexList.add(new TeacherPopChooseItem("1","男",false));
        sexList.add(new TeacherPopChooseItem("2","女",false));

        identityList.add(new TeacherPopChooseItem("0","不限",false));

        HashMap<String, Object> hashMap = App.Companion.getGolabelmap();
        // With no entry under this key, the identity group holds only "不限". A stored value that is
        // not an ArrayList of ProfessionsEnity fails with ClassCastException.
        if(hashMap.get(KEY_IDENTIFY) != null){
            ArrayList<ProfessionsEnity> identityNameList = (ArrayList<ProfessionsEnity>) hashMap.
                    get(KEY_IDENTIFY);
            for(ProfessionsEnity p : identityNameList){
                // The profession's value becomes the item id and its name becomes the label shown
                // on the tag.
                identityList.add(new TeacherPopChooseItem(p.getValue(),p.getName(),false));
            }
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        select_course_tv = findViewById(R.id.select_course_tv);
        identitytag_layout = findViewById(R.id.identitytag_layout);
        sex_rv = findViewById(R.id.sex_rv);
        resetTv = findViewById(R.id.reset_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        choose_course = findViewById(R.id.choose_course);

        confirm_tv.setOnClickListener(this);
        choose_course.setOnClickListener(this);

        // Has to run after the findViewById calls above, because it writes to select_course_tv.
        setSelectedCourseData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sex_rv.setLayoutManager(linearLayoutManager);
        CommonAdapterRV<TeacherPopChooseItem> sexAdapter = new CommonAdapterRV<TeacherPopChooseItem>(getContext(),
                sexList,R.layout.filter_item_teach_type) {
            @Override
            public void convert(ViewHolderRV holder, TeacherPopChooseItem data) {
                final TeacherPopChooseItem teacherPopChooseItem = data;
                CheckedTextView nameTv = (CheckedTextView) holder.getView(R.id.login_label);
                nameTv.setText(teacherPopChooseItem.getName());
                nameTv.setChecked(teacherPopChooseItem.isChecked());
                nameTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every item is cleared first, but the tapped view still shows its old
                        // state. So tapping the checked item leaves nothing checked, and tapping
                        // an unchecked one leaves only that item checked; notifyDataSetChanged
                        // then redraws the others.
                        for(TeacherPopChooseItem item : sexList){
                            item.setChecked(false);
                        }
                        nameTv.setChecked(!nameTv.isChecked());
                        teacherPopChooseItem.setChecked(nameTv.isChecked());
                        notifyDataSetChanged();

                    }
                });
            }

            @Override
            public void onBindViewHolder(ViewHolderRV holder, int position, List payloadList) {
                super.onBindViewHolder(holder, position, payloadList);
            }
        };
        sex_rv.setAdapter(sexAdapter);


        TagAdapter tagAdapter = new TagAdapter<TeacherPopChooseItem>(identityList) {
            @Override public View getView(FlowLayout parent, int position, final TeacherPopChooseItem teacherPopChooseItem) {
                View view = layoutInflater.inflate(R.layout.item_identify_type, identitytag_layout, false);
                final CheckedTextView checkedTextView = view.findViewById(R.id.login_label);
                checkedTextView.setChecked(teacherPopChooseItem.isChecked());
                checkedTextView.setText(teacherPopChooseItem.getName());
                checkedTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The match is on the displayed text. Tapping "不限" always leaves it
                        // checked and all others cleared. Any other tag toggles itself and clears
                        // "不限", so several identities can be checked together; notifyDataChanged
                        // rebuilds the tag views.
                        if(checkedTextView.getText().equals("不限")){
                            for(int i = 1; i < identityList.size() ; i++){
                                identityList.get(i).setChecked(false);
                            }
                            identityList.get(0).setChecked(true);
                        }else{
                            identityList.get(0).setChecked(false);
                            checkedTextView.setChecked(!checkedTextView.isChecked());
                            teacherPopChooseItem.setChecked(checkedTextView.isChecked());
                        }
                        notifyDataChanged();
                    }
                });
                return view;
            }
        };
        identitytag_layout.setAdapter(tagAdapter);


        resetTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both course lists are cleared in place, so the caller holding
                // selectCourseChooseItemList sees an empty selection.
                if(showCourseChooseItemList != null){
                    showCourseChooseItemList.clear();
                }

                if(selectCourseChooseItemList != null){
                    selectCourseChooseItemList.clear();
                }

                select_course_tv.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                select_course_tv.setText("如需指定项目请点击");
                select_course_tv.setTextColor(ContextCompat.getColor(context,R.color.grey_666666));

                for(TeacherPopChooseItem item : sexList){
                    item.setChecked(false);
                }
                // This also clears "不限", so after a reset no identity is checked at all.
                for(TeacherPopChooseItem item : identityList){
                    item.setChecked(false);
                }

                sex_rv.getAdapter().notifyDataSetChanged();
                // Setting the same adapter again makes the tag layout rebuild every tag from
                // identityList.
                TagAdapter tagAdapter = identitytag_layout.getAdapter();
                tagAdapter.setDatas(identityList);
                identitytag_layout.setAdapter(tagAdapter);
            }
        });
    }

    /**
     * Example: with ["A","B","C"] selected the label reads "A等3项" in green, left-aligned; with
     * ["A"] it reads "A"; with an empty list it shows the grey, right-aligned prompt.
     */
    public void setSelectedCourseData(){
        if(selectCourseChooseItemList.size() >= 1){
            if(showCourseChooseItemList != null){
                showCourseChooseItemList.clear();
            }
            showCourseChooseItemList.add(selectCourseChooseItemList.get(0));
            String contentStr = "";
            if(selectCourseChooseItemList.size() == 1){
                contentStr += showCourseChooseItemList.get(0);
            }else{
                contentStr = showCourseChooseItemList.get(0) + "等" + selectCourseChooseItemList.size() + "项";
            }
            select_course_tv.setTextColor(ContextCompat.getColor(context,R.color.chat_green));
            select_course_tv.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            select_course_tv.setText(contentStr);
        }else{
            if(showCourseChooseItemList != null){
                showCourseChooseItemList.clear();
            }
            select_course_tv.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            select_course_tv.setText("如需指定项目请点击");
            select_course_tv.setTextColor(ContextCompat.getColor(context,R.color.grey_666666));
        }
    }

    @Override protected int getImplLayoutId() {
        return R.layout.pop_filter_layout;
    }

    @Override protected void onShow() {
        super.onShow();
        // The context must be an Activity or this cast throws; the dim goes from 1 to 0.5 on show.
        Utils.dimBackground((Activity)context,1,0.5f);
    }

    @Override protected void onDismiss() {
        super.onDismiss();
        // Clearing the flag here means the next show starts as a non-button close unless a button
        // is tapped again.
        if(isClickConfirm){
            //已点击确定按钮
            isClickConfirm = false;
        }else{
            //直接敲销DialogView
            //判断是否登录
            if(LiangShiUser.INSTANCE.isLogin()){
                //判断是否设置身份
                LiangShiUser.INSTANCE.isTeacher(
                        LiangShiUser.INSTANCE.getUserEntity());
            }
        }
        // Reverses the dim from onShow, going from 0.5 back to 1.
        Utils.dimBackground((Activity)context,0.5f,1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_course:
                // The flag is set before dismiss so onDismiss sees it; the callback runs while the
                // popup is still showing.
                isClickConfirm = true;
                if(popWindowClickCallBack != null){
                    // The view id is passed as the second argument, so callers tell the two
                    // buttons apart by id.
                    popWindowClickCallBack.onClickCallBack(v,v.getId());
                }
                dismiss();
                break;
            case R.id.confirm_tv:
                isClickConfirm = true;
                if(popWindowClickCallBack != null){
                    popWindowClickCallBack.onClickCallBack(v,v.getId());
                }
                dismiss();
                break;
        }
    }

    /**
     * Reuses the reset button's click handler. Before onCreate, resetTv is null and nothing
     * happens.
     */
    public void resetUi(){
        if(resetTv != null){
            resetTv.performClick();
        }

    }

    /**
     * Redraws both option groups from their lists after outside code changes the checked flags;
     * before onCreate it does nothing.
     */
    public void refreshUi(){
        if(sex_rv != null){
            sex_rv.getAdapter().notifyDataSetChanged();
        }
        if(identitytag_layout != null){
            identitytag_layout.getAdapter().notifyDataChanged();
        }
        if(sex_rv != null){
            sex_rv.getAdapter().notifyDataSetChanged();
        }
    }
}
