/*
 * Connects a SelectServiceCategoryDialog's callbacks to ShedFeedActivity. A selection passes the
 * dialog, server id, name and position unchanged to onServiceCategorySelected. A cancel hands this
 * listener and the dialog to ServiceDialogHelper.attachListener. The only state is the activity
 * set in the constructor.
 */
package app.sheep.ui;

import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.sheep.ui.ShedFeedActivity;
import com.project.yuyang.sheep.ui.dialog.SelectServiceCategoryDialog;

import app.dialog.service.ServiceDialogHelper;

/**
 * Forwards the chosen service category to the activity.
 */
public final class ShedFeedServiceCategoryListener
        implements SelectServiceCategoryDialog.OnListener {

    public final ShedFeedActivity activity;

    public ShedFeedServiceCategoryListener(ShedFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(BaseDialog dialog, String serverId, String serverName, int currentSelectPostion) {
        activity.onServiceCategorySelected(dialog, serverId, serverName, currentSelectPostion);
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        ServiceDialogHelper.attachListener(this, baseDialog);
    }
}
