/*
 * Opens the personalization page through the router by its path. The switch must start on, and
 * after one click it must be shown off when the page is opened again.
 */
package com.project.yuyang.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.mine.databinding.MineActivityPersonalizationBinding;
import com.project.yuyang.mine.ui.PersonalizationActivity;

import org.junit.Test;

public class PersonalizationActivityTest extends MineAppTest {

    private static MineActivityPersonalizationBinding openPage() {
        ARouter.getInstance().build("/mine/personalization").navigation();
        // startNext picks up the activity that the router's navigation started.
        return binding(startNext(PersonalizationActivity.class));
    }

    @Test
    public void switchIsStoredAndReadBack() {
        MineActivityPersonalizationBinding first = openPage();
        assertTrue(first.switchcompat.isChecked());
        first.switchcompat.performClick();
        assertFalse(openPage().switchcompat.isChecked());
    }
}
