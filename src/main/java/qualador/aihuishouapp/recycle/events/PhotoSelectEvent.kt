package qualador.aihuishouapp.recycle.events

/**
 * 从底部弹窗当中拿到结尾文件的圖片再传递到父类当中
 */
class PhotoSelectEvent(var photo: String?)
