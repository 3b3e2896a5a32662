/*
 * Builds the more-experts screen directly, waits for the seeded expert's row, and checks that
 * tapping it asks for the introduction route. The introduction screen must then show the expert's
 * name, profile and own video, leave out another expert's video, and ask for the feed route when a
 * video is tapped.
 */
package com.project.yuyang.home.video;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.project.yuyang.home.databinding.HomeActivityExpertIntroduceBinding;
import com.project.yuyang.home.ui.activity.ExpertIntroduceActivity;
import com.project.yuyang.home.ui.activity.MoreExpertActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** More experts (a screen nothing in the app opens yet: started as its route would) and an expert's introduction. */
public class ExpertIntroduceActivityTest extends VideoAppTest {

    @Test
    public void expertsLeadToAnExpertsDetailsAndVideos() throws Exception {
        String expert = seedExpert("张建国", "玉米栽培二十年");
        // The first video uses the seeded expert's id and the second another expert, so only the
        // first may appear on the introduction.
        seedVideo("玉米除草", expert, "1", "/v/1.mp4");
        seedVideo("湖羊养殖", "other", "2", "/v/2.mp4");
        signInToHomeTab("13900001431");
        MoreExpertActivity more = Robolectric.buildActivity(MoreExpertActivity.class).setup().get();
        RecyclerView experts = more.findViewById(com.project.yuyang.home.R.id.recycler_view);
        idleUntil(() -> visibleTexts(experts).contains("张建国"));
        // Every laid-out row that includes the name is clicked, and each click must ask for the
        // route.
        for (int i = 0; i < experts.getChildCount(); i++) {
            View row = experts.getChildAt(i);
            if (visibleTexts(row).contains("张建国")) {
                assertAsksForRoute("/home/video_expert_intro_details", row::performClick);
            }
        }

        ExpertIntroduceActivity intro = open(ExpertIntroduceActivity.class);
        HomeActivityExpertIntroduceBinding b = binding(intro);
        idleUntil(() -> visibleTexts(b.getRoot()).containsAll(java.util.Arrays.asList("张建国", "玉米栽培二十年", "玉米除草")));
        assertTrue(!visibleTexts(b.getRoot()).contains("湖羊养殖"));
        assertAsksForRoute("/home/video_play_tiktok_show", () -> b.recyclerView.getChildAt(0).performClick());
    }
}
