/*
 * Drives WXEntryActivity through the WeChat OpenSDK's own message channel under Robolectric. The
 * first test packs a login response as WeChat would send it and lets MMessageActV2 record the
 * start intent. It replays that intent into the activity and expects the response rebroadcast to
 * the app's own package and the screen finished. The second test starts the activity with a plain
 * intent and expects no broadcast, but still a finished screen.
 */
package io.dcloud.ekp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginResponseFromWeChatReachesTheAppAndTheScreenCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.state = "login-state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token marks the bundle as a WeChat message; the plain intent in the second test
        // lacks it.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so send stamps the message as coming from
        // WeChat while still starting activities on the Robolectric application.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        }, args);

        // send launches nothing here: Robolectric only records the started intent, which is fed
        // into a created activity so that onCreate handles it.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(app).getNextStartedActivity()).create().get();

        // Index 0 assumes the rebroadcast is the only broadcast sent during this test.
        Intent handedOn = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName(), handedOn.getPackage());
        // Rebuilding a Resp from the extras confirms the whole response bundle was carried over,
        // not just chosen fields.
        SendAuth.Resp received = new SendAuth.Resp(handedOn.getExtras());
        assertEquals(resp.getType(), received.getType());
        assertEquals("auth-code", received.code);
        assertEquals("login-state", received.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotFromWeChatHandsOnNothing() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app, WXEntryActivity.class)).create().get();

        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
