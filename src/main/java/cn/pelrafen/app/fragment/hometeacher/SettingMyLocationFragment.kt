/*
 * Lets the user choose between using their moving current position or a fixed position picked on a
 * map. The choice is kept as two boolean flags in preferences from sp(), and the fixed position is
 * kept under a third key as a Gson-serialized FixedLocalEnity. initView wires the click handlers,
 * and initData then makes the check marks and the fixed-location row match the stored state.
 * Choosing fixed mode with nothing stored fills it from the last NimLocation cached in
 * App.golabelmap; if there is none, it asks for location permission so that a fix reaching
 * onLocationChanged can fill it instead. Leaving the screen posts the chosen mode on LiveEventBus
 * and pops it, unless fixed mode has no stored position, in which case an alert keeps the user on
 * the screen.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.FixedLocalEnity
import cn.pelrafen.app.location.AppUtils
import cn.pelrafen.app.location.LocationAmapActivity
import cn.pelrafen.app.location.LocationProvider
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.location.NimLocationManager
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.SquareVM

import com.amap.api.maps2d.model.LatLng
import com.base.library.EventConstants
import com.base.library.util.ChannelUtil
import com.base.library.util.logi
import com.base.library.util.putBoolean
import com.base.library.util.putLong
import com.base.library.util.putObject
import com.base.library.util.sp
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.view.dialog.CustomDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The fragment is both the click listener for its rows and the NimLocationManager listener, so
 * location fixes arrive in onLocationChanged below.
 */
class SettingMyLocationFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener, NimLocationManager.NimLocationListener{
    /**
     * Null until initView creates it; the ?. calls in onResume, onPause and the permission paths
     * do nothing while it is null.
     */
    private var locationManager: NimLocationManager? =null

    companion object{

        /**
         * The two KEY_ constants are boolean preference keys and are also the string payloads
         * posted on the location event when leaving the screen.
         */
        const val KEY_SETTING_FIXED_LOCATION="KEY_FIXED_LOCATION"
        const val KEY_SETTING_MOBILE_LOCATION="KEY_MOBILE_LOCATION"
        /**
         * Preference key of the JSON string for the stored fixed position; a null or empty value
         * means no fixed position has been chosen yet.
         */
        const val VALUE_SETTING_FIXED_LOCATION="VALUE_SETTING_FIXED_LOCATION"

        /**
         * Returns a fragment with an empty arguments bundle; no parameters are passed in.
         */
        fun newInstance(): SettingMyLocationFragment {
            val args = Bundle()
            val fragment = SettingMyLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.setting_my_location_frg
    override fun getStatusBarColor() = R.color.white
    override fun getStatusBarDarkFont() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.center_title).text = "设置我的位置"
        // Created before any click can reach the handlers that use it.
        locationManager = NimLocationManager(requireContext(), this)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.setting_layout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.setting_layout1).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.loc_layout).setOnClickListener(this)

        // initData runs before the first-visit default below, so on a first visit it sees both
        // flags false.
        initData()

        // With neither flag stored (first visit), mobile mode becomes the default and the
        // fixed-location row is hidden.
        if(!sp().getBoolean(KEY_SETTING_MOBILE_LOCATION,false) && !sp().getBoolean(KEY_SETTING_FIXED_LOCATION,false) ){
            sp().putBoolean(KEY_SETTING_MOBILE_LOCATION,true)
            requireView().findViewById<ConstraintLayout>(R.id.fixation_loc_layout).visibility = View.GONE
        }
    }

    /**
     * 初始化数据，设置选中点
     */

    private fun initData() {
        // If both flags are somehow true, mobile mode wins because it is tested first.
        if(sp().getBoolean(KEY_SETTING_MOBILE_LOCATION,false)) {
            requireView().findViewById<ImageView>(R.id.check_iv).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.check_iv2).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.fixation_loc_layout).visibility = View.GONE

        }else if (sp().getBoolean(KEY_SETTING_FIXED_LOCATION,false)){
            requireView().findViewById<ImageView>(R.id.check_iv).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.check_iv2).visibility = View.VISIBLE

            // isNullOrEmpty() != true is true only for a non-null, non-empty stored string.
            if (sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty() != true){
                val fixedLocalEnity = sp().getString(VALUE_SETTING_FIXED_LOCATION,null)?.let {
                    val baseGson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    // Decodes the stored JSON into a FixedLocalEnity with a date format of
                    // yyyy-MM-dd HH:mm:ss, then casts the result.
                    val baseReanseEntity =  baseGson.fromJson<Any?>(it, object : TypeToken<FixedLocalEnity?>() {}.type)
                     baseReanseEntity as FixedLocalEnity?
                }
                requireView().findViewById<TextView>(R.id.fixation_local).text =fixedLocalEnity?.address
                requireView().findViewById<TextView>(R.id.fixation_local).setTextColor(getComAppColor(R.color.grey_666666))
            }
            requireView().findViewById<ConstraintLayout>(R.id.fixation_loc_layout).visibility = View.VISIBLE
        }

        // Fills in the stored address whatever the mode, so the row already holds text when fixed
        // mode is turned on later.
        if ((sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty() != true)){
            val fixedLocalEnity = sp().getString(VALUE_SETTING_FIXED_LOCATION,null)?.let {
                val baseGson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val baseReanseEntity =  baseGson.fromJson<Any?>(it, object : TypeToken<FixedLocalEnity?>() {}.type)
                baseReanseEntity as FixedLocalEnity?
            }
            requireView().findViewById<TextView>(R.id.fixation_local).text =fixedLocalEnity?.address
            requireView().findViewById<TextView>(R.id.fixation_local).setTextColor(getComAppColor(R.color.grey_666666))

        }
    }

    override fun onClick(v: View?) {
       when(v?.id){
           // Same exit rule as onBackPressed: mobile mode always leaves; fixed mode leaves only
           // once a fixed position is stored.
           R.id.back ->{
               if(sp().getBoolean(KEY_SETTING_MOBILE_LOCATION,false)){
                   LiveEventBus.get<String>(EventConstants.KEY_SETTING_LOCALTION).post(KEY_SETTING_MOBILE_LOCATION)
                   pop()
               }else  if (sp().getBoolean(KEY_SETTING_FIXED_LOCATION,false)){
                   if(sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty()!=true){
                       LiveEventBus.get<String>(EventConstants.KEY_SETTING_LOCALTION).post(KEY_SETTING_FIXED_LOCATION)
                       pop()
                   }else{
                       // An empty cancel label hides the cancel button, and the callback does
                       // nothing, so the user stays here until a position is chosen.
                       showAlert("选择位置","请在地图选择位置作为固定位置！","我知道了","", object : View.OnClickListener{
                           override fun onClick(p0: View?) {

                           }
                       })
                   }
               }
           }
           R.id.loc_layout->{
               var latLng: LatLng?=null
               // A null stored string gives null != true, which is true, but then the let block is
               // skipped, fixedLocalEnity stays null and latLng stays null; the map then opens
               // with no starting point.
               if (sp().getString(VALUE_SETTING_FIXED_LOCATION,null)?.isNullOrEmpty()!=true){
                   val fixedLocalEnity = sp().getString(VALUE_SETTING_FIXED_LOCATION,null)?.let {
                       val baseGson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                       val baseReanseEntity =  baseGson.fromJson<Any?>(it, object : TypeToken<FixedLocalEnity?>() {}.type)
                       baseReanseEntity as FixedLocalEnity?
                   }
                   if (fixedLocalEnity!=null){
                       latLng = LatLng(fixedLocalEnity.latitude,fixedLocalEnity.longitude)
                   }
               }
               if (LiangShiUser.isLogin())
                   LiangShiUser.isTeacher(LiangShiUser.userEntity!!)
               // Opens the map picker, centred on the stored fixed position when there is one; the
               // chosen result comes back through setResult.
               LocationAmapActivity.startFixedLocal(requireContext(),latLng, object : LocationProvider.Callback{
                   override fun onSuccess(longitude: Double, latitude: Double, address: String?) {

                   }

                   // The address arrives as two parts joined by "#". For example, "A#B" stores
                   // address "A" with "B" as the fourth FixedLocalEnity field. "A#B#C" has three
                   // parts and is ignored, and an empty address changes nothing.
                   override fun setResult(longitude: Double, latitude: Double, address: String?) {
                       if(!TextUtils.isEmpty(address)){
                           requireView().findViewById<TextView>(R.id.fixation_local).setTextColor(getComAppColor(R.color.grey_666666))
                           val splitStr: List<String>? = address?.split("#")
                           if (splitStr?.size == 2){
                               val fixedLocalEnity = FixedLocalEnity(longitude,latitude,splitStr[0].toString(),splitStr[1].toString())
                               // Replaces any earlier fixed position; from then on, back
                               // navigation in fixed mode can leave the screen.
                               sp().putObject(VALUE_SETTING_FIXED_LOCATION,fixedLocalEnity)
                               requireView().findViewById<TextView>(R.id.fixation_local).text=fixedLocalEnity.address
                               if (LiangShiUser.isLogin())
                                   LiangShiUser.isTeacher(LiangShiUser.userEntity!!)
                           }

                       }
                   }
               })
           }

           // Selects mobile mode and writes both flags, so exactly one of them is true afterwards.
           R.id.setting_layout->{
               requireView().findViewById<ImageView>(R.id.check_iv).visibility = View.VISIBLE
               requireView().findViewById<ImageView>(R.id.check_iv2).visibility = View.GONE
               requireView().findViewById<ConstraintLayout>(R.id.fixation_loc_layout).visibility = View.GONE
               sp().putBoolean(KEY_SETTING_MOBILE_LOCATION,true)
               sp().putBoolean(KEY_SETTING_FIXED_LOCATION,false)
               if (LiangShiUser.isLogin())
                   LiangShiUser.isTeacher(LiangShiUser.userEntity!!)
           }
           // Selects fixed mode. The flags are written before the stored-value check, so a later
           // onLocationChanged sees fixed mode and can fill in the missing value.
           R.id.setting_layout1->{
               if (LiangShiUser.isLogin())
                   LiangShiUser.isTeacher(LiangShiUser.userEntity!!)
               requireView().findViewById<ImageView>(R.id.check_iv).visibility = View.GONE
               requireView().findViewById<ImageView>(R.id.check_iv2).visibility = View.VISIBLE
               requireView().findViewById<ConstraintLayout>(R.id.fixation_loc_layout).visibility = View.VISIBLE

               sp().putBoolean(KEY_SETTING_MOBILE_LOCATION,false)
               sp().putBoolean(KEY_SETTING_FIXED_LOCATION,true)
               // A fixed position is filled only when none is stored; an existing choice is kept.
               if(sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty()) {

                   // A cached fix goes straight into the fixed value; without one, permission and
                   // location requests lead to onLocationChanged, which fills it instead.
                   if (App.golabelmap[App.KEY_LOCATION] != null) {

                       setFixedDefaultValue()
                   }else{
                       onPermission(1)
                   }
               }

           }
       }
    }




    /**
     * Requires App.golabelmap[App.KEY_LOCATION] to hold a NimLocation; the cast throws if it is
     * missing. Both callers make sure it is set before calling.
     */
    private fun setFixedDefaultValue(
    ){
        val nimLocation = App.golabelmap[App.KEY_LOCATION] as NimLocation
        // A longitude plus latitude of 0.0, as in an empty fix of 0.0 and 0.0, counts as no
        // position and goes back to the permission request.
        if (nimLocation.longitude+ nimLocation.latitude!=0.0){
            requireView().findViewById<TextView>(R.id.fixation_local).setTextColor(getComAppColor(R.color.grey_666666))
            requireView().findViewById<TextView>(R.id.fixation_local).text=nimLocation.fixedAddr
            // Falls back to the province name when the city name is empty, so the stored city
            // field is filled from whichever of the two exists.
            val cityName = if(TextUtils.isEmpty(nimLocation.cityName)){
                nimLocation.provinceName
            }else{
                nimLocation.cityName
            }
            val fixedLocalEnity = FixedLocalEnity(nimLocation.longitude,nimLocation.latitude,nimLocation.fixedAddr.toString(),cityName)
            val fixedLocalEnityStr = fixedLocalEnity.toString()
            LogUtil.e(SettingMyLocationFragment::class.java,"fixedLocalEnity${fixedLocalEnityStr}")

            // Stored as JSON under the same key that initData and the back handlers read.
            sp().putObject(VALUE_SETTING_FIXED_LOCATION,fixedLocalEnity)
        }else{
            onPermission(1)
        }
    }

    /**
     * Builds a dialog from dialog_amount_confirm. Each button dismisses it first and then forwards
     * its own view to callBack, which must not be null because of the !!. A label or text that is
     * null or empty hides its view instead of setting it.
     */
    private fun showAlert(title:String?,content:String?,ok:String?, cancel:String?,callBack: View.OnClickListener?) {

        val alert = CustomDialog.build(requireContext() as AppCompatActivity, R.layout.dialog_amount_confirm, object : CustomDialog.OnBindView {
            @SuppressLint("SetTextI18n")
            override fun onBind(dialog: CustomDialog, view: View) {
                view.findViewById<View>(R.id.dialog_cancel).setOnClickListener( object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.doDismiss()
                        callBack!!.onClick(view.findViewById(R.id.dialog_cancel))
                    }

                })

               view.findViewById<View>(R.id.dialog_ok).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.doDismiss()
                        callBack!!.onClick(view.findViewById(R.id.dialog_ok))
                    }

                })
                if (!TextUtils.isEmpty(title))
                    view.findViewById<TextView>(R.id.dialog_title).text = title
                else
                    view.findViewById<TextView>(R.id.dialog_title).visibility=View.GONE

                if (!TextUtils.isEmpty(content))
                    view.findViewById<TextView>(R.id.dialog_content).text = content
                else
                    view.findViewById<TextView>(R.id.dialog_content).visibility=View.GONE

                if (!TextUtils.isEmpty(ok))
                    view.findViewById<TextView>(R.id.dialog_ok).text = ok
                else
                    view.findViewById<TextView>(R.id.dialog_ok).visibility=View.GONE

                if (!TextUtils.isEmpty(cancel))
                    view.findViewById<TextView>(R.id.dialog_cancel).text = cancel
                else
                    view.findViewById<TextView>(R.id.dialog_cancel).visibility=View.GONE
            }
        })

        alert?.show()
    }

    /**
     * Asks for location updates on every resume, and any exception from the request is dropped.
     */
    override fun onResume() {
        super.onResume()
        try {
            locationManager?.request()
        } catch (e: Exception) {

        }

    }

    override fun onPause() {
        super.onPause()
        // Stops updates when the screen is not in front, paired with the request in onResume.
        locationManager?.stop()
    }

    /**
     * The type parameter is not read here; both refusal branches pass 0 on to
     * checkLocationPermission.
     */
    private fun onPermission(type:Int){
        // Below Android 6.0 there is no runtime permission request, so nothing is done and no
        // location is requested from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }

        // Asks for fine, coarse and extra-command location permissions together and handles the
        // single combined result.
        LivePermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
            .observe(this, Observer { p ->
                when (p) {
                    is PermissionResult.Grant -> {//同意申请权限
                        // After the grant, the location request leads to onLocationChanged, which
                        // can fill in the fixed position.
                        locationManager?.request()
                    }
                    is PermissionResult.Rationale -> {
                        logi("Rationale")
                        checkLocationPermission(0)
                    }
                    is PermissionResult.Deny -> {
                        logi("deny")
                        checkLocationPermission(0)
                    }
                }
            })
    }

    /**
     * For the huawei and tencent channel values this does nothing. For other channels it checks
     * the system location service first, then the fine-location app-op; only when both pass does
     * it request location.
     */
    private fun checkLocationPermission(type: Int) {
        if(ChannelUtil.getUmengChannel() != "huawei" &&
            ChannelUtil.getUmengChannel() != "tencent"){
            if (!AppUtils.isLocServiceEnable(requireContext())) {
                //GPS服务没有打开
                showLocErrorDialog(requireActivity(), 0,type)
            } else {
                val locService = AppUtils.checkOp(requireContext(), 2, AppOpsManager.OPSTR_FINE_LOCATION)
                val locBase = AppUtils.checkOp(requireContext(), 1, AppOpsManager.OPSTR_FINE_LOCATION)
                // Either app-op check returning MODE_IGNORED counts as location being off for this
                // app.
                if (AppOpsManager.MODE_IGNORED == locService || AppOpsManager.MODE_IGNORED == locBase) {
                    //定位还没有打开
                    showLocErrorDialog(requireActivity(), 1,type)
                } else {
                    LogUtil.e(TeacherListFragment::class.java,"已有定位权限")
                    locationManager?.request()
                }
            }
        }
    }

    /**
     * state 0 points the user to the system location-source settings; any other state points to
     * this app's details page. type only chooses the content text, and only for a logged-in user.
     */
    private fun showLocErrorDialog(activity: Activity, state: Int,type: Int) {
        CustomDialog.build(activity as AppCompatActivity, R.layout.location_persmission_dialog, object : CustomDialog.OnBindView {
            @SuppressLint("SetTextI18n")
            override fun onBind(dialog: CustomDialog, view: View) {
                val dsvCancle = view.findViewById<TextView>(R.id.dialog_cancel)
                val dsvConfirm = view.findViewById<TextView>(R.id.dialog_ok)
                val title = view.findViewById<TextView>(R.id.dialog_title)
                val content = view.findViewById<TextView>(R.id.dialog_content)
                val cancel_space = view.findViewById<ImageView>(R.id.cancel)
                val intent = Intent()
                if (state == 0) {
                    title.text = "需要打开定位服务"
                    content.text = "无法读取您的位置，您可能没有打开GPS定位服务，请前往应用设置，打开定位相关服务"
                    dsvConfirm.text = "前往设置"
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:${activity.packageName}")
                    if (LiangShiUser.isLogin()) {
                        try {
                            if(type == 1){
                                content.text=
                                        "\n没有定位权限，无法列出您附近的陪练。\n\n" +
                                        "\n星河伴学仅在发布和筛选时使用您的位置，不会用于任何其他场景。"

                            } else  if(type == 0){
                                content.text=
                                        "\n没有定位权限，无法列出您附近的陪练。\n\n" +
                                        "\n星河伴学仅在发布和筛选时使用您的位置，不会用于任何其他场景。"

                            }
                        } catch (e: Exception) {

                        }
                    }
                }
                // Set because the settings screen is started from the activity passed in.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                dsvCancle.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.doDismiss()
                        activity.finish()
                    }
                })
                dsvCancle.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.doDismiss()
                    }
                })
                cancel_space.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The close icon records the current time in milliseconds under this
                        // preference key before dismissing.
                        this@SettingMyLocationFragment.sp().putLong("teacherlist__frg_location_alert",System.currentTimeMillis())
                        dialog.doDismiss()
                    }
                })
                // Tries the specific settings screen first and, if no activity handles it, falls
                // back to the general settings screen; a failure there is only printed.
                dsvConfirm.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.doDismiss()
                        try {

                            activity.startActivity(intent)//显示详细页
                        } catch (e: ActivityNotFoundException) {
                            intent.action = Settings.ACTION_SETTINGS
                            try {
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        }).show()
    }

    /**
     * Applies the same rule as the back button and returns true on every path, including when the
     * alert keeps the screen open.
     */
    override fun onBackPressed(): Boolean {
        if(sp().getBoolean(KEY_SETTING_MOBILE_LOCATION,false)){
            LiveEventBus.get<String>(EventConstants.KEY_SETTING_LOCALTION).post(KEY_SETTING_MOBILE_LOCATION)
            pop()
        }else  if (sp().getBoolean(KEY_SETTING_FIXED_LOCATION,false)){
            if(sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty()!=true){
                LiveEventBus.get<String>(EventConstants.KEY_SETTING_LOCALTION).post(KEY_SETTING_FIXED_LOCATION)
                pop()
            }else{
                showAlert("选择位置","请在地图选择位置作为固定位置！","我知道了","", object : View.OnClickListener{
                    override fun onClick(p0: View?) {

                    }
                })
            }
        }
        return true
    }

    override fun onLocationChanged(location: NimLocation?) {
        // location!! throws on a null fix. Fixes whose coordinates add up to 0.0 are ignored and
        // not cached.
        if (location!!.longitude +location.latitude !=0.0){
            // Cached globally, so choosing fixed mode later can use it at once through
            // setFixedDefaultValue.
            App.golabelmap[App.KEY_LOCATION] = location
            // Fills the fixed value only in fixed mode and only when none is stored yet, so a
            // position chosen on the map is not overwritten.
            if(sp().getString(VALUE_SETTING_FIXED_LOCATION,null).isNullOrEmpty()){
                if(sp().getBoolean(KEY_SETTING_FIXED_LOCATION,false)){
                    setFixedDefaultValue()
                }
            }
        }
    }
}
