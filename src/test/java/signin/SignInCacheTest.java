/*
 * Checks that SignInCache rebuilds a GoogleSignInAccount from the preferences written here and
 * gives null for every missing or broken record. It also checks that one static instance serves
 * all contexts.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignInCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * SignInCache reads the saved account from this preferences file, so the tests write records
     * straight into it instead of signing in.
     */
    private final SharedPreferences prefs =
            context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // The shared instance outlives each test's Application in one Robolectric sandbox.
        ReflectionHelpers.setStaticField(SignInCache.class, "instance", null);
    }

    @Test
    public void returnsTheAccountThatSignInSaved() throws Exception {
        // A record that SignInCache can turn into an account; the test checks only the id and
        // email it yields.
        JSONObject json = new JSONObject().put("id", "42").put("email", "a@example.com")
                .put("expirationTime", 2000000000L).put("obfuscatedIdentifier", "x")
                .put("grantedScopes", new JSONArray());
        // The default key names the account id, and the record sits under googleSignInAccount:
        // followed by that id; commit stores both before the read.
        prefs.edit().putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", json.toString()).commit();
        GoogleSignInAccount account = SignInCache.getInstance(context).getSavedSignInAccount();
        assertEquals("42", account.getId());
        assertEquals("a@example.com", account.getEmail());
    }

    /**
     * Each of three cases gives null rather than throwing: no default id, an empty id, and an id
     * whose record is not valid JSON.
     */
    @Test
    public void noEmptyOrUnreadableAccountGivesNull() {
        SignInCache cache = SignInCache.getInstance(context);
        assertNull(cache.getSavedSignInAccount());
        prefs.edit().putString("defaultGoogleSignInAccount", "").commit();
        assertNull(cache.getSavedSignInAccount());
        // The record is an unclosed brace, so parsing fails and must surface as null.
        prefs.edit().putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", "{").commit();
        assertNull(cache.getSavedSignInAccount());
    }

    @Test
    public void oneSharedInstanceAndNoNullContext() {
        // An activity context still yields the instance built from the application, so the context
        // passed later is not used once one exists.
        assertSame(SignInCache.getInstance(context),
                SignInCache.getInstance(Robolectric.buildActivity(Activity.class).get()));
        // The instance already exists from the line above, so the null check runs before the
        // shared instance is returned.
        assertThrows(NullPointerException.class, () -> SignInCache.getInstance(null));
    }
}
