/*
 * Checks that the account page still loads after BackendServer invalidates a logged-in session, in
 * two ways: expired tokens and expired sessions. Each test logs in, reads the saved token,
 * invalidates it on the server, and then passes through the same helper. That helper opens the
 * account page, checks the profile's texts and compares the saved token with the one read before.
 */
package com.bravovex.tv.launcher;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bravovex.tv.launcher.activities.account.AccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.repository.AccountRepository;
import stubs.server.BackendServer;

/**
 * A screen's call answered with an expired session: the session is renewed (refresh token, else a
 * login with the saved user) and the call repeated. The account page shows only what its call answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    /**
     * Runs before each test, so both tests start from the state that AccountTest.fresh prepares.
     */
    @Before
    public void setUp() throws Exception {
        AccountTest.fresh();
    }

    /**
     * Reads the token saved on the device through AccountRepository, not the server's copy, so
     * call it only while an account is saved.
     */
    private static String token() {
        return new AccountRepository(RuntimeEnvironment.getApplication()).getAccountInfo().getProfile().getToken();
    }

    private static void accountPageShowsTheProfileWithANewToken(Remote remote, String before) {
        AccountTest.open(remote, AccountTest.ACCOUNT);
        assertTrue(remote.activity() instanceof AccountActivity);
        assertTrue(remote.texts(), remote.texts().contains("active@stand-in.test") && remote.texts().contains("500 SYP"));
        // Matching texts alone could come from the old token; a changed saved token shows the
        // session was renewed.
        assertNotEquals(before, token());
    }

    @Test
    public void expiredSessionIsRefreshedAndTheCallRepeated() {
        Remote remote = Remote.login("active", "1234");
        String before = token();
        // The server is changed only after login, so the account page's call is the first to meet
        // the expired token.
        BackendServer.expireTokens();

        accountPageShowsTheProfileWithANewToken(remote, before);
    }

    @Test
    public void refusedRefreshLogsInAgainWithTheSavedUser() {
        Remote remote = Remote.login("active", "1234");
        String before = token();
        // Differs from the previous test only in this call, so both renewal paths must reach the
        // same checks.
        BackendServer.expireSessions();

        accountPageShowsTheProfileWithANewToken(remote, before);
    }
}
