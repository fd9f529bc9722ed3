/*
 * Reflects over every public constant in DrawableResources and LayoutResources and requires each
 * one to equal the R.drawable or R.layout field of the same name. On a mismatch, the failure
 * message is the constant's name.
 */
package app.resource.ids;

import static org.junit.Assert.assertEquals;

import com.light.videolivewallpapers.R;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void everyConstantIsTheBuiltIdOfItsName() throws Exception {
        for (Field field : DrawableResources.class.getFields()) {
            assertEquals(field.getName(), R.drawable.class.getField(field.getName()).getInt(null), field.getInt(null));
        }
        for (Field field : LayoutResources.class.getFields()) {
            assertEquals(field.getName(), R.layout.class.getField(field.getName()).getInt(null), field.getInt(null));
        }
    }
}
