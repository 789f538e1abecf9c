/*
 * An edit text that adds nothing to JellyBeanSpanFixMoreLangugeEditText: its three constructors
 * pass the context, attributes and default style attribute straight to the superclass.
 */
package widget.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.game.widget.JellyBeanSpanFixMoreLangugeEditText;

public class ChatInputEditText extends JellyBeanSpanFixMoreLangugeEditText {

    public ChatInputEditText(Context context) {
        super(context);
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
