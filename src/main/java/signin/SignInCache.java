/*
 * Lazily created, process-wide reader for a Google sign-in account saved in a private
 * SharedPreferences file. getSavedSignInAccount does two reads: first the default account id, then
 * the JSON stored under a key built from that id, which it passes to GoogleSignInAccount.zab.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.util.VisibleForTesting;

import util.Checks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInCache {
    private static final Lock staticLock = new ReentrantLock();
    private static SignInCache instance;
    private final Lock lock = new ReentrantLock();
    private final SharedPreferences prefs;

    @VisibleForTesting
    SignInCache(Context context) {
        prefs = context.getSharedPreferences(
                "com.google.android.gms.signin", Context.MODE_PRIVATE);}

    public static SignInCache getInstance(Context context){
        Checks.checkNotNull(context);
        staticLock.lock();
        try {if (instance == null) {
                // Only the first caller's context is used, turned into the application context;
                // later calls get the same instance whatever context they pass.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;}
            finally {staticLock.unlock();
        }
    }
    /**
     * Joins prefix and key with a colon; for example, googleSignInAccount and id 42 give
     * googleSignInAccount:42.
     */
    private static final String buildKey(String prefix, String key) {
        return prefix + ":" + key;
    }

    /**
     * Returns null when no default id is stored or it is empty, when no JSON exists for that id,
     * or when parsing throws JSONException.
     */
    public GoogleSignInAccount getSavedSignInAccount() {
        final String googleId = readString("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(googleId)) {
            return null;
        }

        final String tokenKey = buildKey("googleSignInAccount", googleId);
        final String accountJson = readString(tokenKey);
        if (accountJson != null) {
            try {return GoogleSignInAccount.zab(accountJson);
            } catch (JSONException e) { /* ignore */ }
        }

        return null;
    }
    /**
     * Returns null for an absent key; the instance lock serializes reads through this object.
     */
    protected final String readString(String key) {
        lock.lock();
        try {return prefs.getString(key, null);
        } finally {lock.unlock();
        }
    }
}
