/*
 * Room data access interface for cached educational agency categories in the
 * educational_agency_category table: it reads all rows newest first by updateTime, writes single
 * rows or batches, and can clear the table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys

@Dao
public interface EducationAgencyCategoryDao {

    /**
     * 获取缓存的教育机构分类数据，按更新时间倒序
     */
    @Query("SELECT * FROM educational_agency_category ORDER BY updateTime DESC")
    public fun getRecommendEducationAgencyCategoryList(): MutableList<EducationalAgencyCategorys>

    /**
     * REPLACE means a row whose primary key already exists is overwritten instead of raising a
     * conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(entity: EducationalAgencyCategorys)

    @Delete
    public fun delete(entity: EducationalAgencyCategorys)

    @Delete
    public fun deleteSome(vararg entity: EducationalAgencyCategorys)

    @Update
    public fun update(entity: EducationalAgencyCategorys)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertAll(entities: MutableList<EducationalAgencyCategorys>)

    @Delete
    public fun deleteList(entity: MutableList<EducationalAgencyCategorys>)

    /**
     * Empties the whole table unconditionally, unlike the delete methods, which match rows by the
     * given entities' primary keys.
     */
    @Query("DELETE FROM educational_agency_category")
    public fun deleteAll()
}
