/*
 * Robolectric tests cover the map details screen, the web map screen and the image viewer. Each
 * map is a JSON string passed as the "map" extra. bean parses that same JSON so the test can find
 * the local file the screens use, either to place a file there first or to check what a download
 * wrote. Downloads come from a file URI or from a small raw socket server whose chunked body
 * breaks partway. The viewer test zooms, then tries to save through the VIP hint, a login, a
 * confirm dialog and the storage permission.
 */
package com.quanodex.uz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.core.app.dialog.VipDialog;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.model.MapGroup;
import com.quanodex.uz.net.util.GsonUtil;
import com.quanodex.uz.ui.Map360DetailsActivity;
import com.quanodex.uz.ui.MapsActivity;
import com.quanodex.uz.ui.MapsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Map;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class MapDetailsTest {
    /**
     * Checked against the viewer's getSWidth, which proves the viewer decoded the full source
     * image.
     */
    private static final int WIDTH = 1600;

    /** A real PNG, so that the viewer has something to decode. */
    private static byte[] image() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 1600 by 1200 bitmap; PNG is lossless, so the quality argument has no effect and
        // the bytes can be compared exactly after a copy.
        Bitmap.createBitmap(WIDTH, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Only fileUrl varies between tests; title, summary and date are asserted on screen, and
     * webUrl is what the preview opens.
     */
    private static String map(String fileUrl) {
        return "{\"title\":\"长城\",\"summary\":\"八达岭段\",\"updateDate\":\"2024-05-01\",\"webUrl\":\"https://map.example/wall\","
                + "\"fileUrl\":\"" + fileUrl + "\",\"groupId\":\"7\",\"parentGroupName\":\"景点\"}";
    }

    /**
     * Builds an explicit intent with one string extra and runs the whole create-start-resume
     * lifecycle through setup.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value)).setup().get();
    }

    /**
     * The local storage file comes from the parsed map, so parsing the same JSON here gives the
     * same path the screen uses.
     */
    private static MapGroup.MapSubGroup.MapListBean bean(String json) {
        return GsonUtil.fromJson(json, MapGroup.MapSubGroup.MapListBean.class);
    }

    @Test
    public void detailsDownloadTheMapThenOpenIt() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        byte[] image = image();
        Files.write(source.toPath(), image);
        String json = map(Uri.fromFile(source).toString());
        MapsDetailsActivity screen = open(MapsDetailsActivity.class, "map", json);
        assertEquals("长城", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("八达岭段", screen.viewBinding.tvContent.getText().toString());
        assertEquals("最后更新：2024-05-01", screen.viewBinding.tvDate.getText().toString());
        assertEquals("下载地图", screen.viewBinding.btnOpen.getText().toString());

        screen.viewBinding.btnOpen.performClick();
        // The download runs off the main thread; peek leaves the intent queued so the next call
        // can still take it.
        TestApp.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Map360DetailsActivity.class.getName(), next.getComponent().getClassName());
        // The downloaded file must hold exactly the source bytes.
        assertArrayEquals(image, Files.readAllBytes(bean(json).getLocalStorageFile().toPath()));
        // A new screen for the same map finds the file already there and shows the other button
        // label.
        assertEquals("查看地图", open(MapsDetailsActivity.class, "map", json).viewBinding.btnOpen.getText().toString());

        // The preview opens the map's webUrl, passed as the "path" extra.
        screen.viewBinding.ivMapPreview.performClick();
        assertEquals("https://map.example/wall", shadowOf(screen).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void downloadedPdfMapOpensInAPdfViewer() throws Exception {
        // This URL is never fetched: the file is written at its local path first, so the screen
        // treats the map as already downloaded.
        String json = map("https://map.example/files/wall.pdf");
        File downloaded = bean(json).getLocalStorageFile();
        downloaded.getParentFile().mkdirs();
        // Only a PDF header; nothing parses the content, and the test just checks that the bytes
        // reach the viewer.
        Files.write(downloaded.toPath(), "%PDF-1.4".getBytes());
        MapsDetailsActivity screen = open(MapsDetailsActivity.class, "map", json);
        screen.viewBinding.btnOpen.performClick();
        // The started intent carries the actual view intent in EXTRA_INTENT, as a chooser does.
        Intent view = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The URI handed to the viewer must resolve through the content resolver to the downloaded
        // bytes.
        assertArrayEquals("%PDF-1.4".getBytes(), screen.getContentResolver().openInputStream(view.getData()).readAllBytes());
    }

    @Test
    public void failedDownloadDeletesThePartFile() throws Exception {
        // Port 0 lets the system pick a free port; binding to loopback keeps the server local to
        // the test.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    // Reads up to 1024 bytes of the request without parsing it, then always sends
                    // the same reply.
                    socket.getInputStream().read(new byte[1024]);
                    // The first chunk declares 3 bytes and sends "abc", but the next size is "ZZ",
                    // which is not hex, so the body fails after three bytes.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n3\r\nabc\r\nZZ\r\n".getBytes());
                } catch (Exception e) {
                    // closed at the end of the test
                }
            }
        }).start();
        String json = map("http://127.0.0.1:" + server.getLocalPort() + "/wall.png");
        MapsDetailsActivity screen = open(MapsDetailsActivity.class, "map", json);
        screen.viewBinding.btnOpen.performClick();
        // Waits for the latest dialog, the download progress, to close, which happens once the
        // failure is handled.
        TestApp.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The partial file must be gone after the failure, so a later open cannot treat it as a
        // finished download.
        assertFalse(bean(json).getLocalStorageFile().exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Closing the socket makes accept throw, which ends the serving thread's loop.
        server.close();
    }

    /**
     * Just enough of a request to call shouldOverrideUrlLoading directly: a main-frame GET with a
     * gesture and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void webMapRefusesBaiduMapLinksAndReloadsOnlyOnTheFirst() {
        String url = "https://map.example/wall";
        MapsActivity screen = open(MapsActivity.class, "path", url);
        // The WebView is the first child of the web_layout container rather than a view with its
        // own id.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The user agent is expected to contain a phone device token.
        assertTrue(web.getSettings().getUserAgentString().contains("iPhone"));

        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // Each round loads another page and then refuses a baidumap link; in the first round the
        // original URL is loaded again, in the second the other page stays, so only the first
        // refusal reloads.
        for (String reloaded : new String[]{url, "https://map.example/other"}) {
            web.loadUrl("https://map.example/other");
            assertTrue(client.shouldOverrideUrlLoading(web, request("baidumap://map/direction")));
            assertEquals(reloaded, shadowOf(web).getLastLoadedUrl());
        }
        // An ordinary https link is not overridden and loads in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://map.example/next")));
        screen.viewBinding.ividLeft.performClick();
        assertTrue(screen.isFinishing());
    }

    /** Zooms the viewer as a pinch would, drawing frames until it gets there and the title bar has moved. */
    private static void zoom(SubsamplingScaleImageView view, float scale, Canvas frame) throws InterruptedException {
        // Drawing frames is what moves the scale animation forward here, so the condition draws
        // before it reads the scale.
        view.animateScale(scale).start();
        TestApp.waitUntil(() -> {
            view.draw(frame);
            return Math.abs(view.getScale() - scale) < 0.01f;
        });
        // Two seconds of looper time let the title bar's delayed move finish before its position
        // is read.
        TestApp.later();
    }

    @Test
    public void viewerZoomsThenSavesWhenPaidAndAllowed() throws Exception {
        // Needed later for the login; until then the viewer has nobody logged in.
        SignInServer server = TestApp.startServer();
        String json = map("https://map.example/files/wall.png");
        File downloaded = bean(json).getLocalStorageFile();
        downloaded.getParentFile().mkdirs();
        byte[] image = image();
        Files.write(downloaded.toPath(), image);
        // The expected path is a fixed folder on external storage plus the hash code of the map
        // title and ".png".
        File saved = new File(Environment.getExternalStorageDirectory(), "北斗卫星实景地图/" + "长城".hashCode() + ".png");
        Map360DetailsActivity screen = open(Map360DetailsActivity.class, "map", json);
        // A 320 by 480 surface, which sets the size the viewer fits the image to.
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // The viewer decodes asynchronously; drawing in the loop lets it finish loading.
        TestApp.waitUntil(() -> {
            screen.viewBinding.scaleImageView.draw(frame);
            return screen.viewBinding.scaleImageView.isImageLoaded();
        });
        assertEquals(WIDTH, screen.viewBinding.scaleImageView.getSWidth());
        // The fitted scale depends on the 320 by 480 frame, so the zooms are relative to it.
        float fitted = screen.viewBinding.scaleImageView.getScale();
        // Zooming 0.5 above the fit moves the title bar up by exactly its height; zooming back to
        // the fit returns it to 0.
        zoom(screen.viewBinding.scaleImageView, fitted + 0.5f, frame);
        assertEquals(-screen.viewBinding.titleBar.getHeight(), screen.viewBinding.titleBar.getTranslationY(), 0);
        zoom(screen.viewBinding.scaleImageView, fitted, frame);
        assertEquals(0, screen.viewBinding.titleBar.getTranslationY(), 0);

        // With nobody logged in, save shows DialogVipHint, and goPuy in it leads to the VipDialog.
        screen.viewBinding.btnSave.performClick();
        TestApp.tap(TestApp.dialog(screen.getSupportFragmentManager(), "DialogVipHint"), R.id.goPuy);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);

        // vip false with needPay false makes TestApp.login do its second login, after which saving
        // goes through.
        TestApp.login(server, "ivy", false, false);
        // The first round is denied the storage permission and the second holds it, so only the
        // second writes the file.
        for (boolean grant : new boolean[]{false, true}) {
            screen.viewBinding.btnSave.performClick();
            MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestApp.idle();
            // Nothing is written before the permission answer; after a denial the permission is
            // granted for the next round.
            if (!grant) {
                assertFalse(saved.exists());
                TestApp.answer(screen, PackageManager.PERMISSION_DENIED);
                assertEquals("保存失败，请开启存储权限！", ShadowToast.getTextOfLatestToast());
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        // The save finishes off the main thread, so the test polls for the toast that starts with
        // the success prefix.
        TestApp.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("保存成功"));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

        // With both files gone, the next save has no source to copy.
        saved.delete();
        downloaded.delete();
        // The count is taken first so the wait notices a new toast even if its text matches the
        // previous one.
        int toasts = ShadowToast.shownToastCount();
        screen.viewBinding.btnSave.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        server.stop();
    }
}
