/*
 * Checks under Robolectric that each constant in the app's Manifest.permission class names a
 * permission that is both defined by the app's own package and requested by it. A permission that
 * is declared but not requested fails the test, and so does one that is requested but not
 * declared.
 */
package io.dcloud.ekp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void appDeclaresAndRequestsEachPushPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        List<String> requested = Arrays.asList(packageManager.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // getFields returns only public fields, and each is read with field.get(null), so every
        // public field must be a static String; an empty class passes vacuously.
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            // getPermissionInfo throws NameNotFoundException for an undeclared permission, which
            // fails the test before the owner is compared.
            assertEquals(app.getPackageName(), packageManager.getPermissionInfo(name, 0).packageName);
            assertTrue(name, requested.contains(name));
        }
    }
}
