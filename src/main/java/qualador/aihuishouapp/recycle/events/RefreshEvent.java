package qualador.aihuishouapp.recycle.events;

/**
 * Refresh notice identified only by its tag.
 */
public class RefreshEvent {
    public static String REFRESH_VIP_DATA = "refreshVipData";
    /** Location permission was granted, so location-based data can load again. */
    public static String REFRESH_LOCATION = "refreshLocation";

    private String tag;

    public RefreshEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

}
