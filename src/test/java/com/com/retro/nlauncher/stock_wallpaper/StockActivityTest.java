/*
 * Tests the stock wallpaper picker against a local ImageSearchServer. Before each test, the server
 * starts on a free port, AppConst.URL_PIXABAY is pointed at its /api/ path, and the picker is
 * opened from the options screen's Wallpaper entry, keeping its request intent for replaying the
 * result later. Loads finish on other threads, so the tests poll the static
 * StockActivity.array_Data_Current_Type through await. The tests cover tabs and paging, searches
 * with and without hits, reloading after a failed page, and the apply path from download through
 * permission to the wallpaper being set.
 */
package com.com.retro.nlauncher.stock_wallpaper;

import static com.com.retro.nlauncher.TestViews.findText;
import static com.com.retro.nlauncher.TestViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.com.retro.nlauncher.AppConst;
import com.com.retro.nlauncher.TestViews;
import com.com.retro.nlauncher.intro.OptionTypeNokiaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import imagesearch.ImageSearchServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StockActivityTest.WallpaperShadow.class)
public class StockActivityTest {
    private ImageSearchServer server;
    private OptionTypeNokiaActivity options;
    private StockActivity stock;
    private Intent request;

    @Before
    public void openThePicker() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads back the one that was bound.
        server = ImageSearchServer.start(0);
        // URL_PIXABAY is a static field, so it points at this test's server until something sets
        // it again.
        AppConst.URL_PIXABAY = server.url() + "/api/";
        TestViews.introSeen();
        options = Robolectric.setupActivity(OptionTypeNokiaActivity.class);
        TestViews.click(options, "Wallpaper");
        request = shadowOf(options).peekNextStartedActivityForResult().intent;
        stock = started(options, StockActivity.class);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the loads finish on other threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // At most 200 polls, 50 ms apart (about ten seconds), before the final assertion fails.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private void awaitItems(int count) throws Exception {
        await(() -> StockActivity.array_Data_Current_Type.size() == count);
    }

    private static String image(int index) {
        return StockActivity.array_Data_Current_Type.get(index).url_download;
    }

    @Test
    public void aTabListsItsImagesAndTheEndOfTheGridLoadsTheNextPage() throws Exception {
        // A first page holds 20 hits, the server's default per_page, and the first tab's results
        // start at catalogue id 0.
        awaitItems(20);
        assertTrue(image(0).endsWith("/images/0-720.jpg"));

        // Id 50 is the first of the third subject's ids, 50 to 74, so clicking the third tab text
        // view lists that subject.
        stock.listTextView.get(2).performClick();
        awaitItems(20);
        assertTrue(image(0).endsWith("/images/50-720.jpg"));

        // Scrolling past the end requests page 2. With 25 matches, that page holds ids 70 to 74,
        // so the list grows from 20 to 25 items and item 24 is id 74.
        stock.recyclerView_background.scrollBy(0, 100000);
        awaitItems(25);
        assertTrue(image(24).endsWith("/images/74-720.jpg"));
    }

    @Test
    public void aSearchWithNoHitsOpensTheConnectDialog() throws Exception {
        awaitItems(20);
        // No catalogue tag starts with this word, so the search returns no hits.
        stock.editText.setText("xyzzy");
        // The keyboard's "Search" key sends the action id the field gives it.
        EditorInfo editorInfo = new EditorInfo();
        stock.editText.onCreateInputConnection(editorInfo);
        stock.editText.onEditorAction(editorInfo.actionId);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Connect Internet?") != null);
        // After a search with no hits, the list is empty rather than keeping the tab's 20 earlier
        // items.
        assertEquals(0, StockActivity.array_Data_Current_Type.size());
        View continueButton = (View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue").getParent();
        continueButton.performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void enterSearchesAllTheTypedWords() throws Exception {
        awaitItems(20);
        // Both words must start tags of the same image. Space covers ids 75 to 99, and dark covers
        // ids where id mod 3 is 1. Together that gives 76, 79, and so on up to 97: eight ids,
        // starting at 76.
        stock.editText.setText("space dark");
        stock.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitItems(8);
        assertTrue(image(0).endsWith("/images/76-720.jpg"));
    }

    @Test
    public void reloadAfterAFailedPageListsPageOneOnceAndPagesOnFromThere() throws Exception {
        awaitItems(20);
        String api = AppConst.URL_PIXABAY;
        // The server has no handler under /gone/, so the next page request gets a 404 and the
        // picker shows its error dialog.
        AppConst.URL_PIXABAY = server.url() + "/gone/";
        stock.recyclerView_background.scrollBy(0, 100000);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The working URL is restored before Reload is clicked, so the reload reaches the real
        // handler.
        AppConst.URL_PIXABAY = api;
        View reload = (View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reload").getParent();
        reload.performClick();
        // Reload lists page one exactly once, 20 items and not 20 plus 20; the next scroll must
        // then ask for page 2, so item 24 is id 24.
        awaitItems(20);
        shadowOf(Looper.getMainLooper()).idle();
        stock.recyclerView_background.scrollBy(0, 100000);
        awaitItems(25);
        assertTrue(image(24).endsWith("/images/24-720.jpg"));
    }

    @Test
    public void applyDownloadsTheImageAndTheOptionScreenSetsItAsWallpaper() throws Exception {
        awaitItems(20);
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of cell 3 opens the image dialog, whose Apply button leads to the
        // storage permission request.
        ViewGroup cell = (ViewGroup) stock.recyclerView_background.findViewHolderForAdapterPosition(3).itemView;
        cell.getChildAt(0).performClick();
        View apply = (View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Apply").getParent();
        apply.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(stock).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(stock.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer the permission request itself, so the test calls the handler
        // with the grant and request code 289.
        stock.onRequestPermissionsResult(289, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The download dialog is determinate, so it reports progress in steps and must reach 100
        // before the picker finishes.
        assertFalse(download.isIndeterminate());

        await(() -> stock.isFinishing());
        assertEquals(100, download.getProgress());
        assertEquals(Activity.RESULT_OK, shadowOf(stock).getResultCode());
        File picture = new File(shadowOf(stock).getResultIntent().getStringExtra("data"));
        // The saved image must be under the app's external files directory, with its path returned
        // in the data extra; more than 1000 bytes shows that a real JPEG was written.
        assertTrue(picture.getPath().startsWith(stock.getExternalFilesDir("").getPath()));
        assertTrue(picture.length() > 1000);

        // Replaying the result on the options screen makes it set the wallpaper, and
        // WallpaperShadow captures the bytes.
        shadowOf(options).receiveResult(request, Activity.RESULT_OK, shadowOf(stock).getResultIntent());
        assertEquals(picture.length(), WallpaperShadow.wallpaper.length);
    }

    /** The host's own WallpaperManager shadow can't load on SDK 35 (it names SDK 36 classes). */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * The field is static so the test can read the bytes the options screen passed; it is not
         * reset between tests.
         */
        static byte[] wallpaper;

        @Implementation
        protected void setStream(InputStream data) throws IOException {
            wallpaper = data.readAllBytes();
        }
    }
}
