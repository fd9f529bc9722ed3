/*
 * Robolectric tests of VisibilityImageButton, built directly on the application context.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityImageButtonTest {

    @Test
    public void hidingForNowKeepsTheUserSetVisibility() {
        VisibilityImageButton button = new VisibilityImageButton(RuntimeEnvironment.getApplication());
        // applyVisibility with false changes what is shown but not the visibility the user asked
        // for, which stays at the default VISIBLE.
        button.applyVisibility(View.GONE, false);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, button.getUserSetVisibility());

        // A plain setVisibility call, by contrast, does count as the user's choice.
        button.setVisibility(View.INVISIBLE);
        assertEquals(View.INVISIBLE, button.getUserSetVisibility());
    }

    @Test
    public void takesTheThemesImageButtonStyle() {
        // A non-null background shows that the one-argument constructor picked up a theme style.
        assertNotNull(new VisibilityImageButton(RuntimeEnvironment.getApplication()).getBackground());
    }
}
