package qualador.aihuishouapp.recycle.homeModule.callback

/**
 * 首页通用事件回调接口
 */
interface  CommonEventCallBack
{
}
