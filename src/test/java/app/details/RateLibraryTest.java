/*
 * Checks RateLibrary.scaleColor on hex colours: a positive percent lightens, a channel stops at
 * ff, and a negative percent darkens.
 */
package app.details;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RateLibraryTest {

    @Test
    public void scaleColorLightensCapsAndDarkens() {
        assertEquals("#999999", RateLibrary.scaleColor("#808080", 20));
        assertEquals("#ff9999", RateLibrary.scaleColor("#e08080", 20));
        assertEquals("#404040", RateLibrary.scaleColor("#808080", -50));
    }
}
