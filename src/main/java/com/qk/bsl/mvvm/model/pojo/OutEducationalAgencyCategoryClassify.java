/*
 * Holds one classification record: a name, a text id, an update timestamp and the list of
 * categories under it. It has no logic; setters fill it and getters return it. For Java
 * serialization to succeed, any EducationalAgencyCategorys objects in the list must also be
 * serializable.
 */
package com.qk.bsl.mvvm.model.pojo;

import java.io.Serializable;
import java.util.List;

public class OutEducationalAgencyCategoryClassify implements Serializable {

    /**
     * classifyName : 手语翻译员
     * educationalCategories : [{"categoryName":"翻译","id":12,"introduce":"从事聋哑人、视力障碍者、关怀员、辅助人员、心理咨询、在线教育、服务教育、在线咨询、手语志愿者、特殊教育等","sort":101}]
     * id : 3
     */

    private String classifyName;
    /**
     * The id is kept as a string even though the sample above shows a bare number.
     */
    private String id;
    private long updateTime;
    /**
     * Null until set, so a caller that iterates it must check first.
     */
    private List<EducationalAgencyCategorys> educationalCategories;

    public String getClassifyName() {
        return classifyName;
    }

    public List<EducationalAgencyCategorys> getEducationalCategories() {
        return educationalCategories;
    }

    public String getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setEducationalCategories(List<EducationalAgencyCategorys> educationalCategories) {
        this.educationalCategories = educationalCategories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
