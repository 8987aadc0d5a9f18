/*
 * Describes a three-level cascading selection source. Second-level data depends on the chosen
 * first index, and third-level data depends on both the first and second indexes. The find methods
 * turn a name or id into an index, and two flags say whether the first and third levels show.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

// 描述数据源能力
public interface LinkageDataSource {

    boolean firstLevelVisible();
    boolean thirdLevelVisible();

    // 一级
    // 获取一级数据
    @NonNull
    List<?> provideFirstData();
    // 寻找一级数据索引
    int findFirstIndex(Object nameOrId);

    // 二级
    // 根据一级选择的数据，获取二级数据
    @NonNull
    List<?> linkageSecondData(int firstIndex);
    // 从一级选择的结果中，寻找二级数据索引
    int findSecondIndex(int firstIndex, Object name);

    // 三级
    // 根据一二级选择的结果，获取三级数据
    @NonNull
    List<?> linkageThirdData(int firstIndex, int secondIndex);
    // 从一二级选择的结果中，寻找三级数据索引
    int findThirdIndex(int firstIndex, int secondIndex, Object name);
}
