/*
 * Checks JustifiedTextView's layout pass in legacy graphics mode, where text widths are
 * predictable. Every full line gets hair spaces in its gaps, the last line is left as it is, and a
 * later setText is justified from the new text.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.galdara.cricket.tool.JustifiedTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class JustifiedTextViewTest {

    @Test
    public void padsEachFullLineWithHairSpacesKeepsTheLastLineAndTakesANewText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built directly with a null attribute set, so only the view's defaults apply.
        JustifiedTextView view = new JustifiedTextView(activity, null);
        view.setText("aaaa bbbb cccc dddd eeee ffff gggg");
        // Legacy graphics measure one unit a character: three words and their spaces take 15 of
        // the 19, which leaves room for three hair spaces, one for each of the line's three gaps.
        activity.setContentView(view, new ViewGroup.LayoutParams(19, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();

        String h = "\u200A";
        // Every word ends with a plain space. The six words on the two full lines also get a hair
        // space each, and gggg on the last line gets none.
        assertEquals("aaaa " + h + "bbbb " + h + "cccc " + h + "dddd " + h + "eeee " + h + "ffff " + h + "gggg ",
                view.getText().toString());

        // A new text is justified afresh at the next layout, not replaced by the old one.
        view.setText("hhhh iiii");
        view.requestLayout();
        // idleFor runs the layout that requestLayout scheduled. The new text fits on one line, so
        // it only gains its trailing space.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("hhhh iiii ", view.getText().toString());
    }
}
