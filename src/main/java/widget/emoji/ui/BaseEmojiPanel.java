/*
 * Process-wide singleton holding the one current paster send listener, which is cleared when the
 * hosting activity is destroyed.
 */
package widget.emoji.ui;

public enum BaseEmojiPanel {
    INSTANCE;

    private PasterItemSendListener pasterItemSendListener;

    public void onActivityDestory() {
        pasterItemSendListener = null;
    }

    public void setPasterItemSendListener(PasterItemSendListener listener){
        pasterItemSendListener = listener;
    }

    public PasterItemSendListener getPasterItemSendListener() {
        return pasterItemSendListener;
    }
}
