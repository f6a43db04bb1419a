/*
 * Tests the text editor that styles the phone name: its text, font, colour, size, letter spacing
 * and gradient. OK saves the choices into MANAGER_DATA and cancel leaves them as they were.
 * MANAGER_DATA holds static state, so each test first resets it with init() and sets a known font.
 * Views are found by walking the view tree: find returns the first view of a class, actionBar
 * finds the OK/cancel bar by its colour, and tapCell and tapColor click grid cells and swatches.
 * One test follows the name from the options screen to an Internet screen that shows it.
 */
package com.com.retro.nlauncher.text_libary;

import static com.com.retro.nlauncher.TestViews.click;
import static com.com.retro.nlauncher.TestViews.findText;
import static com.com.retro.nlauncher.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.com.retro.nlauncher.Internet;
import com.com.retro.nlauncher.R;
import com.com.retro.nlauncher.TestViews;
import com.com.retro.nlauncher.intro.OptionTypeNokiaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextEditActivityTest {

    @Before
    public void defaults() {
        // The static fields survive from test to test, so they are reset before each one; the
        // cancel test checks against the font set here.
        MANAGER_DATA.init();
        MANAGER_DATA.fontGlitch_1 = "font/nfont.ttf";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first, checking the view itself before each child in order, and returns the
     * first match or null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bar under the preview with OK (child 0) and cancel (child 1). */
    private static ViewGroup actionBar(View view) {
        // The bar is recognised only by an exact #505050 solid background; if no view has it, the
        // result is null.
        if (view.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) view.getBackground()).getColor() == Color.parseColor("#505050")) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = actionBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tapCell(RecyclerView grid, int position) {
        // Idling first lets the RecyclerView lay out, so a holder exists for a visible position; a
        // position off screen would still give null.
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void tapColor(TextEditActivity editor, String color) {
        // The swatches sit in the first child of the colour tab's horizontal scroll view and are
        // matched by their card background colour; a missing colour fails the test.
        ViewGroup swatches = (ViewGroup) find(editor.COLOR_TEXT_LAYOUT, HorizontalScrollView.class).getChildAt(0);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            if (((androidx.cardview.widget.CardView) swatches.getChildAt(i)).getCardBackgroundColor().getDefaultColor() == Color.parseColor(color)) {
                swatches.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no swatch " + color);
    }

    @Test
    public void newNameFontColourAndGradientAreSavedAndTheKeypadScreensShowTheName() {
        TestViews.introSeen();
        OptionTypeNokiaActivity options = Robolectric.setupActivity(OptionTypeNokiaActivity.class);
        click(options, "Phone name");
        ShadowActivity.IntentForResult request = shadowOf(options).peekNextStartedActivityForResult();
        // The phone-name entry must open the editor with number_text 0.
        assertEquals(0, request.intent.getIntExtra("number_text", -1));
        TextEditActivity editor = started(options, TextEditActivity.class);

        click(editor, "TAP HERE TO EDIT TEXT ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name goes into the first EditText under the dialog's root layout, and Done copies it
        // to the preview.
        find(dialog.findViewById(R.id.layoutRoot), EditText.class).setText("RETRO 8110");
        findText(dialog.getWindow().getDecorView(), "Done").performClick();
        assertEquals("RETRO 8110", editor.textViewTop1.getText().toString());

        tapCell(editor.recyclerViewFont, 3);
        tapColor(editor, "#ffd700");
        tapCell(editor.recyclerViewGradient, 2);
        // Child 0 of the bar is OK; it must finish the editor with RESULT_OK and write the chosen
        // font and gradient into MANAGER_DATA.
        actionBar(editor.getWindow().getDecorView()).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // Font cell 3 is expected to be font/f68.ttf.
        assertEquals("font/f68.ttf", MANAGER_DATA.fontGlitch_1);
        assertSame(editor.listGradient.get(2), MANAGER_DATA.gradient_text1);

        // Replaying the result lets the options screen store the name in shared preferences under
        // phone_name, and the Internet screen later shows it as its title.
        shadowOf(options).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertEquals("RETRO 8110", RuntimeEnvironment.getApplication()
                .getSharedPreferences("TAI_NOKIA_LAUNCHER", Context.MODE_PRIVATE).getString("phone_name", null));
        Internet internet = Robolectric.setupActivity(Internet.class);
        assertEquals("RETRO 8110", ((TextView) internet.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void eachTabChangesThePreview() {
        TextEditActivity editor = Robolectric.setupActivity(TextEditActivity.class);
        StrokeTextView preview = editor.textViewTop1;

        // The bar's progress is taken as sp, so 40 becomes 40 sp converted to pixels for this
        // display.
        find(editor.LAYOUT_SIZE_TEXT, SeekBar.class).setProgress(40);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, editor.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);

        click(editor, "FONT");
        assertEquals(View.VISIBLE, editor.LAYOUT_FONT.getVisibility());
        // The font grid is expected to hold 71 entries, and cell 1 is font/f70.ttf.
        assertEquals(71, editor.recyclerViewFont.getAdapter().getItemCount());
        android.graphics.Typeface before = preview.getTypeface();
        tapCell(editor.recyclerViewFont, 1);
        assertEquals("font/f70.ttf", editor.CURRENT_FONT);
        assertNotEquals(before, preview.getTypeface());

        click(editor, "COLOR");
        assertEquals(View.VISIBLE, editor.COLOR_TEXT_LAYOUT.getVisibility());
        tapColor(editor, "#ff3333");
        // Picking a plain colour also removes any gradient shader from the paint.
        assertEquals(Color.parseColor("#ff3333"), preview.getCurrentTextColor());
        assertNull(preview.getPaint().getShader());

        click(editor, "SPACING");
        assertEquals(View.VISIBLE, editor.LAYOUT_SPACE.getVisibility());
        // Progress is divided by 1000 to give letter spacing in ems, so 250 becomes 0.25.
        find(editor.LAYOUT_SPACE, SeekBar.class).setProgress(250);
        assertEquals(0.25f, preview.getLetterSpacing(), 0.0001f);

        click(editor, "GRADIENT");
        assertEquals(View.VISIBLE, editor.LAYOUT_GRADIENT.getVisibility());
        tapCell(editor.recyclerViewGradient, 0);
        assertTrue(preview.getPaint().getShader() instanceof LinearGradient);
        // The chosen list entry itself becomes current_gradient; assertSame checks that it is the
        // same object, not an equal copy.
        assertSame(editor.listGradient.get(0), editor.current_gradient);
    }

    @Test
    public void cancelKeepsTheSavedValues() {
        // The saved gradient is taken before the editor opens, so the test can check that cancel
        // leaves the same object in place.
        Gradient saved = MANAGER_DATA.gradient_text1;
        TextEditActivity editor = Robolectric.setupActivity(TextEditActivity.class);
        tapColor(editor, "#ff3333");
        tapCell(editor.recyclerViewFont, 5);
        find(editor.LAYOUT_SPACE, SeekBar.class).setProgress(250);
        // Child 1 is cancel: it finishes without RESULT_OK, and the colour, font and spacing
        // picked above must not reach MANAGER_DATA.
        actionBar(editor.getWindow().getDecorView()).getChildAt(1).performClick();
        assertTrue(editor.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertSame(saved, MANAGER_DATA.gradient_text1);
        assertEquals("font/nfont.ttf", MANAGER_DATA.fontGlitch_1);
        assertEquals(0, MANAGER_DATA.space_character1);
    }

    @Test
    public void storedSpacingAboveOneHundredShowsOnTheBar() {
        // A stored spacing of 300 is above one hundred; the bar is expected to have a max of 1100
        // and a progress of 300, so the value is shown as stored.
        MANAGER_DATA.space_character1 = 300;
        TextEditActivity editor = Robolectric.setupActivity(TextEditActivity.class);
        SeekBar spacing = find(editor.LAYOUT_SPACE, SeekBar.class);
        assertEquals(1100, spacing.getMax());
        assertEquals(300, spacing.getProgress());
    }
}
