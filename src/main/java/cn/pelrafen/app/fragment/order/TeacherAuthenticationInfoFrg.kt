/*
 * Shows a teacher's verification details from a TeacherListItemEnity carried in the fragment
 * arguments. newInstance stores the entity as a parcelable, onCreate reads it back, and initView
 * then fills the title, avatar, gender icon, nickname and certificate rows from it. The
 * certificate rows are driven by bit flags in identify_flags, tested against the companion
 * constants, and each row is shown or hidden on its own. The back button pops the fragment through
 * this class's own View.OnClickListener.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.BaseFragment
import com.base.library.util.glide.progress.EasyGlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class TeacherAuthenticationInfoFrg : BaseFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {
    /**
     * Set only when the arguments bundle holds KEY_TEACHER_DETAIL, as newInstance arranges;
     * otherwise it stays null for every later method.
     */
    var teacherListItemEnity: TeacherListItemEnity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            teacherListItemEnity = args.getParcelable(KEY_TEACHER_DETAIL)
        }
    }

    /**
     * All three steps look up views through requireView, so they depend on the fragment's view
     * already existing when this runs.
     */
    protected override fun initView(view: View, savedInstanceState: Bundle?) {
        initTitleLayout()
        initViewFromData()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    private fun initViewFromData() {
        if (teacherListItemEnity != null) {
            val user = teacherListItemEnity!!.user
            if (user != null) {
                initHead(user)
            }
        }
        // Overwrites the plain nickname that initHead just set and appends a suffix, so the
        // suffixed text is what finally shows.
        val nickname = requireView().findViewById<TextView>(R.id.nickname)
        nickname.text = teacherListItemEnity?.user?.nickname +"的认证信息"
        // The divider is always hidden on this screen.
        val line = requireView().findViewById<View>(R.id.line)
        line.visibility = View.GONE
        initCertificate()
    }

    private fun initTitleLayout() {
        val title = requireView().findViewById<TextView>(R.id.center_title)
        title.text = "认证信息说明"
    }

    override fun getStatusBarColor(): Int {
        return super.getStatusBarColor()
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.authentication_info_frg
    }

    /**
     * Only the back button is registered, so only its id is handled.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
        }
    }

    private fun initHead(currentUser: UserEntity?) {
        val name = requireView().findViewById<TextView>(R.id.nickname)
        name.text = currentUser?.nickname
        val ivGender = requireView().findViewById<ImageView>(R.id.account_gender)
        // Any gender other than 1, including a null user, picks the female icon and the female
        // default avatar.
        val isBoy = currentUser?.gender == 1
        ivGender?.setImageResource(if (isBoy) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)

        //加载头像
        val resId = if (isBoy) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
        // resId is used only as the placeholder and error image, so with no avatar URL the image
        // view keeps whatever the layout gives it.
        if (teacherListItemEnity != null && teacherListItemEnity!!.user != null) {
            val iconUrl = teacherListItemEnity!!.user!!.avatar
            if (iconUrl != null && requireView().findViewById<View?>(R.id.account_profile) != null) {
                val iconBtn = requireView().findViewById<ImageView>(R.id.account_profile)
                loadHeadImage(iconUrl, iconBtn, resId)
            }
        }
    }

    /**
     * Loads url into imageView cropped to a circle, showing defaultImag while loading and on
     * failure, with memory and disk caching enabled and no fade animation.
     */
    private fun loadHeadImage(url: String?, imageView: ImageView?, defaultImag: Int) {
        EasyGlideApp.with(requireContext()
        ).load(url
        ).error(defaultImag
        ).placeholder(defaultImag
        ).skipMemoryCache(false
        ).diskCacheStrategy(DiskCacheStrategy.ALL
        ).override(-1, -1
        ).dontAnimate(
        ).apply(RequestOptions.circleCropTransform()
        ).into(imageView!!)
    }

    private fun initCertificate() {
        // identify_flags is a bit set: flags 5 (1 + 4) show the ID-card and student rows and hide
        // the teacher row. Each branch sets VISIBLE or GONE explicitly, so the layout's default
        // visibility does not matter.
        if (teacherListItemEnity?.identify_flags!! and ID_CARD_AUTH != 0) {
            val idCardLayout = requireView().findViewById<LinearLayout>(R.id.id_identify_layout)
            idCardLayout.visibility = View.VISIBLE
        } else {
            val idCardLayout = requireView().findViewById<LinearLayout>(R.id.id_identify_layout)
            idCardLayout.visibility = View.GONE
        }
        if (teacherListItemEnity?.identify_flags!! and SUTENT_CARD_AUTH != 0) {
            val studentIdLayout = requireView().findViewById<LinearLayout>(R.id.student_layout)
            studentIdLayout.visibility = View.VISIBLE
            // The student label adds the school name only when it is non-empty.
            if (!TextUtils.isEmpty(teacherListItemEnity?.school)) {
                val studentTv = requireView().findViewById<TextView>(R.id.student_tv)
                studentTv.text = "学生证-" + teacherListItemEnity?.school
            } else {
                val studentTv = requireView().findViewById<TextView>(R.id.student_tv)
                studentTv.text = "学生证"
            }
        } else {
            val studentIdLayout = requireView().findViewById<LinearLayout>(R.id.student_layout)
            studentIdLayout.visibility = View.GONE
        }
        if (teacherListItemEnity?.identify_flags!! and TEACHER_CARD_AUTH != 0) {
            val studentIdLayout = requireView().findViewById<LinearLayout>(R.id.teacher_layout)
            studentIdLayout.visibility = View.VISIBLE
            val studentTv = requireView().findViewById<TextView>(R.id.teacher_tv)
            studentTv.text = "教师证"
        } else {
            val studentIdLayout = requireView().findViewById<LinearLayout>(R.id.teacher_layout)
            studentIdLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Each auth value is a distinct single bit (1, 4, 8), so they combine by OR without
         * overlap; 0 means no bit is set and every certificate row is hidden.
         */
        const val NO_AUTH = 0
        const val ID_CARD_AUTH = 1
        const val SUTENT_CARD_AUTH = 4
        const val TEACHER_CARD_AUTH = 8
        const val KEY_TEACHER_DETAIL = "key_teacher_detail"
        /**
         * Packs the entity under KEY_TEACHER_DETAIL so that onCreate can restore it.
         */
        fun newInstance(teacherListItemEnity: TeacherListItemEnity): TeacherAuthenticationInfoFrg {
            val bundle = Bundle()
            val fragment = TeacherAuthenticationInfoFrg()
            bundle.putParcelable(KEY_TEACHER_DETAIL, teacherListItemEnity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
