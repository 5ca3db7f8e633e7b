// Stand-in for the Xiaoneng customer-service chat SDK: no chat service is reachable here, so startChat answers with an error code.
package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    /** Returned by startChat: the chat service is not available. */
    public static final int CHAT_NOT_AVAILABLE = 601;

    private static final Ntalker INSTANCE = new Ntalker();

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    /**
     * Always returns CHAT_NOT_AVAILABLE; the SDK opens a chat window instead.
     */
    public int startChat(Context context, String settingId, String groupName, String kefuName, String kefuId, ChatParamsBody chatParams) {
        return CHAT_NOT_AVAILABLE;
    }

    public void destroy() {
    }
}
