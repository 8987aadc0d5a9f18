/*
 * Checks that EducationAgencyCategoryRepository stores a single category and that
 * reSaveAllEducationAgencyCategoryList then replaces everything stored. Local reads come back
 * ordered by update time, newest first. Saves and reads finish through callbacks, so each step
 * waits on a CountDownLatch through UserRepositoryTest.await. The bulk save has no listener to
 * wait on, so the test polls for up to 10 seconds instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cydadex.mvvm.base.BaseApplication;
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class EducationAgencyCategoryRepositoryTest {

    /**
     * Sets only the id, name and update time, which is all the ordering and comparison use.
     */
    private static EducationalAgencyCategorys category(String id, String name, long updateTime) {
        EducationalAgencyCategorys category = new EducationalAgencyCategorys();
        category.setId(id);
        category.setCategoryName(name);
        category.setUpdateTime(updateTime);
        return category;
    }

    /**
     * Collects "id:name" strings from the stored list; a null list gives an empty result, and the
     * latch is counted down either way so the wait doesn't hang when nothing is stored.
     */
    private static List<String> loadIds() throws InterruptedException {
        List<String> ids = new ArrayList<>();
        CountDownLatch loaded = new CountDownLatch(1);
        EducationAgencyCategoryRepository.INSTANCE.getEducationAgencyCategoryFromLocal(list -> {
            if (list != null) {
                for (EducationalAgencyCategorys c : list) ids.add(c.getId() + ":" + c.getCategoryName());
            }
            loaded.countDown();
        });
        UserRepositoryTest.await(loaded);
        return ids;
    }

    @Test
    public void resavingReplacesTheStoredCategoriesNewestFirst() throws Exception {
        // BaseApplication is given the Robolectric application before the repository is used.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        CountDownLatch saved = new CountDownLatch(1);
        EducationAgencyCategoryRepository.INSTANCE.saveEducationAgencyCategoryEntity(category("9", "old", 5), new UserInfoUpdateListener() {
            @Override public void onUpdateComplete() { saved.countDown(); }
            @Override public void onUpdateInfoSuccess() { }
            @Override public void onUpdateUserInfoFail(Throwable throwable) { }
        });
        UserRepositoryTest.await(saved);
        assertEquals(Arrays.asList("9:old"), loadIds());

        // A null listener leaves nothing to await, so the loop below polls instead.
        EducationAgencyCategoryRepository.INSTANCE.reSaveAllEducationAgencyCategoryList(
                Arrays.asList(category("1", "art", 1), category("2", "music", 2)), null);
        // Update times 2 and 1 put music before art, and the earlier entry 9 must be gone.
        List<String> expected = Arrays.asList("2:music", "1:art");
        List<String> ids = loadIds();
        // Reads again until the replacement shows up or 10 seconds pass; the assertion then
        // reports the last list seen.
        long deadline = System.currentTimeMillis() + 10000;
        while (!ids.equals(expected) && System.currentTimeMillis() < deadline) {
            ids = loadIds();
        }
        assertEquals(expected, ids);
    }
}
