/*
 * Carries a teacher-list query (page, page length, sort flags, filters, city and coordinates)
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in lockstep, because every field is written and read in the same fixed order. Nullable numbers
 * get a leading 1/0 presence flag, and the two Int lists also get a size before their elements.
 * CREATOR hands the Creator to the framework so it can rebuild the object, so any constructor
 * field added later needs a matching write and read at the same position.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class TeacherListReqEnity(
        var page: Int,  //查询的页码
        var length: Int,//每页的数据长度
        var sort_ai: Int?,  //智能排序
        var sort_distance: Int?,    //距离排序
        var sort_fee: Int?, //费用排序
        var sort_course: Int?,  //课程数量排序
        var filter_course: List<String>?,   //课程筛选
        var filter_gender: Int?,    //性别筛选
        var filter_pro: List<Int>?, //职称筛选
        var filter_form: List<Int>?,    //教学形式筛选
        var city: String?,  //城市
        var longitude: Double?, //经度
        var latitude: Double?   //纬度
) : Parcelable {
    /**
     * Returns 0 because only plain numbers, strings and lists are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 1/0 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // page and length are non-null, so they are written without a flag, and the reader takes
        // them as the first two ints.
        dest.writeInt(page)
        dest.writeInt(length)
        if(sort_ai!=null) {
            dest.writeInt(1)
            dest.writeInt(sort_ai!!)
        }else{
            dest.writeInt(0)
        }
        if(sort_distance!=null) {
            dest.writeInt(1)
            dest.writeInt(sort_distance!!)
        }else{
            dest.writeInt(0)
        }
        if(sort_fee!=null) {
            dest.writeInt(1)
            dest.writeInt(sort_fee!!)
        }else{
            dest.writeInt(0)
        }
        if(sort_course!=null) {
            dest.writeInt(1)
            dest.writeInt(sort_course!!)
        }else{
            dest.writeInt(0)
        }
        // filter_course gets no presence flag because writeStringList encodes null itself, and
        // createStringArrayList reads that back.
        dest.writeStringList(filter_course)

        if(filter_gender!=null) {
            dest.writeInt(1)
            dest.writeInt(filter_gender!!)
        }else{
            dest.writeInt(0)
        }
        // Each Int list is written as flag, size, then its elements: for example, [2, 5] becomes
        // 1, 2, 2, 5, and null becomes a single 0.
        if(filter_pro!=null) {
            dest.writeInt(1)
            dest.writeInt(filter_pro!!.size)
            for (integer in filter_pro!!) {
                dest.writeInt(integer)
            }
        }else{
            dest.writeInt(0)
        }
        if(filter_form!=null) {
            dest.writeInt(1)
            dest.writeInt(filter_form!!.size)
            for (integer in filter_form!!) {
                dest.writeInt(integer)
            }
        }else{
            dest.writeInt(0)
        }
        // city gets no flag because writeString encodes null itself.
        dest.writeString(city)
        if(longitude!=null) {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }else{
            dest.writeInt(0)
        }
        if(latitude!=null) {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        }else{
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TeacherListReqEnity> {
        override fun createFromParcel(source: Parcel): TeacherListReqEnity {
            val page=  source.readInt()
            val length= source.readInt()
            // The flag is always read before the value it guards, and skipping or reordering any
            // read shifts every later field.
            val sort_ai:Int? = if(source.readInt()!=0)  source.readInt() else null
            val sort_distance:Int? = if(source.readInt()!=0)  source.readInt() else null
            val sort_fee:Int? = if(source.readInt()!=0)  source.readInt() else null
            val sort_course:Int? = if(source.readInt()!=0)  source.readInt() else null
            val filter_course = source.createStringArrayList()


            val filter_gender:Int? = if(source.readInt()!=0)  source.readInt() else null

            val filter_pro =
            if(source.readInt()!=0) {

                ArrayList<Int>().run {
                    // When the size is 0, the range 1..0 is empty, so a written empty list reads
                    // back as an empty list rather than null.
                    for (i in 1..source.readInt()) {
                        this.add(source.readInt())
                    }
                    this
                }
            }
            else null

            val filter_form =
            if(source.readInt()!=0) {

                ArrayList<Int>().run {
                    for (i in 1..source.readInt()) {
                        this.add(source.readInt())
                    }
                    this
                }
            }
            else null


            val city = source.readString()
            val longitude = if(source.readInt()!=0)  source.readDouble() else null
            var latitude = if(source.readInt()!=0)  source.readDouble() else null

            return TeacherListReqEnity(page,length,sort_ai,sort_distance,sort_fee,sort_course,filter_course,filter_gender,filter_pro,filter_form,city,longitude,latitude)
        }

        override fun newArray(size: Int): Array<TeacherListReqEnity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherListReqEnity> = Creator()
    }

}
