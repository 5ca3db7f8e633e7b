package qualador.aihuishouapp.recycle.entity

/**
 * Seven independent flags; the comment below lists meanings for the first five only, the last two
 * are undocumented here.
 */
data class RecycleSupportPickupType(val isSupportDeliver: Boolean,val isSupportForward: Boolean,val isSupportReverse: Boolean,val isSupportShop: Boolean,val isSupportOnDoor: Boolean ,val isSupportOfflineLeagueShop: Boolean,val isSupportOffline: Boolean )

/*
* "isSupportDeliver":  是否支持派送,
        "isSupportForward":  是否支持正向回收,
        "isSupportReverse": 是否支持逆向回收,
        "isSupportShop":  是否支持进店活动,
        "isSupportOnDoor": 是否支持上门活动,
* */
