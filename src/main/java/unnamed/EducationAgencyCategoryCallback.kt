/*
 * Callers of the local category read get the result through this one method.
 */
package unnamed

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys

/**
 * 读取本地教育机构分类的回调；没有数据时为 null
 */
interface EducationAgencyCategoryCallback {
    fun onResult(educationAgencyCategoryList: List<EducationalAgencyCategorys>?)
}
