/*
 * Shows a centered popup where the user picks filter options for sex, identity and teaching form,
 * and sees a preview of the selected courses. The constructor keeps the caller's lists and appends
 * fixed options to them, so choices made in the popup are written into objects the caller also
 * holds. onCreate binds the views and adapters, and each tap flips an item's checked flag and
 * redraws its list. The course, confirm and filter buttons pass the tapped view to the
 * PopWindowClickCallBack, while refreshUi, setSelectedCourseData and the tip setters let the
 * caller push changes back in while the popup is open.
 */
package cn.pelrafen.app.fragment.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.model.CourseChooseItem;
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem;
import cn.pelrafen.app.fragment.hometeacher.pop.PopWindowClickCallBack;

import com.base.library.base.CommonAdapterRV;
import com.base.library.base.ViewHolderRV;
import com.base.library.flowLayout.FlowLayout;
import com.base.library.flowLayout.TagAdapter;
import com.base.library.flowLayout.TagFlowLayout;
import com.base.library.util.Utils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CustomerFilterSortPop extends CenterPopupView implements View.OnClickListener {

    /**
     * Must be an Activity: onShow and onDismiss cast it to Activity for dimming, so any other
     * Context type fails there with a ClassCastException.
     */
    private Context context;
    private RecyclerView select_course_rv, sex_rv,form_rv;
    private ArrayList<TeacherPopChooseItem> sexList = new ArrayList<>();
    private ArrayList<TeacherPopChooseItem> identityList = new ArrayList<>();
    private ArrayList<TeacherPopChooseItem> teachFormList = new ArrayList<>();
    /**
     * Same list object the caller passed in; the caller can change it and then call
     * setSelectedCourseData to redraw the course preview.
     */
    private CopyOnWriteArrayList<CourseChooseItem> selectCourseChooseItemList = new CopyOnWriteArrayList<>();
    /**
     * Backs the course preview row and holds at most one item, the first entry of
     * selectCourseChooseItemList.
     */
    private CopyOnWriteArrayList<CourseChooseItem> showCourseChooseItemList = new CopyOnWriteArrayList<>();
    protected PopWindowClickCallBack popWindowClickCallBack;
    private ImageView more_iv;
    private TextView confirm_tv,choose_course;
    private LayoutInflater layoutInflater;
    private TagFlowLayout identitytag_layout;
    private TextView filterTv;
    private ConstraintLayout tip_layout;
    private TextView tipTv;

    public CustomerFilterSortPop(Context context, ArrayList<TeacherPopChooseItem> sexList,
                                 ArrayList<TeacherPopChooseItem> identityList,ArrayList<TeacherPopChooseItem> teachFormList,
                                 CopyOnWriteArrayList<CourseChooseItem> selectCourseChooseItemList,
                                  PopWindowClickCallBack popWindowClickCallBack) {
        super(context);
        this.context = context;
        // The lists are kept by reference, not copied, so the entries initData adds and every
        // checked flag set later are visible to the caller through its own lists.
        this.sexList = sexList;
        this.identityList = identityList;
        this.teachFormList = teachFormList;
        this.selectCourseChooseItemList = selectCourseChooseItemList;
        this.popWindowClickCallBack = popWindowClickCallBack;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs on every construction, so passing lists that already hold entries, such as ones
        // reused from an earlier popup, leaves duplicate options; a null list throws here.
        initData();
    }

    /**
     * Fills the three option lists with fixed id and label pairs, all unchecked. In the sex and
     * identity lists the first entry, id "0", is the "不限" option that the click handlers treat
     * specially by its position and label.
     */
    private void initData() {
        sexList.add(new TeacherPopChooseItem("0","不限",false));
        sexList.add(new TeacherPopChooseItem("1","男",false));
        sexList.add(new TeacherPopChooseItem("2","女",false));

        identityList.add(new TeacherPopChooseItem("0","不限",false));
        identityList.add(new TeacherPopChooseItem("2","陪练",false));
        identityList.add(new TeacherPopChooseItem("1","在校大学生",false));
        identityList.add(new TeacherPopChooseItem("5","外教",false));
        identityList.add(new TeacherPopChooseItem("3","毕业生",false));
        identityList.add(new TeacherPopChooseItem("4","教育行业人员",false));
        teachFormList.add(new TeacherPopChooseItem("1","上门",false));
        teachFormList.add(new TeacherPopChooseItem("2","线上",false));
        teachFormList.add(new TeacherPopChooseItem("3","陪练场地",false));
        teachFormList.add(new TeacherPopChooseItem("4","住家",false));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_customer_filter_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        select_course_rv = findViewById(R.id.select_course_rv);
        identitytag_layout = findViewById(R.id.identitytag_layout);
        sex_rv = findViewById(R.id.sex_rv);
        more_iv = findViewById(R.id.more_iv);
        form_rv = findViewById(R.id.form_rv);
        filterTv = findViewById(R.id.filter_tv);
        confirm_tv = findViewById(R.id.confirm_tv);
        choose_course = findViewById(R.id.choose_course);
        tip_layout = findViewById(R.id.tip_layout);
        tipTv = findViewById(R.id.tipTv);
        confirm_tv.setOnClickListener(this);
        choose_course.setOnClickListener(this);

        // Needs select_course_rv and more_iv, so it can only run after the findViewById calls
        // above.
        setSelectedCourseData();

        filterTv.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sex_rv.setLayoutManager(linearLayoutManager);
        sex_rv.setAdapter(new CommonAdapterRV(getContext(), sexList, R.layout.filter_item_teach_type) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }

            @Override
            public void convert(ViewHolderRV holder, Object item) {
                TeacherPopChooseItem teacherPopChooseItem = (TeacherPopChooseItem) item;
                CheckedTextView nameTv = (CheckedTextView) holder.getView(R.id.login_label);
                nameTv.setText(teacherPopChooseItem.getName());
                nameTv.setChecked(teacherPopChooseItem.isChecked());
                nameTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //不限，只可选一项，多选的话不需要这段代码
                        for (TeacherPopChooseItem item : sexList) {
                            item.setChecked(false);
                        }
                        // The view still shows the tapped row's state from before the loop, so
                        // tapping an unchecked row leaves only that row checked, and tapping the
                        // checked row leaves none checked. Example: "男" checked, tap "女": the loop
                        // clears both, the "女" view was unchecked so it flips to checked, and only
                        // "女" ends up true.
                        nameTv.setChecked(!nameTv.isChecked());
                        teacherPopChooseItem.setChecked(nameTv.isChecked());
                        // Redraws every row so the rows cleared by the loop also lose their
                        // checked look, not just the tapped one.
                        notifyDataSetChanged();
                    }
                });
            }
        });

        form_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        form_rv.setAdapter(new CommonAdapterRV(getContext(), teachFormList, R.layout.filter_item_teach_type) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }

            @Override
            public void convert(ViewHolderRV holder, Object item) {
                TeacherPopChooseItem teacherPopChooseItem = (TeacherPopChooseItem) item;
                CheckedTextView nameTv = (CheckedTextView) holder.getView(R.id.login_label);
                nameTv.setText(teacherPopChooseItem.getName());
                nameTv.setChecked(teacherPopChooseItem.isChecked());
                nameTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Matches on the displayed label, not the id. The label branch unchecks
                        // entries from index 1 on and forces index 0 on; every other row toggles
                        // on its own, so several teaching forms can be checked together.
                        if (nameTv.getText().equals("不限")) {
                            for (int i = 1;i < teachFormList.size();i++) {
                                teachFormList.get(i).setChecked(false);
                            }
                            teachFormList.get(0).setChecked(true);
                        }else {
                            nameTv.setChecked(!nameTv.isChecked());
                            teacherPopChooseItem.setChecked(nameTv.isChecked());
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });


        identitytag_layout.setAdapter(new TagAdapter<TeacherPopChooseItem>(identityList) {
            @Override
            public View getView(FlowLayout parent, int position, TeacherPopChooseItem item) {

                TeacherPopChooseItem teacherPopChooseItem = item;
                View view = layoutInflater.inflate(R.layout.item_identify_type, identitytag_layout, false);
                CheckedTextView checkedTextView = view.findViewById(R.id.login_label);
                checkedTextView.setChecked(teacherPopChooseItem.isChecked());
                checkedTextView.setText(teacherPopChooseItem.getName());

                checkedTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping "不限" clears all other tags and checks index 0; tapping it again
                        // keeps it checked because this branch sets true instead of toggling. Any
                        // other tag clears index 0 first, so after a tap "不限" and a specific
                        // identity are not both checked. Example: "不限" checked, tap "外教": index 0
                        // becomes false and "外教" toggles to true.
                        if (checkedTextView.getText().equals("不限")) {
                            for (int i = 1;i < identityList.size();i++) {
                                identityList.get(i).setChecked(false);
                            }
                            identityList.get(0).setChecked(true);
                        } else {
                            identityList.get(0).setChecked(false);
                            checkedTextView.setChecked(!checkedTextView.isChecked());
                            teacherPopChooseItem.setChecked(checkedTextView.isChecked());
                        }
                        // Makes the tag layout redraw from the updated flags, so tags cleared in
                        // the branch above also lose their checked look.
                        notifyDataChanged();
                    }
                });
                return view;
            }
        });
    }

    /**
     * Public so the caller can redraw the preview after editing selectCourseChooseItemList; it
     * only works once onCreate has run, since it uses select_course_rv and more_iv. Each call
     * builds a new layout manager and adapter.
     */
    public void setSelectedCourseData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        select_course_rv.setLayoutManager(linearLayoutManager);
        // With one or more selected courses only the first is shown and more_iv appears; with
        // none, the preview list is emptied and more_iv is hidden. Example: three selected courses
        // give one preview row plus the more icon.
        if (selectCourseChooseItemList.size() >= 1) {
            more_iv.setVisibility(View.VISIBLE);
            if (showCourseChooseItemList!=null)
                showCourseChooseItemList.clear();
            showCourseChooseItemList.add(selectCourseChooseItemList.get(0));
        } else {
            if (showCourseChooseItemList!=null)
                showCourseChooseItemList.clear();
            more_iv.setVisibility(View.GONE);
        }
        select_course_rv.setAdapter(new CommonAdapterRV(getContext(), showCourseChooseItemList, R.layout.item_course_select_show) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }

            @Override
            public void convert(ViewHolderRV holder, Object item) {
                CourseChooseItem courseChooseItem = (CourseChooseItem) item;
                CheckedTextView nameTv = (CheckedTextView) holder.getView(R.id.login_label);

                nameTv.setText(courseChooseItem.getName());
                nameTv.setChecked(courseChooseItem.isChecked());

            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Dims the host window from full to half brightness while the popup is up; onDismiss runs
        // the same two values in reverse.
        Utils.dimBackground((Activity) context, 1f, 0.5f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Utils.dimBackground((Activity) context, 0.5f, 1f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons report to the callback before dismiss, so the callback runs while the
            // popup is still showing.
            case R.id.choose_course:
            case R.id.confirm_tv:
                if (popWindowClickCallBack != null)
                    popWindowClickCallBack.onClickCallBack(view, view.getId());
                dismiss();
                break;
            // Filter reports to the callback but keeps the popup open; confirm_tv is enabled only
            // when a callback is set.
            case R.id.filter_tv:
                if (popWindowClickCallBack != null) {
                    popWindowClickCallBack.onClickCallBack(view, view.getId());
                    confirm_tv.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The null checks let callers invoke this before onCreate with no effect; once the views
     * exist, each has an adapter set in onCreate, so getAdapter is not null. Redraws from the
     * current checked flags, for when the caller changed list entries from outside.
     */
    public void refreshUi() {
        if (select_course_rv!=null)
            select_course_rv.getAdapter().notifyDataSetChanged();
        if (sex_rv!=null)
            sex_rv.getAdapter().notifyDataSetChanged();
        if (identitytag_layout!=null)
            identitytag_layout.getAdapter().notifyDataChanged();
        if (sex_rv!=null)
            sex_rv.getAdapter().notifyDataSetChanged();
        if (form_rv!=null)
            form_rv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Unlike setTipTvText there is no null check here, so this must be called after onCreate has
     * assigned tip_layout.
     */
    public void setTipLayoutVisiable(boolean b) {
        if (b) tip_layout.setVisibility(View.VISIBLE);
        else tip_layout.setVisibility(View.GONE);
    }

    /**
     * Does nothing if called before onCreate, since tipTv is still null then.
     */
    public void setTipTvText(String textText) {
        if (tipTv!=null)
            tipTv.setText(textText);
    }

    /**
     * Returns null until onCreate has run; callers can use it to enable or disable the confirm
     * button.
     */
    public TextView getConfirm_tv() {
        return confirm_tv;
    }
}
