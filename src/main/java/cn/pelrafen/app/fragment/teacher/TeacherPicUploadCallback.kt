/*
 * Gathers the results of image uploads into one list and, once every adapter image is uploaded,
 * reorders it and stores it on the teacher info. Each success appends filePath to imageBody. When
 * the list size reaches the adapter's image count, the dialog closes, the item at selectIndex
 * supplies a patch key, urlMap turns that key into a path, and the first uploaded entry containing
 * the path moves to the front. A failure closes the dialog and shows a toast.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.TextUtils
import cn.pelrafen.app.base.entity.ReportImage
import cn.pelrafen.app.base.entity.TeacherInfoEnity
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LogUtil
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.blankj.utilcode.util.ToastExt
import kotlin.jvm.internal.Ref

class TeacherPicUploadCallback(
    val filePath: Ref.ObjectRef<String>,
    val fragment: EditeTeacherInfoFragment,
    val urlMap: Ref.ObjectRef<HashMap<String, String>>,
    val imageBody: Ref.ObjectRef<ArrayList<String>>,
    val teacherInfo:TeacherInfoEnity?
) : ProgressCallback<Any, Any?> {
    override fun onSuccess(request: Any, result: Any?) {
        imageBody.element?.add(filePath.element as String)
        // With three images, only the third success passes this check.
        if (imageBody.element?.size == fragment.mAdapter.getImageCount()) {
            fragment.hideProgressDialog()
            val patch = (fragment.mAdapter.data[fragment.selectIndex] as ReportImage).patch
            val selectedPath = urlMap.element?.get(patch)
            LogUtil.e(EditeTeacherInfoFragment::class.java, "patch-->$patch;selectedPath--->$selectedPath")
            var url: String? = null
            imageBody.element?.let {
                for (i in it) {
                    // Requires urlMap to hold the patch key; a missing key throws here.
                    if (i.contains(selectedPath!!)) {
                        url = i
                        break
                    }
                }
            }
            // The selected picture is moved to the front of the list
            url!!.let { url ->
                if (!TextUtils.isEmpty(url)) {
                    // Removing before inserting keeps the entry single: [a, b, c] with c selected
                    // becomes [c, a, b].
                    imageBody.element?.remove(url)
                    imageBody.element?.let { it.add(0, url) }
                }
            }
            teacherInfo?.pictures=imageBody.element
        }
    }

    override fun onProgress(request: Any?, currentSize: Long, totalSize: Long) {

    }

    override fun onFailure(
        request: Any?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        fragment.hideProgressDialog()
        ToastExt.showLong("上传失败，请稍后再试！")

    }
}
