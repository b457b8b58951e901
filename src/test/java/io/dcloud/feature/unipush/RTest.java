/*
 * Walks every nested resource-type class of this module's R under Robolectric. It checks that each
 * id resolves back to the same type and entry name, that every layout inflates and that every
 * string is non-empty. Ids that no longer match the packaged resources fail the test.
 */
package io.dcloud.feature.unipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesARealResourceOfItsTypeAndName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        // Each nested class, such as R.layout, must carry the exact simple name of a resource type
        // for the type-name comparison to pass.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                if (type == R.layout.class) {
                    // A null parent drops the root's layout params but still fails on bad XML or
                    // an unknown view class.
                    assertNotNull(LayoutInflater.from(app).inflate(id, null));
                }
                if (type == R.string.class) {
                    // getString throws Resources.NotFoundException for an id that is not packaged,
                    // so this also proves the string exists.
                    assertFalse(resources.getString(id).isEmpty());
                }
            }
        }
    }
}
