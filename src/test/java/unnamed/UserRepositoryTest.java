/*
 * Drives UserRepository.INSTANCE through save, load and clear. Each async step releases a
 * CountDownLatch, and await waits on it while pumping the main looper. The last check polls the
 * local data source on a worker thread until the stored user is gone. BaseApplication must be set
 * first, because the final database lookup goes through its instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydadex.mvvm.base.BaseApplication;
import com.qk.bsl.mvvm.model.db.user.UserDB;
import com.qk.bsl.mvvm.model.pojo.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    /**
     * Waits up to 10 s, idling the paused main looper each round so callbacks posted to it run; it
     * fails if the latch never reaches 0.
     */
    static void await(CountDownLatch latch) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (latch.getCount() > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background work time to finish and post its result before the next
            // idle.
            Thread.sleep(10);
        }
        assertEquals(0, latch.getCount());
    }

    @Test
    public void savesReadsBackAndClearsTheUser() throws Exception {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        UserEntity user = new UserEntity();
        user.setUid("u1");
        user.setName("Li");
        user.setAge(30);
        user.setBalance(12.5);

        CountDownLatch saved = new CountDownLatch(1);
        // Only onUpdateComplete releases the latch, so a save that never reaches it ends as
        // await's timeout failure.
        UserRepository.INSTANCE.saveUserEntity(user, new UserInfoUpdateListener() {
            @Override public void onUpdateComplete() { saved.countDown(); }
            @Override public void onUpdateInfoSuccess() { }
            @Override public void onUpdateUserInfoFail(Throwable throwable) { }
        });
        await(saved);
        // Saving is expected to also record the uid as the session's user id.
        assertEquals("u1", UserSession.getUserId());

        UserEntity[] read = new UserEntity[1];
        CountDownLatch loaded = new CountDownLatch(1);
        // A lambda can't assign a local variable, so the loaded entity is passed out through a
        // one-element array.
        UserRepository.INSTANCE.getUserFromLocal(userEntity -> {
            read[0] = userEntity;
            loaded.countDown();
        });
        await(loaded);
        assertEquals("Li", read[0].getName());
        assertEquals(30, read[0].getAge());
        assertEquals(12.5, read[0].getBalance(), 0);

        UserRepository.INSTANCE.clearUserAndMateCondition();
        // The session id is already empty right after the call, but the stored row is polled for
        // below, since its removal may come later.
        assertEquals("", UserSession.getUserId());
        UserLocalDataSource local = new UserLocalDataSource(UserDB.getInstance(BaseApplication.getInstance()).getUserDao());
        // left starts as the saved user, so the loop does at least one lookup; each lookup runs on
        // the worker thread and the loop stops at null or after 10 s.
        ExecutorService io = Executors.newSingleThreadExecutor();
        UserEntity left = user;
        long deadline = System.currentTimeMillis() + 10000;
        while (left != null && System.currentTimeMillis() < deadline) {
            left = io.submit(() -> local.getUserEntity("u1")).get();
        }
        io.shutdown();
        assertNull(left);
    }
}
