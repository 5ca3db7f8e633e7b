package com.welsafen.aihuishouapp.basics.log

/**
 *   log管理规范
 */
interface ILogManager {

}
