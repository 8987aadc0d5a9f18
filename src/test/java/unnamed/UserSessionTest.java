/*
 * Checks UserSession values on a fresh Robolectric application. It covers the defaults before
 * anything is set (null login type, -1 for the time and the patch version) and the values read
 * back after setting. It then checks that clear resets the session fields while AgreementPrefs
 * keeps its entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydadex.mvvm.base.BaseApplication;
import com.qk.bsl.mvvm.model.pojo.LoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void sessionValuesPersistUntilLogoutWhileAgreementStays() {
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
        assertNull(UserSession.getLoginType());
        assertEquals(-1L, UserSession.getLastLoginTime());
        assertEquals(-1, AgreementPrefs.getSophixPatchVersion());

        UserSession.setUserid("u7");
        UserSession.setLoginType(LoginType.LOGIN_BY_AUTH);
        UserSession.setLastLoginTime(1000L);
        UserSession.setSearchHistory("piano,art");
        AgreementPrefs.setIfAcceptAgreementAndPolicy(true);
        AgreementPrefs.setSophixPatchVersion(3);
        assertEquals("u7", UserSession.getUserId());
        assertEquals(LoginType.LOGIN_BY_AUTH, UserSession.getLoginType());
        assertEquals(1000L, UserSession.getLastLoginTime());
        assertEquals("piano,art", UserSession.getSearchHistory());

        UserSession.clear();
        // After clear the user id reads as an empty string, not null, while the login type goes
        // back to null and the time to -1.
        assertEquals("", UserSession.getUserId());
        assertNull(UserSession.getLoginType());
        assertEquals(-1L, UserSession.getLastLoginTime());
        // clear is expected to leave the agreement flag and the patch version as they were set.
        assertTrue(AgreementPrefs.getIfAcceptAgreementAndPolicy());
        assertEquals(3, AgreementPrefs.getSophixPatchVersion());
    }
}
