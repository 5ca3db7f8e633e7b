/*
 * Immutable event object whose only payload is the final int tabId set by the constructor.
 */
package qualador.aihuishouapp.recycle.events;

/**
 * 切换回收首页的tab
 */
public class ChangeHomeTabEvent {
    public final int tabId;

    public ChangeHomeTabEvent(int tabId) {
        this.tabId = tabId;
    }
}
