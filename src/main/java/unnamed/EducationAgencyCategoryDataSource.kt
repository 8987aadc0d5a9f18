/*
 * Passes reads, inserts and clears straight to EducationAgencyCategoryDao with no caching, so each
 * runs synchronously on the caller's thread; the list comes newest first.
 */
package unnamed

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys

class EducationAgencyCategoryDataSource(private val educationAgencyCategoryDao: EducationAgencyCategoryDao) {

    fun getRecommendEducationAgencyCategoryList(): MutableList<EducationalAgencyCategorys> {
        return educationAgencyCategoryDao.getRecommendEducationAgencyCategoryList()
    }

    fun insertEntity(entity: EducationalAgencyCategorys) {
        educationAgencyCategoryDao.insert(entity)
    }

    fun deleteAll() {
        educationAgencyCategoryDao.deleteAll()
    }
}
