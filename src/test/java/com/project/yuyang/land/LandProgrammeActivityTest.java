/*
 * Tests the crop's technical programme screen, opened from a plot's row. A programme for crop "红葱"
 * is stored on the server with its HTML escaped. The test then opens the screen and checks that
 * the crop was passed along and that the web view received the unescaped HTML.
 */
package com.project.yuyang.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.land.ui.LandFragment;
import com.project.yuyang.land.ui.LandProgrammeActivity;

import org.junit.Test;

public class LandProgrammeActivityTest extends LandAppTest {

    /**
     * Depth-first search that returns the first WebView under the view, or null when there is
     * none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheCropsTechnicalProgrammeFromThePlotsRow() throws Exception {
        // The stored markup is entity-escaped; the final assertion looks for real tags, so the
        // page must unescape it before loading it.
        call("/agriculture-web/agriculture/technicalProposal/insert",
                "{\"cropType\":\"红葱\",\"technicalProposal\":\"&lt;p&gt;红葱：春季条播，行距20厘米&lt;/p&gt;\"}", null);
        // Crop code "4" is the plot's crop, which the screen receives as the name "红葱".
        addPlot(serverSession("13900000921"), "河滩地", "4", "4");
        LandFragment land = openLandTab(signIn("13900000921"));
        RecyclerView rows = land.getView().findViewById(com.project.yuyang.land.R.id.recycler_view);
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(com.project.yuyang.land.R.id.tv_programme).performClick();
        LandProgrammeActivity screen = startNext(LandProgrammeActivity.class);
        assertEquals("红葱", screen.cropType);
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("技术方案"));
        WebView web = webViewIn(screen.getWindow().getDecorView());
        // The HTML arrives after a server call, so the wait watches the shadow's last
        // loadDataWithBaseURL call until one exists.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>红葱：春季条播，行距20厘米</p>"));
    }
}
