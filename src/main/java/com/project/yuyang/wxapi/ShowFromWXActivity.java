/*
 * Shows a message passed in through its Intent extras. The title extra becomes the window title,
 * and the message text sits in a vertical layout built in code. The thumbnail bytes, when present,
 * are decoded into an image below the text.
 */
package com.project.yuyang.wxapi;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows a message WeChat hands to the app: its title, text and thumbnail, as WXEntryActivity puts them. */
public class ShowFromWXActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("showmsg_title"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("showmsg_message"));
        layout.addView(message);
        byte[] thumb = getIntent().getByteArrayExtra("showmsg_thumb_data");
        // Without thumbnail bytes no image view is added, so the screen shows text only.
        if (thumb != null) {
            ImageView image = new ImageView(this);
            image.setImageBitmap(BitmapFactory.decodeByteArray(thumb, 0, thumb.length));
            layout.addView(image);
        }
        setContentView(layout);
    }
}
