// Stand-in for the Xiaoneng chat SDK's ChatParamsBody: the start page and goods parameters of a chat.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public ItemParamsBody itemparams = new ItemParamsBody();

    public static class ItemParamsBody {
        public int appgoodsinfo_type;
        public int clientgoodsinfo_type;
        public int clicktoshow_type;
        public String itemparam;
    }
}
